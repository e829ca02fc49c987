/*
 * Drives the accommodation section screen against a fresh database and one opened centre, clicking
 * answers, filling remark and NC dialogs and answering the camera intent. It checks that Save
 * stores them in the centre's accommodation row and marks that centre's status row, that reopening
 * shows them again, and that a second save updates the same row. It also checks that refused NC
 * entries and failed save checks store nothing, and that a row stored without its first photo
 * keeps the later ones.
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
import com.eltezo.pojo.AccommodationPojo;
import com.eltezo.util.AppConstant;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AccommodationActivityTest {

    /**
     * The centre key from openCentre; it is passed as center_id and is also the key for the row
     * lookups and the prefs status.
     */
    private String centre;
    private DataBaseHandler db;

    @Before
    public void setUp() throws Exception {
        // Must run before openCentre: it drops the previous test's database instance, so the
        // centre and its eleven status rows are the only rows present.
        TestSupport.freshStart();
        centre = TestSupport.openCentre();
        db = DataBaseHandler.getInstance(org.robolectric.RuntimeEnvironment.getApplication());
    }

    @Test
    public void answersRemarksNcAndPhotoAreSavedAndShownAgain() throws Exception {
        AccommodationActivity screen = TestSupport.openSection(AccommodationActivity.class, centre);
        assertEquals("Centre A", ((android.widget.TextView) screen.findViewById(R.id.collection_center)).getText().toString());
        click(screen, R.id.adequately_yes, R.id.humidity_no, R.id.cleaning_na, R.id.ventilated_yes,
                R.id.adequateSpace_yes, R.id.houseKeeping_yes);
        click(screen, R.id.acc_iv_remark2);
        fillDialog("too warm in summer", false);
        click(screen, R.id.acc_iv_nc2);
        // With major set, the NC is stored with its severity first, so this becomes "Major,no
        // thermometer" (checked below).
        fillDialog("no thermometer", true);
        click(screen, R.id.acc_iv_camera1);
        // Writes a 64x48 JPEG to the capture intent's output URI and delivers RESULT_OK, after
        // which the slot icon switches to camera_selected.
        TestSupport.answerCamera(screen);
        assertEquals(R.mipmap.camera_selected, iconOf(screen, R.id.acc_iv_camera1));

        click(screen, R.id.btnSave);
        // Index 1 is the accommodation row of the eleven status rows; every other row must still
        // read "Pending".
        TestSupport.assertSectionSaved(screen, centre, 1);
        AccommodationPojo row = db.getAccommodationPojo(centre);
        assertEquals("Yes", row.getAdequately_lit_and_clean());
        assertEquals("No", row.getHumidity_and_temperature_suitable());
        assertEquals("Na", row.getCleaning_policies_available());
        assertEquals("too warm in summer", row.getRemark2());
        assertEquals("Major,no thermometer", row.getNc2());
        // image1 holds a file path; a non-empty file proves the captured JPEG was kept.
        assertTrue(new java.io.File(row.getImage1()).length() > 0);
        assertEquals("Done", screen.getFromPrefs(centre + AppConstant.ACCOMMODATION_STATUS));

        // A new screen instance has only the stored row to go on, so these checks show the saved
        // values are read back.
        AccommodationActivity again = TestSupport.openSection(AccommodationActivity.class, centre);
        assertTrue(((RadioButton) again.findViewById(R.id.adequately_yes)).isChecked());
        assertTrue(((RadioButton) again.findViewById(R.id.humidity_no)).isChecked());
        assertTrue(((RadioButton) again.findViewById(R.id.cleaning_na)).isChecked());
        assertEquals(R.mipmap.remark_selected, iconOf(again, R.id.acc_iv_remark2));
        assertEquals(R.mipmap.nc_selected, iconOf(again, R.id.acc_iv_nc2));
        assertEquals(R.mipmap.camera_selected, iconOf(again, R.id.acc_iv_camera1));
        TestSupport.assertPhotoPreview(again, R.id.acc_iv_camera1);
        // A remark slot never filled keeps the plain icon.
        assertEquals(R.mipmap.remark, iconOf(again, R.id.acc_iv_remark1));

        click(again, R.id.houseKeeping_no, R.id.acc_iv_remark6);
        fillDialog("dusty corners", false);
        click(again, R.id.btnSave);
        AccommodationPojo updated = db.getAccommodationPojo(centre);
        // The same id shows the second Save updated the row instead of inserting another.
        assertEquals(row.getId(), updated.getId());
        assertEquals("No", updated.getHouse_keeping());
        assertEquals("dusty corners", updated.getRemark6());
        // Fields not touched on this visit keep their stored values.
        assertEquals("Major,no thermometer", updated.getNc2());
        assertEquals("Done", again.getFromPrefs(centre + AppConstant.ACCOMMODATION_STATUS));
    }

    @Test
    public void saveChecksGiveTheirMessagesAndSaveNothing() throws Exception {
        AccommodationActivity screen = TestSupport.openSection(AccommodationActivity.class, centre);
        // A No answer with no NC recorded for it stops Save with the NC_STATUS message.
        click(screen, R.id.ventilated_no, R.id.btnSave);
        assertEquals(AppConstant.NC_STATUS, ShadowToast.getTextOfLatestToast());

        click(screen, R.id.acc_iv_nc4);
        // A Major NC with empty text is refused.
        fillDialog("", true);
        assertEquals("Please capture NC details", ShadowToast.getTextOfLatestToast());
        // Clears the last toast, so the next assertion only passes if the refusal shows a new
        // toast.
        ShadowToast.reset();
        // details without a severity are refused too
        click(screen, R.id.acc_iv_nc1);
        fillDialog("dim light at the counter", false);
        assertEquals("Please capture NC details", ShadowToast.getTextOfLatestToast());
        // A refused NC leaves its slot icon unselected.
        assertEquals(R.mipmap.nc, iconOf(screen, R.id.acc_iv_nc1));
        assertFalse(screen.isFinishing());
        // Null means no accommodation row was ever inserted.
        assertNull(db.getAccommodationPojo(centre));
    }

    @Test
    public void aRowStoredWithoutTheFirstPhotoKeepsTheLaterOnes() throws Exception {
        // Inserted straight into the database with only image2 set, so image1 stays null.
        AccommodationPojo stored = new AccommodationPojo();
        stored.setCenter_name(centre);
        stored.setImage2("room.jpg");
        db.INSERT_ACCOMMODATION(stored);

        AccommodationActivity screen = TestSupport.openSection(AccommodationActivity.class, centre);
        // The second slot shows as taken even though the first is empty.
        assertEquals(R.mipmap.camera_selected, iconOf(screen, R.id.acc_iv_camera2));
        click(screen, R.id.btnSave);
        // "room.jpg" is not a real file; Save must carry the stored text through unchanged.
        assertEquals("room.jpg", db.getAccommodationPojo(centre).getImage2());
    }
}
