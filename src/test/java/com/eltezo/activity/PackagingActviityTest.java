/*
 * Drives a centre's packaging section under Robolectric. All eight requirements are answered with
 * yes, no or na, a remark and NC are attached to the fifth, and a photo to the seventh. The test
 * then checks the stored PackagingPojo row and the status pref. Reopening the screen must restore
 * the buttons and icons. A later save that changes the eighth answer must update the same row and
 * keep the earlier photo. The second test shows that an NC on one requirement does not satisfy
 * another, and that refused saves store nothing.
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
import com.eltezo.pojo.PackagingPojo;
import com.eltezo.util.AppConstant;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PackagingActviityTest {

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
        PackagingActviity screen = TestSupport.openSection(PackagingActviity.class, centre);
        // The eight answers follow the requirements in order; "No" on the cooling agent, the
        // fifth, is what the remark and NC on the fifth pair below go with.
        click(screen, R.id.primary_container_yes, R.id.secondary_container_yes, R.id.both_container_yes,
                R.id.secondary_container_packed_yes, R.id.cooling_agent_no, R.id.electronic_data_loggers_na,
                R.id.outer_package_labeled_yes, R.id.slides_mailed_yes);
        click(screen, R.id.packaging_remark5);
        fillDialog("ice packs melted", false);
        click(screen, R.id.packaging_nc5);
        // True as the second argument gives the NC a severity, which makes the stored value
        // "Major,no cooling agent".
        fillDialog("no cooling agent", true);
        click(screen, R.id.packaging_image7);
        TestSupport.answerCamera(screen);
        assertEquals(R.mipmap.camera_selected, iconOf(screen, R.id.packaging_image7));

        click(screen, R.id.btnSave);
        TestSupport.assertSectionSaved(screen, centre, 9);
        PackagingPojo row = db.getPackagingPojo(centre);
        assertEquals("Yes", row.getBoth_containers());
        assertEquals("No", row.getCooling_agent());
        // The not-applicable button is stored as "Na", with exactly this casing.
        assertEquals("Na", row.getElectronic_data_loggers());
        assertEquals("ice packs melted", row.getRemark5());
        assertEquals("Major,no cooling agent", row.getNc5());
        assertTrue(new java.io.File(row.getImage7()).length() > 0);
        assertEquals("Done", screen.getFromPrefs(centre + AppConstant.PACKING_STATUS));

        PackagingActviity again = TestSupport.openSection(PackagingActviity.class, centre);
        assertTrue(((RadioButton) again.findViewById(R.id.both_container_yes)).isChecked());
        assertTrue(((RadioButton) again.findViewById(R.id.cooling_agent_no)).isChecked());
        assertTrue(((RadioButton) again.findViewById(R.id.electronic_data_loggers_na)).isChecked());
        assertEquals(R.mipmap.remark_selected, iconOf(again, R.id.packaging_remark5));
        assertEquals(R.mipmap.nc_selected, iconOf(again, R.id.packaging_nc5));
        assertEquals(R.mipmap.camera_selected, iconOf(again, R.id.packaging_image7));
        // No photo was taken for the eighth requirement, so its icon stays the plain camera.
        assertEquals(R.mipmap.camera, iconOf(again, R.id.packaging_image8));

        // Turning the eighth answer to "No" is covered here by a remark alone, with no NC, and the
        // save still goes through.
        click(again, R.id.slides_mailed_no, R.id.packaging_remark8);
        fillDialog("slides sent unboxed", false);
        click(again, R.id.btnSave);
        PackagingPojo updated = db.getPackagingPojo(centre);
        assertEquals(row.getId(), updated.getId());
        assertEquals("No", updated.getSlides_mailed());
        assertEquals("slides sent unboxed", updated.getRemark8());
        // This save took no new photo, so the path from the first save must come back unchanged.
        assertEquals(row.getImage7(), updated.getImage7());
        assertEquals("Done", again.getFromPrefs(centre + AppConstant.PACKING_STATUS));
    }

    @Test
    public void saveChecksGiveTheirMessagesAndSaveNothing() throws Exception {
        PackagingActviity screen = TestSupport.openSection(PackagingActviity.class, centre);
        // The fourth requirement answered "No" with nothing attached gives NC_STATUS and blocks
        // the save.
        click(screen, R.id.secondary_container_packed_no, R.id.btnSave);
        assertEquals(AppConstant.NC_STATUS, ShadowToast.getTextOfLatestToast());

        click(screen, R.id.packaging_nc4);
        // An NC text with no severity is refused, as is a severity with empty text; only the third
        // call, with both, is accepted.
        fillDialog("packed loose", false);
        assertEquals("Please capture NC details", ShadowToast.getTextOfLatestToast());
        fillDialog("", true);
        assertEquals("Please capture NC details", ShadowToast.getTextOfLatestToast());
        fillDialog("packed loose", true);
        // the NC of the fourth requirement does not cover the eighth
        click(screen, R.id.slides_mailed_no, R.id.btnSave);
        assertEquals(AppConstant.NC_STATUS, ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        // Null means the refused saves left no packaging row for the centre.
        assertNull(db.getPackagingPojo(centre));
    }
}
