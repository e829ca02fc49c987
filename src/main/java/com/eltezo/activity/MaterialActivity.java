/*
 * Records one collection center's material section of an assessment. It has two Yes/No/Na
 * questions, and each question can carry a photo, an NC note and a remark. init loads any saved
 * MaterialPojo for the center id passed in the intent, restores the radio buttons, icons and
 * fields from it, and sets sql_status so the save button later updates that row instead of
 * inserting a new one. Radio clicks, the NC and remark dialogs and camera results all write into
 * the activity's string fields. The save handler checks those fields, copies them into the pojo,
 * stores it, writes a Done or Pending preference and marks one assessment-list entry as Draft.
 * Each camera capture passes its slot number, 1 or 2, as the request code so that onActivityResult
 * can tell which photo it received.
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
import com.eltezo.pojo.MaterialPojo;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class MaterialActivity extends BaseActivity implements View.OnClickListener{

    private RadioButton material_yes, material_no, material_na;
    private RadioButton presence_yes, presence_no, presence_na;
    private ImageView iv_camera1, iv_camera2, iv_nc1, iv_nc2, iv_remark1, iv_remark2;
    private Button btnSave;

    /**
     * Stored photo paths per slot. The empty string means no photo yet, and onClick relies on that
     * to choose between previewing and capturing.
     */
    private String image1="", image2="";
    /**
     * Major or Minor choice for each NC slot while its dialog is open. It is reset to "" after a
     * successful commit.
     */
    private String radio_status1,radio_status2;
    /**
     * NC values are stored as the severity, a comma, then the text, for example "Major,Broken
     * seal". Null means nothing was captured, and the save check tests for that.
     */
    private String nc1, nc2;
    /**
     * Remark text per slot. Null means no remark; the dialog never commits an empty one.
     */
    private String remark1, remark2;
    private String Center_name;
    private String center_id;
    private TextView collection_center;
    /**
     * Row id of the stored record. It is only used when sql_status is true.
     */
    private long id;
    /**
     * Both answers start empty, so a question never answered is saved as "" and leaves the section
     * Pending.
     */
    private String presence_status = "";
    private String material_status = "";
    /**
     * The file prepared by the latest captureImage call. Both slots share it, and onActivityResult
     * reads picUri to find the photo just taken.
     */
    private File imageF;
    private Uri picUri;
    /**
     * Only used on the branch in getAlbumDir for platforms older than Froyo.
     */
    private static final String CAMERA_DIR = "/dcim/";
    private Dialog imageDialog;
    /**
     * True when init found a stored record, which makes save update that row instead of inserting.
     */
    private Boolean sql_status = false;

    private DataBaseHandler dataBaseHandler;
    private MaterialPojo pojo;
    private ArrayList<AssessmentStatusPojo> assessement_list;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_material);

        setDrawerbackIcon("Assessement Sections");
        // Must run after setContentView, because init looks up every view in the inflated layout.
        init();
    }
    private void init(){
        material_yes = (RadioButton) findViewById(R.id.material_yes);
        material_no = (RadioButton) findViewById(R.id.material_no);
        material_na = (RadioButton) findViewById(R.id.material_na);
        presence_yes = (RadioButton) findViewById(R.id.presence_yes);
        presence_no = (RadioButton) findViewById(R.id.presence_no);
        presence_na = (RadioButton) findViewById(R.id.presence_na);

        iv_camera1 = (ImageView) findViewById(R.id.mat_iv_camera1);
        iv_camera2 = (ImageView) findViewById(R.id.mat_iv_camera2);
        iv_nc1 = (ImageView) findViewById(R.id.mat_iv_nc1);
        iv_nc2 = (ImageView) findViewById(R.id.mat_iv_nc2);
        iv_remark1 = (ImageView) findViewById(R.id.mat_iv_remark1);
        iv_remark2 = (ImageView) findViewById(R.id.mat_iv_remark2);
        btnSave = (Button) findViewById(R.id.btnSave_metrial);
        collection_center = (TextView) findViewById(R.id.collection_center);

        pojo = new MaterialPojo();

        dataBaseHandler = DataBaseHandler.getInstance(this);
        assessement_list = new ArrayList<>();

        iv_camera1.setOnClickListener(this);
        iv_camera2.setOnClickListener(this);
        iv_nc1.setOnClickListener(this);
        iv_nc2.setOnClickListener(this);
        iv_remark1.setOnClickListener(this);
        iv_remark2.setOnClickListener(this);


        // The center id is the key for the database lookup, the saved record and the preference
        // name.
        Center_name = getIntent().getStringExtra("Center_name");
        center_id = getIntent().getStringExtra("center_id");

        collection_center.setText(Center_name);

        // A null result is treated as no saved record, which leads to the else branch that starts
        // a fresh pojo.
        pojo = dataBaseHandler.getMaterialPojo(center_id);
        if(pojo != null){
            id = pojo.getId();
            sql_status = true;
            // The stored text is kept even if it matches none of Yes, Na or No,
            // case-insensitively; in that case no button is checked.
            if(pojo.getMaterial_required() != null) {
                material_status = pojo.getMaterial_required();
                if (pojo.getMaterial_required().equalsIgnoreCase("Yes")) {
                    material_yes.setChecked(true);
                }else if (pojo.getMaterial_required().equalsIgnoreCase("Na")) {
                    material_na.setChecked(true);
                }else if (pojo.getMaterial_required().equalsIgnoreCase("No")) {
                    material_no.setChecked(true);
                }
            }
            if(pojo.getPresence() != null) {
                presence_status = pojo.getPresence();
                if (pojo.getPresence().equalsIgnoreCase("Yes")) {
                    presence_yes.setChecked(true);
                }else if (pojo.getPresence().equalsIgnoreCase("Na")) {
                    presence_na.setChecked(true);
                }else if (pojo.getPresence().equalsIgnoreCase("No")) {
                    presence_no.setChecked(true);
                }
            }

            try {
                // Only a non-empty path restores the photo. An empty stored path leaves image1 as
                // "", so a tap opens the camera.
                if (pojo.getImage1() != null && pojo.getImage1().length() > 0) {
                    iv_camera1.setImageResource(R.mipmap.camera_selected);
                    image1 = pojo.getImage1();
                }
                if (pojo.getImage2() != null && pojo.getImage2().length() > 0) {
                    iv_camera2.setImageResource(R.mipmap.camera_selected);
                    image2 = pojo.getImage2();
                }
            }catch (Exception e){
                e.printStackTrace();
            }
           // Any non-null NC or remark, even an empty one, restores the selected icon and the
           // field value.
           if(pojo.getNc1() != null) {
                iv_nc1.setImageResource(R.mipmap.nc_selected);
                nc1 = pojo.getNc1();
           }
           if(pojo.getNc2() != null) {
                iv_nc2.setImageResource(R.mipmap.nc_selected);
                nc2 = pojo.getNc2();
           }
           if(pojo.getRemark1() != null) {
                iv_remark1.setImageResource(R.mipmap.remark_selected);
                remark1 = pojo.getRemark1();
           }

           if(pojo.getRemark2() != null) {
            iv_remark2.setImageResource(R.mipmap.remark_selected);
                remark2 = pojo.getRemark2();
           }
        }else{
            // Starting a new pojo with sql_status false makes the first save insert a new row.
            pojo = new MaterialPojo();
            sql_status = false;
        }

        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // A material answer of No needs remark1 or nc1, and a presence answer of Yes needs
                // remark2 or nc2. For example, material "No" with remark1 null and nc1 "Minor,x"
                // passes this check and goes on to save.
                if(material_status.equalsIgnoreCase("No") && remark1 == null && nc1 == null){
                    Toast.makeText(MaterialActivity.this, "It is mandatory to fill remarks or capture NC in case No option is selected for a requirement", Toast.LENGTH_LONG).show();
                }else if(presence_status.equalsIgnoreCase("yes") && remark2 == null && nc2 ==null){
                    Toast.makeText(MaterialActivity.this, "It is mandatory to fill remarks or capture NC in case yes option is selected for a requirement", Toast.LENGTH_LONG).show();

                }else {
                    // The center id is stored in the center-name field, which matches the key that
                    // getMaterialPojo is called with in init.
                    pojo.setCenter_name(center_id);
                    pojo.setMaterial_required(material_status);
                    pojo.setPresence(presence_status);

                    // The section counts as Done only when both questions are answered. For
                    // example, material "Yes" with presence "" saves as Pending.
                    if (material_status.length() > 0 && presence_status.length() > 0) {
                        saveIntoPrefs(center_id + "Material", "Done");
                    } else {
                        saveIntoPrefs(center_id + "Material", "Pending");
                    }
                    pojo.setImage1(image1);
                    pojo.setImage2(image2);
                    pojo.setRemark1(remark1);
                    pojo.setRemark2(remark2);
                    pojo.setNc1(nc1);
                    pojo.setNc2(nc2);

                    // The id read in init is copied back so the update targets the same row that
                    // was loaded.
                    if (sql_status) {
                        pojo.setId(id);
                        dataBaseHandler.UPDATE_MATERIAL(pojo);
                    } else {
                        Boolean status = dataBaseHandler.INSERT_MATERIAL(pojo);
                        System.out.println(status);
                    }
                    // The assessment list is read fresh for this center. The entry at index 3 is
                    // copied with its name and id, and only its status is changed to "Draft".
                    assessement_list = dataBaseHandler.getAssessmentList(center_id);
                    AssessmentStatusPojo assessementStatusPojo = new AssessmentStatusPojo();
                    assessementStatusPojo.setCenter_name(assessement_list.get(3).getCenter_name());
                    assessementStatusPojo.setAssessement_name(assessement_list.get(3).getAssessement_name());
                    assessementStatusPojo.setAssessement_status("Draft");
                    assessementStatusPojo.setId(assessement_list.get(3).getId());
                    dataBaseHandler.UPDATE_ASSESSMENT_STATUS(assessementStatusPojo);
                    Toast.makeText(MaterialActivity.this, "Data saved", Toast.LENGTH_LONG).show();
                    // Closes the screen after saving, which returns the user to the screen that
                    // opened it.
                    finish();
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        // A camera slot that already has a photo opens the preview, and otherwise starts a
        // capture. The NC and remark icons open their dialogs with the slot number.
        switch (view.getId()){
            case R.id.mat_iv_camera1:

                if(image1.length()>0){
                    showImageDialog(image1, 1);
                }
                else {
                captureImage(1);
                }
                break;
            case R.id.mat_iv_camera2:

                if(image2.length()>0){
                    showImageDialog(image2, 2);
                }
                else {
                    captureImage(2);
                }
                break;
            case R.id.mat_iv_nc1:
                displayNCDialog("NC",1);
                break;
            case R.id.mat_iv_nc2:
                displayNCDialog("NC",2);
                break;
            case R.id.mat_iv_remark1:
                displayCommonDialogWithHeader("Remark",1);
                break;
            case R.id.mat_iv_remark2:
                displayCommonDialogWithHeader("Remark",2);
                break;
        }
    }
    /**
     * Sets a status string only when the clicked button is now checked. The values "Yes", "No" and
     * "Na" are the ones init and the save check compare against, ignoring case.
     */
    public void onRadioButtonClicked(View view) {
        // Is the button now checked?
        boolean checked = ((RadioButton) view).isChecked();
        // Check which radio button was clicked
        switch(view.getId()) {

            case R.id.material_yes:
                if (checked) {
                    material_status = "Yes";
                }
                break;
            case R.id.material_no:
                if (checked) {
                    material_status = "No";
                }
                break;
            case R.id.material_na:
                if (checked) {
                    material_status = "Na";
                }
                break;

            case R.id.presence_yes:
                if (checked) {
                    presence_status = "Yes";
                }
                break;
            case R.id.presence_no:
                if (checked) {
                    presence_status = "No";
                }
                break;
            case R.id.presence_na:
                if (checked) {
                    presence_status = "Na";
                }
                break;
        }
    }

    private void captureImage(int position) {

        Intent imageCaptureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        try {

            // The file name is "bmh", a timestamp and "_", followed by the random part that
            // createTempFile adds, with "bmh" as the suffix.
            String date = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
            String imageFileName = "bmh" + date + "_";
            // If getAlbumDir returns null, File.createTempFile uses the system's default temporary
            // directory instead.
            imageF = File.createTempFile(imageFileName,
                    "bmh", getAlbumDir());
            // Continue only if the File was successfully created
            picUri = Uri.fromFile(imageF);
            // Up to Lollipop the camera gets a file URI. Newer versions get a FileProvider content
            // URI with the authority "<package>.provider". picUri always keeps the file URI, which
            // onActivityResult uses.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
                imageCaptureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(imageF));
            } else {
                imageCaptureIntent.putExtra(MediaStore.EXTRA_OUTPUT
                        , FileProvider.getUriForFile(this
                                , getApplicationContext().getPackageName() + ".provider", imageF));
            }
        } catch (IOException e) {
            // On failure the method returns before any activity is launched, so no camera is
            // opened.
            e.printStackTrace();
            return;
        }
        // The position becomes the request code, so onActivityResult can route the photo to image1
        // or image2. If file creation failed, the camera is not started.
        startActivityForResult(imageCaptureIntent, position);
    }

    /**
     * Returns the CameraPicture folder under the public Pictures directory when external storage
     * is mounted. It returns null when storage is not mounted or the folder cannot be created.
     */
    private File getAlbumDir() {
        File storageDir = null;

        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
                storageDir = new File(
                        Environment.getExternalStoragePublicDirectory(
                                Environment.DIRECTORY_PICTURES
                        )
                        , "CameraPicture"
                );
            } else {
                storageDir = new File(Environment.getExternalStorageDirectory()
                        + CAMERA_DIR
                        + "CameraPicture"
                );
            }
            if (storageDir != null) {
                // mkdirs also returns false when the folder already exists, so exists() separates
                // that case from a real failure.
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

        // Only a successful capture changes anything. A cancelled one keeps the previous path and
        // icon for that slot.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                if (picUri != null) {
                    // The stored path is whatever compressImage returns for the captured file's
                    // URI string.
                    image1 = compressImage(picUri.toString());
                    iv_camera1.setImageResource(R.mipmap.camera_selected);
                }
            }else if(requestCode == 2) {
                if (picUri != null) {
                    image2 = compressImage(picUri.toString());
                    iv_camera2.setImageResource(R.mipmap.camera_selected);
                }
            }
        }
    }
    public void displayNCDialog(String header_text, final int position) {
        // A new dialog is built on every call. The severity radios and the text field are
        // pre-filled from the slot's saved NC value.
        final Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(R.layout.custom_nc_dialog);
        if (!dialog.isShowing()) {
            final EditText edit_text = (EditText) dialog.findViewById(R.id.text_exit);
            final RadioButton majorButton = (RadioButton)dialog.findViewById(R.id.radio_majer);
            final RadioButton minorButton = (RadioButton)dialog.findViewById(R.id.radio_minor);

            TextView header = (TextView) dialog.findViewById(R.id.dialog_header);
            // The header is only made visible when text is given, but the text is set either way.
            if (!header_text.equals("")) {
                header.setVisibility(View.VISIBLE);
            }
            header.setText(header_text);

            Button btnYes = (Button) dialog.findViewById(R.id.btn_yes_exit);

            // Tapping a severity only updates the field for this dialog's slot. Nothing is stored
            // until the confirm button is pressed.
            majorButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(position == 1) {
                        radio_status1 = "Major";
                    }
                    if(position == 2) {
                        radio_status2 = "Major";
                    }
                }
            });
            minorButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(position == 1) {
                        radio_status1 = "Minor";
                    }
                    if(position == 2) {
                        radio_status2 = "Minor";
                    }
                }
            });

            if(position == 1 && nc1 !=null){
                try {
                    // The split is limited to two parts, so commas inside the text survive. For
                    // example, "Minor,Torn seal, left" gives "Minor" and "Torn seal, left". A
                    // value with no comma makes parts[1] throw, and the catch ignores it after the
                    // severity has already been set.
                    String[] parts = nc1.split(",",2);
                    radio_status1 = parts[0];

                    if(radio_status1.equalsIgnoreCase("Major")){
                        majorButton.setChecked(true);
                    }else if(radio_status1.equalsIgnoreCase("Minor")){
                        minorButton.setChecked(true);
                    }
                    edit_text.setText(parts[1]);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            if(position == 2 && nc2 !=null){
                try {
                    String[] parts = nc2.split(",",2);
                    radio_status2 = parts[0];

                    if(radio_status2.equalsIgnoreCase("Major")){
                        majorButton.setChecked(true);
                    }else if(radio_status2.equalsIgnoreCase("Minor")){
                        minorButton.setChecked(true);
                    }

                    edit_text.setText(parts[1]);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            ImageView ib_cross = (ImageView) dialog.findViewById(R.id.dialog_header_cross);

            ib_cross.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });

            btnYes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (position == 1) {
                        // Both conditions are always evaluated, because the non-short-circuit & is
                        // used. A commit needs a chosen severity and non-empty text, and otherwise
                        // a toast asks for the details.
                        Boolean status_list = (radio_status1 !=null);
                        Boolean status_text = (edit_text.getText().toString().length() > 0);
                        if (status_list & status_text) {
                            // Builds the "severity,text" format that the pre-fill split and the
                            // save check rely on.
                            nc1 = radio_status1 + "," + edit_text.getText().toString();
                            iv_nc1.setImageResource(R.mipmap.nc_selected);
                            radio_status1 = "";
                            dialog.dismiss();
                            // Hides the soft keyboard that the dialog's text field may have left
                            // open.
                            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

                        } else {
                            Toast.makeText(MaterialActivity.this, "Please capture NC details", Toast.LENGTH_LONG).show();
                        }
                    }

                    if (position == 2) {
                        Boolean status_list = (radio_status2 != null);
                        Boolean status_text = (edit_text.getText().toString().length() > 0);
                        if (status_list & status_text) {
                            nc2 = radio_status2 + "," + edit_text.getText().toString();
                            iv_nc2.setImageResource(R.mipmap.nc_selected);
                            radio_status2 = "";
                            dialog.dismiss();
                            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

                        } else {
                            Toast.makeText(MaterialActivity.this, "Please capture NC details", Toast.LENGTH_LONG).show();
                        }
                    }
                }
            });
            dialog.show();
        }
    }
    /**
     * Same flow as the NC dialog but with text only. The saved remark is pre-filled, and an empty
     * field is refused with a toast.
     */
    public void displayCommonDialogWithHeader(String header_text, final int position) {
        final Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(R.layout.custom_dialog_small);
        if (!dialog.isShowing()) {
            final EditText edit_text = (EditText) dialog.findViewById(R.id.text_exit);
            TextView header = (TextView) dialog.findViewById(R.id.dialog_header);
            if (!header_text.equals("")) {
                header.setVisibility(View.VISIBLE);
            }
            header.setText(header_text);
            Button btnYes = (Button) dialog.findViewById(R.id.btn_yes_exit);

            ImageView ib_cross = (ImageView) dialog.findViewById(R.id.dialog_header_cross);

            ib_cross.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            if(position == 1 && remark1 !=null){
               edit_text.setText(remark1);
            }

            if(position == 2 && remark2 !=null){
                edit_text.setText(remark2);
            }

            btnYes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (position == 1) {
                        if (edit_text.getText().toString().length() > 0) {
                            // Committing sets the remark icon, so a later save can use this remark
                            // to meet the No/Yes requirement.
                            remark1 = edit_text.getText().toString();
                            iv_remark1.setImageResource(R.mipmap.remark_selected);
                            dialog.dismiss();
                            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

                        } else {
                            Toast.makeText(MaterialActivity.this, "Please capture Remark details", Toast.LENGTH_LONG).show();
                        }
                    }

                    if (position == 2) {
                        if (edit_text.getText().toString().length() > 0) {
                            remark2 = edit_text.getText().toString();
                            iv_remark2.setImageResource(R.mipmap.remark_selected);
                            dialog.dismiss();
                            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

                        } else {
                            Toast.makeText(MaterialActivity.this, "Please capture Remark details", Toast.LENGTH_LONG).show();
                        }
                    }
                }
            });
            dialog.show();
        }
    }
    @Override
    public void onBackPressed() {
        // After the default back handling, a slide transition is applied to the exit.
        super.onBackPressed();
        finish();
        overridePendingTransition(R.anim.pull_in_left,R.anim.push_out_right);
    }

    /**
     * Shows the stored photo for a slot. OK and the cross only close the dialog, while retry
     * closes it and starts a new capture for the same slot, whose result then replaces the path.
     */
    public void showImageDialog(String path, final int position){
        imageDialog = new Dialog(MaterialActivity.this,android.R.style.Theme_Translucent_NoTitleBar);
        imageDialog.setContentView(R.layout.image_dialog);
        Button btnYes = (Button) imageDialog.findViewById(R.id.btn_yes_ok);
        Button btnRetry = (Button) imageDialog.findViewById(R.id.btn_yes_retry);
        ImageView cross = (ImageView) imageDialog.findViewById(R.id.dialog_header_cross);
        final ImageView imageview = (ImageView)imageDialog.findViewById(R.id.camera_view);

        // The dialog is shown before its listeners and the image load are set up.
        imageDialog.show();
        btnYes.setOnClickListener(new View.OnClickListener() {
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

        btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageDialog.dismiss();
                captureImage(position);
            }
        });
        try{
            // Glide loads the path into the preview and caches it on disk. The call is inside try
            // so that an error while setting up the load does not close the screen.
            Glide.with(MaterialActivity.this).load(path)
                    .crossFade()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageview);
        }catch (Exception e){
            e.printStackTrace();
        }

    }
}
