/*
 * Robolectric tests for the screen that lists collection centres and sends a centre's location to
 * the portal server started by the portal package. Each test logs in through the real login
 * screen, opens the dashboard, chooses the first lab and takes the intent the drawer's Mark
 * location entry starts. The tests then check three things on that screen. Centres arrive in pages
 * of ten as the list is scrolled, and a tapped and confirmed row sends its location, after which
 * reloaded rows show which centres have one. A failed next-page request is retried on a later
 * scroll. The update-location button sends only once a GPS fix exists, and destroying the screen
 * removes its location listeners.
 */
package com.eltezo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.eltezo.R;
import com.eltezo.TestSupport;
import com.eltezo.adapter.LABListAdapter;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import portal.PortalServer;

@RunWith(RobolectricTestRunner.class)
public class LABListActivityTest {

    /**
     * Intent from the dashboard's drawer, reused by every test to open the centre list screen.
     */
    private Intent markLocation;

    /** Logs in, taps the first lab in the centres list and picks Mark location in the drawer. */
    @Before
    public void logInAndChooseLab() throws Exception {
        TestSupport.freshStart();
        // Both location permissions are granted up front, so the screens under test never stop at
        // a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_username)).setText("assessor");
        ((EditText) login.findViewById(R.id.et_password)).setText("secret123");
        login.findViewById(R.id.btn_login).performClick();
        // Login completes after the server replies, so the test waits until the login screen has
        // started its next activity.
        TestSupport.waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        ListView centres = (ListView) dashboard.findViewById(R.id.collection_list);
        centres.performItemClick(centres.getAdapter().getView(0, null, centres), 0, 0);
        // Clearing what the dashboard has started so far makes the next started activity the one
        // from the drawer tap.
        shadowOf(dashboard).clearNextStartedActivities();
        ViewGroup drawer = (ViewGroup) ((ViewGroup) dashboard.findViewById(android.R.id.content)).getChildAt(0);
        ListView menu = (ListView) drawer.getChildAt(1);
        menu.performItemClick(menu.getAdapter().getView(1, null, menu), 1, 1);
        markLocation = shadowOf(dashboard).getNextStartedActivity();
    }

    /**
     * Opens the list screen and waits until its first page of centres has arrived, so callers
     * start from a loaded list.
     */
    private LABListActivity open() throws Exception {
        LABListActivity screen = Robolectric.buildActivity(LABListActivity.class, markLocation).setup().get();
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.lablist_recycler_view);
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() > 0);
        return screen;
    }

    /**
     * Feeds a GPS fix at the given coordinates to the shadow location manager, then idles the main
     * looper so that listeners receive it before this returns.
     */
    private static void fix(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).simulateLocation(location);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A scroll only asks for the position; the view holder is bound after layout, hence the wait.
     * The returned name view's parent is the row view that tests click.
     */
    private static TextView row(RecyclerView list, int position) throws Exception {
        list.scrollToPosition(position);
        TestSupport.waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return (TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_LabNAME);
    }

    /** Taps a row and says Yes to sending its location; returns the toast. */
    private static String send(RecyclerView list, int position) throws Exception {
        // Clearing toasts first stops the wait below from passing on an earlier message.
        ShadowToast.reset();
        ((ViewGroup) row(list, position).getParent()).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Send location of Collection Centre to Server", shadowOf(confirm).getMessage().toString());
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestSupport.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void centresPageInOnScrollAndEachRowSendsItsOwnLocation() throws Exception {
        LABListActivity screen = open();
        assertEquals("Mark location of Collection Centres", screen.getTitle().toString());
        assertEquals("Central Pathology Lab", ((TextView) screen.findViewById(R.id.lab_name)).getText().toString());
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.lablist_recycler_view);
        LABListAdapter adapter = (LABListAdapter) list.getAdapter();
        // The loop runs for shown = 10 and 20. After the first page the list holds 10 centres plus
        // a loading row, 11 items, and scrolling to the last item asks for page two. Waiting for
        // more than 11 waits for that page, and the second pass waits for more than 21.
        for (int shown = 10; shown < 23; shown += 10) {
            final int before = shown;
            row(list, adapter.getItemCount() - 1);
            TestSupport.waitUntil(() -> adapter.getItemCount() > before + 1);
        }
        // no request after the last page
        row(list, adapter.getItemCount() - 1);
        TestSupport.waitUntil(() -> screen.findViewById(R.id.main_progress).getVisibility() == View.GONE);
        // The third page adds 3 centres, giving exactly 23 items, so no loading row or extra page
        // remains.
        assertEquals(23, adapter.getItemCount());
        for (int i = 0; i < 23; i++) {
            assertEquals("Collection Centre " + (i + 1), adapter.getItem(i).getName());
        }

        // A fix is fed first so there is a location to send; one row from the second page and one
        // from the first are sent.
        fix(26.91, 75.78);
        assertEquals("Location updated", send(list, 14));
        assertEquals("Location updated", send(list, 2));

        // loaded again, the centres that have a location show in the accent colour
        RecyclerView reloaded = (RecyclerView) open().findViewById(R.id.lablist_recycler_view);
        int accent = screen.getResources().getColor(R.color.colorAccent);
        assertEquals(accent, row(reloaded, 2).getCurrentTextColor());
        assertNotEquals(accent, row(reloaded, 1).getCurrentTextColor());
        // The reopened list starts again from its first page, so row 14 has to be paged in before
        // it can be checked.
        for (int shown = 10; shown < 23; shown += 10) {
            final int before = shown;
            row(reloaded, reloaded.getAdapter().getItemCount() - 1);
            TestSupport.waitUntil(() -> reloaded.getAdapter().getItemCount() > before + 1);
        }
        assertEquals(accent, row(reloaded, 14).getCurrentTextColor());
        assertEquals("Collection Centre 15", row(reloaded, 14).getText().toString());
        // recycled row views keep nothing of the centre they showed before: not its colour, nor
        // a last audit date for the centre never audited
        for (int i = 0; i < 23; i++) {
            // The message names the failing row; only rows 2 and 14 may show the accent colour.
            assertEquals("row " + i, i == 2 || i == 14, row(reloaded, i).getCurrentTextColor() == accent);
        }
        // Row 22 is the last centre, and its date view must be empty.
        assertEquals("", ((TextView) ((View) row(reloaded, 22).getParent()).findViewById(R.id.lab_date)).getText().toString());
    }

    @Test
    public void aNextPageThatFailsIsAskedForAgainOnTheNextScroll() throws Exception {
        LABListActivity screen = open();
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.lablist_recycler_view);
        // the portal goes away while the second page is asked for
        Field server = PortalServer.class.getDeclaredField("server");
        server.setAccessible(true);
        ((HttpServer) server.get(null)).stop(0);
        server.set(null, null);
        // Scrolling to position 10, the loading row, asks for page two while the server is down.
        row(list, 10);
        // The progress view going away shows that the failed request has finished.
        TestSupport.waitUntil(() -> screen.findViewById(R.id.main_progress).getVisibility() == View.GONE);
        // the loading row left below the first page has no centre to send
        ShadowAlertDialog.reset();
        ((ViewGroup) row(list, 10).getParent()).performClick();
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
        PortalServer.start();
        // Scrolling to the top and back to position 10 triggers the scroll-to-end again; more than
        // 11 items means page two arrived this time.
        row(list, 0);
        row(list, 10);
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() > 11);
        assertEquals("Collection Centre 11", ((LABListAdapter) list.getAdapter()).getItem(10).getName());
    }

    @Test
    public void updateLocationSendsTheLabsOnceThereIsAFix() throws Exception {
        // The controller is kept so that the screen can be destroyed at the end of the test.
        ActivityController<LABListActivity> controller = Robolectric.buildActivity(LABListActivity.class, markLocation).setup();
        LABListActivity screen = controller.get();
        // before the first fix there is nothing to send: the server refuses, no toast
        screen.findViewById(R.id.update_location).performClick();
        // A dialog shows while the update runs, so its closing marks the end of the request.
        TestSupport.waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(null, ShadowToast.getTextOfLatestToast());

        fix(18.52, 73.85);
        screen.findViewById(R.id.update_location).performClick();
        TestSupport.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Location updated", ShadowToast.getTextOfLatestToast());

        // leaving the screen ends its location updates
        controller.destroy();
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // After destroy, the location manager must hold no update listener at all.
        assertTrue(shadowOf(manager).getLocationUpdateListeners().isEmpty());
    }
}
