/*
 * Robolectric tests for the equipment section screen on a single freshly opened centre. The first
 * test answers eight questions with only air conditioning as No and gives that question a remark
 * and an NC. It adds a photo to the first question, saves, and reopens the screen to check the
 * radios, icons and photo preview. It then answers power backup No with its own NC and saves
 * again. That second save must update the same row and keep the earlier remark and photo path. The
 * second test checks that NC dialogs missing text or severity are refused and that nothing is
 * stored.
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
import com.eltezo.pojo.EquipmentPojo;
import com.eltezo.util.AppConstant;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EquipmentActivityTest {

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
        EquipmentActivity screen = TestSupport.openSection(EquipmentActivity.class, centre);
        assertEquals("Centre A", ((android.widget.TextView) screen.findViewById(R.id.collection_center)).getText().toString());
        // Answers go to eight radio groups; air_no is the only No, so it is the only one that
        // needs an NC before save.
        click(screen, R.id.refrigerator_yes, R.id.centrifure_yes, R.id.proper_yes, R.id.suitable_na,
                R.id.basic_yes, R.id.Telephone_yes, R.id.air_no, R.id.power_yes);
        click(screen, R.id.equ_iv_remark7);
        fillDialog("fan only", false);
        click(screen, R.id.equ_iv_nc7);
        fillDialog("room too hot for samples", true);
        // No permission prompt step comes between this tap and the camera answer.
        click(screen, R.id.equ_iv_camera1);
        TestSupport.answerCamera(screen);
        assertEquals(R.mipmap.camera_selected, iconOf(screen, R.id.equ_iv_camera1));

        click(screen, R.id.btnSave);
        TestSupport.assertSectionSaved(screen, centre, 2);
        EquipmentPojo row = db.getEquipmentPojo(centre);
        assertEquals("Yes", row.getRefrigerator());
        assertEquals("Na", row.getSuitable_chair());
        assertEquals("Yes", row.getTelephone());
        assertEquals("No", row.getAir_conditioning());
        assertEquals("fan only", row.getRemark7());
        assertEquals("Major,room too hot for samples", row.getNc7());
        // A non-empty file at the stored path shows that the photo reached disk.
        assertTrue(new java.io.File(row.getImage1()).length() > 0);
        assertEquals("Done", screen.getFromPrefs(centre + AppConstant.EQUIPMENT_STATUS));

        EquipmentActivity again = TestSupport.openSection(EquipmentActivity.class, centre);
        assertTrue(((RadioButton) again.findViewById(R.id.refrigerator_yes)).isChecked());
        assertTrue(((RadioButton) again.findViewById(R.id.suitable_na)).isChecked());
        assertTrue(((RadioButton) again.findViewById(R.id.air_no)).isChecked());
        assertEquals(R.mipmap.remark_selected, iconOf(again, R.id.equ_iv_remark7));
        assertEquals(R.mipmap.nc_selected, iconOf(again, R.id.equ_iv_nc7));
        assertEquals(R.mipmap.camera_selected, iconOf(again, R.id.equ_iv_camera1));
        // Besides the selected icon, the reopened screen must show the stored photo itself, which
        // assertPhotoPreview checks.
        TestSupport.assertPhotoPreview(again, R.id.equ_iv_camera1);
        assertEquals(R.mipmap.remark, iconOf(again, R.id.equ_iv_remark1));

        // Changing power backup to No calls for its own NC, given here through nc8, before the
        // save can succeed.
        click(again, R.id.power_no, R.id.equ_iv_nc8);
        fillDialog("no generator", true);
        click(again, R.id.btnSave);
        EquipmentPojo updated = db.getEquipmentPojo(centre);
        assertEquals(row.getId(), updated.getId());
        assertEquals("No", updated.getPower_backup());
        assertEquals("Major,no generator", updated.getNc8());
        assertEquals("fan only", updated.getRemark7());
        // No new photo was taken, so the second save must leave the stored image path as it was.
        assertEquals(row.getImage1(), updated.getImage1());
        assertEquals("Done", again.getFromPrefs(centre + AppConstant.EQUIPMENT_STATUS));
    }

    @Test
    public void saveChecksGiveTheirMessagesAndSaveNothing() throws Exception {
        EquipmentActivity screen = TestSupport.openSection(EquipmentActivity.class, centre);
        // A No answer with no NC gives NC_STATUS on save.
        click(screen, R.id.centrifure_no, R.id.btnSave);
        assertEquals(AppConstant.NC_STATUS, ShadowToast.getTextOfLatestToast());

        click(screen, R.id.equ_iv_nc2);
        fillDialog("", true);
        assertEquals("Please capture NC details", ShadowToast.getTextOfLatestToast());
        // Clearing the toasts makes sure the next check can only pass on a message from the nc3
        // dialog.
        ShadowToast.reset();
        // details without a severity are refused too
        click(screen, R.id.equ_iv_nc3);
        fillDialog("no rack", false);
        assertEquals("Please capture NC details", ShadowToast.getTextOfLatestToast());
        // The refused dialog records nothing, so the NC icon keeps its plain image.
        assertEquals(R.mipmap.nc, iconOf(screen, R.id.equ_iv_nc3));
        assertFalse(screen.isFinishing());
        // Every attempt was refused, so the screen is still open and no equipment row exists for
        // the centre.
        assertNull(db.getEquipmentPojo(centre));
    }
}
