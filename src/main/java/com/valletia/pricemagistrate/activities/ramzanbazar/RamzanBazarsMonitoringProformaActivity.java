/*
 * Collects a Ramzan bazar monitoring checklist and posts it as JSON to the AddMonitoring API. The
 * bazar spinner is filled from AppState.ramzanBazars. A submit passes in order through the shared
 * click throttle, a location check, a check that all 13 rate fields are filled, and a network
 * check before the JSON is built. That JSON combines user and district preferences, the chosen
 * bazar and tehsil IDs, "1"/"0" flags for each checkbox and Yes radio, an items array from
 * buildItemsJson and the current coordinates; a true-status reply shows the server message and
 * closes the screen. Separately, the image buttons request camera and storage permissions, and the
 * context menu starts a camera capture or gallery pick whose target is kept in imageUri.
 */
package com.valletia.pricemagistrate.activities.ramzanbazar;

import storage.FileStorage;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.FileProvider;

import com.valletia.pricemagistrate.R;
import com.valletia.pricemagistrate.activities.BaseActivity;
import com.valletia.pricemagistrate.model.ServerResponse;
import com.valletia.pricemagistrate.model.ramzanbazar.Item;
import com.valletia.pricemagistrate.model.ramzanbazar.RamzanBazar;

import app.databinding.ActivityRamzanBazarsMonitoringProformaBinding;

import app.helpers.AppUtils;
import app.helpers.PrefsHelper;
import callbacks.ServerResponseListener;
import state.AppState;
import strings.StringHelper;
import network.ApiRequestTask;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import com.google.gson.Gson;

public class RamzanBazarsMonitoringProformaActivity extends BaseActivity implements View.OnClickListener, ServerResponseListener {

    /**
     * Data-binding object for the layout set in onCreate; every binding view read in onClick and
     * buildItemsJson comes from it.
     */
    public ActivityRamzanBazarsMonitoringProformaBinding binding;
    /**
     * Target of the last camera capture or gallery pick: a FileProvider content URI on API 24 and
     * later, a file URI below that, or after a gallery pick whichever path or content URI
     * onActivityResult settles on.
     */
    public Uri imageUri;

    /**
     * Rebuilt from scratch on each buildItemsJson call, so a second submit does not repeat items
     * from the first.
     */
    public ArrayList<Item> items;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = androidx.databinding.DataBindingUtil.setContentView(this, R.layout.activity_ramzan_bazars_monitoring_proforma);
        PrefsHelper.getPreference(this, getString(R.string.roleid));

        // implement back button
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM | ActionBar.DISPLAY_SHOW_HOME);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setElevation(0);

        //change action bar title
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.action_bar_title);
        TextView txtTitle = (TextView) getSupportActionBar().getCustomView().findViewById(R.id.txtTitle);
        try {
            txtTitle.setText(getString(R.string.add_Checklist_Proforma_for_Monitoring_of_Ramzan_Bazars));
        } catch (Exception ex){}

        // set listener to back button
        Button btnBack = (Button) getSupportActionBar().getCustomView().findViewById(R.id.btnBack);
        btnBack.setOnClickListener(this);

        binding.btnSubmit.setOnClickListener(this);
        // The district name is only displayed; the district id sent on submit comes from a
        // separate preference.
        binding.txtDistrictName.setText(PrefsHelper.getPreference(this,getString(R.string.districtname)));

        ArrayList<RamzanBazar> list
                = AppState.ramzanBazars;


        // adapter
        try {
            // ArrayAdapter shows each RamzanBazar through its toString(), with one layout for the
            // closed spinner and another for the drop-down rows.
            ArrayAdapter<RamzanBazar> dataAdapter = new ArrayAdapter<RamzanBazar>(this, R.layout.spinner_prompt, list);

            dataAdapter.setDropDownViewResource(R.layout.spinner_item);
            binding.categorySpinner.setAdapter(dataAdapter);
        } catch (Exception ex){}
    }

    /**
     * Runs on every return to the foreground, not only the first, and is matched by
     * stopLocationUpdates in onPause.
     */
    @Override
    public final void onResume() {
        super.onResume();
        showLocationPermissionDialog();
    }

    @Override
    public final void onPause() {
        // remove location updates
        stopLocationUpdates();

        super.onPause();
    }

    public void onRadioButtonClicked(View view) {
        // Is the button now checked?
        boolean checked = ((RadioButton) view).isChecked();

        view.getId();
    }

    @Override
    public void onClick(View v){
        // ignore clicks within a second of the previous one
        if (SystemClock.elapsedRealtime() - AppState.lastClickTime < 1000) {
            return;
        }
        // AppState.lastClickTime is static, so a tap on another screen within the last second also
        // blocks this one; example: stored 8000 ms, a tap at 8700 gives 700 and is dropped.
        AppState.lastClickTime = SystemClock.elapsedRealtime();

        // The keyboard is hidden for every accepted click, before the id is checked.
        AppUtils.hideKeyboard(v, this);
        if (v.getId() == R.id.btnBack){
            finish();
        }
        if (v.getId()==R.id.btnSubmit) {
            // Returns here when AppUtils.checkLocationEnabled is false, before any other check.
            if (!AppUtils.checkLocationEnabled(this))
                return;

            // A zero or negative latitude or longitude is treated as no fix yet, for example 0.0
            // before any update, and the submit ends with a wait message.
            if (!(AppState.latitude > 0.0 && AppState.longitude > 0.0)) {
                Toast toastLocation = Toast.makeText(this, getString(R.string.enable_location_wait_message), Toast.LENGTH_SHORT);
                toastLocation.show();
                return;
            }



            Toast toast;
            // Both IDs stay 0 when the spinner has no selection, because getSelectedItem then
            // returns null and the call on it throws into the empty catch; "0" is then sent for
            // each.
            int RamzanBazarID=0;
            int tehsilID = 0;
            String errorMessage = "";
            try {
                RamzanBazar ramzanBazar = (RamzanBazar) binding.categorySpinner.getSelectedItem();
                RamzanBazarID = ramzanBazar.getId();
                tehsilID  = ramzanBazar.getTehsilID();
            } catch (Exception ex){}

            // These 13 fields are the same ones buildItemsJson passes as quantities, so the checks
            // below make each quantity non-empty before it is parsed.
            String GramPlusRates = binding.formFieldFourteen.getText().toString();
            String BasinRates = binding.formFieldEight.getText().toString();
            String BananaRates = binding.formFieldSeven.getText().toString();
            String AppleRates = binding.formFieldTwo.getText().toString();
            String DatesRates = binding.formFieldTen.getText().toString();
            String LemonRates = binding.formFieldTwenty.getText().toString();
            String GarlicRates = binding.formFieldTwelve.getText().toString();
            String LadyFingerRates = binding.formFieldEighteen.getText().toString();
            String GuavaRates = binding.formFieldSixteen.getText().toString();
            String SquashRates = binding.formFieldTwentySix.getText().toString();
            String PotatoRates = binding.formFieldTwentyFour.getText().toString();
            String TomatoRates = binding.formFieldTwentyEight.getText().toString();
            String OnionRates = binding.formFieldTwentyTwo.getText().toString();



            // Only the first empty field in this fixed order is reported; example: Gram filled but
            // Basin and Banana empty gives just the Basin message.
            if (GramPlusRates.length() == 0) {
                errorMessage = getString(R.string.please_select_GramPluseRate);
            } else if (BasinRates.length() == 0) {
                errorMessage = getString(R.string.please_select_BasinRates);
            } else if (BananaRates.length() == 0) {
                errorMessage = getString(R.string.please_select_BananaRates);
            } else if (AppleRates.length() == 0) {
                errorMessage = getString(R.string.please_select_AppleRates);
            } else if (DatesRates.length() == 0) {
                errorMessage = getString(R.string.please_select_DatesRates);
            } else if (LemonRates.length() == 0) {
                errorMessage = getString(R.string.please_select_LemonRates);
            } else if (GarlicRates.length() == 0) {
                errorMessage = getString(R.string.please_select_GarlicRate);
            } else if (LadyFingerRates.length() == 0) {
                errorMessage = getString(R.string.please_select_LadyFingerRate);
            } else if (GuavaRates.length() == 0) {
                errorMessage = getString(R.string.please_select_GuavaRates);
            } else if (SquashRates.length() == 0) {
                errorMessage = getString(R.string.please_select_SquashRate);
            } else if (PotatoRates.length() == 0) {
                errorMessage = getString(R.string.please_select_PotatoRate);
            } else if (TomatoRates.length() == 0) {
                errorMessage = getString(R.string.please_select_TomatoRate);
            } else if (OnionRates.length() == 0) {
                errorMessage = getString(R.string.please_select_OnionRate);
            }


            // An empty message means every rate is present; the network check comes after
            // validation, so a user who is offline still sees field errors first.
            if (errorMessage.equalsIgnoreCase("")) {

                if (!AppUtils.isNetworkConnected(this)) {
                    toast = Toast.makeText(this, android.support.v4.media.a_2.b("").append(getString(R.string.net_fail_message)).toString(), Toast.LENGTH_SHORT);
                    toast.show();
                    return;
                }

                // making url
                String url = StringHelper.concat(new StringBuilder(), "", "api/RamzanBazar/AddMonitoring");

                // get data from the ui
                JSONObject jsonObject = new JSONObject();
                // A JSONException here skips the remaining puts, but the request below is still
                // sent with whatever keys were already added.
                try{

                    // This key comes from R.string.userID, unlike the literal keys below;
                    // appending "" turns a null preference into the text "null".
                    jsonObject.put(getString(R.string.userID),PrefsHelper.getPreference(this,getString(R.string.userID))+"");
                    jsonObject.put("DistrictID",PrefsHelper.getPreference(this,getString(R.string.districtid))+"");
                    jsonObject.put("TehsilID",tehsilID+"");
                    jsonObject.put("BazarID",RamzanBazarID+"");
                    // Each flag is "1" only when its control is checked and "0" otherwise, so an
                    // unanswered question is sent as "0" instead of being left out.
                    jsonObject.put("AttaAvailability", binding.attaAvailable.isChecked() ? "1":"0");
                    jsonObject.put("AttaComments",binding.attaComments.getText().toString());

                    jsonObject.put("SugarAvailability",binding.sugarAvailable.isChecked() ? "1":"0");

                    jsonObject.put("SugarComments",binding.sugarComments.getText().toString());

                    jsonObject.put("GheeAvailability", binding.gheeAvailable.isChecked() ? "1":"0");

                    jsonObject.put("GheeComments",binding.gheeComments.getText().toString());

                    // Only the Yes radio of each pair is read, so when neither radio is selected
                    // the value is still "0".
                    jsonObject.put("ChickenMeatAvailability", ((RadioButton) findViewById(R.id.radioAvailabilityChickenMeatYes)).isChecked() ? "1":"0");
                    jsonObject.put("EggsMeatAvailability", ((RadioButton) findViewById(R.id.radioAvailabilityEggsYes)).isChecked() ? "1":"0");

                    jsonObject.put("ChickenComments",((EditText) findViewById(R.id.edtPoultryProductsSalePointComment)).getText().toString());



                    // A failure in buildItemsJson is caught so the remaining keys are still added;
                    // if it returns null, org.json's put removes the items key instead of storing
                    // it.
                    try {
                        jsonObject.put("items", buildItemsJson());
                    } catch (Exception ex){}

                    jsonObject.put("DisplayPricesAFPS", binding.displayPricesAfps.isChecked() ? "1":"0");

                    jsonObject.put("DCItemsAvailability", binding.dcItemsAvailable.isChecked() ? "1":"0");

                    jsonObject.put("TentsAvailability", binding.tentsAvailable.isChecked() ? "1":"0");

                    jsonObject.put("SeatingArrangements", binding.seatingArrangements.isChecked() ? "1":"0");

                    jsonObject.put("FansAvailability", binding.fansAvailable.isChecked() ? "1":"0");

                    jsonObject.put("ToiletsArrangements", binding.toiletsArrangements.isChecked() ? "1":"0");

                    jsonObject.put("Loudspeaker", binding.loudspeaker.isChecked() ? "1":"0");

                    jsonObject.put("FirstAid", binding.firstAid.isChecked() ? "1":"0");

                    jsonObject.put("SocialDistancing", binding.socialDistancing.isChecked() ? "1":"0");

                    jsonObject.put("TollFreeNo", binding.tollFreeNo.isChecked() ? "1":"0");

                    jsonObject.put("ComplaintRegister", binding.complaintRegister.isChecked() ? "1":"0");

                    jsonObject.put("GeneralSecurity", binding.generalSecurity.isChecked() ? "1":"0");

                    jsonObject.put("AvailabilitySecurity", binding.availabilitySecurity.isChecked() ? "1":"0");

                    jsonObject.put("WalkThroughGate", binding.walkThroughGate.isChecked() ? "1":"0");

                    jsonObject.put("SecurityCheckWomen", binding.securityCheckWomen.isChecked() ? "1":"0");

                    jsonObject.put("Parking", binding.parking.isChecked() ? "1":"0");

                    jsonObject.put("Traffic", binding.traffic.isChecked() ? "1":"0");

                    jsonObject.put("VisitDCRPOs", binding.visitDcRpos.isChecked() ? "1":"0");

                    jsonObject.put("VisitMinisters", binding.visitMinisters.isChecked() ? "1":"0");

                    jsonObject.put("DistrictCommittee", binding.districtCommittee.isChecked() ? "1":"0");





                    // Coordinates are sent as decimal strings, e.g. 31.52 becomes "31.52"; they
                    // have already passed the positive check above.
                    jsonObject.put("Latitude",AppState.latitude + "");
                    jsonObject.put("Longitude",AppState.longitude + "");

                    jsonObject.toString();
                }catch(Exception ex){}

                // making service request to submit the monitoring proforma
                new ApiRequestTask(this,this,
                        "api/RamzanBazar/AddMonitoring",getString(R.string.submitting),jsonObject).execute(url);
            } else {
                // Invalid input shows the one message and returns before any request is made.
                toast = Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT);
                toast.show();
                return;
            }


        }

        // The three image buttons each only request permissions; the photo itself is chosen
        // through the context menu handled below.
        if (v.getId() == R.id.btnImageReceipt){
            requestCameraPermissions();
        }
        if (v.getId() == R.id.btnImagePremises){
            requestCameraPermissions();
        }
        if (v.getId() == R.id.btnImageNoAction){
            requestCameraPermissions();
        }
    }

    /**
     * Returns the entered rates as a JSONArray of Item objects, made by serialising the list with
     * Gson and reparsing it with org.json so it can nest inside the request JSONObject; returns
     * null if that conversion throws.
     */
    public final JSONArray buildItemsJson() {
        items = new ArrayList<Item>();
        try {

            // Each call pairs a rate field, a fixed BazarItemRatesID and its comment field, in the
            // same order as the validation in onClick; if one call throws, the catch ends the
            // sequence, so earlier items stay in the list and later ones are not added.
            addItem(binding.formFieldFourteen.getText().toString(), 10, binding.formFieldThirteen.getText().toString());
            addItem(binding.formFieldEight.getText().toString(), 24, ((EditText) findViewById(R.id.edtBasinComment)).getText().toString());
            addItem(binding.formFieldSeven.getText().toString(), 26, binding.formFieldSix.getText().toString());
            addItem(binding.formFieldTwo.getText().toString(), 27, binding.formFieldOne.getText().toString());
            addItem(binding.formFieldTen.getText().toString(), 25, binding.formFieldNine.getText().toString());
            addItem(binding.formFieldTwenty.getText().toString(), 28, binding.formFieldNineteen.getText().toString());
            addItem(binding.formFieldTwelve.getText().toString(), 32, binding.formFieldEleven.getText().toString());
            addItem(binding.formFieldEighteen.getText().toString(), 29, binding.formFieldSeventeen.getText().toString());
            addItem(binding.formFieldSixteen.getText().toString(), 34, binding.formFieldFifteen.getText().toString());
            addItem(binding.formFieldTwentySix.getText().toString(), 31, binding.formFieldTwentyFive.getText().toString());
            addItem(binding.formFieldTwentyFour.getText().toString(), 19, binding.formFieldTwentyThree.getText().toString());
            addItem(binding.formFieldTwentyEight.getText().toString(), 20, binding.formFieldTwentySeven.getText().toString());
            addItem(binding.formFieldTwentyTwo.getText().toString(), 21, binding.formFieldTwentyOne.getText().toString());

        } catch (Exception ex) {
            String msg = ex.getMessage();
        }

        JSONArray jsonArray = null;
        try {
            Gson jsonParser = new Gson();
            String jsonString = jsonParser.toJson(items);
            jsonArray = new JSONArray(jsonString);
        } catch (Exception ex){}
        return jsonArray;
    }

    /**
     * Adds an item when either text is non-empty; the quantity goes through Integer.parseInt, so
     * "12" becomes 12, while an empty or non-numeric quantity throws NumberFormatException to the
     * caller.
     */
    public final void addItem(String quantity, int BazarItemRatesID, String remarks){


        if (!quantity.equals("") || !remarks.equals("")) {
            int quantityInt = Integer.parseInt(quantity);


            items.add(new Item( remarks, BazarItemRatesID, quantityInt) );
        }
    }

    @Override
    public final void onServerResponse(String data, String apiName) {

        ServerResponse serverResponse = AppState.parseServerResponse(data);

        // Only a parsed reply with a true status for AddMonitoring shows the message and closes
        // the screen.
        if (serverResponse!=null && serverResponse.getStatus()){
            if (apiName == "api/RamzanBazar/AddMonitoring") {

                Toast toast = Toast.makeText(this, serverResponse.getMessage() + "", Toast.LENGTH_SHORT);
                toast.show();

                finish();
            }
        }else{
            // The network-failure text is the fallback when the reply did not parse or carried no
            // non-empty message; otherwise the server's message is shown.
            String errorMessage = getString(R.string.net_fail_message);
            if (serverResponse != null && !serverResponse.getStatus() && serverResponse.getMessage()!=null) {
                if (!serverResponse.getMessage().equalsIgnoreCase(""))
                    errorMessage = serverResponse.getMessage();
            }

            AppUtils.showSimpleAlert(this, errorMessage);
        }
    }


    /**
     * The items use ids Menu.FIRST to Menu.FIRST + 2; onContextItemSelected matches on those ids,
     * and Cancel has no case of its own, so it only reaches the superclass call.
     */
    @Override
    public final void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {

        menu.add(Menu.NONE, Menu.FIRST, 0, "Take Photo");
        menu.add(Menu.NONE, Menu.FIRST + 1, 0, "Choose from Gallery");
        menu.add(Menu.NONE, Menu.FIRST + 2, 0, "Cancel");

    }

    @Override
    public final boolean onContextItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case Menu.FIRST:
                Intent imageCaptureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                File savedFile = FileStorage.getImageDirectory(this);

                if(!savedFile.exists())
                    savedFile.mkdirs();

                File imageFile = new File(FileStorage.getImagePath(this));

                if(Build.VERSION.SDK_INT >= 24)
                    imageUri =  FileProvider.getUriForFile(this, AppUtils.getFileProviderAuthority(this), AppUtils.createImageFile(this));
                else
                    imageUri = Uri.fromFile(imageFile);

                imageCaptureIntent.putExtra("return-data", true);
                // EXTRA_OUTPUT has the camera app write the full image to imageUri; the result for
                // request code 100 is handled in onActivityResult.
                imageCaptureIntent.putExtra(android.provider.MediaStore.EXTRA_OUTPUT, imageUri);
                AppUtils.enableStrictMode();

                startActivityForResult(imageCaptureIntent, 100);
                break;
            case Menu.FIRST+1:
                // The gallery pick uses request code 300, whose result rewrites imageUri.
                Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(photoPickerIntent, 300);
                break;
        }
        return super.onContextItemSelected(item);
    }

    /**
     * Below Android 6.0 permissions are granted at install, so nothing is requested. From Android
     * 13 the camera and READ_MEDIA_IMAGES are needed, and earlier versions need the camera and
     * external storage. A request under code 123 is made only when one of the two checked
     * permissions is missing.
     */
    public final void requestCameraPermissions() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
            return;

        String[] permissions;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            //Tiramisu
            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA};

            int imageReadPermission = checkSelfPermission(Manifest.permission.READ_MEDIA_IMAGES);
            int cameraPermission = checkSelfPermission(Manifest.permission.CAMERA);

            if (!(imageReadPermission == PackageManager.PERMISSION_GRANTED && cameraPermission == PackageManager.PERMISSION_GRANTED)) {
                requestPermissions(permissions, 123);
            }
        }else {
            //OLD Phones
            permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
            int writePermission = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            int cameraPermission = checkSelfPermission(Manifest.permission.CAMERA);

            if (!(writePermission == PackageManager.PERMISSION_GRANTED && cameraPermission == PackageManager.PERMISSION_GRANTED)) {
                requestPermissions(permissions, 123);
            }
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        if (requestCode == 123) {
            // The map starts with all three permissions marked granted, then takes each real
            // result; a permission absent from the request, such as the storage ones on Android
            // 13, keeps its granted default. Example: on Android 13 with the camera denied, CAMERA
            // maps to denied and the screen alerts and finishes.
            Map<String, Integer> perms = new HashMap<>();
            perms.put(Manifest.permission.CAMERA, PackageManager.PERMISSION_GRANTED);
            perms.put(Manifest.permission.READ_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
            perms.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);

            // An empty result array, which a cancelled request can give, leaves every default
            // granted, so no alert is shown.
            for(int i = 0; i < permissions.length; i++)
                perms.put(permissions[i], grantResults[i]);

            // Any one of the three denied ends the screen through showAlertAndFinish.
            if(perms.get(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED ||
                    perms.get(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                    perms.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED){
                String message = getString(R.string.permission_denied_message);
                AppUtils.showAlertAndFinish(message, this, false);
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 is the camera capture and 300 the gallery pick, both launched from
        // onContextItemSelected.
        switch (requestCode) {
            case 100:
                switch (resultCode) {
                    // Nothing is read on success, because the camera wrote straight to imageUri.
                    case Activity.RESULT_OK:
                        //everything went well
                        break;
                    case Activity.RESULT_CANCELED:
                        //action canceled
                        showToast(this, getString(R.string.cancelled_image_capture));
                        break;
                    default:
                        //something else went wrong
                        showToast(this, getString(R.string.failed_image_capture));
                        break;
                }
                break;
            case 300:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        //everything went well. Keep the selected image
                        if(data != null) {
                            // The picked content URI is resolved to a file path through the DATA
                            // column, and imageUri then holds that path rather than a content URI;
                            // without a path it keeps the content URI.
                            Uri selectedImage = data.getData();
                            String[] filePath = {MediaStore.Images.Media.DATA};

                            Cursor cursor = getContentResolver().query(selectedImage, filePath, null, null, null);
                            imageUri = selectedImage;
                            try {
                                // Only the first row is read, and the cursor is closed in finally
                                // even if reading throws.
                                cursor.moveToFirst();

                                int columnIndex = cursor.getColumnIndex(filePath[0]);
                                String imagePath = columnIndex >= 0 ? cursor.getString(columnIndex) : null;

                                if (imagePath != null) {
                                    File imageFile = new File(imagePath);
                                    imageUri = Uri.parse(imageFile.toString());
                                }
                            } finally {
                                cursor.close();
                            }
                        }
                        break;
                    case Activity.RESULT_CANCELED:
                        //action canceled
                        break;
                    default:
                        //something else went wrong
                        break;
                }
                break;
            case 200:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        //everything went well
                        break;
                    case Activity.RESULT_CANCELED:
                        //action canceled
                        showToast(this, getString(R.string.cancelled_video_recording));
                        break;
                    default:
                        //something else went wrong
                        showToast(this, getString(R.string.failed_video_recording));
                        break;
                }
                break;
        }
    }

    /**
     * Skips null or empty messages, so a blank toast is never shown.
     */
    public final void showToast(Context context, String message) {
        if (message != null && !message.equalsIgnoreCase("")) {
            Toast toast = Toast.makeText(context, "" + message, Toast.LENGTH_SHORT);
            toast.show();
        }
    }
}
