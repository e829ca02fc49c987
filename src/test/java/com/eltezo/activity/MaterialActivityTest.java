/*
 * Drives a centre's material section under Robolectric. Both yes/no questions are answered,
 * remarks, an NC and a photo are attached, and the stored MaterialPojo row and the status pref are
 * then checked after save. Reopening the screen must bring back the checked buttons and selected
 * icons. A second save must update the same row, not add one. The second test checks that save is
 * refused, and nothing is stored, while a question answered one way lacks its remark or NC, or
 * while the NC dialog is filled only in part.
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
import com.eltezo.pojo.MaterialPojo;
import com.eltezo.util.AppConstant;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MaterialActivityTest {

    private String centre;
    private DataBaseHandler db;

    @Before
    public void setUp() throws Exception {
        TestSupport.freshStart();
        // The string returned here keys both the stored row and the status pref, which is read as
        // centre + MATERIAL_STATUS.
        centre = TestSupport.openCentre();
        db = DataBaseHandler.getInstance(org.robolectric.RuntimeEnvironment.getApplication());
    }

    @Test
    public void answersRemarksNcAndPhotoAreSavedAndShownAgain() throws Exception {
        MaterialActivity screen = TestSupport.openSection(MaterialActivity.class, centre);
        assertEquals("Centre A", ((TextView) screen.findViewById(R.id.collection_center)).getText().toString());
        click(screen, R.id.material_no, R.id.presence_yes);
        click(screen, R.id.mat_iv_remark1);
        fillDialog("tubes out of stock", false);
        click(screen, R.id.mat_iv_nc1);
        // With true as the second argument the NC gets a severity, and the stored value becomes
        // "Major," followed by the text, as checked below.
        fillDialog("no vacutainers", true);
        click(screen, R.id.mat_iv_remark2);
        fillDialog("expired kits on shelf", false);
        click(screen, R.id.mat_iv_camera2);
        TestSupport.answerCamera(screen);
        // The camera icon only switches to its selected image after a photo has been handed back
        // to the screen.
        assertEquals(R.mipmap.camera_selected, iconOf(screen, R.id.mat_iv_camera2));

        click(screen, R.id.btnSave_metrial);
        TestSupport.assertSectionSaved(screen, centre, 3);
        MaterialPojo row = db.getMaterialPojo(centre);
        assertEquals("No", row.getMaterial_required());
        assertEquals("Yes", row.getPresence());
        assertEquals("tubes out of stock", row.getRemark1());
        assertEquals("Major,no vacutainers", row.getNc1());
        assertEquals("expired kits on shelf", row.getRemark2());
        // Only the file length is checked, because the test cannot know the stored path in
        // advance; a non-empty file shows the photo was written.
        assertTrue(new java.io.File(row.getImage2()).length() > 0);
        assertEquals("Done", screen.getFromPrefs(centre + AppConstant.MATERIAL_STATUS));

        MaterialActivity again = TestSupport.openSection(MaterialActivity.class, centre);
        assertTrue(((RadioButton) again.findViewById(R.id.material_no)).isChecked());
        assertTrue(((RadioButton) again.findViewById(R.id.presence_yes)).isChecked());
        assertEquals(R.mipmap.remark_selected, iconOf(again, R.id.mat_iv_remark1));
        assertEquals(R.mipmap.nc_selected, iconOf(again, R.id.mat_iv_nc1));
        assertEquals(R.mipmap.camera_selected, iconOf(again, R.id.mat_iv_camera2));
        // The second question's NC was never filled, so its icon stays plain while the first NC
        // icon shows selected.
        assertEquals(R.mipmap.nc, iconOf(again, R.id.mat_iv_nc2));

        click(again, R.id.presence_no, R.id.btnSave_metrial);
        MaterialPojo updated = db.getMaterialPojo(centre);
        // An equal id shows the second save updated the existing row rather than inserting another
        // one for the same centre.
        assertEquals(row.getId(), updated.getId());
        assertEquals("No", updated.getPresence());
        assertEquals("Done", again.getFromPrefs(centre + AppConstant.MATERIAL_STATUS));
    }

    @Test
    public void saveChecksGiveTheirMessagesAndSaveNothing() throws Exception {
        MaterialActivity screen = TestSupport.openSection(MaterialActivity.class, centre);
        // "No" on the first question with nothing attached to it blocks the save with the general
        // NC_STATUS message.
        click(screen, R.id.material_no, R.id.btnSave_metrial);
        assertEquals(AppConstant.NC_STATUS, ShadowToast.getTextOfLatestToast());

        click(screen, R.id.mat_iv_nc1);
        fillDialog("no severity chosen", false);
        // Text without a chosen severity is refused, and a severity with empty text is refused as
        // well; only the third call, which has both, is accepted.
        assertEquals("Please capture NC details", ShadowToast.getTextOfLatestToast());
        fillDialog("", true);
        assertEquals("Please capture NC details", ShadowToast.getTextOfLatestToast());
        fillDialog("no vacutainers", true);
        // the second question asks for a remark or NC on "Yes", not on "No"
        click(screen, R.id.presence_yes, R.id.btnSave_metrial);
        // The second question has its own message, NC_STATUS_MATERIAL, which differs from the
        // first question's.
        assertEquals(AppConstant.NC_STATUS_MATERIAL, ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        // Null here means neither refused save wrote a row for this centre.
        assertNull(db.getMaterialPojo(centre));
    }
}
