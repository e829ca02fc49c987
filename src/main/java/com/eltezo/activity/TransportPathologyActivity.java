/*
 * Records, for one collection center, the answers to four Yes/No/Na questions, and lets the user
 * attach a remark, a Major/Minor NC note and a camera photo to each question before saving them to
 * the local database. init reads the center id from the launching intent and loads any saved
 * TransportPojo for that center. It restores the radio buttons and the selected icons from that
 * row, and records in sql_status whether the row already exists. Radio clicks, the remark and NC
 * dialogs, and camera results all write into per-question fields. Save checks those fields, copies
 * them into the pojo, inserts or updates the row, stores Done or Pending in a preference, marks
 * one assessment entry as Draft and closes the screen.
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
import com.eltezo.pojo.TransportPojo;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Each question's state is kept in parallel fields numbered 1 to 4: one status string, remarkN,
 * ncN and imageN. That number N is also the position argument passed to the dialogs and the
 * request code passed to captureImage, so the four values must stay aligned.
 */
public class TransportPathologyActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Only used by getAlbumDir, on the branch for Android versions before Froyo, to build a path
     * under the external storage root.
     */
    private static final String CAMERA_DIR = "/dcim/";
    private RadioButton transport_of_infectious_yes, transport_of_infectious_no, transport_of_infectious_na;
    private RadioButton specimen_collection_staff_yes, specimen_collection_staff_no, specimen_collection_staff_na;
    private RadioButton staff_participated_yes, staff_participated_no, staff_participated_na;
    private RadioButton parcel_of_infectious_yes, parcel_of_infectious_no, parcel_of_infectious_na;
    private ImageView transport_remark1,transport_remark2,transport_remark3,transport_remark4;
    private ImageView transport_nc1,transport_nc2,transport_nc3,transport_nc4;
    private ImageView transport_image1,transport_image2,transport_image3,transport_image4;
    private TextView collection_center;
    /**
     * An empty string means the question has not been answered. Save stores an empty value as it
     * is and marks the section Pending while any of the four is empty.
     */
    private String transport_of_infectious_status="",specimen_collection_staff_status="",staff_participated_status="";
    private String parcel_of_infectious_status="";
    private Button btnSave;
    private String Center_name,center_id;
    private TransportPojo pojolist;
    private DataBaseHandler databaseHandler;
    private ArrayList<AssessmentStatusPojo> assessement_list;
    /**
     * The temp file created for the capture currently in progress. captureImage replaces it on
     * every call.
     */
    private File imageF;
    /**
     * radio_statusN holds the Major/Minor choice while an NC dialog is open. ncN is stored as
     * "choice,text", for example "Major,seal broken". Remarks and NCs stay null until the user
     * enters them. Images start as "", and onClick uses the length of that string to choose
     * between viewing a photo and capturing one.
     */
    private String radio_status1,radio_status2,radio_status3,radio_status4,nc1,nc2,nc3,nc4,remark1,remark2,remark3,remark4,image1="",image2="",image3="",image4="";
    private Dialog imageDialog;
    /**
     * True once a row exists for this center. Save uses it to choose between UPDATE_TRANSPORT and
     * INSERT_TRANSPORT.
     */
    private Boolean sql_status=false;
    private Uri picUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transport);
        setDrawerbackIcon("Assessement Sections");
        // init must run after setContentView, because every findViewById call inside it needs the
        // inflated layout.
        init();
    }

    private void init() {
        transport_of_infectious_yes = (RadioButton)findViewById(R.id.transport_of_infectious_yes);
        transport_of_infectious_no = (RadioButton)findViewById(R.id.transport_of_infectious_no);
        transport_of_infectious_na = (RadioButton)findViewById(R.id.transport_of_infectious_na);

        specimen_collection_staff_yes = (RadioButton)findViewById(R.id.specimen_collection_staff_yes);
        specimen_collection_staff_no = (RadioButton)findViewById(R.id.specimen_collection_staff_no);
        specimen_collection_staff_na = (RadioButton)findViewById(R.id.specimen_collection_staff_na);

        staff_participated_yes = (RadioButton)findViewById(R.id.staff_participated_yes);
        staff_participated_no = (RadioButton)findViewById(R.id.staff_participated_no);
        staff_participated_na = (RadioButton)findViewById(R.id.staff_participated_na);

        collection_center = (TextView)findViewById(R.id.collection_center);

        parcel_of_infectious_yes = (RadioButton)findViewById(R.id.parcel_of_infectious_yes);
        parcel_of_infectious_no = (RadioButton)findViewById(R.id.parcel_of_infectious_no);
        parcel_of_infectious_na = (RadioButton)findViewById(R.id.parcel_of_infectious_na);

        transport_remark1 = (ImageView) findViewById(R.id.transport_remark1);
        transport_remark2 = (ImageView) findViewById(R.id.transport_remark2);
        transport_remark3 = (ImageView) findViewById(R.id.transport_remark3);
        transport_remark4 = (ImageView) findViewById(R.id.transport_remark4);

        transport_nc1 = (ImageView) findViewById(R.id.transport_nc1);
        transport_nc2 = (ImageView) findViewById(R.id.transport_nc2);
        transport_nc3 = (ImageView) findViewById(R.id.transport_nc3);
        transport_nc4 = (ImageView) findViewById(R.id.transport_nc4);

        transport_image1 = (ImageView) findViewById(R.id.transport_image1);
        transport_image2 = (ImageView) findViewById(R.id.transport_image2);
        transport_image3 = (ImageView) findViewById(R.id.transport_image3);
        transport_image4 = (ImageView) findViewById(R.id.transport_image4);

        // The twelve icons all share this activity's onClick, which dispatches on the view id.
        transport_remark1.setOnClickListener(this);
        transport_remark2.setOnClickListener(this);
        transport_remark3.setOnClickListener(this);
        transport_remark4.setOnClickListener(this);

        transport_nc1.setOnClickListener(this);
        transport_nc2.setOnClickListener(this);
        transport_nc3.setOnClickListener(this);
        transport_nc4.setOnClickListener(this);

        transport_image1.setOnClickListener(this);
        transport_image2.setOnClickListener(this);
        transport_image3.setOnClickListener(this);
        transport_image4.setOnClickListener(this);

        btnSave = (Button)findViewById(R.id.btnSave);

        databaseHandler = DataBaseHandler.getInstance(this);
        assessement_list = new ArrayList<>();
        pojolist = new TransportPojo();
        // Center_name is only shown on screen. center_id is the key for the database lookup, the
        // preference key and the assessment list query. getStringExtra returns null when the extra
        // is missing.
        Center_name=getIntent().getStringExtra("Center_name");
        center_id=getIntent().getStringExtra("center_id");
        collection_center.setText(Center_name);

        // A null result means no saved row exists for this center. The else branch then starts a
        // fresh pojo and leaves sql_status false.
        pojolist=databaseHandler.getTransportPojo(center_id);
        if (pojolist!=null){
            sql_status=true;
            if (pojolist.getTransport_of_infectious()!=null){
                // The stored string is copied into the status field before it is matched, so a
                // value that matches none of the three buttons is still written back on save.
                // Matching ignores case: for example, "yes" checks the Yes button.
                transport_of_infectious_status=pojolist.getTransport_of_infectious();
                if (pojolist.getTransport_of_infectious().equalsIgnoreCase("Yes")){
                    transport_of_infectious_yes.setChecked(true);
                } else if (pojolist.getTransport_of_infectious().equalsIgnoreCase("Na")){
                    transport_of_infectious_na.setChecked(true);
                } else if (pojolist.getTransport_of_infectious().equalsIgnoreCase("No")){
                    transport_of_infectious_no.setChecked(true);
                }
            }
            if (pojolist.getSpecimen_collection_staff()!=null){
                specimen_collection_staff_status=pojolist.getSpecimen_collection_staff();
                if (pojolist.getSpecimen_collection_staff().equalsIgnoreCase("Yes")){
                    specimen_collection_staff_yes.setChecked(true);
                } else if (pojolist.getSpecimen_collection_staff().equalsIgnoreCase("Na")){
                    specimen_collection_staff_na.setChecked(true);
                } else if (pojolist.getSpecimen_collection_staff().equalsIgnoreCase("No")){
                    specimen_collection_staff_no.setChecked(true);
                }
            }
            if (pojolist.getStaff_participated()!=null){
                staff_participated_status=pojolist.getStaff_participated();
                if (pojolist.getStaff_participated().equalsIgnoreCase("Yes")){
                    staff_participated_yes.setChecked(true);
                } else if (pojolist.getStaff_participated().equalsIgnoreCase("Na")){
                    staff_participated_na.setChecked(true);
                } else if (pojolist.getStaff_participated().equalsIgnoreCase("No")){
                    staff_participated_no.setChecked(true);
                }
            }
            if (pojolist.getParcel_of_infectious()!=null){
                parcel_of_infectious_status=pojolist.getParcel_of_infectious();
                if (pojolist.getParcel_of_infectious().equalsIgnoreCase("Yes")){
                    parcel_of_infectious_yes.setChecked(true);
                } else if (pojolist.getParcel_of_infectious().equalsIgnoreCase("Na")){
                    parcel_of_infectious_na.setChecked(true);
                } else if (pojolist.getParcel_of_infectious().equalsIgnoreCase("No")){
                    parcel_of_infectious_no.setChecked(true);
                }
            }

            // Any non-null stored NC marks the icon as selected and is kept for the dialog prefill
            // and for the next save.
            if(pojolist.getNc1()!=null){
                transport_nc1.setImageResource(R.mipmap.nc_selected);
                nc1 = pojolist.getNc1();
            }
            if(pojolist.getNc2()!=null){
                transport_nc2.setImageResource(R.mipmap.nc_selected);
                nc2 = pojolist.getNc2();
            }
            if(pojolist.getNc3()!=null){
                transport_nc3.setImageResource(R.mipmap.nc_selected);
                nc3 = pojolist.getNc3();
            }
            if(pojolist.getNc4()!=null){
                transport_nc4.setImageResource(R.mipmap.nc_selected);
                nc4 = pojolist.getNc4();
            }

            // Remarks are restored the same way as NCs. A non-null value switches the icon and is
            // carried into the dialog and the save.
            if(pojolist.getRemark1()!=null){
                transport_remark1.setImageResource(R.mipmap.remark_selected);
                remark1 = pojolist.getRemark1();
            }
            if(pojolist.getRemark2()!=null){
                transport_remark2.setImageResource(R.mipmap.remark_selected);
                remark2 = pojolist.getRemark2();
            }
            if(pojolist.getRemark3()!=null){
                transport_remark3.setImageResource(R.mipmap.remark_selected);
                remark3 = pojolist.getRemark3();
            }
            if(pojolist.getRemark4()!=null){
                transport_remark4.setImageResource(R.mipmap.remark_selected);
                remark4 = pojolist.getRemark4();
            }
            // A slot whose stored path is null or empty keeps its "" default and its icon.
            try {
                // Only a non-empty path replaces the "" default. Because of this, onClick opens
                // the viewer only for slots that really have a photo.
                if(pojolist.getImage1()!=null && pojolist.getImage1().length()>0){
                    transport_image1.setImageResource(R.mipmap.camera_selected);
                    image1 = pojolist.getImage1();
                }
                if(pojolist.getImage2()!=null && pojolist.getImage2().length()>0){
                    transport_image2.setImageResource(R.mipmap.camera_selected);
                    image2 = pojolist.getImage2();
                }
                if(pojolist.getImage3()!=null && pojolist.getImage3().length()>0){
                    transport_image3.setImageResource(R.mipmap.camera_selected);
                    image3 = pojolist.getImage3();
                }
                if(pojolist.getImage4()!=null && pojolist.getImage4().length()>0){
                    transport_image4.setImageResource(R.mipmap.camera_selected);
                    image4 = pojolist.getImage4();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            // A new empty pojo gives Save an object to fill when nothing has been stored yet.
            pojolist = new TransportPojo();
            sql_status=false;
        }

        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in question order and stop at the first failure, showing the same
                // toast for every question. Only a "No" answer needs a remark or an NC; "Yes",
                // "Na" and unanswered questions pass. Example: question 2 set to No, with remark2
                // and nc2 both null, shows the toast and saves nothing.
                if (transport_of_infectious_status.equalsIgnoreCase("No") && remark1==null && nc1==null){
                    Toast.makeText(TransportPathologyActivity.this,"It is mandatory to fill remarks or capture NC in case No option is selected for a requirement",Toast.LENGTH_LONG).show();
                } else if (specimen_collection_staff_status.equalsIgnoreCase("No") && remark2==null && nc2==null){
                    Toast.makeText(TransportPathologyActivity.this,"It is mandatory to fill remarks or capture NC in case No option is selected for a requirement",Toast.LENGTH_LONG).show();
                } else if (staff_participated_status.equalsIgnoreCase("No") && remark3==null && nc3==null){
                    Toast.makeText(TransportPathologyActivity.this,"It is mandatory to fill remarks or capture NC in case No option is selected for a requirement",Toast.LENGTH_LONG).show();
                } else if (parcel_of_infectious_status.equalsIgnoreCase("No") && remark4==null && nc4==null){
                    Toast.makeText(TransportPathologyActivity.this,"It is mandatory to fill remarks or capture NC in case No option is selected for a requirement",Toast.LENGTH_LONG).show();
                } else {
                    // The center id, not the displayed center name, is written into the pojo's
                    // center-name field. This is the same key that getTransportPojo is called
                    // with.
                    pojolist.setCenter_name(center_id);

                    pojolist.setTransport_of_infectious(transport_of_infectious_status);
                    pojolist.setSpecimen_collection_staff(specimen_collection_staff_status);
                    pojolist.setStaff_participated(staff_participated_status);
                    pojolist.setParcel_of_infectious(parcel_of_infectious_status);
                    // The status is Done only when all four questions have an answer of any kind.
                    // Example: three answered and one still "" gives Pending. The answers are
                    // saved in both cases.
                    if (transport_of_infectious_status.length()>0 && specimen_collection_staff_status.length()>0 && staff_participated_status.length()>0
                            && parcel_of_infectious_status.length()>0){
                        saveIntoPrefs(center_id+"Transport", "Done");
                    }else {
                        saveIntoPrefs(center_id+"Transport", "Pending");
                    }
                    // A slot without a photo is saved as "". Unset remarks and NCs are saved as
                    // null.
                    pojolist.setImage1(image1);
                    pojolist.setImage2(image2);
                    pojolist.setImage3(image3);
                    pojolist.setImage4(image4);
                    pojolist.setRemark1(remark1);
                    pojolist.setRemark2(remark2);
                    pojolist.setRemark3(remark3);
                    pojolist.setRemark4(remark4);
                    pojolist.setNc1(nc1);
                    pojolist.setNc2(nc2);
                    pojolist.setNc3(nc3);
                    pojolist.setNc4(nc4);
                    // After the first insert, sql_status is set to true, so any later save from
                    // this screen updates the row instead of inserting it again.
                    if (sql_status){
                        databaseHandler.UPDATE_TRANSPORT(pojolist);
                    } else {
                        boolean inserted=databaseHandler.INSERT_TRANSPORT(pojolist);
                        sql_status=true;
                        System.out.println(inserted);
                    }

                    // Re-reads this center's assessment list and rewrites the entry at index 8.
                    // The name, center and id are kept, and only the status changes, to Draft. The
                    // list must hold at least nine entries, otherwise get(8) throws
                    // IndexOutOfBoundsException after the transport row has already been written.
                    assessement_list = databaseHandler.getAssessmentList(center_id);
                    AssessmentStatusPojo assessmentStatusPojo = new AssessmentStatusPojo();
                    assessmentStatusPojo.setCenter_name(assessement_list.get(8).getCenter_name());
                    assessmentStatusPojo.setAssessement_name(assessement_list.get(8).getAssessement_name());
                    assessmentStatusPojo.setAssessement_status("Draft");
                    assessmentStatusPojo.setId(assessement_list.get(8).getId());
                    databaseHandler.UPDATE_ASSESSMENT_STATUS(assessmentStatusPojo);
                    Toast.makeText(TransportPathologyActivity.this,"Data saved",Toast.LENGTH_LONG).show();

                    // The screen closes only after a successful save. A validation failure keeps
                    // it open so the user can add the missing remark or NC.
                    finish();
                }

            }
        });
    }

    /**
     * Maps each of the twelve radio button ids to its question's status string. The value is set
     * only when the button ends up checked. Nothing here sets a status back to "", so once a
     * question is answered it can only move between Yes, No and Na.
     */
    public void onRadioButtonClicked(View view) {
        boolean checked = ((RadioButton) view).isChecked();

        switch(view.getId()) {
            case R.id.transport_of_infectious_yes:
                if (checked)
                    transport_of_infectious_status = "Yes";
                break;
            case R.id.transport_of_infectious_no:
                if (checked)
                    transport_of_infectious_status = "No";

                break;
            case R.id.transport_of_infectious_na:
                if (checked)
                    transport_of_infectious_status = "Na";
                break;

            case R.id.specimen_collection_staff_yes:
                if (checked)
                    specimen_collection_staff_status = "Yes";
                break;
            case R.id.specimen_collection_staff_no:
                if (checked)
                    specimen_collection_staff_status = "No";

                break;
            case R.id.specimen_collection_staff_na:
                if (checked)
                    specimen_collection_staff_status = "Na";
                break;

            case R.id.staff_participated_yes:
                if (checked)
                    staff_participated_status = "Yes";
                break;
            case R.id.staff_participated_no:
                if (checked)
                    staff_participated_status = "No";

                break;
            case R.id.staff_participated_na:
                if (checked)
                    staff_participated_status = "Na";
                break;

            case R.id.parcel_of_infectious_yes:
                if (checked)
                    parcel_of_infectious_status = "Yes";
                break;
            case R.id.parcel_of_infectious_no:
                if (checked)
                    parcel_of_infectious_status = "No";

                break;
            case R.id.parcel_of_infectious_na:
                if (checked)
                    parcel_of_infectious_status = "Na";
                break;

        }
    }

    /**
     * Creates the file the camera writes into and starts the camera, using requestCode (1 to 4) to
     * tell onActivityResult which slot the photo belongs to. The file name is "bmh", a
     * yyyyMMdd_HHmmss timestamp, "_", a generated part and the suffix "bmh". If getAlbumDir
     * returns null, createTempFile falls back to the default temporary directory.
     */
    private void captureImage(int requestCode) {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            try {
                String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
                String imageFileName = "bmh" + timeStamp + "_";
                imageF = File.createTempFile(imageFileName, "bmh", getAlbumDir());
                picUri = Uri.fromFile(imageF);

            // API 21 and below receive a plain file URI. Newer versions get a content URI from the
            // FileProvider registered under the package name plus ".provider".
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
                //use fileUrl
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(imageF));
            } else {
                //use fileProvider
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", imageF));
            }
            } catch (IOException e) {
                e.printStackTrace();
                // without a file to write to, the camera is not started
                return;
            }
        startActivityForResult(cameraIntent, requestCode);
    }
    /**
     * Returns a CameraPicture folder on external storage, creating it if needed. It returns null
     * when storage is not mounted, because storageDir stays null, or when the folder can neither
     * be created nor already exists.
     */
    private File getAlbumDir() {
        File storageDir = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            // From Froyo on, the folder goes under the public Pictures directory. Older versions
            // use the root path plus CAMERA_DIR.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {

                storageDir = new File(
                        Environment.getExternalStoragePublicDirectory(
                                Environment.DIRECTORY_PICTURES), "CameraPicture");
            }
            else {
                storageDir = new File(Environment.getExternalStorageDirectory()
                        + CAMERA_DIR + "CameraPicture");
            }
            if (storageDir != null) {
                // mkdirs also returns false when the folder already exists, so the exists check
                // separates that case from a real failure.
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
        // A cancelled or failed capture changes nothing, so the slot keeps its earlier photo path
        // or stays "".
        if (resultCode ==RESULT_OK) {
            // The request code chooses the slot. The image itself is always taken from the shared
            // picUri, which belongs to the most recently started capture.
            if (requestCode == 1) {
                if(picUri!=null){
                    // The string that compressImage returns for the captured URI becomes the
                    // stored path, and the icon switches to the selected state. Later taps on this
                    // icon therefore open the viewer instead of the camera.
                    image1=compressImage(picUri.toString());
                    transport_image1.setImageResource(R.mipmap.camera_selected);
                }
            }  else if (requestCode == 2) {
                if(picUri!=null){
                    image2=compressImage(picUri.toString());
                    transport_image2.setImageResource(R.mipmap.camera_selected);
                }
            }  else if (requestCode == 3) {
                if(picUri!=null){
                    image3=compressImage(picUri.toString());
                    transport_image3.setImageResource(R.mipmap.camera_selected);
                }
            }  else if (requestCode == 4) {
                if(picUri!=null){
                    image4=compressImage(picUri.toString());
                    transport_image4.setImageResource(R.mipmap.camera_selected);
                }
            }
        }

    }

    @Override
    public void onBackPressed() {

        // Closes the screen with a slide animation and does not save, so any unsaved answers,
        // remarks, NCs and photo paths are dropped.
        super.onBackPressed();
        finish();
        overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);

    }

    @Override
    public void onClick(View v) {
        // NC icons open the NC dialog and remark icons open the remark dialog, each passing its
        // question number. Image icons show the existing photo, or start a capture when the stored
        // path is still empty.
        switch (v.getId()){
            case R.id.transport_nc1:
                displayNCDialog("NC",1);
                break;
            case R.id.transport_nc2:
                displayNCDialog("NC",2);
                break;
            case R.id.transport_nc3:
                displayNCDialog("NC",3);
                break;
            case R.id.transport_nc4:
                displayNCDialog("NC",4);
                break;
            case R.id.transport_remark1:
                displayCommonDialogWithHeader("Remark",1);
                break;
            case R.id.transport_remark2:
                displayCommonDialogWithHeader("Remark",2);
                break;
            case R.id.transport_remark3:
                displayCommonDialogWithHeader("Remark",3);
                break;
            case R.id.transport_remark4:
                displayCommonDialogWithHeader("Remark",4);
                break;
            case R.id.transport_image1:
                // An empty path means no photo has been taken or restored for this slot yet.
                if (image1.length()>0){
                    showImageDialog(image1,1);
                } else {
                    captureImage(1);
                }
                break;
            case R.id.transport_image2:
                if (image2.length()>0){
                    showImageDialog(image2,2);
                } else {
                    captureImage(2);
                }
                break;
            case R.id.transport_image3:
                if (image3.length()>0){
                    showImageDialog(image3,3);
                } else {
                    captureImage(3);
                }
                break;
            case R.id.transport_image4:
                if (image4.length()>0){
                    showImageDialog(image4,4);
                } else {
                    captureImage(4);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds a new NC dialog on every call, for question position 1 to 4. Any stored NC is split
     * back into its Major/Minor choice and its text to prefill the dialog. OK accepts the input
     * only when a choice is set and the text is non-empty, then stores "choice,text" in the
     * matching ncN and marks its icon. The cross closes the dialog and keeps the old value.
     */
    public void displayNCDialog(String text_header,int position ) {

        final Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(R.layout.custom_nc_dialog);
        if (!dialog.isShowing()) {
            final EditText edit_text = (EditText) dialog.findViewById(R.id.text_exit);
            final RadioButton radioMajor = (RadioButton) dialog.findViewById(R.id.radio_majer);
            final RadioButton radioMinor = (RadioButton) dialog.findViewById(R.id.radio_minor);
            TextView heaeder_text = (TextView) dialog.findViewById(R.id.dialog_header);
            // The header is made visible only for non-empty text; the text is set in either case.
            if (!text_header.equals("")) {
                heaeder_text.setVisibility(View.VISIBLE);
            }
            heaeder_text.setText(text_header);
            Button btnYesExit = (Button) dialog.findViewById(R.id.btn_yes_exit);

            // The four if statements are independent, but only one can match because position is a
            // single value. The click records Major for that question's pending choice.
            radioMajor.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if(position==1){
                        radio_status1 = "Major";
                    }  if(position==2){
                        radio_status2 = "Major";
                    }  if(position==3){
                        radio_status3 = "Major";
                    }  if(position==4){
                        radio_status4 = "Major";
                    }
                }
            });
            radioMinor.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if(position==1){
                        radio_status1 = "Minor";
                    }  if(position==2){
                        radio_status2 = "Minor";
                    }  if(position==3){
                        radio_status3 = "Minor";
                    }  if(position==4){
                        radio_status4 = "Minor";
                    }
                }
            });
            // split with a limit of 2 cuts only at the first comma, so commas inside the text
            // survive. Example: "Minor,box open, label torn" gives the choice "Minor" and the text
            // "box open, label torn". A stored value with no comma throws on split[1]. The
            // exception is caught after the radio button is set, so the text box stays empty.
            if(position==1){
                if(nc1!=null){
                    try {
                        String [] split =  nc1.split(",",2);
                        // Loading the stored choice into radio_status means OK works without
                        // clicking a radio button again.
                        radio_status1 = split[0];
                        if(radio_status1.equalsIgnoreCase("Major")){
                            radioMajor.setChecked(true);
                        } else if(radio_status1.equalsIgnoreCase("Minor")){
                            radioMinor.setChecked(true);
                        }
                        edit_text.setText(split[1]);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } if(position==2){
                if(nc2!=null){
                    try {
                        String [] split =  nc2.split(",",2);
                        radio_status2 = split[0];
                        if(radio_status2.equalsIgnoreCase("Major")){
                            radioMajor.setChecked(true);
                        } else if(radio_status2.equalsIgnoreCase("Minor")){
                            radioMinor.setChecked(true);
                        }
                        edit_text.setText(split[1]);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } if(position==3){
                if(nc3!=null){
                    try {
                        String [] split =  nc3.split(",",2);
                        radio_status3 = split[0];
                        if(radio_status3.equalsIgnoreCase("Major")){
                            radioMajor.setChecked(true);
                        } else if(radio_status3.equalsIgnoreCase("Minor")){
                            radioMinor.setChecked(true);
                        }
                        edit_text.setText(split[1]);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } if(position==4){
                if(nc4!=null){
                    try {
                        String [] split =  nc4.split(",",2);
                        radio_status4 = split[0];
                        if(radio_status4.equalsIgnoreCase("Major")){
                            radioMajor.setChecked(true);
                        } else if(radio_status4.equalsIgnoreCase("Minor")){
                            radioMinor.setChecked(true);
                        }
                        edit_text.setText(split[1]);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            ImageView dialogcross = (ImageView) dialog.findViewById(R.id.dialog_header_cross);
            dialogcross.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            // Example: with Major chosen and "seal broken" typed, nc1 becomes "Major,seal broken".
            // After a successful save, radio_status is reset to "", and the next time the dialog
            // opens it is filled again from the stored nc value.
            btnYesExit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(position==1){
                        if((radio_status1!=null)&(edit_text.getText().toString().length()>0)){
                            nc1 = radio_status1 + "," +edit_text.getText().toString();
                            transport_nc1.setImageResource(R.mipmap.nc_selected);
                            radio_status1="";
                            dialog.dismiss();
                            // Hides the soft keyboard, which the dialog's text field may have left
                            // open.
                            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                        } else {
                            Toast.makeText(TransportPathologyActivity.this,"Please capture NC details",Toast.LENGTH_LONG).show();
                        }
                    }  else if(position==2){
                        if((radio_status2!=null)&(edit_text.getText().toString().length()>0)){
                            nc2 = radio_status2 + "," +edit_text.getText().toString();
                            transport_nc2.setImageResource(R.mipmap.nc_selected);
                            radio_status2="";
                            dialog.dismiss();
                            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                        } else {
                            // The dialog stays open on a failed check, so the user can complete
                            // the choice or the text.
                            Toast.makeText(TransportPathologyActivity.this,"Please capture NC details",Toast.LENGTH_LONG).show();
                        }
                    }  else if(position==3){
                        if((radio_status3!=null)&(edit_text.getText().toString().length()>0)){
                            nc3 = radio_status3 + "," +edit_text.getText().toString();
                            transport_nc3.setImageResource(R.mipmap.nc_selected);
                            radio_status3="";
                            dialog.dismiss();
                            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                        } else {
                            Toast.makeText(TransportPathologyActivity.this,"Please capture NC details",Toast.LENGTH_LONG).show();
                        }
                    }  else if(position==4){
                        if((radio_status4!=null)&(edit_text.getText().toString().length()>0)){
                            nc4 = radio_status4 + "," +edit_text.getText().toString();
                            transport_nc4.setImageResource(R.mipmap.nc_selected);
                            radio_status4="";
                            dialog.dismiss();
                            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                        } else {
                            Toast.makeText(TransportPathologyActivity.this,"Please capture NC details",Toast.LENGTH_LONG).show();
                        }
                    }
                }
            });

            dialog.show();

        }
    }

    /**
     * Remark dialog for question position 1 to 4. It prefills any stored remark. OK accepts only
     * non-empty text, stores it in the matching remarkN and marks the icon. Because empty text is
     * rejected, this dialog can replace a remark but never clear it back to null.
     */
    public void displayCommonDialogWithHeader(String text_header,int position ) {

        final Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(R.layout.custom_dialog_small);
        if (!dialog.isShowing()) {
            final EditText edit_text = (EditText) dialog.findViewById(R.id.text_exit);
            TextView heaeder_text = (TextView) dialog.findViewById(R.id.dialog_header);
            if (!text_header.equals("")) {
                heaeder_text.setVisibility(View.VISIBLE);
            }
            heaeder_text.setText(text_header);
            Button btnYesExit = (Button) dialog.findViewById(R.id.btn_yes_exit);
            ImageView dialogcross = (ImageView) dialog.findViewById(R.id.dialog_header_cross);
            dialogcross.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            // Prefill uses independent if statements, of which only the one matching position
            // applies.
            if(position==1){
                if(remark1!=null){
                    edit_text.setText(remark1);
                }
            } if(position==2){
                if(remark2!=null){
                    edit_text.setText(remark2);
                }
            } if(position==3){
                if(remark3!=null){
                    edit_text.setText(remark3);
                }
            } if(position==4){
                if(remark4!=null){
                    edit_text.setText(remark4);
                }
            }
            btnYesExit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each branch reads the text at the time OK is tapped, so edits made after the
                    // prefill are what gets saved.
                    if(position==1){
                        if(edit_text.getText().toString().length()>0){
                            remark1 = edit_text.getText().toString();
                            transport_remark1.setImageResource(R.mipmap.remark_selected);
                            dialog.dismiss();
                            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                        } else {
                            Toast.makeText(TransportPathologyActivity.this,"Please capture Remark details",Toast.LENGTH_LONG).show();
                        }
                    } else if(position==2){
                        if(edit_text.getText().toString().length()>0){
                            remark2 = edit_text.getText().toString();
                            transport_remark2.setImageResource(R.mipmap.remark_selected);
                            dialog.dismiss();
                            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                        } else {
                            Toast.makeText(TransportPathologyActivity.this,"Please capture Remark details",Toast.LENGTH_LONG).show();
                        }
                    } else if(position==3){
                        if(edit_text.getText().toString().length()>0){
                            remark3 = edit_text.getText().toString();
                            transport_remark3.setImageResource(R.mipmap.remark_selected);
                            dialog.dismiss();
                            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                        } else {
                            Toast.makeText(TransportPathologyActivity.this,"Please capture Remark details",Toast.LENGTH_LONG).show();
                        }
                    } else if(position==4){
                        if(edit_text.getText().toString().length()>0){
                            remark4 = edit_text.getText().toString();
                            transport_remark4.setImageResource(R.mipmap.remark_selected);
                            dialog.dismiss();
                            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                        } else {
                            Toast.makeText(TransportPathologyActivity.this,"Please capture Remark details",Toast.LENGTH_LONG).show();
                        }
                    }

                }
            });

            dialog.show();

        }
    }

    /**
     * Shows the stored photo for a slot. OK and the cross only close the dialog. Retry closes it
     * and starts a new capture with the same position as the request code, so the result replaces
     * this slot's path.
     */
    public void showImageDialog(final String image_path, final int position) {
        // Kept in a field so the click listeners created below can dismiss it.
        imageDialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        imageDialog.setContentView(R.layout.image_dialog);
        Button btnYes = (Button) imageDialog.findViewById(R.id.btn_yes_ok);
        Button btnYes_retry = (Button) imageDialog.findViewById(R.id.btn_yes_retry);
        ImageView dialogcross = (ImageView) imageDialog.findViewById(R.id.dialog_header_cross);
        ImageView camera_view = (ImageView) imageDialog.findViewById(R.id.camera_view);

        // The dialog is shown before the image loads, so it opens even if loading later fails.
        imageDialog.show();

        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageDialog.dismiss();

            }
        });
        dialogcross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageDialog.dismiss();

            }
        });

        btnYes_retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageDialog.dismiss();
                captureImage(position);

            }
        });
        try {
            // Glide loads the stored path into the dialog with full disk caching. An exception
            // thrown during this call is caught and printed, and the dialog stays open without a
            // picture.
            Glide.with(this).load(image_path).crossFade().diskCacheStrategy(DiskCacheStrategy.ALL).into(camera_view);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
