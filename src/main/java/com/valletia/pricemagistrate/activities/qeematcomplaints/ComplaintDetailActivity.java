/*
 * Shows one price complaint passed in through the intent and lets the user record the action taken
 * on it, then posts that action to the server. onCreate reads the ComplaintDetailInfo extra into
 * complaintInfo and fills the header, category rows and complainer image. The action checkboxes
 * are kept consistent by onCheckboxClicked. A photo request runs from onClick, which sets
 * imageTarget, through requestImagePickPermission or onRequestPermissionsResult, the context menu,
 * onContextItemSelected and onActivityResult, to handleCapturedImage, which stores the image
 * string. Submit validates the form and sends it through ApiRequestTask. On success,
 * onServerResponse returns result code 2 and closes the screen.
 */
package com.valletia.pricemagistrate.activities.qeematcomplaints;

import androidx.appcompat.app.ActionBar;
import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import imaging.ImageRequestOptions;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.RequestManager;
import com.valletia.pricemagistrate.Keys;
import com.valletia.pricemagistrate.R;
import com.valletia.pricemagistrate.activities.MapsLocationActivity;
import com.valletia.pricemagistrate.model.ServerResponse;
import com.valletia.pricemagistrate.model.complaint.ComplaintDetailInfo;
import com.valletia.pricemagistrate.model.complaint.ItemInfo;

import state.AppState;
import app.helpers.AppUtils;
import app.helpers.PrefsHelper;
import callbacks.ServerResponseListener;
import storage.FileStorage;
import network.ApiRequestTask;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.http.message.BasicNameValuePair;

/**
 * Receives its own view clicks and the server replies. complaintInfo, imageUri, imageTarget and
 * the two image strings are the state shared by the photo flow, validation and submission.
 */
public class ComplaintDetailActivity extends AppCompatActivity implements View.OnClickListener, ServerResponseListener{

  @Bind(R.id.textViewComplaintCode) public TextView textViewComplaintCode;
  @Bind(R.id.textViewDate) public TextView textViewDate;
  @Bind(R.id.textViewStatus) public TextView textViewStatus;
  @Bind(R.id.textViewDistrict) public TextView textViewDistrict;
  @Bind(R.id.textViewTehsil) public TextView textViewTehsil;
  @Bind(R.id.textViewUC) public TextView textViewUC;
  @Bind(R.id.textViewComplaints) public TextView textViewComplaints;
  @Bind(R.id.textViewShopAddress) public TextView textViewShopAddress;
  @Bind(R.id.LLLocation) public LinearLayout LLLocation;
  @Bind(R.id.textViewGotoMap) public TextView textViewGotoMap;
  @Bind(R.id.edtRemarks) public EditText edtRemarks;
  @Bind(R.id.edtFine) public EditText edtFine;
  @Bind(R.id.edtFIR) public EditText edtFIR;
  @Bind(R.id.edtArrest) public EditText edtArrest;

  @Bind(R.id.textViewChekBox0) public TextView textViewChekBox0;
  @Bind(R.id.textViewChekBox1) public TextView textViewChekBox1;
  @Bind(R.id.textViewChekBox2) public TextView textViewChekBox2;
  @Bind(R.id.textViewChekBox2Item) public TextView textViewChekBox2Item;
  @Bind(R.id.textViewChekBox2ItemRate) public TextView textViewChekBox2ItemRate;
  @Bind(R.id.textViewChekBox3) public TextView textViewChekBox3;
  @Bind(R.id.textViewChekBox3Items) public TextView textViewChekBox3Items;
  @Bind(R.id.textViewChekBox4) public TextView textViewChekBox4;
  @Bind(R.id.textViewChekBox5) public TextView textViewChekBox5;
  @Bind(R.id.textViewChekBox5Items) public TextView textViewChekBox5Items;

  @Bind(R.id.ChkBoxWarning) public CheckBox ChkBoxWarning;
  @Bind(R.id.ChkBoxFine) public CheckBox ChkBoxFine;
  @Bind(R.id.ChkBoxFIR) public CheckBox ChkBoxFIR;
  @Bind(R.id.ChkBoxArrest) public CheckBox ChkBoxArrest;
  @Bind(R.id.ChkBoxShopSealed) public CheckBox ChkBoxShopSealed;
  @Bind(R.id.ChkBoxIrrelevant) public CheckBox ChkBoxIrrelevant;
  @Bind(R.id.ChkBoxOther) public CheckBox ChkBoxOther;

  @Bind(R.id.tvcomplainer_image) public TextView tvcomplainer_image;
  @Bind(R.id.imageViewUser) public ImageView imageViewUser;

  @Bind(R.id.btnImageReceipt) public Button btnImageReceipt;
  @Bind(R.id.btnImagePremises) public Button btnImagePremises;

  @Bind(R.id.btnSubmit) public Button btnSubmit;

  /**
   * Set once in onCreate from the "info" extra. When the extra is missing this stays null, and
   * each guarded view setter below then fails inside its own try.
   */
  public ComplaintDetailInfo complaintInfo;

  /**
   * Holds the camera's output location or the picked gallery image. It is set in
   * onContextItemSelected or onActivityResult and read by handleCapturedImage.
   */
  public Uri imageUri;

  @Bind(R.id.imageReceipt) public ImageView imageReceipt;
  @Bind(R.id.imagePremises) public ImageView imagePremises;

  // 1 = fine receipt image, 2 = sealed premises image
  public int imageTarget;

  /**
   * Strings returned by AppUtils.loadImageIntoView. Submit treats a value under 100 characters as
   * no image. Both are posted as Image and ImageSealed, where a null field becomes the text "null"
   * through string concatenation.
   */
  public String receiptImageData = null;
  public String premisesImageData = null;


  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_complaint_detail);
    // Must follow setContentView, because the views are looked up in the layout just set. Every
    // @Bind field is null before this call.
    ButterKnife.bind(this);
    getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM | ActionBar.DISPLAY_SHOW_HOME);
    getSupportActionBar().setDisplayShowHomeEnabled(true);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setElevation(0);
    getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
    getSupportActionBar().setCustomView(R.layout.action_bar_title);

    Map<String, Bitmap> imageCache = Collections.synchronizedMap(new LinkedHashMap<String, Bitmap>(10, 1.5f, true));//Last argument true for LRU ordering
    long size = Runtime.getRuntime().maxMemory() / 4 ;
    Map<ImageView, String> imageViews = Collections.synchronizedMap(new WeakHashMap<ImageView, String>());

    Handler handler=new Handler();

    File cacheDirectory;
    // The image folder goes on external storage when it is mounted, otherwise in the app's cache
    // directory. It is created if it does not exist.
    if (android.os.Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED)){
      cacheDirectory =
              new File(android.os.Environment.getExternalStorageDirectory(),"QeematPunjabImages");
    }else{
      cacheDirectory=getCacheDir();
    }

    if(!cacheDirectory.exists()){
      cacheDirectory.mkdirs();
    }

    ExecutorService executorService = Executors.newFixedThreadPool(5);

    TextView textViewToolbarTitle = (TextView)getSupportActionBar().getCustomView().findViewById(R.id.txtTitle);
    try{
      textViewToolbarTitle.setText(getString(R.string.complaint_detail));
    }catch (Exception ex){}

    Button btnBack = (Button)getSupportActionBar().getCustomView().findViewById(R.id.btnBack);
    // The custom action bar's back button, submit and both image buttons all route to onClick.
    btnBack.setOnClickListener(this);
    btnSubmit.setOnClickListener(this);
    btnImageReceipt.setOnClickListener(this);
    btnImagePremises.setOnClickListener(this);

    try {
      // A missing extra leaves complaintInfo null. An extra of another type throws
      // ClassCastException here, and the outer catch then skips everything below.
      complaintInfo = (ComplaintDetailInfo) getIntent().getSerializableExtra("info");


      // Each field is set inside its own try, so one failing getter does not stop the rest. The ""
      // prefix turns a null value into the text "null".
      try{
        textViewComplaintCode.setText(""+complaintInfo.getCode());
      }catch (Exception ex){}
      try{
        textViewDate.setText(""+complaintInfo.getDate());
      }catch (Exception ex){}
      try{
        textViewStatus.setText(""+complaintInfo.getStatus());
      }catch (Exception ex){}
      try{
        textViewDistrict.setText(""+complaintInfo.getDistrictname());
      }catch (Exception ex){}
      try{
        textViewTehsil.setText(""+complaintInfo.getTehsil());
      }catch (Exception ex){}
      try{
        if(complaintInfo.getUcname()!=null && !complaintInfo.getUcname().equalsIgnoreCase(""))
          textViewUC.setText(""+complaintInfo.getUcname());
        else{
          findViewById(R.id.LLUC).setVisibility(View.GONE);
        }
      }catch (Exception ex){}
      findViewById(R.id.LLUC).setVisibility(View.GONE);

      try{
        textViewComplaints.setText(""+complaintInfo.getComplaints());
      }catch (Exception ex){}
      try{
        textViewShopAddress.setText(""+complaintInfo.getShopaddress());
      }catch (Exception ex){}

      // The location row needs both lat and lon to be non-empty. The tag carries the complaint to
      // the click handler. Any exception, such as one from a null complaintInfo, hides the row.
      try{
        if(complaintInfo.getLat()==null || complaintInfo.getLat().equalsIgnoreCase("") ||
                complaintInfo.getLon()==null || complaintInfo.getLon().equalsIgnoreCase("")){
          LLLocation.setVisibility(View.GONE);
        }else{
          LLLocation.setVisibility(View.VISIBLE);
          textViewGotoMap.setTag(complaintInfo);
          textViewGotoMap.setOnClickListener(this);
        }
      }catch (Exception ex){
        LLLocation.setVisibility(View.GONE);
      }

      // An exception in bindComplaintDetails, for example from a null complaintInfo, jumps to the
      // outer catch. In that case the remarks field is not made visible and the complainer image
      // is not loaded.
      bindComplaintDetails();
      edtRemarks.setVisibility(View.VISIBLE);

      loadComplainerImage();
    }catch (Exception ex){}

    // Users whose stored role matches the admin role id, ignoring case, can view the complaint but
    // get no submit button.
    String roleid = ""+ PrefsHelper.getValue(ComplaintDetailActivity.this, getString(R.string.roleid));
    if(roleid.equalsIgnoreCase(getString(R.string.roleid_Admin))){
      btnSubmit.setVisibility(View.GONE);
    }
  }

  /**
   * Loads the complainer's photo with Glide from the images/ path under Keys.imageUrl(). This
   * happens only when the image name is non-null, non-empty and not the text "null". Otherwise, or
   * if any step throws, both the label and the image view are hidden. The label becomes visible as
   * soon as the load is started, before the image arrives.
   */
  public final void loadComplainerImage(){
    try{
      if(complaintInfo!=null && complaintInfo.getImage()!=null && !complaintInfo.getImage().equalsIgnoreCase("") &&
              !complaintInfo.getImage().equalsIgnoreCase("null")){

        String url = Keys.imageUrl() + "images/" + complaintInfo.getImage();
        ImageRequestOptions options = new ImageRequestOptions();
        options.applyTransform();
        options.applyCaching();
        RequestManager requestManager = com.bumptech.glide.Glide.with(this);
        requestManager.setDefaultRequestOptions(options);
        requestManager.load(url).into(imageViewUser);
        tvcomplainer_image.setVisibility(View.VISIBLE);
      }else{
        tvcomplainer_image.setVisibility(View.GONE);
        imageViewUser.setVisibility(View.GONE);
      }
    }catch (Exception ex){
      tvcomplainer_image.setVisibility(View.GONE);
      imageViewUser.setVisibility(View.GONE);
    }

  }

  /**
   * Shows a labelled row for each category flag equal to exactly 1 and hides the others;
   * complaintInfo must be non-null. When none of the five flags is 1, labels 0 to 4 are hidden and
   * the method returns early. Example: flags 1,0,1,0,0 show rows 1 and 3, with row 3's item list,
   * and hide rows 2, 4 and 5 along with their item views.
   */
  public final void bindComplaintDetails(){
    if (complaintInfo.getChkbox1() == 1
            || complaintInfo.getChkbox2() == 1
            || complaintInfo.getChkbox3() == 1
            || complaintInfo.getChkbox4() == 1
            || complaintInfo.getChkbox5() == 1) {

    }else{
      // HIDE
      textViewChekBox0.setVisibility(View.GONE);
      textViewChekBox1.setVisibility(View.GONE);
      textViewChekBox2.setVisibility(View.GONE);
      textViewChekBox3.setVisibility(View.GONE);
      textViewChekBox4.setVisibility(View.GONE);
      return;
    }

    if (complaintInfo.getChkbox1() == 1) {
      textViewChekBox1.setText(""+getString(R.string.chkbox1));
    } else {
      // HIDE
      textViewChekBox1.setVisibility(View.GONE);
    }

    if (complaintInfo.getChkbox2() == 1) {
      textViewChekBox2.setText(""+getString(R.string.chkbox2));
      textViewChekBox2Item.setText(""+complaintInfo.getItemname());
      textViewChekBox2ItemRate.setText(""+complaintInfo.getItemrate());
    } else {
      // HIDE
      textViewChekBox2.setVisibility(View.GONE);
      textViewChekBox2Item.setVisibility(View.GONE);
      textViewChekBox2ItemRate.setVisibility(View.GONE);
    }

    if (complaintInfo.getChkbox3() == 1) {
      textViewChekBox3.setText(""+getString(R.string.chkbox3));
      List<ItemInfo> listAllItems;
      listAllItems = complaintInfo.getChkBox3Items();
      // Appends " \n " after each Urdu item name, so items A and B give "A \n B \n ". A null or
      // empty list leaves the item view visible with its layout text unchanged.
      if(listAllItems!=null && listAllItems.size()>0){
        String displayText = "";
        for(int i=0; i<listAllItems.size(); i++){
          displayText = displayText + (listAllItems.get(i).getItemNameUrdu()) + " \n ";
        }
        textViewChekBox3Items.setText(""+displayText);

      }
    } else {
      // HIDE
      textViewChekBox3.setVisibility(View.GONE);
      textViewChekBox3Items.setVisibility(View.GONE);
    }

    if (complaintInfo.getChkbox4() == 1) {
        textViewChekBox4.setText(""+getString(R.string.chkbox4));
    } else {
      // HIDE
        textViewChekBox4.setVisibility(View.GONE);
    }

    if (complaintInfo.getChkbox5() == 1) {
      textViewChekBox5.setText(""+getString(R.string.chkbox5_urdu));
      List<ItemInfo> listAllItems;
      listAllItems = complaintInfo.getChkBox5Items();
      // Builds the list text the same way as category 3.
      if(listAllItems!=null && listAllItems.size()>0){
        String displayText = "";
        for(int i=0; i<listAllItems.size(); i++){
          displayText = displayText + (listAllItems.get(i).getItemNameUrdu()) + " \n ";
        }
        textViewChekBox5Items.setText(""+displayText);

      }
    } else {
      // HIDE
      textViewChekBox5.setVisibility(View.GONE);
      textViewChekBox5Items.setVisibility(View.GONE);
    }
  }

  /**
   * Keeps the action checkboxes consistent after the user clicks one; view must be a CheckBox or
   * the cast throws. Calling setChecked on the other boxes does not come back through this method.
   * For that reason each branch hides the inputs of the boxes it unchecks itself. Irrelevant and
   * Warning return early because their helpers clear everything else.
   */
  public void onCheckboxClicked(View view) {
    // Is the view now checked?
    boolean checked = ((CheckBox) view).isChecked();

    // If "IRRELEVANT" is checked, uncheck and hide all other options (including "OTHER")
    if (view.getId() == R.id.ChkBoxIrrelevant) {
      clearOtherOptionsForIrrelevant(checked);
      return; // exit early
    }

    // If "WARNING" is checked, uncheck and hide all other options
    if (view.getId() == R.id.ChkBoxWarning) {
      clearOtherOptionsForWarning(checked);
      return; // exit early
    }

    // Standard rules for other checkboxes

    switch(view.getId()) {
      // Fine, FIR, Arrest and Shop Sealed can be combined with each other. Checking any of them
      // clears Warning and Irrelevant but leaves Other as it was. Unchecking hides the text input
      // as INVISIBLE, which keeps its space, while the image area goes GONE.
      case R.id.ChkBoxFine:
        if (checked) {
          ChkBoxWarning.setChecked(false);
          ChkBoxIrrelevant.setChecked(false);
          edtFine.setVisibility(View.VISIBLE);
          setReceiptImageVisible(true);
        } else {
          edtFine.setVisibility(View.INVISIBLE);
          setReceiptImageVisible(false);
        }
        break;

      case R.id.ChkBoxFIR:
        if (checked) {
          ChkBoxWarning.setChecked(false);
          ChkBoxIrrelevant.setChecked(false);
          edtFIR.setVisibility(View.VISIBLE);
        } else {
          edtFIR.setVisibility(View.INVISIBLE);
        }
        break;

      case R.id.ChkBoxArrest:
        if (checked) {
          ChkBoxWarning.setChecked(false);
          ChkBoxIrrelevant.setChecked(false);
          edtArrest.setVisibility(View.VISIBLE);
        } else {
          edtArrest.setVisibility(View.INVISIBLE);
        }
        break;

      case R.id.ChkBoxShopSealed:
        if (checked) {
          ChkBoxWarning.setChecked(false);
          ChkBoxIrrelevant.setChecked(false);
          setPremisesImageVisible(true);
        } else {
          setPremisesImageVisible(false);
        }
        break;

      // Checking Other clears every other action and hides all inputs and image areas. Unchecking
      // Other changes nothing else.
      case R.id.ChkBoxOther:
        if (checked) {
          ChkBoxWarning.setChecked(false);
          ChkBoxFine.setChecked(false);
          ChkBoxFIR.setChecked(false);
          ChkBoxArrest.setChecked(false);
          ChkBoxShopSealed.setChecked(false);
          ChkBoxIrrelevant.setChecked(false);

          edtFine.setVisibility(View.INVISIBLE);
          edtFIR.setVisibility(View.INVISIBLE);
          edtArrest.setVisibility(View.INVISIBLE);

          setReceiptImageVisible(false);
          setPremisesImageVisible(false);
        }
        break;
    }
  }

  @Override
  public void onClick(View v) {
    // Drops any click that comes within 1000 ms of the last accepted one, using the time kept in
    // AppState. Example: accepted clicks at elapsed times 5000 and 5600 ms mean the second is
    // ignored. Only accepted clicks update the stored time.
    if (SystemClock.elapsedRealtime() - AppState.lastClickTime < 1000) {
      return;
    }

    AppState.lastClickTime = SystemClock.elapsedRealtime();
    AppUtils.hideKeyboard(v, ComplaintDetailActivity.this);


    // These are separate ifs rather than else-ifs. Each view has a single id, so at most one
    // branch runs per click.
    if(v.getId()==R.id.btnBack){
      finish();
    }

    if(v.getId()==R.id.btnSubmit){
      String editTextRemarks = edtRemarks.getText().toString();
      // Empty or non-numeric fine or arrest text stays 0 after the caught exception. That 0 then
      // fails the check below when the matching box is ticked.
      int editTextFine = 0;
      try {
        editTextFine = Integer.parseInt(edtFine.getText().toString());
      } catch(Exception ex){}
      String editTextFIR = edtFIR.getText().toString();
      int editTextArrest = 0;
      try {
        editTextArrest = Integer.parseInt(edtArrest.getText().toString());
      } catch(Exception ex){}

      // Remarks are checked first. After that, the first failing rule, in the order fine amount,
      // FIR number, arrest count, receipt image, premises image, supplies the single message
      // shown. Example: remarks "ok", Fine ticked and fine text "abc" give please_enter_fine. An
      // empty message means every check passed.
      String validationMessage = "";
      if(editTextRemarks!=null && !editTextRemarks.equalsIgnoreCase("")){
        if(ChkBoxFine.isChecked() == true && editTextFine <= 0){
          validationMessage = getString(R.string.please_enter_fine);
        } else if(ChkBoxFIR.isChecked() == true && editTextFIR.equalsIgnoreCase("")){
          validationMessage = getString(R.string.please_enter_fir_no);
        } else if(ChkBoxArrest.isChecked() == true && editTextArrest <= 0){
          validationMessage = getString(R.string.please_enter_arrest);
        } else if (ChkBoxFine.isChecked()
                && (receiptImageData == null || receiptImageData.length() < 100)) {
          validationMessage = getString(R.string.please_enter_fine_receipt_image);
        } else if (ChkBoxShopSealed.isChecked()
                && (premisesImageData == null || premisesImageData.length() < 100)) {
          validationMessage = getString(R.string.please_enter_fine_premises_image);
        }

      } else{
        validationMessage = getString(R.string.please_enter_remarks);
      }

      if(validationMessage.equalsIgnoreCase("")){  // Successfully validated
        if(AppUtils.isNetworkConnected(ComplaintDetailActivity.this)) {

          String serverUrl = "" + "api/Qeemat/Action";
          List<BasicNameValuePair> postParameters = new ArrayList<BasicNameValuePair>(13);
          postParameters.add(new BasicNameValuePair("complaintid", "" + complaintInfo.getComplaintid()));
          postParameters.add(new BasicNameValuePair("magistrateID", "" + PrefsHelper.getValue(ComplaintDetailActivity.this, getString(R.string.id))));
          // The keys for role, district and tehsil come from string resources, so those resource
          // values are the parameter names sent to the server.
          postParameters.add(new BasicNameValuePair(getString(R.string.roleid), "" + PrefsHelper.getValue(ComplaintDetailActivity.this, getString(R.string.roleid))));
          postParameters.add(new BasicNameValuePair(getString(R.string.districtid), "" + PrefsHelper.getValue(ComplaintDetailActivity.this, getString(R.string.districtid))));
          postParameters.add(new BasicNameValuePair(getString(R.string.tehsilid), "" + PrefsHelper.getValue(ComplaintDetailActivity.this, getString(R.string.tehsilid))));

          postParameters.add(new BasicNameValuePair("Image", "" + receiptImageData));
          postParameters.add(new BasicNameValuePair("ImageSealed", "" + premisesImageData));

          postParameters.add(new BasicNameValuePair("Remarks", ""+editTextRemarks));
          // Each action flag is sent as "1" or "0".
          postParameters.add(new BasicNameValuePair("Warning", (ChkBoxWarning.isChecked() ? "1" : "0")));
          postParameters.add(new BasicNameValuePair("Fine", (ChkBoxFine.isChecked() ? "1" : "0")));
          postParameters.add(new BasicNameValuePair("FIR", (ChkBoxFIR.isChecked() ? "1" : "0")));
          postParameters.add(new BasicNameValuePair("Arrest", (ChkBoxArrest.isChecked() ? "1" : "0")));
          postParameters.add(new BasicNameValuePair("ShopSealed", (ChkBoxShopSealed.isChecked() ? "1" : "0")));
          postParameters.add(new BasicNameValuePair("Irrelevant", (ChkBoxIrrelevant.isChecked() ? "1" : "0")));
          postParameters.add(new BasicNameValuePair("Other", (ChkBoxOther.isChecked() ? "1" : "0")));

          // Detail values are sent only with their ticked box. An unticked box sends "0", or an
          // empty FIR number, even if its field still holds text.
          if (ChkBoxFine.isChecked()) {
            postParameters.add(new BasicNameValuePair("TextFine", "" + editTextFine));  // If Fine is given
          }  else{
            postParameters.add(new BasicNameValuePair("TextFine", "0"));
          }
          if (ChkBoxFIR.isChecked()) {
            postParameters.add(new BasicNameValuePair("TextFIR", "" + editTextFIR));
          }  else{
            postParameters.add(new BasicNameValuePair("TextFIR", ""));
          }
          if (ChkBoxArrest.isChecked()) {
            postParameters.add(new BasicNameValuePair("TextArrest", "" + editTextArrest));
          }  else{
            postParameters.add(new BasicNameValuePair("TextArrest", "0"));
          }


          // This must stay the same literal that onServerResponse compares against, because that
          // match decides whether the screen closes.
          String requestTag = "api/Qeemat/Action";

          // This activity is passed as the listener, so the reply comes back through
          // onServerResponse together with this tag.
          new ApiRequestTask(ComplaintDetailActivity.this, ComplaintDetailActivity.this, requestTag, 3,
                  getString(R.string.submitting), postParameters).execute(serverUrl);


        }else{
          Toast.makeText(ComplaintDetailActivity.this, ""+getString(R.string.net_fail_message), Toast.LENGTH_SHORT).show();
        }
      }else{
        Toast.makeText(ComplaintDetailActivity.this, ""+ validationMessage, Toast.LENGTH_SHORT).show();
      }

    }

    if(v.getId()==R.id.textViewGotoMap){
      // Rechecks both coordinates before opening the map. Longitude is passed under the key "log".
      if (complaintInfo != null && complaintInfo.getLat()!=null &&
              !complaintInfo.getLat().equalsIgnoreCase("") &&
              complaintInfo.getLon()!=null && !complaintInfo.getLon().equalsIgnoreCase("")) {
        Intent intentMapsLocationActivity = new Intent(ComplaintDetailActivity.this, MapsLocationActivity.class);
        intentMapsLocationActivity.putExtra("title", "" + getString(R.string.complaint_location));
        intentMapsLocationActivity.putExtra("name", "" + getString(R.string.complaint_location));
        intentMapsLocationActivity.putExtra("lat", "" + complaintInfo.getLat());
        intentMapsLocationActivity.putExtra("log", "" + complaintInfo.getLon());
        startActivity(intentMapsLocationActivity);
      }
    }

    if (v.getId() == R.id.btnImageReceipt) {
      // Records which preview the coming photo is for. It is read only in handleCapturedImage,
      // after the camera or gallery returns.
      imageTarget = 1;
      requestImagePickPermission();
    }

    if (v.getId() == R.id.btnImagePremises) {
      imageTarget = 2;
      requestImagePickPermission();
    }
  }
  /**
   * Opens the Take Photo / Choose from Gallery menu when the needed permissions are already held,
   * otherwise requests them with code 123. Below Android 6 no runtime check is made. From Android
   * 6 up to 12L, storage write and camera are checked; from Android 13, media images and camera.
   * The menu is attached to btnImagePremises whichever button was pressed.
   */
  public final void requestImagePickPermission() {
    if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
      registerForContextMenu(btnImagePremises);
      openContextMenu(btnImagePremises);
    } else {
      if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
        if (checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
          registerForContextMenu(btnImagePremises);
          openContextMenu(btnImagePremises);
        } else {
          requestPermissions(new String[] {

                          android.Manifest.permission.READ_EXTERNAL_STORAGE,
                          android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                          Manifest.permission.CAMERA},
                  123);
        }
      } else {
        if (checkSelfPermission(android.Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED &&
                checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
          registerForContextMenu(btnImagePremises);
          openContextMenu(btnImagePremises);
        } else {
          requestPermissions(new String[] {
                          android.Manifest.permission.READ_MEDIA_IMAGES,
                          Manifest.permission.CAMERA},
                  123);
        }
      }
    }
  }



  /**
   * Item ids 1 and 2 match those added in onCreateContextMenu. Cancel, id 3, has no case and does
   * nothing here.
   */
  @Override
  public final boolean onContextItemSelected(MenuItem item) {
    switch (item.getItemId()) {

      case 1: //Camera

        // EXTRA_OUTPUT makes the camera write the full photo to imageUri. From Android 7 a
        // FileProvider content URI is used, because file URIs cannot be handed to other apps
        // there. Request code 100 is handled in onActivityResult.
        Intent intentCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // Create the File where the photo should go
        File imageFile=null, imageFileFolder = FileStorage.getImageFolder(ComplaintDetailActivity.this);
        if (!imageFileFolder.exists()) {
          imageFileFolder.mkdirs();
        }
        imageFile = new File(FileStorage.getImageFilePath(ComplaintDetailActivity.this));
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.N){
          String pakgname = AppUtils.getFileProviderAuthority(ComplaintDetailActivity.this);
          imageUri = FileProvider.getUriForFile(this, pakgname, imageFile);
        }else{
          imageUri = Uri.fromFile(imageFile); // convert path to Uri
        }
        intentCamera.putExtra("return-data",true);
        intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);

        AppUtils.enableStrictMode();
        startActivityForResult(intentCamera, 100);
        break;

      case 2: //Gallery
        // The picked image comes back in onActivityResult under request code 300.
        Intent intentGallery = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intentGallery, 300);
        break;
    }

    return super.onContextItemSelected(item);
  }

  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // On success imageUri already points at the written photo, so it can be loaded directly.
    if (requestCode == 100) {
      if (resultCode == RESULT_OK) {
        handleCapturedImage();
      } else if (resultCode == RESULT_CANCELED) {
        showToastIfNotEmpty(ComplaintDetailActivity.this, getString(R.string.cancelled_image_capture));
      } else {
        showToastIfNotEmpty(ComplaintDetailActivity.this, getString(R.string.failed_image_capture));
      }
    } else if (requestCode == 200) { // Video Recording


      if (resultCode == RESULT_OK) {
        handleCapturedImage();
      } else if (resultCode == RESULT_CANCELED) {

        showToastIfNotEmpty(ComplaintDetailActivity.this, getString(R.string.cancelled_video_recording));
      } else {

        showToastIfNotEmpty(ComplaintDetailActivity.this, getString(R.string.failed_video_recording));
      }

    } else if (requestCode == 300) {
      if (resultCode == RESULT_OK) {
        // A gallery result with no intent leaves the current previews and image strings unchanged.
        if (data == null) {
          return;
        }

        // Turns the picked content URI into a file path through the DATA column and stores it as
        // imageUri, which handleCapturedImage then reads. Without a path the content URI itself is kept.
        Uri uri = data.getData();
        String[] proj = {MediaStore.Images.Media.DATA};

        Cursor cursor = getContentResolver().query(uri, proj, null, null, null);
        imageUri = uri;
        if (cursor != null) {
          if (cursor.moveToFirst()) {
            int columnIndex = cursor.getColumnIndex(proj[0]);
            String filePath = columnIndex >= 0 ? cursor.getString(columnIndex) : null;
            if (filePath != null) {
              File myFile = new File(filePath);
              Uri contentUri = Uri.parse(myFile.toString());
              imageUri = contentUri;
            }
          }
          cursor.close();
        }

        handleCapturedImage();
      }
    }
  }

  /**
   * Loads imageUri into the preview chosen by imageTarget and keeps the returned string for
   * validation and upload. imageTarget starts at 0, which matches neither branch, so in that case
   * nothing is stored.
   */
  public final void handleCapturedImage() {
    if (imageTarget == 1) {
      receiptImageData = AppUtils.loadImageIntoView(ComplaintDetailActivity.this, imageUri, imageReceipt);
    } else if (imageTarget == 2) {
      premisesImageData = AppUtils.loadImageIntoView(ComplaintDetailActivity.this, imageUri, imagePremises);
    }
  }



  /**
   * Skips null or empty messages so that no blank toast appears.
   */
  public final void showToastIfNotEmpty(Context context, String message) {
    if (message == null || message.equalsIgnoreCase("")) {
      return;
    }
    Toast.makeText(context,""+message, Toast.LENGTH_SHORT).show();

  }
  @Override
  public final void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
    // Item ids 1, 2 and 3 are the values onContextItemSelected switches on.
    menu.add(0, 1, 0, "Take Photo");//groupId, itemId, order, title
    menu.add(0, 2, 0, "Choose from Gallery");
    menu.add(0, 3, 0, "Cancel");
  }

  /**
   * Acts only when Irrelevant has just been ticked. Unticking it leaves the other boxes and fields
   * as they are.
   */
  public final void clearOtherOptionsForIrrelevant(boolean checked) {
    if (checked) {
      ChkBoxWarning.setChecked(false);
      ChkBoxFine.setChecked(false);
      ChkBoxFIR.setChecked(false);
      ChkBoxArrest.setChecked(false);
      ChkBoxShopSealed.setChecked(false);
      ChkBoxOther.setChecked(false);

      edtFine.setVisibility(View.INVISIBLE);
      edtFIR.setVisibility(View.INVISIBLE);
      edtArrest.setVisibility(View.INVISIBLE);

      setReceiptImageVisible(false);
      setPremisesImageVisible(false);
    }
  }

  /**
   * Works the same way as the Irrelevant helper, but clears Irrelevant instead of Warning.
   */
  public final void clearOtherOptionsForWarning(boolean checked) {
    if (checked) {
      ChkBoxFine.setChecked(false);
      ChkBoxFIR.setChecked(false);
      ChkBoxArrest.setChecked(false);
      ChkBoxShopSealed.setChecked(false);
      ChkBoxOther.setChecked(false);
      ChkBoxIrrelevant.setChecked(false);

      edtFine.setVisibility(View.INVISIBLE);
      edtFIR.setVisibility(View.INVISIBLE);
      edtArrest.setVisibility(View.INVISIBLE);

      setReceiptImageVisible(false);
      setPremisesImageVisible(false);
    }
  }

  /**
   * Uses GONE, so a hidden receipt area takes no space. The container and the image view always
   * change together.
   */
  public final void setReceiptImageVisible(boolean show) {
    int visibility = show ? View.VISIBLE : View.GONE;
    findViewById(R.id.llImageReceipt).setVisibility(visibility);
    imageReceipt.setVisibility(visibility);
  }

  public final void setPremisesImageVisible(boolean show) {
    int visibility = show ? View.VISIBLE : View.GONE;
    findViewById(R.id.llImagePremises).setVisibility(visibility);
    imagePremises.setVisibility(visibility);
  }



  @Override
  public final void onResume() {
    super.onResume();

    // Runs on every return to the screen, including after the camera or gallery closes.
    AppUtils.hideKeyboard(edtRemarks, ComplaintDetailActivity.this);
  }
  @Override
  public final void onServerResponse(String serverResponse, String requettTag) {
    // A null parse or a false status shows an alert and keeps the screen open. The alert uses the
    // server's message when it has one, otherwise the network failure text.
    ServerResponse response = AppState.parseServerResponse(serverResponse);

    if (response == null || !response.getStatus()) {

      String message_val = getString(R.string.net_fail_message);
      if (response != null && !response.getStatus()
              && response.getMessage() != null && !response.getMessage().equalsIgnoreCase("")) {
        message_val = response.getMessage();
      }
      AppUtils.showSimpleAlert(ComplaintDetailActivity.this, message_val);
      return;
    }

    // The tag is the same literal that was handed to the request task
    if (requettTag == "api/Qeemat/Action") {
      // Result code 2 with the status extra set to true tells the caller the action was saved. The
      // server message is shown and the screen closes.
      Intent intent = new Intent();
      intent.putExtra(getString(R.string.status), true);

      setResult(2, intent);

      Toast.makeText(ComplaintDetailActivity.this, ""+response.getMessage(), Toast.LENGTH_SHORT).show();
      finish();
    }
  }

  @Override
  public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    switch (requestCode) {
      case 123:
        HashMap<String, Integer> perms = new HashMap<String, Integer>();
        perms.put(Manifest.permission.CAMERA, PackageManager.PERMISSION_GRANTED);
        perms.put(android.Manifest.permission.READ_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
        perms.put(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);


        for (int i = 0; i < permissions.length; i++)
          perms.put(permissions[i], grantResults[i]);

        if (perms.get(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                perms.get(android.Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                perms.get(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
          registerForContextMenu(btnImagePremises);
          openContextMenu(btnImagePremises);
        } else {
          // If any checked permission was refused, the denial message goes to
          // AppUtils.showAlertAndFinish.
          AppUtils.showAlertAndFinish(getString(R.string.permission_denied_message), ComplaintDetailActivity.this, false);
        }
        break;
      default:
        break;
    }
  }
}
