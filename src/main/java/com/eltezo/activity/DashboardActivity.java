/*
 * Shows the centres saved to the database at log in. On a tap it records the chosen centre in the
 * preferences and opens that centre's sections screen. openCentre adds a Pending status row for
 * each name in AssessmentSectionsActivity.SECTION_STATUS only when the centre has none, so opening
 * a centre again keeps what was saved. The screen also asks for location permission while it is
 * not granted.
 */
package com.eltezo.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.eltezo.R;
import com.eltezo.db.DataBaseHandler;
import com.eltezo.pojo.AssessmentStatusPojo;
import com.eltezo.pojo.LabRowResponse;
import com.eltezo.util.AppConstant;

import java.util.ArrayList;

/**
 * The collection centres assigned to the assessor, as kept at log in. A tap chooses the centre,
 * makes its eleven section status rows the first time and opens its sections.
 */
public class DashboardActivity extends BaseActivity {

    private DataBaseHandler databaseHandler;
    private ArrayList<LabRowResponse> collection;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        ListView listView = (ListView) findViewById(R.id.collection_list);
        // Must follow setContentView, since it moves the inflated layout into a drawer.
        setDrawerAndToolbar("Collection Centres");
        databaseHandler = DataBaseHandler.getInstance(this);
        // Kept in a field because the click handler looks up the tapped centre by list position.
        collection = databaseHandler.getCollection();
        listView.setAdapter(new ArrayAdapter<LabRowResponse>(this, R.layout.lab_list_view, collection) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Reuses a recycled row when the list offers one, and inflates a new row only
                // otherwise.
                View row = convertView != null ? convertView
                        : getLayoutInflater().inflate(R.layout.lab_list_view, parent, false);
                LabRowResponse centre = getItem(position);
                ((TextView) row.findViewById(R.id.tv_LabNAME)).setText(centre.getName());
                ((TextView) row.findViewById(R.id.tv_lab)).setText(centre.getDistrict() + "," + centre.getState());
                ((TextView) row.findViewById(R.id.lab_date)).setText(centre.getAssessmentdate());
                return row;
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                openCentre(collection.get(position));
            }
        });
        // Marking locations needs a fix, and that screen only checks for the permission.
        if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
        }
    }

    private void openCentre(LabRowResponse centre) {
        // The centre's key, as text, names its status rows and is handed on as center_id.
        String key = String.valueOf(centre.getKeY_id());
        saveIntoPrefs(AppConstant.LAB_ID, String.valueOf(centre.getLabid()));
        saveIntoPrefs(AppConstant.LAB_NAME, centre.getName());
        // Checking first means a second tap on the same centre adds no duplicate rows.
        if (databaseHandler.getAssessmentList(key).isEmpty()) {
            ArrayList<AssessmentStatusPojo> rows = new ArrayList<>();
            for (String section : AssessmentSectionsActivity.SECTION_STATUS) {
                AssessmentStatusPojo pojo = new AssessmentStatusPojo();
                pojo.setCenter_name(key);
                pojo.setAssessement_name(section);
                pojo.setAssessement_status("Pending");
                rows.add(pojo);
            }
            databaseHandler.INSERT_ASSESSMENT_STATUS(rows);
        }
        // The extra names match the ones AssessmentSectionsActivity reads.
        startActivity(new Intent(this, AssessmentSectionsActivity.class)
                .putExtra("Center_name", centre.getName()).putExtra("center_id", key));
    }
}
