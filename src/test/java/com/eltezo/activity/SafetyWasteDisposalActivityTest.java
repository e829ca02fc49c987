/*
 * Drives a centre's safety and waste section under Robolectric. The two questions are answered, a
 * remark and NC are attached to the first and a photo to the second, and the stored
 * Safety_WastePojo row and status pref are checked. Reopening the screen must restore buttons and
 * icons, and a later save must update the same row and keep the photo path. The second test shows
 * that an NC on the first question does not cover a "No" on the second. The third test starts from
 * a row inserted straight into the database and checks that a plain save keeps its second photo.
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
import com.eltezo.pojo.Safety_WastePojo;
import com.eltezo.util.AppConstant;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SafetyWasteDisposalActivityTest {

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
        SafetyWasteDisposalActivity screen = TestSupport.openSection(SafetyWasteDisposalActivity.class, centre);
        // "No" on approved receptacles is the answer that needs the remark and NC given on the
        // first pair below.
        click(screen, R.id.approved_receptacles_no, R.id.regulatory_requirements_yes, R.id.safety_waste_remark1);
        fillDialog("bins without lids", false);
        click(screen, R.id.safety_waste_nc1);
        // True as the second argument adds a severity, so the NC is stored as "Major,no
        // foot-operated bins".
        fillDialog("no foot-operated bins", true);
        click(screen, R.id.safety_waste_image2);
        TestSupport.answerCamera(screen);
        assertEquals(R.mipmap.camera_selected, iconOf(screen, R.id.safety_waste_image2));

        click(screen, R.id.btnSave);
        TestSupport.assertSectionSaved(screen, centre, 7);
        Safety_WastePojo row = db.getSafety_WastePojo(centre);
        assertEquals("No", row.getApproved_receptacles());
        assertEquals("Yes", row.getRegulatory_requirements());
        assertEquals("bins without lids", row.getRemark1());
        assertEquals("Major,no foot-operated bins", row.getNc1());
        // Only the file's length is checked, because the stored path is chosen at capture time and
        // is not known to the test.
        assertTrue(new java.io.File(row.getImage2()).length() > 0);
        assertEquals("Done", screen.getFromPrefs(centre + AppConstant.SAFETY_STATUS));

        SafetyWasteDisposalActivity again = TestSupport.openSection(SafetyWasteDisposalActivity.class, centre);
        assertTrue(((RadioButton) again.findViewById(R.id.approved_receptacles_no)).isChecked());
        assertTrue(((RadioButton) again.findViewById(R.id.regulatory_requirements_yes)).isChecked());
        assertEquals(R.mipmap.remark_selected, iconOf(again, R.id.safety_waste_remark1));
        assertEquals(R.mipmap.nc_selected, iconOf(again, R.id.safety_waste_nc1));
        assertEquals(R.mipmap.camera_selected, iconOf(again, R.id.safety_waste_image2));
        // No photo was taken for the first question, so its camera icon stays plain while the
        // second one shows selected.
        assertEquals(R.mipmap.camera, iconOf(again, R.id.safety_waste_image1));

        // Turning the second answer to "No" is covered by a remark alone here, and the save still
        // succeeds.
        click(again, R.id.regulatory_requirements_no, R.id.safety_waste_remark2);
        fillDialog("no disposal contract", false);
        click(again, R.id.btnSave);
        Safety_WastePojo updated = db.getSafety_WastePojo(centre);
        assertEquals(row.getId(), updated.getId());
        assertEquals("No", updated.getRegulatory_requirements());
        assertEquals("no disposal contract", updated.getRemark2());
        // This save took no new photo, so the stored path must match the first save's.
        assertEquals(row.getImage2(), updated.getImage2());
        assertEquals("Done", again.getFromPrefs(centre + AppConstant.SAFETY_STATUS));
    }

    @Test
    public void saveChecksGiveTheirMessagesAndSaveNothing() throws Exception {
        SafetyWasteDisposalActivity screen = TestSupport.openSection(SafetyWasteDisposalActivity.class, centre);
        // Both answers are "No" and neither has anything attached, so the save is refused with
        // NC_STATUS.
        click(screen, R.id.approved_receptacles_no, R.id.regulatory_requirements_no, R.id.btnSave);
        assertEquals(AppConstant.NC_STATUS, ShadowToast.getTextOfLatestToast());

        click(screen, R.id.safety_waste_nc1);
        fillDialog("bins overflowing", false);
        // A text without a severity is refused, and a severity with empty text is refused too;
        // only the third call, with both, is accepted.
        assertEquals("Please capture NC details", ShadowToast.getTextOfLatestToast());
        fillDialog("", true);
        assertEquals("Please capture NC details", ShadowToast.getTextOfLatestToast());
        fillDialog("bins overflowing", true);
        // The first NC is now accepted and its icon shows selected, but the save below must still
        // fail because the second "No" has nothing attached.
        assertEquals(R.mipmap.nc_selected, iconOf(screen, R.id.safety_waste_nc1));
        // the NC of the first requirement does not cover the second
        click(screen, R.id.btnSave);
        assertEquals(AppConstant.NC_STATUS, ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        // Null shows that neither refused save stored a row.
        assertNull(db.getSafety_WastePojo(centre));
    }

    @Test
    public void aRowStoredWithoutTheFirstPhotoKeepsTheSecond() throws Exception {
        // Built and inserted through INSERT_SAFETY_WASTE without going through the screen, with
        // image2 set and image1 left unset.
        Safety_WastePojo stored = new Safety_WastePojo();
        stored.setCenter_name(centre);
        stored.setApproved_receptacles("Yes");
        stored.setRegulatory_requirements("Yes");
        // No file needs to exist at this path for the second camera icon to show selected below.
        stored.setImage2("bins.jpg");
        db.INSERT_SAFETY_WASTE(stored);

        SafetyWasteDisposalActivity screen = TestSupport.openSection(SafetyWasteDisposalActivity.class, centre);
        assertEquals(R.mipmap.camera_selected, iconOf(screen, R.id.safety_waste_image2));
        click(screen, R.id.btnSave);
        // Saving without touching either photo must leave the stored image2 exactly as inserted.
        assertEquals("bins.jpg", db.getSafety_WastePojo(centre).getImage2());
    }
}
