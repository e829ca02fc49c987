/*
 * Records a documentation checklist for one collection center. Three requirements each take a Yes,
 * No or Na answer, an optional remark, an optional NC (a severity plus text) and an optional
 * photo. On start it loads any saved DocumentationPojo for the center_id passed in the intent and
 * restores the radio checks, icons and field values. Radio callbacks, dialogs, the camera result
 * and the save handler all read and write the same instance fields. Saving checks the answers,
 * marks the section Done or Pending in shared preferences, inserts or updates the row, sets the
 * assessment entry at index 5 to Draft, and closes the screen.
 */
package com.eltezo.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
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
import com.eltezo.pojo.DocumentationPojo;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class DocumentationActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Folder under the external storage root, used by getAlbumDir only on its pre-Froyo branch.
     */
    private static final String CAMERA_DIR = "/dcim/";
    private TextView collection_center;
    private RadioButton list_of_services_yes, list_of_services_no, list_of_services_na, sample_collection_yes,
            sample_collection_no, sample_collection_na, internal_audit_yes, internal_audit_no, internal_audit_na;
    private ImageView list_of_services_remark1, sample_collection_remark2, internal_audit_remark3, list_of_services_nc1,
            sample_collection_nc2, internal_audit_nc3, list_of_services_image1, sample_collection_image2, internal_audit_image3;
    /**
     * nc1 to nc3 hold "severity,text" strings built by the NC dialog. radio_status1 to
     * radio_status3 hold the severity picked in that dialog until OK is pressed. center_id keys
     * the database row and the preference entry, while Center_name is only displayed.
     */
    private String Center_name, center_id, nc1, nc2, nc3, radio_status1, radio_status2, radio_status3;
    private Button btn_save;
    /**
     * Image paths start as "" rather than null, so onClick can test length() to choose between a
     * preview and a new capture. Remarks start null, and save validation treats null as no remark.
     */
    private String image1 = "", image2 = "", image3 = "", remark1, remark2, remark3;
    /**
     * Each status string starts as "", meaning unanswered. Save uses their lengths to choose Done
     * or Pending, and a "No" value (ignoring case) to demand a remark or NC.
     */
    private String list_of_services,sample_collection,internal_audit,list_of_services_status = "",
            sample_collection_status = "",internal_audit_status = "";
    /**
     * Reloaded from the database on each save, and only index 5 is read.
     */
    private ArrayList<AssessmentStatusPojo> assessement_list;
    private DataBaseHandler databaseHandler;
    /**
     * True when a saved row was found for this center, so save calls UPDATE_Documentation instead
     * of INSERT_DOCUMENTATION.
     */
    private Boolean sql_status = false;
    private DocumentationPojo pojolist;
    private SharedPreferences sharedPreferences;
    private Dialog imageDialog;
    private Uri picUri;
    /**
     * Request code for the runtime permission request, kept apart from the camera request codes 1
     * to 3 that onActivityResult handles.
     */
    private static final int CAMERA_RESULT = 202;
    /**
     * Slot 1 to 3 that asked for the camera. Stored so onRequestPermissionsResult, which runs
     * later, can start the capture for that same slot.
     */
    private int camera_slot;
    /**
     * Both lists are rebuilt on every camera tap from the grant state and the per-permission
     * preference flags.
     */
    private ArrayList<String> permissionsToRequest;
    private ArrayList<String> permissionsRejected;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.actvity_documentation);
        setDrawerbackIcon("Assessement Sections");
        // init looks up views in the layout just set, so it must run after setContentView.
        init();
    }

    /**
     * Binds the views, restores any saved answers for the center, and installs the save handler.
     * All nine icons share this activity's onClick, which dispatches on the view id.
     */
    private void init() {
        list_of_services_yes = (RadioButton) findViewById(R.id.list_of_services_yes);
        list_of_services_no = (RadioButton) findViewById(R.id.list_of_services_no);
        list_of_services_na = (RadioButton) findViewById(R.id.list_of_services_na);
        sample_collection_yes = (RadioButton) findViewById(R.id.sample_collection_yes);
        sample_collection_no = (RadioButton) findViewById(R.id.sample_collection_no);
        sample_collection_na = (RadioButton) findViewById(R.id.sample_collection_na);
        internal_audit_yes = (RadioButton) findViewById(R.id.internal_audit_yes);
        internal_audit_no = (RadioButton) findViewById(R.id.internal_audit_no);
        internal_audit_na = (RadioButton) findViewById(R.id.internal_audit_na);
        list_of_services_remark1 = (ImageView) findViewById(R.id.list_of_services_remark1);
        sample_collection_remark2 = (ImageView) findViewById(R.id.sample_collection_remark2);
        internal_audit_remark3 = (ImageView) findViewById(R.id.internal_audit_remark3);
        list_of_services_nc1 = (ImageView) findViewById(R.id.list_of_services_nc1);
        sample_collection_nc2 = (ImageView) findViewById(R.id.sample_collection_nc2);
        internal_audit_nc3 = (ImageView) findViewById(R.id.internal_audit_nc3);
        list_of_services_image1 = (ImageView) findViewById(R.id.list_of_services_image1);
        sample_collection_image2 = (ImageView) findViewById(R.id.sample_collection_image2);
        internal_audit_image3 = (ImageView) findViewById(R.id.internal_audit_image3);
        collection_center = (TextView) findViewById(R.id.collection_center);
        list_of_services_remark1.setOnClickListener(this);
        sample_collection_remark2.setOnClickListener(this);
        internal_audit_remark3.setOnClickListener(this);
        list_of_services_nc1.setOnClickListener(this);
        sample_collection_nc2.setOnClickListener(this);
        internal_audit_nc3.setOnClickListener(this);
        list_of_services_image1.setOnClickListener(this);
        sample_collection_image2.setOnClickListener(this);
        internal_audit_image3.setOnClickListener(this);
        btn_save = (Button) findViewById(R.id.btn_Save);

        databaseHandler = DataBaseHandler.getInstance(this);
        assessement_list = new ArrayList<>();
        // This object is replaced at once by the database lookup below; the else branch builds a
        // fresh one when the lookup finds nothing.
        pojolist = new DocumentationPojo();

        // center_id comes from the launching intent and is the key for the database row, the
        // preference key and the assessment list lookup.
        Center_name = getIntent().getStringExtra("Center_name");
        center_id = getIntent().getStringExtra("center_id");
        collection_center.setText(Center_name);

        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);

        // A null result means no row exists for this center, which selects the insert path on
        // save.
        pojolist = databaseHandler.getDocumentationPojo(center_id);
        if (pojolist != null) {
            sql_status = true;
            // The stored answer restores both the radio and the status string, so saving without
            // touching the radios keeps the old answer. A value other than Yes, Na or No (compared
            // ignoring case) leaves all three radios unchecked but still becomes the status.
            if (pojolist.getList_of_services() != null) {
                list_of_services_status = pojolist.getList_of_services();
                if (pojolist.getList_of_services().equalsIgnoreCase("Yes")) {
                    list_of_services_yes.setChecked(true);
                } else if (pojolist.getList_of_services().equalsIgnoreCase("Na"))
                    list_of_services_na.setChecked(true);
                else if (pojolist.getList_of_services().equalsIgnoreCase("No"))
                    list_of_services_no.setChecked(true);
            }
            if (pojolist.getSample_collection() != null) {
                sample_collection_status = pojolist.getSample_collection();
                if (pojolist.getSample_collection().equalsIgnoreCase("Yes")) {
                    sample_collection_yes.setChecked(true);
                } else if (pojolist.getSample_collection().equalsIgnoreCase("Na"))
                    sample_collection_na.setChecked(true);
                else if (pojolist.getSample_collection().equalsIgnoreCase("No"))
                    sample_collection_no.setChecked(true);
            }
            if (pojolist.getInternal_audit() != null) {
                internal_audit_status = pojolist.getInternal_audit();
                if (pojolist.getInternal_audit().equalsIgnoreCase("Yes")) {
                    internal_audit_yes.setChecked(true);
                } else if (pojolist.getInternal_audit().equalsIgnoreCase("Na"))
                    internal_audit_na.setChecked(true);
                else if (pojolist.getInternal_audit().equalsIgnoreCase("No"))
                    internal_audit_no.setChecked(true);
            }
            // A stored NC turns its icon to the selected image and reloads the "severity,text"
            // string that displayNCDialog splits when reopened.
            if (pojolist.getNc1() != null) {
                list_of_services_nc1.setImageResource(R.mipmap.nc_selected);
                nc1 = pojolist.getNc1();
            }
            if (pojolist.getNc2() != null) {
                sample_collection_nc2.setImageResource(R.mipmap.nc_selected);
                nc2 = pojolist.getNc2();
            }
            if (pojolist.getNc3() != null) {
                internal_audit_nc3.setImageResource(R.mipmap.nc_selected);
                nc3 = pojolist.getNc3();
            }
            // Stored remarks are restored the same way. Save validation tests these fields only
            // against null.
            if (pojolist.getRemark1() != null) {
                list_of_services_remark1.setImageResource(R.mipmap.remark_selected);
                remark1 = pojolist.getRemark1();
            }
            if (pojolist.getRemark2() != null) {
                sample_collection_remark2.setImageResource(R.mipmap.remark_selected);
                remark2 = pojolist.getRemark2();
            }
            if (pojolist.getRemark3() != null) {
                internal_audit_remark3.setImageResource(R.mipmap.remark_selected);
                remark3 = pojolist.getRemark3();
            }
            // A null or empty stored path leaves its image field at the "" default, so tapping the
            // camera icon starts a new capture instead of a preview.
            try {
                if (pojolist.getImage1() != null && pojolist.getImage1().length() > 0) {
                    list_of_services_image1.setImageResource(R.mipmap.camera_selected);
                    image1 = pojolist.getImage1();
                }
                if (pojolist.getImage2() != null && pojolist.getImage2().length() > 0) {
                    sample_collection_image2.setImageResource(R.mipmap.camera_selected);
                    image2 = pojolist.getImage2();
                }
                if (pojolist.getImage3() != null && pojolist.getImage3().length() > 0) {
                    internal_audit_image3.setImageResource(R.mipmap.camera_selected);
                    image3 = pojolist.getImage3();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            // A fresh pojo is needed for the insert path because the lookup returned null.
            pojolist = new DocumentationPojo();
            sql_status = false;
        }

        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in order, and the first requirement answered No with neither a
                // remark nor an NC shows the toast and stops the save. For example, a status of
                // "No", remark1 null and nc1 "Minor,Torn page" passes, because an NC alone is
                // enough.
                if (list_of_services_status.equalsIgnoreCase("No") && remark1 == null && nc1 == null) {
                    Toast.makeText(DocumentationActivity.this, "It is mandatory to fill remarks or capture NC in case No option is selected for a requirement", Toast.LENGTH_LONG).show();
                } else if (sample_collection_status.equalsIgnoreCase("No") && remark2 == null && nc2 == null) {
                    Toast.makeText(DocumentationActivity.this, "It is mandatory to fill remarks or capture NC in case No option is selected for a requirement", Toast.LENGTH_LONG).show();
                } else if (internal_audit_status.equalsIgnoreCase("No") && remark3 == null && nc3 == null) {
                    Toast.makeText(DocumentationActivity.this, "It is mandatory to fill remarks or capture NC in case No option is selected for a requirement", Toast.LENGTH_LONG).show();
                } else {
                    // The center_id value goes into the center_name field, matching the key that
                    // getDocumentationPojo(center_id) uses to find the row.
                    pojolist.setCenter_name(center_id);
                    pojolist.setList_of_services(list_of_services_status);
                    pojolist.setSample_collection(sample_collection_status);
                    pojolist.setInternal_audit(internal_audit_status);
                    // The section is Done only when all three requirements have an answer. For
                    // example, Yes, Na and "" give Pending under the key center_id +
                    // "Documentation".
                    if (list_of_services_status.length() > 0 && sample_collection_status.length() > 0 && internal_audit_status.length() > 0) {
                        saveIntoPrefs(center_id + "Documentation", "Done");
                    } else {
                        saveIntoPrefs(center_id + "Documentation", "Pending");
                    }
                    // An image field is "" when no photo was taken, while remark and NC fields may
                    // be null.
                    pojolist.setImage1(image1);
                    pojolist.setImage2(image2);
                    pojolist.setImage3(image3);
                    pojolist.setRemark1(remark1);
                    pojolist.setRemark2(remark2);
                    pojolist.setRemark3(remark3);
                    pojolist.setNc1(nc1);
                    pojolist.setNc2(nc2);
                    pojolist.setNc3(nc3);
                    // After an insert, sql_status stays false, but finish() below ends this
                    // instance, so no second save runs against it.
                    if (sql_status) {
                        databaseHandler.UPDATE_Documentation(pojolist);
                    } else {
                        Boolean aBoolean = databaseHandler.INSERT_DOCUMENTATION(pojolist);
                        System.out.println(aBoolean);
                    }

                    //update status of ASSESSMENT LIST
                    assessement_list = databaseHandler.getAssessmentList(center_id);
                    AssessmentStatusPojo pojo = new AssessmentStatusPojo();
                    pojo.setCenter_name(assessement_list.get(5).getCenter_name());
                    pojo.setAssessement_name(assessement_list.get(5).getAssessement_name());
                    pojo.setAssessement_status("Draft");
                    pojo.setId(assessement_list.get(5).getId());
                    databaseHandler.UPDATE_ASSESSMENT_STATUS(pojo);

                    Toast.makeText(DocumentationActivity.this, "Data saved", Toast.LENGTH_LONG).show();
                    finish();
                }
            }
        });
    }

    /**
     * Maps the id of a clicked radio to its requirement's status string. This method is not
     * registered in init. A call for an unchecked button leaves the status unchanged.
     */
    public void onRadioButtonClicked(View view) {
        boolean checked = ((RadioButton) view).isChecked();
        switch (view.getId()) {
            case R.id.list_of_services_yes:
                if (checked) {
                    list_of_services_status = "Yes";
                }
                break;
            case R.id.list_of_services_no:
                if (checked)
                    list_of_services_status = "No";
                break;
            case R.id.list_of_services_na:
                if (checked)
                    list_of_services_status = "Na";
                break;
            case R.id.sample_collection_yes:
                if (checked) {
                    sample_collection_status = "Yes";
                }
                break;
            case R.id.sample_collection_no:
                if (checked)
                    sample_collection_status = "No";
                break;
            case R.id.sample_collection_na:
                if (checked)
                    sample_collection_status = "Na";
                break;
            case R.id.internal_audit_yes:
                if (checked) {
                    internal_audit_status = "Yes";
                }
                break;
            case R.id.internal_audit_no:
                if (checked)
                    internal_audit_status = "No";
                break;
            case R.id.internal_audit_na:
                if (checked)
                    internal_audit_status = "Na";
                break;
        }
    }

    /**
     * Temp file created by the most recent captureImage call.
     */
    private File imageF;

    /**
     * Capture image from camera; the result comes back with the given request code.
     */
    private void captureImage(int requestCode) {
        Intent cameraIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        // The timestamp only resolves to seconds; createTempFile inserts its own random digits
        // between prefix and suffix, so two captures in the same second still get distinct files.
        // The suffix "bmh" is appended as given, with no dot.
        SimpleDateFormat timeStampFormat = new SimpleDateFormat("yyyyMMdd_HHmmss");
        Date now = new Date();
        String timeStamp = timeStampFormat.format(now);
        File photo;
        try {
            // place where to store camera taken picture
            photo = File.createTempFile(
                    "bmh" + timeStamp + "_",
                    "bmh",
                    getAlbumDir());
            imageF = photo;
            picUri = Uri.fromFile(photo);
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
                cameraIntent
                        .putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photo));
            } else {
                Uri contentUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", photo);
                cameraIntent
                        .putExtra(MediaStore.EXTRA_OUTPUT, contentUri);

            }

        } catch (IOException e) {
            e.printStackTrace();
            // without a file to write to, the camera is not started
            return;
        }
        // The request code 1 to 3 comes back unchanged in onActivityResult and selects which slot
        // receives the photo.
        startActivityForResult(cameraIntent,
                requestCode);
    }

    /**
     * Returns a CameraPicture folder under public Pictures, or under /dcim/ on pre-Froyo devices,
     * creating it if needed. Returns null when external storage is not mounted or the folder
     * cannot be created.
     */
    private File getAlbumDir() {
        File storageDir = null;

        if (Environment.MEDIA_MOUNTED.equals(Environment
                .getExternalStorageState())) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
                storageDir = new File(
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                        "CameraPicture");
            } else {
                storageDir = new File(Environment.getExternalStorageDirectory()
                        + CAMERA_DIR + "CameraPicture");
            }

            if (storageDir != null) {
                // mkdirs also returns false when the folder already exists, so exists() tells that
                // case apart from a real failure.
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

        // A cancelled or failed capture leaves the slot's image path and icon unchanged.
        if (resultCode == RESULT_OK) {
            // Codes 1, 2 and 3 map to image1, image2 and image3. Each stores the value
            // compressImage returns for the shared picUri as its path.
            if (requestCode == 1) {
                if (picUri != null) {
                    image1 = compressImage(picUri.toString());
                    list_of_services_image1.setImageResource(R.mipmap.camera_selected);
                }
            } else if (requestCode == 2) {
                if (picUri != null) {
                    image2 = compressImage(picUri.toString());
                    sample_collection_image2.setImageResource(R.mipmap.camera_selected);
                }
            } else if (requestCode == 3) {
                if (picUri != null) {
                    image3 = compressImage(picUri.toString());
                    internal_audit_image3.setImageResource(R.mipmap.camera_selected);
                }
            }
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        // Sets the slide animation for this activity closing.
        overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.list_of_services_remark1:
                displayCommonDialogWithHeader("Remark", 1);
                break;
            case R.id.sample_collection_remark2:
                displayCommonDialogWithHeader("Remark", 2);
                break;
            case R.id.internal_audit_remark3:
                displayCommonDialogWithHeader("Remark", 3);
                break;
            case R.id.list_of_services_nc1:
                displayNCDialog("NC", 1);
                break;
            case R.id.sample_collection_nc2:
                displayNCDialog("NC", 2);
                break;
            case R.id.internal_audit_nc3:
                displayNCDialog("NC", 3);
                break;
            case R.id.list_of_services_image1:
                // A non-empty path opens the preview dialog, which also offers a retake. An empty
                // path goes through the permission flow before any capture.
                if (image1.length() > 0) {
                    showImageDialog(image1, 1);
                } else {
                    addPermissionDialogCamera(1);
                }
                break;
            case R.id.sample_collection_image2:
                if (image2.length() > 0) {
                    showImageDialog(image2, 2);
                } else {
                    addPermissionDialogCamera(2);
                }
                break;
            case R.id.internal_audit_image3:
                if (image3.length() > 0) {
                    showImageDialog(image3, 3);

                } else {
                    addPermissionDialogCamera(3);
                }
                break;
        }
    }

    /**
     * Stores the slot first, because the grant result arrives asynchronously. The whole flow sits
     * inside the API 23 check, so on older versions this method starts no capture.
     */
    private void addPermissionDialogCamera(int requestCode) {
        camera_slot = requestCode;
        ArrayList<String> permissions = new ArrayList<>();
        permissions.add(android.Manifest.permission.CAMERA);
        permissions.add(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);

        // Unasked means not granted and the preference flag is still true, the default. Rejected
        // means not granted and the flag has been set to false by markAsAsked.
        permissionsToRequest = findUnAskedPermissions(permissions, sharedPreferences);
        permissionsRejected = findRejectedPermissions(permissions, sharedPreferences);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // When anything is still unasked, the system dialog is shown and each permission is
            // marked as asked. The capture then starts in onRequestPermissionsResult.
            if (permissionsToRequest.size() > 0) {
                requestPermissions(permissionsToRequest.toArray(new String[permissionsToRequest.size()]),
                        CAMERA_RESULT);
                for (String perms : permissionsToRequest) {
                    markAsAsked(perms, sharedPreferences);
                }
            } else {
                // Reached when every missing permission was already asked. The capture starts
                // unless both are rejected. For example, with both granted, 0 < 2 holds and the
                // capture starts; with both rejected, 2 < 2 fails.
                if (permissionsRejected.size() < permissions.size()) {
                    captureImage(requestCode);
                }
                if (permissionsRejected.size() > 0) {
                    try {
                        requestPermissions(permissionsToRequest.toArray(new String[permissionsToRequest.size()]),
                                CAMERA_RESULT);
                        for (String perms : permissionsToRequest) {
                            markAsAsked(perms, sharedPreferences);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Collects each wanted permission that is neither granted nor yet marked as asked.
     */
    public ArrayList<String> findUnAskedPermissions(ArrayList<String> wanted, SharedPreferences sharedPreferences) {
        ArrayList<String> result = new ArrayList<>();

        for (String perm : wanted) {
            if (!hasPermission(perm) && shouldWeAsk(perm, sharedPreferences)) {
                result.add(perm);
            }
        }
        return result;
    }

    /**
     * Collects each wanted permission that is not granted and is already marked as asked.
     */
    public ArrayList<String> findRejectedPermissions(ArrayList<String> wanted, SharedPreferences sharedPreferences) {
        ArrayList<String> result = new ArrayList<String>();
        for (String perm : wanted) {
            if (!hasPermission(perm) && !shouldWeAsk(perm, sharedPreferences)) {
                result.add(perm);
            }
        }
        return result;
    }


    @Override
    public boolean hasPermission(String perm) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && canMakeSmores()) {
            return (checkSelfPermission(perm) == PackageManager.PERMISSION_GRANTED);
        }
        return true;
    }



    @Override
    public void markAsAsked(String perm, SharedPreferences sharedPreferences) {
        sharedPreferences.edit().putBoolean(perm, false).apply();

    }


    /**
     * Restores the flag to true so the next camera tap asks for the permission again.
     */
    public void clearMarkAsAsked(String perm, SharedPreferences sharedPreferences) {
        sharedPreferences.edit().putBoolean(perm, true).apply();
    }


    @Override
    public boolean canMakeSmores() {
        return (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1);
    }


    /**
     * A permission never stored in preferences reads as true, meaning it may still be requested.
     */
    public boolean shouldWeAsk(String permission, SharedPreferences sharedPreferences) {
        return sharedPreferences.getBoolean(permission, true);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Reads the current grant state rather than grantResults. If both permissions are held,
        // the capture starts for camera_slot. Otherwise both are added to the rejected list and
        // their flags are cleared, so the next tap requests them again.
        if (requestCode == CAMERA_RESULT) {
            if (hasPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) &&
                    hasPermission(android.Manifest.permission.CAMERA)) {
                // After a grant the capture goes to the slot that started the request.
                captureImage(camera_slot);
            } else {
                permissionsRejected.add(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
                permissionsRejected.add(android.Manifest.permission.CAMERA);
                clearMarkAsAsked(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, sharedPreferences);
                clearMarkAsAsked(android.Manifest.permission.CAMERA, sharedPreferences);
            }
        }
    }

    /**
     * Builds a new remark dialog for slot 1 to 3 on each call.
     */
    public void displayCommonDialogWithHeader(String header, final int position) {
        final Dialog remarkDialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        remarkDialog.setContentView(R.layout.custom_dialog_small);
        // A freshly built dialog is not yet showing, so this block runs on every call.
        if (!remarkDialog.isShowing()) {
            final EditText edit_text = (EditText) remarkDialog.findViewById(R.id.text_exit);
            TextView dialog_header = (TextView) remarkDialog.findViewById(R.id.dialog_header);
            // The header stays hidden unless the text is non-empty.
            if (!header.equals("")) {
                dialog_header.setVisibility(View.VISIBLE);
            }
            dialog_header.setText(header);
            Button btn_yes_exit = (Button) remarkDialog.findViewById(R.id.btn_yes_exit);
            ImageView dialog_header_cross = (ImageView) remarkDialog.findViewById(R.id.dialog_header_cross);
            dialog_header_cross.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    remarkDialog.dismiss();
                }
            });
            // Prefills the editor with the slot's current remark, so reopening edits it rather
            // than starting blank.
            if (position == 1) {
                if (remark1 != null)
                    edit_text.setText(remark1);
            }
            if (position == 2) {
                if (remark2 != null)
                    edit_text.setText(remark2);
            }
            if (position == 3) {
                if (remark3 != null)
                    edit_text.setText(remark3);
            }
            // Empty text keeps the dialog open and shows a toast. Non-empty text stores the
            // remark, marks the icon, dismisses the dialog and hides the keyboard. Closing with
            // the cross discards edits and keeps any earlier remark.
            btn_yes_exit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (position == 1) {
                        if (edit_text.getText().toString().length() > 0) {
                            remark1 = edit_text.getText().toString();
                            list_of_services_remark1.setImageResource(R.mipmap.remark_selected);
                            remarkDialog.dismiss();
                            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                        } else {
                            Toast.makeText(DocumentationActivity.this, "Please capture Remark details", Toast.LENGTH_LONG).show();
                        }
                    } else if (position == 2) {
                        if (edit_text.getText().toString().length() > 0) {
                            remark2 = edit_text.getText().toString();
                            sample_collection_remark2.setImageResource(R.mipmap.remark_selected);
                            remarkDialog.dismiss();
                            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                        } else {
                            Toast.makeText(DocumentationActivity.this, "Please capture Remark details", Toast.LENGTH_LONG).show();
                        }
                    } else if (position == 3) {
                        if (edit_text.getText().toString().length() > 0) {
                            remark3 = edit_text.getText().toString();
                            internal_audit_remark3.setImageResource(R.mipmap.remark_selected);
                            remarkDialog.dismiss();
                            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                        } else {
                            Toast.makeText(DocumentationActivity.this, "Please capture Remark details", Toast.LENGTH_LONG).show();
                        }
                    }
                }
            });
            remarkDialog.show();
        }
    }

    /**
     * Builds a new NC dialog for slot 1 to 3 with a Major or Minor choice and a description. On OK
     * it stores "severity,text" in the slot's nc field.
     */
    public void displayNCDialog(String header, final int position) {
        final Dialog ncDialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        ncDialog.setContentView(R.layout.custom_nc_dialog);
        if (!ncDialog.isShowing()) {
            final EditText edit_text = (EditText) ncDialog.findViewById(R.id.text_exit);
            RadioButton radio_majer = (RadioButton) ncDialog.findViewById(R.id.radio_majer);
            RadioButton radio_minor = (RadioButton) ncDialog.findViewById(R.id.radio_minor);
            TextView dialog_header = (TextView) ncDialog.findViewById(R.id.dialog_header);
            if (!header.equals("")) {
                dialog_header.setVisibility(View.VISIBLE);
            }
            dialog_header.setText(header);
            Button btn_yes_exit = (Button) ncDialog.findViewById(R.id.btn_yes_exit);
            // The radio clicks write the severity for the slot at once, before OK is pressed.
            // Closing with the cross leaves that severity set.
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
                }
            });
            // The stored NC is split at its first comma only, so commas inside the text survive.
            // For example, "Major,Late, missing" gives "Major" and "Late, missing". A string with
            // no comma yields one element; result1[1] then throws, and the catch leaves the text
            // empty after the severity is restored.
            if (position == 1) {
                if (nc1 != null) {
                    try {
                        String[] result1 = nc1.split(",", 2);
                        radio_status1 = result1[0];
                        if (radio_status1.equalsIgnoreCase("Major"))
                            radio_majer.setChecked(true);
                        else if (radio_status1.equalsIgnoreCase("Minor"))
                            radio_minor.setChecked(true);
                        edit_text.setText(result1[1]);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
            if (position == 2) {
                if (nc2 != null) {
                    try {
                        String[] result2 = nc2.split(",", 2);
                        radio_status2 = result2[0];
                        if (radio_status2.equalsIgnoreCase("Major"))
                            radio_majer.setChecked(true);
                        else if (radio_status2.equalsIgnoreCase("Minor"))
                            radio_minor.setChecked(true);
                        edit_text.setText(result2[1]);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
            if (position == 3) {
                if (nc3 != null) {
                    try {
                        String[] result3 = nc3.split(",", 2);
                        radio_status3 = result3[0];
                        if (radio_status3.equalsIgnoreCase("Major"))
                            radio_majer.setChecked(true);
                        else if (radio_status3.equalsIgnoreCase("Minor"))
                            radio_minor.setChecked(true);
                        edit_text.setText(result3[1]);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
            ImageView dialog_header_cross = (ImageView) ncDialog.findViewById(R.id.dialog_header_cross);
            dialog_header_cross.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ncDialog.dismiss();
                }
            });
            btn_yes_exit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (position == 1) {
                        // Requires a severity and non-empty text. For example, "Minor" with
                        // "Expired" stores nc1 as "Minor,Expired" and marks the icon.
                        if (radio_status1 != null & edit_text.getText().toString().length() > 0) {
                            nc1 = radio_status1 + "," + edit_text.getText().toString();
                            list_of_services_nc1.setImageResource(R.mipmap.nc_selected);
                            radio_status1 = "";
                            ncDialog.dismiss();
                            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                        } else {
                            Toast.makeText(DocumentationActivity.this, "Please capture NC details", Toast.LENGTH_LONG).show();
                        }
                    } else if (position == 2) {
                        if (radio_status2 != null & edit_text.getText().toString().length() > 0) {
                            nc2 = radio_status2 + "," + edit_text.getText().toString();
                            sample_collection_nc2.setImageResource(R.mipmap.nc_selected);
                            radio_status2 = "";
                            ncDialog.dismiss();
                            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                        } else {
                            Toast.makeText(DocumentationActivity.this, "Please capture NC details", Toast.LENGTH_LONG).show();
                        }
                    } else if (position == 3) {
                        if (radio_status3 != null & edit_text.getText().toString().length() > 0) {
                            nc3 = radio_status3 + "," + edit_text.getText().toString();
                            internal_audit_nc3.setImageResource(R.mipmap.nc_selected);
                            radio_status3 = "";
                            ncDialog.dismiss();
                            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                        } else {
                            Toast.makeText(DocumentationActivity.this, "Please capture NC details", Toast.LENGTH_LONG).show();
                        }
                    }
                }
            });
            ncDialog.show();
        }
    }

    /**
     * Previews a stored photo through the shared imageDialog field. OK or the cross just closes
     * it, while Retry closes it and calls captureImage for the same slot without going through the
     * permission check.
     */
    public void showImageDialog(final String imagePath,final int position) {

        imageDialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        imageDialog.setContentView(R.layout.image_dialog);
        Button btn_yes_ok = (Button) imageDialog.findViewById(R.id.btn_yes_ok);
        Button btn_yes_retry = (Button) imageDialog.findViewById(R.id.btn_yes_retry);
        ImageView dialog_header_cross =(ImageView) imageDialog.findViewById(R.id.dialog_header_cross);
        ImageView img_view = (ImageView) imageDialog.findViewById(R.id.camera_view);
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
            public void onClick(View v) {
                imageDialog.dismiss();
                captureImage(position);
            }
        });

        // Glide loads the stored path into the dialog's view after the dialog is shown, fading the
        // image in when it is ready. DiskCacheStrategy.ALL caches both the source and the resized
        // result.
        try {
            Glide.with(this)
                    .load(imagePath)
                    .crossFade()
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(img_view);

        }catch (Exception e){
            e.printStackTrace();
        }
    }

}
