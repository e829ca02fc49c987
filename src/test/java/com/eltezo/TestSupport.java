package com.eltezo;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.eltezo.R;
import com.eltezo.activity.DashboardActivity;
import com.eltezo.db.DataBaseHandler;
import com.eltezo.pojo.AssessmentStatusPojo;
import com.eltezo.pojo.LabRowResponse;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import portal.PortalServer;

/** What the tests share: the portal stand-in, a fresh database, and waiting for the server. */
public final class TestSupport {

    /**
     * Absolute and fixed for the run, since FileProvider keeps the roots it first saw.
     */
    private static final Path SDCARD = Paths.get("target/sdcard").toAbsolutePath();

    private TestSupport() {
    }

    /**
     * Starts the portal stand-in (once) with its seed data, forgets the last test's database and
     * mounts external storage with its public folders under it, as on a phone (one folder for the
     * whole run, as FileProvider keeps the roots it first saw).
     */
    public static void freshStart() throws Exception {
        PortalServer.start();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowEnvironment.setExternalStorageDirectory(SDCARD);
        ShadowEnvironment.setExternalStoragePublicDirectory(SDCARD);
        // Drops the handler's singleton by reflection so each test opens a new database; renaming
        // sInstance breaks this only at run time.
        Field instance = DataBaseHandler.class.getDeclaredField("sInstance");
        instance.setAccessible(true);
        // Closed first so the old connection does not stay open into the next test.
        if (instance.get(null) != null) {
            ((DataBaseHandler) instance.get(null)).close();
        }
        instance.set(null, null);
    }

    /**
     * Runs the main looper (and its frames) until the condition holds, as server answers arrive
     * (at most 10 s).
     */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // At most 400 rounds of 20 ms looper time plus 25 ms real sleep: 400 × 25 ms = 10 s. It
        // returns quietly if the condition never holds, so callers assert afterwards.
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(25);
        }
        // One more idle even when the condition already holds, so work it queued also runs;
        // waitUntil(() -> true) uses only this.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /**
     * Keeps one assigned centre (as log in does) and taps it in the centres list, which makes its
     * eleven status rows; returns the centre key the section screens get as center_id.
     */
    public static String openCentre() {
        // Only name and labid are set; the local key is read back after the insert.
        LabRowResponse row = new LabRowResponse();
        row.setName("Centre A");
        row.setLabid(101);
        ArrayList<LabRowResponse> rows = new ArrayList<>();
        rows.add(row);
        DataBaseHandler.getInstance(RuntimeEnvironment.getApplication()).INSERT_COLLECTION(rows);
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        ListView list = (ListView) dashboard.findViewById(R.id.collection_list);
        // The tap is what creates the eleven status rows.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        // Row 0 is the centre just inserted, since freshStart left the database empty.
        return String.valueOf(DataBaseHandler.getInstance(dashboard).getCollection().get(0).getKeY_id());
    }

    /** Opens a section screen for the centre, as the sections list does. */
    public static <T extends Activity> T openSection(Class<T> section, String centreKey) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), section)
                .putExtra("Center_name", "Centre A").putExtra("center_id", centreKey);
        return Robolectric.buildActivity(section, intent).setup().get();
    }

    /** Answers the capture intent the activity started, as the camera app does. */
    public static void answerCamera(Activity activity) throws Exception {
        // Fails when the next started intent is not the capture, for example when another screen
        // was started before it.
        Intent capture = shadowOf(activity).getNextStartedActivity();
        if (!MediaStore.ACTION_IMAGE_CAPTURE.equals(capture.getAction())) {
            throw new AssertionError("no capture intent: " + capture);
        }
        // The photo goes to the activity's output Uri before the result arrives; the null data
        // intent matches a camera that writes to EXTRA_OUTPUT.
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Bitmap photo = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        // Any solid colour gives a non-empty JPEG; the tests check only the file length.
        photo.eraseColor(0xFF3366CC);
        try (OutputStream out = activity.getContentResolver().openOutputStream(output)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, null);
    }

    /**
     * Checks what a section's Save leaves: the toast "Data saved", the screen closing, and the
     * centre's status row at that section's index "Draft" while every other row stays "Pending".
     */
    public static void assertSectionSaved(Activity screen, String centre, int index) {
        assertEquals("Data saved", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
        // index counts from 0 in getAssessmentList order.
        ArrayList<AssessmentStatusPojo> rows = DataBaseHandler.getInstance(screen).getAssessmentList(centre);
        assertEquals(11, rows.size());
        for (int i = 0; i < rows.size(); i++) {
            assertEquals("status row " + i, i == index ? "Draft" : "Pending", rows.get(i).getAssessement_status());
        }
    }

    /** Grants what the activity last asked for, as the user does at the system's prompt. */
    public static void grantAtPrompt(Activity activity) {
        // Null when the activity asked for nothing, which fails here.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        // A zero-filled array grants every permission, as PERMISSION_GRANTED is 0.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[request.requestedPermissions.length]);
    }

    /** Fills the remark or NC dialog the screen shows and presses its OK button. */
    public static void fillDialog(String text, boolean major) {
        // Takes the newest dialog, so the click that opens it must come just before.
        Dialog dialog = ShadowDialog.getLatestDialog();
        // When major is false, no severity is chosen at all.
        if (major) {
            dialog.findViewById(R.id.radio_majer).performClick();
        }
        ((EditText) dialog.findViewById(R.id.text_exit)).setText(text);
        dialog.findViewById(R.id.btn_yes_exit).performClick();
    }

    /** The resource an ImageView was last given. */
    public static int iconOf(Activity activity, int imageViewId) {
        // Throws if the view has no drawable.
        return shadowOf(((ImageView) activity.findViewById(imageViewId)).getDrawable()).getCreatedFromResId();
    }

    /** Taps a photo slot that holds a stored photo: the preview shows it, and OK closes it. */
    public static void assertPhotoPreview(Activity activity, int cameraId) throws InterruptedException {
        click(activity, cameraId);
        // Waits for the preview image instead of checking at once.
        waitUntil(() -> ((ImageView) ShadowDialog.getLatestDialog().findViewById(R.id.camera_view)).getDrawable() != null);
        assertNotNull(((ImageView) ShadowDialog.getLatestDialog().findViewById(R.id.camera_view)).getDrawable());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes_ok).performClick();
    }

    /** Clicks each of the views with these ids. */
    public static void click(Activity activity, int... ids) {
        for (int id : ids) {
            activity.findViewById(id).performClick();
        }
    }
}
