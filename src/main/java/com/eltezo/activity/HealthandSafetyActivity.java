/*
 * Shows and edits one center's health and safety checklist: two Yes/No/Na questions, each with an
 * optional remark, an NC entry (Major or Minor plus text) and one photo. init loads any stored
 * record for the center_id from the Intent, restores the radio buttons and icons, and sets
 * sql_status so that saving later updates the record or inserts a new one. Radio callbacks, the
 * remark and NC dialogs, and camera results all write into string fields on the activity. The save
 * button checks those fields, copies them into pojolist, writes it to the database and a Done or
 * Pending flag to shared preferences, marks the assessment entry Draft and closes. Slot numbers 1
 * and 2 tie each question to its own remark, NC and image across the dialogs and the camera
 * request codes.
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
import com.eltezo.pojo.Health_SafetyPojo;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class HealthandSafetyActivity extends BaseActivity implements
		View.OnClickListener {
	private TextView collection_center;
	private RadioButton health_collection_yes, health_collection_no,
			health_collection_na, health_vaccinated_yes, health_vaccinated_no,
			health_vaccinated_na;
	private ImageView health_nc1, health_nc2, health_remark1, health_remark2,
			health_image1, health_image2;
	private Health_SafetyPojo pojolist;
	private Button btnSave;
	/**
	 * Here null means not captured, and the save check relies on that. nc1 and nc2 hold
	 * "severity,text" as built by the NC dialog, for example "Major,no gloves". radio_status1 and
	 * radio_status2 are the severity picked in the open NC dialog for each slot.
	 */
	private String Center_name, center_id,remark1,remark2,radio_status2,radio_status1,nc2,nc1;
	private Dialog imageDialog;
	private ArrayList<AssessmentStatusPojo> assessement_list;
	private SharedPreferences sharedPreferences;
	/**
	 * "" means unanswered or no photo. Save treats an empty status as Pending, and onClick treats
	 * an empty image path as a cue to open the camera rather than the preview.
	 */
	private String collection_staff_status = "", vaccinated_status = "",image1="",image2="";
	/**
	 * Set by captureImage and read by onActivityResult. Both slots share it, so a result fills
	 * whichever slot its request code names, using the file of the latest capture.
	 */
	private Uri picUri;
	private File imageF;
	private ArrayList<String> permissionsToRequest;
	private ArrayList<String> permissionsRejected;
	private static final String CAMERA_DIR = "/dcim/";
	private DataBaseHandler databaseHandler;
	/**
	 * True when init found a stored record for this center, which makes save call
	 * UPDATE_HEALTH_SAFETY instead of INSERT_HEALTH_SAFETY.
	 */
	private Boolean sql_status=false;
	private static final int CAMERA__RESULT=202;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_health_safety);
		setDrawerbackIcon("Assessement Sections");
		init();

	}

	/**
	 * Binds the views, then fills the fields and widgets from the stored record. The save handler
	 * it installs reads whatever the fields hold at click time, not at setup time.
	 */
	private void init() {
		health_collection_yes = (RadioButton) findViewById(R.id.health_collection_yes);
		health_collection_no = (RadioButton) findViewById(R.id.health_collection_no);
		health_collection_na = (RadioButton) findViewById(R.id.health_collection_na);
		health_vaccinated_yes = (RadioButton) findViewById(R.id.health_vaccinated_yes);
		health_vaccinated_no = (RadioButton) findViewById(R.id.health_vaccinated_no);
		health_vaccinated_na = (RadioButton) findViewById(R.id.health_vaccinated_na);
		health_remark1 = (ImageView) findViewById(R.id.health_remark1);
		health_remark2 = (ImageView) findViewById(R.id.health_remark2);
		health_nc1 = (ImageView) findViewById(R.id.health_nc1);
		health_nc2 = (ImageView) findViewById(R.id.health_nc2);
		health_image1 = (ImageView) findViewById(R.id.health_image1);
		health_image2 = (ImageView) findViewById(R.id.health_image2);
		collection_center = (TextView) findViewById(R.id.collection_center);
		health_remark1.setOnClickListener(this);
		health_remark2.setOnClickListener(this);
		health_nc1.setOnClickListener(this);
		health_nc2.setOnClickListener(this);
		health_image1.setOnClickListener(this);
		health_image2.setOnClickListener(this);
		btnSave = (Button) findViewById(R.id.btnSave);
		databaseHandler=DataBaseHandler.getInstance(this);
		assessement_list = new ArrayList<>();
		pojolist = new Health_SafetyPojo();
		Center_name = getIntent().getStringExtra("Center_name");
		center_id = getIntent().getStringExtra("center_id");
		collection_center.setText(Center_name);
		sharedPreferences =  PreferenceManager.getDefaultSharedPreferences(this);
		// A null result means the center has no saved record yet. The else branch then starts a
		// blank pojo with sql_status false.
		pojolist= databaseHandler.getHealth_SafetyPojo(center_id);
		if(pojolist!=null){
			sql_status=true;
			if(pojolist.getCollection_staff()!=null) {
				collection_staff_status=pojolist.getCollection_staff();
				// Matching ignores case. A stored value other than Yes, No or Na leaves every
				// radio unchecked, but it is still kept in collection_staff_status and saved back
				// unchanged.
				if(pojolist.getCollection_staff().equalsIgnoreCase("Yes"))
				{
					health_collection_yes.setChecked(true);
				} else if(pojolist.getCollection_staff().equalsIgnoreCase("Na"))
				{
					health_collection_na.setChecked(true);
				} else if(pojolist.getCollection_staff().equalsIgnoreCase("No"))
				{
					health_collection_no.setChecked(true);
				}
			}
			// Any non-null stored value counts as captured, so it switches the icon to its
			// selected image and is reloaded into the field that the dialogs prefill from.
			if(pojolist.getNc1()!=null) {
				health_nc1.setImageResource(R.mipmap.nc_selected);
				nc1=pojolist.getNc1();
			}
			if(pojolist.getNc2()!=null) {
				health_nc2.setImageResource(R.mipmap.nc_selected);
				nc2=pojolist.getNc2();
			}
			if(pojolist.getRemark1()!=null) {
				health_remark1.setImageResource(R.mipmap.remark_selected);
				remark1=pojolist.getRemark1();
			}
			if(pojolist.getRemark2()!=null) {
				health_remark2.setImageResource(R.mipmap.remark_selected);
				remark2=pojolist.getRemark2();
			}
			if(pojolist.getVaccination()!=null) {
				vaccinated_status=pojolist.getVaccination();
				if(pojolist.getVaccination().equalsIgnoreCase("Yes"))
				{
					health_vaccinated_yes.setChecked(true);
				} else if(pojolist.getVaccination().equalsIgnoreCase("Na"))
				{
					health_vaccinated_na.setChecked(true);
				} else if(pojolist.getVaccination().equalsIgnoreCase("No"))
				{
					health_vaccinated_no.setChecked(true);
				}
			}
			// getImage1 or getImage2 may return null or empty, and then image1 or image2 keeps its
			// "" default.
			try {
				if(pojolist.getImage1()!=null && pojolist.getImage1().length()>0) {
					health_image1.setImageResource(R.mipmap.camera_selected);
					image1=pojolist.getImage1();
				}
				if(pojolist.getImage2()!=null && pojolist.getImage2().length()>0) {
					health_image2.setImageResource(R.mipmap.camera_selected);
					image2=pojolist.getImage2();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			pojolist = new Health_SafetyPojo();
			sql_status=false;
		}
		btnSave.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A "No" answer needs a remark or an NC for that same question. Question one is
				// checked first. For example, collection "No" with remark1 and nc1 both null shows
				// the message and nothing is saved.
				if(collection_staff_status.equalsIgnoreCase("No") && remark1==null && nc1==null){
					Toast.makeText(HealthandSafetyActivity.this,"It is mandatory to fill remarks or capture NC in case No option is selected for a requirement",Toast.LENGTH_LONG).show();
				}else if(vaccinated_status.equalsIgnoreCase("No") && remark2==null && nc2==null){
					Toast.makeText(HealthandSafetyActivity.this,"It is mandatory to fill remarks or capture NC in case No option is selected for a requirement",Toast.LENGTH_LONG).show();
				}else{
					// The center_id, not the display name, is stored in the center name field, and
					// records are looked up by that value.
					pojolist.setCenter_name(center_id);
					pojolist.setCollection_staff(collection_staff_status);
					pojolist.setVaccination(vaccinated_status);
					// The section is Done only when both questions have an answer. For example,
					// collection "Yes" and vaccination "" gives Pending, though the partial data
					// is still saved.
					if(collection_staff_status.length()>0 && vaccinated_status.length()>0){
						saveIntoPrefs(center_id+"Health","Done");
					}else{
						saveIntoPrefs(center_id+"Health","Pending");
					}
					pojolist.setImage1(image1);
					pojolist.setImage2(image2);
					pojolist.setRemark1(remark1);
					pojolist.setRemark2(remark2);
					pojolist.setNc1(nc1);
					pojolist.setNc2(nc2);
					// This choice rests on whether a record existed when init ran, not on whether
					// the insert or update succeeds.
					if(sql_status){
						databaseHandler.UPDATE_HEALTH_SAFETY(pojolist);
					}else{
						boolean result=databaseHandler.INSERT_HEALTH_SAFETY(pojolist);
						System.out.println(result);
					}
					// The entry at index 6 of this center's assessment list is rewritten with
					// status Draft, keeping its name and id. The list must hold at least seven
					// entries, or get(6) throws.
					assessement_list=databaseHandler.getAssessmentList(center_id);
					AssessmentStatusPojo pojo = new AssessmentStatusPojo();
					pojo.setCenter_name(assessement_list.get(6).getCenter_name());
					pojo.setAssessement_name(assessement_list.get(6).getAssessement_name());
					pojo.setAssessement_status("Draft");
					pojo.setId(assessement_list.get(6).getId());
					databaseHandler.UPDATE_ASSESSMENT_STATUS(pojo);
					Toast.makeText(HealthandSafetyActivity.this,"Data saved",Toast.LENGTH_LONG).show();
					finish();
				}
			}
		});

		System.out.println("pojo result" + pojolist);
	}

	/**
	 * Not registered in this code. A public method that takes a single View is the form called by
	 * a layout's android:onClick attribute. It stores the text of the checked choice for the
	 * matching question.
	 */
	public void onRadioButtonClicked(View view) {
		// Is the button now checked?
		boolean checked = ((RadioButton) view).isChecked();


		// Check which radio button was clicked
		switch (view.getId()) {
			// The checked guard skips events from a button that is not checked, so only the
			// selected choice sets the status.
			case R.id.health_collection_yes:
				if (checked)
					collection_staff_status = "Yes";
				break;
			case R.id.health_collection_no:
				if (checked)
					collection_staff_status = "No";
				break;
			case R.id.health_collection_na:
				if (checked)
					collection_staff_status = "Na";
				break;
			case R.id.health_vaccinated_yes:
				if (checked)
					vaccinated_status = "Yes";
				break;
			case R.id.health_vaccinated_no:
				if (checked)
					vaccinated_status = "No";
				break;
			case R.id.health_vaccinated_na:
				if (checked)
					vaccinated_status = "Na";
				break;

		}
	}

	/**
	 * The request code doubles as the image slot: 1 or 2 tells onActivityResult which image field
	 * to fill. If the temp file cannot be created, the camera is not started.
	 */
	private void captureImage(int requestCode) {

		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		try {
			// The file name is "bmh", a timestamp and "_", then a random part, with the suffix
			// "bmh". If getAlbumDir returns null, File.createTempFile uses the default temporary
			// directory.
			imageF = File.createTempFile("bmh" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + "_", "bmh", getAlbumDir());
			Uri fileUri;

			// picUri always keeps the plain file URI, so onActivityResult can hand its string to
			// compressImage whichever URI the camera was given.
			picUri=Uri.fromFile(imageF);

			// Up to Lollipop the camera gets a file URI. Newer versions get a content URI from
			// FileProvider, using the authority package name plus ".provider", which the manifest
			// must declare.
			if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP){
				intent.putExtra("output", Uri.fromFile(imageF));
			}else{
				fileUri = FileProvider.getUriForFile(this,getApplicationContext().getPackageName() + ".provider",imageF);

				intent.putExtra("output", fileUri);
			}
		} catch (IOException e) {
			e.printStackTrace();
			return;
		}

		startActivityForResult(intent, requestCode);
	}

	/**
	 * Returns the CameraPicture folder under public Pictures, or under /dcim/ on versions before
	 * Froyo. Returns null when external storage is not mounted or the folder can't be made.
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
				// mkdirs returns false when the folder already exists, so only a folder that is
				// still missing after that call counts as failure.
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

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only RESULT_OK is handled. After a cancelled capture, image1 or image2 keeps its old
		// value, so a tap on an empty slot opens the camera again.
		if (resultCode == RESULT_OK) {
			if (requestCode == 1) {
				if (picUri != null) {
					// The request code picks the slot. The returned string replaces any earlier
					// path, so a retake overwrites the previous image.
					image1 = compressImage(picUri.toString());
					health_image1.setImageResource(R.mipmap.camera_selected);
				}
			}else if (requestCode == 2) {
				if (picUri != null) {
					image2 = compressImage(picUri.toString());
					health_image2.setImageResource(R.mipmap.camera_selected);
				}
			}
		}
	}

	@Override
	public void onBackPressed() {
		// finish runs after the default back handling, and the override then applies the slide-out
		// animation to the closing activity.
		super.onBackPressed();
		finish();
		overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);

	}

	@Override
	public void onClick(View v) {
		// Each icon passes its slot number, 1 or 2, to the dialog or camera it opens, and that
		// number decides which fields the result fills.
		switch (v.getId()){
			case R.id.health_remark1:
				displayCommonDialogWithHeader("Remark",1);
				break;
			case R.id.health_remark2:
				displayCommonDialogWithHeader("Remark",2);
				break;
			case R.id.health_nc1:
				displayNCDialog("NC",1);
				break;
			case R.id.health_nc2:
				displayNCDialog("NC",2);
				break;
			case R.id.health_image1:
				// A slot that has a photo opens the preview, from which a retake is possible. An
				// empty slot goes straight to the camera.
				if(image1.length()>0){
					showImageDialog(image1,1);
				}else{
					captureImage(1);
				}
				break;
			case R.id.health_image2:
				if(image2.length()>0){
					showImageDialog(image2,2);
				}else{
					captureImage(2);
				}
				break;
		}
	}
	/**
	 * Builds a new NC dialog each time. It prefills from nc1 or nc2 and, on save, writes
	 * "severity,text" back to that field.
	 */
	public void displayNCDialog(String header, final int position) {
		final Dialog dialog = new Dialog(HealthandSafetyActivity.this, android.R.style.Theme_Translucent_NoTitleBar);
		dialog.setContentView(R.layout.custom_nc_dialog);
		if (!dialog.isShowing()) {
			final EditText edit_text = (EditText) dialog
					.findViewById(R.id.text_exit);
			final RadioButton radio_majer = (RadioButton) dialog.findViewById(R.id.radio_majer);
			final RadioButton radio_minor = (RadioButton) dialog.findViewById(R.id.radio_minor);
			TextView dialog_header = (TextView) dialog
					.findViewById(R.id.dialog_header);
			if (!header.equals("")) {
				dialog_header.setVisibility(View.VISIBLE);
			}
			dialog_header.setText(header);
			Button btn_yes_exit = (Button) dialog
					.findViewById(R.id.btn_yes_exit);
			// Tapping a severity writes it only to the radio_status of the dialog's slot. A stored
			// value also sets it during prefill below.
			radio_majer.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if(position==1){
						radio_status1="Major";
					}if(position==2){
						radio_status2="Major";
					}
				}
			});
			radio_minor.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if(position==1){
						radio_status1="Minor";
					}if(position==2){
						radio_status2="Minor";
					}
				}
			});
			if(position==1 && nc1!=null){
				try{
					// The limit of 2 keeps commas in the text, for example "Minor,leak, near sink"
					// gives "Minor" and "leak, near sink". A value with no comma throws on
					// key_value[1], which is caught, so the text box stays empty.
					String[] key_value=nc1.split(",", 2);
					radio_status1=key_value[0];
					if(radio_status1.equalsIgnoreCase("Major"))radio_majer.setChecked(true);else if(radio_status1.equalsIgnoreCase("Minor"))radio_minor.setChecked(true);
					edit_text.setText(key_value[1]);
				}catch (Exception e){
					e.printStackTrace();
				}
			}
					if(position==2&& nc2 !=null){
						try{
							String[] key_value=nc2.split(",", 2);
							radio_status2=key_value[0];
							if(radio_status2.equalsIgnoreCase("Major"))radio_majer.setChecked(true);else if(radio_status2.equalsIgnoreCase("Minor"))radio_minor.setChecked(true);
							edit_text.setText(key_value[1]);
						}catch (Exception e){
							e.printStackTrace();
						}
			}
			final ImageView dialog_cross_img = (ImageView) dialog.findViewById(R.id.dialog_header_cross);

			View.OnClickListener icon_close = new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.dismiss();
				}
			};

			dialog_cross_img.setOnClickListener(icon_close);
			btn_yes_exit.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					if(position==1){
						// Saving needs a severity and non-empty text. Otherwise a toast is shown
						// and the dialog stays open.
						if((radio_status1!=null) & (edit_text.getText().toString().length()>0)){
							nc1=radio_status1+","+edit_text.getText().toString();
							health_nc1.setImageResource(R.mipmap.nc_selected);
							// The severity is cleared after it is stored in nc1, and the next
							// opening prefills it again from nc1.
							radio_status1="";
							dialog.dismiss();
							HealthandSafetyActivity.this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
						}else{
							Toast.makeText(HealthandSafetyActivity.this,"Please capture NC details",Toast.LENGTH_LONG).show();
						}
					}else if(position==2){
						if((radio_status2!=null) & (edit_text.getText().toString().length()>0)){
							nc2=radio_status2+","+edit_text.getText().toString();
							health_nc2.setImageResource(R.mipmap.nc_selected);
							radio_status2="";
							dialog.dismiss();
							HealthandSafetyActivity.this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
						}else{
							Toast.makeText(HealthandSafetyActivity.this,"Please capture NC details",Toast.LENGTH_LONG).show();
						}
					}
			}
			});
			dialog.show();
		}
	}

	/**
	 * Prefills the remark for the given slot and stores the edited text back to remark1 or remark2
	 * on save.
	 */
	public void displayCommonDialogWithHeader(String header, final int position) {
		final Dialog dialog = new Dialog(HealthandSafetyActivity.this, android.R.style.Theme_Translucent_NoTitleBar);
		dialog.setContentView(R.layout.custom_dialog_small);
		if (!dialog.isShowing()) {
			final EditText edit_text = (EditText) dialog.findViewById(R.id.text_exit);
			TextView dialog_header = (TextView) dialog
					.findViewById(R.id.dialog_header);
			if (!header.equals("")) {
				dialog_header.setVisibility(View.VISIBLE);
			}
			dialog_header.setText( header);
			Button btn_yes_exit = (Button) dialog
					.findViewById(R.id.btn_yes_exit);
			final ImageView dialog_cross_img = (ImageView) dialog.findViewById(R.id.dialog_header_cross);

			View.OnClickListener icon_close = new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.dismiss();
				}
			};

			dialog_cross_img.setOnClickListener(icon_close);
			// The two checks are separate ifs, but position is 1 or 2, so at most one of them
			// fills the box.
			if(position==1 && remark1 !=null){
				edit_text.setText(remark1);
			}if(position==2 && remark2 !=null){
				edit_text.setText(remark2);
			}
			btn_yes_exit.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
				if(position==1){
					// Empty text is refused with a toast. Once a remark is set, this dialog can
					// replace it but cannot clear it back to null.
					if(edit_text.getText().toString().length()>0){
						remark1=edit_text.getText().toString();
						health_remark1.setImageResource(R.mipmap.remark_selected);
						dialog.dismiss();
						HealthandSafetyActivity.this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
					}else{
						Toast.makeText(HealthandSafetyActivity.this,"Please capture Remark details",Toast.LENGTH_LONG).show();
					}
				}else if(position==2){
					if(edit_text.getText().toString().length()>0){
						remark2=edit_text.getText().toString();
						health_remark2.setImageResource(R.mipmap.remark_selected);
						dialog.dismiss();
						HealthandSafetyActivity.this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
					}else{
						Toast.makeText(HealthandSafetyActivity.this,"Please capture Remark details",Toast.LENGTH_LONG).show();
					}
				}
				}
			});
			dialog.show();
		}
	}
	/**
	 * Shows a stored photo with OK, close and retry controls. imageDialog is a field, so each call
	 * replaces the one held from the last call.
	 */
	public void showImageDialog(String imagePath, final int position) {



		imageDialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
		imageDialog.setContentView(R.layout.image_dialog);

		Button btn_yes_ok = (Button) imageDialog.findViewById(R.id.btn_yes_ok);
		Button btn_yes_retry = (Button) imageDialog.findViewById(R.id.btn_yes_retry);
		ImageView dialog_header_cross = (ImageView) imageDialog.findViewById(R.id.dialog_header_cross);
		ImageView camera_view = (ImageView) imageDialog.findViewById(R.id.camera_view);

		imageDialog.show();

		btn_yes_ok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				imageDialog.dismiss();
			}
		});
		dialog_header_cross.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				imageDialog.dismiss();
			}
		});

		// Retry closes the preview and starts the camera for the same slot. A successful capture
		// then overwrites that slot's path in onActivityResult.
		btn_yes_retry.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				imageDialog.dismiss();
				captureImage(position);
			}
		});
		try {

			// Glide loads the stored path string into the preview and caches it on disk. Any
			// exception it throws while setting up the request is caught and logged.
			Glide.with(HealthandSafetyActivity.this).load(imagePath).crossFade().diskCacheStrategy(DiskCacheStrategy.ALL).into(camera_view);

		}catch (Exception e){
			e.printStackTrace();
		}
	}
}
