/*
 * Drives an eight-question equipment checklist for one center, named by the center_id intent
 * extra. Each question takes a Yes, No or Na answer from radio buttons and can also carry a photo,
 * a free-text remark and an NC note graded Major or Minor. On start the screen reads the center's
 * stored record through DataBaseHandler, restores the answers and marks the icons of attachments
 * already present, keeping everything in per-slot fields numbered 1 to 8. Camera, NC and remark
 * icons open the camera or small dialogs that write back into those fields. Saving checks that
 * every No answer has a remark or NC, inserts or updates the record, stores a Done or Pending flag
 * and sets the center's third assessment section to Draft.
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
import com.eltezo.pojo.EquipmentPojo;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Per-question state lives in parallel fields suffixed 1 to 8, in this order: refrigerator,
 * centrifuge, proper storage, suitable chair, basic first, telephone, air conditioning, power
 * backup. The order matches the pojo getters and setters used in getData and in the save handler.
 * The same number is the slot passed to the dialogs, the camera request code and the position used
 * when reading and writing these fields.
 */
public class EquipmentActivity extends BaseActivity implements View.OnClickListener
{

    /**
     * Three buttons per question, for Yes, No and Na. getData checks one of them to show a stored
     * answer, and onRadioButtonClicked turns clicks into the matching status string.
     */
    private RadioButton
            refrigerator_yes,refrigerator_na,refrigerator_no,
            centrifure_yes,centrifure_no,centrifure_na,
            proper_yes,proper_no,proper_na,
            suitable_yes,suitable_no,suitable_na,
            basic_yes,basic_no,basic_na,
            air_yes,air_no,air_na,
            Telephone_yes,Telephone_no,Telephone_na,
            power_yes,power_no,power_na;

    /**
     * Pending Major or Minor grade chosen in the NC dialog for each slot. It is null until a grade
     * is clicked or parsed from an existing NC string, and it is set to empty once the grade is
     * committed into ncN. The dialog's save button requires it to be non-null.
     */
    private String radio_status1,radio_status2,radio_status3,radio_status4,radio_status5,radio_status6,radio_status7,radio_status8;

    /**
     * Answer per question: empty when unanswered, otherwise "Yes", "No" or "Na" as written by
     * onRadioButtonClicked or copied from the stored record. The save handler treats "No" in any
     * letter case as needing a remark or NC, and any empty value makes the section Pending.
     */
    private String refrigerator_status,centrifure_status,proper_status,suitable_status,basic_status,telephone_status,air_status,power_status;
    private Button btnSave;
    /**
     * Camera icons. Each switches to the selected image once its slot holds a picture path, and a
     * click either shows that picture or starts a capture.
     */
    private ImageView iv_camera1,iv_camera2,iv_camera3,iv_camera4,iv_camera5,iv_camera6,iv_camera7,iv_camera8;
    /**
     * NC icons, switched to the selected image once the slot has an NC string.
     */
    private ImageView iv_nc1,iv_nc2,iv_nc3,iv_nc4,iv_nc5,iv_nc6,iv_nc7,iv_nc8;
    /**
     * Remark icons, switched to the selected image once the slot has a remark.
     */
    private ImageView iv_remark1,iv_remark2,iv_remark3,iv_remark4,iv_remark5,iv_remark6,iv_remark7,iv_remark8;
    /**
     * True when getData found a stored record for the center; it makes the save use
     * UPDATE_EQUIPMENT instead of INSERT_EQUIPMENT.
     */
    private Boolean sql_status = false;
    /**
     * Remark text per slot; null means none. Only a non-empty entry from the remark dialog or a
     * non-null stored value replaces it.
     */
    private String remark1,remark2,remark3,remark4,remark5,remark6,remark7,remark8;
    /**
     * NC per slot, stored as the grade, a comma and the text, e.g. "Major,Seal cracked"; null
     * means none. Readers split on the first comma only.
     */
    private String nc1,nc2,nc3,nc4,nc5,nc6,nc7,nc8;
    /**
     * Path string of the captured picture per slot. The empty string means none, and it is what
     * gets saved for a slot without a picture.
     */
    private String image1,image2,image3,image4,image5,image6,image7,image8;
    private DataBaseHandler dataBaseHandler;
    /**
     * Filled from the database at save time; only its third entry is used.
     */
    private ArrayList<AssessmentStatusPojo> assessement_list;
    private EquipmentPojo pojo;
    /**
     * Row id of the loaded record, copied back into the pojo on save so the update targets the
     * same row. It stays 0 when no record exists.
     */
    private long id;
    private TextView collection_center;
    /**
     * Center key from the launching intent. It is used for the database lookup, as the saved
     * record's center_name, for the assessment list and as the prefix of the preference key.
     */
    private String center_id;

    private String Center_name;
    /**
     * Kept in a field so the button listeners in showImageDialog can dismiss the most recently
     * built image dialog.
     */
    private Dialog imageDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_equipment);
        setDrawerbackIcon("Assessement Sections");
        // Images and answers start as empty strings, not null, because onClick and the save
        // handler call length() and equalsIgnoreCase on them. getData only overwrites the ones the
        // stored record fills; remarks and NCs are left null to mean absent.
        image1="";
        image2="";
        image3="";
        image4="";
        image5="";
        image6="";
        image7="";
        image8="";
        refrigerator_status="";
        centrifure_status="";
        proper_status="";
        suitable_status="";
        basic_status="";
        telephone_status="";
        air_status="";
        power_status="";
        // Runs after setContentView because it looks views up, and it ends by loading the stored
        // record into the screen.
        init();
        // Replaces the object getData set. The save handler fills center, answers, images,
        // remarks, NCs and id from the activity's own fields, so loaded values reach the database
        // through those fields rather than through this object.
        pojo = new EquipmentPojo();
    }

    /**
     * Binds the views, sends every camera, NC and remark icon to this activity's onClick, reads
     * the intent extras, then calls getData. The order matters: getData needs the views, center_id
     * and dataBaseHandler already set.
     */
    private void init()
    {
        refrigerator_yes = (RadioButton) findViewById(R.id.refrigerator_yes);
        refrigerator_no = (RadioButton) findViewById(R.id.refrigerator_no);
        refrigerator_na = (RadioButton) findViewById(R.id.refrigerator_na);

        centrifure_yes = (RadioButton) findViewById(R.id.centrifure_yes);
        centrifure_no = (RadioButton) findViewById(R.id.centrifure_no);
        centrifure_na = (RadioButton) findViewById(R.id.centrifure_na);

        proper_yes = (RadioButton) findViewById(R.id.proper_yes);
        proper_no = (RadioButton) findViewById(R.id.proper_no);
        proper_na = (RadioButton) findViewById(R.id.proper_na);

        suitable_yes = (RadioButton) findViewById(R.id.suitable_yes);
        suitable_no = (RadioButton) findViewById(R.id.suitable_no);
        suitable_na = (RadioButton) findViewById(R.id.suitable_na);

        basic_yes = (RadioButton) findViewById(R.id.basic_yes);
        basic_no = (RadioButton) findViewById(R.id.basic_no);
        basic_na = (RadioButton) findViewById(R.id.basic_na);

        Telephone_yes = (RadioButton) findViewById(R.id.Telephone_yes);
        Telephone_no = (RadioButton) findViewById(R.id.Telephone_no);
        Telephone_na = (RadioButton) findViewById(R.id.Telephone_na);

        air_yes = (RadioButton) findViewById(R.id.air_yes);
        air_no = (RadioButton) findViewById(R.id.air_no);
        air_na = (RadioButton) findViewById(R.id.air_na);

        power_yes = (RadioButton) findViewById(R.id.power_yes);
        power_no = (RadioButton) findViewById(R.id.power_no);
        power_na = (RadioButton) findViewById(R.id.power_na);

        btnSave = (Button)findViewById(R.id.btnSave);

        collection_center = (TextView)findViewById(R.id.collection_center);

        // Read before getData, which uses it as the lookup key.
        center_id = getIntent().getStringExtra("center_id");
        iv_camera1 =(ImageView)findViewById(R.id.equ_iv_camera1);
        iv_camera2 =(ImageView)findViewById(R.id.equ_iv_camera2);
        iv_camera3 =(ImageView)findViewById(R.id.equ_iv_camera3);
        iv_camera4 =(ImageView)findViewById(R.id.equ_iv_camera4);
        iv_camera5 =(ImageView)findViewById(R.id.equ_iv_camera5);
        iv_camera6 =(ImageView)findViewById(R.id.equ_iv_camera6);
        iv_camera7 =(ImageView)findViewById(R.id.equ_iv_camera7);
        iv_camera8 =(ImageView)findViewById(R.id.equ_iv_camera8);

        iv_remark1   =(ImageView)findViewById(R.id.equ_iv_remark1);
        iv_remark2   =(ImageView)findViewById(R.id.equ_iv_remark2);
        iv_remark3   =(ImageView)findViewById(R.id.equ_iv_remark3);
        iv_remark4   =(ImageView)findViewById(R.id.equ_iv_remark4);
        iv_remark5   =(ImageView)findViewById(R.id.equ_iv_remark5);
        iv_remark6   =(ImageView)findViewById(R.id.equ_iv_remark6);
        iv_remark7   =(ImageView)findViewById(R.id.equ_iv_remark7);
        iv_remark8   =(ImageView)findViewById(R.id.equ_iv_remark8);

        iv_nc1 =(ImageView)findViewById(R.id.equ_iv_nc1);
        iv_nc2 =(ImageView)findViewById(R.id.equ_iv_nc2);
        iv_nc3 =(ImageView)findViewById(R.id.equ_iv_nc3);
        iv_nc4 =(ImageView)findViewById(R.id.equ_iv_nc4);
        iv_nc5 =(ImageView)findViewById(R.id.equ_iv_nc5);
        iv_nc6 =(ImageView)findViewById(R.id.equ_iv_nc6);
        iv_nc7 =(ImageView)findViewById(R.id.equ_iv_nc7);
        iv_nc8 =(ImageView)findViewById(R.id.equ_iv_nc8);

        // All 24 icons share one listener, and onClick tells them apart by view id.
        iv_remark1.setOnClickListener(this);
        iv_remark2.setOnClickListener(this);
        iv_remark3.setOnClickListener(this);
        iv_remark4.setOnClickListener(this);
        iv_remark5.setOnClickListener(this);
        iv_remark6.setOnClickListener(this);
        iv_remark7.setOnClickListener(this);
        iv_remark8.setOnClickListener(this);

        iv_nc1.setOnClickListener(this);
        iv_nc2.setOnClickListener(this);
        iv_nc3.setOnClickListener(this);
        iv_nc4.setOnClickListener(this);
        iv_nc5.setOnClickListener(this);
        iv_nc6.setOnClickListener(this);
        iv_nc7.setOnClickListener(this);
        iv_nc8.setOnClickListener(this);

        iv_camera1.setOnClickListener(this);
        iv_camera2.setOnClickListener(this);
        iv_camera3.setOnClickListener(this);
        iv_camera4.setOnClickListener(this);
        iv_camera5.setOnClickListener(this);
        iv_camera6.setOnClickListener(this);
        iv_camera7.setOnClickListener(this);
        iv_camera8.setOnClickListener(this);

        // One handler instance serves the load below and both writes on save.
        dataBaseHandler = DataBaseHandler.getInstance(this);
        assessement_list = new ArrayList<>();
        // The center name is only displayed; storage is keyed by center_id.
        Center_name = getIntent().getStringExtra("Center_name");
        collection_center.setText(Center_name);
        getData();
    }

    /**
     * Loads the stored record for center_id and mirrors it into the radio buttons, icons and
     * per-slot fields, then installs the save listener. When no record exists, the fields keep
     * their defaults: empty answers and images, null remarks and NCs.
     */
    private void getData()
    {
        // A null result means this center has no saved equipment record yet.
        pojo = dataBaseHandler.getEquipmentPojo(center_id);

        if (pojo!=null) {
            // Kept so a later save updates this row instead of adding another.
            id = pojo.getId();
            sql_status = true;

            // Each answer is copied into its status field whatever it says, but a button is
            // checked only for Yes, Na or No in any letter case. For example, "NA" checks
            // refrigerator_na, while an unknown value leaves all three buttons unchecked yet still
            // counts as answered on save.
            if(pojo.getRefrigerator()!=null) {
                refrigerator_status=pojo.getRefrigerator();
                if (pojo.getRefrigerator().equalsIgnoreCase("yes"))
                    refrigerator_yes.setChecked(true);
                else if (pojo.getRefrigerator().equalsIgnoreCase("Na"))
                    refrigerator_na.setChecked(true);
                else if (pojo.getRefrigerator().equalsIgnoreCase("No"))
                    refrigerator_no.setChecked(true);
            }
            if(pojo.getCentrifuge()!=null) {
                centrifure_status=pojo.getCentrifuge();
                if (pojo.getCentrifuge().equalsIgnoreCase("Yes"))
                    centrifure_yes.setChecked(true);
                else if (pojo.getCentrifuge().equalsIgnoreCase("Na"))
                    centrifure_na.setChecked(true);
                else if (pojo.getCentrifuge().equalsIgnoreCase("No"))
                    centrifure_no.setChecked(true);
            }
            if(pojo.getProper_storage()!=null) {
                proper_status=pojo.getProper_storage();
                if (pojo.getProper_storage().equalsIgnoreCase("Yes"))
                    proper_yes.setChecked(true);
                else if (pojo.getProper_storage().equalsIgnoreCase("Na"))
                    proper_na.setChecked(true);
                else if (pojo.getProper_storage().equalsIgnoreCase("No"))
                    proper_no.setChecked(true);
            }
            if(pojo.getSuitable_chair()!=null){
                suitable_status=pojo.getSuitable_chair();
                if (pojo.getSuitable_chair().equalsIgnoreCase("Yes"))
                    suitable_yes.setChecked(true);
                else if (pojo.getSuitable_chair().equalsIgnoreCase("Na"))
                    suitable_na.setChecked(true);
                else if (pojo.getSuitable_chair().equalsIgnoreCase("No"))
                    suitable_no.setChecked(true);
            }
            if(pojo.getBasic_first()!=null)
            {
                basic_status=pojo.getBasic_first();
                if (pojo.getBasic_first().equalsIgnoreCase("Yes"))
                    basic_yes.setChecked(true);
                else if (pojo.getBasic_first().equalsIgnoreCase("Na"))
                    basic_na.setChecked(true);
                else if (pojo.getBasic_first().equalsIgnoreCase("No"))
                    basic_no.setChecked(true);
            }
            if(pojo.getTelephone()!=null){
                telephone_status=pojo.getTelephone();
                if (pojo.getTelephone().equalsIgnoreCase("Yes"))
                    Telephone_yes.setChecked(true);
                else if (pojo.getTelephone().equalsIgnoreCase("Na"))
                    Telephone_na.setChecked(true);
                else if (pojo.getTelephone().equalsIgnoreCase("No"))
                    Telephone_no.setChecked(true);
            }
            if(pojo.getAir_conditioning()!=null){
                air_status=pojo.getAir_conditioning();
                if (pojo.getAir_conditioning().equalsIgnoreCase("Yes"))
                    air_yes.setChecked(true);
                else if (pojo.getAir_conditioning().equalsIgnoreCase("Na"))
                    air_na.setChecked(true);
                else if (pojo.getAir_conditioning().equalsIgnoreCase("No"))
                    air_no.setChecked(true);
            }

            if(pojo.getPower_backup()!=null) {
                power_status= pojo.getPower_backup();
                if (pojo.getPower_backup().equalsIgnoreCase("Yes"))
                    power_yes.setChecked(true);
                else if (pojo.getPower_backup().equalsIgnoreCase("Na"))
                    power_na.setChecked(true);
                else if (pojo.getPower_backup().equalsIgnoreCase("No"))
                    power_no.setChecked(true);
            }

            // Only non-empty paths are taken. A null or empty stored image leaves the slot at "",
            // so its camera icon starts a capture instead of showing a picture. An exception here
            // is printed and skips the remaining image slots of this block, while NCs and remarks
            // below still load.
            try {
                if (pojo.getImage1()!= null && pojo.getImage1().length()>0) {
                    iv_camera1.setImageResource(R.mipmap.camera_selected);
                    image1 = pojo.getImage1();
                }
                if (pojo.getImage2()!= null && pojo.getImage2().length()>0) {
                    iv_camera2.setImageResource(R.mipmap.camera_selected);
                    image2 = pojo.getImage2();
                }
                if (pojo.getImage3()!= null && pojo.getImage3().length()>0) {
                    iv_camera3.setImageResource(R.mipmap.camera_selected);
                    image3 = pojo.getImage3();
                }
                if (pojo.getImage4()!= null && pojo.getImage4().length()>0) {
                    iv_camera4.setImageResource(R.mipmap.camera_selected);
                    image4 = pojo.getImage4();
                }
                if (pojo.getImage5()!= null && pojo.getImage5().length()>0) {
                    iv_camera5.setImageResource(R.mipmap.camera_selected);
                    image5 = pojo.getImage5();
                }
                if (pojo.getImage6()!= null && pojo.getImage6().length()>0) {
                    iv_camera6.setImageResource(R.mipmap.camera_selected);
                    image6 = pojo.getImage6();
                }
                if (pojo.getImage7()!= null && pojo.getImage7().length()>0) {
                    iv_camera7.setImageResource(R.mipmap.camera_selected);
                    image7 = pojo.getImage7();
                }
                if (pojo.getImage8()!= null && pojo.getImage8().length()>0) {
                    iv_camera8.setImageResource(R.mipmap.camera_selected);
                    image8 = pojo.getImage8();
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }

            // Any non-null NC, even an empty string, marks the slot as having one: the icon turns
            // selected and the save check accepts it.
            if(pojo.getNc1()!= null ) {
                iv_nc1.setImageResource(R.mipmap.nc_selected);
                nc1 = pojo.getNc1();
            }
            if(pojo.getNc2()!= null ) {
                iv_nc2.setImageResource(R.mipmap.nc_selected);
                nc2 = pojo.getNc2();
            }
            if(pojo.getNc3()!= null ) {
                iv_nc3.setImageResource(R.mipmap.nc_selected);
                nc3 = pojo.getNc3();
            }
            if(pojo.getNc4()!= null ) {
                iv_nc4.setImageResource(R.mipmap.nc_selected);
                nc4 = pojo.getNc4();
            }
            if(pojo.getNc5()!= null ) {
                iv_nc5.setImageResource(R.mipmap.nc_selected);
                nc5 = pojo.getNc5();
            }
            if(pojo.getNc6()!= null ) {
                iv_nc6.setImageResource(R.mipmap.nc_selected);
                nc6 = pojo.getNc6();
            }
            if(pojo.getNc7()!= null ) {
                iv_nc7.setImageResource(R.mipmap.nc_selected);
                nc7 = pojo.getNc7();
            }
            if(pojo.getNc8()!= null ) {
                iv_nc8.setImageResource(R.mipmap.nc_selected);
                nc8 = pojo.getNc8();
            }

            // Remarks follow the same rule as NCs: presence is judged by null only.
            if(pojo.getRemark1()!= null ) {
                iv_remark1.setImageResource(R.mipmap.remark_selected);
                remark1 = pojo.getRemark1();
            }
            if(pojo.getRemark2()!= null ) {
                iv_remark2.setImageResource(R.mipmap.remark_selected);
                remark2 = pojo.getRemark2();
            }
            if(pojo.getRemark3()!= null ) {
                iv_remark3.setImageResource(R.mipmap.remark_selected);
                remark3 = pojo.getRemark3();
            }
            if(pojo.getRemark4()!= null ) {
                iv_remark4.setImageResource(R.mipmap.remark_selected);
                remark4 = pojo.getRemark4();
            }
            if(pojo.getRemark5()!= null ) {
                iv_remark5.setImageResource(R.mipmap.remark_selected);
                remark5 = pojo.getRemark5();
            }
            if(pojo.getRemark6()!= null ) {
                iv_remark6.setImageResource(R.mipmap.remark_selected);
                remark6 = pojo.getRemark6();
            }
            if(pojo.getRemark7()!= null ) {
                iv_remark7.setImageResource(R.mipmap.remark_selected);
                remark7 = pojo.getRemark7();
            }
            if(pojo.getRemark8()!= null ) {
                iv_remark8.setImageResource(R.mipmap.remark_selected);
                remark8 = pojo.getRemark8();
            }
        }
        else
        {
            // No stored record, so a blank pojo is kept and sql_status is cleared so the save path
            // inserts a new row.
            pojo = new EquipmentPojo();
            sql_status = false;
        }

        // The save listener is attached on both paths. It reads the per-slot fields at click time,
        // so it saves whatever edits were made after loading.
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Slots are checked in order 1 to 8, and only the first failure is reported. For
                // example, refrigerator "No" with neither remark1 nor nc1 shows the toast and
                // saves nothing, even if later slots are also incomplete. Yes, Na and unanswered
                // slots pass without notes.
                if(refrigerator_status.equalsIgnoreCase("No") && remark1 ==null && nc1 ==null) {
                    Toast.makeText(EquipmentActivity.this, "It is mandatory to fill remarks or capture NC in case No option is selected for a requirement", Toast.LENGTH_LONG).show();
                }
                else if(centrifure_status.equalsIgnoreCase("No") && remark2 ==null && nc2 ==null){
                    Toast.makeText(EquipmentActivity.this, "It is mandatory to fill remarks or capture NC in case No option is selected for a requirement", Toast.LENGTH_LONG).show();
                }
                else if(proper_status.equalsIgnoreCase("No") && remark3 ==null && nc3 ==null) {
                    Toast.makeText(EquipmentActivity.this, "It is mandatory to fill remarks or capture NC in case No option is selected for a requirement", Toast.LENGTH_LONG).show();
                }
                else if(suitable_status.equalsIgnoreCase("No") && remark4 ==null && nc4 ==null){
                    Toast.makeText(EquipmentActivity.this, "It is mandatory to fill remarks or capture NC in case No option is selected for a requirement", Toast.LENGTH_LONG).show();
                }
                else if(basic_status.equalsIgnoreCase("No") && remark5 ==null && nc5 ==null) {
                    Toast.makeText(EquipmentActivity.this, "It is mandatory to fill remarks or capture NC in case No option is selected for a requirement", Toast.LENGTH_LONG).show();
                }
                else if(telephone_status.equalsIgnoreCase("No") && remark6 ==null && nc6 ==null){
                    Toast.makeText(EquipmentActivity.this, "It is mandatory to fill remarks or capture NC in case No option is selected for a requirement", Toast.LENGTH_LONG).show();
                }
                else if(air_status.equalsIgnoreCase("No") && remark7 ==null && nc7 ==null) {
                    Toast.makeText(EquipmentActivity.this, "It is mandatory to fill remarks or capture NC in case No option is selected for a requirement", Toast.LENGTH_LONG).show();
                }
                else if(power_status.equalsIgnoreCase("No") && remark8 ==null && nc8 ==null){
                    Toast.makeText(EquipmentActivity.this, "It is mandatory to fill remarks or capture NC in case No option is selected for a requirement", Toast.LENGTH_LONG).show();
                }
                else {
                    // The record's center_name field receives center_id, the same key
                    // getEquipmentPojo is called with in getData.
                    pojo.setCenter_name(center_id);
                    pojo.setRefrigerator(refrigerator_status);
                    pojo.setCentrifuge(centrifure_status);
                    pojo.setProper_storage(proper_status);
                    pojo.setSuitable_chair(suitable_status);
                    pojo.setBasic_first(basic_status);
                    pojo.setTelephone(telephone_status);
                    pojo.setAir_conditioning(air_status);
                    pojo.setPower_backup(power_status);

                    //if every field is answered, mark the section as done, otherwise as pending
                    if (refrigerator_status.length() > 0 && centrifure_status.length() > 0 && proper_status.length() > 0 &&
                            suitable_status.length() > 0 && basic_status.length() > 0 && telephone_status.length() > 0 &&
                            air_status.length() > 0 && power_status.length() > 0) {
                        // The flag is stored under the center id plus "Equipment", e.g. center
                        // "42" gives key "42Equipment". The save itself continues after either
                        // branch, so a partial checklist is still written.
                        saveIntoPrefs(center_id + "Equipment", "Done");

                    }else{
                        saveIntoPrefs(center_id + "Equipment","Pending");
                    }

                    // Slots without a picture are written as the empty string they started with.
                    pojo.setImage1(image1);
                    pojo.setImage2(image2);
                    pojo.setImage3(image3);
                    pojo.setImage4(image4);
                    pojo.setImage5(image5);
                    pojo.setImage6(image6);
                    pojo.setImage7(image7);
                    pojo.setImage8(image8);

                    // Remarks and NCs may be null here for slots without them, and they are passed
                    // on as they are.
                    pojo.setRemark1(remark1);
                    pojo.setRemark2(remark2);
                    pojo.setRemark3(remark3);
                    pojo.setRemark4(remark4);
                    pojo.setRemark5(remark5);
                    pojo.setRemark6(remark6);
                    pojo.setRemark7(remark7);
                    pojo.setRemark8(remark8);

                    pojo.setNc1(nc1);
                    pojo.setNc2(nc2);
                    pojo.setNc3(nc3);
                    pojo.setNc4(nc4);
                    pojo.setNc5(nc5);
                    pojo.setNc6(nc6);
                    pojo.setNc7(nc7);
                    pojo.setNc8(nc8);

                    // Carries the loaded row id for an update; for an insert it is the default 0.
                    pojo.setId(id);

                    // sql_status decides the write, and an update relies on the id set just above.
                    if (sql_status) {
                        dataBaseHandler.UPDATE_EQUIPMENT(pojo);
                    } else {
                        boolean val = dataBaseHandler.INSERT_EQUIPMENT(pojo);
                        // The insert's boolean result is only printed. The code goes on to the
                        // status update and the toast whatever it returned.
                        System.out.println(val);
                    }
                    //mark this assessment section (third in the list) as draft
                    assessement_list = dataBaseHandler.getAssessmentList(center_id);
                    // A new status object is built from the third list entry's center name,
                    // section name and id, with only the status changed. get(2) needs at least
                    // three entries for this center, or it throws.
                    AssessmentStatusPojo pojo1 = new AssessmentStatusPojo();
                    pojo1.setCenter_name(assessement_list.get(2).getCenter_name());
                    pojo1.setAssessement_name(assessement_list.get(2).getAssessement_name());
                    pojo1.setAssessement_status("Draft");
                    pojo1.setId(assessement_list.get(2).getId());

                    dataBaseHandler.UPDATE_ASSESSMENT_STATUS(pojo1);
                    Toast.makeText(EquipmentActivity.this, "Data saved", Toast.LENGTH_LONG).show();
                    // Closes the screen after a save; a failed check above keeps it open with all
                    // entered data.
                    finish();
                }
            }
        });
    }


    /**
     * Routes icon clicks by view id. Camera icons show an existing picture or start a capture, NC
     * icons open the NC dialog and remark icons open the remark dialog, each with its slot number.
     * Any other id falls through with no action.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            // A non-empty path opens the preview, whose retry button can replace the picture. An
            // empty path goes straight to the camera with request code 1, which onActivityResult
            // maps back to image1.
            case R.id.equ_iv_camera1:
                if (image1.length() > 0)
                    showImageDialog(image1,1);
                else
                    captureImage(1);
                break;

            case R.id.equ_iv_camera2:
                if (image2.length() > 0)
                    showImageDialog(image2,2);
                else
                    captureImage(2);
                break;

            case R.id.equ_iv_camera3:
                if (image3.length() > 0)
                    showImageDialog(image3,3);
                else
                    captureImage(3);
                break;

            case R.id.equ_iv_camera4:
                if (image4.length() > 0)
                    showImageDialog(image4,4);
                else
                    captureImage(4);
                break;

            case R.id.equ_iv_camera5:
                if (image5.length() > 0)
                    showImageDialog(image5,5);
                else
                    captureImage(5);
                break;

            case R.id.equ_iv_camera6:
                if (image6.length() > 0)
                    showImageDialog(image6,6);
                else
                    captureImage(6);
                break;

            case R.id.equ_iv_camera7:
                if (image7.length() > 0)
                    showImageDialog(image7,7);
                else
                    captureImage(7);
                break;

            case R.id.equ_iv_camera8:
                if (image8.length() > 0)
                    showImageDialog(image8,8);
                else
                    captureImage(8);
                break;

            // "NC" becomes the dialog header, and the number picks which ncN and radio_statusN the
            // dialog reads and writes.
            case R.id.equ_iv_nc1:
                displayNCDialog("NC",1);
                break;

            case R.id.equ_iv_nc2:
                displayNCDialog("NC",2);
                break;

            case R.id.equ_iv_nc3:
                displayNCDialog("NC",3);
                break;

            case R.id.equ_iv_nc4:
                displayNCDialog("NC",4);
                break;

            case R.id.equ_iv_nc5:
                displayNCDialog("NC",5);
                break;

            case R.id.equ_iv_nc6:
                displayNCDialog("NC",6);
                break;

            case R.id.equ_iv_nc7:
                displayNCDialog("NC",7);
                break;

            case R.id.equ_iv_nc8:
                displayNCDialog("NC",8);
                break;

                // Same pattern for remarks, with "Remark" as the header and the slot picking
                // remarkN.
                case R.id.equ_iv_remark1:
                displayCommonDialogWithHeader("Remark",1);
                break;

            case R.id.equ_iv_remark2:
                displayCommonDialogWithHeader("Remark",2);
                break;

            case R.id.equ_iv_remark3:
                displayCommonDialogWithHeader("Remark",3);
                break;

            case R.id.equ_iv_remark4:
                displayCommonDialogWithHeader("Remark",4);
                break;

            case R.id.equ_iv_remark5:
                displayCommonDialogWithHeader("Remark",5);
                break;

            case R.id.equ_iv_remark6:
                displayCommonDialogWithHeader("Remark",6);
                break;

            case R.id.equ_iv_remark7:
                displayCommonDialogWithHeader("Remark",7);
                break;

            case R.id.equ_iv_remark8:
                displayCommonDialogWithHeader("Remark",8);
                break;
        }
    }

    /**
     * Maps a radio button click to its question's status string. Each branch writes only when the
     * clicked button ends up checked, so a click that leaves a button unchecked changes nothing,
     * and no branch resets a status to empty once set. The view must be a RadioButton because it
     * is cast before the id check.
     */
    public void onRadioButtonClicked(View view)
    {
        // Read after the click, so it reflects the button's new state.
        boolean checked = ((RadioButton) view).isChecked();

        switch(view.getId()) {

            // For example, tapping refrigerator_no sets refrigerator_status to "No", and tapping
            // refrigerator_yes afterwards replaces it with "Yes".
            case R.id.refrigerator_no:
                if (checked)
                    refrigerator_status="No";
                break;

            case R.id.refrigerator_yes:
                if (checked)
                    refrigerator_status="Yes";
                break;

            case R.id.refrigerator_na:
                if (checked)
                    refrigerator_status="Na";
                break;

            case R.id.centrifure_no:
                if (checked)
                    centrifure_status="No";

                break;

            case R.id.centrifure_yes:
                if (checked)
                    centrifure_status="Yes";

                break;

            case R.id.centrifure_na:
                if (checked)
                    centrifure_status="Na";

                break;

            case R.id.proper_no:
                if (checked)
                    proper_status="No";
                break;

            case R.id.proper_yes:
                if (checked)
                    proper_status="Yes";

                break;

            case R.id.proper_na:
                if (checked)
                    proper_status="Na";
                break;

            case R.id.suitable_no:
                if (checked)
                    suitable_status="No";
                break;

            case R.id.suitable_yes:
                if (checked)
                    suitable_status="Yes";

                break;

            case R.id.suitable_na:
                if (checked)
                    suitable_status="Na";
                break;

            case R.id.basic_no:
                if (checked)
                    basic_status="No";

                break;

            case R.id.basic_yes:
                if (checked)
                    basic_status="Yes";

                break;

            case R.id.basic_na:
                if (checked)
                    basic_status="Na";
                break;

            case R.id.Telephone_no:
                if (checked)
                    telephone_status="No";

                break;

            case R.id.Telephone_yes:
                if (checked)
                    telephone_status="Yes";

                break;

            case R.id.Telephone_na:
                if (checked) {
                    telephone_status = "Na";
                }
                break;

            case R.id.air_no:
                if (checked)
                    air_status="No";

                break;

            case R.id.air_yes:
                if (checked)
                    air_status="Yes";

                break;

            case R.id.air_na:
                if (checked) {
                    air_status = "Na";
                }
                break;

            case R.id.power_no:
                if (checked)
                    power_status="No";

                break;

            case R.id.power_yes:
                if (checked) {
                    power_status = "Yes";
                }
                break;

            case R.id.power_na:
                if (checked) {
                    power_status = "Na";
                }
                break;
        }
    }


    /**
     * Creates an empty output file, points the camera intent at it and starts the camera with the
     * slot number as the request code. picUri keeps a file Uri to the new file for
     * onActivityResult, whatever Uri the camera is given.
     */
    private void captureImage(int requestcode) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // File.createTempFile names the file as prefix, a generated number, then suffix. Here that
        // is "bmh", the yyyyMMdd_HHmmss time and "_" first, and "bmh" last with no dot. When
        // getAlbumDir returns null, the file goes to the default temporary directory instead.
        try {
            // The file is created before the camera starts, so the camera has a target to write
            // into. If creation fails, the camera is not launched.
            imageF = File.createTempFile(
                    "bmh" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + "_",  /* prefix */
                    "bmh",         /* suffix */
                    getAlbumDir()      /* directory */
            );

            // picUri holds the file Uri even on newer devices where the camera receives a content
            // Uri. Every capture overwrites it, so only the most recent file is tracked.
            picUri = Uri.fromFile(imageF);
            // LOLLIPOP is API 21. Up to it the camera gets the plain file Uri; above it, a content
            // Uri from FileProvider, because newer releases reject file Uris handed to other apps.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(imageF));
            } else {
                // The authority is the package name plus ".provider", e.g. package "a.b" gives
                // "a.b.provider". getUriForFile throws IllegalArgumentException when no provider
                // with that authority covers the file's directory.
                intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", imageF));
            }
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        // Reached only when the file was created; the request code is the slot, 1 to 8.
        startActivityForResult(intent, requestcode);
    }

    /**
     * Returns the CameraPicture folder under the shared external Pictures directory, creating it
     * if needed. It returns null when external storage is not mounted or the folder cannot be
     * created.
     */
    private File getAlbumDir() {
        File storageDir = null;
        // Without mounted storage, storageDir stays null and null is returned.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            // FROYO is API 8; older releases build the path by hand from the storage root and
            // CAMERA_DIR.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
                storageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "CameraPicture");
            } else {
                // For example, root "/sdcard" gives "/sdcard/dcim/CameraPicture".
                storageDir = new File(Environment.getExternalStorageDirectory() + CAMERA_DIR + "CameraPicture");
            }
            // Both branches above assign a File, so this test passes whenever storage is mounted.
            if (storageDir != null) {
                // mkdirs returns false both on failure and when the folder already exists, so
                // exists() tells the two apart. Only a folder that is still missing yields null.
                if (!storageDir.mkdirs()) {
                    if (!storageDir.exists()) {
                        return null;
                    }
                }
            }
        }
        return storageDir;
    }


    /**
     * Path piece used only by the pre-FROYO branch of getAlbumDir, between the storage root and
     * "CameraPicture".
     */
    private static final String CAMERA_DIR = "/dcim/";
    /**
     * File created by the latest captureImage call.
     */
    private File imageF;
    /**
     * File Uri of that file; onActivityResult reads it for whichever slot the request code names.
     */
    private Uri picUri;

    /**
     * Stores the picture for the slot named by the request code, 1 to 8. Only RESULT_OK is
     * handled, so a cancelled capture keeps the slot's previous path, and request codes outside 1
     * to 8 are ignored.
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
            } else if (requestCode == 7) {
                if (picUri != null) {
                    image7 = compressImage(picUri.toString());
                    iv_camera7.setImageResource(R.mipmap.camera_selected);
                }
            }
            else if (requestCode == 8) {
                if (picUri != null) {
                    image8 = compressImage(picUri.toString());
                    iv_camera8.setImageResource(R.mipmap.camera_selected);
                }
            }
        }
    }


    /**
     * Builds and shows a fresh NC dialog for one slot, with a Major/Minor pair, a text box, a
     * close icon and a save button. Grade clicks go straight into radio_statusN, while the text
     * only reaches ncN when save succeeds. Closing discards the text, but a clicked grade stays in
     * radio_statusN.
     */
    public void displayNCDialog(String header, final int position) {

        final EditText edit_text;
        // A new dialog is made on each call, so isShowing() below is false and the block always
        // runs.
        final Dialog ncDialog = new Dialog(this,android.R.style.Theme_Translucent_NoTitleBar);
        ncDialog.setContentView(R.layout.custom_nc_dialog);
        if (!ncDialog.isShowing())
        {
            edit_text = (EditText) ncDialog.findViewById(R.id.text_exit);
            final RadioButton major_nc = (RadioButton) ncDialog.findViewById(R.id.radio_majer);
            final RadioButton minor_nc = (RadioButton) ncDialog.findViewById(R.id.radio_minor);

            TextView header_text = (TextView) ncDialog.findViewById(R.id.dialog_header);

            // An empty header leaves the header view's visibility as the layout defines it; any
            // other header makes it visible.
            if (!header.equals(""))
                header_text.setVisibility(View.VISIBLE);

            header_text.setText(header);

            Button yes_button = (Button)ncDialog.findViewById(R.id.btn_yes_exit);
            // Grade clicks update only the pending radio_statusN for this slot; the NC string does
            // not change until save.
            major_nc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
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
                    if (position == 7)
                        radio_status7 = "Major";
                    if (position == 8)
                        radio_status8 = "Major";
                }
            });

            // Mirrors the Major listener, writing "Minor" for the dialog's slot.
            minor_nc.setOnClickListener(new View.OnClickListener() {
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
                    if (position == 7)
                        radio_status7 = "Minor";
                    if (position == 8)
                        radio_status8 = "Minor";
                }
            });

            // An existing NC is split on its first comma only. For example, nc1 "Major,Seal
            // cracked, rust" gives ["Major", "Seal cracked, rust"], which checks the Major button
            // and puts "Seal cracked, rust" in the text box.
            if (position == 1 && nc1!=null){
                try {
                    String[] val= nc1.split(",",2);
                    radio_status1 = val[0];
                    if (radio_status1.equalsIgnoreCase("Major"))
                        major_nc.setChecked(true);
                    else if (radio_status1.equalsIgnoreCase("Minor"))
                        minor_nc.setChecked(true);
                    // val[1] is the text after the first comma. A stored NC without a comma makes
                    // this line throw, and the exception is printed, leaving the grade set and the
                    // text box empty.
                    edit_text.setText(val[1]);
                } catch (Exception e)
                {
                    e.printStackTrace();
                }
            }

            if (position == 2 && nc2!=null){
                try {
                    String[] val= nc2.split(",",2);
                    radio_status2 = val[0];
                    if (radio_status2.equalsIgnoreCase("Major"))
                        major_nc.setChecked(true);
                    else if (radio_status2.equalsIgnoreCase("Minor"))
                        minor_nc.setChecked(true);
                    edit_text.setText(val[1]);
                } catch (Exception e)
                {
                    e.printStackTrace();
                }
            }

            if (position == 3 && nc3!=null){
                try {
                    String[] val= nc3.split(",",2);
                    radio_status3 = val[0];
                    if (radio_status3.equalsIgnoreCase("Major"))
                        major_nc.setChecked(true);
                    else if (radio_status3.equalsIgnoreCase("Minor"))
                        minor_nc.setChecked(true);
                    edit_text.setText(val[1]);
                } catch (Exception e)
                {
                    e.printStackTrace();
                }
            }

            if (position == 4 && nc4!=null){
                try {
                    String[] val= nc4.split(",",2);
                    radio_status4 = val[0];
                    if (radio_status4.equalsIgnoreCase("Major"))
                        major_nc.setChecked(true);
                    else if (radio_status4.equalsIgnoreCase("Minor"))
                        minor_nc.setChecked(true);
                    edit_text.setText(val[1]);
                } catch (Exception e)
                {
                    e.printStackTrace();
                }
            }

            if (position == 5 && nc5!=null){
                try {
                    String[] val= nc5.split(",",2);
                    radio_status5 = val[0];
                    if (radio_status5.equalsIgnoreCase("Major"))
                        major_nc.setChecked(true);
                    else if (radio_status5.equalsIgnoreCase("Minor"))
                        minor_nc.setChecked(true);
                    edit_text.setText(val[1]);
                } catch (Exception e)
                {
                    e.printStackTrace();
                }
            }

            if (position == 6 && nc6!=null){
                try {
                    String[] val= nc6.split(",",2);
                    radio_status6 = val[0];
                    if (radio_status6.equalsIgnoreCase("Major"))
                        major_nc.setChecked(true);
                    else if (radio_status6.equalsIgnoreCase("Minor"))
                        minor_nc.setChecked(true);
                    edit_text.setText(val[1]);
                } catch (Exception e)
                {
                    e.printStackTrace();
                }
            }

            if (position == 7 && nc7!=null){
                try {
                    String[] val= nc7.split(",",2);
                    radio_status7 = val[0];
                    if (radio_status7.equalsIgnoreCase("Major"))
                        major_nc.setChecked(true);
                    else if (radio_status7.equalsIgnoreCase("Minor"))
                        minor_nc.setChecked(true);
                    edit_text.setText(val[1]);
                } catch (Exception e)
                {
                    e.printStackTrace();
                }
            }

            if (position == 8 && nc8!=null){
                try {
                    String[] val= nc8.split(",",2);
                    radio_status8 = val[0];
                    if (radio_status8.equalsIgnoreCase("Major"))
                        major_nc.setChecked(true);
                    else if (radio_status8.equalsIgnoreCase("Minor"))
                        minor_nc.setChecked(true);
                    edit_text.setText(val[1]);
                } catch (Exception e)
                {
                    e.printStackTrace();
                }
            }

            // The close icon dismisses without writing ncN, so any typed text is dropped.
            ImageView cross_dialog        = (ImageView) ncDialog.findViewById(R.id.dialog_header_cross);

            //  Events
            cross_dialog.setOnClickListener(new View.OnClickListener()
            {
                public void onClick(View v)
                {
                    ncDialog.dismiss();
                }
            });

            // if the NC details are complete, store them and close the custom dialog
            yes_button.setOnClickListener(new View.OnClickListener()
            {
                public void onClick(View v)
                {
                    // position picks the branch, and each branch touches only the matching
                    // radio_statusN, ncN and icon.
                    if (position == 1) {
                        // Save needs a grade (a non-null radio_statusN) and non-empty text;
                        // otherwise a toast asks for NC details and the dialog stays open. The
                        // single & evaluates both sides.
                        if (radio_status1 !=null & edit_text.getText().toString().length()>0) {
                            // For example, grade "Minor" and text "Door loose" give "Minor,Door
                            // loose". Because reloading splits only on the first comma, commas
                            // inside the text survive.
                            nc1 = radio_status1 + "," + edit_text.getText().toString();
                            iv_nc1.setImageResource(R.mipmap.nc_selected);
                            // Clears the pending grade once it is committed; a later dialog for
                            // this slot parses it again from nc1.
                            radio_status1 ="";
                            ncDialog.dismiss();
                            // Asks that the soft keyboard stay hidden when the activity window
                            // regains focus after the dialog closes.
                            EquipmentActivity.this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                        }else
                            Toast.makeText(EquipmentActivity.this,"Please capture NC details",Toast.LENGTH_LONG).show();
                    }
                    else if (position == 2) {
                        if (radio_status2 !=null & edit_text.getText().toString().length()>0) {
                            nc2 = radio_status2 + "," + edit_text.getText().toString();
                            iv_nc2.setImageResource(R.mipmap.nc_selected);
                            radio_status2 ="";
                            ncDialog.dismiss();
                            EquipmentActivity.this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                        }else
                            Toast.makeText(EquipmentActivity.this,"Please capture NC details",Toast.LENGTH_LONG).show();
                    }
                    else if (position == 3) {
                        if (radio_status3 !=null & edit_text.getText().toString().length()>0) {
                            nc3 = radio_status3 + "," + edit_text.getText().toString();
                            iv_nc3.setImageResource(R.mipmap.nc_selected);
                            radio_status3 ="";
                            ncDialog.dismiss();
                            EquipmentActivity.this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                        }else
                            Toast.makeText(EquipmentActivity.this,"Please capture NC details",Toast.LENGTH_LONG).show();
                    }
                    else if (position == 4) {
                        if (radio_status4 !=null & edit_text.getText().toString().length()>0) {
                            nc4 = radio_status4 + "," + edit_text.getText().toString();
                            iv_nc4.setImageResource(R.mipmap.nc_selected);
                            radio_status4 ="";
                            ncDialog.dismiss();
                            EquipmentActivity.this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                        }else
                            Toast.makeText(EquipmentActivity.this,"Please capture NC details",Toast.LENGTH_LONG).show();
                    }
                    else if (position == 5) {
                        if (radio_status5 !=null & edit_text.getText().toString().length()>0) {
                            nc5 = radio_status5 + "," + edit_text.getText().toString();
                            iv_nc5.setImageResource(R.mipmap.nc_selected);
                            radio_status5 ="";
                            ncDialog.dismiss();
                            EquipmentActivity.this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                        }else
                            Toast.makeText(EquipmentActivity.this,"Please capture NC details",Toast.LENGTH_LONG).show();
                    }
                    else if (position == 6) {
                        if (radio_status6 !=null & edit_text.getText().toString().length()>0){
                            nc6 = radio_status6 + "," + edit_text.getText().toString();
                            iv_nc6.setImageResource(R.mipmap.nc_selected);
                            radio_status6 ="";
                            ncDialog.dismiss();
                            EquipmentActivity.this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                        }else
                            Toast.makeText(EquipmentActivity.this,"Please capture NC details",Toast.LENGTH_LONG).show();
                    }
                    else if (position == 7) {
                        if (radio_status7 !=null & edit_text.getText().toString().length()>0) {
                            nc7 = radio_status7 + "," + edit_text.getText().toString();
                            iv_nc7.setImageResource(R.mipmap.nc_selected);
                            radio_status7 ="";
                            ncDialog.dismiss();
                            EquipmentActivity.this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                        }else
                            Toast.makeText(EquipmentActivity.this,"Please capture NC details",Toast.LENGTH_LONG).show();
                    }
                    else if (position == 8) {
                        if (radio_status8 !=null &  edit_text.getText().toString().length()>0) {
                            nc8 = radio_status8 + "," + edit_text.getText().toString();
                            iv_nc8.setImageResource(R.mipmap.nc_selected);
                            radio_status8 ="";
                            ncDialog.dismiss();
                            EquipmentActivity.this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                        }else
                            Toast.makeText(EquipmentActivity.this,"Please capture NC details",Toast.LENGTH_LONG).show();
                    }
                }
            });
            // Shown after all listeners and prefills are in place.
            ncDialog.show();
        }
    }


    /**
     * Builds and shows a fresh remark dialog for one slot, prefilled with the existing remark.
     * Save stores non-empty text into remarkN and marks the icon. Empty text only shows a toast,
     * so a remark cannot be cleared back to null here. The close icon leaves remarkN unchanged.
     */
    public void displayCommonDialogWithHeader(String header, final int position) {

        final EditText edit_text;
        final Dialog remarkDialog = new Dialog(this,android.R.style.Theme_Translucent_NoTitleBar);
        remarkDialog.setContentView(R.layout.custom_dialog_small);
        // As in displayNCDialog, the dialog is new, so this test always passes.
        if (!remarkDialog.isShowing())
        {
            edit_text = (EditText) remarkDialog.findViewById(R.id.text_exit);
            TextView header_text = (TextView) remarkDialog.findViewById(R.id.dialog_header);

            if (!header.equals(""))
                header_text.setVisibility(View.VISIBLE);

            header_text.setText(header);

            Button yes_button = (Button)remarkDialog.findViewById(R.id.btn_yes_exit);
            ImageView cross_dialog        = (ImageView) remarkDialog.findViewById(R.id.dialog_header_cross);

            //  Events
            cross_dialog.setOnClickListener(new View.OnClickListener()
            {
                public void onClick(View v)
                {
                    remarkDialog.dismiss();
                }
            });

            // The prefill lets an existing remark be edited; otherwise the text box keeps the
            // layout's default.
            if (position == 1 && remark1!=null){
               edit_text.setText(remark1);
            }

            if (position == 2 && remark2!=null){
                edit_text.setText(remark2);
            }

            if (position == 3 && remark3!=null){
                edit_text.setText(remark3);
            }

            if (position == 4 && remark4!=null){
                 edit_text.setText(remark4);
            }

            if (position == 5 && remark5!=null){
                edit_text.setText(remark5);
            }

            if (position == 6 && remark6!=null){
               edit_text.setText(remark6);
            }

            if (position == 7 && remark7!=null){
                edit_text.setText(remark7);
            }

            if (position == 8 && remark8 !=null){
                edit_text.setText(remark8);
            }

            // if a remark is entered, store it and close the custom dialog
            yes_button.setOnClickListener(new View.OnClickListener()
            {
                public void onClick(View v)
                {
                    // Only the branch for this dialog's slot runs, and each writes its own remarkN
                    // and icon.
                    if (position == 1) {
                        // Length is checked on the raw text, so a remark of only spaces is
                        // accepted.
                        if (edit_text.getText().toString().length()>0) {
                            remark1 = edit_text.getText().toString();
                            iv_remark1.setImageResource(R.mipmap.remark_selected);
                            remarkDialog.dismiss();
                            EquipmentActivity.this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                        }else
                            Toast.makeText(EquipmentActivity.this,"Please capture Remark details",Toast.LENGTH_LONG).show();
                    }
                    else if (position == 2) {
                        if (edit_text.getText().toString().length()>0) {
                            remark2 = edit_text.getText().toString();
                            iv_remark2.setImageResource(R.mipmap.remark_selected);
                            remarkDialog.dismiss();
                            EquipmentActivity.this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                        }else
                            Toast.makeText(EquipmentActivity.this,"Please capture Remark details",Toast.LENGTH_LONG).show();
                    }
                    else if (position == 3) {
                        if (edit_text.getText().toString().length()>0) {
                            remark3 = edit_text.getText().toString();
                            iv_remark3.setImageResource(R.mipmap.remark_selected);
                            remarkDialog.dismiss();
                            EquipmentActivity.this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                        }else
                            Toast.makeText(EquipmentActivity.this,"Please capture Remark details",Toast.LENGTH_LONG).show();
                    }
                    else if (position == 4) {
                        if (edit_text.getText().toString().length()>0) {
                            remark4 = edit_text.getText().toString();
                            iv_remark4.setImageResource(R.mipmap.remark_selected);
                            remarkDialog.dismiss();
                            EquipmentActivity.this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                        }else
                            Toast.makeText(EquipmentActivity.this,"Please capture Remark details",Toast.LENGTH_LONG).show();
                    }
                    else if (position == 5) {
                        if (edit_text.getText().toString().length()>0) {
                            remark5 = edit_text.getText().toString();
                            iv_remark5.setImageResource(R.mipmap.remark_selected);
                            remarkDialog.dismiss();
                            EquipmentActivity.this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                        }else
                            Toast.makeText(EquipmentActivity.this,"Please capture Remark details",Toast.LENGTH_LONG).show();
                    }
                    else if (position == 6) {
                        if (edit_text.getText().toString().length()>0) {
                            remark6 = edit_text.getText().toString();
                            iv_remark6.setImageResource(R.mipmap.remark_selected);
                            remarkDialog.dismiss();
                            EquipmentActivity.this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                        }else
                            Toast.makeText(EquipmentActivity.this,"Please capture Remark details",Toast.LENGTH_LONG).show();
                    }
                    else if (position == 7) {
                        if (edit_text.getText().toString().length()>0) {
                            remark7 = edit_text.getText().toString();
                            iv_remark7.setImageResource(R.mipmap.remark_selected);
                            remarkDialog.dismiss();
                            EquipmentActivity.this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                        }else
                            Toast.makeText(EquipmentActivity.this,"Please capture Remark details",Toast.LENGTH_LONG).show();
                    }
                    else if (position == 8) {
                        if (edit_text.getText().toString().length()>0) {
                            remark8 = edit_text.getText().toString();
                            iv_remark8.setImageResource(R.mipmap.remark_selected);
                            remarkDialog.dismiss();
                            EquipmentActivity.this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                        }else
                            Toast.makeText(EquipmentActivity.this,"Please capture Remark details",Toast.LENGTH_LONG).show();
                    }
                }
            });
            remarkDialog.show();
        }
    }

    /**
     * Lets the base class handle back, ends the activity and plays the slide-out animation.
     * Answers, pictures, remarks and NCs that were not saved are lost with the activity.
     */
    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        finish();
        overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
    }

    /**
     * Shows the saved picture for a slot. The OK and close buttons just dismiss, and the retry
     * button starts a new capture for the same slot. Each call overwrites imageDialog with the new
     * dialog.
     */
    public void showImageDialog(String imagePath,final int position)
    {
        imageDialog = new Dialog(this,android.R.style.Theme_Translucent_NoTitleBar);
        imageDialog.setContentView(R.layout.image_dialog);
        Button btn_ok = (Button) imageDialog.findViewById(R.id.btn_yes_ok);
        Button btn_retry = (Button) imageDialog.findViewById(R.id.btn_yes_retry);
        ImageView cross_dialog = (ImageView) imageDialog.findViewById(R.id.dialog_header_cross);
        ImageView image_view = (ImageView) imageDialog.findViewById(R.id.camera_view);
        // Shown before the listeners and the image load are set up. Both happen later in this same
        // call, before any click can be handled.
        imageDialog.show();

        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                imageDialog.dismiss();
            }
        });

        cross_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                imageDialog.dismiss();
            }
        });

        btn_retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // Retry closes the preview and reuses captureImage with this slot. On RESULT_OK
                // the new picture's path replaces the old one; on cancel the old path stays.
                imageDialog.dismiss();
                captureImage(position);
            }
        });

        try {
            // Glide loads the path asynchronously into the dialog's view with a cross-fade and
            // caches both the source and the transformed images on disk. Only exceptions thrown
            // while setting up the request are caught here.
            Glide.with(this).load(imagePath).crossFade().diskCacheStrategy(DiskCacheStrategy.ALL).into(image_view);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
