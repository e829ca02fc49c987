/*
 * Opens a centre from the dashboard list and builds the sections screen from the intent that tap
 * started, then follows each intent a screen starts: into a section, the TA/DA form and the travel
 * details screen. Statuses are read from the list adapter's map items, and a pause and resume of
 * the sections controller makes the list show statuses written by a save. Dates and times are
 * entered through the real picker dialogs, so the text the screens build from them is checked as
 * the user would see it. One test also checks that TA/DA data saved for another centre leaves this
 * centre's claim alone.
 */
package com.eltezo.activity;

import static com.eltezo.TestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.eltezo.R;
import com.eltezo.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** The sections list of a centre opened from the centres list, its TA/DA form and travel details. */
@RunWith(RobolectricTestRunner.class)
public class AssessmentSectionsActivityTest {

    /**
     * A controller is kept, not just the activity, so tests can pause and resume the screen to
     * refresh its list.
     */
    private ActivityController<AssessmentSectionsActivity> sections;

    @Before
    public void openCentreFromTheList() throws Exception {
        // The centre and its status rows must exist before a dashboard is built, or the list has
        // nothing to tap.
        TestSupport.freshStart();
        TestSupport.openCentre();
        // A second dashboard is built here because only the intent started by this one's tap is
        // taken below.
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        ListView centres = (ListView) dashboard.findViewById(R.id.collection_list);
        centres.performItemClick(centres.getAdapter().getView(0, null, centres), 0, 0);
        // The intent carries the centre extras the tapped row put on it.
        sections = Robolectric.buildActivity(AssessmentSectionsActivity.class, shadowOf(dashboard).getNextStartedActivity()).setup();
    }

    private ListView list() {
        return (ListView) sections.get().findViewById(R.id.section_list);
    }

    /**
     * Each list item is a map; its "status" entry is the text shown for that row.
     */
    @SuppressWarnings("unchecked")
    private String status(int position) {
        return ((Map<String, String>) list().getAdapter().getItem(position)).get("status");
    }

    /** Taps a row of the sections list and returns the screen it opens. */
    private Intent tap(int position) {
        // The position is passed as both position and id; the returned intent is null if the row
        // starts nothing.
        list().performItemClick(list().getAdapter().getView(position, null, list()), position, position);
        return shadowOf(sections.get()).getNextStartedActivity();
    }

    @Test
    public void savedSectionShowsDoneBackOnTheList() throws Exception {
        assertEquals("Centre A", ((TextView) sections.get().findViewById(R.id.collection_center)).getText().toString());
        // Twelve rows; the taps below show position 6 opens health and safety and position 11 the
        // TA/DA form.
        assertEquals(12, list().getAdapter().getCount());
        assertEquals("Pending", status(6));
        Intent open = tap(6);
        assertEquals(HealthandSafetyActivity.class.getName(), open.getComponent().getClassName());
        HealthandSafetyActivity health = Robolectric.buildActivity(HealthandSafetyActivity.class, open).setup().get();
        click(health, R.id.health_collection_yes, R.id.health_vaccinated_yes, R.id.btnSave);
        assertEquals("Data saved", ShadowToast.getTextOfLatestToast());

        // The status written by the section's Save only shows after the list is rebuilt on resume.
        sections.pause().resume();
        assertEquals("Done", status(6));
        // Neighbouring rows and the TA/DA row stay Pending, so only the saved section changed.
        assertEquals("Pending", status(5));
        assertEquals("Pending", status(11));

        // the back arrow does what the back key does
        sections.get().onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(sections.get().isFinishing());
    }

    /**
     * For a date dialog first is the zero-based month and second the day in 2026; for a time
     * dialog they are hour and minute. For example pick(date, 11, 14) sets 14 December 2026, later
     * shown as "14/12/2026".
     */
    private static void pick(EditText field, int first, int second) throws Exception {
        field.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog the field opens decides what the two numbers mean.
        if (dialog instanceof DatePickerDialog) {
            ((DatePickerDialog) dialog).updateDate(2026, first, second);
            ((DatePickerDialog) dialog).getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        } else {
            ((TimePickerDialog) dialog).updateTime(first, second);
            ((TimePickerDialog) dialog).getButton(TimePickerDialog.BUTTON_POSITIVE).performClick();
        }
        // Waits until the dialog is gone, so the field holds the picked value before the next
        // field is touched.
        TestSupport.waitUntil(() -> !dialog.isShowing());
    }

    /** Fills one journey leg as the user does: pickers for dates and times, the mode from the list. */
    private static void leg(TravelDetailsActivity travel, String from, String to, int mode, String km) throws Exception {
        pick((EditText) travel.findViewById(R.id.et_depa_date), 11, 14);
        pick((EditText) travel.findViewById(R.id.et_depa_time), 9, 5);
        ((EditText) travel.findViewById(R.id.et_Dept_from)).setText(from);
        pick((EditText) travel.findViewById(R.id.et_arrival_date), 11, 14);
        ((EditText) travel.findViewById(R.id.et_arr_from)).setText(to);
        pick((EditText) travel.findViewById(R.id.et_arrival_time), 13, 30);
        ((Spinner) travel.findViewById(R.id.spinner)).setSelection(mode);
        ((EditText) travel.findViewById(R.id.et_distance)).setText(km);
        // One idle pass of the main looper lets the spinner's selection reach the screen before
        // the caller presses Add.
        TestSupport.waitUntil(() -> true);
    }

    private static String text(EditText field) {
        return field.getText().toString();
    }

    @Test
    public void tadaFormKeepsLegsBankDetailsAndDocuments() throws Exception {
        TADAFormActivity form = Robolectric.buildActivity(TADAFormActivity.class, tap(11)).setup().get();
        assertEquals("TA/DA", form.getTitle().toString());
        form.findViewById(R.id.btn_add_travel).performClick();
        // Add travel closes the form and starts travel details; that started intent builds the
        // next screen.
        assertTrue(form.isFinishing());
        TravelDetailsActivity travel = Robolectric.buildActivity(TravelDetailsActivity.class,
                shadowOf(form).getNextStartedActivity()).setup().get();
        travel.findViewById(R.id.btn_add).performClick();
        // An empty Add is refused with the message for its first field, the departure date.
        assertEquals("Please enter departure date", ShadowToast.getTextOfLatestToast());
        leg(travel, "Jaipur", "Kota", 2, "240");
        travel.findViewById(R.id.btn_add).performClick();
        assertEquals("Your details added successfully", ShadowToast.getTextOfLatestToast());
        // A successful Add clears the fields for the next leg.
        assertEquals("", text((EditText) travel.findViewById(R.id.et_depa_date)));
        leg(travel, "Kota", "Jaipur", 3, "245");
        travel.findViewById(R.id.btn_add).performClick();
        travel.findViewById(R.id.btn_submit).performClick();

        // Submit starts a new TA/DA form carrying the added legs.
        form = Robolectric.buildActivity(TADAFormActivity.class, shadowOf(travel).getNextStartedActivity()).setup().get();
        RecyclerView legs = (RecyclerView) form.findViewById(R.id.rv_travel);
        assertEquals(2, legs.getAdapter().getItemCount());
        ((EditText) form.findViewById(R.id.et_bank_name)).setText("State Bank");
        ((EditText) form.findViewById(R.id.et_account_no)).setText("12345678");
        ((EditText) form.findViewById(R.id.et_ifsc_code)).setText("SBIN0000001");
        ((EditText) form.findViewById(R.id.et_rail_amt)).setText("850");
        ((EditText) form.findViewById(R.id.et_other1_amt)).setText("120");
        // Each Add doc starts a capture intent that answerCamera must answer before the next one.
        for (int i = 0; i < 2; i++) {
            form.findViewById(R.id.btn_add_doc).performClick();
            TestSupport.answerCamera(form);
        }
        RecyclerView docs = (RecyclerView) form.findViewById(R.id.rv_docs);
        // Waits until the second row is laid out, so view holders exist for both documents.
        TestSupport.waitUntil(() -> docs.findViewHolderForAdapterPosition(1) != null);
        assertEquals(2, docs.getAdapter().getItemCount());
        // The cross on the first document removes it, leaving one.
        docs.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_tada_cross).performClick();
        assertEquals(1, docs.getAdapter().getItemCount());
        form.findViewById(R.id.btn_save_tada).performClick();
        assertEquals("TA/DA saved", ShadowToast.getTextOfLatestToast());
        // A successful TA/DA save closes the form, and the sections list then shows row 11 as
        // Done.
        assertTrue(form.isFinishing());

        sections.pause().resume();
        assertEquals("Done", status(11));
        // A form opened again from the list reads back bank details, amounts, legs and the
        // remaining document.
        TADAFormActivity again = Robolectric.buildActivity(TADAFormActivity.class, tap(11)).setup().get();
        assertEquals("State Bank", text((EditText) again.findViewById(R.id.et_bank_name)));
        assertEquals("12345678", text((EditText) again.findViewById(R.id.et_account_no)));
        assertEquals("SBIN0000001", text((EditText) again.findViewById(R.id.et_ifsc_code)));
        assertEquals("850", text((EditText) again.findViewById(R.id.et_rail_amt)));
        assertEquals("120", text((EditText) again.findViewById(R.id.et_other1_amt)));
        RecyclerView savedLegs = (RecyclerView) again.findViewById(R.id.rv_travel);
        assertEquals(2, savedLegs.getAdapter().getItemCount());
        TestSupport.waitUntil(() -> savedLegs.findViewHolderForAdapterPosition(1) != null);
        View second = savedLegs.findViewHolderForAdapterPosition(1).itemView;
        // Departure text is day/month/year/hour:minute without padding, then the place: the second
        // leg picked 9 and 5 for 9:05 and left from Kota. Mode index 3 of that leg shows as
        // "Road".
        assertEquals("14/12/2026/9:5 Kota", ((TextView) second.findViewById(R.id.tv_departure)).getText().toString());
        assertEquals("Road", ((TextView) second.findViewById(R.id.tv_mode_of_travel)).getText().toString());
        assertEquals(1, ((RecyclerView) again.findViewById(R.id.rv_docs)).getAdapter().getItemCount());

        // another centre's claim, saved with its own document, leaves this centre's legs and document
        TADAFormActivity other = Robolectric.buildActivity(TADAFormActivity.class,
                new Intent(sections.get(), TADAFormActivity.class).putExtra("Center_id", "other")).setup().get();
        other.findViewById(R.id.btn_add_doc).performClick();
        TestSupport.answerCamera(other);
        other.findViewById(R.id.btn_save_tada).performClick();
        assertEquals("TA/DA saved", ShadowToast.getTextOfLatestToast());
        // This centre still has its two legs and one document after the other centre's save.
        again = Robolectric.buildActivity(TADAFormActivity.class, tap(11)).setup().get();
        assertEquals(2, ((RecyclerView) again.findViewById(R.id.rv_travel)).getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) again.findViewById(R.id.rv_docs)).getAdapter().getItemCount());
    }

    @Test
    public void travelDetailsWantsAModeAndBackKeepsTheLegs() throws Exception {
        TADAFormActivity form = Robolectric.buildActivity(TADAFormActivity.class, tap(11)).setup().get();
        form.findViewById(R.id.btn_add_travel).performClick();
        TravelDetailsActivity travel = Robolectric.buildActivity(TravelDetailsActivity.class,
                shadowOf(form).getNextStartedActivity()).setup().get();
        // Mode index 0 means no mode chosen, so the Add below is refused.
        leg(travel, "Jaipur", "Kota", 0, "240");
        travel.findViewById(R.id.btn_add).performClick();
        assertEquals("Please select mode of travel", ShadowToast.getTextOfLatestToast());
        ((Spinner) travel.findViewById(R.id.spinner)).setSelection(1);
        TestSupport.waitUntil(() -> true);
        // With mode 1 selected, this Add keeps the first leg.
        travel.findViewById(R.id.btn_add).performClick();
        // Submit, like Add, keeps no leg without a mode
        leg(travel, "Kota", "Jaipur", 0, "245");
        travel.findViewById(R.id.btn_submit).performClick();
        TADAFormActivity submitted = Robolectric.buildActivity(TADAFormActivity.class, shadowOf(travel).getNextStartedActivity()).setup().get();
        // Only one leg arrives: the second, still at mode 0, was not kept by Submit.
        assertEquals(1, ((RecyclerView) submitted.findViewById(R.id.rv_travel)).getAdapter().getItemCount());

        // Back here starts the TA/DA form instead of only closing the screen.
        travel.onBackPressed();
        Intent back = shadowOf(travel).getNextStartedActivity();
        assertEquals(TADAFormActivity.class.getName(), back.getComponent().getClassName());
        TADAFormActivity again = Robolectric.buildActivity(TADAFormActivity.class, back).setup().get();
        // The leg added before Back is still there.
        assertEquals(1, ((RecyclerView) again.findViewById(R.id.rv_travel)).getAdapter().getItemCount());
    }
}
