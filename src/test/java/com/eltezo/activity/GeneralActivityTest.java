/*
 * Robolectric tests for the general information screen on a single freshly opened centre. The
 * first test fills every answer plus the address, remark, NC, recommendation remark and photo. It
 * saves, and then also saves a second centre with different answers. It reopens the first centre
 * to check that its own address, radios, icons and photo come back untouched. A further save with
 * the average-person field emptied must update the same row but leave the status Pending. The
 * second test walks through the save refusals one at a time: a missing NC, a missing
 * recommendation and a No recommendation without a remark.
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

import com.eltezo.R;
import com.eltezo.TestSupport;
import com.eltezo.db.DataBaseHandler;
import com.eltezo.pojo.GeneralInfoPojo;
import com.eltezo.util.AppConstant;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GeneralActivityTest {

    private String centre;
    private DataBaseHandler db;

    @Before
    public void setUp() throws Exception {
        TestSupport.freshStart();
        centre = TestSupport.openCentre();
        db = DataBaseHandler.getInstance(org.robolectric.RuntimeEnvironment.getApplication());
    }

    /**
     * Answers nine radio groups and sets the average-person field to 40; reception is answered No,
     * so callers still have to supply what that answer needs.
     */
    private void answerAll(GeneralActivity screen) {
        click(screen, R.id.radio_owned, R.id.radio_adequate, R.id.requirment_yes, R.id.reception_no,
                R.id.handWashing_na, R.id.cleanToilet_yes, R.id.provision_yes, R.id.hoursOperation_yes, R.id.Recommended_yes);
        ((EditText) screen.findViewById(R.id.ed_avergePerson)).setText("40");
    }

    @Test
    public void answersRemarksNcAndPhotoAreSavedAndShownAgain() throws Exception {
        GeneralActivity screen = TestSupport.openSection(GeneralActivity.class, centre);
        assertEquals("Centre A", ((android.widget.TextView) screen.findViewById(R.id.collection_center)).getText().toString());
        answerAll(screen);
        ((EditText) screen.findViewById(R.id.address_collection_center)).setText("12 Station Road");
        click(screen, R.id.iv_remark5);
        fillDialog("waiting area too small", false);
        click(screen, R.id.iv_nc5);
        fillDialog("no chairs", true);
        // The recommendation has its own remark dialog, filled here as well.
        click(screen, R.id.iv_remark_recommended);
        fillDialog("recommended", false);
        click(screen, R.id.iv_Q1);
        TestSupport.answerCamera(screen);
        assertEquals(R.mipmap.camera_selected, iconOf(screen, R.id.iv_Q1));
        // A completed NC turns its icon to the selected image straight away, before any save.
        assertEquals(R.mipmap.nc_selected, iconOf(screen, R.id.iv_nc5));

        click(screen, R.id.btnSave);
        // 0 is the position at which the dashboard test finds the general info row in a centre's
        // status list.
        TestSupport.assertSectionSaved(screen, centre, 0);
        GeneralInfoPojo row = db.getGeneralInfoPojo(centre);
        assertEquals("Owned", row.getCollection_center());
        assertEquals("No", row.getReception_and_waiting_area());
        assertEquals("waiting area too small", row.getRemark5());
        assertEquals("Major,no chairs", row.getNc5());
        assertTrue(new java.io.File(row.getImage1()).length() > 0);
        // This section's status in prefs is expected as lowercase "done", unlike the "Done" the
        // other section tests expect.
        assertEquals("done", screen.getFromPrefs(centre + AppConstant.GENERALINFO_STATUS));

        // another centre saved meanwhile keeps its own recommendation and address
        GeneralActivity other = TestSupport.openSection(GeneralActivity.class, centre + "0");
        answerAll(other);
        click(other, R.id.iv_remark5);
        fillDialog("no seats", false);
        click(other, R.id.Recommended_no, R.id.iv_remark_recommended);
        fillDialog("not yet", false);
        click(other, R.id.btnSave);

        GeneralActivity again = TestSupport.openSection(GeneralActivity.class, centre);
        assertEquals("12 Station Road", ((EditText) again.findViewById(R.id.address_collection_center)).getText().toString());
        assertTrue(((RadioButton) again.findViewById(R.id.radio_owned)).isChecked());
        assertTrue(((RadioButton) again.findViewById(R.id.reception_no)).isChecked());
        assertTrue(((RadioButton) again.findViewById(R.id.Recommended_yes)).isChecked());
        assertEquals(R.mipmap.remark_selected, iconOf(again, R.id.iv_remark5));
        assertEquals(R.mipmap.nc_selected, iconOf(again, R.id.iv_nc5));
        assertEquals(R.mipmap.camera_selected, iconOf(again, R.id.iv_Q1));
        assertEquals(R.mipmap.remark, iconOf(again, R.id.iv_remark1));
        // Besides the selected icon, the stored photo itself must be shown for the first question.
        TestSupport.assertPhotoPreview(again, R.id.iv_Q1);

        click(again, R.id.hoursOperation_no, R.id.iv_remark9);
        fillDialog("closes early", false);
        ((EditText) again.findViewById(R.id.ed_avergePerson)).setText("");
        click(again, R.id.btnSave);
        GeneralInfoPojo updated = db.getGeneralInfoPojo(centre);
        assertEquals(row.getId(), updated.getId());
        assertEquals("No", updated.getHours_of_operation());
        // The row is still updated in place with the new hours answer, but the emptied field
        // leaves the prefs status at Pending instead of done.
        assertEquals("Pending", again.getFromPrefs(centre + AppConstant.GENERALINFO_STATUS));
    }

    @Test
    public void saveChecksGiveTheirMessagesAndSaveNothing() throws Exception {
        GeneralActivity screen = TestSupport.openSection(GeneralActivity.class, centre);
        // A No answer with no NC is refused with NC_STATUS.
        click(screen, R.id.requirment_no, R.id.btnSave);
        assertEquals(AppConstant.NC_STATUS, ShadowToast.getTextOfLatestToast());

        click(screen, R.id.iv_nc4);
        fillDialog("", true);
        assertEquals("Please capture NC details", ShadowToast.getTextOfLatestToast());
        // A complete NC entry is accepted, so the next save gets past the NC check and fails on
        // the unanswered recommendation instead.
        fillDialog("too few staff", true);
        click(screen, R.id.btnSave);
        assertEquals(AppConstant.RECOMMENDATION_ERROR, ShadowToast.getTextOfLatestToast());
        // A No recommendation with no remark gets its own error; after this, the screen is still
        // open and no row was stored.
        click(screen, R.id.Recommended_no, R.id.btnSave);
        assertEquals(AppConstant.RECOMMENDATION_REMARK_ERROR, ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        assertNull(db.getGeneralInfoPojo(centre));
    }
}
