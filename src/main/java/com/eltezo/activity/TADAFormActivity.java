/*
 * Edits and stores one centre's TA/DA claim: bank details, amounts, journey legs and document
 * photos. onCreate fills the fields from any saved claim. It takes the legs from the intent when
 * the travel screen hands them back, and from the database otherwise. save writes the claim,
 * replaces the stored legs, adds the documents and marks the centre's TA/DA status Done in the
 * preferences, which the sections list shows. Document photos go through the camera app into the
 * file held in docFile, and onActivityResult adds a scaled copy to the list.
 */
package com.eltezo.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.eltezo.R;
import com.eltezo.adapter.ImageUploadAdapter;
import com.eltezo.adapter.TravelDetailsAdapter;
import com.eltezo.db.DataBaseHandler;
import com.eltezo.pojo.TADAImagesPojo;
import com.eltezo.pojo.TADAPojo;
import com.eltezo.pojo.TravelDetailsPojo;
import com.eltezo.util.AppConstant;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

/**
 * The TA/DA claim of one centre: bank details and amounts, the journey legs from
 * TravelDetailsActivity and photos of the documents.
 */
public class TADAFormActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Request code that ties the camera result back to captureDocument.
     */
    private static final int REQUEST_DOC = 1;
    private EditText et_bank_name, et_bank_address, et_account_no, et_ifsc_code, et_air_amt, et_rail_amt,
            et_road_amt, et_other_amt, et_other1_amt, et_car_reg_no;
    private DataBaseHandler databaseHandler;
    /**
     * Null when the centre has no saved claim; save uses this to choose between update and insert.
     */
    private TADAPojo tadaPojo;
    private ArrayList<TravelDetailsPojo> travellist;
    private ArrayList<TADAImagesPojo> docslist;
    private ImageUploadAdapter docsAdapter;
    /**
     * Set before the camera opens and read when it returns; it stays null if no capture was
     * started.
     */
    private File docFile;
    /**
     * Arrives under the extra name Center_id and keys every database call and the status
     * preference.
     */
    private String Center_id;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tada_form);
        setDrawerbackIcon("TA/DA");
        Center_id = getIntent().getStringExtra("Center_id");
        databaseHandler = DataBaseHandler.getInstance(this);
        et_bank_name = (EditText) findViewById(R.id.et_bank_name);
        et_bank_address = (EditText) findViewById(R.id.et_bank_address);
        et_account_no = (EditText) findViewById(R.id.et_account_no);
        et_ifsc_code = (EditText) findViewById(R.id.et_ifsc_code);
        et_air_amt = (EditText) findViewById(R.id.et_air_amt);
        et_rail_amt = (EditText) findViewById(R.id.et_rail_amt);
        et_road_amt = (EditText) findViewById(R.id.et_road_amt);
        et_other_amt = (EditText) findViewById(R.id.et_other_amt);
        et_other1_amt = (EditText) findViewById(R.id.et_other1_amt);
        et_car_reg_no = (EditText) findViewById(R.id.et_car_reg_no);
        findViewById(R.id.btn_add_travel).setOnClickListener(this);
        findViewById(R.id.btn_add_doc).setOnClickListener(this);
        findViewById(R.id.btn_save_tada).setOnClickListener(this);

        // Each amount is stored and shown as text, exactly as typed.
        tadaPojo = databaseHandler.getTADaPojo(Center_id);
        if (tadaPojo != null) {
            et_bank_name.setText(tadaPojo.getNameofbank());
            et_bank_address.setText(tadaPojo.getBankaddress());
            et_account_no.setText(tadaPojo.getAccountno());
            et_ifsc_code.setText(tadaPojo.getIfsccode());
            et_air_amt.setText(tadaPojo.getAirtravel_amt());
            et_rail_amt.setText(tadaPojo.getRailtravel_amt());
            et_road_amt.setText(tadaPojo.getRoadtravel_amt());
            et_other_amt.setText(tadaPojo.getOther_amt());
            et_other1_amt.setText(tadaPojo.getOther1_amt());
            et_car_reg_no.setText(tadaPojo.getCarregno());
        }
        // TravelDetailsActivity hands the legs back with "from" = "details".
        if ("details".equals(getIntent().getStringExtra("from"))) {
            // The unchecked cast relies on the sender putting an ArrayList of TravelDetailsPojo
            // under travel_list.
            travellist = (ArrayList<TravelDetailsPojo>) getIntent().getSerializableExtra("travel_list");
        } else {
            travellist = databaseHandler.getTraveldetails(Center_id);
        }
        // Documents are always loaded from the database, unlike the legs.
        docslist = databaseHandler.getDOCList(Center_id);

        RecyclerView rv_travel = (RecyclerView) findViewById(R.id.rv_travel);
        rv_travel.setLayoutManager(new LinearLayoutManager(this));
        rv_travel.setAdapter(new TravelDetailsAdapter(this, travellist));
        RecyclerView rv_docs = (RecyclerView) findViewById(R.id.rv_docs);
        rv_docs.setLayoutManager(new LinearLayoutManager(this));
        docsAdapter = new ImageUploadAdapter(this, docslist);
        rv_docs.setAdapter(docsAdapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_add_travel:
                // The form closes here. Field text not yet saved is not carried to the travel
                // screen; only Center_id is.
                startActivity(new Intent(this, TravelDetailsActivity.class).putExtra("Center_id", Center_id));
                finish();
                break;
            case R.id.btn_add_doc:
                captureDocument();
                break;
            case R.id.btn_save_tada:
                save();
                break;
            case R.id.iv_tada_cross:
                // The cross's tag under key_docs is an Integer index. The int cast makes
                // remove(int) run, which removes by position, rather than remove(Object). The
                // removal changes only the in-memory list.
                docslist.remove((int) v.getTag(R.string.key_docs));
                docsAdapter.notifyDataSetChanged();
                break;
        }
    }

    /** Asks the camera app for a photo of a document, written where the section photos go. */
    private void captureDocument() {
        try {
            // Photos go to Pictures/CameraPicture in shared storage. mkdirs returns false when the
            // folder already exists, and that result is ignored.
            File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "CameraPicture");
            dir.mkdirs();
            docFile = File.createTempFile("doc", ".jpg", dir);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The camera app gets a content URI from FileProvider instead of a file path. The
            // authority, the package name plus .provider, must match the provider the app
            // declares.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, getPackageName() + ".provider", docFile));
            startActivityForResult(intent, REQUEST_DOC);
        } catch (IOException e) {
            // If the file cannot be made, no camera is started.
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture does not return RESULT_OK, so it adds nothing.
        if (requestCode == REQUEST_DOC && resultCode == RESULT_OK && docFile != null) {
            TADAImagesPojo doc = new TADAImagesPojo();
            doc.setDocs(compressImage(Uri.fromFile(docFile).toString()));
            docslist.add(doc);
            docsAdapter.notifyDataSetChanged();
        }
    }

    private void save() {
        // Reusing the loaded object keeps whatever it held beyond the fields set below.
        TADAPojo pojo = tadaPojo != null ? tadaPojo : new TADAPojo();
        pojo.setCenter_name(Center_id);
        pojo.setNameofbank(et_bank_name.getText().toString());
        pojo.setBankaddress(et_bank_address.getText().toString());
        pojo.setAccountno(et_account_no.getText().toString());
        pojo.setIfsccode(et_ifsc_code.getText().toString());
        pojo.setAirtravel_amt(et_air_amt.getText().toString());
        pojo.setRailtravel_amt(et_rail_amt.getText().toString());
        pojo.setRoadtravel_amt(et_road_amt.getText().toString());
        pojo.setOther_amt(et_other_amt.getText().toString());
        pojo.setOther1_amt(et_other1_amt.getText().toString());
        pojo.setCarregno(et_car_reg_no.getText().toString());
        if (tadaPojo != null) {
            databaseHandler.UPDATE_TA_DA(pojo);
        } else {
            databaseHandler.INSERT_TA_DA(pojo);
        }
        // Legs are replaced as a set: the centre's old rows are removed before the current list is
        // inserted, so a leg dropped from the list does not come back.
        databaseHandler.REMOVE_TRAVEL_DETAILS(Center_id);
        databaseHandler.INSERT_TRAVEL_LIST(travellist, Center_id);
        databaseHandler.INSERT_DOCS(docslist, Center_id);
        // The key is the centre id followed by TADASTATUS, the same key AssessmentSectionsActivity
        // reads for its TA/DA row.
        saveIntoPrefs(Center_id + AppConstant.TADASTATUS, "Done");
        Toast.makeText(this, "TA/DA saved", Toast.LENGTH_LONG).show();
        finish();
    }
}
