/*
 * Lists the eleven assessment sections and a last TA/DA row for the centre passed in the intent,
 * and opens the matching screen on a tap. The three section arrays line up by index: row i shows
 * SECTION_TITLES[i], reads its status from the preferences under the centre id joined to
 * SECTION_STATUS[i], and opens SECTION_SCREENS[i]. The rows are built in onResume rather than
 * onCreate, so a status that a section screen saved shows as soon as the user comes back.
 */
package com.eltezo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.eltezo.R;
import com.eltezo.util.AppConstant;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The eleven assessment sections of one collection centre, each with the status it saved, then
 * the centre's TA/DA.
 */
public class AssessmentSectionsActivity extends BaseActivity {

    /** Section status names, in the index order of the centre's status rows. */
    static final String[] SECTION_STATUS = {AppConstant.GENERALINFO_STATUS, AppConstant.ACCOMMODATION_STATUS,
            AppConstant.EQUIPMENT_STATUS, AppConstant.MATERIAL_STATUS, AppConstant.STAFFING_STATUS,
            AppConstant.DOCUMENTATION_STATUS, AppConstant.HEALTH_STATUS, AppConstant.SAFETY_STATUS,
            AppConstant.TRANSPORT_STATUS, AppConstant.PACKING_STATUS, AppConstant.COMPLAINTS_STATUS};
    /**
     * Must keep the same length and order as SECTION_STATUS and SECTION_SCREENS; onResume indexes
     * SECTION_STATUS by each title's position, so a shorter status array would throw.
     */
    private static final String[] SECTION_TITLES = {"General", "Accommodation", "Equipment", "Material",
            "Staffing", "Documentation", "Health & Safety", "Safety & waste disposal", "Transport pathology",
            "Packaging", "Complaints"};
    private static final Class<?>[] SECTION_SCREENS = {GeneralActivity.class, AccommodationActivity.class,
            EquipmentActivity.class, MaterialActivity.class, StaffingActivity.class, DocumentationActivity.class,
            HealthandSafetyActivity.class, SafetyWasteDisposalActivity.class, TransportPathologyActivity.class,
            PackagingActviity.class, ComplaintsActivity.class};
    /**
     * Both come from the dashboard's intent extras. center_id keys every status lookup and is
     * passed on to each section screen.
     */
    private String Center_name, center_id;
    private ListView section_list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assessment_sections);
        setDrawerbackIcon("Assessement Sections");
        Center_name = getIntent().getStringExtra("Center_name");
        center_id = getIntent().getStringExtra("center_id");
        ((TextView) findViewById(R.id.collection_center)).setText(Center_name);
        section_list = (ListView) findViewById(R.id.section_list);
        section_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions 0 to 10 are the sections. The only later position is the TA/DA row
                // that onResume adds last, so position 11 falls through to the else.
                if (position < SECTION_SCREENS.length) {
                    startActivity(new Intent(AssessmentSectionsActivity.this, SECTION_SCREENS[position])
                            .putExtra("Center_name", Center_name).putExtra("center_id", center_id));
                } else {
                    // The TA/DA screen reads the centre under the extra name Center_id, with a
                    // capital C, unlike the section screens.
                    startActivity(new Intent(AssessmentSectionsActivity.this, TADAFormActivity.class)
                            .putExtra("Center_id", center_id));
                }
            }
        });
    }

    /** Statuses are read again each time the screen comes back to the front. */
    @Override
    protected void onResume() {
        super.onResume();
        ArrayList<Map<String, String>> rows = new ArrayList<>();
        for (int i = 0; i < SECTION_TITLES.length; i++) {
            rows.add(row(SECTION_TITLES[i], SECTION_STATUS[i]));
        }
        rows.add(row("TA/DA", AppConstant.TADASTATUS));
        section_list.setAdapter(new SimpleAdapter(this, rows, android.R.layout.simple_list_item_2,
                new String[]{"title", "status"}, new int[]{android.R.id.text1, android.R.id.text2}));
    }

    private Map<String, String> row(String title, String statusName) {
        String status = getFromPrefs(center_id + statusName);
        Map<String, String> row = new HashMap<>();
        row.put("title", title);
        // A section whose saved value is empty shows Pending. For example, centre 7's first row
        // reads the key made of 7 followed by GENERALINFO_STATUS.
        row.put("status", status.length() > 0 ? status : "Pending");
        return row;
    }
}
