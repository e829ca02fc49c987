/*
 * Drives a centre's transport section under Robolectric. Four requirements are answered, a remark
 * and NC are attached to the third and a photo to the fourth, and the stored TransportPojo row and
 * status pref are checked. Reopening the screen must restore buttons and icons. A later save that
 * changes the second answer must update the same row and keep the earlier NC. The second test
 * shows that save is refused while a "No" lacks its own NC, and that nothing is stored.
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

import com.eltezo.R;
import com.eltezo.TestSupport;
import com.eltezo.db.DataBaseHandler;
import com.eltezo.pojo.TransportPojo;
import com.eltezo.util.AppConstant;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TransportPathologyActivityTest {

    private String centre;
    private DataBaseHandler db;

    @Before
    public void setUp() throws Exception {
        TestSupport.freshStart();
        centre = TestSupport.openCentre();
        db = DataBaseHandler.getInstance(org.robolectric.RuntimeEnvironment.getApplication());
    }

    @Test
    public void answersRemarkNcAndPhotoAreSavedAndShownAgain() throws Exception {
        TransportPathologyActivity screen = TestSupport.openSection(TransportPathologyActivity.class, centre);
        // Staff participation, the third requirement, is the "No" that the remark and NC on the
        // third pair below go with.
        click(screen, R.id.transport_of_infectious_yes, R.id.specimen_collection_staff_yes,
                R.id.staff_participated_no, R.id.parcel_of_infectious_na);
        click(screen, R.id.transport_remark3);
        fillDialog("not trained this year", false);
        click(screen, R.id.transport_nc3);
        // True as the second argument adds a severity, so the NC is stored as "Major,no training
        // record".
        fillDialog("no training record", true);
        click(screen, R.id.transport_image4);
        TestSupport.answerCamera(screen);
        assertEquals(R.mipmap.camera_selected, iconOf(screen, R.id.transport_image4));

        click(screen, R.id.btnSave);
        TestSupport.assertSectionSaved(screen, centre, 8);
        TransportPojo row = db.getTransportPojo(centre);
        assertEquals("Yes", row.getTransport_of_infectious());
        assertEquals("No", row.getStaff_participated());
        // The not-applicable button is stored as "Na", with exactly this casing.
        assertEquals("Na", row.getParcel_of_infectious());
        assertEquals("not trained this year", row.getRemark3());
        assertEquals("Major,no training record", row.getNc3());
        assertTrue(new java.io.File(row.getImage4()).length() > 0);
        assertEquals("Done", screen.getFromPrefs(centre + AppConstant.TRANSPORT_STATUS));

        TransportPathologyActivity again = TestSupport.openSection(TransportPathologyActivity.class, centre);
        assertTrue(((RadioButton) again.findViewById(R.id.transport_of_infectious_yes)).isChecked());
        assertTrue(((RadioButton) again.findViewById(R.id.staff_participated_no)).isChecked());
        assertTrue(((RadioButton) again.findViewById(R.id.parcel_of_infectious_na)).isChecked());
        assertEquals(R.mipmap.remark_selected, iconOf(again, R.id.transport_remark3));
        assertEquals(R.mipmap.nc_selected, iconOf(again, R.id.transport_nc3));
        assertEquals(R.mipmap.camera_selected, iconOf(again, R.id.transport_image4));
        // The first remark was never filled, so its icon stays plain.
        assertEquals(R.mipmap.remark, iconOf(again, R.id.transport_remark1));

        // A "No" on the second requirement is covered by a remark alone, and the save still
        // succeeds.
        click(again, R.id.specimen_collection_staff_no, R.id.transport_remark2);
        fillDialog("staff not vaccinated", false);
        click(again, R.id.btnSave);
        TransportPojo updated = db.getTransportPojo(centre);
        assertEquals(row.getId(), updated.getId());
        assertEquals("No", updated.getSpecimen_collection_staff());
        assertEquals("staff not vaccinated", updated.getRemark2());
        // The NC from the first save survives this update, which did not touch it.
        assertEquals("Major,no training record", updated.getNc3());
        assertEquals("Done", again.getFromPrefs(centre + AppConstant.TRANSPORT_STATUS));
    }

    @Test
    public void saveChecksGiveTheirMessagesAndSaveNothing() throws Exception {
        TransportPathologyActivity screen = TestSupport.openSection(TransportPathologyActivity.class, centre);
        // A "No" on the parcel question, the fourth, with nothing attached gives NC_STATUS.
        click(screen, R.id.parcel_of_infectious_no, R.id.btnSave);
        assertEquals(AppConstant.NC_STATUS, ShadowToast.getTextOfLatestToast());

        click(screen, R.id.transport_nc4);
        fillDialog("parcel not labelled", false);
        // A text with no severity is refused, and a severity with empty text is refused too; only
        // the third call, with both, is accepted.
        assertEquals("Please capture NC details", ShadowToast.getTextOfLatestToast());
        fillDialog("", true);
        assertEquals("Please capture NC details", ShadowToast.getTextOfLatestToast());
        fillDialog("parcel not labelled", true);
        // the NC of the fourth requirement does not cover the first
        click(screen, R.id.transport_of_infectious_no, R.id.btnSave);
        assertEquals(AppConstant.NC_STATUS, ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        // Null shows the refused saves left no transport row for the centre.
        assertNull(db.getTransportPojo(centre));
    }
}
