/*
 * Collects travel legs (departure and arrival date, time and place, mode of travel, distance)
 * through a form and hands the collected list to TADAFormActivity. Date fields open a shared date
 * picker dialog and time fields open a time picker, and the Departure flag decides which date
 * field a picked date lands in. The add button checks every field in a fixed order, appends a
 * TravelDetailsPojo to travellist and clears the form, so several legs can be gathered before
 * leaving. Submit and the back key both start TADAFormActivity with the list and Center_id and
 * finish this screen.
 */
package com.eltezo.activity;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TimePicker;
import android.widget.Toast;

import com.eltezo.R;
import com.eltezo.pojo.TravelDetailsPojo;

import java.util.ArrayList;
import java.util.Calendar;

public class TravelDetailsActivity extends BaseActivity implements AdapterView.OnItemSelectedListener {

    private EditText et_depa_time, et_depa_date, et_Dept_from, et_arrival_date, et_arr_from, et_arrival_time,
            et_distance;
    private Spinner spinner;
    private Button btn_add, btn_submit;
    private Calendar calendar;
    private int year, month, day;
    private DatePicker datePicker;
    /**
     * Index 0 is a placeholder; the add and submit checks compare the chosen entry with it
     * ignoring case, so "Mode of Travel" counts as no mode chosen.
     */
    String[] travel = {"Mode of Travel", "Air", "Rail", "Road"};
    private String mode_travel;
    /**
     * Legs gathered by the add button while this screen lives; init starts it empty, and it is
     * only read when sent on to TADAFormActivity.
     */
    private ArrayList<TravelDetailsPojo> travellist;
    /**
     * Set by the date field clicks so showDate knows which field a picked date belongs to; true
     * means the departure field.
     */
    private Boolean Departure = false;
    /**
     * Taken from the launching intent and passed back unchanged to TADAFormActivity on submit or
     * back.
     */
    String Center_id;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_travel_details);
        setDrawerbackIcon("Travel Details");
        Center_id = getIntent().getStringExtra("Center_id");
        // init must run before setOnClickListner, because the listeners are attached to the views
        // that init looks up.
        init();
        setOnClickListner();
        spinner = (Spinner) findViewById(R.id.spinner);
        // The spinner reports each selection through onItemSelected, which keeps mode_travel equal
        // to the chosen entry of travel.
        spinner.setOnItemSelectedListener(this);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, travel);

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
    }

    private void init() {
        et_depa_time = (EditText) findViewById(R.id.et_depa_time);

        et_depa_date = (EditText) findViewById(R.id.et_depa_date);
        et_Dept_from = (EditText) findViewById(R.id.et_Dept_from);
        et_arrival_date = (EditText) findViewById(R.id.et_arrival_date);
        et_arrival_time = (EditText) findViewById(R.id.et_arrival_time);
        et_arr_from = (EditText) findViewById(R.id.et_arr_from);
        et_distance = (EditText) findViewById(R.id.et_distance);
        btn_add = (Button) findViewById(R.id.btn_add);
        btn_submit = (Button) findViewById(R.id.btn_submit);
        travellist = new ArrayList<>();
        // Today's date, read once here, is the date the picker dialog first opens on.
        calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);
    }

    private void setOnClickListner() {
        et_depa_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both time fields share setTime; the field passed in is the one that receives the
                // picked time.
                setTime(et_depa_time);
            }
        });
        et_arrival_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                setTime(et_arrival_time);
            }
        });
        et_depa_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // showDialog returns before any date is picked, so setting Departure right after
                // it still comes before the dialog callback that reads it.
                setDate();
                Departure = true;
            }
        });
        et_arrival_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setDate();
                Departure = false;
            }
        });
        btn_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Checks run one at a time in this order and only the first empty field is
                // reported; the form is left as typed so the user can finish it.
                if (et_depa_date.getText().toString().length() == 0) {

                    Toast.makeText(TravelDetailsActivity.this, "Please enter departure date", Toast.LENGTH_LONG).show();
                } else if (et_depa_time.getText().toString().length() == 0) {
                    Toast.makeText(TravelDetailsActivity.this, "Please enter departure time", Toast.LENGTH_LONG).show();
                } else if (et_Dept_from.getText().toString().length() == 0) {

                    Toast.makeText(TravelDetailsActivity.this, "Please enter departure form", Toast.LENGTH_LONG).show();
                } else if (et_arrival_date.getText().toString().length() == 0) {

                    Toast.makeText(TravelDetailsActivity.this, "Please enter Arrival date", Toast.LENGTH_LONG).show();
                } else if (et_arr_from.getText().toString().length() == 0) {

                    Toast.makeText(TravelDetailsActivity.this, "Please enter Arrival At", Toast.LENGTH_LONG).show();
                } else if (et_arrival_time.getText().toString().length() == 0) {

                    Toast.makeText(TravelDetailsActivity.this, "Please enter Arrival time", Toast.LENGTH_LONG).show();
                } else if (mode_travel.equalsIgnoreCase("Mode of travel")) {

                    Toast.makeText(TravelDetailsActivity.this, "Please select mode of travel", Toast.LENGTH_LONG).show();
                } else if (et_distance.getText().toString().length() == 0) {

                    Toast.makeText(TravelDetailsActivity.this, "Please enter distance", Toast.LENGTH_LONG).show();
                } else {

                    // Every field is copied as plain text, and the mode of travel is stored
                    // through setModeofpayment.
                    TravelDetailsPojo travelDetailsPojo = new TravelDetailsPojo();
                    travelDetailsPojo.setDep_date(et_depa_date.getText().toString());
                    travelDetailsPojo.setDep_time(et_depa_time.getText().toString());
                    travelDetailsPojo.setDep_from(et_Dept_from.getText().toString());
                    travelDetailsPojo.setArr_date(et_arrival_date.getText().toString());
                    travelDetailsPojo.setArr_at(et_arr_from.getText().toString());
                    travelDetailsPojo.setArr_time(et_arrival_time.getText().toString());
                    travelDetailsPojo.setModeofpayment(mode_travel);
                    travelDetailsPojo.setDistance(et_distance.getText().toString());
                    travellist.add(travelDetailsPojo);
                    Toast.makeText(TravelDetailsActivity.this, "Your details added successfully", Toast.LENGTH_LONG).show();
                    // Clearing every field and putting the spinner back on the placeholder readies
                    // the form for the next leg, and it keeps submit from adding this same leg a
                    // second time.
                    et_depa_date.setText("");
                    et_depa_time.setText("");
                    et_Dept_from.setText("");
                    et_arrival_date.setText("");
                    et_arr_from.setText("");
                    spinner.setSelection(0);
                    et_arrival_time.setText("");
                    et_distance.setText("");
                }
            }
        });
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submit also keeps a filled but unadded form as a final leg. If any field is
                // empty or no mode is chosen, the form is dropped silently and the list goes out
                // as it stands, even if empty.
                TravelDetailsPojo travelDetailsPojo = new TravelDetailsPojo();
                // These are the add button's checks joined so that all of them must hold.
                if (et_depa_date.getText().toString().length() > 0 &&
                        et_depa_time.getText().toString().length() > 0 &&
                        et_Dept_from.getText().toString().length() > 0 &&
                        et_arrival_date.getText().toString().length() > 0 &&
                        et_arr_from.getText().toString().length() > 0 &&
                        et_arrival_time.getText().toString().length() > 0 &&
                        !mode_travel.equalsIgnoreCase("Mode of travel") &&
                        et_distance.getText().toString().length() > 0) {
                    travelDetailsPojo.setDep_date(et_depa_date.getText().toString());
                    travelDetailsPojo.setDep_time(et_depa_time.getText().toString());
                    travelDetailsPojo.setDep_from(et_Dept_from.getText().toString());
                    travelDetailsPojo.setArr_date(et_arrival_date.getText().toString());
                    travelDetailsPojo.setArr_at(et_arr_from.getText().toString());
                    travelDetailsPojo.setArr_time(et_arrival_time.getText().toString());
                    travelDetailsPojo.setModeofpayment(mode_travel);
                    travelDetailsPojo.setDistance(et_distance.getText().toString());
                    travellist.add(travelDetailsPojo);
                }
                Toast.makeText(TravelDetailsActivity.this, "Your details submit successfully", Toast.LENGTH_LONG).show();
                // The return screen gets the list, Center_id and a from value of details, the same
                // extras the back key sends.
                Intent intent = new Intent(TravelDetailsActivity.this, TADAFormActivity.class);
                intent.putExtra("from", "details");
                intent.putExtra("Center_id", Center_id);
                startActivity(intent.putExtra("travel_list", travellist));
                overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
                // finish removes this screen, so the gathered legs live on only in the extras just
                // sent.
                finish();
            }
        });
    }

    /**
     * Opens a 24-hour time picker set to the current time and writes the choice into the given
     * field as hour:minute with no zero padding, so hour 9 and minute 5 become 9:5.
     */
    private void setTime(final EditText editText) {
        int hour, minute;
        Calendar mcurrentTime = Calendar.getInstance();

        hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
        minute = mcurrentTime.get(Calendar.MINUTE);
        final TimePickerDialog mTimePicker;
        mTimePicker = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                editText.setText(selectedHour + ":" + selectedMinute);
            }
        }, hour, minute, true);
        mTimePicker.setTitle("Select Time");
        mTimePicker.show();
    }

    /**
     * Shows the managed dialog with id 999, which onCreateDialog builds as the date picker.
     */
    public void setDate() {

        showDialog(999);

    }

    @Override
    protected Dialog onCreateDialog(int id) {
        if (id == 999) {
            return new DatePickerDialog(this, myDateListener, year, month, day);
        }
        return null;
    }

    private DatePickerDialog.OnDateSetListener myDateListener = new
            DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view,
                                      int selectedYear, int selectedMonth, int selectedDay) {
                    // The month arrives zero-based
                    showDate(selectedYear, selectedMonth + 1, selectedDay);
                }
            };

    /**
     * Writes day/month/year with no zero padding into the departure or arrival field, chosen by
     * Departure; month is already one-based here, so picker index 11 shows as 12.
     */
    private void showDate(int year, int month, int day) {
        if (Departure) {
            et_depa_date.setText(new StringBuilder().append(day)
                    .append("/").append(month).append("/").append(year));
        } else {
            et_arrival_date.setText(new StringBuilder().append(day)
                    .append("/").append(month).append("/").append(year));
        }

    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // position indexes travel directly, because the spinner's adapter was built from that same
        // array.
        mode_travel = travel[position];
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
    /**
     * Back also returns the gathered list to TADAFormActivity, but unlike submit it does not add a
     * filled form that was never added.
     */
    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this screen; the next screen is started after it all the
        // same.
        super.onBackPressed();
        Intent intent = new Intent(TravelDetailsActivity.this, TADAFormActivity.class);
        intent.putExtra("from", "details");
        intent.putExtra("Center_id", Center_id);
        startActivity(intent.putExtra("travel_list", travellist));
        finish();
        overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
    }
}
