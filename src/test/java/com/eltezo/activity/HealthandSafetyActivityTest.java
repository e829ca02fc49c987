/*
 * Robolectric tests for the health and safety screen on a single freshly opened centre. The first
 * test answers two questions and gives the No one a remark and an NC. It takes a photo for the
 * first question, saves, and reopens the screen to check that the stored answers and icons come
 * back. A second save with one changed answer must update the same row. The second test checks
 * that incomplete NC or remark dialogs are refused and nothing is stored. The third test blocks
 * the photo folder with a plain file and checks that tapping the camera then starts no activity.
 */
package com.eltezo.activity;

import static com.eltezo.TestSupport.click;
import static com.eltezo.TestSupport.fillDialog;
import static com.eltezo.TestSupport.iconOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.widget.RadioButton;
import android.widget.TextView;

import com.eltezo.R;
import com.eltezo.TestSupport;
import com.eltezo.db.DataBaseHandler;
import com.eltezo.pojo.Health_SafetyPojo;
import com.eltezo.util.AppConstant;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class HealthandSafetyActivityTest {

    private String centre;
    private DataBaseHandler db;

    @Before
    public void setUp() throws Exception {
        TestSupport.freshStart();
        centre = TestSupport.openCentre();
        db = DataBaseHandler.getInstance(RuntimeEnvironment.getApplication());
    }

    @Test
    public void answersRemarkNcAndPhotoAreSavedAndShownAgain() throws Exception {
        HealthandSafetyActivity screen = TestSupport.openSection(HealthandSafetyActivity.class, centre);
        assertEquals("Centre A", ((TextView) screen.findViewById(R.id.collection_center)).getText().toString());
        // Only the No answer on vaccination needs an NC before save.
        click(screen, R.id.health_collection_yes, R.id.health_vaccinated_no);
        click(screen, R.id.health_remark2);
        fillDialog("hepatitis B dose pending", false);
        click(screen, R.id.health_nc2);
        // The true flag picks the severity saved as the "Major," prefix.
        fillDialog("no vaccination record", true);
        click(screen, R.id.health_image1);
        // The camera result is answered right after the tap, with no permission prompt step in
        // between.
        TestSupport.answerCamera(screen);
        assertEquals(R.mipmap.camera_selected, iconOf(screen, R.id.health_image1));

        click(screen, R.id.btnSave);
        TestSupport.assertSectionSaved(screen, centre, 6);
        Health_SafetyPojo row = db.getHealth_SafetyPojo(centre);
        assertEquals("Yes", row.getCollection_staff());
        assertEquals("No", row.getVaccination());
        assertEquals("hepatitis B dose pending", row.getRemark2());
        assertEquals("Major,no vaccination record", row.getNc2());
        // A non-empty file at the stored path shows the photo reached disk.
        assertTrue(new java.io.File(row.getImage1()).length() > 0);
        assertEquals("Done", screen.getFromPrefs(centre + AppConstant.HEALTH_STATUS));

        // The reopened screen rebuilds its radios and icons only from the stored row.
        HealthandSafetyActivity again = TestSupport.openSection(HealthandSafetyActivity.class, centre);
        assertTrue(((RadioButton) again.findViewById(R.id.health_collection_yes)).isChecked());
        assertTrue(((RadioButton) again.findViewById(R.id.health_vaccinated_no)).isChecked());
        assertEquals(R.mipmap.remark_selected, iconOf(again, R.id.health_remark2));
        assertEquals(R.mipmap.nc_selected, iconOf(again, R.id.health_nc2));
        assertEquals(R.mipmap.camera_selected, iconOf(again, R.id.health_image1));
        assertEquals(R.mipmap.remark, iconOf(again, R.id.health_remark1));

        // Na needs no NC, so this save succeeds and must keep the row id and the earlier NC.
        click(again, R.id.health_collection_na, R.id.btnSave);
        Health_SafetyPojo updated = db.getHealth_SafetyPojo(centre);
        assertEquals(row.getId(), updated.getId());
        assertEquals("Na", updated.getCollection_staff());
        assertEquals("Major,no vaccination record", updated.getNc2());
        assertEquals("Done", again.getFromPrefs(centre + AppConstant.HEALTH_STATUS));
    }

    @Test
    public void saveChecksGiveTheirMessagesAndSaveNothing() throws Exception {
        HealthandSafetyActivity screen = TestSupport.openSection(HealthandSafetyActivity.class, centre);
        // A No answer without an NC gives NC_STATUS on save.
        click(screen, R.id.health_collection_no, R.id.btnSave);
        assertEquals(AppConstant.NC_STATUS, ShadowToast.getTextOfLatestToast());

        // Text without a severity is refused, and so is a severity with empty text; both give the
        // NC message.
        click(screen, R.id.health_nc1);
        fillDialog("no gloves", false);
        assertEquals("Please capture NC details", ShadowToast.getTextOfLatestToast());
        fillDialog("", true);
        assertEquals("Please capture NC details", ShadowToast.getTextOfLatestToast());
        click(screen, R.id.health_remark1);
        fillDialog("", false);
        assertEquals("Please capture Remark details", ShadowToast.getTextOfLatestToast());

        // The refused dialogs left no NC, so save is refused again and no row exists for the
        // centre.
        click(screen, R.id.btnSave);
        assertEquals(AppConstant.NC_STATUS, ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        assertNull(db.getHealth_SafetyPojo(centre));
    }

    @Test
    public void noCameraWhenThePhotoFileCannotBeMade() throws Exception {
        HealthandSafetyActivity screen = TestSupport.openSection(HealthandSafetyActivity.class, centre);
        // the photo folder's name is taken by a plain file, so no photo file can be made in it
        File album = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "CameraPicture");
        // Any folder already at that path is moved aside first so that a plain file can take its
        // name.
        File moved = new File(album.getPath() + ".moved");
        album.renameTo(moved);
        try {
            // The assertion makes sure the blocking file really exists before the tap.
            assertTrue(album.createNewFile());
            // Clearing earlier started activities means a null below can only come from this tap
            // starting nothing.
            shadowOf(screen).clearNextStartedActivities();
            click(screen, R.id.health_image1);
            assertNull(shadowOf(screen).getNextStartedActivity());
        } finally {
            // The blocking file is removed and the folder is moved back even if an assertion
            // fails, so later tests can still store photos.
            album.delete();
            moved.renameTo(album);
        }
    }
}
