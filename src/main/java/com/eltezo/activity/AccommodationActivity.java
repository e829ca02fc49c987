/*
 * Runs one assessment form with six Yes/No/Na questions about a center's accommodation. Each
 * question can also carry a photo, a nonconformity (NC) note and a remark. On creation it loads
 * any stored record for the center id from the intent into the radio buttons and the per-question
 * fields. After that, the tap handlers, dialogs and camera results change only those fields.
 * Saving checks that every question answered No has a remark or an NC, writes the fields into the
 * record, inserts or updates it, marks the section's status and closes the screen; the numbers 1
 * to 6 tie each question's status, image, NC, remark, icon and camera request code together.
 */
package com.eltezo.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.eltezo.R;
import com.eltezo.db.DataBaseHandler;
import com.eltezo.pojo.AccommodationPojo;
import com.eltezo.pojo.AssessmentStatusPojo;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Implements OnClickListener so that one onClick serves all eighteen camera, NC and remark icons
 * registered in init; the save button gets its own anonymous listener instead.
 */
public class AccommodationActivity extends BaseActivity implements View.OnClickListener {

    private Button btnSave;
    /**
     * Three buttons per question. They are set here only when stored data is loaded; the answer
     * the user picks is tracked in the status strings below rather than read back from these
     * buttons at save time.
     */
    private RadioButton adequately_yes, adequately_no, adequately_na, humidity_yes, humidity_no, humidity_na, cleaning_yes,
            cleaning_no, cleaning_na, ventilated_yes, ventilated_no, ventilated_na, adequateSpace_yes, adequateSpace_no,
            adequateSpace_na, houseKeeping_yes, houseKeeping_no, houseKeeping_na;

    /**
     * Each holds "Yes", "No" or "Na" for its question. An empty string means unanswered, which
     * never matches the No check in databaseSYNC and leaves the section Pending.
     */
    private String adequately_status = "", humidity_status = "", cleaning_status = "", ventilated_status = "",
            adequateSpace_status = "", houseKeeping_status = "";

    /**
     * Shared handler obtained once in init and used for loading, inserting or updating the record
     * and for the assessment status list.
     */
    private DataBaseHandler databaseHandler;
    /**
     * Record for this center. getDataBase replaces it with the stored one or with a fresh one, and
     * databaseSYNC copies every field into it just before writing.
     */
    private AccommodationPojo pojo;

    /**
     * Read from the intent and used as the key for the database lookup, for the saved record, for
     * the preference key and for the assessment list query.
     */
    private String center_id;

    /**
     * Most recent temporary file created as a camera target; picUri is built from it.
     */
    private File imageF;
    private ImageView iv_camera1, iv_camera2, iv_camera3, iv_camera4, iv_camera5, iv_camera6;

    /**
     * Filled from the database during a save and read only for the entry used in the status
     * update.
     */
    private ArrayList<AssessmentStatusPojo> assessement_list;

    /**
     * True when getDataBase found a stored record, which makes databaseSYNC update instead of
     * insert.
     */
    private Boolean sql_status = false;
    /**
     * Stored path per photo slot. An empty string means no photo, and onClick uses that to choose
     * between showing the photo and opening the camera.
     */
    private String image1 = "", image2 = "", image3 = "", image4 = "", image5 = "", image6 = "";

    private ImageView iv_nc1, iv_nc2, iv_nc3, iv_nc4, iv_nc5, iv_nc6;

    private ImageView iv_remark1, iv_remark2, iv_remark3, iv_remark4, iv_remark5, iv_remark6;
    /**
     * Severity picked in the NC dialog for each question, "Major" or "Minor". It stays null until
     * picked or loaded from a stored NC, and the dialog's Save refuses a null severity.
     */
    private String radio_status1, radio_status2, radio_status3, radio_status4, radio_status5, radio_status6, radio_status7, radio_status8, radio_status9;
    /**
     * NCs are stored as severity and details joined by a comma, remarks as plain text. Null means
     * none, and the mandatory check in databaseSYNC tests exactly for null.
     */
    private String nc1, nc2, nc3, nc4, nc5, nc6, remark1, remark2, remark3, remark4, remark5, remark6;

    /**
     * Last photo viewer built by showImageDialog; its button listeners dismiss the dialog through
     * this field.
     */
    private Dialog imageDialog;
    /**
     * File URI of the latest capture target. One field serves all six slots, so the request code
     * says which slot a camera result fills, not this URI.
     */
    private Uri picUri;
    /**
     * Used only in the path built for devices older than FROYO.
     */
    private static final String CAMERA_DIR = "/dcim/";
    private TextView collection_center;
    /**
     * Only shown in the header text view; all lookups use center_id instead.
     */
    private String Center_name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before init, because init looks up every view by id.
        setContentView(R.layout.activity_accommodation);
        setDrawerbackIcon("Assessement Sections");
        init();

    }

    /**
     * Binds views and listeners, reads the intent extras, then loads stored data. center_id has to
     * be read before getDataBase runs, since that method queries by it and writes into the views
     * bound above.
     */
    private void init() {
        pojo = new AccommodationPojo();
        btnSave = (Button) findViewById(R.id.btnSave);
        databaseHandler = DataBaseHandler.getInstance(this);

        adequately_yes = (RadioButton) findViewById(R.id.adequately_yes);
        adequately_no = (RadioButton) findViewById(R.id.adequately_no);
        adequately_na = (RadioButton) findViewById(R.id.adequately_na);
        humidity_yes = (RadioButton) findViewById(R.id.humidity_yes);
        humidity_no = (RadioButton) findViewById(R.id.humidity_no);
        humidity_na = (RadioButton) findViewById(R.id.humidity_na);
        cleaning_yes = (RadioButton) findViewById(R.id.cleaning_yes);
        cleaning_no = (RadioButton) findViewById(R.id.cleaning_no);
        cleaning_na = (RadioButton) findViewById(R.id.cleaning_na);
        ventilated_yes = (RadioButton) findViewById(R.id.ventilated_yes);
        ventilated_no = (RadioButton) findViewById(R.id.ventilated_no);
        ventilated_na = (RadioButton) findViewById(R.id.ventilated_na);
        adequateSpace_yes = (RadioButton) findViewById(R.id.adequateSpace_yes);
        adequateSpace_no = (RadioButton) findViewById(R.id.adequateSpace_no);
        adequateSpace_na = (RadioButton) findViewById(R.id.adequateSpace_na);
        houseKeeping_yes = (RadioButton) findViewById(R.id.houseKeeping_yes);
        houseKeeping_no = (RadioButton) findViewById(R.id.houseKeeping_no);
        houseKeeping_na = (RadioButton) findViewById(R.id.houseKeeping_na);
        collection_center = (TextView) findViewById(R.id.collection_center);

        // Starts empty and is replaced by the database result when saving.
        assessement_list = new ArrayList<>();

        iv_remark1 = (ImageView) findViewById(R.id.acc_iv_remark1);
        iv_remark2 = (ImageView) findViewById(R.id.acc_iv_remark2);
        iv_remark3 = (ImageView) findViewById(R.id.acc_iv_remark3);
        iv_remark4 = (ImageView) findViewById(R.id.acc_iv_remark4);
        iv_remark5 = (ImageView) findViewById(R.id.acc_iv_remark5);
        iv_remark6 = (ImageView) findViewById(R.id.acc_iv_remark6);

        iv_nc1 = (ImageView) findViewById(R.id.acc_iv_nc1);
        iv_nc2 = (ImageView) findViewById(R.id.acc_iv_nc2);
        iv_nc3 = (ImageView) findViewById(R.id.acc_iv_nc3);
        iv_nc4 = (ImageView) findViewById(R.id.acc_iv_nc4);
        iv_nc5 = (ImageView) findViewById(R.id.acc_iv_nc5);
        iv_nc6 = (ImageView) findViewById(R.id.acc_iv_nc6);

        iv_camera1 = (ImageView) findViewById(R.id.acc_iv_camera1);
        iv_camera2 = (ImageView) findViewById(R.id.acc_iv_camera2);
        iv_camera3 = (ImageView) findViewById(R.id.acc_iv_camera3);
        iv_camera4 = (ImageView) findViewById(R.id.acc_iv_camera4);
        iv_camera5 = (ImageView) findViewById(R.id.acc_iv_camera5);
        iv_camera6 = (ImageView) findViewById(R.id.acc_iv_camera6);

        // Remark, NC and camera icons all route to this activity's onClick, which tells them apart
        // by view id.
        iv_remark1.setOnClickListener(this);
        iv_remark2.setOnClickListener(this);
        iv_remark3.setOnClickListener(this);
        iv_remark4.setOnClickListener(this);
        iv_remark5.setOnClickListener(this);
        iv_remark6.setOnClickListener(this);

        iv_nc1.setOnClickListener(this);
        iv_nc2.setOnClickListener(this);
        iv_nc3.setOnClickListener(this);
        iv_nc4.setOnClickListener(this);
        iv_nc5.setOnClickListener(this);
        iv_nc6.setOnClickListener(this);

        iv_camera1.setOnClickListener(this);
        iv_camera2.setOnClickListener(this);
        iv_camera3.setOnClickListener(this);
        iv_camera4.setOnClickListener(this);
        iv_camera5.setOnClickListener(this);
        iv_camera6.setOnClickListener(this);

        // Both extras may be absent; a missing center name just leaves the header text empty.
        Center_name = getIntent().getStringExtra("Center_name");
        center_id = getIntent().getStringExtra("center_id");

        collection_center.setText(Center_name);

        // Loading happens after every view is bound, because it checks radio buttons and swaps
        // icon images.
        getDataBase();

        // The save button is not part of the onClick switch, so it gets this separate listener.
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                databaseSYNC();
            }
        });
    }

    /**
     * Looks up the record for center_id. When one is found, each question's stored answer is
     * copied into its status string and the matching button is checked. The comparison ignores
     * case, so "yes" checks the Yes button; any other value is still kept as the status but checks
     * no button. Non-empty image paths and non-null NCs and remarks are copied into the fields,
     * and their icons switch to the selected images.
     */
    private void getDataBase() {
        pojo = databaseHandler.getAccommodationPojo(center_id);
        if (pojo != null) {
            sql_status = true;
            // A null answer leaves the status as the empty string it started with, so the question
            // counts as unanswered.
            if (pojo.getAdequately_lit_and_clean() != null) {
                adequately_status = pojo.getAdequately_lit_and_clean();
                if (pojo.getAdequately_lit_and_clean().equalsIgnoreCase("Yes")) {
                    adequately_yes.setChecked(true);
                } else if (pojo.getAdequately_lit_and_clean().equalsIgnoreCase("Na")) {
                    adequately_na.setChecked(true);
                } else if (pojo.getAdequately_lit_and_clean().equalsIgnoreCase("No")) {
                    adequately_no.setChecked(true);
                }
            }

            if (pojo.getHumidity_and_temperature_suitable() != null) {
                humidity_status = pojo.getHumidity_and_temperature_suitable();
                if (pojo.getHumidity_and_temperature_suitable().equalsIgnoreCase("Yes")) {
                    humidity_yes.setChecked(true);
                } else if (pojo.getHumidity_and_temperature_suitable().equalsIgnoreCase("Na")) {
                    humidity_na.setChecked(true);
                } else if (pojo.getHumidity_and_temperature_suitable().equalsIgnoreCase("No")) {
                    humidity_no.setChecked(true);
                }

            }

            if (pojo.getCleaning_policies_available() != null) {
                cleaning_status = pojo.getCleaning_policies_available();
                if (pojo.getCleaning_policies_available().equalsIgnoreCase("Yes")) {
                    cleaning_yes.setChecked(true);
                } else if (pojo.getCleaning_policies_available().equalsIgnoreCase("Na")) {
                    cleaning_na.setChecked(true);
                } else if (pojo.getCleaning_policies_available().equalsIgnoreCase("No")) {
                    cleaning_no.setChecked(true);
                }
            }

            if (pojo.getAdequately_ventilated_and_prevented() != null) {
                ventilated_status = pojo.getAdequately_ventilated_and_prevented();
                if (pojo.getAdequately_ventilated_and_prevented().equalsIgnoreCase("Yes")) {
                    ventilated_yes.setChecked(true);
                } else if (pojo.getAdequately_ventilated_and_prevented().equalsIgnoreCase("Na")) {
                    ventilated_na.setChecked(true);
                } else if (pojo.getAdequately_ventilated_and_prevented().equalsIgnoreCase("No")) {
                    ventilated_no.setChecked(true);
                }
            }

            if (pojo.getAdequate_space_separation() != null) {
                adequateSpace_status = pojo.getAdequate_space_separation();
                if (pojo.getAdequate_space_separation().equalsIgnoreCase("Yes")) {
                    adequateSpace_yes.setChecked(true);
                } else if (pojo.getAdequate_space_separation().equalsIgnoreCase("Na")) {
                    adequateSpace_na.setChecked(true);
                } else if (pojo.getAdequate_space_separation().equalsIgnoreCase("No")) {
                    adequateSpace_no.setChecked(true);
                }
            }

            if (pojo.getHouse_keeping() != null) {
                houseKeeping_status = pojo.getHouse_keeping();
                if (pojo.getHouse_keeping().equalsIgnoreCase("Yes")) {
                    houseKeeping_yes.setChecked(true);
                } else if (pojo.getHouse_keeping().equalsIgnoreCase("Na")) {
                    houseKeeping_na.setChecked(true);
                } else if (pojo.getHouse_keeping().equalsIgnoreCase("No")) {
                    houseKeeping_no.setChecked(true);
                }
            }

            // getImageN() may return null for rows saved without images; such a slot stays empty.
            try {

                // Both the null check and the length check are needed, because an empty path would
                // make onClick try to show a photo that does not exist.
                if (pojo.getImage1() != null && pojo.getImage1().length() > 0) {
                    iv_camera1.setImageResource(R.mipmap.camera_selected);
                    image1 = pojo.getImage1();
                }
                if (pojo.getImage2() != null && pojo.getImage2().length() > 0) {
                    iv_camera2.setImageResource(R.mipmap.camera_selected);
                    image2 = pojo.getImage2();
                }
                if (pojo.getImage3() != null && pojo.getImage3().length() > 0) {
                    iv_camera3.setImageResource(R.mipmap.camera_selected);
                    image3 = pojo.getImage3();
                }
                if (pojo.getImage4() != null && pojo.getImage4().length() > 0) {
                    iv_camera4.setImageResource(R.mipmap.camera_selected);
                    image4 = pojo.getImage4();
                }
                if (pojo.getImage5() != null && pojo.getImage5().length() > 0) {
                    iv_camera5.setImageResource(R.mipmap.camera_selected);
                    image5 = pojo.getImage5();
                }
                if (pojo.getImage6() != null && pojo.getImage6().length() > 0) {
                    iv_camera6.setImageResource(R.mipmap.camera_selected);
                    image6 = pojo.getImage6();
                }
            }catch (Exception e){
                e.printStackTrace();
            }

            // Any non-null NC counts as captured, even an empty one, because the save check tests
            // only for null.
            if (pojo.getNc1() != null) {
                iv_nc1.setImageResource(R.mipmap.nc_selected);
                nc1 = pojo.getNc1();
            }
            if (pojo.getNc2() != null) {
                iv_nc2.setImageResource(R.mipmap.nc_selected);
                nc2 = pojo.getNc2();
            }
            if (pojo.getNc3() != null) {
                iv_nc3.setImageResource(R.mipmap.nc_selected);
                nc3 = pojo.getNc3();
            }
            if (pojo.getNc4() != null) {
                iv_nc4.setImageResource(R.mipmap.nc_selected);
                nc4 = pojo.getNc4();
            }
            if (pojo.getNc5() != null) {
                iv_nc5.setImageResource(R.mipmap.nc_selected);
                nc5 = pojo.getNc5();
            }
            if (pojo.getNc6() != null) {
                iv_nc6.setImageResource(R.mipmap.nc_selected);
                nc6 = pojo.getNc6();
            }

            // As with NCs, a non-null remark marks the icon selected and satisfies the mandatory
            // check for that question.
            if (pojo.getRemark1() != null) {
                iv_remark1.setImageResource(R.mipmap.remark_selected);
                remark1 = pojo.getRemark1();
            }
            if (pojo.getRemark2() != null) {
                iv_remark2.setImageResource(R.mipmap.remark_selected);
                remark2 = pojo.getRemark2();
            }
            if (pojo.getRemark3() != null) {
                iv_remark3.setImageResource(R.mipmap.remark_selected);
                remark3 = pojo.getRemark3();
            }
            if (pojo.getRemark4() != null) {
                iv_remark4.setImageResource(R.mipmap.remark_selected);
                remark4 = pojo.getRemark4();
            }
            if (pojo.getRemark5() != null) {
                iv_remark5.setImageResource(R.mipmap.remark_selected);
                remark5 = pojo.getRemark5();
            }
            if (pojo.getRemark6() != null) {
                iv_remark6.setImageResource(R.mipmap.remark_selected);
                remark6 = pojo.getRemark6();
            }
        } else {
            // With no stored record, a blank record is created so that databaseSYNC can fill it
            // and insert it as a new row.
            sql_status = false;
            pojo = new AccommodationPojo();
        }
    }

    /**
     * Validates the form, then saves it. Questions are checked in order from 1 to 6, and only the
     * first one answered No with neither a remark nor an NC raises the toast; nothing is saved and
     * the screen stays open. For example, Humidity answered No with remark2 set passes, while
     * Cleaning answered No with neither blocks the save even when every other answer is fine.
     */
    private void databaseSYNC() {
        if (adequately_status.equalsIgnoreCase("No") && remark1 == null && nc1 == null) {
            Toast.makeText(AccommodationActivity.this, "It is mandatory to fill remarks or capture NC in case No option is selected for a requirement", Toast.LENGTH_LONG).show();
        }
        else if (humidity_status.equalsIgnoreCase("No") && remark2 == null && nc2 == null) {
            Toast.makeText(AccommodationActivity.this, "It is mandatory to fill remarks or capture NC in case No option is selected for a requirement", Toast.LENGTH_LONG).show();
        }
        else if (cleaning_status.equalsIgnoreCase("No") && remark3 == null && nc3 == null) {
            Toast.makeText(AccommodationActivity.this, "It is mandatory to fill remarks or capture NC in case No option is selected for a requirement", Toast.LENGTH_LONG).show();
        }
        else if (ventilated_status.equalsIgnoreCase("No") && remark4 == null && nc4 == null) {
            Toast.makeText(AccommodationActivity.this, "It is mandatory to fill remarks or capture NC in case No option is selected for a requirement", Toast.LENGTH_LONG).show();
        }
        else if (adequateSpace_status.equalsIgnoreCase("No") && remark5 == null && nc5 == null) {
            Toast.makeText(AccommodationActivity.this, "It is mandatory to fill remarks or capture NC in case No option is selected for a requirement", Toast.LENGTH_LONG).show();
        }
        else if (houseKeeping_status.equalsIgnoreCase("No") && remark6 == null && nc6 == null) {
            Toast.makeText(AccommodationActivity.this, "It is mandatory to fill remarks or capture NC in case No option is selected for a requirement", Toast.LENGTH_LONG).show();
        }
        else {

            // The record is keyed by the center id, which is stored through the center-name
            // setter.
            pojo.setCenter_name(center_id);
            pojo.setAdequately_lit_and_clean(adequately_status);
            pojo.setHumidity_and_temperature_suitable(humidity_status);
            pojo.setCleaning_policies_available(cleaning_status);
            pojo.setAdequately_ventilated_and_prevented(ventilated_status);
            pojo.setAdequate_space_separation(adequateSpace_status);
            pojo.setHouse_keeping(houseKeeping_status);
            // Done requires all six answers to be non-empty, and Na counts as an answer. Five
            // answers with one blank gives Pending. The preference key is the center id followed
            // by "Accommodation".
            if (adequately_status.length() > 0 && humidity_status.length() > 0 && cleaning_status.length() > 0
                    && ventilated_status.length() > 0 && adequateSpace_status.length() > 0 && houseKeeping_status.length() > 0) {
                saveIntoPrefs(center_id + "Accommodation", "Done");
            } else {
                saveIntoPrefs(center_id + "Accommodation", "Pending");
            }

            // Empty image strings are written as they are, whereas NCs and remarks can be written
            // as null.
            pojo.setImage1(image1);
            pojo.setImage2(image2);
            pojo.setImage3(image3);
            pojo.setImage4(image4);
            pojo.setImage5(image5);
            pojo.setImage6(image6);

            pojo.setRemark1(remark1);
            pojo.setRemark2(remark2);
            pojo.setRemark3(remark3);
            pojo.setRemark4(remark4);
            pojo.setRemark5(remark5);
            pojo.setRemark6(remark6);

            pojo.setNc1(nc1);
            pojo.setNc2(nc2);
            pojo.setNc3(nc3);
            pojo.setNc4(nc4);
            pojo.setNc5(nc5);
            pojo.setNc6(nc6);

            // Update when getDataBase found a record, otherwise insert. The insert's boolean
            // result is only printed.
            if (sql_status) {
                databaseHandler.Update_Accommodation(pojo);
            } else {
                boolean returnvalue = databaseHandler.INSERT_ACCOMMODATION(pojo);
                System.out.println(returnvalue);
            }

            // Reloads the assessment rows for the center and takes the entry at index 1 for this
            // section's center name and id. The list must hold at least two entries, or get(1)
            // throws.
            assessement_list = databaseHandler.getAssessmentList(center_id);

            AssessmentStatusPojo as_pojo = new AssessmentStatusPojo();
            as_pojo.setCenter_name(assessement_list.get(1).getCenter_name());
            as_pojo.setAssessement_name("Accommodation");
            // The status written here is Draft whether the preference above was set to Done or
            // Pending.
            as_pojo.setAssessement_status("Draft");
            as_pojo.setId(assessement_list.get(1).getId());

            databaseHandler.UPDATE_ASSESSMENT_STATUS(as_pojo);
            Toast.makeText(AccommodationActivity.this, "Data saved", Toast.LENGTH_LONG).show();

            // Closing only after the database writes means the previous screen returns once the
            // data is stored.
            finish();
        }
    }

    /**
     * Records the answer for whichever question's button was tapped. The status is written only
     * when that button ends up checked, so a tap that leaves it unchecked changes nothing. The
     * strings "Yes", "No" and "Na" are the same ones getDataBase reads back and databaseSYNC
     * compares against.
     */
    public void onRadioButtonClicked(View view) {
        // Is the button now checked?
        boolean checked = ((RadioButton) view).isChecked();

        // Check which radio button was clicked
        switch (view.getId()) {
            case R.id.adequately_yes:
                if (checked)
                    adequately_status = "Yes";
                break;
            case R.id.adequately_no:
                if (checked)
                    adequately_status = "No";
                break;
            case R.id.adequately_na:
                if (checked)
                    adequately_status = "Na";
                break;
            case R.id.humidity_yes:
                if (checked)
                    humidity_status = "Yes";
                break;
            case R.id.humidity_no:
                if (checked)
                    humidity_status = "No";
                break;
            case R.id.humidity_na:
                if (checked)
                    humidity_status = "Na";
                break;
            case R.id.cleaning_yes:
                if (checked)
                    cleaning_status = "Yes";
                break;
            case R.id.cleaning_no:
                if (checked)
                    cleaning_status = "No";
                break;
            case R.id.cleaning_na:
                if (checked)
                    cleaning_status = "Na";
                break;
            case R.id.ventilated_yes:
                if (checked)
                    ventilated_status = "Yes";
                break;
            case R.id.ventilated_no:
                if (checked)
                    ventilated_status = "No";
                break;
            case R.id.ventilated_na:
                if (checked)
                    ventilated_status = "Na";
                break;
            case R.id.adequateSpace_yes:
                if (checked)
                    adequateSpace_status = "Yes";
                break;
            case R.id.adequateSpace_no:
                if (checked)
                    adequateSpace_status = "No";
                break;
            case R.id.adequateSpace_na:
                if (checked)
                    adequateSpace_status = "Na";
                break;
            case R.id.houseKeeping_yes:
                if (checked)
                    houseKeeping_status = "Yes";
                break;
            case R.id.houseKeeping_no:
                if (checked)
                    houseKeeping_status = "No";
                break;
            case R.id.houseKeeping_na:
                if (checked)
                    houseKeeping_status = "Na";
                break;
        }
    }


    /**
     * Maps each icon to its question number 1 to 6. That number is passed to the dialogs and to
     * captureImage, where it becomes the request code that picks the field to fill.
     */
    @Override
    public void onClick(View view) {
        // Camera icons show the stored photo if there is one, otherwise open the camera
        switch (view.getId()) {
            case R.id.acc_iv_camera1:
                if (image1.length() > 0) {
                    showImageDialog(image1, 1);
                } else {
                    captureImage(1);
                }

                break;
            case R.id.acc_iv_camera2:
                if (image2.length() > 0) {
                    showImageDialog(image2, 2);
                } else {
                    captureImage(2);
                }

                break;
            case R.id.acc_iv_camera3:
                if (image3.length() > 0) {
                    showImageDialog(image3, 3);
                } else {
                    captureImage(3);
                }

                break;
            case R.id.acc_iv_camera4:
                if (image4.length() > 0) {
                    showImageDialog(image4, 4);
                } else {
                    captureImage(4);
                }

                break;
            case R.id.acc_iv_camera5:
                if (image5.length() > 0) {
                    showImageDialog(image5, 5);
                } else {
                    captureImage(5);
                }

                break;
            case R.id.acc_iv_camera6:
                if (image6.length() > 0) {
                    showImageDialog(image6, 6);
                } else {
                    captureImage(6);
                }

                break;

            // Each NC icon opens the NC dialog for its question, prefilled from any stored NC.
            case R.id.acc_iv_nc1:
                displayNCDialog("NC", 1);
                break;
            case R.id.acc_iv_nc2:
                displayNCDialog("NC", 2);
                break;
            case R.id.acc_iv_nc3:
                displayNCDialog("NC", 3);
                break;
            case R.id.acc_iv_nc4:
                displayNCDialog("NC", 4);
                break;
            case R.id.acc_iv_nc5:
                displayNCDialog("NC", 5);
                break;
            case R.id.acc_iv_nc6:
                displayNCDialog("NC", 6);
                break;

            // Each remark icon opens the remark dialog for its question, prefilled with any stored
            // remark.
            case R.id.acc_iv_remark1:
                displayCommonDialogWithHeader("Remark", 1);
                break;
            case R.id.acc_iv_remark2:
                displayCommonDialogWithHeader("Remark", 2);
                break;
            case R.id.acc_iv_remark3:
                displayCommonDialogWithHeader("Remark", 3);
                break;
            case R.id.acc_iv_remark4:
                displayCommonDialogWithHeader("Remark", 4);
                break;
            case R.id.acc_iv_remark5:
                displayCommonDialogWithHeader("Remark", 5);
                break;
            case R.id.acc_iv_remark6:
                displayCommonDialogWithHeader("Remark", 6);
                break;

        }
    }

    /**
     * Starts the system camera so that it writes into a new file in the album folder. requestCode
     * is the question number, which onActivityResult uses to choose the slot. The file name is
     * "bmh", then the timestamp pattern, then "_", then random characters added by createTempFile,
     * then the suffix "bmh".
     */
    private void captureImage(int requestCode) {
        Uri imageUri;
        Intent intent = new Intent(
                MediaStore.ACTION_IMAGE_CAPTURE);

        try {
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss")
                    .format(new Date());
            String imageFileName = "bmh" + timeStamp + "_";
            // When getAlbumDir returns null, createTempFile falls back to the default
            // temporary-file directory.
            imageF = File.createTempFile(imageFileName, "bmh", getAlbumDir());
            // picUri holds a file URI on every Android version, even when a content URI is handed
            // to the camera; onActivityResult later passes it as a string to compressImage.
            picUri = Uri.fromFile(imageF);
            // Up to Lollipop, the raw file URI goes to the camera. Newer versions get a
            // FileProvider content URI whose authority is the package name plus ".provider".
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(imageF));
            } else {
                imageUri = FileProvider.getUriForFile(this, getApplicationContext()
                        .getPackageName() + ".provider", imageF);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            }
        } catch (IOException e) {
            // In this case imageF and picUri keep the values from the previous capture.
            e.printStackTrace();
            // without a file to write to, the camera is not started
            return;
        }
        // The camera's result arrives in onActivityResult with this same request code.
        startActivityForResult(intent, requestCode);
    }

    /**
     * Returns the CameraPicture folder on external storage and creates it if needed. It returns
     * null when storage is not mounted or the folder cannot be created.
     */
    private File getAlbumDir() {
        File storageDir;
        if (Environment.MEDIA_MOUNTED.equals(Environment
                .getExternalStorageState())) {
            // From FROYO on, the folder sits under the public Pictures directory; older devices
            // build it from the storage root plus CAMERA_DIR.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
                storageDir = new File(
                        Environment
                                .getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                        "CameraPicture");
            } else {
                storageDir = new File(
                        Environment
                                .getExternalStorageDirectory() + CAMERA_DIR
                                + "CameraPicture");
            }

            if (storageDir != null) {
                // mkdirs returns false both when creation fails and when the folder already
                // exists, so existence is checked again before giving up.
                if (!storageDir.mkdirs()) {
                    if (!storageDir.exists()) {
                        return null;
                    }
                }
            }

        } else {
            return null;
        }
        return storageDir;
    }

    /**
     * Only RESULT_OK results are used, so a cancelled capture leaves the slot as it was. The
     * request code chooses the slot, and picUri, the last capture target, is turned into the
     * stored path by compressImage. If picUri is null, for example in a new instance where no
     * capture was started, the slot stays unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {

            if (requestCode == 1) {
                if (picUri != null) {
                    image1 = compressImage(picUri.toString());
                    iv_camera1.setImageResource(R.mipmap.camera_selected);
                }
            } else if (requestCode == 2) {
                if (picUri != null) {
                    image2 = compressImage(picUri.toString());
                    iv_camera2.setImageResource(R.mipmap.camera_selected);
                }
            } else if (requestCode == 3) {
                if (picUri != null) {
                    image3 = compressImage(picUri.toString());
                    iv_camera3.setImageResource(R.mipmap.camera_selected);
                }
            } else if (requestCode == 4) {
                if (picUri != null) {
                    image4 = compressImage(picUri.toString());
                    iv_camera4.setImageResource(R.mipmap.camera_selected);
                }
            } else if (requestCode == 5) {
                if (picUri != null) {
                    image5 = compressImage(picUri.toString());
                    iv_camera5.setImageResource(R.mipmap.camera_selected);
                }
            } else if (requestCode == 6) {
                if (picUri != null) {
                    image6 = compressImage(picUri.toString());
                    iv_camera6.setImageResource(R.mipmap.camera_selected);
                }
            }
        }

    }

    /**
     * Builds a new NC dialog on each call for the question number given by position and prefills
     * it from the stored NC. Severity taps write straight into radio_statusN, so picking Major and
     * then closing with the cross still leaves that severity set for the next time the same
     * question's dialog opens.
     */
    public void displayNCDialog(String header, final int position) {
        final Dialog ncDialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        ncDialog.setContentView(R.layout.custom_nc_dialog);
        // A dialog created a moment ago is not showing yet, so this block runs on every call.
        if (!ncDialog.isShowing()) {
            final EditText edit_text = (EditText) ncDialog.findViewById(R.id.text_exit);
            final RadioButton radio_button1 = (RadioButton) ncDialog.findViewById(R.id.radio_majer);
            final RadioButton radio_button2 = (RadioButton) ncDialog.findViewById(R.id.radio_minor);

            final TextView headerView = (TextView) ncDialog.findViewById(R.id.dialog_header);
            // The header becomes visible only for a non-empty title; the text is set either way.
            if (!header.equals("")) {
                headerView.setVisibility(View.VISIBLE);
            }
            headerView.setText(header);
            Button yes = (Button) ncDialog.findViewById(R.id.btn_yes_exit);


            // position is captured as final, so each tap writes only to the severity field of the
            // question that opened the dialog.
            radio_button1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (position == 1) {
                        radio_status1 = "Major";
                    }
                    if (position == 2) {
                        radio_status2 = "Major";
                    }
                    if (position == 3) {
                        radio_status3 = "Major";
                    }
                    if (position == 4) {
                        radio_status4 = "Major";
                    }
                    if (position == 5) {
                        radio_status5 = "Major";
                    }
                    if (position == 6) {
                        radio_status6 = "Major";
                    }

                }
            });

            radio_button2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (position == 1) {
                        radio_status1 = "Minor";
                    }
                    if (position == 2) {
                        radio_status2 = "Minor";
                    }
                    if (position == 3) {
                        radio_status3 = "Minor";
                    }
                    if (position == 4) {
                        radio_status4 = "Minor";
                    }
                    if (position == 5) {
                        radio_status5 = "Minor";
                    }
                    if (position == 6) {
                        radio_status6 = "Minor";
                    }
                }
            });


            // Stored NC is "<Major|Minor>,<details>"
            if (position == 1) {
                if (nc1 != null) {
                    try {
                        // The split limit of 2 keeps commas inside the details: "Minor,door stuck,
                        // wet floor" gives "Minor" and "door stuck, wet floor". A stored value
                        // with no comma gives one part, so parts[1] throws and is caught after the
                        // severity was already set, leaving the text box empty.
                        String[] parts = nc1.split(",", 2);
                        radio_status1 = parts[0];
                        if (radio_status1.equalsIgnoreCase("Major")) {
                            radio_button1.setChecked(true);
                        } else if (radio_status1.equalsIgnoreCase("Minor")) {
                            radio_button2.setChecked(true);
                        }
                        edit_text.setText(parts[1]);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            if (position == 2) {
                if (nc2 != null) {
                    try {
                        String[] parts = nc2.split(",", 2);
                        radio_status2 = parts[0];
                        if (radio_status2.equalsIgnoreCase("Major")) {
                            radio_button1.setChecked(true);
                        } else if (radio_status2.equalsIgnoreCase("Minor")) {
                            radio_button2.setChecked(true);
                        }
                        edit_text.setText(parts[1]);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            if (position == 3) {
                if (nc3 != null) {
                    try {
                        String[] parts = nc3.split(",", 2);
                        radio_status3 = parts[0];
                        if (radio_status3.equalsIgnoreCase("Major")) {
                            radio_button1.setChecked(true);
                        } else if (radio_status3.equalsIgnoreCase("Minor")) {
                            radio_button2.setChecked(true);
                        }
                        edit_text.setText(parts[1]);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            if (position == 4) {
                if (nc4 != null) {
                    try {
                        String[] parts = nc4.split(",", 2);
                        radio_status4 = parts[0];
                        if (radio_status4.equalsIgnoreCase("Major")) {
                            radio_button1.setChecked(true);
                        } else if (radio_status4.equalsIgnoreCase("Minor")) {
                            radio_button2.setChecked(true);
                        }
                        edit_text.setText(parts[1]);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            if (position == 5) {
                if (nc5 != null) {
                    try {
                        String[] parts = nc5.split(",", 2);
                        radio_status5 = parts[0];
                        if (radio_status5.equalsIgnoreCase("Major")) {
                            radio_button1.setChecked(true);
                        } else if (radio_status5.equalsIgnoreCase("Minor")) {
                            radio_button2.setChecked(true);
                        }
                        edit_text.setText(parts[1]);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            if (position == 6) {
                if (nc6 != null) {
                    try {
                        String[] parts = nc6.split(",", 2);
                        radio_status6 = parts[0];
                        if (radio_status6.equalsIgnoreCase("Major")) {
                            radio_button1.setChecked(true);
                        } else if (radio_status6.equalsIgnoreCase("Minor")) {
                            radio_button2.setChecked(true);
                        }
                        edit_text.setText(parts[1]);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            // The cross closes the dialog without changing the stored NC.
            ImageView headerCross = (ImageView) ncDialog.findViewById(R.id.dialog_header_cross);
            headerCross.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ncDialog.dismiss();
                }
            });

            yes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (position == 1) {
                        // The non-short-circuit & evaluates both sides, but neither has side
                        // effects, so it acts like &&.
                        if ((radio_status1 != null) & (edit_text.getText().toString().length() > 0)) {
                            // Joins the severity and the details into the format read back above;
                            // for example, "Major" and "no exit sign" become "Major,no exit sign".
                            nc1 = radio_status1 + "," + edit_text.getText().toString();
                            iv_nc1.setImageResource(R.mipmap.nc_selected);
                            // After saving, the pending severity becomes an empty string. The next
                            // time this question's dialog opens, it is reloaded from nc1, which is
                            // now set.
                            radio_status1 = "";
                            ncDialog.dismiss();
                            // Hides the keyboard on the activity window, which the dialog's text
                            // box may have opened.
                            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                        } else {
                            // Shown when the severity is missing or the details are empty; the
                            // dialog stays open so the user can finish.
                            Toast.makeText(AccommodationActivity.this, "Please capture NC details", Toast.LENGTH_LONG).show();
                        }
                    } else if (position == 2) {
                        // For every question the severity starts as null, so Save is refused
                        // until Major or Minor is chosen or loaded from a stored NC.
                        if ((radio_status2 != null) & (edit_text.getText().toString().length() > 0)) {
                            nc2 = radio_status2 + "," + edit_text.getText().toString();
                            iv_nc2.setImageResource(R.mipmap.nc_selected);
                            radio_status2 = "";
                            ncDialog.dismiss();
                            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                        } else {
                            Toast.makeText(AccommodationActivity.this, "Please capture NC details", Toast.LENGTH_LONG).show();
                        }
                    } else if (position == 3) {
                        if ((radio_status3 != null) & (edit_text.getText().toString().length() > 0)) {
                            nc3 = radio_status3 + "," + edit_text.getText().toString();
                            iv_nc3.setImageResource(R.mipmap.nc_selected);
                            radio_status3 = "";
                            ncDialog.dismiss();
                            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                        } else {
                            Toast.makeText(AccommodationActivity.this, "Please capture NC details", Toast.LENGTH_LONG).show();
                        }
                    } else if (position == 4) {
                        if ((radio_status4 != null) & (edit_text.getText().toString().length() > 0)) {
                            nc4 = radio_status4 + "," + edit_text.getText().toString();
                            iv_nc4.setImageResource(R.mipmap.nc_selected);
                            radio_status4 = "";
                            ncDialog.dismiss();
                            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                        } else {
                            Toast.makeText(AccommodationActivity.this, "Please capture NC details", Toast.LENGTH_LONG).show();
                        }
                    } else if (position == 5) {
                        if ((radio_status5 != null) & (edit_text.getText().toString().length() > 0)) {
                            nc5 = radio_status5 + "," + edit_text.getText().toString();
                            iv_nc5.setImageResource(R.mipmap.nc_selected);
                            radio_status5 = "";
                            ncDialog.dismiss();
                            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                        } else {
                            Toast.makeText(AccommodationActivity.this, "Please capture NC details", Toast.LENGTH_LONG).show();
                        }
                    } else if (position == 6) {
                        if ((radio_status6 != null) & (edit_text.getText().toString().length() > 0)) {
                            nc6 = radio_status6 + "," + edit_text.getText().toString();
                            iv_nc6.setImageResource(R.mipmap.nc_selected);
                            radio_status6 = "";
                            ncDialog.dismiss();
                            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                        } else {
                            Toast.makeText(AccommodationActivity.this, "Please capture NC details", Toast.LENGTH_LONG).show();
                        }
                    }
                }
            });
            // Listeners are attached before the dialog is shown, so taps work from the start.
            ncDialog.show();
        }
    }

    /**
     * Remark dialog for the question number given by position, prefilled with any stored remark.
     * Save stores non-empty text in remarkN and switches the icon; an empty box shows a toast and
     * keeps the dialog open. The cross closes it and leaves the remark unchanged.
     */
    public void displayCommonDialogWithHeader(String header, final int position) {
        final Dialog remarkDialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        remarkDialog.setContentView(R.layout.custom_dialog_small);
        if (!remarkDialog.isShowing()) {

            final EditText edit_text = (EditText) remarkDialog.findViewById(R.id.text_exit);

            final TextView headerView = (TextView) remarkDialog.findViewById(R.id.dialog_header);
            if (!header.equals("")) {
                headerView.setVisibility(View.VISIBLE);
            }
            headerView.setText(header);
            Button yes = (Button) remarkDialog.findViewById(R.id.btn_yes_exit);


            ImageView headerCross = (ImageView) remarkDialog.findViewById(R.id.dialog_header_cross);
            headerCross.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    remarkDialog.dismiss();
                }
            });

            // Only an existing remark is copied in; otherwise the box starts empty.
            if (position == 1) {
                if (remark1 != null) {
                    edit_text.setText(remark1);
                }

            }
            if (position == 2) {
                if (remark2 != null) {
                    edit_text.setText(remark2);
                }
            }
            if (position == 3) {
                if (remark3 != null) {
                    edit_text.setText(remark3);
                }
            }
            if (position == 4) {
                if (remark4 != null) {
                    edit_text.setText(remark4);
                }
            }
            if (position == 5) {
                if (remark5 != null) {
                    edit_text.setText(remark5);
                }
            }
            if (position == 6) {
                if (remark6 != null) {
                    edit_text.setText(remark6);
                }
            }

            yes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (position == 1) {
                        // Only length is tested, so text made only of spaces is accepted as a
                        // remark and satisfies the mandatory check.
                        if ((edit_text.getText().toString().length() > 0)) {
                            remark1 = edit_text.getText().toString();
                            iv_remark1.setImageResource(R.mipmap.remark_selected);
                            remarkDialog.dismiss();
                            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                        } else {
                            Toast.makeText(AccommodationActivity.this, "Please capture Remark details", Toast.LENGTH_LONG).show();
                        }
                    } else if (position == 2) {
                        if ((edit_text.getText().toString().length() > 0)) {
                            remark2 = edit_text.getText().toString();
                            iv_remark2.setImageResource(R.mipmap.remark_selected);
                            remarkDialog.dismiss();
                            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                        } else {
                            Toast.makeText(AccommodationActivity.this, "Please capture Remark details", Toast.LENGTH_LONG).show();
                        }
                    } else if (position == 3) {
                        if ((edit_text.getText().toString().length() > 0)) {
                            remark3 = edit_text.getText().toString();
                            iv_remark3.setImageResource(R.mipmap.remark_selected);
                            remarkDialog.dismiss();
                            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                        } else {
                            Toast.makeText(AccommodationActivity.this, "Please capture Remark details", Toast.LENGTH_LONG).show();
                        }
                    } else if (position == 4) {
                        if ((edit_text.getText().toString().length() > 0)) {
                            remark4 = edit_text.getText().toString();
                            iv_remark4.setImageResource(R.mipmap.remark_selected);
                            remarkDialog.dismiss();
                            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                        } else {
                            Toast.makeText(AccommodationActivity.this, "Please capture Remark details", Toast.LENGTH_LONG).show();
                        }
                    } else if (position == 5) {
                        if ((edit_text.getText().toString().length() > 0)) {
                            remark5 = edit_text.getText().toString();
                            iv_remark5.setImageResource(R.mipmap.remark_selected);
                            remarkDialog.dismiss();
                            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                        } else {
                            Toast.makeText(AccommodationActivity.this, "Please capture Remark details", Toast.LENGTH_LONG).show();
                        }
                    } else if (position == 6) {
                        if ((edit_text.getText().toString().length() > 0)) {
                            remark6 = edit_text.getText().toString();
                            iv_remark6.setImageResource(R.mipmap.remark_selected);
                            remarkDialog.dismiss();
                            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                        } else {
                            Toast.makeText(AccommodationActivity.this, "Please capture Remark details", Toast.LENGTH_LONG).show();
                        }
                    }
                }
            });
            // Shown only after the prefill and listeners are in place.
            remarkDialog.show();
        }
    }

    /**
     * Shows the stored photo at path. OK and the cross just close the dialog. Retry closes it and
     * starts a new capture for the same question, and a successful result then replaces that
     * slot's path in onActivityResult.
     */
    public void showImageDialog(String path, final int position) {
        imageDialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        imageDialog.setContentView(R.layout.image_dialog);
        Button okButton = (Button) imageDialog.findViewById(R.id.btn_yes_ok);
        Button retryBtn = (Button) imageDialog.findViewById(R.id.btn_yes_retry);
        ImageView cross = (ImageView) imageDialog.findViewById(R.id.dialog_header_cross);

        ImageView cameraImage = (ImageView) imageDialog.findViewById(R.id.camera_view);

        // The dialog opens before the image loads; Glide fills cameraImage once loading finishes.
        imageDialog.show();


        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageDialog.dismiss();
            }
        });
        cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageDialog.dismiss();
            }
        });

        retryBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing before starting the camera keeps the viewer from staying on screen
                // behind the capture.
                imageDialog.dismiss();
                captureImage(position);
            }
        });
        try {
            // DiskCacheStrategy.ALL caches both the original and the resized image on disk, so
            // reopening the same path can be served from the cache; load errors are caught and
            // only printed.
            Glide.with(this).load(path).crossFade().diskCacheStrategy(DiskCacheStrategy.ALL).into(cameraImage);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Leaves without saving and plays the left-in, right-out transition. Answers, NCs, remarks and
     * new photo paths held only in fields are dropped.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
    }

}
