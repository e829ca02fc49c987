/*
 * Robolectric tests for the complaints section screen, each run on one centre opened after
 * TestSupport.freshStart. The first test answers two questions and gives the second a remark, an
 * NC and a photo. It then saves and reopens the screen to check that the answers and icons are
 * rebuilt from the stored row. A second save must update that same row. The second test checks
 * that a No answer with no NC, and NC or remark dialogs left incomplete, are refused with a toast
 * and store no row.
 */
package com.eltezo.activity;

import static com.eltezo.TestSupport.click;
import static com.eltezo.TestSupport.fillDialog;
import static com.eltezo.TestSupport.iconOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.RadioButton;
import android.widget.TextView;

import com.eltezo.R;
import com.eltezo.TestSupport;
import com.eltezo.db.DataBaseHandler;
import com.eltezo.pojo.ComplaintsPojo;
import com.eltezo.util.AppConstant;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ComplaintsActivityTest {

    private String centre;
    private DataBaseHandler db;

    @Before
    public void setUp() throws Exception {
        // freshStart comes first so that the centre opened next is the only one; its key is what
        // openSection and the database lookups take.
        TestSupport.freshStart();
        centre = TestSupport.openCentre();
        db = DataBaseHandler.getInstance(RuntimeEnvironment.getApplication());
    }

    @Test
    public void answersRemarkNcAndPhotoAreSavedAndShownAgain() throws Exception {
        ComplaintsActivity screen = TestSupport.openSection(ComplaintsActivity.class, centre);
        assertEquals("Centre A", ((TextView) screen.findViewById(R.id.collection_center)).getText().toString());
        click(screen, R.id.complaints_collection_yes, R.id.complaints_laboratory_no);
        click(screen, R.id.complaints_remark2);
        // The false flag leaves the severity unchosen, which a remark dialog accepts; the true
        // flag on the NC below chooses the severity that is stored as the "Major," prefix on the
        // saved NC.
        fillDialog("complaints not forwarded", false);
        click(screen, R.id.complaints_nc2);
        fillDialog("no complaint register", true);
        // the camera opens once the user grants camera and storage at the prompt
        click(screen, R.id.complaints_image2);
        TestSupport.grantAtPrompt(screen);
        TestSupport.answerCamera(screen);
        // Only the tapped camera icon switches to the selected image while image1 stays plain, so
        // each question keeps its own photo.
        assertEquals(R.mipmap.camera_selected, iconOf(screen, R.id.complaints_image2));
        assertEquals(R.mipmap.camera, iconOf(screen, R.id.complaints_image1));

        click(screen, R.id.btnSave);
        // 10 is the position at which the dashboard test finds the complaints row in a centre's
        // status list.
        TestSupport.assertSectionSaved(screen, centre, 10);
        ComplaintsPojo row = db.getComplaintsPojo(centre);
        assertEquals("Yes", row.getComplaints_collection());
        assertEquals("No", row.getComplaints_laboratory());
        assertEquals("complaints not forwarded", row.getRemark2());
        assertEquals("Major,no complaint register", row.getNc2());
        // The stored image path must name a non-empty file, so the camera result was written to
        // disk and not just noted.
        assertTrue(new java.io.File(row.getImage2()).length() > 0);
        assertEquals("Done", screen.getFromPrefs(centre + AppConstant.COMPLAINTS_STATUS));

        // A fresh screen for the same centre has nothing but the stored row to rebuild its radios
        // and icons from.
        ComplaintsActivity again = TestSupport.openSection(ComplaintsActivity.class, centre);
        assertTrue(((RadioButton) again.findViewById(R.id.complaints_collection_yes)).isChecked());
        assertTrue(((RadioButton) again.findViewById(R.id.complaints_laboratory_no)).isChecked());
        assertEquals(R.mipmap.remark_selected, iconOf(again, R.id.complaints_remark2));
        assertEquals(R.mipmap.nc_selected, iconOf(again, R.id.complaints_nc2));
        assertEquals(R.mipmap.camera_selected, iconOf(again, R.id.complaints_image2));
        assertEquals(R.mipmap.remark, iconOf(again, R.id.complaints_remark1));

        // Changing one answer and saving again must keep the id and the earlier NC, so save
        // updates the existing row in place instead of adding a second one.
        click(again, R.id.complaints_collection_na, R.id.btnSave);
        ComplaintsPojo updated = db.getComplaintsPojo(centre);
        assertEquals(row.getId(), updated.getId());
        assertEquals("Na", updated.getComplaints_collection());
        assertEquals("Major,no complaint register", updated.getNc2());
        assertEquals("Done", again.getFromPrefs(centre + AppConstant.COMPLAINTS_STATUS));
    }

    @Test
    public void saveChecksGiveTheirMessagesAndSaveNothing() throws Exception {
        ComplaintsActivity screen = TestSupport.openSection(ComplaintsActivity.class, centre);
        // A No answer with no NC blocks saving with the NC_STATUS message.
        click(screen, R.id.complaints_laboratory_no, R.id.btnSave);
        assertEquals(AppConstant.NC_STATUS, ShadowToast.getTextOfLatestToast());

        // Two ways an NC dialog can fail, text without a severity and then a severity without
        // text, both get the same NC message.
        click(screen, R.id.complaints_nc1);
        fillDialog("no complaint register", false);
        assertEquals("Please capture NC details", ShadowToast.getTextOfLatestToast());
        fillDialog("", true);
        assertEquals("Please capture NC details", ShadowToast.getTextOfLatestToast());
        click(screen, R.id.complaints_remark2);
        fillDialog("", false);
        assertEquals("Please capture Remark details", ShadowToast.getTextOfLatestToast());

        // The refused dialogs must not count as an NC for the laboratory question. Save is
        // therefore refused again, the screen stays open and no row is written.
        click(screen, R.id.btnSave);
        assertEquals(AppConstant.NC_STATUS, ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        assertNull(db.getComplaintsPojo(centre));
    }
}
