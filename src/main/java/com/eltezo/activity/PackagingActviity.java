/*
 * Runs one packaging checklist screen for a single collection center. It has eight questions, each
 * answered Yes, No or Na, and question n owns photo slot n, remark n and nonconformity (NC) n.
 * init() looks up any saved record by the center id from the launching intent and copies its
 * values into the radio buttons, icons and per-slot fields. It then wires the save button. Radio
 * clicks, the remark and NC dialogs and camera results only change those in-memory fields. Nothing
 * reaches the database until save passes validation. Save then writes the whole record by insert
 * or update, stores a Done or Pending flag through saveIntoPrefs, sets one assessment row to Draft
 * and closes the screen.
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
import com.eltezo.pojo.AssessmentStatusPojo;
import com.eltezo.pojo.PackagingPojo;

import java.io.File;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class PackagingActviity extends BaseActivity implements View.OnClickListener {


    /**
     * Only the save button gets its own listener; all 24 photo, NC and remark icons share this
     * activity's onClick.
     */
    private Button btnSave;
    private DataBaseHandler databaseHandler;
    /**
     * Replaced on save by a fresh read of the center's assessment rows; the list built in init is
     * never read.
     */
    private ArrayList<AssessmentStatusPojo> assessement_list;
    private String center_id;
    /**
     * Record that save writes: the loaded row when one exists, otherwise a new empty
     * PackagingPojo, with every field overwritten from the screen fields before the write.
     */
    private PackagingPojo pojolist;
    private String Center_name;
    private TextView collection_center;
    /**
     * Each answer holds "" until a radio button or the saved record sets it. "" passes the
     * No-needs-remark check but stops the Done flag on save.
     */
    private String primary_container_status = "";
    private String secondary_container_status = "";
    private String both_containers_status = "";
    private String secondary_container_packed_status = "";
    private String cooling_agent_status = "";
    private String electronic_data_loggers_status = "";
    private String outer_package_labeled_status = "";
    private String slides_mailed_status = "";
    /**
     * Suffix n in these rows and in the image, remark, nc and radio_status fields is question n.
     * The order is primary container, secondary container, both containers, secondary container
     * packed, cooling agent, electronic data loggers, outer package labeled, slides mailed, which
     * is the pairing the save validation uses.
     */
    private ImageView packaging_image1, packaging_image2, packaging_image3, packaging_image4, packaging_image5, packaging_image6, packaging_image7, packaging_image8;
    private ImageView packaging_remark1, packaging_remark2, packaging_remark3, packaging_remark4, packaging_remark5, packaging_remark6, packaging_remark7, packaging_remark8;
    private ImageView packaging_nc1, packaging_nc2, packaging_nc3, packaging_nc4, packaging_nc5, packaging_nc6, packaging_nc7, packaging_nc8;
    private RadioButton primary_container_na, primary_container_yes, primary_container_no;
    private RadioButton cooling_agent_na, cooling_agent_yes, cooling_agent_no;
    private RadioButton both_containers_na, both_containers_yes, both_containers_no;
    private RadioButton electronic_data_loggers_na, electronic_data_loggers_yes, electronic_data_loggers_no;
    private RadioButton secondary_container_na, secondary_container_yes, secondary_container_no;
    private RadioButton secondary_container_packed_na, secondary_container_packed_yes, secondary_container_packed_no;
    private RadioButton slides_mailed_na, slides_mailed_yes, slides_mailed_no;
    private RadioButton outer_package_labeled_na, outer_package_labeled_yes, outer_package_labeled_no;

    /**
     * Photo paths start as "" so onClick can call length() without a null check. A non-empty value
     * means a photo exists, so the icon opens the viewer instead of the camera.
     */
    private String image1 = "", image2 = "", image3 = "", image4 = "", image5 = "", image6 = "", image7 = "", image8 = "";
    /**
     * null means no remark; the remark dialog only ever assigns non-empty text, and any non-null
     * value satisfies save validation for its question.
     */
    private String remark1, remark2, remark3, remark4, remark5, remark6, remark7, remark8;
    /**
     * An NC is stored as the severity, a comma, then free text, for example "Major,label missing";
     * null means none has been recorded for that slot.
     */
    private String nc1, nc2, nc3, nc4, nc5, nc6, nc7, nc8;
    /**
     * Severity chosen in an open NC dialog but not yet committed. It is seeded from the stored NC
     * when the dialog opens, changed by the Major and Minor buttons, and reset to "" once the NC
     * is saved.
     */
    private String radio_status1, radio_status2, radio_status3, radio_status4, radio_status5, radio_status6, radio_status7, radio_status8;
    /**
     * true once a row for this center exists in the database, so save picks update over insert.
     */
    private Boolean sql_status = false;
    private static final int CAMERA__RESULT = 202;
    /**
     * Describe only the latest camera request. Each captureImage call overwrites them, and
     * onActivityResult reads picUri for whichever slot the request code names.
     */
    private File imageF;
    private static final String CAMERA_DIR = "/dcim/";
    /**
     * Kept as a field so the button listeners created in showImageDialog can dismiss the dialog
     * that was last built.
     */
    private Dialog imageDialog;
    private Uri picUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before init(), because init looks up every radio button, icon and
        // the save button by id.
        setContentView(R.layout.activity_packaging);
        setDrawerbackIcon("Assessement Sections");
        init();
    }

    private void init() {
        // Each question has three mutually exclusive radio buttons (yes, no, na). Their checked
        // state is set here only when restoring a saved answer; user clicks are tracked in
        // onRadioButtonClicked.
        primary_container_yes = (RadioButton) findViewById(R.id.primary_container_yes);
        primary_container_no = (RadioButton) findViewById(R.id.primary_container_no);
        primary_container_na = (RadioButton) findViewById(R.id.primary_container_na);
        secondary_container_yes = (RadioButton) findViewById(R.id.secondary_container_yes);
        secondary_container_no = (RadioButton) findViewById(R.id.secondary_container_no);
        secondary_container_na = (RadioButton) findViewById(R.id.secondary_container_na);
        both_containers_yes = (RadioButton) findViewById(R.id.both_container_yes);
        both_containers_no = (RadioButton) findViewById(R.id.both_container_no);
        both_containers_na = (RadioButton) findViewById(R.id.both_container_na);
        secondary_container_packed_yes = (RadioButton) findViewById(R.id.secondary_container_packed_yes);
        secondary_container_packed_no = (RadioButton) findViewById(R.id.secondary_container_packed_no);
        secondary_container_packed_na = (RadioButton) findViewById(R.id.secondary_container_packed_na);
        cooling_agent_yes = (RadioButton) findViewById(R.id.cooling_agent_yes);
        cooling_agent_no = (RadioButton) findViewById(R.id.cooling_agent_no);
        cooling_agent_na = (RadioButton) findViewById(R.id.cooling_agent_na);
        electronic_data_loggers_yes = (RadioButton) findViewById(R.id.electronic_data_loggers_yes);
        electronic_data_loggers_no = (RadioButton) findViewById(R.id.electronic_data_loggers_no);
        electronic_data_loggers_na = (RadioButton) findViewById(R.id.electronic_data_loggers_na);
        outer_package_labeled_yes = (RadioButton) findViewById(R.id.outer_package_labeled_yes);
        outer_package_labeled_no = (RadioButton) findViewById(R.id.outer_package_labeled_no);
        outer_package_labeled_na = (RadioButton) findViewById(R.id.outer_package_labeled_na);
        collection_center = (TextView) findViewById(R.id.collection_center);
        slides_mailed_yes = (RadioButton) findViewById(R.id.slides_mailed_yes);
        slides_mailed_no = (RadioButton) findViewById(R.id.slides_mailed_no);
        slides_mailed_na = (RadioButton) findViewById(R.id.slides_mailed_na);
        packaging_remark1 = (ImageView) findViewById(R.id.packaging_remark1);
        packaging_remark2 = (ImageView) findViewById(R.id.packaging_remark2);
        packaging_remark3 = (ImageView) findViewById(R.id.packaging_remark3);
        packaging_remark4 = (ImageView) findViewById(R.id.packaging_remark4);
        packaging_remark5 = (ImageView) findViewById(R.id.packaging_remark5);
        packaging_remark6 = (ImageView) findViewById(R.id.packaging_remark6);
        packaging_remark7 = (ImageView) findViewById(R.id.packaging_remark7);
        packaging_remark8 = (ImageView) findViewById(R.id.packaging_remark8);
        packaging_nc1 = (ImageView) findViewById(R.id.packaging_nc1);
        packaging_nc2 = (ImageView) findViewById(R.id.packaging_nc2);
        packaging_nc3 = (ImageView) findViewById(R.id.packaging_nc3);
        packaging_nc4 = (ImageView) findViewById(R.id.packaging_nc4);
        packaging_nc5 = (ImageView) findViewById(R.id.packaging_nc5);
        packaging_nc6 = (ImageView) findViewById(R.id.packaging_nc6);
        packaging_nc7 = (ImageView) findViewById(R.id.packaging_nc7);
        packaging_nc8 = (ImageView) findViewById(R.id.packaging_nc8);

        packaging_image1 = (ImageView) findViewById(R.id.packaging_image1);
        packaging_image2 = (ImageView) findViewById(R.id.packaging_image2);
        packaging_image3 = (ImageView) findViewById(R.id.packaging_image3);
        packaging_image4 = (ImageView) findViewById(R.id.packaging_image4);
        packaging_image5 = (ImageView) findViewById(R.id.packaging_image5);
        packaging_image6 = (ImageView) findViewById(R.id.packaging_image6);
        packaging_image7 = (ImageView) findViewById(R.id.packaging_image7);
        packaging_image8 = (ImageView) findViewById(R.id.packaging_image8);

        // Registering the activity as listener for all eight photo icons routes their taps through
        // the single onClick switch, which uses the view id to find the slot number.
        packaging_image1.setOnClickListener(this);
        packaging_image2.setOnClickListener(this);
        packaging_image3.setOnClickListener(this);
        packaging_image4.setOnClickListener(this);
        packaging_image5.setOnClickListener(this);
        packaging_image6.setOnClickListener(this);
        packaging_image7.setOnClickListener(this);
        packaging_image8.setOnClickListener(this);

        packaging_nc1.setOnClickListener(this);
        packaging_nc2.setOnClickListener(this);
        packaging_nc3.setOnClickListener(this);
        packaging_nc4.setOnClickListener(this);
        packaging_nc5.setOnClickListener(this);
        packaging_nc6.setOnClickListener(this);
        packaging_nc7.setOnClickListener(this);
        packaging_nc8.setOnClickListener(this);

        packaging_remark1.setOnClickListener(this);
        packaging_remark2.setOnClickListener(this);
        packaging_remark3.setOnClickListener(this);
        packaging_remark4.setOnClickListener(this);
        packaging_remark5.setOnClickListener(this);
        packaging_remark6.setOnClickListener(this);
        packaging_remark7.setOnClickListener(this);
        packaging_remark8.setOnClickListener(this);

        btnSave = (Button) findViewById(R.id.btnSave);
        // One handler instance serves the loading done here and the insert, update and
        // assessment-status writes done by the save listener.
        databaseHandler = DataBaseHandler.getInstance(this);
        assessement_list = new ArrayList<AssessmentStatusPojo>();
        pojolist = new PackagingPojo();
        // Center_name is only shown in the header text. center_id is the key used to load and save
        // the packaging record, build the Done/Pending flag key and fetch the assessment list.
        Center_name = getIntent().getStringExtra("Center_name");
        center_id = getIntent().getStringExtra("center_id");
        collection_center.setText(Center_name);
        // A null result is taken as no saved record for this center. The else branch then starts a
        // fresh record and leaves every screen field at its default.
        pojolist = databaseHandler.getPackagingPojo(center_id);
        if (pojolist != null) {
            sql_status = true;
            // A saved answer is copied into its status field even when it matches none of the
            // three buttons. For example, "YES" checks the yes button because the match ignores
            // case, and save writes "YES" back unless the user picks again. An unknown value
            // checks nothing but is still kept.
            if (pojolist.getPrimary_container() != null) {
                primary_container_status = pojolist.getPrimary_container();
                if (pojolist.getPrimary_container().equalsIgnoreCase("Yes")) {
                    primary_container_yes.setChecked(true);
                } else if (pojolist.getPrimary_container().equalsIgnoreCase("Na")) {
                    primary_container_na.setChecked(true);
                } else if (pojolist.getPrimary_container().equalsIgnoreCase("No")) {
                    primary_container_no.setChecked(true);
                }
            }
            // Question 2. Its status drives the second save check, which pairs it with remark2 and
            // nc2.
            if (pojolist.getSecondary_container() != null) {
                secondary_container_status = pojolist.getSecondary_container();
                if (pojolist.getSecondary_container().equalsIgnoreCase("Yes")) {
                    secondary_container_yes.setChecked(true);
                } else if (pojolist.getSecondary_container().equalsIgnoreCase("Na")) {
                    secondary_container_na.setChecked(true);
                } else if (pojolist.getSecondary_container().equalsIgnoreCase("No")) {
                    secondary_container_no.setChecked(true);
                }
            }
            // Question 3 restores both_containers_status, whose radio ids use the singular
            // "both_container" prefix that onRadioButtonClicked also matches.
            if (pojolist.getBoth_containers() != null) {
                both_containers_status = pojolist.getBoth_containers();
                if (pojolist.getBoth_containers().equalsIgnoreCase("Yes")) {
                    both_containers_yes.setChecked(true);
                } else if (pojolist.getBoth_containers().equalsIgnoreCase("Na")) {
                    both_containers_na.setChecked(true);
                } else if (pojolist.getBoth_containers().equalsIgnoreCase("No")) {
                    both_containers_no.setChecked(true);
                }
            }
            // Question 4. Like the others, a null stored answer leaves the status at "" and no
            // button checked.
            if (pojolist.getSecondary_container_packed() != null) {
                secondary_container_packed_status = pojolist.getSecondary_container_packed();
                if (pojolist.getSecondary_container_packed().equalsIgnoreCase("Yes")) {
                    secondary_container_packed_yes.setChecked(true);
                } else if (pojolist.getSecondary_container_packed().equalsIgnoreCase("Na")) {
                    secondary_container_packed_na.setChecked(true);
                } else if (pojolist.getSecondary_container_packed().equalsIgnoreCase("No")) {
                    secondary_container_packed_no.setChecked(true);
                }
            }
            // Question 5. Its "No" answer later requires remark5 or nc5 before save proceeds.
            if (pojolist.getCooling_agent() != null) {
                cooling_agent_status = pojolist.getCooling_agent();
                if (pojolist.getCooling_agent().equalsIgnoreCase("Yes")) {
                    cooling_agent_yes.setChecked(true);
                } else if (pojolist.getCooling_agent().equalsIgnoreCase("Na")) {
                    cooling_agent_na.setChecked(true);
                } else if (pojolist.getCooling_agent().equalsIgnoreCase("No")) {
                    cooling_agent_no.setChecked(true);
                }
            }
            // Question 6 restores electronic_data_loggers_status the same way, pairing it with
            // slot 6.
            if (pojolist.getElectronic_data_loggers() != null) {
                electronic_data_loggers_status = pojolist.getElectronic_data_loggers();
                if (pojolist.getElectronic_data_loggers().equalsIgnoreCase("Yes")) {
                    electronic_data_loggers_yes.setChecked(true);
                } else if (pojolist.getElectronic_data_loggers().equalsIgnoreCase("Na")) {
                    electronic_data_loggers_na.setChecked(true);
                } else if (pojolist.getElectronic_data_loggers().equalsIgnoreCase("No")) {
                    electronic_data_loggers_no.setChecked(true);
                }
            }
            // Question 7. The restored value survives unchanged into the record unless a radio
            // click replaces it.
            if (pojolist.getOuter_package_labeled() != null) {
                outer_package_labeled_status = pojolist.getOuter_package_labeled();
                if (pojolist.getOuter_package_labeled().equalsIgnoreCase("Yes")) {
                    outer_package_labeled_yes.setChecked(true);
                } else if (pojolist.getOuter_package_labeled().equalsIgnoreCase("Na")) {
                    outer_package_labeled_na.setChecked(true);
                } else if (pojolist.getOuter_package_labeled().equalsIgnoreCase("No")) {
                    outer_package_labeled_no.setChecked(true);
                }
            }
            // Question 8, the last answer. The save validation checks it after all seven before
            // it.
            if (pojolist.getSlides_mailed() != null) {
                slides_mailed_status = pojolist.getSlides_mailed();
                if (pojolist.getSlides_mailed().equalsIgnoreCase("Yes")) {
                    slides_mailed_yes.setChecked(true);
                } else if (pojolist.getSlides_mailed().equalsIgnoreCase("Na")) {
                    slides_mailed_na.setChecked(true);
                } else if (pojolist.getSlides_mailed().equalsIgnoreCase("No")) {
                    slides_mailed_no.setChecked(true);
                }
            }

            // Any non-null stored NC, even an empty string, marks its icon selected and counts as
            // present for save validation; the NC dialog later splits it into severity and text.
            if (pojolist.getNc1() != null) {
                packaging_nc1.setImageResource(R.mipmap.nc_selected);
                nc1 = pojolist.getNc1();
            }

            if (pojolist.getNc2() != null) {
                packaging_nc2.setImageResource(R.mipmap.nc_selected);
                nc2 = pojolist.getNc2();
            }

            if (pojolist.getNc3() != null) {
                packaging_nc3.setImageResource(R.mipmap.nc_selected);
                nc3 = pojolist.getNc3();
            }

            if (pojolist.getNc4() != null) {
                packaging_nc4.setImageResource(R.mipmap.nc_selected);
                nc4 = pojolist.getNc4();
            }

            if (pojolist.getNc5() != null) {
                packaging_nc5.setImageResource(R.mipmap.nc_selected);
                nc5 = pojolist.getNc5();
            }

            if (pojolist.getNc6() != null) {
                packaging_nc6.setImageResource(R.mipmap.nc_selected);
                nc6 = pojolist.getNc6();
            }

            if (pojolist.getNc7() != null) {
                packaging_nc7.setImageResource(R.mipmap.nc_selected);
                nc7 = pojolist.getNc7();
            }

            if (pojolist.getNc8() != null) {
                packaging_nc8.setImageResource(R.mipmap.nc_selected);
                nc8 = pojolist.getNc8();
            }

            // Remarks follow the same rule as NCs. A non-null stored value highlights the icon, is
            // preloaded into the remark dialog and satisfies the save check for its question.
            if (pojolist.getRemark1() != null) {
                packaging_remark1.setImageResource(R.mipmap.remark_selected);
                remark1 = pojolist.getRemark1();
            }
            if (pojolist.getRemark2() != null) {
                packaging_remark2.setImageResource(R.mipmap.remark_selected);
                remark2 = pojolist.getRemark2();
            }
            if (pojolist.getRemark3() != null) {
                packaging_remark3.setImageResource(R.mipmap.remark_selected);
                remark3 = pojolist.getRemark3();
            }

            if (pojolist.getRemark4() != null) {
                packaging_remark4.setImageResource(R.mipmap.remark_selected);
                remark4 = pojolist.getRemark4();
            }

            if (pojolist.getRemark5() != null) {
                packaging_remark5.setImageResource(R.mipmap.remark_selected);
                remark5 = pojolist.getRemark5();
            }

            if (pojolist.getRemark6() != null) {
                packaging_remark6.setImageResource(R.mipmap.remark_selected);
                remark6 = pojolist.getRemark6();
            }

            if (pojolist.getRemark7() != null) {
                packaging_remark7.setImageResource(R.mipmap.remark_selected);
                remark7 = pojolist.getRemark7();
            }

            if (pojolist.getRemark8() != null) {
                packaging_remark8.setImageResource(R.mipmap.remark_selected);
                remark8 = pojolist.getRemark8();
            }

            // A slot whose stored path is null or empty keeps "" and its camera icon stays
            // unselected.
            try {

                if (pojolist.getImage1() != null && pojolist.getImage1().length() > 0) {
                    packaging_image1.setImageResource(R.mipmap.camera_selected);
                    image1 = pojolist.getImage1();
                }

                // image1 is assigned only for a non-empty path, so the field keeps its non-null
                // default, which the click handler relies on when it calls length().

                if (pojolist.getImage2() != null && pojolist.getImage2().length() > 0) {
                    packaging_image2.setImageResource(R.mipmap.camera_selected);
                    image2 = pojolist.getImage2();
                }


                if (pojolist.getImage3() != null && pojolist.getImage3().length() > 0) {
                    packaging_image3.setImageResource(R.mipmap.camera_selected);
                    image3 = pojolist.getImage3();
                }


                if (pojolist.getImage4() != null && pojolist.getImage4().length() > 0) {
                    packaging_image4.setImageResource(R.mipmap.camera_selected);
                    image4 = pojolist.getImage4();
                }


                if (pojolist.getImage5() != null && pojolist.getImage5().length() > 0) {
                    packaging_image5.setImageResource(R.mipmap.camera_selected);
                    image5 = pojolist.getImage5();
                }


                if (pojolist.getImage6() != null && pojolist.getImage6().length() > 0) {
                    packaging_image6.setImageResource(R.mipmap.camera_selected);
                    image6 = pojolist.getImage6();
                }


                if (pojolist.getImage7() != null && pojolist.getImage7().length() > 0) {
                    packaging_image7.setImageResource(R.mipmap.camera_selected);
                    image7 = pojolist.getImage7();
                }


                if (pojolist.getImage8() != null && pojolist.getImage8().length() > 0) {
                    packaging_image8.setImageResource(R.mipmap.camera_selected);
                    image8 = pojolist.getImage8();
                }

            } catch (Exception e) {
                // An exception here is printed and the photo slots after the failing one stay
                // empty; answers, NCs and remarks were already restored above and are unaffected.
                e.printStackTrace();
            }
        } else {
            // A new record starts with every field unset. Save then fills it from the screen
            // fields and inserts it, because sql_status is false.
            pojolist = new PackagingPojo();
            sql_status = false;
        }

        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in question order and stop at the first question answered "No"
                // that has neither a remark nor an NC. Only one warning shows per tap and nothing
                // is written. "Yes", "Na" and "" all pass; for example, cooling agent "No" with
                // remark5 set passes even while nc5 is null.
                if (primary_container_status.equalsIgnoreCase("No") && remark1 == null  &&  nc1 == null) {
                    Toast.makeText(PackagingActviity.this, "It is mandatory to fill remarks or capture NC in case No option is selected for a requirement", Toast.LENGTH_LONG).show();
                } else if (secondary_container_status.equalsIgnoreCase("No") && remark2 == null && nc2 == null) {
                    Toast.makeText(PackagingActviity.this, "It is mandatory to fill remarks or capture NC in case No option is selected for a requirement", Toast.LENGTH_LONG).show();
                } else if (both_containers_status.equalsIgnoreCase("No") && remark3 == null && nc3 == null) {
                    Toast.makeText(PackagingActviity.this, "It is mandatory to fill remarks or capture NC in case No option is selected for a requirement", Toast.LENGTH_LONG).show();
                } else if (secondary_container_packed_status.equalsIgnoreCase("No") && remark4 == null && nc4 == null) {
                    Toast.makeText(PackagingActviity.this, "It is mandatory to fill remarks or capture NC in case No option is selected for a requirement", Toast.LENGTH_LONG).show();
                } else if (cooling_agent_status.equalsIgnoreCase("No") && remark5 == null && nc5 == null) {
                    Toast.makeText(PackagingActviity.this, "It is mandatory to fill remarks or capture NC in case No option is selected for a requirement", Toast.LENGTH_LONG).show();
                } else if (electronic_data_loggers_status.equalsIgnoreCase("No") && remark6 == null && nc6 == null) {
                    Toast.makeText(PackagingActviity.this, "It is mandatory to fill remarks or capture NC in case No option is selected for a requirement", Toast.LENGTH_LONG).show();
                } else if (outer_package_labeled_status.equalsIgnoreCase("No") && remark7 == null && nc7 == null) {
                    Toast.makeText(PackagingActviity.this, "It is mandatory to fill remarks or capture NC in case No option is selected for a requirement", Toast.LENGTH_LONG).show();
                } else if (slides_mailed_status.equalsIgnoreCase("No") && remark8 == null && nc8 == null) {
                    Toast.makeText(PackagingActviity.this, "It is mandatory to fill remarks or capture NC in case No option is selected for a requirement", Toast.LENGTH_LONG).show();
                } else {
                    // center_id, not the display name, goes into the center-name field. It is the
                    // same value init passes to getPackagingPojo to find this row again.
                    pojolist.setCenter_name(center_id);
                    pojolist.setPrimary_container(primary_container_status);
                    pojolist.setSecondary_container(secondary_container_status);
                    pojolist.setBoth_containers(both_containers_status);
                    pojolist.setSecondary_container_packed(secondary_container_packed_status);
                    pojolist.setCooling_agent(cooling_agent_status);
                    pojolist.setElectronic_data_loggers(electronic_data_loggers_status);
                    pojolist.setOuter_package_labeled(outer_package_labeled_status);
                    pojolist.setSlides_mailed(slides_mailed_status);
                    // The flag is Done only when all eight answers are non-empty; a single
                    // unanswered question gives Pending. The key is center_id followed by
                    // "Packing", so id "12" uses "12Packing". Pending does not block the save.
                    if (primary_container_status.length() > 0 && secondary_container_status.length() > 0 && both_containers_status.length() > 0 && secondary_container_packed_status.length() > 0 && cooling_agent_status.length() > 0 && electronic_data_loggers_status.length() > 0 && outer_package_labeled_status.length() > 0 && slides_mailed_status.length() > 0) {
                        saveIntoPrefs(center_id + "Packing", "Done");

                    } else {
                        saveIntoPrefs(center_id + "Packing", "Pending");
                    }

                    // Photos, remarks and NCs are copied in full on every save, so null remarks
                    // and NCs and "" photo paths are written as they stand.
                    pojolist.setImage1(image1);
                    pojolist.setImage2(image2);
                    pojolist.setImage3(image3);
                    pojolist.setImage4(image4);
                    pojolist.setImage5(image5);
                    pojolist.setImage6(image6);
                    pojolist.setImage7(image7);
                    pojolist.setImage8(image8);
                    pojolist.setRemark1(remark1);
                    pojolist.setRemark2(remark2);
                    pojolist.setRemark3(remark3);
                    pojolist.setRemark4(remark4);
                    pojolist.setRemark5(remark5);
                    pojolist.setRemark6(remark6);
                    pojolist.setRemark7(remark7);
                    pojolist.setRemark8(remark8);
                    pojolist.setNc1(nc1);
                    pojolist.setNc2(nc2);
                    pojolist.setNc3(nc3);
                    pojolist.setNc4(nc4);
                    pojolist.setNc5(nc5);
                    pojolist.setNc6(nc6);
                    pojolist.setNc7(nc7);
                    pojolist.setNc8(nc8);

                    // An existing row is updated in place. After a first insert, sql_status turns
                    // true so any later save from this instance updates that row instead of
                    // inserting another. The insert's boolean result is only printed, and the flow
                    // continues either way.
                    if (sql_status) {
                        databaseHandler.UPDATE_PACKAGING(pojolist);
                    } else {
                        boolean status1 = databaseHandler.INSERT_PACKAGING(pojolist);
                        sql_status = true;
                        System.out.println(status1);
                    }

                    // The center's assessment list is read again and its entry at index 9, the
                    // tenth, is set to Draft. A new AssessmentStatusPojo copies that entry's
                    // center name, assessment name and id so UPDATE_ASSESSMENT_STATUS can locate
                    // it. The list must hold at least ten entries for this center, or get(9)
                    // throws.
                    assessement_list = databaseHandler.getAssessmentList(center_id);
                    AssessmentStatusPojo pojo = new AssessmentStatusPojo();
                    pojo.setCenter_name(assessement_list.get(9).getCenter_name());
                    pojo.setAssessement_name(assessement_list.get(9).getAssessement_name());
                    pojo.setAssessement_status("Draft");
                    pojo.setId(assessement_list.get(9).getId());
                    databaseHandler.UPDATE_ASSESSMENT_STATUS(pojo);

                    Toast.makeText(PackagingActviity.this, "Data saved",
                            Toast.LENGTH_LONG).show();
                    // The screen closes only after a successful save. A failed check keeps it open
                    // with the unsaved edits still in the fields.
                    finish();
                }
            }
        });
    }

    /**
     * Maps the clicked radio button's id to one of the eight answer fields and writes "Yes", "No"
     * or "Na". Only a checked event writes, so each field holds the option chosen last. Ids that
     * match no case are ignored, since the switch has no default branch.
     */
    public void onRadioButtonClicked(View view) {
        boolean checked = ((RadioButton) view).isChecked();
        switch (view.getId()) {
            case R.id.primary_container_yes:
                if (checked) {
                    primary_container_status = "Yes";
                }
                break;
            case R.id.primary_container_no:
                if (checked) {
                    primary_container_status = "No";
                }
                break;
            case R.id.primary_container_na:
                if (checked) {
                    primary_container_status = "Na";
                }
                break;
            case R.id.secondary_container_yes:
                if (checked) {
                    secondary_container_status = "Yes";
                }
                break;
            case R.id.secondary_container_no:
                if (checked) {
                    secondary_container_status = "No";
                }
                break;
            case R.id.secondary_container_na:
                if (checked) {
                    secondary_container_status = "Na";
                }
                break;
            case R.id.both_container_yes:
                if (checked) {
                    both_containers_status = "Yes";
                }
                break;
            case R.id.both_container_no:
                if (checked) {
                    both_containers_status = "No";
                }
                break;
            case R.id.both_container_na:
                if (checked) {
                    both_containers_status = "Na";
                }
                break;
            case R.id.secondary_container_packed_yes:
                if (checked) {
                    secondary_container_packed_status = "Yes";
                }
                break;
            case R.id.secondary_container_packed_no:
                if (checked) {
                    secondary_container_packed_status = "No";
                }
                break;
            case R.id.secondary_container_packed_na:
                if (checked) {
                    secondary_container_packed_status = "Na";
                }
                break;
            case R.id.cooling_agent_yes:
                if (checked) {
                    cooling_agent_status = "Yes";
                }
                break;
            case R.id.cooling_agent_no:
                if (checked) {
                    cooling_agent_status = "No";
                }
                break;
            case R.id.cooling_agent_na:
                if (checked) {
                    cooling_agent_status = "Na";
                }
                break;
            case R.id.electronic_data_loggers_yes:
                if (checked) {
                    electronic_data_loggers_status = "Yes";
                }
                break;
            case R.id.electronic_data_loggers_no:
                if (checked) {
                    electronic_data_loggers_status = "No";
                }
                break;
            case R.id.electronic_data_loggers_na:
                if (checked) {
                    electronic_data_loggers_status = "Na";
                }
                break;
            case R.id.outer_package_labeled_yes:
                if (checked) {
                    outer_package_labeled_status = "Yes";
                }
                break;
            case R.id.outer_package_labeled_no:
                if (checked) {
                    outer_package_labeled_status = "No";
                }
                break;
            case R.id.outer_package_labeled_na:
                if (checked) {
                    outer_package_labeled_status = "Na";
                }
                break;
            case R.id.slides_mailed_yes:
                if (checked) {
                    slides_mailed_status = "Yes";
                }
                break;
            case R.id.slides_mailed_no:
                if (checked) {
                    slides_mailed_status = "No";
                }
                break;
            case R.id.slides_mailed_na:
                if (checked) {
                    slides_mailed_status = "Na";
                }
                break;

        }
    }

    /**
     * Starts the system camera for one slot, passing the slot number 1 to 8 as the request code so
     * onActivityResult knows where the photo belongs. It first creates an empty target file,
     * records its file URI in picUri and hands the camera an output URI for that file.
     */
    private void captureImage(int requestCode) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The timestamp uses the device's default locale and time zone. Its only role is to make
        // file names readable and roughly ordered.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss");
        try {
            // createTempFile puts generated characters between prefix and suffix, so names read
            // "bmh", then the timestamp, then "_", then those characters, then "bmh" with no dot.
            // The generated part keeps two captures in the same second apart. When getAlbumDir
            // returns null, Java uses its default temporary-file directory instead.
            imageF = File.createTempFile("bmh" + dateFormat.format(new Date()) + "_", "bmh", getAlbumDir());
            // picUri always holds the plain file URI, even when the camera receives a content URI.
            // onActivityResult passes its string form to compressImage.
            picUri = Uri.fromFile(imageF);
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(imageF));
            } else {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", imageF));
            }
        } catch (IOException e) {
            // without a file to write to, the camera is not started
            e.printStackTrace();
            return;
        }

        // Reached only after the target file exists and EXTRA_OUTPUT points at it, so the camera
        // writes the full-size picture there.
        startActivityForResult(intent, requestCode);
    }

    /**
     * Returns the CameraPicture folder under the shared Pictures directory, or under "/dcim/"
     * below the storage root before FROYO, creating it when missing. Returns null when external
     * storage is not mounted or the folder can neither be created nor found.
     */
    private File getAlbumDir() {
        File storageDir = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
                storageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "CameraPicture");
            } else {
                storageDir = new File(Environment.getExternalStorageDirectory() + CAMERA_DIR + "CameraPicture");
            }
            // mkdirs returns false both on failure and when the folder already exists, so
            // existence is checked before giving up with null.
            if (!storageDir.mkdirs()) {
                if (!storageDir.exists()) {
                    return null;
                }
            }
        }
        return storageDir;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // A canceled or failed capture changes nothing, and the slot keeps its previous path and
        // icon. After a retry, the older photo therefore stays in place.
        if (resultCode == RESULT_OK) {
            // Request codes 1 to 8 are the slot numbers captureImage received. Each branch stores
            // the new path in the matching image field and highlights that slot's icon; other
            // codes fall through untouched.
            if (requestCode == 1) {
                if (picUri != null) {
                    // The stored path is whatever compressImage returns for the picture URI
                    // string. That value is what save writes and what showImageDialog later hands
                    // to Glide.
                    image1 = compressImage(picUri.toString());
                    packaging_image1.setImageResource(R.mipmap.camera_selected);
                }
            }
            else if (requestCode == 2) {
                if (picUri != null) {
                    image2 = compressImage(picUri.toString());
                    packaging_image2.setImageResource(R.mipmap.camera_selected);
                }
            }            else if (requestCode == 3) {
                if (picUri != null) {
                    image3 = compressImage(picUri.toString());
                    packaging_image3.setImageResource(R.mipmap.camera_selected);
                }
            }            else if (requestCode == 4) {
                if (picUri != null) {
                    image4 = compressImage(picUri.toString());
                    packaging_image4.setImageResource(R.mipmap.camera_selected);
                }
            }            else if (requestCode == 5) {
                if (picUri != null) {
                    image5 = compressImage(picUri.toString());
                    packaging_image5.setImageResource(R.mipmap.camera_selected);
                }
            }            else if (requestCode == 6) {
                if (picUri != null) {
                    image6 = compressImage(picUri.toString());
                    packaging_image6.setImageResource(R.mipmap.camera_selected);
                }
            }            else if (requestCode == 7) {
                if (picUri != null) {
                    image7 = compressImage(picUri.toString());
                    packaging_image7.setImageResource(R.mipmap.camera_selected);
                }
            }            else if (requestCode == 8) {
                if (picUri != null) {
                    image8 = compressImage(picUri.toString());
                    packaging_image8.setImageResource(R.mipmap.camera_selected);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Leaving by back drops every edit not yet saved, because only the save button writes to
        // the database. The call after finish replaces the default exit animation with a slide.
        super.onBackPressed();
        finish();
        PackagingActviity.this.overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
    }

    @Override
    public void onClick(View v) {
        // All 24 icons arrive here. Photo icons open the viewer when their slot has a path and the
        // camera when it is empty, while NC and remark icons open their dialog for the slot
        // number.
        switch (v.getId()) {
            case R.id.packaging_image1:
                // For example, with image1 at "" a tap calls captureImage(1). After a successful
                // capture image1 holds a path, so the next tap shows that photo, with a retry
                // option.
                if(image1.length()>0){
                    showImageDialog(image1,1);
                }else {
                    captureImage(1);
                }

                break;
            case R.id.packaging_image2:
                if(image2.length()>0){
                    showImageDialog(image2,2);
                }else {
                    captureImage(2);
                }
                break;
            case R.id.packaging_image3:
                if(image3.length()>0){
                    showImageDialog(image3,3);
                }else {
                    captureImage(3);
                }
                break;
            case R.id.packaging_image4:
                if(image4.length()>0){
                    showImageDialog(image4,4);
                }else {
                    captureImage(4);
                }
                break; case R.id.packaging_image5:
                if(image5.length()>0){
                    showImageDialog(image5,5);
                }else {
                    captureImage(5);
                }
                break;
            case R.id.packaging_image6:
                if(image6.length()>0){
                    showImageDialog(image6,6);
                }else {
                    captureImage(6);
                }
                break;
            case R.id.packaging_image7:
                if(image7.length()>0){
                    showImageDialog(image7,7);
                }else {
                    captureImage(7);
                }
                break;
            case R.id.packaging_image8:
                if(image8.length()>0){
                    showImageDialog(image8,8);
                }else {
                    captureImage(8);
                }
                break;
            case R.id.packaging_nc1:
                // The header text "NC" is non-empty, so the NC dialog makes its title visible.
                displayNCDialog("NC",1);
                break;
            case R.id.packaging_nc2:
                displayNCDialog("NC",2);
                break;
            case R.id.packaging_nc3:
                displayNCDialog("NC",3);
                break;
            case R.id.packaging_nc4:
                displayNCDialog("NC",4);
                break;
            case R.id.packaging_nc5:
                displayNCDialog("NC",5);
                break;
            case R.id.packaging_nc6:
                displayNCDialog("NC",6);
                break;
            case R.id.packaging_nc7:
                displayNCDialog("NC",7);
                break;
            case R.id.packaging_nc8:
                displayNCDialog("NC",8);
                break;

            case R.id.packaging_remark1:
                // Remark icons use the header "Remark", so the remark dialog shows its title; the
                // slot number picks which remark field is preloaded and saved.
                displayCommonDialogWithHeader("Remark",1);
                break;
            case R.id.packaging_remark2:
                displayCommonDialogWithHeader("Remark",2);
                break;
            case R.id.packaging_remark3:
                displayCommonDialogWithHeader("Remark",3);
                break;
            case R.id.packaging_remark4:
                displayCommonDialogWithHeader("Remark",4);
                break;
            case R.id.packaging_remark5:
                displayCommonDialogWithHeader("Remark",5);
                break;
            case R.id.packaging_remark6:
                displayCommonDialogWithHeader("Remark",6);
                break;
            case R.id.packaging_remark7:
                displayCommonDialogWithHeader("Remark",7);
                break;
            case R.id.packaging_remark8:
                displayCommonDialogWithHeader("Remark",8);
                break;
        }
    }

    /**
     * Builds a new NC dialog for one slot on every call. The slot's pending severity is seeded
     * from the stored NC, overwritten by the Major and Minor buttons, and joined with the typed
     * text into the stored NC on save. Closing with the cross discards the typed text.
     */
    public void displayNCDialog(String header, final int position) {
        final Dialog ncDialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        ncDialog.setContentView(R.layout.custom_nc_dialog);

        // A dialog created a moment ago has not been shown yet, so this block always runs.
        if (!ncDialog.isShowing()) {
            final EditText edit_text = (EditText) ncDialog.findViewById(R.id.text_exit);
            final RadioButton majorButton = (RadioButton) ncDialog.findViewById(R.id.radio_majer);
            RadioButton minorButton = (RadioButton) ncDialog.findViewById(R.id.radio_minor);
            TextView txt_dialog = (TextView) ncDialog.findViewById(R.id.dialog_header);
            // An empty header leaves the title in its layout-defined visibility; any other header
            // makes it visible before the text is set.
            if (!header.equals("")) {
                txt_dialog.setVisibility(View.VISIBLE);
            }
            txt_dialog.setText(header);
            final Button btnYes = (Button) ncDialog.findViewById(R.id.btn_yes_exit);
            // The Major and Minor buttons write only the pending severity of this dialog's slot.
            // The stored NC stays unchanged until Save accepts the input.
            majorButton.setOnClickListener(new View.OnClickListener() {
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
                    if (position == 7) {
                        radio_status7 = "Major";
                    }
                    if (position == 8) {
                        radio_status8 = "Major";
                    }
                }
            });

            minorButton.setOnClickListener(new View.OnClickListener() {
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
                    if (position == 7) {
                        radio_status7 = "Minor";
                    }
                    if (position == 8) {
                        radio_status8 = "Minor";
                    }

                }
            });

            // The stored NC is split at the first comma only, so the text may contain commas:
            // "Minor,seal, torn" gives severity "Minor" and text "seal, torn". A value with no
            // comma yields one part; reading parts[1] then throws, which is caught after the
            // severity is applied, leaving the text box empty.
            if (position == 1) {
                if (nc1 != null) {
                    try {
                        String[] parts = nc1.split(",", 2);
                        String status = parts[0];
                        radio_status1 = status;
                        if (status.equalsIgnoreCase("Major")) {
                            majorButton.setChecked(true);
                        } else if (status.equalsIgnoreCase("Minor")) {
                            minorButton.setChecked(true);
                        }
                        edit_text.setText(parts[1]);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            // Slot 2 repeats the slot 1 restore. The severity from nc2 both checks a button and
            // becomes radio_status2, so Save works without a new click.
            if (position == 2) {
                if (nc2 != null) {
                    try {
                        String[] parts = nc2.split(",", 2);
                        String status = parts[0];
                        radio_status2 = status;
                        if (status.equalsIgnoreCase("Major")) {
                            majorButton.setChecked(true);
                        } else if (status.equalsIgnoreCase("Minor")) {
                            minorButton.setChecked(true);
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
                        String status = parts[0];
                        radio_status3 = status;
                        if (status.equalsIgnoreCase("Major")) {
                            majorButton.setChecked(true);
                        } else if (status.equalsIgnoreCase("Minor")) {
                            minorButton.setChecked(true);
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
                        String status = parts[0];
                        radio_status4 = status;
                        if (status.equalsIgnoreCase("Major")) {
                            majorButton.setChecked(true);
                        } else if (status.equalsIgnoreCase("Minor")) {
                            minorButton.setChecked(true);
                        }
                        edit_text.setText(parts[1]);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            // Slot 5. A severity other than Major or Minor is still copied into radio_status5 but
            // checks no button.
            if (position == 5) {
                if (nc5 != null) {
                    try {
                        String[] parts = nc5.split(",", 2);
                        String status = parts[0];
                        radio_status5 = status;
                        if (status.equalsIgnoreCase("Major")) {
                            majorButton.setChecked(true);
                        } else if (status.equalsIgnoreCase("Minor")) {
                            minorButton.setChecked(true);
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
                        String status = parts[0];
                        radio_status6 = status;
                        if (status.equalsIgnoreCase("Major")) {
                            majorButton.setChecked(true);
                        } else if (status.equalsIgnoreCase("Minor")) {
                            minorButton.setChecked(true);
                        }
                        edit_text.setText(parts[1]);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            if (position == 7) {
                if (nc7 != null) {
                    try {
                        String[] parts = nc7.split(",", 2);
                        String status = parts[0];
                        radio_status7 = status;
                        if (status.equalsIgnoreCase("Major")) {
                            majorButton.setChecked(true);
                        } else if (status.equalsIgnoreCase("Minor")) {
                            minorButton.setChecked(true);
                        }
                        edit_text.setText(parts[1]);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            // Slot 8, the last restore branch. Only the branch matching position runs, since each
            // restore tests its own slot number.
            if (position == 8) {
                if (nc8 != null) {
                    try {
                        String[] parts = nc8.split(",", 2);
                        String status = parts[0];
                        radio_status8 = status;
                        if (status.equalsIgnoreCase("Major")) {
                            majorButton.setChecked(true);
                        } else if (status.equalsIgnoreCase("Minor")) {
                            minorButton.setChecked(true);
                        }
                        edit_text.setText(parts[1]);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            // The cross dismisses without touching the stored NC, although radio_status keeps any
            // severity clicked before closing.
            ImageView crossImage = (ImageView) ncDialog.findViewById(R.id.dialog_header_cross);
            crossImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ncDialog.dismiss();
                }
            });

            // Save accepts input only when the slot has a severity and the text is non-empty. It
            // then stores "severity,text", highlights the icon, resets the pending severity to "",
            // closes the dialog and hides the keyboard.
            btnYes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (position == 1) {
                        // For example, Minor clicked and "no label" typed gives nc1 = "Minor,no
                        // label". With no severity and no stored NC, radio_status1 is still null,
                        // so the toast appears and the dialog stays open.
                        if (radio_status1 != null & edit_text.getText().toString().length() > 0) {
                            nc1 = radio_status1 + "," + edit_text.getText().toString();
                            packaging_nc1.setImageResource(R.mipmap.nc_selected);
                            radio_status1 = "";
                            ncDialog.dismiss();
                            // Setting the activity window's soft input mode keeps the keyboard
                            // from popping back up for the form once the dialog is gone.
                            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                        } else {
                            // A rejected save leaves the dialog open with its text and button
                            // state intact for correction.
                            Toast.makeText(PackagingActviity.this, "Please capture NC details", Toast.LENGTH_LONG).show();
                        }
                    } else if (position == 2) {
                        if (radio_status2 != null & edit_text.getText().toString().length() > 0) {
                            nc2 = radio_status2 + "," + edit_text.getText().toString();
                            packaging_nc2.setImageResource(R.mipmap.nc_selected);
                            radio_status2 = "";
                            ncDialog.dismiss();
                            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                        } else {
                            Toast.makeText(PackagingActviity.this, "Please capture NC details", Toast.LENGTH_LONG).show();
                        }
                    }else if (position == 3) {
                        if (radio_status3 != null & edit_text.getText().toString().length() > 0) {
                            nc3 = radio_status3 + "," + edit_text.getText().toString();
                            packaging_nc3.setImageResource(R.mipmap.nc_selected);
                            radio_status3 = "";
                            ncDialog.dismiss();
                            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                        } else {
                            Toast.makeText(PackagingActviity.this, "Please capture NC details", Toast.LENGTH_LONG).show();
                        }
                    }else if (position == 4) {
                        // Slot 4 follows the same rule. Reopening later re-splits nc4, so the text
                        // shown matches what was saved.
                        if (radio_status4 != null & edit_text.getText().toString().length() > 0) {
                            nc4 = radio_status4 + "," + edit_text.getText().toString();
                            packaging_nc4.setImageResource(R.mipmap.nc_selected);
                            radio_status4 = "";
                            ncDialog.dismiss();
                            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                        } else {
                            Toast.makeText(PackagingActviity.this, "Please capture NC details", Toast.LENGTH_LONG).show();
                        }
                    }else if (position == 5) {
                        if (radio_status5 != null & edit_text.getText().toString().length() > 0) {
                            nc5 = radio_status5 + "," + edit_text.getText().toString();
                            packaging_nc5.setImageResource(R.mipmap.nc_selected);
                            radio_status5 = "";
                            ncDialog.dismiss();
                            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                        } else {
                            Toast.makeText(PackagingActviity.this, "Please capture NC details", Toast.LENGTH_LONG).show();
                        }
                    }else if (position == 6) {
                        if (radio_status6 != null & edit_text.getText().toString().length() > 0) {
                            nc6 = radio_status6 + "," + edit_text.getText().toString();
                            packaging_nc6.setImageResource(R.mipmap.nc_selected);
                            radio_status6 = "";
                            ncDialog.dismiss();
                            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                        } else {
                            Toast.makeText(PackagingActviity.this, "Please capture NC details", Toast.LENGTH_LONG).show();
                        }
                    }else if (position == 7) {
                        if (radio_status7 != null & edit_text.getText().toString().length() > 0) {
                            nc7 = radio_status7 + "," + edit_text.getText().toString();
                            packaging_nc7.setImageResource(R.mipmap.nc_selected);
                            radio_status7 = "";
                            ncDialog.dismiss();
                            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                        } else {
                            Toast.makeText(PackagingActviity.this, "Please capture NC details", Toast.LENGTH_LONG).show();
                        }
                    }else if (position == 8) {
                        if (radio_status8 != null & edit_text.getText().toString().length() > 0) {
                            nc8 = radio_status8 + "," + edit_text.getText().toString();
                            packaging_nc8.setImageResource(R.mipmap.nc_selected);
                            radio_status8 = "";
                            ncDialog.dismiss();
                            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                        } else {
                            Toast.makeText(PackagingActviity.this, "Please capture NC details", Toast.LENGTH_LONG).show();
                        }
                    }

                }
            });
            ncDialog.show();
        }
    }

    /**
     * Builds a new single-field remark dialog for one slot, preloaded with that slot's current
     * remark. It follows the same pattern as the NC dialog without a severity.
     */
    public void displayCommonDialogWithHeader(String header, final int position) {
        final Dialog remarkDialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        remarkDialog.setContentView(R.layout.custom_dialog_small);

        // Newly created, the dialog is not yet showing, so setup always runs.
        if (!remarkDialog.isShowing()) {
            final EditText edit_text = (EditText) remarkDialog.findViewById(R.id.text_exit);
            TextView txt_dialog = (TextView) remarkDialog.findViewById(R.id.dialog_header);
            if (!header.equals("")) {
                txt_dialog.setVisibility(View.VISIBLE);
            }
            txt_dialog.setText(header);
            final Button btnYes = (Button) remarkDialog.findViewById(R.id.btn_yes_exit);
            ImageView crossImage = (ImageView) remarkDialog.findViewById(R.id.dialog_header_cross);
            crossImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    remarkDialog.dismiss();
                }
            });

            // Only the remark for this dialog's slot is preloaded, so editing starts from the
            // saved text rather than an empty box.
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
            if (position == 7) {
                if (remark7 != null) {
                    edit_text.setText(remark7);
                }
            }
            if (position == 8) {
                if (remark8 != null) {
                    edit_text.setText(remark8);
                }
            }

            // Empty text is refused with a toast and the dialog stays open. Once set, a remark can
            // be replaced but not removed through this dialog.
            btnYes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (position == 1) {
                        if (edit_text.getText().toString().length() > 0) {
                            // The remark is stored exactly as typed, with no trimming, so text of
                            // only spaces counts as a remark for save validation.
                            remark1 = edit_text.getText().toString();
                            packaging_remark1.setImageResource(R.mipmap.remark_selected);
                            remarkDialog.dismiss();
                            // Hides the keyboard for the activity window once the remark dialog is
                            // dismissed, as in the NC dialog.
                            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                        } else {
                            Toast.makeText(PackagingActviity.this, "Please capture Remark details", Toast.LENGTH_LONG).show();
                        }
                    } else if (position == 2) {
                        if (edit_text.getText().toString().length() > 0) {
                            remark2 = edit_text.getText().toString();
                            packaging_remark2.setImageResource(R.mipmap.remark_selected);
                            remarkDialog.dismiss();
                            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                        } else {
                            Toast.makeText(PackagingActviity.this, "Please capture Remark details", Toast.LENGTH_LONG).show();
                        }
                    }else if (position == 3) {
                        if (edit_text.getText().toString().length() > 0) {
                            remark3 = edit_text.getText().toString();
                            packaging_remark3.setImageResource(R.mipmap.remark_selected);
                            remarkDialog.dismiss();
                            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                        } else {
                            Toast.makeText(PackagingActviity.this, "Please capture Remark details", Toast.LENGTH_LONG).show();
                        }
                    }else if (position == 4) {
                        if (edit_text.getText().toString().length() > 0) {
                            remark4 = edit_text.getText().toString();
                            packaging_remark4.setImageResource(R.mipmap.remark_selected);
                            remarkDialog.dismiss();
                            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                        } else {
                            Toast.makeText(PackagingActviity.this, "Please capture Remark details", Toast.LENGTH_LONG).show();
                        }
                    }else if (position == 5) {
                        if (edit_text.getText().toString().length() > 0) {
                            remark5 = edit_text.getText().toString();
                            packaging_remark5.setImageResource(R.mipmap.remark_selected);
                            remarkDialog.dismiss();
                            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                        } else {
                            Toast.makeText(PackagingActviity.this, "Please capture Remark details", Toast.LENGTH_LONG).show();
                        }
                    }else if (position == 6) {
                        if (edit_text.getText().toString().length() > 0) {
                            remark6 = edit_text.getText().toString();
                            packaging_remark6.setImageResource(R.mipmap.remark_selected);
                            remarkDialog.dismiss();
                            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                        } else {
                            Toast.makeText(PackagingActviity.this, "Please capture Remark details", Toast.LENGTH_LONG).show();
                        }
                    }else if (position == 7) {
                        if (edit_text.getText().toString().length() > 0) {
                            remark7 = edit_text.getText().toString();
                            packaging_remark7.setImageResource(R.mipmap.remark_selected);
                            remarkDialog.dismiss();
                            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                        } else {
                            Toast.makeText(PackagingActviity.this, "Please capture Remark details", Toast.LENGTH_LONG).show();
                        }
                    }else if (position == 8) {
                        if (edit_text.getText().toString().length() > 0) {
                            remark8 = edit_text.getText().toString();
                            packaging_remark8.setImageResource(R.mipmap.remark_selected);
                            remarkDialog.dismiss();
                            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                        } else {
                            Toast.makeText(PackagingActviity.this, "Please capture Remark details", Toast.LENGTH_LONG).show();
                        }
                    }

                }
            });
            remarkDialog.show();
        }
    }

    /**
     * Shows the photo stored for one slot with OK, close and retry actions. OK and close only
     * dismiss; retry starts a new capture for the same slot number.
     */
    public void showImageDialog(String path, final int position) {
        imageDialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        imageDialog.setContentView(R.layout.image_dialog);
        Button btn_ok = (Button) imageDialog.findViewById(R.id.btn_yes_ok);
        Button btn_retry = (Button) imageDialog.findViewById(R.id.btn_yes_retry);
        ImageView image_cross = (ImageView) imageDialog.findViewById(R.id.dialog_header_cross);
        ImageView camera_view = (ImageView) imageDialog.findViewById(R.id.camera_view);
        // The dialog is shown before its listeners and image are set; all of this runs on the main
        // thread, so the setup is done before any user tap is handled.
        imageDialog.show();

        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageDialog.dismiss();
            }
        });

        image_cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageDialog.dismiss();
            }
        });

        btn_retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry dismisses first, then launches the camera for this slot. The old path
                // stays in the field until the new capture returns RESULT_OK.
                imageDialog.dismiss();
                captureImage(position);
            }
        });

        // Glide loads the path in the background into camera_view with a cross-fade, and
        // DiskCacheStrategy.ALL caches both the source and the resized image. An exception while
        // building the request is printed, and the dialog stays open with no picture.
        try {
            Glide
                    .with(this)
                    .load(path)
                    .crossFade()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(camera_view);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
