/*
 * Drives a centre's staffing section under Robolectric. Two count fields are filled and three
 * yes/no/na questions answered, a remark and NC are attached to the fourth requirement and a photo
 * to the third, and the stored StaffingPojo row and status pref are then checked. Unlike the other
 * sections, this one saves "done" in lower case, and it saves "Pending" when a count is left
 * empty. Reopening must restore the text, buttons and icons, and a second save must update the
 * same row. The second test checks that a "No" without an NC, or an NC with empty text, stores
 * nothing.
 */
package com.eltezo.activity;

import static com.eltezo.TestSupport.click;
import static com.eltezo.TestSupport.fillDialog;
import static com.eltezo.TestSupport.iconOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.eltezo.R;
import com.eltezo.TestSupport;
import com.eltezo.db.DataBaseHandler;
import com.eltezo.pojo.StaffingPojo;
import com.eltezo.util.AppConstant;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StaffingActivityTest {

    private String centre;
    private DataBaseHandler db;

    @Before
    public void setUp() throws Exception {
        TestSupport.freshStart();
        centre = TestSupport.openCentre();
        db = DataBaseHandler.getInstance(org.robolectric.RuntimeEnvironment.getApplication());
    }

    @Test
    public void answersRemarksNcAndPhotoAreSavedAndShownAgain() throws Exception {
        StaffingActivity screen = TestSupport.openSection(StaffingActivity.class, centre);
        assertEquals("Centre A", ((TextView) screen.findViewById(R.id.collection_center)).getText().toString());
        ((EditText) screen.findViewById(R.id.edt_staff_members)).setText("6");
        ((EditText) screen.findViewById(R.id.edt_phlebotomists)).setText("2");
        click(screen, R.id.manpower_yes, R.id.training_records_no, R.id.specimen_collection_na);
        click(screen, R.id.staff_remark4);
        fillDialog("records not kept", false);
        click(screen, R.id.staff_nc4);
        // True as the second argument adds a severity, so the NC is stored as "Major,no training
        // log".
        fillDialog("no training log", true);
        click(screen, R.id.staff_image3);
        TestSupport.answerCamera(screen);
        assertEquals(R.mipmap.camera_selected, iconOf(screen, R.id.staff_image3));

        click(screen, R.id.btnSave);
        TestSupport.assertSectionSaved(screen, centre, 4);
        StaffingPojo row = db.getStaffingPojo(centre);
        assertEquals("6", row.getStaff_members());
        assertEquals("2", row.getPhlebotomists());
        assertEquals("Yes", row.getManpower());
        assertEquals("No", row.getTraining_records());
        assertEquals("Na", row.getSpecimen_collection());
        assertEquals("records not kept", row.getRemark4());
        assertEquals("Major,no training log", row.getNc4());
        assertTrue(new java.io.File(row.getImage3()).length() > 0);
        // This section's status is the lower-case "done", unlike the "Done" checked in the other
        // sections.
        assertEquals("done", screen.getFromPrefs(centre + AppConstant.STAFFING_STATUS));

        StaffingActivity again = TestSupport.openSection(StaffingActivity.class, centre);
        assertEquals("6", ((EditText) again.findViewById(R.id.edt_staff_members)).getText().toString());
        assertTrue(((RadioButton) again.findViewById(R.id.manpower_yes)).isChecked());
        assertTrue(((RadioButton) again.findViewById(R.id.training_records_no)).isChecked());
        assertTrue(((RadioButton) again.findViewById(R.id.specimen_collection_na)).isChecked());
        assertEquals(R.mipmap.remark_selected, iconOf(again, R.id.staff_remark4));
        assertEquals(R.mipmap.nc_selected, iconOf(again, R.id.staff_nc4));
        assertEquals(R.mipmap.camera_selected, iconOf(again, R.id.staff_image3));
        // The third remark was never filled, so its icon stays plain while the fourth shows
        // selected.
        assertEquals(R.mipmap.remark, iconOf(again, R.id.staff_remark3));

        click(again, R.id.specimen_collection_yes);
        ((EditText) again.findViewById(R.id.edt_phlebotomists)).setText("");
        click(again, R.id.btnSave);
        StaffingPojo updated = db.getStaffingPojo(centre);
        // An equal id shows the second save overwrote the first row instead of adding another.
        assertEquals(row.getId(), updated.getId());
        assertEquals("Yes", updated.getSpecimen_collection());
        assertEquals("Pending", again.getFromPrefs(centre + AppConstant.STAFFING_STATUS));
    }

    @Test
    public void saveChecksGiveTheirMessagesAndSaveNothing() throws Exception {
        StaffingActivity screen = TestSupport.openSection(StaffingActivity.class, centre);
        // "No" on manpower with nothing attached is refused with NC_STATUS.
        click(screen, R.id.manpower_no, R.id.btnSave);
        assertEquals(AppConstant.NC_STATUS, ShadowToast.getTextOfLatestToast());

        click(screen, R.id.staff_nc3);
        // Only the empty-text case is checked here: a severity with no text is refused with the
        // same message as in the other sections.
        fillDialog("", true);
        assertEquals("Please capture NC details", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        // Null shows the refused save left no staffing row for this centre.
        assertNull(db.getStaffingPojo(centre));
    }
}
