/*
 * Lets a magistrate record a shop inspection: find the shop by a 13-character CNIC (typed or read
 * from a QR code), choose offences and actions, attach photos or a video, and post the result to
 * the server. onCreate fills the tehsil, market, pack and fine spinners from preferences and the
 * local database, then requests the inspection items. Every server reply returns to
 * onServerResponse, which branches on the method name. A shop search must succeed first, because
 * it sets the shop id, coordinates and allowed distance that submitInspection checks. Camera and
 * gallery results come back through onActivityResult and are stored according to
 * pendingAttachmentType.
 */
package com.valletia.pricemagistrate.activities.inspection;

import androidx.appcompat.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.FileProvider;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.journeyapps.barcodescanner.CaptureActivity;
import com.valletia.pricemagistrate.R;
import com.valletia.pricemagistrate.activities.BaseActivity;
import com.valletia.pricemagistrate.activities.addShop.AddShopActivity;
import com.valletia.pricemagistrate.model.AttachmentInfo;
import com.valletia.pricemagistrate.model.Fine;
import com.valletia.pricemagistrate.model.InspectionDashboard;
import com.valletia.pricemagistrate.model.NameIdInfo;
import com.valletia.pricemagistrate.model.ServerResponse;
import com.valletia.pricemagistrate.model.inspection.InspectionItemsResponse;
import com.valletia.pricemagistrate.model.inspection.Item;
import com.valletia.pricemagistrate.model.shopDetails.ShopDetailsDataItem;
import com.valletia.pricemagistrate.model.shopDetails.ShopDetailsResponse;

import barcode.ScanResult;
import callbacks.ServerResponseListener;
import callbacks.TaskCallback;
import state.AppState;
import app.helpers.AppUtils;
import app.helpers.PrefsHelper;
import app.helpers.PriceDbHelper;
import json.JsonParser;
import app.inspection.listeners2.ConfirmDialogClickListener;
import app.inspection.listeners2.DebouncedDismissClickListener;
import app.inspection.listeners2.EnableButtonRunnable;
import app.inspection.listeners2.NameIdSpinnerListener;
import app.inspection.listeners2.NoOpDialogClickListener;
import scanner.ScanIntegrator;
import storage.FileStorage;
import network.ApiRequestTask;
import tasks.MediaUploadTask;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * Serves as the click listener for every button it wires up, and is passed as the listener to both
 * ApiRequestTask and MediaUploadTask.
 */
public class AddInspectionActivity extends BaseActivity implements
        View.OnClickListener, ServerResponseListener, TaskCallback {

    @Bind(R.id.textViewDistrict)
    public TextView textViewDistrict;
    @Bind(R.id.textViewTehsil)
    public TextView textViewTehsil;
    @Bind(R.id.txtBazaar)
    public TextView txtBazaar;
    @Bind(R.id.txtItemName)
    public TextView txtItemName;
    @Bind(R.id.txtNotifiedPrice)
    public TextView txtNotifiedPrice;
    /**
     * An ImageView used as a button: clicking it builds and launches the CNIC QR scanner in
     * onClick.
     */
    @Bind(R.id.btnQrScanner)
    public ImageView btnQrScanner;

    /**
     * The spot price is required only while over-charging is ticked. onRadioButtonClicked,
     * refreshOffenceViews and showItemDetails all clear it.
     */
    @Bind(R.id.edtSpotPrice)
    public EditText edtSpotPrice;
    @Bind(R.id.llTehsil)
    public LinearLayout llTehsil;
    @Bind(R.id.llSpotPrice)
    public LinearLayout llSpotPrice;
    @Bind(R.id.rlSpinnerTehsil)
    public RelativeLayout rlSpinnerTehsil;


    @Bind(R.id.spinnerTehsil)
    public Spinner spinnerTehsil;
    @Bind(R.id.spinnerMarkets)
    public Spinner spinnerMarkets;
    @Bind(R.id.spinnerItems)
    public Spinner spinnerItems;
    /**
     * Lists the saved Fine entries after a prompt entry. It is shown only while the fine action is
     * ticked.
     */
    @Bind(R.id.spinnerFine)
    public Spinner spinnerFine;

    @Bind(R.id.edtName)
    public EditText edtName;
    /**
     * Feeds the shop search, which requires exactly 13 characters. submitInspection applies the
     * same length rule again.
     */
    @Bind(R.id.edtCnic)
    public EditText edtCnic;
    @Bind(R.id.edtShopAddress)
    public EditText edtShopAddress;
    @Bind(R.id.edtCellNo)
    public EditText edtCellNo;
    @Bind(R.id.edtRemarks)
    public EditText edtRemarks;

    @Bind(R.id.edtFIR)
    public EditText edtFIR;
    @Bind(R.id.edtArrest)
    public EditText edtArrest;

    /**
     * Holds the action checkboxes and is hidden in no-action mode by setNoActionMode.
     */
    @Bind(R.id.llActionTyp)
    public LinearLayout llActionTyp;

    @Bind(R.id.llVideo)
    public LinearLayout llVideo;
    @Bind(R.id.llImageReceipt)
    public LinearLayout llImageReceipt;
    @Bind(R.id.llImageFir)
    public LinearLayout llImageFir;

    @Bind(R.id.ChkBoxOverCharging)
    public AppCompatCheckBox ChkBoxOverCharging;
    @Bind(R.id.ChkBoxRateListNotDisplayed)
    public AppCompatCheckBox ChkBoxRateListNotDisplayed;
    @Bind(R.id.radioHoarding)
    public RadioButton radioHoarding;
    @Bind(R.id.radioHoardingInspection)
    public RadioButton radioHoardingInspection;
    @Bind(R.id.radioAdultrations)
    public RadioButton radioAdultrations;

    @Bind(R.id.radioOtherOffence)
    public RadioButton radioOtherOffence;
    @Bind(R.id.radioNoOffence)
    public RadioButton radioNoOffence;


    /**
     * Warning excludes fine, FIR, arrest and sealing. Ticking it unticks those four, and ticking
     * any of the four unticks warning.
     */
    @Bind(R.id.ChkBoxWarning)
    public AppCompatCheckBox ChkBoxWarning;


    @Bind(R.id.ChkBoxFine)
    public AppCompatCheckBox ChkBoxFine;
    @Bind(R.id.ChkBoxFIR)
    public AppCompatCheckBox ChkBoxFIR;
    @Bind(R.id.ChkBoxArrest)
    public AppCompatCheckBox ChkBoxArrest;
    @Bind(R.id.ChkBoxPremisesSealed)
    public AppCompatCheckBox ChkBoxPremisesSealed;
    /**
     * Shown when the fine action is ticked. setCashCollectedVisibility unticks it whenever it is
     * hidden, so a hidden box is sent as 0.
     */
    @Bind(R.id.ChkBoxIsCashCollected)
    public AppCompatCheckBox ChkBoxIsCashCollected;

    /**
     * Holds the hoarding quantity and pack picker. It is made visible only by the hoarding radio
     * button.
     */
    @Bind(R.id.llHoarding)
    public LinearLayout llHoarding;

    @Bind(R.id.edtHoardingQuanty)
    public EditText edtHoardingQuanty;
    @Bind(R.id.spinnerHoardingQuantyName)
    public Spinner spinnerHoardingQuantyName;

    @Bind(R.id.btnImageReceipt)
    public Button btnImageReceipt;
    @Bind(R.id.btnImageFir)
    public Button btnImageFir;
    @Bind(R.id.btnImagePremises)
    public Button btnImagePremises;
    @Bind(R.id.btnImageNoAction)
    public Button btnImageNoAction;
    /**
     * Holds one row per attached video. Clicking a view tagged with an AttachmentInfo inside a row
     * removes that row, as handled at the end of onClick.
     */
    @Bind(R.id.llFiles)
    public LinearLayout llFiles;
    @Bind(R.id.btnVideo)
    public Button btnVideo;
    /**
     * startMediaCapture refuses a new video while this list is non-empty, and submitInspection
     * sends only its first entry, as inspectionVideo. clearVideoIfUnused empties it.
     */
    public ArrayList<String> videoPaths = new ArrayList<>();
    @Bind(R.id.imageReceipt)
    public ImageView imageReceipt;
    @Bind(R.id.imageFir)
    public ImageView imageFir;
    @Bind(R.id.imagePremises)
    public ImageView imagePremises;
    @Bind(R.id.imageNoAction)
    public ImageView imageNoAction;
    /**
     * These hold the strings returned by AppUtils.loadImageIntoView. submitInspection accepts an
     * image string only when it is at least 100 characters long.
     */
    public String firImage, noActionImage = null;

    @Bind(R.id.btnSubmitAnother)
    public Button btnSubmitAnother;
    @Bind(R.id.btnSubmit)
    public Button btnSubmit;

    @Bind(R.id.fab_add)
    public FloatingActionButton addShopBtn;


    @Bind(R.id.btnSearchShop)
    public Button btnSearchShop;

    @Bind(R.id.tv_total_inspections)
    public TextView tvTotalInspections;

    @Bind(R.id.tv_total_violations)
    public TextView tvTotalViolations;

    @Bind(R.id.edtShopType)
    public EditText edtShopType;

    @Bind(R.id.edtShopClassification)
    public EditText edtShopClassification;

    /**
     * Parsed from the InspectionDashboard JSON in preferences and kept so resetForm can rebuild
     * the fine spinner.
     */
    public List<Fine> fineList;

    /**
     * Passes the image location from capture to storage: onContextItemSelected or the gallery
     * result sets it, and storeCapturedImage reads it.
     */
    public Uri photoUri;
    // 1 receipt, 2 premises, 3 no action, 4 video, 5 FIR
    public int pendingAttachmentType;

    /**
     * Set by the two submit buttons and read by resetForm: true keeps the activity open with a
     * cleared form, false finishes it.
     */
    public boolean submitAnother;
    /**
     * Read once in onCreate. Comparing it with roleid_District selects the tehsil-spinner path
     * both in onCreate and in submitInspection.
     */
    public String roleId = "";
    /**
     * Gates submission. A search click sets it false before sending the request, and only a
     * successful ShopInspectionList reply sets it true.
     */
    public boolean shopSearched = false;
    public int shopId = 0;
    /**
     * Coordinates of the last shop found by search. submitInspection measures the device's
     * distance to them, and they stay 0 when the shop record has none.
     */
    public double shopLatitude = 0, shopLongitude = 0;
    /**
     * cnic is the CNIC stored when a search succeeded and is the value posted; the field text is
     * only validated. allowedDistance is the shop's permitted distance as text, and null makes
     * submitInspection fall back to 20.
     */
    public String cnic = "", allowedDistance = null;
    /**
     * Receipt and sealed-premises image strings. They are null until a photo is captured and are
     * cleared by clearImagePreviews and resetForm.
     */
    public String receiptImage = null, premisesImage = null;
    /**
     * Keeps the last non-empty item list from the server, so resetForm can rebuild the item
     * spinner without a new request.
     */
    public ArrayList<Item> inspectionItems;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_inspection);
        ButterKnife.bind(this);

        // The fine list comes from the dashboard JSON that was saved in preferences under the
        // InspectionDashboard key.
        String sharedFine = PrefsHelper.getValue(this, getString
                (R.string.InspectionDashboard));
        JsonParser parser = new JsonParser();
        InspectionDashboard inspectionDashboard = parser.parse(sharedFine,
                InspectionDashboard.class);
        fineList = inspectionDashboard.getFineList();

        String sharedRoleId = PrefsHelper.getValue(this,
                getString(R.string.roleid));
        // Concatenating with an empty string turns a null preference into the text "null" rather
        // than a null reference, so later equalsIgnoreCase calls on roleId do not throw.
        roleId = "" + sharedRoleId;

        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM | ActionBar.DISPLAY_SHOW_HOME);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        getSupportActionBar().setElevation(0);
        // This call replaces the options set above with DISPLAY_SHOW_CUSTOM alone, so only the
        // custom title layout shows. Going back is handled by the btnBack inside that layout,
        // through onClick.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.action_bar_title);

        TextView titleTextView = (TextView) getSupportActionBar().getCustomView().findViewById(
                R.id.txtTitle);
        // A failure to set the title is swallowed, so the rest of the setup still runs.
        try {
            titleTextView.setText(getString(R.string.add_inspection));
        } catch (Exception exp) {

        }
        Button btnBack = (Button) getSupportActionBar().getCustomView().findViewById(
                R.id.btnBack);
        btnBack.setOnClickListener(this);
        btnSubmitAnother.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
        btnImageReceipt.setOnClickListener(this);
        btnImageFir.setOnClickListener(this);
        btnImagePremises.setOnClickListener(this);
        btnImageNoAction.setOnClickListener(this);
        btnVideo.setOnClickListener(this);
        addShopBtn.setOnClickListener(this);
        btnSearchShop.setOnClickListener(this);
        btnQrScanner.setOnClickListener(this);


        // District and tehsil names are shown from preferences as plain text. Only the tehsil may
        // later be replaced by a spinner choice, and only for the district role.
        textViewDistrict.setText(PrefsHelper.getValue(this,
                getString(R.string.districtname)));
        textViewTehsil.setText(PrefsHelper.getValue(this,
                getString(R.string.tehsilname)));

        // Markets come from the local bazars table. setMarketAdapter hides the market picker when
        // that list is empty.
        ArrayList<NameIdInfo> bazaars = PriceDbHelper.loadAll(this, "bazars");
        setMarketAdapter(bazaars);


        ArrayList<NameIdInfo> tehsils = PriceDbHelper.loadAll(this,
                "tehsil");
        try {
            // District-role users pick a tehsil; everyone else works in the tehsil stored in
            // preferences. The first spinner entry has id 0 and the hint text, which
            // submitInspection rejects as no selection.
            if (roleId.equalsIgnoreCase
                    (getString(R.string.roleid_District))) {

                llTehsil.setVisibility(View.GONE);
                rlSpinnerTehsil.setVisibility(View.VISIBLE);
                ArrayList<NameIdInfo> tehsilList = new ArrayList<>();
                NameIdInfo tehsilInfo = new NameIdInfo();
                tehsilInfo.setId("0");
                tehsilInfo.setName("" +
                        getString(R.string.select_tehsil_hint));

                tehsilList.add(0, tehsilInfo);
                tehsilList.addAll(tehsils);

                // Tehsil selections go to a NameIdSpinnerListener that is given this activity.
                spinnerTehsil.setOnItemSelectedListener(new NameIdSpinnerListener(this));

                ArrayAdapter<NameIdInfo> adapter = new ArrayAdapter<NameIdInfo>(
                        this, R.layout.spinner_prompt, tehsilList);
                adapter.setDropDownViewResource(R.layout.spinner_item);
                spinnerTehsil.setAdapter(adapter);
            } else {
                llTehsil.setVisibility(View.VISIBLE);
                rlSpinnerTehsil.setVisibility(View.GONE);

            }
        } catch (Exception exp) {

        }


        ArrayList<NameIdInfo> packs = PriceDbHelper.loadAll(this,
                "pack");
        try {

            // The pack list has no prompt entry, so the first pack is preselected, and its id is
            // what submitInspection sends as bagid when hoarding data is included.
            ArrayList<NameIdInfo> packList = new ArrayList<>();
            packList.addAll(packs);

            ArrayAdapter<NameIdInfo> adapter = new ArrayAdapter<NameIdInfo>(
                    this, R.layout.spinner_prompt, packList);
            adapter.setDropDownViewResource(R.layout.spinner_item);
            spinnerHoardingQuantyName.setAdapter(adapter);

        } catch (Exception exp) {

        }


        setFineAdapter(fineList);

        // Items are requested for the tehsil stored in preferences, not for one picked in the
        // tehsil spinner.
        String tehsilId = PrefsHelper.getValue(this,
                getString(R.string.tehsilid));
        loadInspectionItems(tehsilId);
    }

    // Request to Load Inspection Items
    public void loadInspectionItems(String tehsilId) {

        // Check internet connection
        if (AppUtils.isNetworkConnected(this)) {
            // The method name is also the URL path, and it is the tag onServerResponse uses to
            // send the reply to setItemAdapter.
            final String methodName = "api/general/InspectionItems";

            String urlToHit = "" +
                    methodName;
            // Sends user id, role id, district id, tehsil id, division id and the platform name,
            // using the preference key strings as parameter names. Each value is concatenated with
            // an empty string, so a null value would go out as the text "null".
            List<NameValuePair> list = new ArrayList<NameValuePair>(8);

            String userId = "" + PrefsHelper.getValue(this,
                    getString(R.string.id));
            list.add(new BasicNameValuePair(
                    getString(R.string.id), userId));

            String roleId = "" + PrefsHelper.getValue(this,
                    getString(R.string.roleid));
            list.add(new BasicNameValuePair(
                    getString(R.string.roleid), roleId));

            String districtId = "" + PrefsHelper.getValue(this,
                    getString(R.string.districtid));
            list.add(new BasicNameValuePair(
                    getString(R.string.districtid), districtId));

            list.add(new BasicNameValuePair(
                    getString(R.string.tehsilid), "" + tehsilId));

            String divisionId = "" + PrefsHelper.getValue(this, getString(R.string.divisionID));
            list.add(new BasicNameValuePair(
                    getString(R.string.divisionID), divisionId));

            list.add(new BasicNameValuePair(
                    getString(R.string.Platform), "Android"));

            // The request runs in ApiRequestTask with the loading_data text, and its reply arrives
            // later in onServerResponse under this method name.
            ApiRequestTask apiRequestTask = new ApiRequestTask(this,
                    this, methodName,
                    3, getString(R.string.loading_data),
                    list);
            apiRequestTask.execute(urlToHit);
        }
        // No internet Connection so show appropriate message.
        else {
            // Without a network connection only an alert is shown. The item spinner stays empty
            // until resetForm or a later load.
            AppUtils.showSimpleAlert(this,
                    getString(R.string.net_fail_message));
        }

    }


    /**
     * Every id check below runs in turn, rather than stopping at the first match. One click
     * therefore reaches its button branch and also the attachment-removal block at the end.
     */
    @Override
    public void onClick(View v) {

        // Ignore clicks that come within a second of the previous one
        if (SystemClock.elapsedRealtime()
                - AppState.lastClickTime < 1000) {
            return;
        }
        // The timestamp lives in AppState rather than on this activity, so any code that updates
        // that field shares the one-second window.
        AppState.lastClickTime = SystemClock.elapsedRealtime();

        AppUtils.hideKeyboard(v, this);
        if (v.getId() == R.id.btnBack) {
            finish();
        }

        if (v.getId() == R.id.btnSubmitAnother) {
            // Disables the button and posts an EnableButtonRunnable after 5000 ms to limit repeat
            // taps. The submit itself runs straight away, without a confirmation dialog.
            Button button = btnSubmitAnother;
            if (button.isEnabled()) {
                button.setEnabled(false);
                Handler handler = new Handler();
                handler.postDelayed(new EnableButtonRunnable
                        (button), 5000);
            }
            submitAnother = true;
            submitInspection();
        }
        if (v.getId() == R.id.btnSearchShop) {

            // Clearing the shop fields and shopSearched before the request means a failed or
            // rejected search leaves the form unable to submit until a search succeeds.
            edtName.setText("");
            edtShopAddress.setText("");
            edtCellNo.setText("");
            edtShopType.setText("");
            edtShopClassification.setText("");
            shopSearched = false;
            String error = "";
            String sharedCNIC = edtCnic.getText().toString();
            // Only the length is checked, so any 13 characters are accepted and every other length
            // is refused before any request is sent.
            if (sharedCNIC == null || sharedCNIC.length() != 13) {
                error = getString(R.string
                        .please_enter_valid_cnic);
            }
            if (error.equalsIgnoreCase("")) {
                if (AppUtils.isNetworkConnected(AddInspectionActivity.this)) {
                    final String methodName = "api/Shops/ShopInspectionList";
                    String urlToHit = "" + methodName;
                    // DistrictID and TehsilID come from preferences, so a district-role user's
                    // tehsil spinner choice does not change the search.
                    List<NameValuePair> p_list = new ArrayList<NameValuePair>(3);
                    String p_districtId = PrefsHelper.getValue(this,
                            getString(R.string.districtid));
                    p_list.add(new BasicNameValuePair("DistrictID", p_districtId));
                    String p_tehsilId = PrefsHelper.getValue(this,
                            getString(R.string.tehsilid));
                    p_list.add(new BasicNameValuePair("TehsilID", p_tehsilId));
                    String p_cnic = "" + sharedCNIC;
                    p_list.add(new BasicNameValuePair("CNIC", p_cnic));

                    String message = getString(R.string.submitting);
                    ApiRequestTask apiRequestTask = new ApiRequestTask(AddInspectionActivity.this,
                            this, methodName, 3, message, p_list);
                    apiRequestTask.execute(urlToHit);
                } else {
                    Toast.makeText(AddInspectionActivity.this,
                            "" +
                                    getString(R.string.net_fail_message),
                            Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(AddInspectionActivity.this,
                        error, Toast.LENGTH_SHORT).show();
            }

        }
        // Unlike Submit Another, this path asks for confirmation first. The positive button is
        // handled by a ConfirmDialogClickListener given this activity, and the negative one by a
        // NoOpDialogClickListener.
        if (v.getId() == R.id.btnSubmit) {
            Button button = btnSubmit;
            if (button.isEnabled()) {
                button.setEnabled(false);
                Handler handler = new Handler();
                handler.postDelayed(new EnableButtonRunnable
                        (button), 5000);
            }
            submitAnother = false;
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(AddInspectionActivity.this);
            alertDialog.setTitle
                    (getString(R.string.alert));
            alertDialog.setMessage
                    (getString(R.string.SubmitInspection));
            alertDialog.setPositiveButton(getString(R.string.yes), new ConfirmDialogClickListener
                    (this));
            alertDialog.setNegativeButton(getString(R.string.no), new NoOpDialogClickListener());
            alertDialog.create().show();
        }

        // Builds the scan Intent by hand from a ScanIntegrator's settings (QR only, camera 0, beep
        // and barcode image on), then starts the capture screen for a result that onActivityResult
        // parses.
        if (v.getId() == R.id.btnQrScanner) {
            ScanIntegrator integrator = new ScanIntegrator(AddInspectionActivity.this);
            integrator.desiredFormats = Arrays.asList(new String[]{"QR_CODE"});
            integrator.moreExtras.put("PROMPT_MESSAGE", "Scan the QR code on the Pakistani CNIC");
            Integer cameraId = 0;
            integrator.moreExtras.put("SCAN_CAMERA_ID", cameraId);
            Boolean enabled = Boolean.TRUE;
            integrator.moreExtras.put("BEEP_ENABLED", enabled);
            integrator.moreExtras.put("BARCODE_IMAGE_ENABLED", enabled);
            Activity scanActivity = integrator.activity;
            // Falls back to the ZXing CaptureActivity when the integrator has no capture screen
            // set.
            if (integrator.captureActivity == null) {
                integrator.captureActivity = CaptureActivity.class;
            }
            Class captureActivity = integrator.captureActivity;
            Intent scanIntent = new Intent(scanActivity, captureActivity);
            scanIntent.setAction("com.google.zxing.client.android.SCAN");
            if (integrator.desiredFormats != null) {
                // Joins the formats with commas: the single QR_CODE entry gives QR_CODE, and two
                // formats A and B would give A,B.
                StringBuilder formats = new StringBuilder();
                for (String format : (List<String>) integrator.desiredFormats) {
                    if (formats.length() > 0) {
                        formats.append(',');
                    }
                    formats.append(format);
                }
                scanIntent.putExtra("SCAN_FORMATS", formats.toString());
            }
            scanIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            scanIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
            // Copy the extra scanner options onto the intent by their type
            for (Map.Entry entry : (Set<Map.Entry>) integrator.moreExtras.entrySet()) {
                String key = (String) entry.getKey();
                Object value = entry.getValue();
                Serializable serializable;
                // Boxed primitives fall through to the single Serializable putExtra after the
                // chain. Bundles, primitive arrays and String arrays use their own typed overloads
                // and skip it via continue, and anything else is sent as its toString text. Here
                // the camera id travels as an Integer and both flags as Booleans.
                if (value instanceof Integer) {
                    serializable = (Integer) value;
                } else if (value instanceof Long) {
                    serializable = (Long) value;
                } else if (value instanceof Boolean) {
                    serializable = (Boolean) value;
                } else if (value instanceof Double) {
                    serializable = (Double) value;
                } else if (value instanceof Float) {
                    serializable = (Float) value;
                } else {
                    if (value instanceof Bundle) {
                        scanIntent.putExtra(key, (Bundle) value);
                    } else if (value instanceof int[]) {
                        scanIntent.putExtra(key, (int[]) value);
                    } else if (value instanceof long[]) {
                        scanIntent.putExtra(key, (long[]) value);
                    } else if (value instanceof boolean[]) {
                        scanIntent.putExtra(key, (boolean[]) value);
                    } else if (value instanceof double[]) {
                        scanIntent.putExtra(key, (double[]) value);
                    } else if (value instanceof float[]) {
                        scanIntent.putExtra(key, (float[]) value);
                    } else if (value instanceof String[]) {
                        scanIntent.putExtra(key, (String[]) value);
                    } else {
                        scanIntent.putExtra(key, value.toString());
                    }
                    continue;
                }
                scanIntent.putExtra(key, serializable);
            }
            // The request code comes from the integrator. onActivityResult recognises scan results
            // only by the code 49374.
            int requestCode = integrator.requestCode;
            integrator.activity.startActivityForResult(scanIntent, requestCode);
        }
        // Each attachment button records which slot the next image fills before the permission
        // check. The result arrives asynchronously, and storeCapturedImage decides where to put
        // the image from this value.
        if (v.getId() == R.id.btnImageReceipt) {
            pendingAttachmentType = 1;
            requestMediaPermissions();
        }

        if (v.getId() == R.id.btnImageFir) {
            pendingAttachmentType = 5;
            requestMediaPermissions();
        }

        if (v.getId() == R.id.btnImagePremises) {
            pendingAttachmentType = 2;
            requestMediaPermissions();
        }
        if (v.getId() == R.id.btnImageNoAction) {
            pendingAttachmentType = 3;
            requestMediaPermissions();
        }

        if (v.getId() == R.id.btnVideo) {
            pendingAttachmentType = 4;
            requestMediaPermissions();
        }


        // Opens shop registration with addByInspection set to true, leaving this activity
        // underneath.
        if (v.getId() == R.id.fab_add) {
            startActivity(new Intent(this, AddShopActivity.class).putExtra("addByInspection", true));
        }

        // A clicked view tagged with an AttachmentInfo removes that file name from videoPaths and
        // its grandparent row from llFiles, keeping the list and the submitted path in step. Any
        // exception here, such as an unexpected parent chain, is swallowed.
        try {
            Object tag = v.getTag();
            if (tag != null && tag instanceof AttachmentInfo) {
                String filename = ((AttachmentInfo) tag).getFileName();
                videoPaths.remove(filename);
                View parent = (View) v.getParent().getParent();
                llFiles.removeView(parent);
                // Visibility is only ever set to VISIBLE here, so emptying the list leaves llFiles
                // as it was.
                if (videoPaths != null && videoPaths.size() > 0) {
                    llFiles.setVisibility(View.VISIBLE);
                }
            }

        } catch (Exception exp) {
            exp.getMessage();
        }


    }

    @Override
    public void onResume() {
        super.onResume();
        // Calls showLocationPermissionDialog on every resume, while onPause stops location
        // updates, so the two bracket the period the screen is in front.
        showLocationPermissionDialog();
        AppUtils.hideKeyboard(edtRemarks, this);
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // Item 1 captures with the camera into photoUri (request 100). Item 2 picks from the
        // gallery (request 300). Any other id, including Cancel, falls to the default case and
        // does nothing.
        switch (item.getItemId()) {
            case 1: {
                Intent captureIntent = new Intent(
                        MediaStore.ACTION_IMAGE_CAPTURE);
                File makeDirectory = FileStorage.getImageDirectory(this);

                if (!makeDirectory.exists()) {
                    makeDirectory.mkdirs();
                }
                String cameraTempFilePath = FileStorage
                        .getTempImagePath(this);
                File cameraTempFile = new File(cameraTempFilePath);
                // From Android N on, handing a file URI to another app is refused, so a
                // FileProvider content URI for a new image file is used there. Older versions pass
                // the temp file path directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                    photoUri = FileProvider.getUriForFile(
                            this, AppUtils.getFileProviderAuthority(this),
                            AppUtils.createImageFile(this));
                } else {
                    photoUri = Uri
                            .fromFile(cameraTempFile);
                }
                // EXTRA_OUTPUT makes the camera write the full image to photoUri. This is why the
                // request-100 branch of onActivityResult reads photoUri instead of the returned
                // Intent.
                captureIntent.putExtra("return-data", true);
                captureIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                        photoUri);
                AppUtils.enableStrictMode();
                startActivityForResult(captureIntent,
                        100);
            }
            break;
            case 2: {
                Intent intent = new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent, 300);
            }
            break;
            default:
                break;
        }
        return super.onContextItemSelected(item);
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {

        // Only items 1 and 3 are added here. onContextItemSelected acts on 1 and ignores 3.
        menu.add(0, 1, 0, "Take Photo");
        menu.add(0, 3, 0, "Cancel");


    }

    /**
     * Runs once permissions are confirmed. Type 4 records a video, allowing only one at a time.
     * Every other type opens the photo menu anchored on btnImagePremises, whichever button was
     * pressed, because pendingAttachmentType already says where the photo goes.
     */
    public void startMediaCapture() {

        if (pendingAttachmentType == 4) {
            if (videoPaths != null && videoPaths.size() <= 0) {
                AppUtils.enableStrictMode();
                Intent takeVideo = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                // Quality 0 selects low quality and the recording limit is 15 seconds. The result
                // returns with request code 200.
                takeVideo.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 0);
                takeVideo.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 15);
                startActivityForResult(takeVideo, 200);
            } else {
                Toast.makeText(this, "Video file already attach", Toast.LENGTH_SHORT).show();
            }
        } else {
            // The anchor must be registered for a context menu before openContextMenu can show one
            // for it.
            registerForContextMenu(btnImagePremises);
            openContextMenu(btnImagePremises);
        }

    }

    /**
     * Dispatches on the request code: 49374 is a QR scan, 100 a camera photo, 300 a gallery pick
     * and 200 a video. A scan result, once built, is handled ahead of the other three.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // Result of the CNIC QR code scan
        ScanResult scanResult = null;
        // On success the result fields are read from the extras the capture screen returns.
        // Otherwise a ScanResult is built from the Intent alone.
        if (requestCode == 49374) {
            if (resultCode == Activity.RESULT_OK) {
                String contents = data.getStringExtra("SCAN_RESULT");
                String formatName = data.getStringExtra("SCAN_RESULT_FORMAT");
                byte[] rawBytes = data.getByteArrayExtra("SCAN_RESULT_BYTES");
                int orientationExtra = data.getIntExtra("SCAN_RESULT_ORIENTATION", Integer.MIN_VALUE);
                // Integer.MIN_VALUE is the default passed to getIntExtra, so a missing orientation
                // becomes null.
                Integer orientation = orientationExtra == Integer.MIN_VALUE ? null : Integer.valueOf(orientationExtra);
                String errorCorrectionLevel = data.getStringExtra("SCAN_RESULT_ERROR_CORRECTION_LEVEL");
                String barcodeImagePath = data.getStringExtra("SCAN_RESULT_IMAGE_PATH");
                scanResult = new ScanResult(contents, formatName, rawBytes, orientation,
                        errorCorrectionLevel, barcodeImagePath, data, 1);
            } else {
                scanResult = new ScanResult(data);
            }
        }

        if (scanResult != null) {

            String resultContent = null;
            resultContent = (String) scanResult.contents;
            if (resultContent != null) {
                // Trims longer scans. With a newline, only the text before the first newline is
                // kept. Without one, characters from index 12 up to but excluding the last are
                // kept: a 30-character scan yields indices 12 to 28, 17 characters. Scans of 13
                // characters or fewer are used as they are.
                if (resultContent.length() > 13) {
                    if (resultContent.contains("\n")) {
                        resultContent = resultContent.substring(0,
                                resultContent.indexOf("\n"));
                    } else {
                        resultContent = resultContent.substring(12,
                                resultContent.length() - 1);
                    }
                }

                edtCnic.setText(resultContent);
            } else {
                Toast.makeText(AddInspectionActivity.this,
                        "No CNIC found!",
                        Toast.LENGTH_SHORT).show();
            }

        } else if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK) {
                // The captured image is stored at 'photoUri' and handled
                // in 'storeCapturedImage()' method.
                storeCapturedImage();
            } else {
                String errorMessage;

                // Cancel and failure get different messages. In both cases the previously stored
                // image is kept.
                if (resultCode == Activity.RESULT_CANCELED) {
                    errorMessage = getString(R.string.cancelled_image_capture);
                } else {
                    errorMessage = getString(R.string.failed_image_capture);
                }

                showToastIfNotEmpty(this, errorMessage);
            }
        } else if (requestCode == 300 && resultCode == RESULT_OK) {
            // A null Intent or a null cursor ends the gallery branch without storing anything.
            if (data == null) {
                return;
            }
            Uri contentURI = data.getData();
            String[] filePathColumn = {MediaStore.Images.Media.DATA};

            Cursor cursor = getContentResolver().query(contentURI, filePathColumn, null, null, null);
            if (cursor == null) {
                return;
            }
            cursor.moveToFirst();

            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
            // The DATA column gives a file path when the provider has one. Otherwise photoUri
            // falls back to the content URI, so storeCapturedImage may receive either form.
            String picturePath = columnIndex >= 0 && cursor.getCount() > 0 ? cursor.getString(columnIndex) : null;
            photoUri = picturePath == null ? contentURI : Uri.parse(new File(picturePath).toString());
            cursor.close();
            storeCapturedImage();
        } else if (requestCode == 200) {
            if (resultCode == Activity.RESULT_OK) {
                // The video's file path is looked up through the DATA column and handed to
                // MediaUploadTask with the type video. When the provider returns no cursor, the
                // task receives a null path.
                Uri videoUri = data.getData();
                String[] filePathColumn = {MediaStore.Images.Media.DATA};

                Cursor cursor = getContentResolver().query(videoUri, filePathColumn, null, null, null);

                String picturePath = null;
                if (cursor != null) {
                    int column_index = cursor
                            .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                    cursor.moveToFirst();
                    picturePath = cursor.getString(column_index);
                }

                MediaUploadTask apiRequestTask = new MediaUploadTask(this,
                        this, picturePath);
                apiRequestTask
                        .execute("video");
            } else {
                String errorMessage;
                if (resultCode == Activity.RESULT_CANCELED) {
                    errorMessage = getString(R.string.cancelled_video_recording);
                } else {
                    errorMessage = getString(R.string.failed_video_recording);
                }

                showToastIfNotEmpty(this, errorMessage);
            }
        }

    }

    @Override
    public void onPause() {
        // Stops the location updates that submitInspection starts, while the screen is not in
        // front.
        stopLocationUpdates();
        super.onPause();
    }

    /**
     * Routes each reply by its method name. Shop-search replies carry a list of shops, while
     * inspection and item replies share the status and message format read by
     * AppState.parseServerResponse.
     */
    @Override
    public void onServerResponse(String response, String methodName) {
        ServerResponse serverResponse = null;
        if (methodName == "api/Shops/ShopInspectionList") {
            JsonParser parser = new JsonParser();

            ShopDetailsResponse shopDetailsResponse = parser.parse(response,
                    ShopDetailsResponse.class);

            // Only the first matching shop is used. Shop id, coordinates and allowed distance are
            // reset before it is read, so nothing from an earlier shop survives in fields the new
            // record leaves null.
            if (shopDetailsResponse.getStatus().equalsIgnoreCase("True") && shopDetailsResponse.getData() != null && shopDetailsResponse.getData().size() > 0) {
                ShopDetailsDataItem item = shopDetailsResponse.getData().get(0);
                shopId = 0;
                shopLatitude = 0;
                shopLongitude = 0;
                allowedDistance = null;
                if (item.getOwner() != null) {
                    edtName.setText(item.getOwner());
                }
                // The address is filled only when both area and bazaar are present, in the form
                // "area, bazaar".
                if (item.getBazaar() != null && item.getArea() != null) {
                    edtShopAddress.setText(item.getArea() + ", " + item.getBazaar());
                }
                if (item.getMobileNo() != null) {
                    edtCellNo.setText(item.getMobileNo());
                }
                if (item.getId() != null) {
                    shopId = item.getId();
                }
                if (item.getTotalInspection() != null) {
                    tvTotalInspections.setText(item.getTotalInspection());
                }
                if (item.getTotalViolation() != null) {
                    tvTotalViolations.setText(item.getTotalViolation());
                }
                if (item.getLatitude() != null && item.getLongitude() != null) {
                    shopLatitude = Double.parseDouble(item.getLatitude());
                    shopLongitude = Double.parseDouble(item.getLongitude());
                }
                if (item.getInspectionDistance() != null) {
                    allowedDistance = item.getInspectionDistance();
                }
                if (item.getShopTypeName() != null) {
                    edtShopType.setText(item.getShopTypeName());
                }
                // The classification is written only while its field is visible.
                if (item.getShopClassification() != null && edtShopClassification.getVisibility() == View.VISIBLE) {
                    edtShopClassification.setText(item.getShopClassification());
                }
                // Setting the flag and the CNIC together means the CNIC submitted is the one that
                // was searched, even if the field is edited afterwards.
                shopSearched = true;
                cnic = edtCnic.getText().toString();
            } else {
                // A false status or an empty list shows the server's message, and shopSearched
                // stays false from the click.
                AppUtils.showSimpleAlert(this, shopDetailsResponse.getMessage());
            }
        } else {
            serverResponse = AppState.parseServerResponse(response);

            if (serverResponse != null && serverResponse.getStatus()) {
                if (methodName == "api/Inspection/AddInspection") {

                    Toast.makeText(this, "" + serverResponse.getMessage(),
                            Toast.LENGTH_SHORT).show();

                    // The receipt dialog appears only when AppState.lastFineAmount is above zero,
                    // which submitInspection sets only for fined inspections. It shows the fine
                    // and the fine plus 15: a fine of 500 shows 500 and 515. Otherwise resetForm
                    // runs at once, either clearing the form or finishing.
                    if (AppState.lastFineAmount > 0) {
                        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
                        LayoutInflater inflater = this.getLayoutInflater();
                        final View dialogView = inflater.inflate(R.layout.inspection_success_dialog, null);
                        dialogBuilder.setView(dialogView);
                        AlertDialog b = dialogBuilder.create();

                        final Button btnCloseInspection = (Button) dialogView.findViewById(R.id.btnCloseInspection);
                        final TextView total = (TextView) dialogView.findViewById(R.id.total);
                        final TextView govtCharges = (TextView) dialogView.findViewById(R.id.govtCharges);
                        final TextView totalAmount = (TextView) dialogView.findViewById(R.id.totalAmount);
                        total.setText(String.valueOf(AppState.lastFineAmount));
                        totalAmount.setText(String.valueOf(AppState.lastFineAmount + 15));

                        // The close button gets a DebouncedDismissClickListener built from this
                        // activity and the dialog.
                        btnCloseInspection.setOnClickListener(new DebouncedDismissClickListener
                                (this, b));

                        b.show();
                    } else {
                        resetForm();
                    }

                } else if (methodName == "api/general/InspectionItems") {
                    try {
                        JsonParser parser = new JsonParser();
                        InspectionItemsResponse itemsResponse = parser.parse(response,
                                InspectionItemsResponse.class);
                        // A missing or empty item list leaves the earlier spinner contents in
                        // place, and parse errors are swallowed.
                        if (itemsResponse != null && itemsResponse.getItems() != null
                                && itemsResponse.getItems().size() > 0) {
                            inspectionItems = itemsResponse.getItems();
                            setItemAdapter(inspectionItems);
                        }
                    } catch (Exception exp) {

                    }
                }
            } else {
                // Uses the server's own message when it is present and non-empty. Otherwise, and
                // when the reply could not be parsed at all, it shows the generic network-failure
                // text.
                String message = "";
                if (serverResponse != null) {
                    if (!serverResponse.getStatus()) {
                        if (serverResponse.getMessage() != null && !serverResponse.getMessage().
                                equalsIgnoreCase("")) {
                            message = serverResponse
                                    .getMessage();
                        } else {

                            message = getString(R.string.net_fail_message);
                        }
                    } else {

                        message = getString(R.string.net_fail_message);
                    }
                } else {

                    message = getString(R.string.net_fail_message);
                }
                AppUtils.showSimpleAlert(this, message);
            }

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions,
                grantResults);
        // 123 is the request code requestMediaPermissions uses.
        if (requestCode == 123) {

            Map<String, Integer> perms = new HashMap<String, Integer>();
            // Permissions that were not requested count as granted
            perms.put("android.permission.CAMERA", PackageManager.PERMISSION_GRANTED);
            perms.put("android.permission.READ_EXTERNAL_STORAGE",
                    PackageManager.PERMISSION_GRANTED);
            perms.put("android.permission.WRITE_EXTERNAL_STORAGE",
                    PackageManager.PERMISSION_GRANTED);
            // Fill with results
            for (int i = 0; i < permissions.length; i++)
                perms.put(permissions[i], grantResults[i]);
            // Check for READ, WRITE and CAMERA permissions.
            if (perms.get("android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED
                    && perms.get("android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED
                    && perms.get("android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                // All three entries must be granted to continue. On Android 13 and later only
                // CAMERA and READ_MEDIA_IMAGES are requested, so the two storage entries keep
                // their defaults and the CAMERA result alone decides.
                startMediaCapture();
            }

            else {
                // Any denial goes to AppUtils.showAlertAndFinish with the permission-denied
                // message.
                AppUtils.showAlertAndFinish(getString
                        (R.string.permission_denied_message), this, false);
            }
        }
    }

    /**
     * Loads the image at photoUri into the preview for the pending slot and keeps the returned
     * string for submission. Type 4 (video) and unknown types store nothing.
     */
    public void storeCapturedImage() {
        if (pendingAttachmentType == 1) {
            receiptImage = AppUtils.loadImageIntoView(this, photoUri, imageReceipt);
        } else if (pendingAttachmentType == 5) {

            firImage = AppUtils.loadImageIntoView(this, photoUri, imageFir);
        } else if (pendingAttachmentType == 2) {
            premisesImage = AppUtils.loadImageIntoView(this, photoUri, imagePremises);

        } else if (pendingAttachmentType == 3) {

            noActionImage = AppUtils.loadImageIntoView(this, photoUri, imageNoAction);

        }

    }

    /**
     * checked holds the checkbox's state after the click. The action boxes show or hide their own
     * inputs and attachments, while the two offence boxes hand over to refreshOffenceViews.
     */
    public void onCheckboxClicked(View view) {
        // Is the view now checked?

        boolean checked = ((AppCompatCheckBox) view).isChecked();

        // Check which checkbox was clicked
        switch (view.getId()) {
            case R.id.ChkBoxWarning:
                if (checked) {
                    // Warning unticks the four other actions and hides every input, image and
                    // hidden-cash box they own.
                    ChkBoxFine.setChecked(false);
                    ChkBoxFIR.setChecked(false);
                    ChkBoxArrest.setChecked(false);
                    ChkBoxPremisesSealed.setChecked(false);
                    setCashCollectedVisibility(View.GONE);
                    spinnerFine.setVisibility(View.INVISIBLE);
                    edtFIR.setVisibility(View.INVISIBLE);
                    edtArrest.setVisibility(View.INVISIBLE);
                    llImageReceipt.setVisibility(View.GONE);
                    imageReceipt.setVisibility(View.GONE);
                    llImageFir.setVisibility(View.GONE);
                    imageFir.setVisibility(View.GONE);
                    findViewById(R.id.llImagePremises).setVisibility(View.GONE);
                    imagePremises.setVisibility(View.GONE);
                    // With fine and sealing now unticked, this always drops the video section and
                    // its files.
                    clearVideoIfUnused();
                }
                break;
            case R.id.ChkBoxFine:
                if (checked) {
                    ChkBoxWarning.setChecked(false);
                    setCashCollectedVisibility(View.VISIBLE);
                    spinnerFine.setVisibility(View.VISIBLE);
                    llImageReceipt.setVisibility(View.VISIBLE);
                    imageReceipt.setVisibility(View.VISIBLE);
                    // Fine and premises sealing each show the video section. It is hidden again
                    // only through clearVideoIfUnused, once both are unticked.
                    llVideo.setVisibility(View.VISIBLE);
                } else {
                    spinnerFine.setVisibility(View.INVISIBLE);
                    llImageReceipt.setVisibility(View.GONE);
                    setCashCollectedVisibility(View.GONE);
                    imageReceipt.setVisibility(View.GONE);
                    clearVideoIfUnused();
                }
                break;
            case R.id.ChkBoxFIR:
                if (checked) {
                    ChkBoxWarning.setChecked(false);
                    edtFIR.setVisibility(View.VISIBLE);
                    llImageFir.setVisibility(View.VISIBLE);
                    imageFir.setVisibility(View.VISIBLE);
                } else {
                    edtFIR.setVisibility(View.INVISIBLE);

                    llImageFir.setVisibility(View.GONE);
                    imageFir.setVisibility(View.GONE);
                }
                break;
            case R.id.ChkBoxArrest:
                if (checked) {
                    ChkBoxWarning.setChecked(false);
                    edtArrest.setVisibility(View.VISIBLE);
                } else {
                    edtArrest.setVisibility(View.INVISIBLE);
                }
                break;
            case R.id.ChkBoxPremisesSealed:
                if (checked) {
                    ChkBoxWarning.setChecked(false);
                    findViewById(R.id.llImagePremises).setVisibility(View.VISIBLE);
                    imagePremises.setVisibility(View.VISIBLE);
                    llVideo.setVisibility(View.VISIBLE);
                } else {
                    findViewById(R.id.llImagePremises).setVisibility(View.GONE);
                    imagePremises.setVisibility(View.GONE);
                    clearVideoIfUnused();
                }
                break;
            // Both offence boxes share one handler, which recomputes the views from their combined
            // state.
            case R.id.ChkBoxOverCharging:
            case R.id.ChkBoxRateListNotDisplayed:

                refreshOffenceViews();
                break;
        }
    }

    /**
     * Radio offences and the two checkbox offences are mutually exclusive. Any radio click clears
     * the spot price and both checkboxes, then clearHoardingViews unticks all five radios before
     * the clicked one is ticked again.
     */
    public void onRadioButtonClicked(View view) {
        // Is the button now checked?
        boolean checked = ((RadioButton) view).isChecked();

        // Check which radio button was clicked
        edtSpotPrice.setText("");
        llSpotPrice.setVisibility(View.GONE);
        ChkBoxOverCharging.setChecked(false);
        ChkBoxRateListNotDisplayed.setChecked(false);
        clearHoardingViews();
        switch (view.getId()) {
            case R.id.radioHoarding:
                radioHoarding.setChecked(true);
                // checked is read before the clearing and is true after a click. Hoarding,
                // adulteration and other offence therefore pass false, keeping the actions open,
                // while hoarding inspection and no offence pass true for no-action mode.
                setNoActionMode(!checked);
                // Shown after setNoActionMode, which hides it, so this order matters.
                llHoarding.setVisibility(View.VISIBLE);
                break;
            case R.id.radioHoardingInspection:
                radioHoardingInspection.setChecked(true);
                setNoActionMode(checked);
                // Hoarding inspection uses no-action mode but hides the no-action photo that
                // setNoActionMode has just shown.
                imageNoAction.setVisibility(View.GONE);
                findViewById(R.id.llImageNoAction).setVisibility(View.GONE);
                break;
            case R.id.radioAdultrations:
                radioAdultrations.setChecked(true);
                setNoActionMode(!checked);
                break;
            case R.id.radioOtherOffence:
                radioOtherOffence.setChecked(true);
                setNoActionMode(!checked);
                break;
            case R.id.radioNoOffence:
                radioNoOffence.setChecked(true);
                setNoActionMode(checked);
                llHoarding.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Clears every radio, shows the action types and shows the spot price only with over-charging.
     * When both offence boxes are unticked it also resets every action, input, image string and
     * video.
     */
    public void refreshOffenceViews() {
        clearHoardingViews();
        boolean overCharging = ((CheckBox) findViewById(R.id.ChkBoxOverCharging)).isChecked();
        boolean notDisplayed = ((CheckBox) findViewById(R.id.ChkBoxRateListNotDisplayed)).isChecked();
        llHoarding.setVisibility(View.GONE);
        llActionTyp.setVisibility(View.VISIBLE);
        findViewById(R.id.llImageNoAction).setVisibility(View.GONE);
        if (overCharging) {
            llSpotPrice.setVisibility(View.VISIBLE);
        } else {
            edtSpotPrice.setText("");
            llSpotPrice.setVisibility(View.GONE);
        }

        if (!overCharging && !notDisplayed) {
            clearActionChecks();
            setCashCollectedVisibility(View.GONE);
            spinnerFine.setVisibility(View.INVISIBLE);
            edtFIR.setVisibility(View.INVISIBLE);
            edtArrest.setVisibility(View.INVISIBLE);
            edtFIR.setText("");
            edtArrest.setText("");
            imageNoAction.setVisibility(View.GONE);
            llImageReceipt.setVisibility(View.GONE);
            imageReceipt.setVisibility(View.GONE);
            findViewById(R.id.llImagePremises).setVisibility(View.GONE);
            imagePremises.setVisibility(View.GONE);
            clearImagePreviews();
            clearVideoIfUnused();
        }
    }

    /**
     * With true, it unticks and hides all actions and shows the no-action photo. With false, it
     * shows the action types and hides the no-action photo, leaving existing ticks as they were.
     */
    public void setNoActionMode(boolean isNoAction) {
        llHoarding.setVisibility(View.GONE);
        if (isNoAction) {
            clearActionChecks();
            setCashCollectedVisibility(View.GONE);
            spinnerFine.setVisibility(View.INVISIBLE);
            edtFIR.setVisibility(View.INVISIBLE);
            edtArrest.setVisibility(View.INVISIBLE);
            edtFIR.setText("");
            edtArrest.setText("");
            llActionTyp.setVisibility(View.GONE);
            findViewById(R.id.llImageNoAction).setVisibility(View.VISIBLE);
            imageNoAction.setVisibility(View.VISIBLE);
            llImageReceipt.setVisibility(View.GONE);
            imageReceipt.setVisibility(View.GONE);
            findViewById(R.id.llImagePremises).setVisibility(View.GONE);
            imagePremises.setVisibility(View.GONE);
            // clearActionChecks ran just before, so fine and sealing are unticked and the video is
            // always cleared here.
            clearVideoIfUnused();
            llImageFir.setVisibility(View.GONE);
        } else {
            llActionTyp.setVisibility(View.VISIBLE);
            findViewById(R.id.llImageNoAction).setVisibility(View.GONE);
        }
    }

    /**
     * Unticks the five action boxes without touching their dependent views; callers hide those
     * themselves. The cash-collected box is handled separately by setCashCollectedVisibility.
     */
    public void clearActionChecks() {
        ChkBoxWarning.setChecked(false);
        ChkBoxFine.setChecked(false);
        ChkBoxFIR.setChecked(false);
        ChkBoxArrest.setChecked(false);
        ChkBoxPremisesSealed.setChecked(false);
    }

    public void clearHoardingViews() {
        radioHoarding.setChecked(false);
        radioAdultrations.setChecked(false);
        radioOtherOffence.setChecked(false);
        radioHoardingInspection.setChecked(false);
        radioNoOffence.setChecked(false);
        edtHoardingQuanty.setText("");
        llHoarding.setVisibility(View.GONE);
    }

    /**
     * Clears both the bitmap and the drawable of each preview and forgets the image strings, so
     * submit validation will ask for new photos.
     */
    public void clearImagePreviews() {
        imageReceipt.setImageBitmap(null);
        imageReceipt.setImageDrawable(null);
        imagePremises.setImageBitmap(null);
        imagePremises.setImageDrawable(null);
        imageNoAction.setImageBitmap(null);
        imageNoAction.setImageDrawable(null);
        imageFir.setImageDrawable(null);
        imageFir.setImageBitmap(null);
        receiptImage = null;
        premisesImage = null;
        noActionImage = null;
        firImage = null;
    }

    /**
     * The video stays while fine or premises sealing is ticked. Otherwise the section, the paths
     * and the rows are all dropped together.
     */
    public void clearVideoIfUnused() {
        if (!ChkBoxPremisesSealed.isChecked() && !ChkBoxFine.isChecked()) {
            llVideo.setVisibility(View.GONE);
            videoPaths.clear();
            llFiles.removeAllViews();
        }
    }

    /**
     * Below Android M, permissions are granted at install, so capture starts at once. Up to
     * Android 12 it needs storage write and camera; from 13 on, media images and camera. Missing
     * permissions are requested with code 123 and handled in onRequestPermissionsResult.
     */
    public void requestMediaPermissions() {
        int sdkVersion = Build.VERSION.SDK_INT;
        if (sdkVersion < Build.VERSION_CODES.M) {
            startMediaCapture();
        } else if (sdkVersion < Build.VERSION_CODES.TIRAMISU) {
            // Only write storage and camera are checked here, although read storage is requested
            // too.
            if (checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED
                    && checkSelfPermission("android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) {
                startMediaCapture();
            } else {
                requestPermissions(Arrays.asList(
                        "android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.CAMERA").toArray(
                        new String[0]), 123);
            }
        } else {
            if (checkSelfPermission("android.permission.READ_MEDIA_IMAGES") == PackageManager.PERMISSION_GRANTED
                    && checkSelfPermission("android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) {
                startMediaCapture();
            } else {
                requestPermissions(Arrays.asList(
                        "android.permission.READ_MEDIA_IMAGES",
                        "android.permission.CAMERA").toArray(
                        new String[0]), 123);
            }
        }
    }

    /**
     * Unticks the box whenever it is hidden, so a hidden box is always sent as IsCashCollected 0.
     */
    public void setCashCollectedVisibility(int visibility) {
        PrefsHelper.getFlag(this, getString(R.string.isEpay));
        ChkBoxIsCashCollected.setVisibility(visibility);
        if (visibility == View.GONE) {
            ChkBoxIsCashCollected.setChecked(false);
        }
    }

    /**
     * Prepends a prompt Fine built from the select_fine text. submitInspection takes an amount
     * only from a selected Fine whose id is above zero. A null list throws at addAll, which is
     * swallowed, leaving the spinner as it was.
     */
    public void setFineAdapter(List<Fine> allFines) {
        try {
            ArrayList<Fine> new_allFines = new ArrayList<>();
            new_allFines.add(new Fine(getString(R.string.select_fine)));
            new_allFines.addAll(allFines);

            ArrayAdapter<Fine> adapter = new ArrayAdapter<Fine>(this, R.layout.spinner_prompt, new_allFines);
            adapter.setDropDownViewResource(R.layout.spinner_item);
            spinnerFine.setAdapter(adapter);
        } catch (Exception exp) {

        }
    }

    /**
     * Prepends an entry with id 0 as the prompt, which submitInspection treats as no market. With
     * no markets, the picker and its label are hidden. The market check runs only while the
     * spinner is shown, so the market then becomes optional.
     */
    public void setMarketAdapter(ArrayList<NameIdInfo> bazaars) {
        try {
            if (bazaars != null && bazaars.size() > 0) {
                ArrayList<NameIdInfo> marketList = new ArrayList<>();
                NameIdInfo allInfo = new NameIdInfo();
                allInfo.setId("0");
                allInfo.setName("" + getString(R.string.SelectMarket));
                marketList.add(0, allInfo);
                marketList.addAll(bazaars);


                ArrayAdapter<NameIdInfo> adapter = new ArrayAdapter<NameIdInfo>(
                        this, R.layout.spinner_prompt, marketList);
                adapter.setDropDownViewResource(R.layout.spinner_item);
                spinnerMarkets.setAdapter(adapter);
            } else {
                spinnerMarkets.setVisibility(View.GONE);
                txtBazaar.setVisibility(View.GONE);
            }
        } catch (Exception exp) {

        }
    }

    /**
     * Prepends a prompt item whose id is reset and attaches a new selection listener each time.
     * Choosing any entry, the prompt included, updates the item name and notified price. A null
     * list throws at addAll and is swallowed, leaving the previous adapter and listener.
     */
    public void setItemAdapter(ArrayList<Item> items) {
        try {

            ArrayList<Item> itemList = new ArrayList<>();

            Item allInfo = new Item();
            allInfo.resetId();
            allInfo.setName("" + getString(R.string.SelectItem));
            itemList.add(0, allInfo);
            itemList.addAll(items);

            // Selection arrives here also when the adapter is first set, which fills the detail
            // views from the prompt entry.
            spinnerItems.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                @Override
                public void onItemSelected(AdapterView<?> parent,
                                           View view,
                                           int position, long id) {

                    try {
                        Item item = (Item) parent.getItemAtPosition(position);

                        if (item != null) {
                            showItemDetails(item);
                        }
                    } catch (Exception exp) {
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }

            });

            ArrayAdapter<Item> adapter = new ArrayAdapter<Item>(
                    this, R.layout.spinner_prompt,
                    itemList);
            adapter.setDropDownViewResource(R.layout.spinner_item);
            spinnerItems.setAdapter(adapter);


        } catch (Exception exp) {

        }
    }

    /**
     * Ids above zero show the item name, and the prompt shows the default label. The spot price is
     * cleared because it belongs to the previously chosen item.
     */
    public void showItemDetails(Item item) {

        if (item.getId() > 0) {
            txtItemName.setText(item.getName());
        } else {
            txtItemName.setText(getString(R.string.ItemName));
        }
        // submitInspection later parses this text as an integer, so a rate such as 12.5 is sent as
        // 0.
        txtNotifiedPrice.setText("" + item.getRate());
        edtSpotPrice.setText("");
    }

    public void showToastIfNotEmpty(Context context, String message) {
        if (message != null && !message.equalsIgnoreCase("")) {
            Toast.makeText(context, "" + message, Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Checks run in order and stop at the first problem: shop searched, location enabled, a known
     * position and distance to the shop, then each form rule. Only after all of them pass is the
     * request posted.
     */
    public void submitInspection() {

        if (!shopSearched) {
            AppUtils.showSimpleAlert(this, "Please search shop first.");
            return;
        }
        if (!AppUtils.checkLocationEnabled(this)) {
            return;
        }

        // Coordinates of zero or below count as not yet known, so the user is asked to wait.
        if (!(AppState.latitude > 0) || !(AppState.longitude > 0)) {
            Toast.makeText(this, getString(R.string.enable_location_wait_message), Toast.LENGTH_SHORT)
                    .show();
            return;
        }
        // The Location is built with the provider name returned by startLocationUpdates and given
        // AppState's coordinates before the mock check.
        Location mockLocation = new Location(startLocationUpdates());
        mockLocation.setLatitude(AppState.latitude);
        mockLocation.setLongitude(AppState.longitude);
        if (mockLocation.isFromMockProvider()) {
            AppUtils.showSimpleAlert(this, "Please disable your Mock location!");
            return;
        }

        // distanceBetween writes metres into distance[0]. The limit is the shop's own distance, or
        // 20 when it has none: 35 m passes an allowed 50 but fails the default.
        float[] distance = new float[1];
        Location.distanceBetween(mockLocation.getLatitude(), mockLocation
                        .getLongitude(), shopLatitude,
                shopLongitude, distance);
        boolean validLocation;
        if (allowedDistance != null) {
            validLocation = distance[0] <= Float.parseFloat(allowedDistance);
        } else {
            validLocation = distance[0] <= 20;

        }

        if (validLocation) {
            // Offence flags become "1" or "0" strings, used both for the checks below and in the
            // request.
            String priceOverCharging = ((CheckBox) findViewById(R.id.ChkBoxOverCharging)).isChecked() ? "1" : "0";

            String priceRateListNotDisplayed = ((CheckBox) findViewById(R.id.ChkBoxRateListNotDisplayed)).isChecked() ? "1" : "0";

            String priceHoarding = ((RadioButton) findViewById(R.id.radioHoarding)).isChecked() ? "1" : "0";

            String priceHoardingInspection = ((RadioButton) findViewById(R.id.radioHoardingInspection)).isChecked() ? "1" : "0";

            String priceAdultrations = ((RadioButton) findViewById(R.id.radioAdultrations)).isChecked() ? "1" : "0";

            String priceOtherOffence = ((RadioButton) findViewById(R.id.radioOtherOffence)).isChecked() ? "1" : "0";

            String priceNoOffence = ((RadioButton) findViewById(R.id.radioNoOffence)).isChecked() ? "1" : "0";


            String violatorName = edtName.getText().toString();
            String violatorCNIC = edtCnic.getText().toString();
            String violatorAddress = edtShopAddress.getText().toString();
            String violatorPhoneNo = edtCellNo.getText().toString();
            String remarks = edtRemarks.getText().toString();

            // Numbers that fail to parse stay 0. The later checks treat 0 as missing (spot price,
            // arrests) or as no fine.
            int notifiedPrice = 0, fineAmount = 0, spotPrice = 0, arrestCount = 0;
            String firText;

            String tehsilId;
            String marketId, itemId, packName;
            long packCount = 0;
            try {
                notifiedPrice = Integer.parseInt(txtNotifiedPrice.getText().toString());
            } catch (Exception exp) {

            }
            try {
                spotPrice = Integer.parseInt(edtSpotPrice.getText().toString());
            } catch (Exception exp) {

            }
            try {
                // A selected Fine contributes its amount only when its id is above zero; otherwise
                // fineAmount stays 0.
                Fine fine = (Fine) spinnerFine.getSelectedItem();

                if (fine.getId() > 0) {
                    fineAmount = Integer.parseInt(fine.getFine());
                }
            } catch (Exception exp) {

            }
            firText = edtFIR.getText().toString();
            arrestCount = 0;
            try {
                arrestCount = Integer.parseInt(edtArrest.getText().toString());
            } catch (Exception exp) {

            }

            // District-role users send the tehsil picked in the spinner; others send the one in
            // preferences.
            if (roleId.equalsIgnoreCase
                    (getString(R.string.roleid_District))) {

                tehsilId = ((NameIdInfo) spinnerTehsil.getSelectedItem()).getId();
            } else {

                tehsilId = PrefsHelper.getValue(this,
                        getString(R.string.tehsilid));
            }

            try {
                marketId = ((NameIdInfo) spinnerMarkets.getSelectedItem()).getId();
            } catch (Exception exp) {
                marketId = null;
            }
            // An unreadable item selection leaves id 0, the same as the prompt entry, which the
            // item check rejects.
            int sharedItemId = 0;
            try {
                sharedItemId = ((Item) spinnerItems.getSelectedItem()).getId();
            } catch (Exception exp) {

            }
            itemId = "" + sharedItemId;

            try {
                packCount = Long.parseLong(edtHoardingQuanty.getText().toString());
            } catch (Exception exp) {

            }

            try {
                NameIdInfo sharedPack = (NameIdInfo) spinnerHoardingQuantyName.getSelectedItem();
                packName = sharedPack.getId();
            } catch (Exception exp) {
                packName = "";
            }
            // When no offence is selected, the item is optional.
            boolean chkNoActionStatus = ((RadioButton) findViewById(R.id.radioNoOffence)).isChecked();

            // Each check runs only while error is still empty, so the toast shows the first rule
            // that failed.
            String error = "";
            if (roleId.equalsIgnoreCase
                    (getString(R.string.roleid_District))) {

                if (spinnerTehsil.isShown()) {
                    if ((tehsilId == null || tehsilId.equalsIgnoreCase("") || tehsilId.equalsIgnoreCase("0"))) {
                        error = getString(R.string.please_select_tehsil);
                    }
                }
            }
            if (error.equalsIgnoreCase("") && !shopSearched) {
                error = "Please search shop first.";
            }
            if (error.equalsIgnoreCase("") && !chkNoActionStatus && itemId.equalsIgnoreCase("0")) {
                error = getString(R.string.please_select_item);
            }

            if (error.equalsIgnoreCase("") && spinnerMarkets.isShown() && (marketId == null || marketId.equalsIgnoreCase("0"))) {

                error = getString(R.string.please_select_market);
            }


            if (error.equalsIgnoreCase("") && (violatorName == null || violatorName.equalsIgnoreCase(""))) {
                error = getString(R.string.please_enter_name);
            }

            if (error.equalsIgnoreCase("") && (violatorCNIC == null || violatorCNIC.length() != 13)) {
                error = getString(R.string.please_enter_valid_cnic);
            }


            if (error.equalsIgnoreCase("") && (violatorAddress == null || violatorAddress.equalsIgnoreCase(""))) {
                error = getString(R.string.please_enter_shop_address);
            }

            // validateMobileNumber returns empty text for a valid number and a message otherwise.
            // It is called once to test and again to take the message.
            if (error.equalsIgnoreCase("") && !AppUtils.validateMobileNumber(this, violatorPhoneNo).equalsIgnoreCase("")) {

                error = AppUtils.validateMobileNumber(this, violatorPhoneNo);
            }

            if (error.equalsIgnoreCase("") && (ChkBoxOverCharging.isChecked()) && spotPrice == 0) {
                error = getString(R.string.please_enter_spot_price);
            }
            if (error.equalsIgnoreCase("") && (ChkBoxFine.isChecked()) && fineAmount <= 0) {
                error = getString(R.string.please_select_fine);
            }

            if (error.equalsIgnoreCase("") && (ChkBoxFine.isChecked())) {
                // Image strings shorter than 100 characters count as missing.
                if (receiptImage == null || receiptImage.length() < 100) {
                    error = getString(R.string.please_enter_fine_receipt_image);
                }
            }
            if (error.equalsIgnoreCase("") && (ChkBoxFIR.isChecked())) {
                if (firImage == null || firImage.length() < 100) {
                    error = getString(R.string.please_enter_fir_image);
                }
            }
            if (error.equalsIgnoreCase("") && (ChkBoxPremisesSealed.isChecked())) {
                if (premisesImage == null || premisesImage.length() < 100) {
                    error = getString(R.string.please_enter_fine_premises_image);
                }
            }
            if (error.equalsIgnoreCase("") && (ChkBoxFIR.isChecked()) && firText.equalsIgnoreCase("")) {
                error = getString(R.string.please_enter_fir_no);
            }

            if (error.equalsIgnoreCase("") && ChkBoxArrest.isChecked() && arrestCount <= 0) {
                error = getString(R.string.please_enter_arrest);
            }


            // At least one offence is required: both checkboxes and all five radios at 0 fails.
            if (error.equalsIgnoreCase("") && priceOverCharging.equalsIgnoreCase("0")
                    && priceRateListNotDisplayed.equalsIgnoreCase("0") && priceHoarding.equalsIgnoreCase("0")

                    &&

                    priceHoardingInspection.equalsIgnoreCase("0") && priceAdultrations.equalsIgnoreCase("0") && priceOtherOffence.equalsIgnoreCase("0") && priceNoOffence.equalsIgnoreCase("0")) {

                error = getString(R.string.At_least_one_offence_required);
            }

            // Over-charging, adulteration, rate list and other offence each need at least one
            // action ticked. Hoarding, hoarding inspection and no offence do not.
            if (error.equalsIgnoreCase("") && (priceOverCharging.equalsIgnoreCase("1") || priceAdultrations.equalsIgnoreCase("1") || priceRateListNotDisplayed.equalsIgnoreCase("1")
                    || priceOtherOffence.equalsIgnoreCase("1"))) {
                if (!ChkBoxWarning.isChecked() && !ChkBoxFine.isChecked() && !ChkBoxFIR.isChecked() && !ChkBoxArrest.isChecked() && !ChkBoxPremisesSealed.isChecked()) {
                    error = getString(R.string.Action_Type_are_required);
                }
            }

            if (error.equalsIgnoreCase("") && (remarks == null || remarks.equalsIgnoreCase(""))) {
                error = getString(R.string.please_enter_remarks);
            }


            // Hoarding needs a pack count above zero, and unparsable input counts as 0.
            if (error.equalsIgnoreCase("") && priceHoarding.equalsIgnoreCase("1") && packCount <= 0) {
                error = getString(R.string.please_enter_hoarding_count);
            }

            if (error.equalsIgnoreCase("")) {
                if (AppUtils.isNetworkConnected(this)) {
                    final String methodName = "api/Inspection/AddInspection";

                    String urlToHit = "" +
                            methodName;
                    // Ids, action flags, remarks, violator details, position, market and shop id
                    // are always sent. Images and amounts are added only for the ticked actions,
                    // with empty or 0 placeholders otherwise.
                    List<NameValuePair> list = new ArrayList<NameValuePair>(13);

                    String magistrateId = PrefsHelper.getValue(this, getString(R.string.id));
                    list.add(new BasicNameValuePair("magistrateid", magistrateId));

                    String districtId = PrefsHelper.getValue(this, getString(R.string.districtid));
                    list.add(new BasicNameValuePair("districtid", districtId));


                    list.add(new BasicNameValuePair("tehsilid", tehsilId));
                    list.add(new BasicNameValuePair("ItemID", "" + itemId));
                    list.add(new BasicNameValuePair("warning", ChkBoxWarning.isChecked() ? "1" : "0"));
                    list.add(new BasicNameValuePair("fine", ChkBoxFine.isChecked() ? "1" : "0"));
                    list.add(new BasicNameValuePair("fir", ChkBoxFIR.isChecked() ? "1" : "0"));

                    list.add(new BasicNameValuePair("arrest", ChkBoxArrest.isChecked() ? "1" : "0"));

                    list.add(new BasicNameValuePair("IsCashCollected", ChkBoxIsCashCollected.isChecked() ? "1" : "0"));


                    if (ChkBoxPremisesSealed.isChecked()) {
                        list.add(new BasicNameValuePair("premisessealed", "1"));
                        list.add(new BasicNameValuePair("imagesealed", "" + premisesImage));

                    } else {
                        list.add(new BasicNameValuePair("premisessealed", "0"));
                        list.add(new BasicNameValuePair("imagesealed", ""));
                    }

                    // Only the first video path is sent.
                    if (videoPaths != null && videoPaths.size() > 0) {
                        list.add(new BasicNameValuePair("inspectionVideo", videoPaths.get(0)));
                    }

                    list.add(new BasicNameValuePair("remarks", "" + remarks));


                    if (ChkBoxFIR.isChecked()) {

                        list.add(new BasicNameValuePair("firtext", "" + firText));
                        list.add(new BasicNameValuePair("imagefir", firImage));
                    } else {

                        list.add(new BasicNameValuePair("firtext", ""));
                    }

                    // Prices are sent only with either price offence; otherwise both go out as 0.
                    if (ChkBoxOverCharging.isChecked() || ChkBoxRateListNotDisplayed.isChecked()) {
                        list.add(new BasicNameValuePair("NotifiedPrice", "" + notifiedPrice));
                        list.add(new BasicNameValuePair("SpotPrice", "" + spotPrice));
                    } else {
                        list.add(new BasicNameValuePair("NotifiedPrice", "0"));
                        list.add(new BasicNameValuePair("SpotPrice", "0"));
                    }
                    if (ChkBoxArrest.isChecked()) {
                        list.add(new BasicNameValuePair("arresttext", "" + arrestCount));
                    } else {

                        list.add(new BasicNameValuePair("arresttext", "0"));
                    }
                    list.add(new BasicNameValuePair("name", "" + violatorName));
                    // The CNIC saved by the successful search is sent here, not the current field
                    // text.
                    list.add(new BasicNameValuePair("cnic", "" + cnic));
                    list.add(new BasicNameValuePair("ShopAddress", "" + violatorAddress));
                    list.add(new BasicNameValuePair("CellNo", "" + violatorPhoneNo));
                    list.add(new BasicNameValuePair("latitude", "" + AppState.latitude));
                    list.add(new BasicNameValuePair("longitude", "" + AppState.longitude));
                    list.add(new BasicNameValuePair("marketId", "" + marketId));

                    // No offence sends zeros for offences, pack and fine, and carries the
                    // no-action photo under imagefine. This branch omits the HoardingInspection
                    // and rateListNotDisplayed keys.
                    if (priceNoOffence.equalsIgnoreCase("1")) {
                        list.add(new BasicNameValuePair("OverCharging", "0"));
                        list.add(new BasicNameValuePair("Hoarding", "0"));
                        list.add(new BasicNameValuePair("Adultrations", "0"));
                        list.add(new BasicNameValuePair("OtherOffence", "0"));
                        list.add(new BasicNameValuePair("noOffence", priceNoOffence));
                        list.add(new BasicNameValuePair("bagid", "0"));
                        list.add(new BasicNameValuePair("bagcount", "0"));
                        list.add(new BasicNameValuePair("finetext", "0"));
                        list.add(new BasicNameValuePair("imagefine", "" +
                                "" +
                                noActionImage));
                    } else {

                        list.add(new BasicNameValuePair("OverCharging", priceOverCharging));
                        list.add(new BasicNameValuePair("Hoarding", priceHoarding));
                        list.add(new BasicNameValuePair("HoardingInspection", priceHoardingInspection));
                        list.add(new BasicNameValuePair("Adultrations", priceAdultrations));
                        list.add(new BasicNameValuePair("rateListNotDisplayed", priceRateListNotDisplayed));
                        list.add(new BasicNameValuePair("OtherOffence", priceOtherOffence));
                        list.add(new BasicNameValuePair("noOffence", priceNoOffence));
                        list.add(new BasicNameValuePair("imageNoAction", ""));
                        list.add(new BasicNameValuePair("bagid", "" + packName));
                        list.add(new BasicNameValuePair("bagcount", "" + packCount));
                        if (ChkBoxFine.isChecked()) {
                            list.add(new BasicNameValuePair("finetext", "" + fineAmount));
                            list.add(new BasicNameValuePair("imagefine", "" + receiptImage));
                            // Saved so that onServerResponse can show the fine receipt dialog
                            // after a successful submit.
                            AppState.lastFineAmount = fineAmount;
                        } else {

                            list.add(new BasicNameValuePair("finetext", "0"));
                            list.add(new BasicNameValuePair("imagefine", ""));
                        }
                    }

                    list.add(new BasicNameValuePair("shopId", "" + shopId));


                    String message = getString(R.string.submitting);
                    ApiRequestTask apiRequestTask = new ApiRequestTask(this,
                            this, methodName, 3,
                            message, list);
                    apiRequestTask.execute(urlToHit);
                } else {
                    Toast.makeText(this, "" +
                                    getString(R.string.net_fail_message),
                            Toast.LENGTH_SHORT).show();
                }

            } else {
                Toast.makeText(
                        this, error,
                        Toast.LENGTH_SHORT)
                        .show();
            }

        } else {
            // When the device is outside the allowed distance, nothing is validated or sent.
            AppUtils.showSimpleAlert(this, "Please do the inspection at Shop!");
        }


    }

    // Reset form in case of add another is clicked.
    public void resetForm() {
        // When submitAnother is false the activity finishes. Otherwise it clears offences,
        // actions, inputs, images and video, and rebuilds the spinners from the database, the
        // saved fine list and the cached items. The searched shop's details, shopSearched and the
        // stored CNIC are kept.
        if (submitAnother) {



            edtSpotPrice.setText("");
            llSpotPrice.setVisibility(View.GONE);
            ChkBoxOverCharging.setChecked(false);
            ChkBoxRateListNotDisplayed.setChecked(false);
            clearHoardingViews();
            clearActionChecks();
            ArrayList<NameIdInfo> bazaars = PriceDbHelper.loadAll(this, "bazars");
            setMarketAdapter(bazaars);
            setItemAdapter(null);
            ArrayList<NameIdInfo> packList = PriceDbHelper.loadAll(this,
                    "pack");
            try {

                ArrayList<NameIdInfo> sharedPackList = new ArrayList<>();
                sharedPackList.addAll(packList);

                ArrayAdapter<NameIdInfo> adapter = new ArrayAdapter<NameIdInfo>(
                        this, R.layout.spinner_prompt, sharedPackList);
                adapter.setDropDownViewResource(R.layout.spinner_item);
                spinnerHoardingQuantyName.setAdapter(adapter);

            } catch (Exception exp) {

            }

            setFineAdapter(fineList);

            // Uses the items kept from the last item reply, so no new request is sent.
            setItemAdapter(inspectionItems);
            receiptImage = null;
            premisesImage = null;
            noActionImage = null;
            firImage = null;
            edtHoardingQuanty.setText("");
            edtFIR.setText("");
            edtArrest.setText("");
            txtItemName.setText(getString(R.string.ItemName));
            txtNotifiedPrice.setText("");
            edtSpotPrice.setText("");
            edtRemarks.setText("");
            setCashCollectedVisibility(View.GONE);
            spinnerFine.setVisibility(View.INVISIBLE);
            edtFIR.setVisibility(View.INVISIBLE);
            edtArrest.setVisibility(View.INVISIBLE);
            llImageReceipt.setVisibility(View.GONE);
            imageReceipt.setVisibility(View.GONE);
            llImageFir.setVisibility(View.GONE);
            imageFir.setVisibility(View.GONE);
            findViewById(R.id.llImagePremises).setVisibility(View.GONE);
            imagePremises.setVisibility(View.GONE);
            // clearImagePreviews also clears the previews themselves. clearVideoIfUnused drops the
            // video because fine and sealing were unticked above.
            clearImagePreviews();
            clearVideoIfUnused();


        } else {
            finish();
        }
    }
}
