/*
 * Records the staffing part of an assessment for one collection center: two staff counts, three
 * Yes/No/Na answers, and five slots that each hold a photo, a remark and an NC note. init loads
 * any saved StaffingPojo for the center_id from the launching Intent into the widgets and into
 * plain String fields. Later edits go only into those fields, not straight into the record. Clicks
 * on the fifteen slot icons start a camera capture or open a photo viewer, a remark dialog or an
 * NC dialog, and each one writes its result back to the slot's field and switches the icon to a
 * selected image. The save button checks that each 'No' answer has a remark or NC, copies every
 * field into the record, inserts or updates it, marks the section done or pending, sets one
 * assessment entry to Draft and closes the screen.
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
import com.eltezo.pojo.StaffingPojo;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class StaffingActivity extends BaseActivity implements View.OnClickListener{

    private static final int CAMERA__RESULT = 202;
    /**
     * Folder name used only on versions before Froyo, where it is appended to the external storage
     * root.
     */
    private static final String CAMERA_DIR = "/dcim/";
    private RadioButton manpower_yes;
    private RadioButton manpower_no;
    private RadioButton manpower_na;
    private RadioButton training_records_yes;
    private RadioButton training_records_no;
    private RadioButton training_records_na;
    private RadioButton specimen_collection_yes;
    private RadioButton specimen_collection_no;
    private RadioButton specimen_collection_na;
    /**
     * Current answer for each of the three questions: "Yes", "No", "Na", or "" when none has been
     * chosen. The empty default lets the save handler call equalsIgnoreCase and length without
     * null checks.
     */
    private String manpower_status="";
    private String training_records_status="";
    private String specimen_collection_status="";
    /**
     * Stored value for each photo slot. An empty string means the slot has no photo, and onClick
     * uses that to choose between starting a capture and opening the viewer.
     */
    private String image1="";
    private String image2="";
    private String image3="";
    private String image4="";
    private String image5="";
    /**
     * Remark text for each slot. It stays null until it is loaded or confirmed in the remark
     * dialog, and the save handler counts null as a missing remark.
     */
    private String remark1;
    private String remark2;
    private String remark3;
    private String remark4;
    private String remark5;
    /**
     * NC value for each slot, in the form severity, comma, details, for example "Minor,log not
     * signed". displayNCDialog splits it back at the first comma, and null means no NC.
     */
    private String nc1;
    private String nc2;
    private String nc3;
    private String nc4;
    private String nc5;
    private EditText staff_members;
    private EditText phlebotomists;
    private TextView collection_center;
    private String Center_name;
    /**
     * Record that is filled in and written on save. init replaces it with the stored record or
     * with a new empty one.
     */
    private StaffingPojo pojolist;
    private Button btnSave;
    /**
     * URI of the most recent capture, shared by all five image slots. The request code, not this
     * value, tells onActivityResult which slot the photo belongs to.
     */
    private Uri picUri;
    private ImageView staff_remark1;
    private ImageView staff_remark2;
    private ImageView staff_remark3;
    private ImageView staff_remark4;
    private ImageView staff_remark5;
    private ImageView staff_nc1;
    private ImageView staff_nc2;
    private ImageView staff_nc3;
    private ImageView staff_nc4;
    private ImageView staff_nc5;
    private ImageView staff_image1;
    private ImageView staff_image2;
    private ImageView staff_image3;
    private ImageView staff_image4;
    private ImageView staff_image5;
    private String center_id;
    private DataBaseHandler databaseHandler;
    /**
     * Read fresh from the database on each save. Its element at index 4 is the entry whose status
     * the save sets to Draft.
     */
    private ArrayList<AssessmentStatusPojo> assessement_list;
    /**
     * Viewer dialog from the latest showImageDialog call. It is kept as a field so the inner
     * listeners can dismiss it.
     */
    private Dialog imageDialog;
    /**
     * Severity chosen in the NC dialog for each slot, "Major" or "Minor". The radio listeners set
     * it, or it is taken from a stored NC, and it is reset to "" after a confirm.
     */
    private String radio_status1;
    private String radio_status2;
    private String radio_status3;
    private String radio_status4;
    private String radio_status5;
    private String radio_status6;
    /**
     * True once a record exists for this center, so the save handler updates instead of inserting.
     * It is set after the first insert so a later save through this screen updates.
     */
    private Boolean sql_status = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_staffing);
        setDrawerbackIcon("Assessement Sections");
        // init looks up every view by id, so the layout has to be set before it runs.
        init();
    }

    /**
     * Binds the views, makes this activity the click listener for the fifteen slot icons, loads
     * the saved record for center_id into the widgets and fields, then installs the save handler.
     */
    private void init() {
        manpower_yes = (RadioButton) findViewById(R.id.manpower_yes);
        manpower_no = (RadioButton) findViewById(R.id.manpower_no);
        manpower_na = (RadioButton) findViewById(R.id.manpower_na);
        training_records_yes = (RadioButton) findViewById(R.id.training_records_yes);
        training_records_no = (RadioButton) findViewById(R.id.training_records_no);
        training_records_na = (RadioButton) findViewById(R.id.training_records_na);
        specimen_collection_yes = (RadioButton) findViewById(R.id.specimen_collection_yes);
        specimen_collection_no = (RadioButton) findViewById(R.id.specimen_collection_no);
        specimen_collection_na = (RadioButton) findViewById(R.id.specimen_collection_na);
        staff_members = (EditText) findViewById(R.id.edt_staff_members);
        phlebotomists = (EditText) findViewById(R.id.edt_phlebotomists);
        collection_center = (TextView) findViewById(R.id.collection_center);
        staff_remark1 = (ImageView) findViewById(R.id.staff_remark1);
        staff_remark2 = (ImageView) findViewById(R.id.staff_remark2);
        staff_remark3 = (ImageView) findViewById(R.id.staff_remark3);
        staff_remark4 = (ImageView) findViewById(R.id.staff_remark4);
        staff_remark5 = (ImageView) findViewById(R.id.staff_remark5);
        staff_nc1 = (ImageView) findViewById(R.id.staff_nc1);
        staff_nc2 = (ImageView) findViewById(R.id.staff_nc2);
        staff_nc3 = (ImageView) findViewById(R.id.staff_nc3);
        staff_nc4 = (ImageView) findViewById(R.id.staff_nc4);
        staff_nc5 = (ImageView) findViewById(R.id.staff_nc5);
        staff_image1 = (ImageView) findViewById(R.id.staff_image1);
        staff_image2 = (ImageView) findViewById(R.id.staff_image2);
        staff_image3 = (ImageView) findViewById(R.id.staff_image3);
        staff_image4 = (ImageView) findViewById(R.id.staff_image4);
        staff_image5 = (ImageView) findViewById(R.id.staff_image5);
        staff_remark1.setOnClickListener(this);
        staff_remark2.setOnClickListener(this);
        staff_remark3.setOnClickListener(this);
        staff_remark4.setOnClickListener(this);
        staff_remark5.setOnClickListener(this);
        staff_nc1.setOnClickListener(this);
        staff_nc2.setOnClickListener(this);
        staff_nc3.setOnClickListener(this);
        staff_nc4.setOnClickListener(this);
        staff_nc5.setOnClickListener(this);
        staff_image1.setOnClickListener(this);
        staff_image2.setOnClickListener(this);
        staff_image3.setOnClickListener(this);
        staff_image4.setOnClickListener(this);
        staff_image5.setOnClickListener(this);
        btnSave = (Button) findViewById(R.id.btnSave);
        databaseHandler = DataBaseHandler.getInstance(this);
        assessement_list = new ArrayList<AssessmentStatusPojo>();
        pojolist = new StaffingPojo();
        // Both extras come from the Intent that started this screen. center_id selects the record
        // to load here and is written back into the record on save.
        Center_name = getIntent().getStringExtra("Center_name");
        center_id = getIntent().getStringExtra("center_id");
        collection_center.setText(Center_name);
        // A null result means nothing is saved yet for this center. In that case the else branch
        // starts from an empty record with sql_status false.
        pojolist = databaseHandler.getStaffingPojo(center_id);
        if (pojolist != null){
            sql_status = true;
            // A count is restored only when it is non-empty, so an empty stored value leaves the
            // field as the layout defines it.
            if (pojolist.getStaff_members() != null && pojolist.getStaff_members().length() > 0)
                staff_members.setText(pojolist.getStaff_members());
            if (pojolist.getPhlebotomists() != null && pojolist.getPhlebotomists().length() > 0)
                phlebotomists.setText(pojolist.getPhlebotomists());
            // The stored answer is copied into the status field even when it matches none of the
            // three options, and then no radio is checked. Matching ignores case, so "yes" checks
            // the Yes button. The next two questions follow the same pattern.
            if (pojolist.getManpower() != null){
                manpower_status =  pojolist.getManpower();
                if (pojolist.getManpower().equalsIgnoreCase("Yes")){
                    manpower_yes.setChecked(true);
                }else {
                    if (pojolist.getManpower().equalsIgnoreCase("Na")) {
                        manpower_na.setChecked(true);
                    }else {
                        if (pojolist.getManpower().equalsIgnoreCase("No")) {
                            manpower_no.setChecked(true);
                        }
                    }
                }
            }
            if (pojolist.getTraining_records() != null){
                training_records_status =  pojolist.getTraining_records();
                if (pojolist.getTraining_records().equalsIgnoreCase("Yes")){
                    training_records_yes.setChecked(true);
                }else {
                    if (pojolist.getTraining_records().equalsIgnoreCase("Na")) {
                        training_records_na.setChecked(true);
                    }else {
                        if (pojolist.getTraining_records().equalsIgnoreCase("No")) {
                            training_records_no.setChecked(true);
                        }
                    }
                }
            }
            if (pojolist.getSpecimen_collection() != null){
                specimen_collection_status =  pojolist.getSpecimen_collection();
                if (pojolist.getSpecimen_collection().equalsIgnoreCase("Yes")){
                    specimen_collection_yes.setChecked(true);
                }else {
                    if (pojolist.getSpecimen_collection().equalsIgnoreCase("Na")) {
                        specimen_collection_na.setChecked(true);
                    }else {
                        if (pojolist.getSpecimen_collection().equalsIgnoreCase("No")) {
                            specimen_collection_no.setChecked(true);
                        }
                    }
                }
            }
            // Any non-null NC or remark, even an empty one, marks its icon as selected and is kept
            // in its field. The dialogs then prefill from it and save writes it back.
            if (pojolist.getNc1() != null){
                staff_nc1.setImageResource(R.mipmap.nc_selected);
                nc1 = pojolist.getNc1();
            }
            if (pojolist.getNc2() != null){
                staff_nc2.setImageResource(R.mipmap.nc_selected);
                nc2 = pojolist.getNc2();
            }
            if (pojolist.getNc3() != null){
                staff_nc3.setImageResource(R.mipmap.nc_selected);
                nc3 = pojolist.getNc3();
            }
            if (pojolist.getNc4() != null){
                staff_nc4.setImageResource(R.mipmap.nc_selected);
                nc4 = pojolist.getNc4();
            }
            if (pojolist.getNc5() != null){
                staff_nc5.setImageResource(R.mipmap.nc_selected);
                nc5 = pojolist.getNc5();
            }
            if (pojolist.getRemark1() != null){
                staff_remark1.setImageResource(R.mipmap.remark_selected);
                remark1 = pojolist.getRemark1();
            }
            if (pojolist.getRemark2() != null){
                staff_remark2.setImageResource(R.mipmap.remark_selected);
                remark2 = pojolist.getRemark2();
            }
            if (pojolist.getRemark3() != null){
                staff_remark3.setImageResource(R.mipmap.remark_selected);
                remark3 = pojolist.getRemark3();
            }
            if (pojolist.getRemark4() != null){
                staff_remark4.setImageResource(R.mipmap.remark_selected);
                remark4 = pojolist.getRemark4();
            }
            if (pojolist.getRemark5() != null){
                staff_remark5.setImageResource(R.mipmap.remark_selected);
                remark5 = pojolist.getRemark5();
            }
            // A null or empty image path leaves the icon unchanged and the image field at its ""
            // default.
            try {
                if (pojolist.getImage1() != null && pojolist.getImage1().length() > 0) {
                    staff_image1.setImageResource(R.mipmap.camera_selected);
                    image1 = pojolist.getImage1();
                }
                if (pojolist.getImage2() != null && pojolist.getImage2().length() > 0) {
                    staff_image2.setImageResource(R.mipmap.camera_selected);
                    image2 = pojolist.getImage2();
                }
                if (pojolist.getImage3() != null && pojolist.getImage3().length() > 0) {
                    staff_image3.setImageResource(R.mipmap.camera_selected);
                    image3 = pojolist.getImage3();
                }
                if (pojolist.getImage4() != null && pojolist.getImage4().length() > 0) {
                    staff_image4.setImageResource(R.mipmap.camera_selected);
                    image4 = pojolist.getImage4();
                }
                if (pojolist.getImage5() != null && pojolist.getImage5().length() > 0) {
                    staff_image5.setImageResource(R.mipmap.camera_selected);
                    image5 = pojolist.getImage5();
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }else {
            // Empty record for a first save. sql_status false sends that save to INSERT_STAFFING.
            pojolist = new StaffingPojo();
            sql_status = false;
        }

        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the first failing check shows its message, and nothing is saved until all
                // checks pass. A 'No' for manpower needs remark 3 or NC 3, training records needs
                // slot 4, and specimen collection needs slot 5. Slots 1 and 2 are not checked
                // here.
                if (manpower_status.equalsIgnoreCase("No") && remark3 == null && nc3 == null){
                    Toast.makeText(StaffingActivity.this,"It is mandatory to fill remarks or capture NC in case No option is selected for a requirement",Toast.LENGTH_LONG).show();
                }else if (training_records_status.equalsIgnoreCase("No") && remark4 == null && nc4 == null){
                    Toast.makeText(StaffingActivity.this,"It is mandatory to fill remarks or capture NC in case No option is selected for a requirement",Toast.LENGTH_LONG).show();
                }else if (specimen_collection_status.equalsIgnoreCase("No") && remark5 == null && nc5 == null){
                    Toast.makeText(StaffingActivity.this,"It is mandatory to fill remarks or capture NC in case No option is selected for a requirement",Toast.LENGTH_LONG).show();
                }else{
                    // center_id, the same value used to load the record in init, is written
                    // through setCenter_name.
                    pojolist.setCenter_name(center_id);
                    pojolist.setStaff_members(staff_members.getText().toString());
                    pojolist.setPhlebotomists(phlebotomists.getText().toString());
                    pojolist.setManpower(manpower_status);
                    pojolist.setTraining_records(training_records_status);
                    pojolist.setSpecimen_collection(specimen_collection_status);
                    // The section counts as done only when both counts are typed and all three
                    // answers are chosen. A save with anything missing still writes the record but
                    // marks it Pending. The flag is stored under center_id plus "Staffing", so
                    // center "7" uses the key "7Staffing".
                    if(staff_members.getText().toString().length() > 0 && phlebotomists.getText().toString().length() > 0
                            && manpower_status.length() > 0 && training_records_status.length() > 0 && specimen_collection_status.length() > 0){
                        saveIntoPrefs(center_id+"Staffing","done");
                    } else {
                        saveIntoPrefs(center_id+"Staffing","Pending");
                    }
                    // Images, remarks and NCs are written even when unset. An untouched image slot
                    // is stored as "", and an untouched remark or NC is stored as null.
                    pojolist.setImage1(image1);
                    pojolist.setImage2(image2);
                    pojolist.setImage3(image3);
                    pojolist.setImage4(image4);
                    pojolist.setImage5(image5);
                    pojolist.setRemark1(remark1);
                    pojolist.setRemark2(remark2);
                    pojolist.setRemark3(remark3);
                    pojolist.setRemark4(remark4);
                    pojolist.setRemark5(remark5);
                    pojolist.setNc1(nc1);
                    pojolist.setNc2(nc2);
                    pojolist.setNc3(nc3);
                    pojolist.setNc4(nc4);
                    pojolist.setNc5(nc5);
                    if (sql_status)
                        databaseHandler.UPDATE_Staffing(pojolist);
                    else {
                        // The insert result is only printed. The flow goes on to the status update
                        // whatever it returns.
                        boolean result = databaseHandler.INSERT_STAFFING(pojolist);
                        sql_status = true;
                        System.out.println(result);
                    }
                    // The assessment list is read fresh, and its entry at index 4 is written back
                    // with the same center, name and id but status Draft. Any successful save,
                    // complete or not, therefore moves that entry to Draft.
                    assessement_list = databaseHandler.getAssessmentList(center_id);
                    AssessmentStatusPojo assecment_status = new AssessmentStatusPojo();
                    assecment_status.setCenter_name(assessement_list.get(4).getCenter_name());
                    assecment_status.setAssessement_name(assessement_list.get(4).getAssessement_name());
                    assecment_status.setAssessement_status("Draft");
                    assecment_status.setId(assessement_list.get(4).getId());
                    databaseHandler.UPDATE_ASSESSMENT_STATUS(assecment_status);
                    Toast.makeText(StaffingActivity.this,"Data saved",Toast.LENGTH_LONG).show();
                    // The screen closes only after the checks pass. A failed check leaves it open
                    // with everything entered so far still in the fields.
                    finish();
                }
            }
        });
    }

    /**
     * Public with a single View parameter, the form that a layout's android:onClick attribute
     * calls; nothing in this class registers it in code. Only a button that ends up checked
     * updates its question's status, so each question keeps the last checked option.
     */
    public void onRadioButtonClicked(View view) {
        boolean checked = ((RadioButton) view).isChecked();
        switch(view.getId()) {
            case R.id.manpower_yes:
                if (checked)
                    manpower_status = "Yes";
                break;
            case R.id.manpower_no:
                if (checked)
                    manpower_status = "No";
                break;
            case R.id.manpower_na:
                if (checked)
                    manpower_status = "Na";
                break;
            case R.id.training_records_yes:
                if (checked)
                    training_records_status = "Yes";
                break;
            case R.id.training_records_no:
                if (checked)
                    training_records_status = "No";
                break;
            case R.id.training_records_na:
                if (checked)
                    training_records_status = "Na";
                break;
            case R.id.specimen_collection_yes:
                if (checked)
                    specimen_collection_status = "Yes";
                break;
            case R.id.specimen_collection_no:
                if (checked)
                    specimen_collection_status = "No";
                break;
            case R.id.specimen_collection_na:
                if (checked)
                    specimen_collection_status = "Na";
                break;
        }
    }

    /**
     * Creates an empty file for the photo, keeps it in imageF and picUri, and starts the camera
     * with image_id as the request code. onActivityResult then uses that code to put the result
     * into slot 1 to 5.
     */
    private void captureImage(int image_id) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        try {
            // The name is "bmh" plus a timestamp and an underscore. createTempFile adds random
            // characters and then the suffix "bmh", which has no dot. If getAlbumDir returns null,
            // createTempFile uses the system temporary directory instead.
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
            String imageFileName = "bmh" + timeStamp + "_";
            imageF = File.createTempFile(
                    imageFileName,  /* prefix */
                    "bmh",         /* suffix */
                    getAlbumDir()      /* directory */
            );
            picUri = Uri.fromFile(imageF);
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(imageF));
            }else {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, this.getApplicationContext().getPackageName() + ".provider", imageF));
            }
        } catch (IOException e) {
            e.printStackTrace();
            // without a file to write to, the camera is not started
            return;
        }
        startActivityForResult(intent,image_id);
    }

    /**
     * File of the latest capture, read only inside captureImage to build the two URIs.
     */
    private File imageF;

    /**
     * Returns a "CameraPicture" folder under the public Pictures directory, or under /dcim/ before
     * Froyo, and creates it if needed. It returns null when external storage is not mounted or
     * when the folder can't be created.
     */
    private File getAlbumDir() {
        File storageDir = null;

        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
                storageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "CameraPicture");
            }else {
                storageDir = new File(Environment.getExternalStorageDirectory()+CAMERA_DIR+"CameraPicture");
            }
            // mkdirs also returns false when the folder already exists, so exists tells that case
            // apart from a real failure.
            if (!storageDir.mkdirs()) {
                if (!storageDir.exists()){
                    return null;
                }
            }

        }
        return storageDir;
    }

    /**
     * Only RESULT_OK results are used, so a cancelled capture leaves the slot as it was. Request
     * codes 1 to 5 select the image slot, and any other code is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                if (picUri !=null){
                    image1 = compressImage(picUri.toString());
                    staff_image1.setImageResource(R.mipmap.camera_selected);
                }
            }else {
                if (requestCode == 2){
                    if (picUri !=null){
                        image2 = compressImage(picUri.toString());
                        staff_image2.setImageResource(R.mipmap.camera_selected);
                    }
                }else {
                    if (requestCode == 3){
                        if (picUri !=null){
                            image3 = compressImage(picUri.toString());
                            staff_image3.setImageResource(R.mipmap.camera_selected);
                        }
                    }else {
                        if (requestCode == 4){
                            if (picUri !=null){
                                image4 = compressImage(picUri.toString());
                                staff_image4.setImageResource(R.mipmap.camera_selected);
                            }
                        }else {
                            if (requestCode == 5){
                                if (picUri !=null){
                                    image5 = compressImage(picUri.toString());
                                    staff_image5.setImageResource(R.mipmap.camera_selected);
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    /**
     * Closes the screen without saving and plays a slide-out animation. Edits that are only held
     * in the fields are not written anywhere.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
    }

    /**
     * Routes each of the fifteen slot icons. An image icon opens the viewer when its slot has a
     * value and starts a capture when it is empty. Remark and NC icons open their dialog for slot
     * 1 to 5.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.staff_image1:
                // A slot whose stored image was null or empty keeps its "" default from init, so
                // length is safe to call here.
                if (image1.length() > 0)
                    showImageDialog(image1,1);
                else
                    captureImage(1);
                break;
            case R.id.staff_image2:
                if (image2.length() > 0)
                    showImageDialog(image2,2);
                else
                    captureImage(2);
                break;
            case R.id.staff_image3:
                if (image3.length() > 0)
                    showImageDialog(image3,3);
                else
                    captureImage(3);
                break;
            case R.id.staff_image4:
                if (image4.length() > 0)
                    showImageDialog(image4,4);
                else
                    captureImage(4);
                break;
            case R.id.staff_image5:
                if (image5.length() > 0)
                    showImageDialog(image5,5);
                else
                    captureImage(5);
                break;
            case R.id.staff_remark1:
                displayCommonDialogWithHeader("Remark",1);
                break;
            case R.id.staff_remark2:
                displayCommonDialogWithHeader("Remark",2);
                break;
            case R.id.staff_remark3:
                displayCommonDialogWithHeader("Remark",3);
                break;
            case R.id.staff_remark4:
                displayCommonDialogWithHeader("Remark",4);
                break;
            case R.id.staff_remark5:
                displayCommonDialogWithHeader("Remark",5);
                break;
            case R.id.staff_nc1:
                displayNCDialog("NC",1);
                break;
            case R.id.staff_nc2:
                displayNCDialog("NC",2);
                break;
            case R.id.staff_nc3:
                displayNCDialog("NC",3);
                break;
            case R.id.staff_nc4:
                displayNCDialog("NC",4);
                break;
            case R.id.staff_nc5:
                displayNCDialog("NC",5);
                break;
        }
    }

    /**
     * Shows a dialog to enter or edit the NC of one slot, made of a Major or Minor choice plus
     * free text. It prefills from the stored value. Confirming stores the pair in the slot's field
     * and marks its icon, while closing with the cross leaves the field unchanged.
     */
    public void displayNCDialog(String header, final int position) {
        final Dialog ncDialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        ncDialog.setContentView(R.layout.custom_nc_dialog);
        // The dialog was created just above and has not been shown yet, so this block always runs.
        if (!ncDialog.isShowing()) {

            final EditText edit_text = (EditText) ncDialog.findViewById(R.id.text_exit);
            final RadioButton radio_majer = (RadioButton) ncDialog.findViewById(R.id.radio_majer);
            final RadioButton radio_minor = (RadioButton) ncDialog.findViewById(R.id.radio_minor);
            TextView dialog_header = (TextView) ncDialog.findViewById(R.id.dialog_header);
            // The header text is set in every case, but the header is made visible only for a
            // non-empty header.
            if (!header.equals("")) {
                dialog_header.setVisibility(View.VISIBLE);
            }
            dialog_header.setText(header);
            Button btn_yes_exit = (Button) ncDialog.findViewById(R.id.btn_yes_exit);

            // The radio listeners write the severity straight into the slot's radio_status field.
            // nc1 to nc5 change only when the dialog is confirmed.
            radio_majer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (position == 1)
                        radio_status1 = "Major";
                    if (position == 2)
                        radio_status2 = "Major";
                    if (position == 3)
                        radio_status3 = "Major";
                    if (position == 4)
                        radio_status4 = "Major";
                    if (position == 5)
                        radio_status5 = "Major";
                    if (position == 6)
                        radio_status6 = "Major";
                }
            });
            radio_minor.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (position == 1)
                        radio_status1 = "Minor";
                    if (position == 2)
                        radio_status2 = "Minor";
                    if (position == 3)
                        radio_status3 = "Minor";
                    if (position == 4)
                        radio_status4 = "Minor";
                    if (position == 5)
                        radio_status5 = "Minor";
                    if (position == 6)
                        radio_status6 = "Minor";
                }
            });
            // Prefill for slot 1. Slots 2 to 5 below repeat the same parsing with their own
            // fields.
            if (position == 1){
                if (nc1 != null){
                    try {
                        // Splitting with limit 2 keeps any commas typed in the details, so
                        // "Major,a,b" gives "Major" and "a,b". A stored value without a comma
                        // throws at parts[1] and is caught. Any radio already checked stays checked
                        // and the text box stays empty.
                        String[] parts = nc1.split(",", 2);
                        radio_status1 = parts[0];
                        if (radio_status1.equalsIgnoreCase("Major")){
                            radio_majer.setChecked(true);
                        }else {
                            if (radio_status1.equalsIgnoreCase("Minor"))
                                radio_minor.setChecked(true);
                        }
                        edit_text.setText(parts[1]);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }
            if (position == 2){
                if (nc2 != null){
                    try {
                        String[] parts = nc2.split(",", 2);
                        radio_status2 = parts[0];
                        if (radio_status2.equalsIgnoreCase("Major")){
                            radio_majer.setChecked(true);
                        }else {
                            if (radio_status2.equalsIgnoreCase("Minor"))
                                radio_minor.setChecked(true);
                        }
                        edit_text.setText(parts[1]);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }
            if (position == 3){
                if (nc3 != null){
                    try {
                        String[] parts = nc3.split(",", 2);
                        radio_status3 = parts[0];
                        if (radio_status3.equalsIgnoreCase("Major")){
                            radio_majer.setChecked(true);
                        }else {
                            if (radio_status3.equalsIgnoreCase("Minor"))
                                radio_minor.setChecked(true);
                        }
                        edit_text.setText(parts[1]);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }
            if (position == 4){
                if (nc4 != null){
                    try {
                        String[] parts = nc4.split(",", 2);
                        radio_status4 = parts[0];
                        if (radio_status4.equalsIgnoreCase("Major")){
                            radio_majer.setChecked(true);
                        }else {
                            if (radio_status4.equalsIgnoreCase("Minor"))
                                radio_minor.setChecked(true);
                        }
                        edit_text.setText(parts[1]);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }
            if (position == 5){
                if (nc5 != null){
                    try {
                        String[] parts = nc5.split(",", 2);
                        radio_status5 = parts[0];
                        if (radio_status5.equalsIgnoreCase("Major")){
                            radio_majer.setChecked(true);
                        }else {
                            if (radio_status5.equalsIgnoreCase("Minor"))
                                radio_minor.setChecked(true);
                        }
                        edit_text.setText(parts[1]);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }
            // The cross dismisses the dialog without storing anything, although a severity clicked
            // before closing remains in the slot's radio_status field.
            ImageView img_view = (ImageView) ncDialog.findViewById(R.id.dialog_header_cross);

            img_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ncDialog.dismiss();
                }
            });

            // Confirm needs a chosen severity and non-empty text. On success the two are joined
            // with a comma, so Major and "no register" give "Major,no register"; the slot's
            // severity is reset to "" and the dialog closes. Otherwise a toast asks for details
            // and the dialog stays open.
            btn_yes_exit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (position == 1){
                        // The single & evaluates both sides. Neither side has side effects, so the
                        // result matches &&.
                        Boolean isvalue = radio_status1 != null & edit_text.getText().toString().length()>0;
                        if (isvalue){
                            nc1 = radio_status1+","+edit_text.getText().toString();
                            staff_nc1.setImageResource(R.mipmap.nc_selected);
                            radio_status1 = "";
                            ncDialog.dismiss();
                            // SOFT_INPUT_STATE_ALWAYS_HIDDEN asks the window to keep the keyboard
                            // hidden when focus returns to the screen.
                            StaffingActivity.this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                        }else
                            Toast.makeText(StaffingActivity.this,"Please capture NC details",Toast.LENGTH_LONG).show();
                    }else {
                        if (position == 2){
                            Boolean isvalue = radio_status2 != null & edit_text.getText().toString().length()>0;
                            if (isvalue){
                                nc2 = radio_status2+","+edit_text.getText().toString();
                                staff_nc2.setImageResource(R.mipmap.nc_selected);
                                radio_status2 = "";
                                ncDialog.dismiss();
                                StaffingActivity.this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                            }else
                                Toast.makeText(StaffingActivity.this,"Please capture NC details",Toast.LENGTH_LONG).show();
                        }else {
                            if (position == 3){
                                Boolean isvalue = radio_status3 != null & edit_text.getText().toString().length()>0;
                                if (isvalue){
                                    nc3 = radio_status3+","+edit_text.getText().toString();
                                    staff_nc3.setImageResource(R.mipmap.nc_selected);
                                    radio_status3 = "";
                                    ncDialog.dismiss();
                                    StaffingActivity.this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                                }else
                                    Toast.makeText(StaffingActivity.this,"Please capture NC details",Toast.LENGTH_LONG).show();
                            }else {
                                if (position == 4){
                                    Boolean isvalue = radio_status4 != null & edit_text.getText().toString().length()>0;
                                    if (isvalue){
                                        nc4 = radio_status4+","+edit_text.getText().toString();
                                        staff_nc4.setImageResource(R.mipmap.nc_selected);
                                        radio_status4 = "";
                                        ncDialog.dismiss();
                                        StaffingActivity.this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                                    }else
                                        Toast.makeText(StaffingActivity.this,"Please capture NC details",Toast.LENGTH_LONG).show();
                                }else {
                                    if (position == 5){
                                        Boolean isvalue = radio_status5 != null & edit_text.getText().toString().length()>0;
                                        if (isvalue){
                                            nc5 = radio_status5+","+edit_text.getText().toString();
                                            staff_nc5.setImageResource(R.mipmap.nc_selected);
                                            radio_status5 = "";
                                            ncDialog.dismiss();
                                            StaffingActivity.this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                                        }else
                                            Toast.makeText(StaffingActivity.this,"Please capture NC details",Toast.LENGTH_LONG).show();
                                    }
                                }
                            }
                        }
                    }
                }
            });
            ncDialog.show();
        }
    }

    /**
     * Same flow as the NC dialog, for a free-text remark. It prefills from the slot's remark;
     * confirming with non-empty text stores it and marks the icon, and the cross dismisses without
     * storing.
     */
    public void displayCommonDialogWithHeader(String header, final int position) {

        final Dialog remarkDialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        remarkDialog.setContentView(R.layout.custom_dialog_small);
        if (!remarkDialog.isShowing()) {
            final EditText edit_text = (EditText) remarkDialog.findViewById(R.id.text_exit);
            TextView dialog_header = (TextView) remarkDialog.findViewById(R.id.dialog_header);
            if (!header.equals("")) {
                dialog_header.setVisibility(View.VISIBLE);
            }
            dialog_header.setText(header);
            Button btn_yes_exit = (Button) remarkDialog.findViewById(R.id.btn_yes_exit);
            ImageView img_view = (ImageView) remarkDialog.findViewById(R.id.dialog_header_cross);

            img_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    remarkDialog.dismiss();
                }
            });

            // The text box is prefilled only when the slot already has a remark. A slot whose
            // remark is null opens with an empty box.
            if (position == 1){
                if(remark1 != null)
                    edit_text.setText(remark1);
            }
            if (position == 2){
                if(remark2 != null)
                    edit_text.setText(remark2);
            }
            if (position == 3){
                if(remark3 != null)
                    edit_text.setText(remark3);
            }
            if (position == 4){
                if(remark4 != null)
                    edit_text.setText(remark4);
            }
            if (position == 5){
                if(remark5 != null)
                    edit_text.setText(remark5);
            }

            // Empty text is rejected with a toast, so this dialog can never clear a remark back to
            // null or "".
            btn_yes_exit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (position == 1){
                        if(edit_text.getText().toString().length() > 0){
                            remark1 = edit_text.getText().toString();
                            staff_remark1.setImageResource(R.mipmap.remark_selected);
                            remarkDialog.dismiss();
                            StaffingActivity.this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                        }else
                            Toast.makeText(StaffingActivity.this,"Please capture Remark details",Toast.LENGTH_LONG).show();
                    } else{
                        if (position == 2){
                            if(edit_text.getText().toString().length() > 0){
                                remark2 = edit_text.getText().toString();
                                staff_remark2.setImageResource(R.mipmap.remark_selected);
                                remarkDialog.dismiss();
                                StaffingActivity.this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                            }else
                                Toast.makeText(StaffingActivity.this,"Please capture Remark details",Toast.LENGTH_LONG).show();
                        }else {
                            if (position == 3){
                                if(edit_text.getText().toString().length() > 0){
                                    remark3 = edit_text.getText().toString();
                                    staff_remark3.setImageResource(R.mipmap.remark_selected);
                                    remarkDialog.dismiss();
                                    StaffingActivity.this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                                }else
                                    Toast.makeText(StaffingActivity.this,"Please capture Remark details",Toast.LENGTH_LONG).show();
                            }else {
                                if (position == 4){
                                    if(edit_text.getText().toString().length() > 0){
                                        remark4 = edit_text.getText().toString();
                                        staff_remark4.setImageResource(R.mipmap.remark_selected);
                                        remarkDialog.dismiss();
                                        StaffingActivity.this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                                    }else
                                        Toast.makeText(StaffingActivity.this,"Please capture Remark details",Toast.LENGTH_LONG).show();
                                }else {
                                    if (position == 5){
                                        if(edit_text.getText().toString().length() > 0){
                                            remark5 = edit_text.getText().toString();
                                            staff_remark5.setImageResource(R.mipmap.remark_selected);
                                            remarkDialog.dismiss();
                                            StaffingActivity.this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                                        }else
                                            Toast.makeText(StaffingActivity.this,"Please capture Remark details",Toast.LENGTH_LONG).show();
                                    }
                                }
                            }
                        }
                    }
                }
            });
            remarkDialog.show();
        }
    }
    /**
     * Shows the stored image of one slot with Glide. OK and the cross only dismiss the dialog.
     * Retry dismisses it and calls captureImage for the same slot, so a successful new capture
     * replaces the old value in onActivityResult.
     */
    public void showImageDialog(String image, final int position) {
        imageDialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        imageDialog.setContentView(R.layout.image_dialog);
        Button btn_yes_ok = (Button) imageDialog
                .findViewById(R.id.btn_yes_ok);
        Button btn_yes_retry = (Button) imageDialog
                .findViewById(R.id.btn_yes_retry);
        ImageView img_view = (ImageView) imageDialog.findViewById(R.id.dialog_header_cross);
        ImageView camera_view = (ImageView) imageDialog.findViewById(R.id.camera_view);
        imageDialog.show();

        btn_yes_ok.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                imageDialog.dismiss();
            }
        });
        img_view.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                imageDialog.dismiss();
            }
        });
        btn_yes_retry.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                imageDialog.dismiss();
                captureImage(position);
            }
        });
        try {
            // DiskCacheStrategy.ALL caches both the source image and the transformed result. An
            // exception thrown while starting the load is printed, and the dialog stays open
            // without a picture.
            Glide.with(this).load(image).crossFade().diskCacheStrategy(DiskCacheStrategy.ALL).into(camera_view);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
