/*
 * Records the answers to two checklist questions for one center, identified by the center_id
 * intent extra. Each question takes a Yes, No or Na choice plus an optional remark, a
 * non-conformity note with Major or Minor severity, and a camera photo. init loads any stored row
 * for the center into the radio buttons and the remark, NC and image fields, and sets sql_status
 * so the save button later updates that row or inserts a new one. Dialogs and the camera result
 * write into the same fields, which the save handler validates, copies into the row object and
 * persists, then marks the matching assessment entry as Draft before closing.
 */
package com.eltezo.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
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
import com.eltezo.pojo.Safety_WastePojo;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Holds all answers in instance fields between the dialogs, the camera round trip and the save
 * click; nothing is written to the database until the save button passes validation.
 */
public class SafetyWasteDisposalActivity extends BaseActivity implements View.OnClickListener {

    private ArrayList<String> permissionsToRequest;
    private ArrayList<String> permissionsRejected;
    private SharedPreferences sharedPreferences;
    private RadioButton approved_receptacles_yes;
    private RadioButton regulatory_requirements_yes;
    private RadioButton approved_receptacles_no;
    private RadioButton regulatory_requirements_no;
    private RadioButton approved_receptacles_na;
    private RadioButton regulatory_requirements_na;
    private ImageView safety_waste_remark1,safety_waste_remark2,
            safety_waste_nc1,safety_waste_nc2,safety_waste_image1,safety_waste_image2;
    private String approved_receptacles,regulatory_requirements;
    /**
     * An empty string means the question is unanswered; the save handler marks the section Pending
     * unless both status fields are non-empty, and the No check calls equalsIgnoreCase on this
     * value, so it must not become null.
     */
    private String approved_receptacles_status="";
    private String regulatory_requirements_status="";
    private Button btnSave;
    private String Center_name,center_id;
    private DataBaseHandler databaseHandler;
    private Safety_WastePojo pojolist;
    private ArrayList<AssessmentStatusPojo> assessement_list;
    /**
     * File created for the latest capture; each call to captureImage replaces it and picUri
     * together.
     */
    private File imageF;
    private static final String CAMERA_DIR = "/dcim/";
    private static final int CAMERA__RESULT = 202;
    /**
     * Holds the file Uri of imageF, kept even when the camera is handed a FileProvider content
     * Uri, and read by onActivityResult to build the stored path.
     */
    private Uri picUri;
    /**
     * An empty string means no photo for that slot; onClick uses the length to choose between
     * preview and capture.
     */
    private String image1="",image2="";
    /**
     * Each is null or "<severity>,<details>", the format displayNCDialog writes and parses.
     */
    private String nc1, nc2;
    private TextView collection_center;
    /**
     * Remarks stay null until entered, and the save check tests for null, so a No answer is
     * blocked unless a remark or NC exists; radio_status1 and radio_status2 hold the severity
     * picked in the NC dialog for each slot.
     */
    private String remark1,remark2,radio_status1,radio_status2;
    /**
     * Only the image preview dialog is kept in a field, so its button listeners can dismiss it.
     */
    private Dialog dialog;
    /**
     * True once a row exists for center_id, either loaded in init or inserted by a save; it picks
     * update over insert.
     */
    private Boolean sql_status=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_safety_waste);
        setDrawerbackIcon("Assessement Sections");

        init();

    }

    /**
     * Binds views, wires click handlers and restores any stored answers before the save handler is
     * attached.
     */
    private void init() {

        approved_receptacles_yes = (RadioButton) findViewById(R.id.approved_receptacles_yes);
        approved_receptacles_no = (RadioButton) findViewById(R.id.approved_receptacles_no);
        approved_receptacles_na = (RadioButton) findViewById(R.id.approved_receptacles_na);

        regulatory_requirements_yes = (RadioButton) findViewById(R.id.regulatory_requirements_yes);
        regulatory_requirements_no = (RadioButton) findViewById(R.id.regulatory_requirements_no);
        regulatory_requirements_na = (RadioButton) findViewById(R.id.regulatory_requirements_na);

        safety_waste_remark1 = (ImageView) findViewById(R.id.safety_waste_remark1);
        safety_waste_remark2 = (ImageView) findViewById(R.id.safety_waste_remark2);

        safety_waste_nc1 = (ImageView) findViewById(R.id.safety_waste_nc1);
        safety_waste_nc2 = (ImageView) findViewById(R.id.safety_waste_nc2);

        safety_waste_image1 = (ImageView) findViewById(R.id.safety_waste_image1);
        safety_waste_image2 = (ImageView) findViewById(R.id.safety_waste_image2);

        collection_center = (TextView) findViewById(R.id.collection_center);

        safety_waste_remark1.setOnClickListener(this);
        safety_waste_remark2.setOnClickListener(this);
        safety_waste_nc1.setOnClickListener(this);
        safety_waste_nc2.setOnClickListener(this);
        safety_waste_image1.setOnClickListener(this);
        safety_waste_image2.setOnClickListener(this);

        btnSave = (Button) findViewById(R.id.btnSave);

        databaseHandler = DataBaseHandler.getInstance(this);

        assessement_list=new ArrayList<>();

        // This empty object is replaced by the lookup below; when the lookup returns null a fresh
        // one is created again in the else branch.
        pojolist = new Safety_WastePojo();

        // Both extras come from the starting intent; center_id keys the stored row, the preference
        // entry and the assessment list, while Center_name is only shown.
        Center_name=getIntent().getStringExtra("Center_name");
        center_id=getIntent().getStringExtra("center_id");

        collection_center.setText(Center_name);

        sharedPreferences= PreferenceManager.getDefaultSharedPreferences(this);

        // A null result means no row exists for this center yet, which sends later saves to
        // INSERT_SAFETY_WASTE.
        pojolist=databaseHandler.getSafety_WastePojo(center_id);
        if(pojolist!=null)
        {
            sql_status=true;

            if(pojolist.getApproved_receptacles()!=null)
            {
                // The stored value is copied before matching, so a value other than Yes, Na or No
                // is kept as the status while all three buttons stay unchecked.
                approved_receptacles_status=pojolist.getApproved_receptacles();
                if (pojolist.getApproved_receptacles().equalsIgnoreCase("Yes")) {
                    approved_receptacles_yes.setChecked(true);
                }
                else if (pojolist.getApproved_receptacles().equalsIgnoreCase("Na")) {
                    approved_receptacles_na.setChecked(true);
                }
                else if (pojolist.getApproved_receptacles().equalsIgnoreCase("No")) {
                    approved_receptacles_no.setChecked(true);
                }
            }
            if(pojolist.getRegulatory_requirements()!=null)
            {
                regulatory_requirements_status=pojolist.getRegulatory_requirements();
                if (pojolist.getRegulatory_requirements().equalsIgnoreCase("Yes")) {
                    regulatory_requirements_yes.setChecked(true);
                }
                else if (pojolist.getRegulatory_requirements().equalsIgnoreCase("Na")) {
                    regulatory_requirements_na.setChecked(true);
                }
                else if (pojolist.getRegulatory_requirements().equalsIgnoreCase("No")) {
                    regulatory_requirements_no.setChecked(true);
                }
            }
            // A stored non-null NC or remark sets the selected icon and fills the field, so the
            // dialogs open pre-filled and the save validation counts it as present.
            if(pojolist.getNc1()!=null)
            {
                safety_waste_nc1.setImageResource(R.mipmap.nc_selected);
                nc1=pojolist.getNc1();
            }
            if(pojolist.getNc2()!=null)
            {
                safety_waste_nc2.setImageResource(R.mipmap.nc_selected);
                nc2=pojolist.getNc2();
            }
            if(pojolist.getRemark1()!=null)
            {
                safety_waste_remark1.setImageResource(R.mipmap.remark_selected);
                remark1=pojolist.getRemark1();
            }
            if(pojolist.getRemark2()!=null)
            {
                safety_waste_remark2.setImageResource(R.mipmap.remark_selected);
                remark2=pojolist.getRemark2();
            }

            // The image paths may be null in a stored row; a null or empty path keeps its "" default.
            try {
            if(pojolist.getImage1()!=null && pojolist.getImage1().length()>0) {
                safety_waste_image1.setImageResource(R.mipmap.camera_selected);
                image1=pojolist.getImage1();
            }
            if(pojolist.getImage2()!=null && (pojolist.getImage2().length())>0) {
                safety_waste_image2.setImageResource(R.mipmap.camera_selected);
                image2=pojolist.getImage2();
            }
        }
            catch (Exception e)
            {
                e.printStackTrace();
            }

        }
        else {
            // A new object for a first save; sql_status false makes the save insert it.
            pojolist=new Safety_WastePojo();
            sql_status=false;
        }

        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A No answer needs at least a remark or an NC for the same question; the first
                // failing question shows a toast and nothing is saved, with the activity left
                // open. For example status No with remark1 and nc1 both null blocks the save,
                // while nc1 set to "Minor,Broken lid" lets it through.
                if(approved_receptacles_status.equalsIgnoreCase("No")&&remark1==null&&nc1==null)
                    Toast.makeText(SafetyWasteDisposalActivity.this,"It is mandatory to fill remarks or capture NC in case No option is selected for a requirement",Toast.LENGTH_LONG).show();
                else if(regulatory_requirements_status.equalsIgnoreCase("No")&&remark2==null&&nc2==null)
                    Toast.makeText(SafetyWasteDisposalActivity.this,"It is mandatory to fill remarks or capture NC in case No option is selected for a requirement",Toast.LENGTH_LONG).show();
                else {
                    // The row's center-name field is given center_id, the value passed to the
                    // lookup in init.
                    pojolist.setCenter_name(center_id);
                    pojolist.setApproved_receptacles(approved_receptacles_status);
                    pojolist.setRegulatory_requirements(regulatory_requirements_status);

                    // The preference key is center_id followed by Safety, for example 12Safety for
                    // center 12; Done needs both questions answered, and a Na answer counts as
                    // answered.
                    if (approved_receptacles_status.length() > 0 && regulatory_requirements_status.length() > 0)
                        saveIntoPrefs(center_id+"Safety", "Done");
                    else
                        saveIntoPrefs(center_id+"Safety", "Pending");

                    // Images, remarks and NCs are copied as they stand, so null remarks or NCs and
                    // empty image paths are saved as such.
                    pojolist.setImage1(image1);
                    pojolist.setImage2(image2);
                    pojolist.setRemark1(remark1);
                    pojolist.setRemark2(remark2);
                    pojolist.setNc1(nc1);
                    pojolist.setNc2(nc2);

                    // After an insert the flag is set so any later save from this instance updates
                    // the same row.
                    if(sql_status)
                    {
                        databaseHandler.UPDATE_SAFETY_WASTE(pojolist);
                    }
                    else
                    {
                        boolean inserted=databaseHandler.INSERT_SAFETY_WASTE(pojolist);
                        sql_status=true;
                        System.out.println(inserted);
                    }

                    // The entry at index 7 of the center's assessment list is rewritten with
                    // status Draft, keeping its center name, assessment name and id; the list must
                    // hold at least eight entries, or get throws IndexOutOfBoundsException after
                    // the row has already been written.
                    assessement_list= databaseHandler.getAssessmentList(center_id);
                    AssessmentStatusPojo assessmentStatusPojo=new AssessmentStatusPojo();
                    assessmentStatusPojo.setCenter_name(assessement_list.get(7).getCenter_name());
                    assessmentStatusPojo.setAssessement_name(assessement_list.get(7).getAssessement_name());
                    assessmentStatusPojo.setAssessement_status("Draft");
                    assessmentStatusPojo.setId(assessement_list.get(7).getId());
                    databaseHandler.UPDATE_ASSESSMENT_STATUS(assessmentStatusPojo);
                    Toast.makeText(SafetyWasteDisposalActivity.this,"Data saved",Toast.LENGTH_LONG).show();
                    // Finishing returns to the caller once everything is stored.
                    SafetyWasteDisposalActivity.this.finish();
                }
            }
        });
    }

    /**
     * Maps the clicked button's id to the status string that init and the save check compare
     * against; an event for a button that is not checked leaves the status unchanged.
     */
    public void onRadioButtonClicked(View view) {
        // Is the button now checked?
        boolean checked = ((RadioButton) view).isChecked();
        int id=view.getId();

        // Check which radio button was clicked
        switch(id) {
            case R.id.approved_receptacles_yes:
                if (checked)
                {
                    approved_receptacles_status="Yes";
                }
                break;
            case R.id.approved_receptacles_no:
                if (checked)
                {
                    approved_receptacles_status="No";
                }
                break;
            case R.id.approved_receptacles_na:
                if (checked)
                {
                    approved_receptacles_status="Na";
                }
                break;
            case R.id.regulatory_requirements_yes:
                if (checked)
                {
                    regulatory_requirements_status="Yes";
                }
                break;
            case R.id.regulatory_requirements_no:
                if (checked)
                {
                    regulatory_requirements_status="No";
                }
                break;
            case R.id.regulatory_requirements_na:
                if (checked)
                {
                    regulatory_requirements_status="Na";
                }
                break;
        }
    }

    /**
     * Creates a file for the photo and starts the camera with that file as its output.
     */
    private void captureImage(int position) {
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        try {
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
            // The name is the prefix, then digits chosen by createTempFile, then the suffix bmh
            // with no dot. If getAlbumDir returns null, createTempFile uses the default temporary
            // directory.
            imageF = File.createTempFile("bmh" + timeStamp + "_", "bmh", getAlbumDir());
            // picUri holds the file Uri on both branches below, because onActivityResult reads it
            // to build the stored path.
            picUri = Uri.fromFile(imageF);
            // Up to Lollipop the camera gets the plain file Uri; later versions get a content Uri
            // from FileProvider, whose authority, the package name plus .provider, must match a
            // provider declared in the manifest.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
                captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(imageF));
            } else {
                captureIntent.putExtra(MediaStore.EXTRA_OUTPUT,FileProvider.getUriForFile(SafetyWasteDisposalActivity.this, getApplicationContext().getPackageName() + ".provider", imageF));
            }

        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        // The request code is the image slot (1 or 2). onActivityResult uses it to decide which
        // image field receives the photo. If file creation failed, the camera is not started.
        startActivityForResult(captureIntent, position);
    }

    /**
     * Returns the CameraPicture folder, under the public pictures directory or built from
     * CAMERA_DIR, or null when external storage is not mounted or the folder can neither be
     * created nor found.
     */
    private File getAlbumDir() {
        File storageDir = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {

                storageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "CameraPicture");
            } else {
                storageDir = new File(Environment.getExternalStorageDirectory() + CAMERA_DIR + "CameraPicture");
            }
            if (storageDir != null) {
                // mkdirs returns false both on failure and when the folder already exists, so
                // exists tells the two cases apart.
                if (!storageDir.mkdirs()) {
                    if (!storageDir.exists()) {
                        return null;
                    }
                }
            }
        }

        return storageDir;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // A cancelled capture leaves the stored image path unchanged.
        if(resultCode == RESULT_OK) {
            // Request code 1 or 2 is the slot passed to captureImage; the photo is read through
            // picUri rather than the returned intent, since the camera wrote to the output file it
            // was given.
            if (requestCode == 1) {

                if (picUri != null) {
                    // compressImage takes the file Uri string, and its result becomes the stored
                    // path that the preview dialog later loads; a second capture for the same slot
                    // replaces it.
                    image1=compressImage(picUri.toString());
                    safety_waste_image1.setImageResource(R.mipmap.camera_selected);
                }
            }
            else if(requestCode == 2){
                if (picUri != null) {
                    image2=compressImage(picUri.toString());
                    safety_waste_image2.setImageResource(R.mipmap.camera_selected);
                }
            }
        }

    }

    /**
     * After the default back handling, finish is called and the pull-in and push-out animations
     * replace the default transition.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
    }

    /**
     * Routes the six icons: an image icon previews an existing photo or captures a new one, while
     * NC and remark icons open their editor dialogs for slot 1 or 2.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {

            case R.id.safety_waste_image1:
            {
                if((image1.length())>0 ) {
                    showImageDialog(image1,1);
                }
                else {
                    captureImage(1);
                }
                break;
            }

            case R.id.safety_waste_image2:
            {
                if((image2.length())>0 ) {
                    showImageDialog(image2,2);
                }
                else {
                    captureImage(2);
                }
                break;
            }

            case R.id.safety_waste_nc1:
            {
                displayNCDialog("NC",1);
                break;
            }

            case R.id.safety_waste_nc2:
            {
                displayNCDialog("NC",2);
                break;
            }

            case R.id.safety_waste_remark1:
            {
                displayCommonDialogWithHeader("Remark",1);
               break;
            }

            case R.id.safety_waste_remark2:
            {
                displayCommonDialogWithHeader("Remark",2);
                break;
            }
        }
    }

    /**
     * Shows the stored photo full screen in a dialog kept in the dialog field; close and cross
     * dismiss it, and retry dismisses it and starts a new capture for the same slot, whose result
     * overwrites the path.
     */
    public void showImageDialog(String path,int position) {
        dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(R.layout.image_dialog);
        Button btnBack = (Button) dialog.findViewById(R.id.btn_yes_ok);
        Button btnretry = (Button) dialog.findViewById(R.id.btn_yes_retry);

        ImageView dialog_header_cross = (ImageView) dialog.findViewById(R.id.dialog_header_cross);
        ImageView imageView = (ImageView) dialog.findViewById(R.id.camera_view);
        dialog.show();

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog_header_cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });


        btnretry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                captureImage(position);
            }
        });

        try {
            // Glide loads the path asynchronously and caches all versions on disk; any exception
            // raised while setting up the load is printed and the dialog stays open without an
            // image.
            Glide.with(this).load(path).crossFade().diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    /**
     * Edits the remark for slot 1 or 2 in a small dialog; the remark field changes only when the
     * user confirms with non-empty text.
     */
    public void displayCommonDialogWithHeader(String header, int position) {
        final Dialog dialog1 = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        dialog1.setContentView(R.layout.custom_dialog_small);

        // The dialog was just created and not yet shown, so this branch runs on each call.
        if (!dialog1.isShowing()) {

            final EditText edit_text = (EditText) dialog1.findViewById(R.id.text_exit);
            TextView dialog_header = (TextView) dialog1.findViewById(R.id.dialog_header);
            // The header is made visible only for a non-empty title; its text is set either way.
            if (!header.equals("")) {
                dialog_header.setVisibility(View.VISIBLE);
            }

            dialog_header.setText(header);
            Button btnYes = (Button) dialog1.findViewById(R.id.btn_yes_exit);

            ImageView dialog_header_cross = (ImageView) dialog1.findViewById(R.id.dialog_header_cross);
            dialog_header_cross.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog1.dismiss();
                }
            });

            // Pre-fills the editor with the slot's current remark, whether loaded in init or
            // entered earlier.
            if(position==1)
            {
                if(remark1!=null)
                {
                    edit_text.setText(remark1);
                }
            }
            if(position==2)
            {
                if(remark2!=null)
                {
                    edit_text.setText(remark2);
                }
            }

            btnYes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if(position==1)
                    {
                        // Empty text keeps the dialog open with a toast, so this dialog can change
                        // a remark but cannot clear it to empty.
                        if(edit_text.getText().toString().length()>0)
                        {
                            remark1=edit_text.getText().toString();
                            safety_waste_remark1.setImageResource(R.mipmap.remark_selected);
                            dialog1.dismiss();
                            // Hides the keyboard for the activity window once the dialog is
                            // dismissed.
                            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                        }
                        else
                            Toast.makeText(SafetyWasteDisposalActivity.this,"Please capture Remark details",Toast.LENGTH_LONG).show();
                    }
                    else if(position==2)
                    {
                        if(edit_text.getText().toString().length()>0)
                        {
                            remark2=edit_text.getText().toString();
                            safety_waste_remark2.setImageResource(R.mipmap.remark_selected);
                            dialog1.dismiss();
                            // Slot 2 follows the same rule, writing remark2 and its icon.
                            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                        }
                        else
                            Toast.makeText(SafetyWasteDisposalActivity.this,"Please capture Remark details",Toast.LENGTH_LONG).show();
                    }
                }
            });

            dialog1.show();

        }

    }

    /**
     * Edits the non-conformity for slot 1 or 2: a Major or Minor choice and a details text, stored
     * together as severity, comma, details.
     */
    public void displayNCDialog(String header,int position) {

        final Dialog dialog1 = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        dialog1.setContentView(R.layout.custom_nc_dialog);

        if (!dialog1.isShowing()) {

            final EditText edit_text = (EditText) dialog1.findViewById(R.id.text_exit);

            RadioButton radio_majer = (RadioButton) dialog1.findViewById(R.id.radio_majer);
            RadioButton radio_minor = (RadioButton) dialog1.findViewById(R.id.radio_minor);
            TextView dialog_header = (TextView) dialog1.findViewById(R.id.dialog_header);
            if (!header.equals("")) {
                dialog_header.setVisibility(View.VISIBLE);
            }

            dialog_header.setText(header);
            Button btnYes = (Button) dialog1.findViewById(R.id.btn_yes_exit);

            // Severity is tracked through click listeners into radio_status1 or radio_status2, not
            // read from the buttons at confirm time.
            radio_majer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(position==1)
                        radio_status1="Major";
                    if(position==2)
                        radio_status2="Major";
                }
            });
            radio_minor.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(position==1)
                        radio_status1="Minor";
                    if(position==2)
                        radio_status2="Minor";
                }
            });

            // Splitting with limit 2 keeps commas inside the details, so "Major,Lid cracked, no
            // label" gives Major and "Lid cracked, no label". A stored value with no comma yields
            // one part; parts[1] then throws, the catch prints it, and the text box stays empty
            // while the severity already set remains.
            if(position==1) {
                if(nc1!=null) {
                    try {
                        String[] parts = nc1.split(",", 2); // stored as "<severity>,<details>"
                        radio_status1 = parts[0];
                        if (radio_status1.equalsIgnoreCase("Major")) {
                            radio_majer.setChecked(true);
                        } else if (radio_status1.equalsIgnoreCase("Minor")) {
                            radio_minor.setChecked(true);
                        }
                        edit_text.setText(parts[1]);
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }

            }
            if(position==2) {
                if(nc2!=null) {
                    try {
                        String[] parts = nc2.split(",", 2); // stored as "<severity>,<details>"
                        radio_status2 = parts[0];
                        if (radio_status2.equalsIgnoreCase("Major")) {
                            radio_majer.setChecked(true);
                        } else if (radio_status2.equalsIgnoreCase("Minor")) {
                            radio_minor.setChecked(true);
                        }
                        edit_text.setText(parts[1]);
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }

            }
            ImageView dialog_header_cross = (ImageView) dialog1.findViewById(R.id.dialog_header_cross);
            dialog_header_cross.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog1.dismiss();
                }
            });

            btnYes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if(position==1)
                    {
                        // Confirming needs a severity value that is not null and non-empty
                        // details; for example Minor and "No cover" store nc1 as "Minor,No cover".
                        if(radio_status1!=null&edit_text.getText().toString().length()>0)
                        {
                            nc1=radio_status1+","+edit_text.getText().toString();
                            safety_waste_nc1.setImageResource(R.mipmap.nc_selected);
                            // The pending severity is reset to an empty string after it has been
                            // written into nc1.
                            radio_status1="";
                            dialog1.dismiss();
                            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

                        }
                        else
                            Toast.makeText(SafetyWasteDisposalActivity.this,"Please capture NC details",Toast.LENGTH_LONG).show();
                    }
                    else if(position==2)
                    {
                        // Slot 2 applies the same rule, writing nc2 from radio_status2.
                        if(radio_status2!=null&edit_text.getText().toString().length()>0)
                        {
                            nc2=radio_status2+","+edit_text.getText().toString();
                            safety_waste_nc2.setImageResource(R.mipmap.nc_selected);
                            radio_status2="";
                            dialog1.dismiss();
                            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                        }
                        else
                            Toast.makeText(SafetyWasteDisposalActivity.this,"Please capture NC details",Toast.LENGTH_LONG).show();
                    }

                }
            });

            // The dialog is shown only after the pre-fill and the listeners are in place.
            dialog1.show();

        }

    }

}
