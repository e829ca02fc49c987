/*
 * Robolectric tests for the dashboard, opened over the one centre that TestSupport sets up. The
 * first test checks that launching asks for fine location. It also checks that tapping the centre
 * stores its lab id and name in prefs and creates its eleven section status rows only once,
 * however often it is tapped. The second test opens the drawer from the home button and picks the
 * logout entry. It then checks that the login screen starts as a new task and that the local
 * tables and the access token are emptied.
 */
package com.eltezo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ListView;

import com.eltezo.R;
import com.eltezo.TestSupport;
import com.eltezo.db.DataBaseHandler;
import com.eltezo.pojo.AssessmentStatusPojo;
import com.eltezo.util.AppConstant;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenuItem;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class DashboardActivityTest {

    private DashboardActivity dashboard;
    private DataBaseHandler db;

    @Before
    public void setUp() throws Exception {
        TestSupport.freshStart();
        TestSupport.openCentre();
        dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        db = DataBaseHandler.getInstance(dashboard);
    }

    /**
     * Clicking with the adapter's own view for position 0 runs the list's item click listener just
     * as a real tap would.
     */
    private void tapCentre() {
        ListView list = (ListView) dashboard.findViewById(R.id.collection_list);
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
    }

    @Test
    public void tappingACentreChoosesItsLabAndMakesItsStatusRowsOnce() {
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION,
                shadowOf(dashboard).getLastRequestedPermission().requestedPermissions[0]);
        tapCentre();
        // The second tap must not add another set of rows, so the count below stays 11 rather than
        // 22.
        tapCentre();
        assertEquals("101", dashboard.getFromPrefs(AppConstant.LAB_ID));
        assertEquals("Centre A", dashboard.getFromPrefs(AppConstant.LAB_NAME));
        ArrayList<AssessmentStatusPojo> rows = db.getAssessmentList("1");
        assertEquals(11, rows.size());
        assertEquals(AppConstant.GENERALINFO_STATUS, rows.get(0).getAssessement_name());
        // Rows come back in section order: general info at index 0, material at 3 and complaints
        // last at 10, each one starting as Pending.
        assertEquals(AppConstant.MATERIAL_STATUS, rows.get(3).getAssessement_name());
        assertEquals(AppConstant.COMPLAINTS_STATUS, rows.get(10).getAssessement_name());
        assertEquals("Pending", rows.get(10).getAssessement_status());
    }

    @Test
    public void drawerLogoutEmptiesTablesAndPrefsAndShowsLogIn() throws Exception {
        // A token is stored first, so the final check proves that logout cleared it rather than
        // that it was never set.
        dashboard.saveIntoPrefs(AppConstant.accessToken, "token");
        dashboard.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        // The drawer is the first child of the content frame, and its second child is the menu
        // list used below.
        DrawerLayout drawer = (DrawerLayout) ((ViewGroup) dashboard.findViewById(android.R.id.content)).getChildAt(0);
        // the drawer slides in as frames are drawn
        TestSupport.waitUntil(() -> {
            drawer.computeScroll();
            return drawer.isDrawerOpen(Gravity.START);
        });
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        ListView menu = (ListView) drawer.getChildAt(1);
        // Position 2 of the drawer menu is the entry this test uses to log out.
        menu.performItemClick(menu.getAdapter().getView(2, null, menu), 2, 2);

        Intent next = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals(0, db.getCollection().size());
        assertEquals(0, db.getAssessmentList("1").size());
        assertEquals("", dashboard.getFromPrefs(AppConstant.accessToken));
    }
}
