/*
 * Runs the general-information section of a collection-center assessment: it loads any saved
 * answers for the center named by the launching intent, lets the user answer radio questions, take
 * up to nine photos, and attach a remark and a Major/Minor NC note to each of nine items, then
 * saves it all from the save button. Answers live in String fields that radio clicks, dialogs and
 * camera results update, and the save handler reads those fields rather than the widgets. Most
 * answers go to the database through DataBaseHandler. The address, the recommendation answer with
 * its remark, and a done/Pending flag go to preferences keyed by the center id. A successful save
 * also marks the center's first assessment record as Draft and closes the screen.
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
import com.eltezo.pojo.GeneralInfoPojo;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Acts as the click listener for all 28 icon views (nine camera, nine NC, nine remark, plus the
 * recommendation remark), and onClick routes them by view id. The save button gets its own
 * anonymous listener instead. Radio answers arrive through onRadioButtonClicked. The answer fields
 * below are the single source the save handler reads, so every input path must write to them.
 */
public class GeneralActivity extends BaseActivity implements View.OnClickListener {
    private TextView collection_center;
    private EditText address_collection_center, ed_avergePerson;
    /**
     * radio_status1 to radio_status9 hold the Major/Minor choice picked in the NC dialog for item
     * 1 to 9. They are combined with the typed text into nc1 to nc9 only when that dialog's save
     * button passes its check.
     */
    private String radio_status1;
    /**
     * The remark icon for the recommendation question. It uses position 10 in the remark dialog
     * and stores its text in remark10.
     */
    private ImageView iv_remark_recommended;
    /**
     * Holds the most recent image preview dialog; its button listeners dismiss whatever dialog
     * this field points to.
     */
    private Dialog imageDialog;
    /**
     * Camera icons for items 1 to 9. A tap opens the preview when the matching imageN path is
     * non-empty; otherwise it starts the camera with request code N.
     */
    private ImageView iv_Q1, iv_Q2, iv_Q3, iv_Q4, iv_Q5, iv_Q6, iv_Q7, iv_Q8, iv_Q9;
    /**
     * Options for Q1 (ownership: Owned, Managed, Franchise, categorized) and Q2 (premises:
     * Adequate, Inadequate). Their checked state is only set while loading saved data; user clicks
     * update Q1 and Q2 through onRadioButtonClicked.
     */
    private RadioButton radio_owned, radio_managed, radio_franchise, radio_categgorized, radio_adequate, radio_inadequate;
    private String radio_status2;
    /**
     * NC icons for items 1 to 9. They switch to the nc_selected image once an NC for that item is
     * loaded or saved.
     */
    private ImageView iv_nc1, iv_nc2, iv_nc3, iv_nc4, iv_nc5, iv_nc6, iv_nc7, iv_nc8, iv_nc9;
    private String radio_status3;
    /**
     * nc1 to nc9 hold "<Major|Minor>,<details>" for items 1 to 9, and stay null until one is
     * loaded or saved. The save-time check treats null as "no NC captured".
     */
    private String nc1;
    /**
     * Remark icons for items 1 to 9. They switch to remark_selected once remark1 to remark9 is
     * loaded or saved.
     */
    private ImageView iv_remark1, iv_remark2, iv_remark3, iv_remark4, iv_remark5, iv_remark6, iv_remark7, iv_remark8, iv_remark9;
    private String radio_status4;
    private String nc2;
    /**
     * Yes/No/Na triples for the six facility questions, plus the Yes/No pair for the
     * recommendation. Items 4 to 9 of the remark and NC slots line up with these six questions, in
     * the order requirement, reception, hand washing, toilet, privacy, hours, and the save check
     * pairs them the same way.
     */
    private RadioButton requirment_yes, requirment_no, requirment_na,
            reception_yes, reception_no, reception_na, handWashing_yes, handWashing_no, handWashing_na, cleanToilet_yes, cleanToilet_no, cleanToilet_na,
            provision_yes, provision_no, provision_na, hoursOperation_yes, hoursOperation_no, hoursOperation_na,
            Recommended_yes, Recommended_no;
    private String nc3;
    private String radio_status5;
    private String radio_status6;
    private String nc4;
    private String nc5;
    private String radio_status7;
    private String radio_status8;
    private String nc6;
    private String nc7;
    private String radio_status9;
    private String nc8;
    private String nc9;
    /**
     * remark1 to remark9 keep the remark text per item. Like the NC fields they stay null until
     * entered, so a null remark counts as missing in the save check.
     */
    private String remark1;
    private String remark2;
    private String remark3;
    private String remark4;
    private String remark5;
    private String remark6;
    private String remark7;
    private String remark8;
    private String remark9;
    /**
     * Every answer starts as "" rather than null, so the save handler can call length() and
     * equalsIgnoreCase on them even when the user never answered. Q1 is the ownership answer and
     * Q2 the premises answer. Recommended_status is "Yes", "No" or "".
     */
    private String Q1 = "", Q2 = "", requirment_status = "", reception_status = "", handWashing_status = "", cleanToilet_status = "", provision_status = "", hourOperation_status = "", Recommended_status = "";

    /**
     * Set from DataBaseHandler.getInstance; it performs the insert, update and assessment-status
     * writes.
     */
    private DataBaseHandler databaseHandler;
    /**
     * The general-info record for this center: the row loaded from the database, or a fresh object
     * when none exists. The save handler copies every field into it before writing.
     */
    private GeneralInfoPojo pojolist;
    /**
     * Center_name is only shown in the header text view. center_id keys both the database lookup
     * and every preference key, for example center id "7" gives the key "7collection_address".
     */
    private String Center_name;
    /**
     * image1 to image9 hold the stored path for each photo, and "" means no photo, which is what
     * onClick tests to choose between preview and capture. remark10 starts as "" because the save
     * check calls length() on it.
     */
    private String center_id, image1 = "", image2 = "", image3 = "", image4 = "", image5 = "", image6 = "", image7 = "", image8 = "",
            image9 = "", remark10 = "";
    private Button btnSave;
    /**
     * True when a saved row was found for this center, which makes the save handler update that
     * row instead of inserting a new one.
     */
    public Boolean sql_status = false;
    private File imageF;
    private Uri picUri;
    /**
     * Used only as the pre-Froyo fallback path segment in getAlbumDir.
     */
    private static final String CAMERA_DIR = "/dcim/";
    /**
     * Filled from getAssessmentList(center_id) at save time; only element 0 is used, to build the
     * Draft status update.
     */
    private ArrayList<AssessmentStatusPojo> assessement_list;
    /**
     * Assigned from the same getInstance call as databaseHandler. It is used only to read the
     * assessment list during save.
     */
    private DataBaseHandler dataBaseHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.actvity_general);
        // Sets the toolbar text and back icon through a BaseActivity helper. init must come after
        // setContentView because it looks up views in this layout.
        setDrawerbackIcon("Assessement Sections");
        // Wires the whole screen: binds views, registers listeners, loads saved data, and installs
        // the save handler.
        init();
    }

    //init all views
    private void init() {
        // Each findViewById must match an id in actvity_general; a missing id returns null, and
        // the setOnClickListener calls below would then throw.
        radio_owned = (RadioButton) findViewById(R.id.radio_owned);
        radio_managed = (RadioButton) findViewById(R.id.radio_managed);
        radio_franchise = (RadioButton) findViewById(R.id.radio_franchise);
        radio_categgorized = (RadioButton) findViewById(R.id.radio_categgorized);

        radio_adequate = (RadioButton) findViewById(R.id.radio_adequate);
        radio_inadequate = (RadioButton) findViewById(R.id.radio_inadequate);
        // Free-text average patient count. It is saved as typed, and a non-empty value is required
        // only for the done/Pending flag, not for saving.
        ed_avergePerson = (EditText) findViewById(R.id.ed_avergePerson);

        requirment_yes = (RadioButton) findViewById(R.id.requirment_yes);
        requirment_no = (RadioButton) findViewById(R.id.requirment_no);
        requirment_na = (RadioButton) findViewById(R.id.requirment_na);

        reception_yes = (RadioButton) findViewById(R.id.reception_yes);
        reception_no = (RadioButton) findViewById(R.id.reception_no);
        reception_na = (RadioButton) findViewById(R.id.reception_na);

        handWashing_yes = (RadioButton) findViewById(R.id.handWashing_yes);
        handWashing_no = (RadioButton) findViewById(R.id.handWashing_no);
        handWashing_na = (RadioButton) findViewById(R.id.handWashing_na);

        cleanToilet_yes = (RadioButton) findViewById(R.id.cleanToilet_yes);
        cleanToilet_no = (RadioButton) findViewById(R.id.cleanToilet_no);
        cleanToilet_na = (RadioButton) findViewById(R.id.cleanToilet_na);

        provision_yes = (RadioButton) findViewById(R.id.provision_yes);
        provision_no = (RadioButton) findViewById(R.id.provision_no);
        provision_na = (RadioButton) findViewById(R.id.provision_na);

        hoursOperation_yes = (RadioButton) findViewById(R.id.hoursOperation_yes);
        hoursOperation_no = (RadioButton) findViewById(R.id.hoursOperation_no);
        hoursOperation_na = (RadioButton) findViewById(R.id.hoursOperation_na);

        Recommended_yes = (RadioButton) findViewById(R.id.Recommended_yes);
        Recommended_no = (RadioButton) findViewById(R.id.Recommended_no);

        // Header text and address field. The address is read from preferences rather than the
        // database.
        collection_center = (TextView) findViewById(R.id.collection_center);
        address_collection_center = (EditText) findViewById(R.id.address_collection_center);

        iv_remark_recommended = (ImageView) findViewById(R.id.iv_remark_recommended);

        // Camera icons; each one's click path depends on whether the matching imageN path is
        // empty.
        iv_Q1 = (ImageView) findViewById(R.id.iv_Q1);
        iv_Q2 = (ImageView) findViewById(R.id.iv_Q2);
        iv_Q3 = (ImageView) findViewById(R.id.iv_Q3);
        iv_Q4 = (ImageView) findViewById(R.id.iv_Q4);
        iv_Q5 = (ImageView) findViewById(R.id.iv_Q5);
        iv_Q6 = (ImageView) findViewById(R.id.iv_Q6);
        iv_Q7 = (ImageView) findViewById(R.id.iv_Q7);
        iv_Q8 = (ImageView) findViewById(R.id.iv_Q8);
        iv_Q9 = (ImageView) findViewById(R.id.iv_Q9);

        iv_remark1 = (ImageView) findViewById(R.id.iv_remark1);
        iv_remark2 = (ImageView) findViewById(R.id.iv_remark2);
        iv_remark3 = (ImageView) findViewById(R.id.iv_remark3);
        iv_remark4 = (ImageView) findViewById(R.id.iv_remark4);
        iv_remark5 = (ImageView) findViewById(R.id.iv_remark5);
        iv_remark6 = (ImageView) findViewById(R.id.iv_remark6);
        iv_remark7 = (ImageView) findViewById(R.id.iv_remark7);
        iv_remark8 = (ImageView) findViewById(R.id.iv_remark8);
        iv_remark9 = (ImageView) findViewById(R.id.iv_remark9);

        iv_nc1 = (ImageView) findViewById(R.id.iv_nc1);
        iv_nc2 = (ImageView) findViewById(R.id.iv_nc2);
        iv_nc3 = (ImageView) findViewById(R.id.iv_nc3);
        iv_nc4 = (ImageView) findViewById(R.id.iv_nc4);
        iv_nc5 = (ImageView) findViewById(R.id.iv_nc5);
        iv_nc6 = (ImageView) findViewById(R.id.iv_nc6);
        iv_nc7 = (ImageView) findViewById(R.id.iv_nc7);
        iv_nc8 = (ImageView) findViewById(R.id.iv_nc8);
        iv_nc9 = (ImageView) findViewById(R.id.iv_nc9);

        // Every icon uses this activity as its listener, so each id below must also have a case in
        // onClick or taps on it do nothing.
        iv_remark1.setOnClickListener(this);
        iv_remark2.setOnClickListener(this);
        iv_remark3.setOnClickListener(this);
        iv_remark4.setOnClickListener(this);
        iv_remark5.setOnClickListener(this);
        iv_remark6.setOnClickListener(this);
        iv_remark7.setOnClickListener(this);
        iv_remark8.setOnClickListener(this);
        iv_remark9.setOnClickListener(this);
        iv_remark_recommended.setOnClickListener(this);

        iv_nc1.setOnClickListener(this);
        iv_nc2.setOnClickListener(this);
        iv_nc3.setOnClickListener(this);
        iv_nc4.setOnClickListener(this);
        iv_nc5.setOnClickListener(this);
        iv_nc6.setOnClickListener(this);
        iv_nc7.setOnClickListener(this);
        iv_nc8.setOnClickListener(this);
        iv_nc9.setOnClickListener(this);

        iv_Q1.setOnClickListener(this);
        iv_Q2.setOnClickListener(this);
        iv_Q3.setOnClickListener(this);
        iv_Q4.setOnClickListener(this);
        iv_Q5.setOnClickListener(this);
        iv_Q6.setOnClickListener(this);
        iv_Q7.setOnClickListener(this);
        iv_Q8.setOnClickListener(this);
        iv_Q9.setOnClickListener(this);
        // The save button's listener is set near the end of init, after loading, so saving always
        // starts from the loaded answers.
        btnSave = (Button) findViewById(R.id.btnSave);
        // Gets the shared handler, then builds empty holders. pojolist is replaced by the database
        // result a few lines down.
        databaseHandler = DataBaseHandler.getInstance(this);
        assessement_list = new ArrayList<>();
        pojolist = new GeneralInfoPojo();
        // The caller must put the "Center_name" and "center_id" extras on the intent. A missing
        // center_id becomes null and turns every preference key into a "null..." key.
        Center_name = getIntent().getStringExtra("Center_name");
        center_id = getIntent().getStringExtra("center_id");
        collection_center.setText(Center_name);

        // A second reference from the same getInstance call; it is used only for the assessment
        // list lookup in the save handler.
        dataBaseHandler = DataBaseHandler.getInstance(this);

        // Loads the saved record for this center. A non-null result switches save into update mode
        // and triggers the restore steps below; null means a first visit.
        pojolist = databaseHandler.getGeneralInfoPojo(center_id);
        if (pojolist != null) {
            sql_status = true;
            //set all values....
            if (pojolist.getCollection_center() != null) {
                // The stored text is copied into Q1 before matching, so an unknown value is still
                // saved back unchanged even though no radio gets checked. Matching ignores case,
                // so "owned" checks radio_owned.
                Q1 = pojolist.getCollection_center();
                if (pojolist.getCollection_center().equalsIgnoreCase("Owned")) {
                    radio_owned.setChecked(true);

                } else if (pojolist.getCollection_center().equalsIgnoreCase("Managed")) {
                    radio_managed.setChecked(true);


                } else if (pojolist.getCollection_center().equalsIgnoreCase("Franchise")) {
                    radio_franchise.setChecked(true);
                } else if (pojolist.getCollection_center().equalsIgnoreCase("categorized")) {
                    radio_categgorized.setChecked(true);
                }
            }

            if (pojolist.getSize_of_premises() != null) {
                // Same restore pattern for premises size: keep the stored value, and check a radio
                // only on Adequate or Inadequate.
                Q2 = pojolist.getSize_of_premises();
                if (pojolist.getSize_of_premises().equalsIgnoreCase("Adequate")) {
                    radio_adequate.setChecked(true);

                } else if (pojolist.getSize_of_premises().equalsIgnoreCase("Inadequate")) {
                    radio_inadequate.setChecked(true);
                }
            }

            // An empty stored count leaves the field blank rather than setting "".
            if (pojolist.getAverage_Number_of_patients() != null && pojolist.getAverage_Number_of_patients().length() > 0) {
                ed_avergePerson.setText(pojolist.getAverage_Number_of_patients());
            }

            // The same pattern repeats for all six facility questions: copy the stored text into
            // the status field, then check Yes, Na or No by a case-insensitive match. A null
            // stored value leaves the status at "".
            if (pojolist.getRequirement_of_the_workload() != null) {
                requirment_status = pojolist.getRequirement_of_the_workload();
                if (pojolist.getRequirement_of_the_workload().equalsIgnoreCase("Yes")) {
                    requirment_yes.setChecked(true);
                } else if (pojolist.getRequirement_of_the_workload().equalsIgnoreCase("Na")) {
                    requirment_na.setChecked(true);
                } else if (pojolist.getRequirement_of_the_workload().equalsIgnoreCase("No")) {
                    requirment_no.setChecked(true);
                }
            }


            // Reception and waiting area: item 5 for the remark and NC check.
            if (pojolist.getReception_and_waiting_area() != null) {
                reception_status = pojolist.getReception_and_waiting_area();
                if (pojolist.getReception_and_waiting_area().equalsIgnoreCase("Yes")) {
                    reception_yes.setChecked(true);
                } else if (pojolist.getReception_and_waiting_area().equalsIgnoreCase("Na")) {
                    reception_na.setChecked(true);
                } else if (pojolist.getReception_and_waiting_area().equalsIgnoreCase("No")) {
                    reception_no.setChecked(true);
                }
            }

            // Hand-washing facility: item 6 for the remark and NC check.
            if (pojolist.getHand_washing_facility() != null) {
                handWashing_status = pojolist.getHand_washing_facility();
                if (pojolist.getHand_washing_facility().equalsIgnoreCase("Yes")) {
                    handWashing_yes.setChecked(true);
                } else if (pojolist.getHand_washing_facility().equalsIgnoreCase("Na")) {
                    handWashing_na.setChecked(true);
                } else if (pojolist.getHand_washing_facility().equalsIgnoreCase("No")) {
                    handWashing_no.setChecked(true);
                }
            }

            // Clean toilet facility: item 7 for the remark and NC check.
            if (pojolist.getClean_toilet_facility() != null) {
                cleanToilet_status = pojolist.getClean_toilet_facility();
                if (pojolist.getClean_toilet_facility().equalsIgnoreCase("Yes")) {
                    cleanToilet_yes.setChecked(true);
                } else if (pojolist.getClean_toilet_facility().equalsIgnoreCase("Na")) {
                    cleanToilet_na.setChecked(true);
                } else if (pojolist.getClean_toilet_facility().equalsIgnoreCase("No")) {
                    cleanToilet_no.setChecked(true);
                }
            }

            // Provision of privacy: item 8 for the remark and NC check.
            if (pojolist.getProvision_of_privacy() != null) {
                provision_status = pojolist.getProvision_of_privacy();
                if (pojolist.getProvision_of_privacy().equalsIgnoreCase("Yes")) {
                    provision_yes.setChecked(true);
                } else if (pojolist.getProvision_of_privacy().equalsIgnoreCase("Na")) {
                    provision_na.setChecked(true);
                } else if (pojolist.getProvision_of_privacy().equalsIgnoreCase("No")) {
                    provision_no.setChecked(true);
                }
            }

            // Hours of operation: item 9. The lowercase "yes" still matches because the comparison
            // ignores case.
            if (pojolist.getHours_of_operation() != null) {
                hourOperation_status = pojolist.getHours_of_operation();
                if (pojolist.getHours_of_operation().equalsIgnoreCase("yes")) {
                    hoursOperation_yes.setChecked(true);
                } else if (pojolist.getHours_of_operation().equalsIgnoreCase("Na")) {
                    hoursOperation_na.setChecked(true);
                } else if (pojolist.getHours_of_operation().equalsIgnoreCase("No")) {
                    hoursOperation_no.setChecked(true);
                }
            }
            // Any exception while restoring image paths is printed and skipped, and loading goes
            // on with the NC and remark fields after it.
            try {
                //images...
                if (pojolist.getImage1() != null && pojolist.getImage1().length() > 0) {
                    // A non-empty stored path marks the camera icon and sets image1, so the next
                    // tap opens the preview instead of the camera. The same applies to items 2 to
                    // 9.
                    iv_Q1.setImageResource(R.mipmap.camera_selected);
                    image1 = pojolist.getImage1();
                }
                if (pojolist.getImage2() != null && pojolist.getImage2().length() > 0) {
                    iv_Q2.setImageResource(R.mipmap.camera_selected);
                    image2 = pojolist.getImage2();
                }
                if (pojolist.getImage3() != null && pojolist.getImage3().length() > 0) {
                    iv_Q3.setImageResource(R.mipmap.camera_selected);
                    image3 = pojolist.getImage3();
                }
                if (pojolist.getImage4() != null && pojolist.getImage4().length() > 0) {
                    iv_Q4.setImageResource(R.mipmap.camera_selected);
                    image4 = pojolist.getImage4();
                }
                if (pojolist.getImage5() != null && pojolist.getImage5().length() > 0) {
                    iv_Q5.setImageResource(R.mipmap.camera_selected);
                    image5 = pojolist.getImage5();
                }
                if (pojolist.getImage6() != null && pojolist.getImage6().length() > 0) {
                    iv_Q6.setImageResource(R.mipmap.camera_selected);
                    image6 = pojolist.getImage6();
                }
                if (pojolist.getImage7() != null && pojolist.getImage7().length() > 0) {
                    iv_Q7.setImageResource(R.mipmap.camera_selected);
                    image7 = pojolist.getImage7();
                }
                if (pojolist.getImage8() != null && pojolist.getImage8().length() > 0) {
                    iv_Q8.setImageResource(R.mipmap.camera_selected);
                    image8 = pojolist.getImage8();
                }
                if (pojolist.getImage9() != null && pojolist.getImage9().length() > 0) {
                    iv_Q9.setImageResource(R.mipmap.camera_selected);
                    image9 = pojolist.getImage9();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            //NC

            if (pojolist.getNc1() != null) {
                // For NCs and remarks only null counts as absent; even an empty stored string
                // marks the icon and fills the field, which also satisfies the save check for that
                // item.
                iv_nc1.setImageResource(R.mipmap.nc_selected);
                nc1 = pojolist.getNc1();
            }
            if (pojolist.getNc2() != null) {
                iv_nc2.setImageResource(R.mipmap.nc_selected);
                nc2 = pojolist.getNc2();
            }
            if (pojolist.getNc3() != null) {
                iv_nc3.setImageResource(R.mipmap.nc_selected);
                nc3 = pojolist.getNc3();
            }
            if (pojolist.getNc4() != null) {
                iv_nc4.setImageResource(R.mipmap.nc_selected);
                nc4 = pojolist.getNc4();
            }
            if (pojolist.getNc5() != null) {
                iv_nc5.setImageResource(R.mipmap.nc_selected);
                nc5 = pojolist.getNc5();
            }

            if (pojolist.getNc6() != null) {
                iv_nc6.setImageResource(R.mipmap.nc_selected);
                nc6 = pojolist.getNc6();
            }
            if (pojolist.getNc7() != null) {
                iv_nc7.setImageResource(R.mipmap.nc_selected);
                nc7 = pojolist.getNc7();
            }
            if (pojolist.getNc8() != null) {
                iv_nc8.setImageResource(R.mipmap.nc_selected);
                nc8 = pojolist.getNc8();
            }
            if (pojolist.getNc9() != null) {
                iv_nc9.setImageResource(R.mipmap.nc_selected);
                nc9 = pojolist.getNc9();
            }

            //REMARK...
            if (pojolist.getRemark1() != null) {
                // Restores remarks 1 to 9 the same way, marking the remark icon for each non-null
                // value.
                iv_remark1.setImageResource(R.mipmap.remark_selected);
                remark1 = pojolist.getRemark1();
            }
            if (pojolist.getRemark2() != null) {
                iv_remark2.setImageResource(R.mipmap.remark_selected);
                remark2 = pojolist.getRemark2();
            }
            if (pojolist.getRemark3() != null) {
                iv_remark3.setImageResource(R.mipmap.remark_selected);
                remark3 = pojolist.getRemark3();
            }
            if (pojolist.getRemark4() != null) {
                iv_remark4.setImageResource(R.mipmap.remark_selected);
                remark4 = pojolist.getRemark4();
            }
            if (pojolist.getRemark5() != null) {
                iv_remark5.setImageResource(R.mipmap.remark_selected);
                remark5 = pojolist.getRemark5();
            }

            if (pojolist.getRemark6() != null) {
                iv_remark6.setImageResource(R.mipmap.remark_selected);
                remark6 = pojolist.getRemark6();
            }
            if (pojolist.getRemark7() != null) {
                iv_remark7.setImageResource(R.mipmap.remark_selected);
                remark7 = pojolist.getRemark7();
            }
            if (pojolist.getRemark8() != null) {
                iv_remark8.setImageResource(R.mipmap.remark_selected);
                remark8 = pojolist.getRemark8();
            }
            if (pojolist.getRemark9() != null) {
                iv_remark9.setImageResource(R.mipmap.remark_selected);
                remark9 = pojolist.getRemark9();
            }

            // address, recommended answer and remark are kept in prefs, per center
            address_collection_center.setText(getFromPrefs(center_id + "collection_address"));
            // These reads only run when a database row exists, so on a first visit the address and
            // recommendation fields start empty even if preferences hold values for this center.
            // The checks call length() on getFromPrefs results, so that helper must return a
            // non-null String.
            if (getFromPrefs(center_id + "Recommended_Ques").length() > 0) {
                Recommended_status = getFromPrefs(center_id + "Recommended_Ques");
                if (Recommended_status.equalsIgnoreCase("Yes")) {
                    Recommended_yes.setChecked(true);
                } else if (Recommended_status.equalsIgnoreCase("No")) {
                    Recommended_no.setChecked(true);
                }
            }
            // Restoring remark10 here lets the save check pass again without retyping the remark.
            if (getFromPrefs(center_id + "Recommended_remark").length() > 0) {
                remark10 = getFromPrefs(center_id + "Recommended_remark");
                iv_remark_recommended.setImageResource(R.mipmap.remark_selected);
            }
        } else {
            // No saved row: start a fresh record, and the save handler will insert it.
            pojolist = new GeneralInfoPojo();
            sql_status = false;
        }

        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //check validation if No is selected

                if (requirment_status.equalsIgnoreCase("No") && remark4 == null && nc4 == null) {
                    // The checks run in order and only the first failure shows a toast, so nothing
                    // is written until all pass. For example, requirment_status "No" with remark4
                    // and nc4 both null stops at this step. A "Yes" or "Na" answer, or any
                    // non-null remark or NC for that item, passes it.
                    Toast.makeText(GeneralActivity.this, "It is mandatory to fill remarks or capture NC in case No option is selected for a requirement", Toast.LENGTH_LONG).show();
                } else if (reception_status.equalsIgnoreCase("No") && remark5 == null && nc5 == null) {
                    Toast.makeText(GeneralActivity.this, "It is mandatory to fill remarks or capture NC in case No option is selected for a requirement", Toast.LENGTH_LONG).show();
                } else if (handWashing_status.equalsIgnoreCase("No") && remark6 == null && nc6 == null) {
                    Toast.makeText(GeneralActivity.this, "It is mandatory to fill remarks or capture NC in case No option is selected for a requirement", Toast.LENGTH_LONG).show();
                } else if (cleanToilet_status.equalsIgnoreCase("No") && remark7 == null && nc7 == null) {
                    Toast.makeText(GeneralActivity.this, "It is mandatory to fill remarks or capture NC in case No option is selected for a requirement", Toast.LENGTH_LONG).show();
                } else if (provision_status.equalsIgnoreCase("No") && remark8 == null && nc8 == null) {
                    Toast.makeText(GeneralActivity.this, "It is mandatory to fill remarks or capture NC in case No option is selected for a requirement", Toast.LENGTH_LONG).show();
                } else if (hourOperation_status.equalsIgnoreCase("No") && remark9 == null && nc9 == null) {
                    Toast.makeText(GeneralActivity.this, "It is mandatory to fill remarks or capture NC in case No option is selected for a requirement", Toast.LENGTH_LONG).show();
                } else if (Recommended_status.length() == 0) {
                    Toast.makeText(GeneralActivity.this, "It is mandatory to select option in 'Recommended as recognised sample collection center'", Toast.LENGTH_LONG).show();
                } else if (remark10.length() == 0) {
                    Toast.makeText(GeneralActivity.this, "It is mandatory to fill remark in 'Recommended as recognised sample collection center'", Toast.LENGTH_LONG).show();
                } else {
                    // Validation passed: the address goes straight to preferences, and the record
                    // is filled from the answer fields, not from the radio widgets.
                    saveIntoPrefs(center_id + "collection_address", address_collection_center.getText().toString());
                    // The record's center name field receives center_id, the same key
                    // getGeneralInfoPojo is queried with when the screen reopens.
                    pojolist.setCenter_name(center_id);
                    pojolist.setCollection_center(Q1);
                    pojolist.setSize_of_premises(Q2);
                    pojolist.setAverage_Number_of_patients(ed_avergePerson.getText().toString());
                    pojolist.setRequirement_of_the_workload(requirment_status);
                    pojolist.setReception_and_waiting_area(reception_status);
                    pojolist.setHand_washing_facility(handWashing_status);
                    pojolist.setClean_toilet_facility(cleanToilet_status);
                    pojolist.setProvision_of_privacy(provision_status);
                    pojolist.setHours_of_operation(hourOperation_status);

                    // The save goes ahead even with blanks; this only decides the progress flag.
                    // It is "done" only if both ownership and premises are answered, the patient
                    // count is non-empty, and all six facility statuses are set. For example,
                    // leaving Q2 blank stores "Pending" under center_id + "GeneralInfo".
                    if (Q1.length() > 0 && Q2.length() > 0 && ed_avergePerson.getText().toString().length() > 0 && requirment_status.length() > 0
                            && reception_status.length() > 0 && handWashing_status.length() > 0 && cleanToilet_status.length() > 0 && provision_status.length() > 0
                            && hourOperation_status.length() > 0) {
                        saveIntoPrefs(center_id + "GeneralInfo","done");
                    } else {
                        saveIntoPrefs(center_id + "GeneralInfo","Pending");
                    }

                    //Recommended
                    saveIntoPrefs(center_id + "Recommended_Ques", Recommended_status);
                    saveIntoPrefs(center_id + "Recommended_remark", remark10);

                    //images
                    pojolist.setImage1(image1);
                    // Empty image paths are written as "", which the loader treats as no photo.
                    pojolist.setImage2(image2);
                    pojolist.setImage3(image3);
                    pojolist.setImage4(image4);
                    pojolist.setImage5(image5);
                    pojolist.setImage6(image6);
                    pojolist.setImage7(image7);
                    pojolist.setImage8(image8);
                    pojolist.setImage9(image9);

                    //remarks
                    pojolist.setRemark1(remark1);
                    // Unentered remarks are written as null, which the loader treats as absent.
                    pojolist.setRemark2(remark2);
                    pojolist.setRemark3(remark3);
                    pojolist.setRemark4(remark4);
                    pojolist.setRemark5(remark5);
                    pojolist.setRemark6(remark6);
                    pojolist.setRemark7(remark7);
                    pojolist.setRemark8(remark8);
                    pojolist.setRemark9(remark9);

                    //nc
                    pojolist.setNc1(nc1);
                    // NCs are written in the "<Major|Minor>,<details>" form built by the NC
                    // dialog.
                    pojolist.setNc2(nc2);
                    pojolist.setNc3(nc3);
                    pojolist.setNc4(nc4);
                    pojolist.setNc5(nc5);
                    pojolist.setNc6(nc6);
                    pojolist.setNc7(nc7);
                    pojolist.setNc8(nc8);
                    pojolist.setNc9(nc9);

                    if (sql_status) {
                        // Update when a row was loaded at startup, insert otherwise. sql_status is
                        // not changed here.
                        databaseHandler.UPDATE_GENERALINO(pojolist); //Update
                    } else {
                        Boolean status = databaseHandler.INSERT_GENERALINFO(pojolist);
                        System.out.println(status);
                    }

                    //Update assessement status as Draft
                    assessement_list = dataBaseHandler.getAssessmentList(center_id);
                    try {
                        AssessmentStatusPojo assessmentStatusPojo = new AssessmentStatusPojo();
                        // An empty list throws at get(0). The catch below then prints the error,
                        // so no "Data saved" toast appears and the screen stays open, although the
                        // general-info write above has already happened.
                        assessmentStatusPojo.setCenter_name(assessement_list.get(0).getCenter_name());
                        assessmentStatusPojo.setAssessement_name(assessement_list.get(0).getAssessement_name());
                        assessmentStatusPojo.setAssessement_status("Draft");
                        assessmentStatusPojo.setId(assessement_list.get(0).getId());

                        databaseHandler.UPDATE_ASSESSMENT_STATUS(assessmentStatusPojo);

                        Toast.makeText(GeneralActivity.this, "Data saved", Toast.LENGTH_LONG).show();
                        // Closing here is the only normal exit after a successful save; the
                        // answers are already persisted.
                        finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        });
        // Prints the record for debugging; this runs once during init, not on save.
        System.out.println("pojo result" + pojolist);
    }


    /* RADIO BUTTON CLICK LISTENER */
    public void onRadioButtonClicked(View view) {
        // Is the button now checked?
        boolean checked = ((RadioButton) view).isChecked();
        // Every case but the two recommendation ones stores the answer only when the button is now
        // checked. The recommendation cases store it unconditionally. The View must be a
        // RadioButton, because of the cast above.
        switch (view.getId()) {
            // Q1 texts must match what the loader compares against, including the lowercase
            // "categorized", or a reopened screen will not re-check the radio.
            case R.id.radio_owned:
                if (checked)
                    Q1 = "Owned";
                break;

            case R.id.radio_managed:
                if (checked)
                    Q1 = "Managed";
                break;

            case R.id.radio_franchise:
                if (checked)
                    Q1 = "Franchise";
                break;

            case R.id.radio_categgorized:
                if (checked)
                    Q1 = "categorized";
                break;

            case R.id.radio_adequate:
                if (checked)
                    Q2 = "Adequate";
                break;
            case R.id.radio_inadequate:
                if (checked)
                    Q2 = "Inadequate";
                break;

            // The facility answers use "Yes", "No" and "Na". The save check compares against "No",
            // so these spellings must stay in line with it.
            case R.id.requirment_yes:
                if (checked)
                    requirment_status = "Yes";
                break;
            case R.id.requirment_no:
                if (checked)
                    requirment_status = "No";
                break;
            case R.id.requirment_na:
                if (checked)
                    requirment_status = "Na";
                break;

            case R.id.reception_yes:
                if (checked)
                    reception_status = "Yes";
                break;
            case R.id.reception_no:
                if (checked)
                    reception_status = "No";
                break;
            case R.id.reception_na:
                if (checked)
                    reception_status = "Na";
                break;


            case R.id.handWashing_yes:
                if (checked)
                    handWashing_status = "Yes";
                break;
            case R.id.handWashing_no:
                if (checked)
                    handWashing_status = "No";
                break;
            case R.id.handWashing_na:
                if (checked)
                    handWashing_status = "Na";
                break;


            case R.id.cleanToilet_yes:
                if (checked)
                    cleanToilet_status = "Yes";
                break;
            case R.id.cleanToilet_no:
                if (checked)
                    cleanToilet_status = "No";
                break;
            case R.id.cleanToilet_na:
                if (checked)
                    cleanToilet_status = "Na";
                break;


            case R.id.provision_yes:
                if (checked)
                    provision_status = "Yes";
                break;
            case R.id.provision_no:
                if (checked)
                    provision_status = "No";
                break;
            case R.id.provision_na:
                if (checked)
                    provision_status = "Na";
                break;

            case R.id.hoursOperation_yes:
                if (checked)
                    hourOperation_status = "Yes";
                break;
            case R.id.hoursOperation_no:
                if (checked)
                    hourOperation_status = "No";
                break;
            case R.id.hoursOperation_na:
                if (checked)
                    hourOperation_status = "Na";
                break;

            // Only these two values, or "", are possible for Recommended_status; it is also saved
            // to preferences.
            case R.id.Recommended_yes:
                Recommended_status = "Yes";
                break;

            case R.id.Recommended_no:
                Recommended_status = "No";
                break;
        }
    }

    //capture images
    private void captureImage(int requestCode) {
        // Builds the camera intent around a new temp file in the album directory, so the camera
        // writes the full-size photo there.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        try {
            // createTempFile puts generated characters between the timestamped prefix and the
            // "bmh" suffix, so repeated captures get distinct files. If getAlbumDir returns null,
            // createTempFile uses the system temp directory instead.
            imageF = File.createTempFile("bmh" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + "_", "bmh", getAlbumDir());
            // picUri keeps the plain file Uri for onActivityResult, whichever Uri form the camera
            // receives below.
            picUri = Uri.fromFile(imageF);
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(imageF));
            } else {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", imageF));
            }
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        // The request code is the question number, 1 to 9, and onActivityResult uses it to pick
        // which image field gets the result. If createTempFile threw, the camera is not started.
        startActivityForResult(intent, requestCode);
    }

    //album directory for captured images
    private File getAlbumDir() {
        // Picks Pictures/CameraPicture on external storage, and returns null when storage is not
        // mounted or the folder cannot be created.
        File storageDir = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
                storageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "CameraPicture");
            } else {
                // Fallback for releases before Froyo: the external storage root plus
                // "/dcim/CameraPicture".
                storageDir = new File(Environment.getExternalStorageDirectory() + CAMERA_DIR + "CameraPicture");
            }
            if (storageDir != null) {
                // mkdirs returns false when the folder already exists, so the exists check
                // separates "already there" from "could not create".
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

    //get result from call camera
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Canceled or failed captures are ignored, so any earlier photo for that item stays. The
        // request code from captureImage selects which imageN field and icon to update, and codes
        // outside 1 to 9 do nothing.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                // picUri lives only in this instance's field and is not kept in the Bundle, so the
                // null check guards the case where it was never set.
                if (picUri != null) {
                    // The stored path is whatever compressImage returns for the file Uri string;
                    // showImageDialog later loads that string with Glide.
                    image1 = compressImage(picUri.toString());
                    iv_Q1.setImageResource(R.mipmap.camera_selected);
                }
            } else if (requestCode == 2) {
                if (picUri != null) {
                    image2 = compressImage(picUri.toString());
                    iv_Q2.setImageResource(R.mipmap.camera_selected);
                }
            } else if (requestCode == 3) {
                if (picUri != null) {
                    image3 = compressImage(picUri.toString());
                    iv_Q3.setImageResource(R.mipmap.camera_selected);
                }
            } else if (requestCode == 4) {
                if (picUri != null) {
                    image4 = compressImage(picUri.toString());
                    iv_Q4.setImageResource(R.mipmap.camera_selected);
                }
            } else if (requestCode == 5) {
                if (picUri != null) {
                    image5 = compressImage(picUri.toString());
                    iv_Q5.setImageResource(R.mipmap.camera_selected);
                }
            } else if (requestCode == 6) {
                if (picUri != null) {
                    image6 = compressImage(picUri.toString());
                    iv_Q6.setImageResource(R.mipmap.camera_selected);
                }
            } else if (requestCode == 7) {
                if (picUri != null) {
                    image7 = compressImage(picUri.toString());
                    iv_Q7.setImageResource(R.mipmap.camera_selected);
                }
            } else if (requestCode == 8) {
                if (picUri != null) {
                    image8 = compressImage(picUri.toString());
                    iv_Q8.setImageResource(R.mipmap.camera_selected);
                }
            } else if (requestCode == 9) {
                if (picUri != null) {
                    image9 = compressImage(picUri.toString());
                    iv_Q9.setImageResource(R.mipmap.camera_selected);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Finishes and then applies the slide-out animation pair, which overridePendingTransition
        // must receive right after finish to take effect.
        super.onBackPressed();
        finish();
        overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
    }

    @Override
    public void onClick(View view) {
        // Camera icons: a recorded path opens the preview, whose retry button can re-capture; with
        // no path the camera starts at once. For example, tapping iv_Q3 with image3 "" calls
        // captureImage(3).
        switch (view.getId()) {
            case R.id.iv_Q1:
                if (image1.length() > 0) {
                    showImageDialog(image1, 1);
                } else {
                    captureImage(1);
                }
                break;
            case R.id.iv_Q2:
                if (image2.length() > 0) {
                    showImageDialog(image2, 2);
                } else {
                    captureImage(2);
                }
                break;
            case R.id.iv_Q3:
                if (image3.length() > 0) {
                    showImageDialog(image3, 3);
                } else {
                    captureImage(3);
                }
                break;
            case R.id.iv_Q4:
                if (image4.length() > 0) {
                    showImageDialog(image4, 4);
                } else {
                    captureImage(4);
                }
                break;
            case R.id.iv_Q5:
                if (image5.length() > 0) {
                    showImageDialog(image5, 5);
                } else {
                    captureImage(5);
                }
                break;
            case R.id.iv_Q6:
                if (image6.length() > 0) {
                    showImageDialog(image6, 6);
                } else {
                    captureImage(6);
                }
                break;
            case R.id.iv_Q7:
                if (image7.length() > 0) {
                    showImageDialog(image7, 7);
                } else {
                    captureImage(7);
                }
                break;
            case R.id.iv_Q8:
                if (image8.length() > 0) {
                    showImageDialog(image8, 8);
                } else {
                    captureImage(8);
                }
                break;
            case R.id.iv_Q9:
                if (image9.length() > 0) {
                    showImageDialog(image9, 9);
                } else {
                    captureImage(9);
                }
                break;

            /*NC's Click Listener....*/

            case R.id.iv_nc1:
                // NC icons pass their item number 1 to 9, which picks both the radio_statusN and
                // ncN fields inside the dialog.
                displayNCDialog("NC", 1);
                break;
            case R.id.iv_nc2:
                displayNCDialog("NC", 2);
                break;
            case R.id.iv_nc3:
                displayNCDialog("NC", 3);
                break;
            case R.id.iv_nc4:
                displayNCDialog("NC", 4);
                break;
            case R.id.iv_nc5:
                displayNCDialog("NC", 5);
                break;
            case R.id.iv_nc6:
                displayNCDialog("NC", 6);
                break;
            case R.id.iv_nc7:
                displayNCDialog("NC", 7);
                break;
            case R.id.iv_nc8:
                displayNCDialog("NC", 8);
                break;
            case R.id.iv_nc9:
                displayNCDialog("NC", 9);
                break;


            /*REMARK Click Listener..*/
            case R.id.iv_remark1:
                // Remark icons pass 1 to 9; the recommendation remark uses position 10, which only
                // the remark dialog handles.
                displayCommonDialogWithHeader("Remark", 1);
                break;
            case R.id.iv_remark2:
                displayCommonDialogWithHeader("Remark", 2);
                break;
            case R.id.iv_remark3:
                displayCommonDialogWithHeader("Remark", 3);
                break;
            case R.id.iv_remark4:
                displayCommonDialogWithHeader("Remark", 4);
                break;
            case R.id.iv_remark5:
                displayCommonDialogWithHeader("Remark", 5);
                break;
            case R.id.iv_remark6:
                displayCommonDialogWithHeader("Remark", 6);
                break;
            case R.id.iv_remark7:
                displayCommonDialogWithHeader("Remark", 7);
                break;
            case R.id.iv_remark8:
                displayCommonDialogWithHeader("Remark", 8);
                break;
            case R.id.iv_remark9:
                displayCommonDialogWithHeader("Remark", 9);
                break;

            case R.id.iv_remark_recommended:
                displayCommonDialogWithHeader("Remark", 10);
                break;
        }
    }

    /*Display the NC Dialog*/
    public void displayNCDialog(String alertMsg, final int position) {
        // A new dialog is built on every call, so field values, not old dialog widgets, carry the
        // state between openings.
        final Dialog ncDialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        ncDialog.setContentView(R.layout.custom_nc_dialog);
        if (!ncDialog.isShowing()) {
            final EditText edit_text = (EditText) ncDialog.findViewById(R.id.text_exit);
            final RadioButton radio_majer = (RadioButton) ncDialog.findViewById(R.id.radio_majer);
            final RadioButton radio_minor = (RadioButton) ncDialog.findViewById(R.id.radio_minor);
            TextView dialogHeader = (TextView) ncDialog.findViewById(R.id.dialog_header);
            // The header is made visible only for a non-empty message; every caller here passes
            // "NC".
            if (!alertMsg.equals("")) {
                dialogHeader.setVisibility(View.VISIBLE);
            }
            dialogHeader.setText(alertMsg);
            Button yes = (Button) ncDialog.findViewById(R.id.btn_yes_exit);
            // Picking Major or Minor only sets the pending radio_statusN for this position. ncN is
            // not changed until the dialog's save button passes its check, so closing with the
            // cross discards the change.
            radio_majer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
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
                    if (position == 9) {
                        radio_status9 = "Major";
                    }
                }
            });

            radio_minor.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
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
                    if (position == 9) {
                        radio_status9 = "Minor";
                    }
                }
            });

            // stored NC is "<Major|Minor>,<details>"
            if (position == 1) {
                // Pre-fills the dialog from the stored NC. split with limit 2 keeps commas in the
                // details, so "Minor,leak, near sink" gives "Minor" and "leak, near sink". A value
                // with no comma yields one element, and stringArray[1] throws; the catch leaves
                // the radio set but the text empty.
                if (nc1 != null) {
                    try {
                        String[] stringArray = nc1.split(",", 2);
                        // Restoring the pending status here means re-saving without touching the
                        // radios keeps the old Major or Minor.
                        radio_status1 = stringArray[0];
                        if (radio_status1.equalsIgnoreCase("Major")) {
                            radio_majer.setChecked(true);
                        } else if (radio_status1.equalsIgnoreCase("Minor")) {
                            radio_minor.setChecked(true);
                        }

                        edit_text.setText(stringArray[1]);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
            // The blocks for positions 2 to 9 repeat the position-1 restore, each with its own ncN
            // and radio_statusN.
            if (position == 2) {
                if (nc2 != null) {
                    try {
                        String[] stringArray = nc2.split(",", 2);
                        radio_status2 = stringArray[0];
                        if (radio_status2.equalsIgnoreCase("Major")) {
                            radio_majer.setChecked(true);
                        } else if (radio_status2.equalsIgnoreCase("Minor")) {
                            radio_minor.setChecked(true);
                        }

                        edit_text.setText(stringArray[1]);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
            if (position == 3) {
                if (nc3 != null) {
                    try {
                        String[] stringArray = nc3.split(",", 2);
                        radio_status3 = stringArray[0];
                        if (radio_status3.equalsIgnoreCase("Major")) {
                            radio_majer.setChecked(true);
                        } else if (radio_status3.equalsIgnoreCase("Minor")) {
                            radio_minor.setChecked(true);
                        }

                        edit_text.setText(stringArray[1]);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
            if (position == 4) {
                if (nc4 != null) {
                    try {
                        String[] stringArray = nc4.split(",", 2);
                        radio_status4 = stringArray[0];
                        if (radio_status4.equalsIgnoreCase("Major")) {
                            radio_majer.setChecked(true);
                        } else if (radio_status4.equalsIgnoreCase("Minor")) {
                            radio_minor.setChecked(true);
                        }

                        edit_text.setText(stringArray[1]);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
            if (position == 5) {
                if (nc5 != null) {
                    try {
                        String[] stringArray = nc5.split(",", 2);
                        radio_status5 = stringArray[0];
                        if (radio_status5.equalsIgnoreCase("Major")) {
                            radio_majer.setChecked(true);
                        } else if (radio_status5.equalsIgnoreCase("Minor")) {
                            radio_minor.setChecked(true);
                        }

                        edit_text.setText(stringArray[1]);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
            if (position == 6) {
                if (nc6 != null) {
                    try {
                        String[] stringArray = nc6.split(",", 2);
                        radio_status6 = stringArray[0];
                        if (radio_status6.equalsIgnoreCase("Major")) {
                            radio_majer.setChecked(true);
                        } else if (radio_status6.equalsIgnoreCase("Minor")) {
                            radio_minor.setChecked(true);
                        }

                        edit_text.setText(stringArray[1]);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }

            if (position == 7) {
                if (nc7 != null) {
                    try {
                        String[] stringArray = nc7.split(",", 2);
                        radio_status7 = stringArray[0];
                        if (radio_status7.equalsIgnoreCase("Major")) {
                            radio_majer.setChecked(true);
                        } else if (radio_status7.equalsIgnoreCase("Minor")) {
                            radio_minor.setChecked(true);
                        }

                        edit_text.setText(stringArray[1]);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
            if (position == 8) {
                if (nc8 != null) {
                    try {
                        String[] stringArray = nc8.split(",", 2);
                        radio_status8 = stringArray[0];
                        if (radio_status8.equalsIgnoreCase("Major")) {
                            radio_majer.setChecked(true);
                        } else if (radio_status8.equalsIgnoreCase("Minor")) {
                            radio_minor.setChecked(true);
                        }

                        edit_text.setText(stringArray[1]);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
            if (position == 9) {
                if (nc9 != null) {
                    try {
                        String[] stringArray = nc9.split(",", 2);
                        radio_status9 = stringArray[0];
                        if (radio_status9.equalsIgnoreCase("Major")) {
                            radio_majer.setChecked(true);
                        } else if (radio_status9.equalsIgnoreCase("Minor")) {
                            radio_minor.setChecked(true);
                        }

                        edit_text.setText(stringArray[1]);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }


            // The cross only dismisses, leaving ncN and the icon as they were.
            ImageView dialogHeaderCross = (ImageView) ncDialog.findViewById(R.id.dialog_header_cross);
            dialogHeaderCross.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ncDialog.dismiss();
                }
            });
            yes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Saving needs a non-null pending status and non-empty text. The value is
                    // stored as status + "," + text, for example "Major,no signage". Afterwards
                    // the pending status is cleared to "" and the soft keyboard is hidden.
                    if (position == 1) {
                        if (radio_status1 != null && edit_text.getText().toString().length() > 0) {
                            nc1 = radio_status1 + "," + edit_text.getText().toString();
                            iv_nc1.setImageResource(R.mipmap.nc_selected);
                            radio_status1 = "";
                            ncDialog.dismiss();
                            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                        } else {
                            Toast.makeText(GeneralActivity.this, "Please capture NC details", Toast.LENGTH_LONG).show();
                        }
                    } else if (position == 2) {
                        // Positions 2 to 9 apply the same rule with their own fields. The check
                        // uses the non-short-circuit &, which still evaluates both sides, and both
                        // are safe to evaluate here.
                        if (radio_status2 != null & edit_text.getText().toString().length() > 0) {
                            nc2 = radio_status2 + "," + edit_text.getText().toString();
                            iv_nc2.setImageResource(R.mipmap.nc_selected);
                            radio_status2 = "";
                            ncDialog.dismiss();
                            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                        } else {
                            Toast.makeText(GeneralActivity.this, "Please capture NC details", Toast.LENGTH_LONG).show();
                        }
                    } else if (position == 3) {
                        if (radio_status3 != null & edit_text.getText().toString().length() > 0) {
                            nc3 = radio_status3 + "," + edit_text.getText().toString();
                            iv_nc3.setImageResource(R.mipmap.nc_selected);
                            radio_status3 = "";
                            ncDialog.dismiss();
                            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                        } else {
                            Toast.makeText(GeneralActivity.this, "Please capture NC details", Toast.LENGTH_LONG).show();
                        }
                    } else if (position == 4) {

                        if (radio_status4 != null & edit_text.getText().toString().length() > 0) {
                            nc4 = radio_status4 + "," + edit_text.getText().toString();
                            iv_nc4.setImageResource(R.mipmap.nc_selected);
                            radio_status4 = "";
                            ncDialog.dismiss();
                            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                        } else {
                            Toast.makeText(GeneralActivity.this, "Please capture NC details", Toast.LENGTH_LONG).show();
                        }
                    } else if (position == 5) {

                        if (radio_status5 != null & edit_text.getText().toString().length() > 0) {
                            nc5 = radio_status5 + "," + edit_text.getText().toString();
                            iv_nc5.setImageResource(R.mipmap.nc_selected);
                            radio_status5 = "";
                            ncDialog.dismiss();
                            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                        } else {
                            Toast.makeText(GeneralActivity.this, "Please capture NC details", Toast.LENGTH_LONG).show();
                        }
                    } else if (position == 6) {

                        if (radio_status6 != null & edit_text.getText().toString().length() > 0) {
                            nc6 = radio_status6 + "," + edit_text.getText().toString();
                            iv_nc6.setImageResource(R.mipmap.nc_selected);
                            radio_status6 = "";
                            ncDialog.dismiss();
                            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                        } else {
                            Toast.makeText(GeneralActivity.this, "Please capture NC details", Toast.LENGTH_LONG).show();
                        }
                    } else if (position == 7) {

                        if (radio_status7 != null & edit_text.getText().toString().length() > 0) {
                            nc7 = radio_status7 + "," + edit_text.getText().toString();
                            iv_nc7.setImageResource(R.mipmap.nc_selected);
                            radio_status7 = "";
                            ncDialog.dismiss();
                            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                        } else {
                            Toast.makeText(GeneralActivity.this, "Please capture NC details", Toast.LENGTH_LONG).show();
                        }
                    } else if (position == 8) {

                        if (radio_status8 != null & edit_text.getText().toString().length() > 0) {
                            nc8 = radio_status8 + "," + edit_text.getText().toString();
                            iv_nc8.setImageResource(R.mipmap.nc_selected);
                            radio_status8 = "";
                            ncDialog.dismiss();
                            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                        } else {
                            Toast.makeText(GeneralActivity.this, "Please capture NC details", Toast.LENGTH_LONG).show();
                        }
                    } else if (position == 9) {

                        if (radio_status9 != null & edit_text.getText().toString().length() > 0) {
                            nc9 = radio_status9 + "," + edit_text.getText().toString();
                            iv_nc9.setImageResource(R.mipmap.nc_selected);
                            radio_status9 = "";
                            ncDialog.dismiss();
                            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                        } else {
                            Toast.makeText(GeneralActivity.this, "Please capture NC details", Toast.LENGTH_LONG).show();
                        }
                    }
                }
            });

            ncDialog.show();
        }
    }

    /*Display the Remark Dialog*/
    public void displayCommonDialogWithHeader(String alertMsg, final int position) {
        // Same per-call dialog structure as the NC dialog, but only free text is captured, and
        // position 10 maps to remark10.
        final Dialog remarkDialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        remarkDialog.setContentView(R.layout.custom_dialog_small);
        if (!remarkDialog.isShowing()) {
            final EditText edit_text = (EditText) remarkDialog.findViewById(R.id.text_exit);
            TextView dialogHeader = (TextView) remarkDialog.findViewById(R.id.dialog_header);
            if (!alertMsg.equals("")) {
                dialogHeader.setVisibility(View.VISIBLE);
            }
            dialogHeader.setText(alertMsg);
            Button yes = (Button) remarkDialog.findViewById(R.id.btn_yes_exit);
            ImageView dialogHeaderCross = (ImageView) remarkDialog.findViewById(R.id.dialog_header_cross);
            dialogHeaderCross.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    remarkDialog.dismiss();
                }
            });
            // Pre-fills with the stored remark for the position. remark10 is never null, since it
            // starts as "".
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
            if (position == 9) {
                if (remark9 != null) {
                    edit_text.setText(remark9);
                }
            }

            if (position == 10) {
                if (remark10 != null) {
                    edit_text.setText(remark10);
                }
            }

            yes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only non-empty text is accepted. It replaces the remark for that position,
                    // marks its icon, closes the dialog and hides the keyboard; empty text shows a
                    // toast and keeps the dialog open.
                    if (position == 1) {
                        if (edit_text.getText().toString().length() > 0) {
                            remark1 = edit_text.getText().toString();
                            iv_remark1.setImageResource(R.mipmap.remark_selected);
                            remarkDialog.dismiss();
                            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                        } else {
                            Toast.makeText(GeneralActivity.this, "Please capture Remark details", Toast.LENGTH_LONG).show();
                        }
                    } else if (position == 2) {
                        if (edit_text.getText().toString().length() > 0) {
                            remark2 = edit_text.getText().toString();
                            iv_remark2.setImageResource(R.mipmap.remark_selected);
                            remarkDialog.dismiss();
                            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                        } else {
                            Toast.makeText(GeneralActivity.this, "Please capture Remark details", Toast.LENGTH_LONG).show();
                        }
                    } else if (position == 3) {
                        if (edit_text.getText().toString().length() > 0) {
                            remark3 = edit_text.getText().toString();
                            iv_remark3.setImageResource(R.mipmap.remark_selected);
                            remarkDialog.dismiss();
                            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                        } else {
                            Toast.makeText(GeneralActivity.this, "Please capture Remark details", Toast.LENGTH_LONG).show();
                        }
                    } else if (position == 4) {
                        if (edit_text.getText().toString().length() > 0) {
                            remark4 = edit_text.getText().toString();
                            iv_remark4.setImageResource(R.mipmap.remark_selected);
                            remarkDialog.dismiss();
                            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                        } else {
                            Toast.makeText(GeneralActivity.this, "Please capture Remark details", Toast.LENGTH_LONG).show();
                        }
                    } else if (position == 5) {
                        if (edit_text.getText().toString().length() > 0) {
                            remark5 = edit_text.getText().toString();
                            iv_remark5.setImageResource(R.mipmap.remark_selected);
                            remarkDialog.dismiss();
                            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                        } else {
                            Toast.makeText(GeneralActivity.this, "Please capture Remark details", Toast.LENGTH_LONG).show();
                        }
                    } else if (position == 6) {
                        if (edit_text.getText().toString().length() > 0) {
                            remark6 = edit_text.getText().toString();
                            iv_remark6.setImageResource(R.mipmap.remark_selected);
                            remarkDialog.dismiss();
                            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                        } else {
                            Toast.makeText(GeneralActivity.this, "Please capture Remark details", Toast.LENGTH_LONG).show();
                        }
                    } else if (position == 7) {
                        if (edit_text.getText().toString().length() > 0) {
                            remark7 = edit_text.getText().toString();
                            iv_remark7.setImageResource(R.mipmap.remark_selected);
                            remarkDialog.dismiss();
                            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                        } else {
                            Toast.makeText(GeneralActivity.this, "Please capture Remark details", Toast.LENGTH_LONG).show();
                        }
                    } else if (position == 8) {
                        if (edit_text.getText().toString().length() > 0) {
                            remark8 = edit_text.getText().toString();
                            iv_remark8.setImageResource(R.mipmap.remark_selected);
                            remarkDialog.dismiss();
                            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                        } else {
                            Toast.makeText(GeneralActivity.this, "Please capture Remark details", Toast.LENGTH_LONG).show();
                        }
                    } else if (position == 9) {
                        if (edit_text.getText().toString().length() > 0) {
                            remark9 = edit_text.getText().toString();
                            iv_remark9.setImageResource(R.mipmap.remark_selected);
                            remarkDialog.dismiss();
                            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                        } else {
                            Toast.makeText(GeneralActivity.this, "Please capture Remark details", Toast.LENGTH_LONG).show();
                        }
                    } else if (position == 10) {
                        // Saving here fills remark10, which the save button requires before any
                        // data is written.
                        if (edit_text.getText().toString().length() > 0) {
                            remark10 = edit_text.getText().toString();
                            iv_remark_recommended.setImageResource(R.mipmap.remark_selected);
                            remarkDialog.dismiss();
                            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                        } else {
                            Toast.makeText(GeneralActivity.this, "Please capture Remark details", Toast.LENGTH_LONG).show();
                        }
                    }
                }
            });

            remarkDialog.show();
        }
    }

    /*Display Image Dialog*/
    public void showImageDialog(String imagePath, final int position) {
        // The dialog is stored in imageDialog, and the listeners dismiss through that field, so
        // they act on the most recently shown preview.
        imageDialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        imageDialog.setContentView(R.layout.image_dialog);
        Button btn_yes_ok = (Button) imageDialog.findViewById(R.id.btn_yes_ok);
        Button btn_yes_retry = (Button) imageDialog.findViewById(R.id.btn_yes_retry);
        ImageView dialog_header_cross = (ImageView) imageDialog.findViewById(R.id.dialog_header_cross);
        ImageView camera_view = (ImageView) imageDialog.findViewById(R.id.camera_view);
        imageDialog.show();
        btn_yes_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imageDialog.dismiss();
            }
        });
        dialog_header_cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imageDialog.dismiss();
            }
        });
        btn_yes_retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry dismisses the preview and captures again with the same position. A
                // successful result then overwrites that item's path; a cancel keeps the old one.
                imageDialog.dismiss();
                captureImage(position);
            }
        });
        try {
            // Loads the stored path into the preview with Glide, caching it on disk. Exceptions
            // from starting the load are printed, leaving the dialog without an image.
            Glide.with(this).load(imagePath).crossFade().diskCacheStrategy(DiskCacheStrategy.ALL).into(camera_view);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
