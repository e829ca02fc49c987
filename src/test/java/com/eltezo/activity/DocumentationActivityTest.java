/*
 * Robolectric tests for the documentation section screen on a single freshly opened centre. The
 * first test answers three questions with Yes, No and Na and gives the No one a remark and an NC.
 * It takes a photo for the first question, saves, and reopens the screen to check that radios and
 * icons come back from the stored row. It then changes one answer and saves again, which must
 * update the same row. The second test checks that a No answer without an NC, and NC or remark
 * dialogs left incomplete, are refused with a toast, leave the screen open and store nothing.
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
import com.eltezo.pojo.DocumentationPojo;
import com.eltezo.util.AppConstant;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DocumentationActivityTest {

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
        DocumentationActivity screen = TestSupport.openSection(DocumentationActivity.class, centre);
        assertEquals("Centre A", ((TextView) screen.findViewById(R.id.collection_center)).getText().toString());
        // Only the No answer needs an NC before saving; the Na answer needs none.
        click(screen, R.id.list_of_services_yes, R.id.sample_collection_no, R.id.internal_audit_na);
        click(screen, R.id.sample_collection_remark2);
        fillDialog("register kept loose", false);
        click(screen, R.id.sample_collection_nc2);
        // The true flag picks the severity, which is stored as the "Major," prefix on the saved
        // NC.
        fillDialog("no sample register", true);
        // the camera opens once the user grants camera and storage at the prompt
        click(screen, R.id.list_of_services_image1);
        TestSupport.grantAtPrompt(screen);
        TestSupport.answerCamera(screen);
        // The photo belongs to the first question here, while the remark and NC belong to the
        // second, so each kind of entry is saved per question.
        assertEquals(R.mipmap.camera_selected, iconOf(screen, R.id.list_of_services_image1));

        click(screen, R.id.btn_Save);
        TestSupport.assertSectionSaved(screen, centre, 5);
        DocumentationPojo row = db.getDocumentationPojo(centre);
        assertEquals("Yes", row.getList_of_services());
        assertEquals("No", row.getSample_collection());
        assertEquals("Na", row.getInternal_audit());
        assertEquals("register kept loose", row.getRemark2());
        assertEquals("Major,no sample register", row.getNc2());
        // A non-empty file at the stored path shows that the camera result was written to disk.
        assertTrue(new java.io.File(row.getImage1()).length() > 0);
        assertEquals("Done", screen.getFromPrefs(centre + AppConstant.DOCUMENTATION_STATUS));

        // The reopened screen can rebuild its state only from the stored row, including the Na
        // radio and the selected icons.
        DocumentationActivity again = TestSupport.openSection(DocumentationActivity.class, centre);
        assertTrue(((RadioButton) again.findViewById(R.id.list_of_services_yes)).isChecked());
        assertTrue(((RadioButton) again.findViewById(R.id.sample_collection_no)).isChecked());
        assertTrue(((RadioButton) again.findViewById(R.id.internal_audit_na)).isChecked());
        assertEquals(R.mipmap.remark_selected, iconOf(again, R.id.sample_collection_remark2));
        assertEquals(R.mipmap.nc_selected, iconOf(again, R.id.sample_collection_nc2));
        assertEquals(R.mipmap.camera_selected, iconOf(again, R.id.list_of_services_image1));
        // The first question's remark icon stays plain because only its photo was given.
        assertEquals(R.mipmap.remark, iconOf(again, R.id.list_of_services_remark1));

        // Moving internal audit from Na to Yes needs no NC, so this save goes through and must
        // keep the row id and the earlier NC.
        click(again, R.id.internal_audit_yes, R.id.btn_Save);
        DocumentationPojo updated = db.getDocumentationPojo(centre);
        assertEquals(row.getId(), updated.getId());
        assertEquals("Yes", updated.getInternal_audit());
        assertEquals("Major,no sample register", updated.getNc2());
        assertEquals("Done", again.getFromPrefs(centre + AppConstant.DOCUMENTATION_STATUS));
    }

    @Test
    public void saveChecksGiveTheirMessagesAndSaveNothing() throws Exception {
        DocumentationActivity screen = TestSupport.openSection(DocumentationActivity.class, centre);
        // A No answer with no NC gives the NC_STATUS message on save.
        click(screen, R.id.internal_audit_no, R.id.btn_Save);
        assertEquals(AppConstant.NC_STATUS, ShadowToast.getTextOfLatestToast());

        // The same NC message answers both a missing severity and missing text.
        click(screen, R.id.internal_audit_nc3);
        fillDialog("no audit report", false);
        assertEquals("Please capture NC details", ShadowToast.getTextOfLatestToast());
        fillDialog("", true);
        assertEquals("Please capture NC details", ShadowToast.getTextOfLatestToast());
        click(screen, R.id.internal_audit_remark3);
        fillDialog("", false);
        assertEquals("Please capture Remark details", ShadowToast.getTextOfLatestToast());

        // The refused dialogs left no NC for internal audit, so save is refused again and no row
        // exists.
        click(screen, R.id.btn_Save);
        assertEquals(AppConstant.NC_STATUS, ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        assertNull(db.getDocumentationPojo(centre));
    }
}
