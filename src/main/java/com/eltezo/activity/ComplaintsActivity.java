/*
 * Records one center's answers to two complaint-handling questions, collection and laboratory.
 * Each answer is Yes, No or Na and can carry a remark, an NC note with Major or Minor severity,
 * and a photo. init loads the center's saved ComplaintsPojo and restores the radio buttons, icons
 * and string fields. Radio clicks, dialogs and camera results then change those fields until Save
 * copies them back into the pojo and updates or inserts it, depending on sql_status. Photo capture
 * first passes a runtime-permission check, and camera_slot and the request codes 1 and 2 route the
 * result to the right question. After saving, the eleventh assessment entry for the center is
 * marked "Draft" and the activity closes.
 */
package com.eltezo.activity;

import android.Manifest;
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
import com.eltezo.pojo.ComplaintsPojo;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class ComplaintsActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Answer buttons for the two questions. init checks them from the stored record, but Save
     * reads only the two status strings, never these buttons directly.
     */
    private RadioButton complaints_collection_yes, complaints_collection_no, complaints_collection_na,
            complaints_laboratory_yes, complaints_laboratory_no, complaints_laboratory_na;
    /**
     * Icons that open the remark, NC and photo flows for question 1 or 2; each switches to its
     * "selected" image once a value exists.
     */
    private ImageView complaints_remark1, complaints_remark2, complaints_nc1, complaints_nc2,
            complaints_image1, complaints_image2;
    /**
     * Photo paths for question 1 and 2; "" means no photo yet, and onClick uses that to choose
     * between capturing and previewing.
     */
    private String image1 = "", image2 = "";
    /**
     * File URI of the most recent capture target. Both slots share it, so onActivityResult reads
     * whichever file captureImage created last.
     */
    private Uri picUri;
    private static final String CAMERA_DIR = "/dcim/";
    /**
     * Request code for the runtime permission request, kept apart from the camera request codes 1
     * and 2 given to startActivityForResult.
     */
    private static final int CAMERA__RESULT = 202;
    /**
     * Which question (1 or 2) asked for the camera, remembered across the asynchronous permission
     * prompt.
     */
    private int camera_slot;
    private ArrayList<String> permissionsToRequest, permissionsRejected;
    private SharedPreferences sharedPreferences;
    private File imageF;
    private ComplaintsPojo pojolist;
    private TextView collection_center;
    private Button btnSave;
    private ArrayList<AssessmentStatusPojo> assessement_list;
    private DataBaseHandler databaseHandler;
    /**
     * Answer strings, "" until a button is picked; Save counts the section as Done only when both
     * are non-empty.
     */
    private String complaints_collection_status = "", complaints_laboratory_status = "", center_id;
    private Dialog imageDialog;
    /**
     * A null remark or NC means nothing was entered; an NC is kept as "severity,text", and
     * radio_status1/2 hold the severity picked in an open NC dialog.
     */
    private String remark1, remark2, nc1, nc2, radio_status1, radio_status2, Center_name;
    /**
     * True once a row exists for this center, so Save updates instead of inserting.
     */
    private Boolean sql_status = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complaints);
        setDrawerbackIcon("Assessement Sections");
        init();
    }

    private void init() {
        complaints_collection_yes = (RadioButton) findViewById(R.id.complaints_collection_yes);
        complaints_collection_no = (RadioButton) findViewById(R.id.complaints_collection_no);
        complaints_collection_na = (RadioButton) findViewById(R.id.complaints_collection_na);

        complaints_laboratory_yes = (RadioButton) findViewById(R.id.complaints_laboratory_yes);
        complaints_laboratory_no = (RadioButton) findViewById(R.id.complaints_laboratory_no);
        complaints_laboratory_na = (RadioButton) findViewById(R.id.complaints_laboratory_na);

        complaints_remark1 = (ImageView) findViewById(R.id.complaints_remark1);
        complaints_remark2 = (ImageView) findViewById(R.id.complaints_remark2);
        complaints_nc1 = (ImageView) findViewById(R.id.complaints_nc1);
        complaints_nc2 = (ImageView) findViewById(R.id.complaints_nc2);
        complaints_image1 = (ImageView) findViewById(R.id.complaints_image1);
        complaints_image2 = (ImageView) findViewById(R.id.complaints_image2);

        complaints_remark1.setOnClickListener(this);
        complaints_remark2.setOnClickListener(this);
        complaints_nc1.setOnClickListener(this);
        complaints_nc2.setOnClickListener(this);
        complaints_image1.setOnClickListener(this);
        complaints_image2.setOnClickListener(this);

        collection_center = (TextView) findViewById(R.id.collection_center);
        btnSave = (Button) findViewById(R.id.btnSave);
        databaseHandler = DataBaseHandler.getInstance(this);
        assessement_list = new ArrayList<>();
        pojolist = new ComplaintsPojo();
        // center_id keys the database lookups and the preference entry written on save;
        // Center_name is only displayed.
        Center_name = getIntent().getStringExtra("Center_name");
        center_id = getIntent().getStringExtra("center_id");
        collection_center.setText(Center_name);
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(ComplaintsActivity.this);

        // A null result is treated as no saved record for this center, and the else branch below
        // starts a fresh pojo.
        pojolist = databaseHandler.getComplaintsPojo(center_id);
        if (pojolist != null) {
            sql_status = true;
            // Stored answers are matched to Yes, Na or No without regard to case; the status
            // string is copied even if no button matches, so Save writes it back unchanged.
            if (pojolist.getComplaints_collection() != null) {
                complaints_collection_status = pojolist.getComplaints_collection();
                if (pojolist.getComplaints_collection().equalsIgnoreCase("Yes")) {
                    complaints_collection_yes.setChecked(true);
                } else if (pojolist.getComplaints_collection().equalsIgnoreCase("Na")) {
                    complaints_collection_na.setChecked(true);
                } else if (pojolist.getComplaints_collection().equalsIgnoreCase("No")) {
                    complaints_collection_no.setChecked(true);
                }
            }
            if (pojolist.getComplaints_laboratory() != null) {
                complaints_laboratory_status = pojolist.getComplaints_laboratory();
                if (pojolist.getComplaints_laboratory().equalsIgnoreCase("Yes")) {
                    complaints_laboratory_yes.setChecked(true);
                } else if (pojolist.getComplaints_laboratory().equalsIgnoreCase("Na")) {
                    complaints_laboratory_na.setChecked(true);
                } else if (pojolist.getComplaints_laboratory().equalsIgnoreCase("No")) {
                    complaints_laboratory_no.setChecked(true);
                }
            }
            // A non-null stored NC or remark marks its icon and is kept so the dialogs can prefill
            // it.
            if (pojolist.getNc1() != null) {
                complaints_nc1.setImageResource(R.mipmap.nc_selected);
                nc1 = pojolist.getNc1();
            }
            if (pojolist.getNc2() != null) {
                complaints_nc2.setImageResource(R.mipmap.nc_selected);
                nc2 = pojolist.getNc2();
            }
            if (pojolist.getRemark1() != null) {
                complaints_remark1.setImageResource(R.mipmap.remark_selected);
                remark1 = pojolist.getRemark1();
            }
            if (pojolist.getRemark2() != null) {
                complaints_remark2.setImageResource(R.mipmap.remark_selected);
                remark2 = pojolist.getRemark2();
            }

            // A null or empty image path leaves image1 or image2 at "", so a tap starts a capture,
            // while a stored path leads to the preview dialog; onClick relies on these never being
            // null.
            try {
                if (pojolist.getImage1() != null && pojolist.getImage1().length() > 0) {
                    complaints_image1.setImageResource(R.mipmap.camera_selected);
                    image1 = pojolist.getImage1();
                }

                if (pojolist.getImage2() != null && pojolist.getImage2().length() > 0) {
                    complaints_image2.setImageResource(R.mipmap.camera_selected);
                    image2 = pojolist.getImage2();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Fresh pojo that Save fills and inserts, because sql_status stays false.
            pojolist = new ComplaintsPojo();
            sql_status = false;
        }

        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A No answer needs a remark or an NC for the same question, and either one is
                // enough. For example, collection "No" with remark1 and nc1 both null shows this
                // toast and saves nothing.
                if (complaints_collection_status.equalsIgnoreCase("No") && (remark1 == null && nc1 == null)) {
                    Toast.makeText(ComplaintsActivity.this, "It is mandatory to fill remarks or capture NC in case No option is selected for a requirement", Toast.LENGTH_LONG).show();
                } else if (complaints_laboratory_status.equalsIgnoreCase("No") && (remark2 == null && nc2 == null)) {
                    Toast.makeText(ComplaintsActivity.this, "It is mandatory to fill remarks or capture NC in case No option is selected for a requirement", Toast.LENGTH_LONG).show();
                } else {
                    // The center id, not the display name, goes into the center field, which is
                    // the value the record is found by next time.
                    pojolist.setCenter_name(center_id);
                    pojolist.setComplaints_collection(complaints_collection_status);
                    pojolist.setComplaints_laboratory(complaints_laboratory_status);
                    // Both answers set gives "Done", otherwise "Pending". For example, center_id
                    // "12" with collection "Yes" and laboratory "" stores "Pending" under the key
                    // "12Complaints".
                    if (complaints_collection_status.length() > 0 && complaints_laboratory_status.length() > 0) {
                        saveIntoPrefs(center_id + "Complaints", "Done");
                    } else {
                        saveIntoPrefs(center_id + "Complaints", "Pending");
                    }

                    // Remarks and NCs never entered are written as null, and photos never taken as
                    // "".
                    pojolist.setImage1(image1);
                    pojolist.setImage2(image2);
                    pojolist.setRemark1(remark1);
                    pojolist.setRemark2(remark2);
                    pojolist.setNc1(nc1);
                    pojolist.setNc2(nc2);

                    if (sql_status) {
                        databaseHandler.UPDATE_COMPLAINTS(pojolist);
                    } else {
                        // After the first insert the flag flips, so a second save from this screen
                        // updates the same record.
                        boolean inserted = databaseHandler.INSERT_COMPLAINTS(pojolist);
                        sql_status = true;
                        System.out.println(inserted);
                    }
                    // Index 10 of the center's assessment list is the entry this screen sets to
                    // "Draft", copying its center, name and id.
                    assessement_list = databaseHandler.getAssessmentList(center_id);
                    AssessmentStatusPojo assessmentStatusPojo = new AssessmentStatusPojo();
                    assessmentStatusPojo.setCenter_name(assessement_list.get(10).getCenter_name());
                    assessmentStatusPojo.setAssessement_name(assessement_list.get(10).getAssessement_name());
                    assessmentStatusPojo.setAssessement_status("Draft");
                    assessmentStatusPojo.setId(assessement_list.get(10).getId());
                    databaseHandler.UPDATE_ASSESSMENT_STATUS(assessmentStatusPojo);
                    Toast.makeText(ComplaintsActivity.this, "Data saved", Toast.LENGTH_LONG).show();
                    // Closing returns to the screen that started this one; a later visit reloads
                    // everything from the database in init.
                    finish();
                }
            }
        });
    }

    /**
     * Maps each answer button to its question's status string. Acting only when checked means an
     * unchecked event leaves the previous answer in place.
     */
    public void onRadioButtonClicked(View view) {
        // Is the button now checked?
        boolean checked = ((RadioButton) view).isChecked();

        // Check which radio button was clicked
        switch (view.getId()) {

            case R.id.complaints_collection_yes:
                if (checked)
                    complaints_collection_status = "Yes";
                break;

            case R.id.complaints_collection_no:
                if (checked)
                    complaints_collection_status = "No";
                break;

            case R.id.complaints_collection_na:
                if (checked)
                    complaints_collection_status = "Na";
                break;

            case R.id.complaints_laboratory_yes:
                if (checked)
                    complaints_laboratory_status = "Yes";
                break;

            case R.id.complaints_laboratory_no:
                if (checked)
                    complaints_laboratory_status = "No";
                break;

            case R.id.complaints_laboratory_na:
                if (checked)
                    complaints_laboratory_status = "Na";
                break;
        }
    }

    @Override
    public void onClick(View view) {
        // Position 1 or 2 tells the shared dialog and camera code which question's fields to read
        // and write.
        switch (view.getId()) {
            case R.id.complaints_remark1:
                displayCommonDialogWithHeader("Remark", 1);
                break;
            case R.id.complaints_remark2:
                displayCommonDialogWithHeader("Remark", 2);
                break;
            case R.id.complaints_nc1:
                displayNCDialog("NC", 1);
                break;
            case R.id.complaints_nc2:
                displayNCDialog("NC", 2);
                break;
            case R.id.complaints_image1:
                // A stored or captured path opens the preview, and an empty one goes through the
                // permission check to a new capture.
                if (image1.length() > 0) {
                    showImageDialog(image1, 1);
                } else {
                    addPermissionDialogCamera(1);
                }
                break;
            case R.id.complaints_image2:
                if (image2.length() > 0) {
                    showImageDialog(image2, 2);
                } else {
                    addPermissionDialogCamera(2);
                }
                break;
        }
    }

    /**
     * Capture image
     */
    private void captureImage(int requestCode) {
        // The camera app writes the full image into the file named by EXTRA_OUTPUT instead of
        // returning it in the result Intent.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        try {
            // The timestamp uses the pattern yyyyMMdd_HHmmss, and createTempFile adds a unique
            // part, giving names like "bmh<stamp>_<digits>bmh".
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
            // If getAlbumDir returns null, File.createTempFile falls back to the default temporary
            // directory.
            imageF = File.createTempFile("bmh" + timeStamp + "_", "bmh", getAlbumDir());
            // picUri always keeps the plain file URI, even when the camera receives a content URI,
            // and onActivityResult passes it to compressImage.
            picUri = Uri.fromFile(imageF);
            // Up to Lollipop a file URI is handed to the camera; later versions get a FileProvider
            // content URI under the authority packageName + ".provider".
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(imageF));
            } else {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", imageF));
            }
        } catch (IOException e) {
            e.printStackTrace();
            // without a file to write to, the camera is not started
            return;
        }
        // requestCode is 1 or 2 and comes back in onActivityResult to pick image1 or image2.
        startActivityForResult(intent, requestCode);
    }

    /**
     * Returns Pictures/CameraPicture on external storage, creating it if needed. It returns null
     * when external storage is not mounted or the folder can neither be made nor found.
     */
    private File getAlbumDir() {
        File storageDir = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
                storageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "CameraPicture");
            } else {
                storageDir = new File(Environment.getExternalStorageDirectory() + CAMERA_DIR + "CameraPicture");
            }
            // mkdirs returns false when the folder already exists, so the exists check keeps that
            // case from counting as failure.
            if (!storageDir.mkdirs() && !storageDir.exists()) {
                return null;
            }
        }
        return storageDir;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as a cancelled capture, leaves the earlier photo
        // and icon unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    if (picUri != null) {
                        // The stored path is whatever compressImage returns for the captured
                        // file's URI string; it later feeds Glide in showImageDialog and is saved
                        // with the record.
                        image1 = compressImage(picUri.toString());
                        complaints_image1.setImageResource(R.mipmap.camera_selected);
                    }
                    break;
                case 2:
                    if (picUri != null) {
                        image2 = compressImage(picUri.toString());
                        complaints_image2.setImageResource(R.mipmap.camera_selected);
                    }
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        // Slide animation played as the screen closes.
        overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
    }

    // Requests camera and storage permissions on API 23 and above
    private void addPermissionDialogCamera(int requestCode) {
        // Stored before any prompt, because the permission result arrives later in
        // onRequestPermissionsResult without the slot.
        camera_slot = requestCode;
        ArrayList<String> permission = new ArrayList<>();
        permission.add(Manifest.permission.CAMERA);
        permission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        // Missing permissions are split by their preference flag, keyed by permission name and
        // defaulting to true. Flag true means not yet asked, and flag false means asked before and
        // still not granted.
        permissionsToRequest = findUnAskedPermissions(permission, sharedPreferences);
        permissionsRejected = findRejectedPermissions(permission, sharedPreferences);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Permissions never asked are requested now, and onRequestPermissionsResult starts the
            // capture if both end up granted. Marking them asked makes them count as rejected next
            // time if still missing.
            if (permissionsToRequest.size() > 0) {
                requestPermissions(permissionsToRequest.toArray(new String[permissionsToRequest.size()]), CAMERA__RESULT);
                for (String permission1 : permissionsToRequest) {
                    markAsAsked(permission1, sharedPreferences);
                }
            } else {
                // Capture starts unless both permissions are in the asked-and-missing list. When
                // both are granted, the list is empty and capture starts; with camera granted and
                // storage asked but denied, the size is 1 < 2, so capture still starts.
                if (permissionsRejected.size() < permission.size()) {
                    captureImage(requestCode);
                }
                if (permissionsRejected.size() > 0) {
                    try {
                        requestPermissions(permissionsToRequest.toArray(new String[permissionsToRequest.size()]), CAMERA__RESULT);
                        for (String permission1 : permissionsToRequest) {
                            markAsAsked(permission1, sharedPreferences);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Collects the wanted permissions that are not granted and whose flag still allows asking.
     */
    public ArrayList<String> findUnAskedPermissions(ArrayList<String> wanted, SharedPreferences sharedPreferences1) {
        ArrayList<String> result = new ArrayList<>();

        for (String perm : wanted) {
            if (!hasPermission(perm)) {
                if (shouldWeAsk(perm, sharedPreferences1)) {
                    result.add(perm);
                }
            }
        }

        return result;
    }

    /**
     * Collects the wanted permissions that are not granted and were already asked once, their flag
     * being false.
     */
    public ArrayList<String> findRejectedPermissions(ArrayList<String> wanted, SharedPreferences sharedPreferences1) {
        ArrayList<String> result = new ArrayList<>();

        for (String perm : wanted) {
            if (!hasPermission(perm)) {
                if (!shouldWeAsk(perm, sharedPreferences1)) {
                    result.add(perm);
                }
            }
        }

        return result;
    }

    @Override
    public boolean hasPermission(String permissionFor) {
        // On API 23 and above the runtime grant is checked; on older versions permissions count as
        // granted at install, so this returns true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (canMakeSmores()) {
                return (checkSelfPermission(permissionFor) == PackageManager.PERMISSION_GRANTED);
            }
        }
        return true;
    }

    @Override
    public void markAsAsked(String permission, SharedPreferences sharedPreferences) {
        // Storing false makes shouldWeAsk report false, moving the permission from the unasked
        // list to the rejected list while it stays ungranted.
        sharedPreferences.edit().putBoolean(permission, false).apply();
    }

    @Override
    public boolean canMakeSmores() {
        // True from API 23 (Marshmallow) on, the first level with runtime permissions.
        return (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1);
    }

    public boolean shouldWeAsk(String permission, SharedPreferences sharedPreferences) {
        // Defaults to true, so a permission never marked counts as not yet asked.
        return (sharedPreferences.getBoolean(permission, true));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        switch (requestCode) {
            case CAMERA__RESULT:
                // Granting both opens the camera for the slot that started the request.
                if (hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) && hasPermission(Manifest.permission.CAMERA)) {
                    captureImage(camera_slot);
                } else {
                    // After a refusal both permissions are recorded as rejected and their flags
                    // reset to true, so the next photo tap requests them again.
                    permissionsRejected.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    permissionsRejected.add(Manifest.permission.CAMERA);
                    clearMarkAsAsked(Manifest.permission.WRITE_EXTERNAL_STORAGE, sharedPreferences);
                    clearMarkAsAsked(Manifest.permission.CAMERA, sharedPreferences);
                }
                break;
        }
    }

    public void clearMarkAsAsked(String permission, SharedPreferences sharedPreferences1) {
        // Setting the flag back to true returns the permission to the unasked list.
        sharedPreferences1.edit().putBoolean(permission, true).apply();
    }

    /**
     * Builds a fresh NC dialog on each call, so isShowing is false here and the body always runs;
     * the chosen severity and text end up in nc1 or nc2.
     */
    public void displayNCDialog(String headername, final int position) {
        final Dialog ncDialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        ncDialog.setContentView(R.layout.custom_nc_dialog);
        if (!ncDialog.isShowing()) {
            final EditText edit_text = (EditText) ncDialog.findViewById(R.id.text_exit);
            final RadioButton radio_majer = (RadioButton) ncDialog.findViewById(R.id.radio_majer);
            final RadioButton radio_minor = (RadioButton) ncDialog.findViewById(R.id.radio_minor);

            TextView dialog_header = (TextView) ncDialog.findViewById(R.id.dialog_header);
            // The header becomes visible only for a non-empty title; otherwise it keeps the
            // layout's own visibility.
            if (!headername.equals("")) {
                dialog_header.setVisibility(View.VISIBLE);
            }
            dialog_header.setText(headername);
            Button btn_yes = (Button) ncDialog.findViewById(R.id.btn_yes_exit);
            // The severity buttons write into the field of the question this dialog serves, not
            // into nc1 or nc2 until the save button is pressed.
            radio_majer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (position == 1) {
                        radio_status1 = "Major";
                    }
                    if (position == 2) {
                        radio_status2 = "Major";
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
                }
            });

            // Prefill splits the stored NC at its first comma only, so commas in the text survive.
            // For example, "Major,late, lost" gives severity "Major" and text "late, lost"; a
            // value with no comma has no parts[1], so the exception is caught and the text stays
            // empty.
            if (position == 1) {
                if (nc1 != null) {
                    try {
                        String[] parts = nc1.split(",", 2);
                        radio_status1 = parts[0];
                        if (radio_status1.equalsIgnoreCase("Major")) {
                            radio_majer.setChecked(true);
                        } else if (radio_status1.equalsIgnoreCase("Minor")) {
                            radio_minor.setChecked(true);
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
                            radio_majer.setChecked(true);
                        } else if (radio_status2.equalsIgnoreCase("Minor")) {
                            radio_minor.setChecked(true);
                        }
                        edit_text.setText(parts[1]);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            ImageView cross = (ImageView) ncDialog.findViewById(R.id.dialog_header_cross);
            cross.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    ncDialog.dismiss();
                }
            });

            btn_yes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (position == 1) {
                        // Needs a severity and non-empty text, then stores "severity,text" such as
                        // "Minor,no register kept" and resets the pending severity to "".
                        if (radio_status1 != null & edit_text.getText().toString().length() > 0) {
                            nc1 = radio_status1 + "," + edit_text.getText().toString();
                            complaints_nc1.setImageResource(R.mipmap.nc_selected);
                            radio_status1 = "";
                            ncDialog.dismiss();
                            // Keeps the soft keyboard hidden when focus returns to the screen
                            // after the dialog closes.
                            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                        } else {
                            Toast.makeText(ComplaintsActivity.this, "Please capture NC details", Toast.LENGTH_LONG).show();
                        }
                    } else if (position == 2) {
                        // Same check and storage for question 2, into nc2 and its icon.
                        if (radio_status2 != null & edit_text.getText().toString().length() > 0) {
                            nc2 = radio_status2 + "," + edit_text.getText().toString();
                            complaints_nc2.setImageResource(R.mipmap.nc_selected);
                            radio_status2 = "";
                            ncDialog.dismiss();
                            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                        } else {
                            Toast.makeText(ComplaintsActivity.this, "Please capture NC details", Toast.LENGTH_LONG).show();
                        }
                    }
                }
            });
            ncDialog.show();
        }
    }

    /**
     * Remark dialog for question 1 or 2, prefilled with any existing remark. Empty input is
     * refused, so the remark stays null or keeps its earlier value.
     */
    public void displayCommonDialogWithHeader(String headername, final int position) {
        final Dialog remarkDialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        remarkDialog.setContentView(R.layout.custom_dialog_small);
        if (!remarkDialog.isShowing()) {
            final EditText edit_text = (EditText) remarkDialog.findViewById(R.id.text_exit);

            TextView dialog_header = (TextView) remarkDialog.findViewById(R.id.dialog_header);
            if (!headername.equals("")) {
                dialog_header.setVisibility(View.VISIBLE);
            }
            dialog_header.setText(headername);
            Button btn_yes = (Button) remarkDialog.findViewById(R.id.btn_yes_exit);

            ImageView cross = (ImageView) remarkDialog.findViewById(R.id.dialog_header_cross);
            cross.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    remarkDialog.dismiss();
                }
            });
            // Prefill lets an existing remark be edited instead of retyped.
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

            btn_yes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only non-empty text replaces the remark and marks the icon; the cross button
                    // dismisses without changing it.
                    if (position == 1) {
                        if (edit_text.getText().toString().length() > 0) {
                            remark1 = edit_text.getText().toString();
                            complaints_remark1.setImageResource(R.mipmap.remark_selected);
                            remarkDialog.dismiss();
                            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                        } else {
                            Toast.makeText(ComplaintsActivity.this, "Please capture Remark details", Toast.LENGTH_LONG).show();
                        }
                    } else if (position == 2) {
                        if (edit_text.getText().toString().length() > 0) {
                            remark2 = edit_text.getText().toString();
                            complaints_remark2.setImageResource(R.mipmap.remark_selected);
                            remarkDialog.dismiss();
                            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                        } else {
                            Toast.makeText(ComplaintsActivity.this, "Please capture Remark details", Toast.LENGTH_LONG).show();
                        }
                    }
                }
            });
            remarkDialog.show();
        }
    }

    /**
     * Previews a captured photo. OK and the cross only close it, while Retry closes it and calls
     * captureImage directly for the same slot without the permission check.
     */
    public void showImageDialog(String path, final int position) {
        // Kept in a field so the button listeners dismiss the dialog shown by this call; a new
        // preview replaces the reference.
        imageDialog = new Dialog(ComplaintsActivity.this, android.R.style.Theme_Translucent_NoTitleBar);
        imageDialog.setContentView(R.layout.image_dialog);
        Button btn_ok = (Button) imageDialog.findViewById(R.id.btn_yes_ok);
        Button btn_retry = (Button) imageDialog.findViewById(R.id.btn_yes_retry);
        ImageView cross = (ImageView) imageDialog.findViewById(R.id.dialog_header_cross);

        ImageView image_view = (ImageView) imageDialog.findViewById(R.id.camera_view);
        imageDialog.show();
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imageDialog.dismiss();
            }
        });
        cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imageDialog.dismiss();
            }
        });

        btn_retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imageDialog.dismiss();
                // A successful retake overwrites image1 or image2 in onActivityResult, and a
                // cancelled one leaves the old photo.
                captureImage(position);
            }
        });
        try {
            // Glide loads the path string asynchronously into the preview and caches it on disk;
            // exceptions raised while starting the load are only logged.
            Glide.with(ComplaintsActivity.this).load(path).crossFade().diskCacheStrategy(DiskCacheStrategy.ALL).into(image_view);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
