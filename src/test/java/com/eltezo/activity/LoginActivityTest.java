/*
 * Checks the login screen under Robolectric. A correct user name and password must start
 * DashboardActivity and finish the login screen. They must also save a non-empty token and the
 * user name to prefs and lead to a dashboard list with two rows, titled "Collection Centres". A
 * second login screen built while the token is still saved must go straight to the dashboard.
 * Empty fields and a wrong password must each toast their own message and leave no token and no
 * stored collection rows.
 */
package com.eltezo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.eltezo.R;
import com.eltezo.TestSupport;
import com.eltezo.db.DataBaseHandler;
import com.eltezo.util.AppConstant;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * Rebuilt for each test in setUp, after TestSupport.freshStart, so every test begins at a
     * newly created login screen.
     */
    private LoginActivity activity;

    @Before
    public void setUp() throws Exception {
        TestSupport.freshStart();
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /**
     * Types both fields and then clicks login, so passing an empty string leaves that field blank;
     * this is how the empty-field checks are reached.
     */
    private void logIn(String user, String password) {
        ((EditText) activity.findViewById(R.id.et_username)).setText(user);
        ((EditText) activity.findViewById(R.id.et_password)).setText(password);
        activity.findViewById(R.id.btn_login).performClick();
    }

    @Test
    public void rightPasswordOpensCentresListWithTheLabs() throws Exception {
        logIn("assessor", "secret123");
        // Waits until the screen has started something, since the click alone does not make the
        // result available; peek leaves the intent queued so the next line can take it.
        TestSupport.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertTrue(activity.getFromPrefs(AppConstant.accessToken).length() > 0);
        assertEquals("assessor", activity.getFromPrefs(AppConstant.USER_NAME));
        // Builds the dashboard from the very intent login sent, so anything that intent carries
        // reaches the list that must hold two rows.
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class, next).setup().get();
        ListView list = (ListView) dashboard.findViewById(R.id.collection_list);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Collection Centres", dashboard.getTitle().toString());

        // a saved token skips the form
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(DashboardActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void emptyFieldOrWrongPasswordSavesNothing() throws Exception {
        // The empty-password case runs first and the empty-name case second, and each must toast
        // its own text before any network check.
        logIn("assessor", "");
        assertEquals("Please enter password", ShadowToast.getTextOfLatestToast());
        logIn("", "secret123");
        assertEquals("Please enter user name", ShadowToast.getTextOfLatestToast());

        logIn("assessor", "wrong");
        // The rejection toast is awaited the same way the started activity is in the first test,
        // because it only appears once the login attempt has been answered.
        TestSupport.waitUntil(() -> "Invalid user name or password".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Invalid user name or password", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // After the rejected attempt the token reads back as an empty string and the collection
        // table still has no rows.
        assertEquals("", activity.getFromPrefs(AppConstant.accessToken));
        assertEquals(0, DataBaseHandler.getInstance(activity).getCollection().size());
    }
}
