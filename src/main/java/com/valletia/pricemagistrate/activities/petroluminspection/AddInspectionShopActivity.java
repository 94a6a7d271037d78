/*
 * Records a weights-and-measures inspection at a shop. The shop is picked from a searchable list
 * or found by scanning a QR code, and its district, tehsil, unit and owner details fill read-only
 * views. onCreate fills the spinners from AppState and saved preferences, onResume requests the
 * shop list, and each server reply reaches onServerResponse keyed by its endpoint path. Submitting
 * reads and validates the inputs in a fixed order and then posts them. The AddInspection reply
 * handling keeps the returned inspectionID and resets the instrument inputs, and
 * AddShopChallanActivity completes the inspection.
 */
package com.valletia.pricemagistrate.activities.petroluminspection;

import androidx.appcompat.app.ActionBar;
import android.Manifest;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.valletia.pricemagistrate.R;
import com.valletia.pricemagistrate.activities.BaseActivity;
import com.valletia.pricemagistrate.activities.addShop.AddShopActivity;
import com.valletia.pricemagistrate.activities.scanQR.ScanQRActivity;
import com.valletia.pricemagistrate.model.NameIdInfo;
import com.valletia.pricemagistrate.model.ServerResponse;
import com.valletia.pricemagistrate.model.addShop.ShopItem;
import com.valletia.pricemagistrate.model.addShop.ShopListResponse;
import com.valletia.pricemagistrate.model.petrolpumplist.ScaleTypesInfo;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import app.helpers.AppUtils;
import app.helpers.PrefsHelper;
import app.petrol.listeners.NoOpItemSelectListener;
import app.petrol.listeners.NoOpShowListener;
import app.petrol.listeners.NoOpSpinnerListener;
import app.petrol.listeners.ShopSpinnerSelectListener;

import callbacks.ServerResponseListener;
import json.JsonParser;
import network.ApiRequestTask;
import state.AppState;
import storage.FileStorage;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

/**
 * The activity is the click listener for every button it wires and the response listener for every
 * ApiRequestTask it starts. Because of that, onClick branches on view IDs and onServerResponse
 * branches on endpoint keys.
 */
public class AddInspectionShopActivity extends BaseActivity implements View.OnClickListener, ServerResponseListener {
    /**
     * Holds the last date chosen in the picker and seeds the next picker with it. It starts at the
     * current date and time.
     */
    public final Calendar calendar = Calendar.getInstance();
    /**
     * Attached to each date picker dialog. Its onCancel body is empty, so a cancel leaves the date
     * button's text as it was.
     */
    public final CancelListener cancelListener = new CancelListener();
    @Bind(R.id.qrImg)
    public ImageView qrCode;
    @Bind(R.id.textViewDistrict)
    public TextView textViewDistrict;
    @Bind(R.id.textViewTehsil)
    public TextView textViewTehsil;
    @Bind(R.id.textViewBazar)
    public TextView textViewBazar;
    @Bind(R.id.textViewArea)
    public TextView textViewArea;
    @Bind(R.id.textViewCommercialUnit)
    public TextView textViewCommercialUnit;
    @Bind(R.id.textViewOwnerName)
    public TextView textViewOwnerName;
    @Bind(R.id.textViewCNIC)
    public TextView textViewCNIC;
    /**
     * Sent as InspectionID on every submit and passed to AddShopChallanActivity. It stays "0"
     * until an AddInspection reply supplies an inspectionID.
     */
    public String inspectionId = "0";
    @Bind(R.id.textViewOwnerPhoneNumber)
    public TextView textViewOwnerPhoneNumber;
    @Bind(R.id.lltextViewDistrict)
    public LinearLayout lltextViewDistrict;
    @Bind(R.id.llSpinnerDistrict)
    public LinearLayout llSpinnerDistrict;
    /**
     * Forwarded as the challanMessage extra when the inspection is completed. Nothing in this
     * class assigns it beyond its initial empty value.
     */
    public String challanMessage = "";
    @Bind(R.id.spinnerDistrict)
    public Spinner spinnerDistrict;
    @Bind(R.id.spinnerTehsil)
    public Spinner spinnerTehsil;
    @Bind(R.id.spinnerSelectCategoryofCommercialUnit)
    public Spinner spinnerSelectCategoryofCommercialUnit;
    @Bind(R.id.spinnerProductSold)
    public Spinner spinnerProductSold;
    @Bind(R.id.edtContactNumber)
    public EditText edtContactNumber;
    @Bind(R.id.edtTotalNoofInstruments)
    public EditText edtTotalNoofInstruments;
    @Bind(R.id.spinnerInstrumentNumber)
    public Spinner spinnerInstrumentNumber;
    @Bind(R.id.spinnerTypeofInstrument)
    public Spinner spinnerTypeofInstrument;
    @Bind(R.id.btnLastVerificationDate)
    public Button btnLastVerificationDate;
    @Bind(R.id.spinnerCapacityUnit)
    public Spinner spinnerCapacityUnit;
    @Bind(R.id.spinnerQuantityUnit)
    public Spinner spinnerQuantityUnit;
    @Bind(R.id.edtCapacity)
    public EditText edtCapacity;
    @Bind(R.id.fabButton)
    public FloatingActionButton floatingActionButton;
    @Bind(R.id.spinnerShop)
    public SearchableSpinner spinnerShop;
    @Bind(R.id.edtQuantityOfViolation)
    public EditText edtQuantityOfViolation;
    @Bind(R.id.llQuantityAction)
    public LinearLayout llQuantityAction;
    @Bind(R.id.btnImagePremises)
    public Button btnImagePremises;
    @Bind(R.id.imagePremises)
    public ImageView imagePremises;
    @Bind(R.id.btnSubmit)
    public Button btnSubmit;
    @Bind(R.id.btnCompleteInspection)
    public Button btnCompleteInspection;
    /**
     * Set only from a chosen or scanned shop's TehsilID. Submit parses its id, and a null field or
     * a non-numeric id gives 0, which fails validation.
     */
    public NameIdInfo selectedTehsil;
    /**
     * Holds the last shop picked in the spinner or returned by GetShop. The submit path reads the
     * spinner's selected item directly rather than this field.
     */
    public ShopItem selectedShop;
    /**
     * Set only from a shop's UnitID through a lookup in AppState.commercialUnits. Its parsed id
     * becomes UnitID on submit, and 0 blocks the submission.
     */
    public NameIdInfo selectedCommercialUnit;
    /**
     * When this matches role_type_district, the district comes from preferences and the district
     * spinner is hidden. Otherwise the district comes from spinnerDistrict.
     */
    public String roleType = "";
    /**
     * A new dialog is built on each press of the date button, so this field only holds the most
     * recent one.
     */
    public DatePickerDialog datePickerDialog;
    // date picker event listener
    public DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            // The picked date is written into the shared calendar first, so that reopening the
            // picker starts from it. The date is then shown using the R.string.MM_dd_yyyy pattern
            // with Locale.US, which makes the text independent of the device locale. That text is
            // later sent unchanged as VerificationDate.
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, monthOfYear);
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            final String myFormat = getString(R.string.MM_dd_yyyy) + "";
            SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
            btnLastVerificationDate.setText(sdf.format(calendar.getTime()));
        }
    };
    /**
     * Points to where the camera writes its output, or to the image picked from the gallery.
     * onImageCaptured loads whatever this points to.
     */
    public Uri imageUri;
    /**
     * The evidence button sets this to 2, and onImageCaptured only loads an image when it is 2.
     */
    public int imageRequestType;
    /**
     * Null until an image has been loaded, and reset to "" after an AddInspection reply.
     * Validation treats both null and "" as missing, but only for less or excess readings.
     */
    public String evidenceImagePath = null;

    /**
     * Asks the server for one shop by the scanned QR text, scoped to the current district. The
     * reply is handled under the GetShop key in onServerResponse, which locks the shop spinner to
     * the returned shop.
     */
    public final void fetchShopFromQr(String str) {
        String districtID = "";
        // With no district selected, the cast or getId throws and the catch leaves districtID
        // empty. The request is still sent, with an empty districtID.
        try {
            if (roleType.equalsIgnoreCase(getString(R.string.role_type_district))) {
                districtID = PrefsHelper.getValue(this, getString(R.string.districtid));
            } else
                districtID = ((NameIdInfo) spinnerDistrict.getSelectedItem()).getId();
        } catch (Exception e) {
            e.printStackTrace();
        }
        String url = "";
        // With no connection, only a toast is shown and nothing is retried later.
        if (AppUtils.isNetworkConnected(this)) {

            ArrayList<BasicNameValuePair> data = new ArrayList<>();
            url = "" + "api/WeightsMeasures/GetShop";

            data.add(new BasicNameValuePair("districtID", "" + districtID));
            data.add(new BasicNameValuePair("ShopID", "" + str));
            // The third argument is the key handed back to onServerResponse, so it must stay
            // identical to the literal compared there.
            ApiRequestTask requestTask = new ApiRequestTask(this, this, "api/WeightsMeasures/GetShop",
                    3, getString(R.string.submitting), data);
            requestTask.execute(url);
        } else {
            String msg = getString(R.string.net_fail_message);
            Toast.makeText(this, "" + msg, Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onClick(View view) {
        // One debounce is shared through AppState.lastClickTime, and a click within 1000 ms of the
        // last accepted one is dropped. For example, with the last accepted click at 5000 ms, a
        // click at 5600 ms gives 600 < 1000 and returns. A click at 6100 ms passes and becomes the
        // new reference.
        if (SystemClock.elapsedRealtime() - AppState.lastClickTime < 1000) {
            return;
        }
        AppState.lastClickTime = SystemClock.elapsedRealtime();

        // The keyboard is hidden before any branch runs, so a dialog or new screen never opens
        // over it.
        AppUtils.hideKeyboard(view, this);

        // The checks below are independent ifs on the view ID, and only one of them can match a
        // given view.
        if (view.getId() == R.id.btnBack) {
            finish();
        }
        if (view.getId() == R.id.fabButton) {
            startActivity(new Intent(this, AddShopActivity.class));
        }
        // Submission needs location services on and both stored coordinates above zero. A
        // non-positive value is treated as having no fix yet, and the user is asked to wait.
        if (view.getId() == R.id.btnSubmit) {
            if (AppUtils.checkLocationEnabled(this)) {
                if (AppState.latitude > 0 && AppState.longitude > 0) {
                    String url = "";
                    String districtID = "";
                    // Each input is read in its own try block, so a missing selection or
                    // unparsable text leaves that input's default instead of aborting. The default
                    // is 0, an empty string or the Selectunit caption. The validation chain below
                    // turns these defaults into the matching message.
                    try {
                        if (roleType.equalsIgnoreCase(getString(R.string.role_type_district))) {
                            districtID = PrefsHelper.getValue(this, getString(R.string.districtid));
                        } else
                            districtID = ((NameIdInfo) spinnerDistrict.getSelectedItem()).getId();
                    } catch (Exception e) {
                    }
                    int shopID = 0;
                    try {
                        // The hint item at position 0 has id 0, so leaving the hint selected gives
                        // shopID 0 and fails the first check.
                        ShopItem shopItem = (ShopItem) spinnerShop.getSelectedItem();
                        shopID = shopItem.getId();
                    } catch (Exception r) {
                    }
                    int tehsilID = 0;
                    try {
                        // The tehsil comes from the field a chosen shop fills, not from
                        // spinnerTehsil. That spinner is disabled in onCreate, and its listener
                        // does nothing.
                        if (selectedTehsil != null) {
                            tehsilID = Integer.parseInt(selectedTehsil.getId());
                        }
                    } catch (Exception r) {
                    }
                    int unitID = 0;
                    try {
                        if (selectedCommercialUnit != null) {
                            unitID = Integer.parseInt(selectedCommercialUnit.getId());
                        }
                    } catch (Exception r) {
                    }
                    int productID = 0;
                    try {
                        // The product spinner also starts with a hint entry whose id is "0".
                        // Leaving it selected parses to 0 and triggers the product message.
                        NameIdInfo nameIdInfo = (NameIdInfo) spinnerProductSold.getSelectedItem();
                        productID = Integer.parseInt(nameIdInfo.getId());
                    } catch (Exception r) {
                    }
                    String area = "";
                    try {
                        // Area, bazaar, owner name and CNIC are read from the read-only views that
                        // a chosen shop filled. They stay empty when the shop had no value for
                        // them.
                        area = textViewArea.getText().toString();
                    } catch (Exception e) {
                    }
                    String bazaarRoad = "";
                    try {
                        bazaarRoad = textViewBazar.getText().toString();
                    } catch (Exception e) {
                    }
                    String nameofShopFactoryWeighbridge = "";
                    try {
                        // The shop name comes from the spinner's selected ShopItem. The hint
                        // entry's name is the hint text, but its id of 0 stops validation earlier.
                        nameofShopFactoryWeighbridge = ((ShopItem) spinnerShop.getSelectedItem()).getShop();
                    } catch (Exception e) {
                    }
                    String nameofVendorOwnerManager = "";
                    try {
                        nameofVendorOwnerManager = textViewOwnerName.getText().toString();
                    } catch (Exception e) {
                    }
                    String CNIC = "";
                    try {
                        CNIC = textViewCNIC.getText().toString();
                    } catch (Exception e) {
                    }
                    String contactNumber = "";
                    try {
                        // The contact number is not validated, so an empty value is submitted as
                        // an empty string.
                        contactNumber = textViewOwnerPhoneNumber.getText().toString();
                    } catch (Exception e) {
                    }
                    int totalNoofInstruments = 0;
                    try {
                        // Empty or non-numeric text leaves 0, which triggers the total instruments
                        // message.
                        totalNoofInstruments = Integer.parseInt(edtTotalNoofInstruments.getText().toString());
                    } catch (Exception e) {
                    }
                    int instrumentInstrument = 0;
                    try {
                        // The selected entry is parsed as an int. A non-numeric entry, such as a
                        // caption, leaves 0 and fails the instrument number check.
                        instrumentInstrument = Integer.parseInt(spinnerInstrumentNumber.getSelectedItem().toString());
                    } catch (Exception e) {
                    }
                    int instrumentType = 0;
                    try {
                        // The type spinner starts with a hint whose id is "0", so choosing no type
                        // leaves instrumentType at 0.
                        ScaleTypesInfo nameIdInfo = (ScaleTypesInfo) spinnerTypeofInstrument.getSelectedItem();
                        instrumentType = Integer.parseInt(nameIdInfo.getId());
                    } catch (Exception r) {
                    }
                    int defVerification = 0;
                    // Verification is sent as 1 when Yes is checked and 0 otherwise.
                    RadioButton radioYes = (RadioButton) findViewById(R.id.radioYes);
                    if (radioYes.isChecked()) {
                        defVerification = 1;
                    }
                    String lastVerificationDate = "";
                    try {
                        lastVerificationDate = btnLastVerificationDate.getText().toString();
                    } catch (Exception ignored) {
                    }
                    // The default is the Selectunit caption, so an empty or unreadable unit
                    // spinner fails the same check as an unselected one.
                    String capacityUnit = "" + getString(R.string.Selectunit);
                    try {
                        capacityUnit = spinnerCapacityUnit.getSelectedItem().toString();
                    } catch (Exception e) {
                    }
                    String quantityUnit = "" + getString(R.string.Selectunit);
                    try {
                        quantityUnit = spinnerQuantityUnit.getSelectedItem().toString();
                    } catch (Exception e) {
                    }
                    int capacity = 0;
                    try {
                        // The capacity is parsed as an int. Text such as "2.5" fails the parse and
                        // leaves 0, so a fractional capacity is rejected as missing.
                        capacity = Integer.parseInt(edtCapacity.getText().toString());
                    } catch (Exception e) {
                    }

                    // Violation codes are 1 for accurate, 2 for less and 3 for excess. If none of
                    // the three is checked, the code stays 1.
                    int violation = 1;
                    RadioButton accRadio = (RadioButton) findViewById(R.id.radioAccurate);
                    if (!accRadio.isChecked()) {
                        RadioButton lessRadio = (RadioButton) findViewById(R.id.radioLess);
                        if (lessRadio.isChecked()) {
                            violation = 2;
                        } else {
                            RadioButton excessRadio = (RadioButton) findViewById(R.id.radioExcess);
                            if (excessRadio.isChecked())
                                violation = 3;
                        }
                    }


                    // Parsed as a float, so "2.5" gives 2.5. Empty text leaves 0, which is
                    // rejected only for less or excess readings.
                    float quntityofViolation = 0;
                    try {
                        quntityofViolation = Float.parseFloat(edtQuantityOfViolation.getText().toString());
                    } catch (Exception e) {
                    }
                    // Action codes are 1 for challan, 2 for warning and 3 for confiscation. With
                    // none checked the value stays 3.
                    int actionToBeTaken = 3;
                    RadioButton challanRadio = (RadioButton) findViewById(R.id.radioChallan);
                    if (challanRadio.isChecked()) {
                        actionToBeTaken = 1;
                    } else {
                        RadioButton warningRadio = (RadioButton) findViewById(R.id.radioWarning);
                        if (warningRadio.isChecked()) {
                            actionToBeTaken = 2;
                        } else {
                            RadioButton confiscationRadio = (RadioButton) findViewById(R.id.radioConfiscation);
                            if (confiscationRadio.isChecked()) {
                                actionToBeTaken = 3;
                            }
                        }
                    }

                    boolean verification = ((RadioButton) findViewById(R.id.radioYes)).isChecked();
                    String validationError = "";

                    // The checks run in this order and only the first failure is reported, so the
                    // user sees one message per attempt. Tehsil, area, bazaar, unit and the owner
                    // name all come from the chosen shop, so a shop record missing any of them
                    // blocks submission whatever is typed elsewhere.
                    if (shopID == 0) {
                        int msgId = R.string.please_select_shop;
                        validationError = getString(msgId);
                    } else if (tehsilID == 0) {
                        int msgId = R.string.please_select_tehsil;
                        validationError = getString(msgId);
                    } else if (area == null || area.equalsIgnoreCase("")) {
                        int msgId = R.string.please_enter_Area;
                        validationError = getString(msgId);
                    } else if (bazaarRoad == null || bazaarRoad.equalsIgnoreCase("")) {
                        int msgId = R.string.please_enter_Bazaar;
                        validationError = getString(msgId);
                    } else if (unitID == 0) {
                        int msgId = R.string.please_select_unit;
                        validationError = getString(msgId);
                    } else if (productID == 0) {
                        int msgId = R.string.please_select_product;
                        validationError = getString(msgId);
                    } else if (nameofShopFactoryWeighbridge == null || nameofShopFactoryWeighbridge.equalsIgnoreCase("")) {
                        int msgId = R.string.please_enter_NameofShopFactoryWeighbridge;
                        validationError = getString(msgId);
                    } else if (nameofVendorOwnerManager == null || nameofVendorOwnerManager.equalsIgnoreCase("")) {
                        int msgId = R.string.please_enter_NameofVendorOwnerManager;
                        validationError = getString(msgId);
                    } else if (totalNoofInstruments == 0) {
                        int msgId = R.string.please_select_TotalInstruments;
                        validationError = getString(msgId);
                    } else if (instrumentInstrument == 0) {
                        int msgId = R.string.please_select_InstrumentNo;
                        validationError = getString(msgId);
                    } else if (verification
                            && (lastVerificationDate == null || lastVerificationDate.equalsIgnoreCase(""))) {
                        // The date is required only when Yes is checked. Choosing No hides the
                        // date row and clears it.
                        int msgId = R.string.please_select_LastVerificationDate;
                        validationError = getString(msgId);
                    } else if (instrumentType == 0) {
                        int msgId = R.string.please_select_InstrumentType;
                        validationError = getString(msgId);
                    } else if (capacity == 0) {
                        // Capacity must be a nonzero whole number. Its unit must then differ from
                        // the Selectunit caption, which compares case-insensitively.
                        int msgId = R.string.please_select_InstrumentCapacity;
                        validationError = getString(msgId);
                    } else if (capacityUnit == null || capacityUnit.equalsIgnoreCase(getString(R.string.Selectunit))) {
                        int msgId = R.string.please_select_unit_capacity;
                        validationError = getString(msgId);
                    } else if (violation == 1) {
                        // an accurate measurement needs no violation details
                        validationError = "";
                    } else if (quntityofViolation == 0) {
                        // This check and the two after it are reached only for less or excess
                        // readings. So the quantity, its unit and the evidence image are required
                        // only when a violation is recorded.
                        int msgId = R.string.please_select_Quantity;
                        validationError = getString(msgId);
                    } else if (quantityUnit == null || quantityUnit.equalsIgnoreCase(getString(R.string.Selectunit))) {
                        int msgId = R.string.please_select_unit_violation_quantity;
                        validationError = getString(msgId);
                    } else if (evidenceImagePath == null || evidenceImagePath.equalsIgnoreCase("")) {
                        int msgId = R.string.please_attach_evidence_image;
                        validationError = getString(msgId);
                    }
                    // An empty string means every check passed. A message sends the flow to the
                    // toast instead of the request.
                    if (validationError.equalsIgnoreCase("")) {
                        if (AppUtils.isNetworkConnected(this)) {
                            ArrayList<BasicNameValuePair> data = new ArrayList<>();

                            url = "" + "api/WeightsMeasures/AddInspection";
                            // Every value is converted to a string by concatenation. Before the
                            // first AddInspection reply, InspectionID is "0".
                            data.add(new BasicNameValuePair("InspectionID", "" + inspectionId));
                            data.add(new BasicNameValuePair("DistrictID", "" + districtID));
                            data.add(new BasicNameValuePair("TehsilID", "" + tehsilID));
                            data.add(new BasicNameValuePair("Bazaar", "" + bazaarRoad));
                            data.add(new BasicNameValuePair("Area", "" + area));
                            data.add(new BasicNameValuePair("shopId", "" + shopID));
                            data.add(new BasicNameValuePair("Shop", "" + nameofShopFactoryWeighbridge));
                            data.add(new BasicNameValuePair("OwnerName", "" + nameofVendorOwnerManager));
                            data.add(new BasicNameValuePair("ContactNumber", "" + contactNumber));
                            data.add(new BasicNameValuePair("CNIC", "" + CNIC));
                            data.add(new BasicNameValuePair("UnitID", "" + unitID));
                            data.add(new BasicNameValuePair("ProductID", "" + productID));
                            // userID is read straight from preferences, without the "" prefix the
                            // other values get.
                            data.add(new BasicNameValuePair("userID", PrefsHelper.getValue(this, getString(R.string.userID))));
                            // The coordinates are the ones that passed the positive check above.
                            data.add(new BasicNameValuePair("Latitude", "" + AppState.latitude));
                            data.add(new BasicNameValuePair("Longitude", "" + AppState.longitude));
                            data.add(new BasicNameValuePair("Verification", defVerification + ""));
                            data.add(new BasicNameValuePair("VerificationDate", "" + lastVerificationDate));
                            data.add(new BasicNameValuePair("TotalScales", "" + totalNoofInstruments));
                            data.add(new BasicNameValuePair("ScaleNo", "" + instrumentInstrument));
                            data.add(new BasicNameValuePair("ScaleType", "" + instrumentType));
                            // ScaleCapacity and Quantity join the number and the unit text with a
                            // space. For example, capacity 50 with unit kg gives "50 kg". The
                            // quantity is a float, so 3 is sent as "3.0 kg". For an accurate
                            // reading the quantity stays 0.0 and still goes out with whatever unit
                            // text is selected.
                            data.add(new BasicNameValuePair("ScaleCapacity", capacity + " " + capacityUnit));
                            data.add(new BasicNameValuePair("Violation", "" + violation));
                            data.add(new BasicNameValuePair("Quantity", quntityofViolation + " " + quantityUnit));
                            data.add(new BasicNameValuePair("Action", "" + actionToBeTaken));
                            // This sends the stored path string. With no image, a null path
                            // becomes the text "null" through the concatenation.
                            data.add(new BasicNameValuePair("Evidence", "" + evidenceImagePath));

                            ApiRequestTask requestTask = new ApiRequestTask(this, this, "api/WeightsMeasures/AddInspection",
                                    3, getString(R.string.submitting), data);
                            requestTask.execute(url);
                        } else {
                            String msg = getString(R.string.net_fail_message);
                            Toast.makeText(this, "" + msg, Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(this, "" + validationError, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(this, getString(R.string.enable_location_wait_message), Toast.LENGTH_SHORT).show();
                }
            }
        }
        // Completing uses the same location guard as submit. Request code 400 comes back to
        // onActivityResult, which closes this screen when the challan screen returns RESULT_OK.
        if (view.getId() == R.id.btnCompleteInspection) {
            if (AppUtils.checkLocationEnabled(this)) {
                if (AppState.latitude > 0 && AppState.longitude > 0) {
                    // Start New Activity
                    Intent intent = new Intent(this, AddShopChallanActivity.class);
                    intent.putExtra("inspectionID", inspectionId);
                    intent.putExtra("challanMessage", challanMessage);
                    startActivityForResult(intent, 400);
                } else {
                    Toast.makeText(this, getString(R.string.enable_location_wait_message), Toast.LENGTH_SHORT).show();
                }
            }
        }
        // Below API 23, permissions are granted at install time, so the menu opens at once. From
        // 23 up to, but not including, TIRAMISU, storage write and camera are checked. From
        // TIRAMISU on, media images and camera are checked. A request uses code 123, answered in
        // onRequestPermissionsResult, which opens the menu when the permissions are granted.
        if (view.getId() == R.id.btnImagePremises) {
            imageRequestType = 2;
            if (Build.VERSION.SDK_INT >= 23) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                            || checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        requestPermissions(
                                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA},
                                123
                        );
                    } else {
                        showImagePickerMenu();
                    }
                } else {
                    if (checkSelfPermission(Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED ||
                            checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        requestPermissions(
                                new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA},
                                123);
                    } else {
                        showImagePickerMenu();
                    }
                }
            } else {
                showImagePickerMenu();
            }
        }
        if (view.getId() == R.id.btnLastVerificationDate) {
            // The picker opens on the date held in calendar. Future dates are blocked by setting
            // the maximum to now, and setCancelable(false) stops back presses and outside touches
            // from dismissing it.
            datePickerDialog = new DatePickerDialog(this, R.style.TransparentDatePickerDialogTheme, dateSetListener,
                    calendar
                            .get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH));
            datePickerDialog.setOnCancelListener(cancelListener);
            datePickerDialog.setCancelable(false);
            datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
            datePickerDialog.setOnShowListener(new NoOpShowListener());
            datePickerDialog.show();
        }
        if (view.getId() == R.id.qrImg) {

            // Request code 1009 is matched in onActivityResult, which reads the scanned text from
            // the petrolPump extra.
            startActivityForResult(new Intent(this, ScanQRActivity.class), 1009);
        }
    }

    @Override
    public final boolean onContextItemSelected(MenuItem item) {
        // Item ids match those added in onCreateContextMenu: 1 opens the camera and 3 cancels.
        switch (item.getItemId()) {
            case 1:
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // The image directory is created if needed before a file path inside it is built.
                File folder = FileStorage.getImageDirectory(AddInspectionShopActivity.this);
                if (!folder.exists()) {
                    folder.mkdirs();
                }
                File file = new File(FileStorage.getImagePath(AddInspectionShopActivity.this));
                // Add File path in Uri
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    imageUri = FileProvider.getUriForFile(AddInspectionShopActivity.this, AppUtils.getFileProviderAuthority(AddInspectionShopActivity.this),
                            AppUtils.createImageFile(AddInspectionShopActivity.this));
                } else {
                    imageUri = Uri.fromFile(file);
                }
                intent.putExtra("return-data", true);
                // With EXTRA_OUTPUT set, the camera writes the full image to imageUri. For that
                // reason onImageCaptured reads imageUri rather than the returned intent.
                intent.putExtra(MediaStore.EXTRA_OUTPUT,
                        imageUri);
                AppUtils.enableStrictMode();
                // Request code 100 is matched in onActivityResult and leads to onImageCaptured on
                // RESULT_OK.
                startActivityForResult(intent, 100);
                break;
            case 2:
                // Request code 300 is handled in onActivityResult, which resolves the picked
                // image's file path.
                startActivityForResult(new Intent(
                                Intent.ACTION_PICK, android.provider.MediaStore.Images.
                                Media.EXTERNAL_CONTENT_URI),
                        300);
                break;
            case 3:
                break;
        }
        return super.onContextItemSelected(item);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_inspection_shop);
        // Binding must follow setContentView, because the binder looks views up in the inflated
        // layout. Every bound field is null until then.
        ButterKnife.bind(this);
        roleType = PrefsHelper.getValue(this, getString(R.string.roleid)) + "";
        // roleType ends up as the role_type preference. Appending "" turns a missing value into
        // the text "null", so the later equalsIgnoreCase calls never see a null receiver.
        roleType = PrefsHelper.getValue(this, getString(R.string.role_type)) + "";
        // Tehsil and unit are shown from the chosen shop, so their spinners are not meant for user
        // input.
        spinnerTehsil.setEnabled(false);
        spinnerSelectCategoryofCommercialUnit.setEnabled(false);

        //=============Toolbar sections=============


        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM | ActionBar.DISPLAY_SHOW_HOME);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setElevation(0);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        // The title and back button live in this custom view, so the back button is wired to
        // onClick through its btnBack ID.
        getSupportActionBar().setCustomView(R.layout.action_bar_title);
        View cView = getSupportActionBar().getCustomView();
        TextView txtTitle = (TextView) cView.findViewById(R.id.txtTitle);
        try {
            txtTitle.setText(getString(R.string.AddInspectionatShopsWeighbridgesFactoriesandothers));
        } catch (Exception ignored) {

        }
        Button btnSlideMenu = (Button) cView.findViewById(R.id.btnBack);
        btnSlideMenu.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
        btnCompleteInspection.setOnClickListener(this);
        btnImagePremises.setOnClickListener(this);
        qrCode.setOnClickListener(this);

        btnLastVerificationDate.setOnClickListener(this);
        // District-role users get a fixed district and the tehsils parsed from the saved response.
        // Other users get a district spinner whose first entry is a hint with id "0".
        if (roleType.equalsIgnoreCase(getString(R.string.role_type_district))) {
            //District Role
            textViewDistrict.setText(PrefsHelper.getValue(this, getString(R.string.districtname)));
            lltextViewDistrict.setVisibility(View.VISIBLE);
            llSpinnerDistrict.setVisibility(View.GONE);
            String response = PrefsHelper.getValue(this, getString(R.string.response));
            ArrayList<NameIdInfo> tehsilList = AppState.parseTehsils(response);
            setTehsilList(tehsilList);
        } else {
            lltextViewDistrict.setVisibility(View.GONE);
            llSpinnerDistrict.setVisibility(View.VISIBLE);
            String response = PrefsHelper.getValue(this, getString(R.string.response));
            ArrayList<NameIdInfo> districtList = AppState.parseDistricts(response);
            try {
                ArrayList<NameIdInfo> districtList1 = new ArrayList<>();
                NameIdInfo nameIdInfo = new NameIdInfo();
                nameIdInfo.setId("" + "0");
                nameIdInfo.setName("" + (getString(R.string.SelectDistrict)));
                // The hint goes in at index 0, so position 0 never refers to a real district.
                districtList1.add(0, nameIdInfo);
                districtList1.addAll(districtList);
                spinnerDistrict.setOnItemSelectedListener(new ShopSpinnerSelectListener(this));
                ArrayAdapter<NameIdInfo> adapter_province = new ArrayAdapter<>(this, R.layout.spinner_prompt,
                        districtList1);
                adapter_province.setDropDownViewResource(R.layout.spinner_item);
                spinnerDistrict.setAdapter(adapter_province);
            } catch (Exception r) {
            }
        }

        // The flag is set here so that the first onResume after creation requests the shop list.
        // onResume clears it again.
        AppState.shouldReloadShops = true;
        AppUtils.setSpinnerTouchListener(this, spinnerTehsil);
        AppUtils.setSpinnerTouchListener(this, spinnerSelectCategoryofCommercialUnit);
        AppUtils.setSpinnerTouchListener(this, spinnerProductSold);
        AppUtils.setSpinnerTouchListener(this, spinnerInstrumentNumber);
        AppUtils.setSpinnerTouchListener(this, spinnerTypeofInstrument);

        AppUtils.setSpinnerTouchListener(this, spinnerCapacityUnit);
        AppUtils.setSpinnerTouchListener(this, spinnerQuantityUnit);


        View quantityDetailsLayout = findViewById(R.id.llQuantityAction);
        RadioButton radioAccurate = (RadioButton) findViewById(R.id.radioAccurate);

        // The quantity and action panel is shown only when the reading is not accurate, which
        // matches the validation that asks for those inputs only then.
        if (!radioAccurate.isChecked()) {
            quantityDetailsLayout.setVisibility(View.VISIBLE);
        } else {
            quantityDetailsLayout.setVisibility(View.GONE);
        }

//Setting data for 'Select category of commercial unit'
        ArrayList<NameIdInfo> commercialUnitList = AppState.commercialUnits;
        try {
            // A hint entry with id "0" goes first. If AppState.commercialUnits is null, addAll
            // throws and the catch leaves the spinner without an adapter.
            ArrayList<NameIdInfo> commercialUnitList1 = new ArrayList<>();
            NameIdInfo nameIdInfo = new NameIdInfo();
            nameIdInfo.setId("" + "0");
            nameIdInfo.setName("" + (getString(R.string.select_Unit)));
            commercialUnitList1.add(0, nameIdInfo);
            commercialUnitList1.addAll(commercialUnitList);
            spinnerSelectCategoryofCommercialUnit.setOnItemSelectedListener(new NoOpSpinnerListener());
            ArrayAdapter<NameIdInfo> adapter_province = new ArrayAdapter<>(this, R.layout.spinner_prompt,
                    commercialUnitList1);
            adapter_province.setDropDownViewResource(R.layout.spinner_item);
            spinnerSelectCategoryofCommercialUnit.setAdapter(adapter_province);
        } catch (Exception e) {
        }

        //Setting data for Product Sold
        ArrayList<NameIdInfo> petroleumProductsList = AppState.products;
        try {
            // A hint entry with id "0" goes first, and this spinner's id is what submit parses as
            // ProductID. If AppState.products is null, the catch leaves the spinner empty.
            ArrayList<NameIdInfo> petroleumProductsList1 = new ArrayList<>();
            NameIdInfo nameIdInfo = new NameIdInfo();
            nameIdInfo.setId("" + "0");
            nameIdInfo.setName("" + (getString(R.string.SelectProduct)));
            petroleumProductsList1.add(0, nameIdInfo);
            petroleumProductsList1.addAll(petroleumProductsList);
            spinnerProductSold.setOnItemSelectedListener(new NoOpItemSelectListener());
            ArrayAdapter<NameIdInfo> adapter_province = new ArrayAdapter<>(this, R.layout.spinner_prompt,
                    petroleumProductsList1);
            adapter_province.setDropDownViewResource(R.layout.spinner_item);
            spinnerProductSold.setAdapter(adapter_province);
        } catch (Exception e) {
        }
        floatingActionButton.setOnClickListener(this);
        // The instrument number list is rebuilt on every text change, which resets its selection.
        // For example, typing "12" rebuilds it twice, once after "1" and once after "12".
        edtTotalNoofInstruments.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                try {
                    populateInstrumentNumbers();
                } catch (Exception r) {

                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Runs once with an empty count, so total parses to 0 before the user types anything.
        populateInstrumentNumbers();
        ArrayList<ScaleTypesInfo> scaleTypesInfoArrayList = AppState.scaleTypes;
        // Each instrument type carries its own units. Selecting a type fills the capacity and
        // quantity unit spinners from them.
        setInstrumentTypes(scaleTypesInfoArrayList);
        spinnerShop.setTitle(getString(R.string.SelectShop));
    }

    @Override
    public final void onResume() {
        super.onResume();
        showLocationPermissionDialog();
        AppUtils.hideKeyboard(edtContactNumber, this);
        // The list loads once per raised flag. It always uses the district saved in preferences,
        // whatever the user's role or the district spinner shows.
        if (AppState.shouldReloadShops) {
            AppState.shouldReloadShops = false;

            String url = "";
            String districtID = PrefsHelper.getValue(this, getString(R.string.districtid));
            ArrayList<BasicNameValuePair> data = new ArrayList<>();

            url = "" + "api/WeightsMeasures/ShopList";
            data.add(new BasicNameValuePair("districtID", "" + districtID));
            data.toString();
            // The ShopList key must match the literal checked in onServerResponse.
            ApiRequestTask requestTask = new ApiRequestTask(this, this, "api/WeightsMeasures/ShopList",
                    3, getString(R.string.loading_data), data);
            requestTask.execute(url);
        }
    }

    @Override
    public final void onServerResponse(String response, String apiKey) {
        // The reply is parsed once for its status. The key-specific branches run only when it
        // parsed and its status is true. Otherwise the alert in the else branch shows the server's
        // non-empty message or the network failure text.
        ServerResponse serverResponse = AppState.parseServerResponse(response);
        if (serverResponse != null && serverResponse.getStatus()) {
            if (Objects.equals(apiKey, "api/WeightsMeasures/ShopList")) {
                if (serverResponse.getStatus()) {
                    try {
                        JsonParser f = new JsonParser();
                        ShopListResponse shopListResponse = f.parse(response, ShopListResponse.class);
                        // A missing or empty list leaves the shop spinner with whatever contents
                        // it already had.
                        if (shopListResponse.getPetrolPumps() != null) {
                            if (shopListResponse.getPetrolPumps().size() > 0) {

                                // setShopList puts a hint entry with id 0 in front of these shops.
                                setShopList((ArrayList<ShopItem>) shopListResponse.getPetrolPumps());
                            }
                        }
                    } catch (Exception r) {
                        r.printStackTrace();
                    }
                } else {
                    AppUtils.showSimpleAlert(this, serverResponse.getMessage());
                }
            }
            // GetShop uses only the first returned shop. The spinner is disabled and rebuilt with
            // just that shop, then the detail views are filled the same way a manual selection
            // fills them.
            if (Objects.equals(apiKey, "api/WeightsMeasures/GetShop")) {
                if (serverResponse.getStatus()) {
                    try {
                        JsonParser f = new JsonParser();
                        ShopListResponse shopListResponse = f.parse(response, ShopListResponse.class);
                        if (shopListResponse.getPetrolPumps() != null) {
                            if (shopListResponse.getPetrolPumps().size() > 0) {
                                spinnerShop.setEnabled(false);

                                selectedShop = shopListResponse.getPetrolPumps().get(0);
                                // An id of 0 or less is treated as no shop, and every detail view
                                // is cleared.
                                if (selectedShop.getId() > 0) {
                                    spinnerShop.setEnabled(false);
                                    setShopSelection(shopListResponse.getPetrolPumps().get(0));
                                    // The server may send the literal text "null" for a missing
                                    // value, so both null and "null" leave the view unchanged.
                                    if (selectedShop.getArea() != null && !selectedShop.getArea().equalsIgnoreCase("null")) {
                                        textViewArea.setText(selectedShop.getArea());
                                    }
                                    if (selectedShop.getBazaar() != null && !selectedShop.getBazaar().equalsIgnoreCase("null")) {
                                        textViewBazar.setText(selectedShop.getBazaar());
                                    }
                                    if (selectedShop.getContactNumber() != null && !selectedShop.getContactNumber().equalsIgnoreCase("null")) {
                                        textViewOwnerPhoneNumber.setText(selectedShop.getContactNumber());
                                    }
                                    if (selectedShop.getOwnerName() != null && !selectedShop.getOwnerName().equalsIgnoreCase("null")) {
                                        textViewOwnerName.setText(selectedShop.getOwnerName());
                                    }
                                    if (selectedShop.getCnic() != null) {
                                        textViewCNIC.setText(selectedShop.getCnic().toString());
                                    }
                                    if (selectedShop.getUnitID() != null && selectedShop.getUnitID() > 0) {
                                        // The unit name is resolved by matching the shop's UnitID,
                                        // as text, against the ids in AppState.commercialUnits.
                                        selectedCommercialUnit = AppUtils.findNameIdInList(AppState.commercialUnits, "" + selectedShop.getUnitID());
                                        textViewCommercialUnit.setText(selectedCommercialUnit.getName().toString());
                                    }
                                    if (selectedShop.getTehsilID() != null && selectedShop.getTehsilID() > 0) {
                                        // The tehsil is resolved from the shop's TehsilID through
                                        // a lookup that takes this activity as its context.
                                        selectedTehsil = AppUtils.findNameIdByCode(this, "" + selectedShop.getTehsilID());
                                        textViewTehsil.setText(selectedTehsil.getName());
                                    }
                                } else {
                                    textViewTehsil.setText("");
                                    textViewCommercialUnit.setText("");
                                    textViewCNIC.setText("");
                                    textViewOwnerName.setText("");
                                    textViewArea.setText("");
                                    textViewBazar.setText("");
                                    textViewOwnerPhoneNumber.setText("");
                                }
                            }
                        }
                    } catch (Exception r) {
                        r.printStackTrace();
                    }
                } else {
                    AppUtils.showSimpleAlert(this, serverResponse.getMessage());
                }
            }
            if (apiKey == "api/WeightsMeasures/AddInspection") {
                // The server message is shown first. The steps below then keep the new inspection
                // ID and reset only the instrument inputs, so another instrument can be entered
                // under the same inspection while the shop details stay in place.
                Toast.makeText(this, "" + serverResponse.getMessage(), Toast.LENGTH_SHORT).show();
                try {
                    // If the reply has no inspectionID, getString throws and the catch skips the
                    // whole reset, so the form stays filled.
                    inspectionId = new JSONObject(response).getString("inspectionID");
                    Button btnChallan = (Button) findViewById(R.id.btnCompleteInspection);
                    btnChallan.setVisibility(View.VISIBLE);
                    ArrayList<ScaleTypesInfo> scaleTypesInfoArrayList = AppState.scaleTypes;
                    // Rebuilding the type and number spinners drops their selections and puts each
                    // back on its hint entry.
                    setInstrumentTypes(scaleTypesInfoArrayList);

                    populateInstrumentNumbers();

                    RadioButton radioVerified = (RadioButton) findViewById(R.id.radioYes);
                    // Yes is checked and the date row is shown with empty text, ready for the next
                    // instrument.
                    radioVerified.setChecked(true);
                    setVerificationDateVisible(false);

                    Button btnLastVerificationDate = (Button) findViewById(R.id.btnLastVerificationDate);
                    btnLastVerificationDate.setText("");
                    findViewById(R.id.txtLastVerificationDate).setVisibility(View.VISIBLE);
                    findViewById(R.id.btnLastVerificationDate).setVisibility(View.VISIBLE);

                    edtCapacity.setText("");
                    edtQuantityOfViolation.setText("");

                    View quantityDetailsLayout = findViewById(R.id.llQuantityAction);
                    RadioButton radioAccurate = (RadioButton) findViewById(R.id.radioAccurate);

                    // The reading is set back to accurate, so the quantity and action panel is
                    // hidden again.
                    radioAccurate.setChecked(true);
                    if (!radioAccurate.isChecked()) {
                        quantityDetailsLayout.setVisibility(View.VISIBLE);
                    } else {
                        quantityDetailsLayout.setVisibility(View.GONE);
                    }
                    //Reset action type
                    RadioButton radiochallan = (RadioButton) findViewById(R.id.radioChallan);
                    radiochallan.setChecked(true);

                    //Reset image
                    ImageView evidence = (ImageView) findViewById(R.id.imagePremises);
                    evidence.setVisibility(View.GONE);
                    // The path is reset to "" so that the next violating instrument needs a new
                    // evidence image.
                    evidenceImagePath = "";

                } catch (Exception r) {

                }

            }

        } else {
            // This covers an unparsable reply and a false status. The server message is used only
            // when it is present and not empty.
            String msg = getString(R.string.net_fail_message);
            if (serverResponse != null) {
                if (!serverResponse.getStatus() && serverResponse.getMessage() != null) {
                    if (!serverResponse.getMessage().equalsIgnoreCase("")) {
                        msg = serverResponse.getMessage();
                    }
                }
            }
            AppUtils.showSimpleAlert(this, msg);
        }

    }

    public final void showImagePickerMenu() {
        // The button is registered each time before the menu opens. openContextMenu then leads to
        // onCreateContextMenu and onContextItemSelected.
        registerForContextMenu(btnImagePremises);
        openContextMenu(btnImagePremises);
    }

    public void onRadioButtonClicked(View view) {
        // Is the button now checked?
        boolean checked = ((RadioButton) view).isChecked();

        // Check which radio button was clicked
        switch (view.getId()) {
            // All three reading buttons recompute the panel from radioAccurate, so the panel shows
            // whenever the reading is less or excess.
            case R.id.radioLess:
                View quantityDetailsLayout = findViewById(R.id.llQuantityAction);
                RadioButton radioAccurate = (RadioButton) findViewById(R.id.radioAccurate);

                if (!radioAccurate.isChecked()) {
                    quantityDetailsLayout.setVisibility(View.VISIBLE);
                } else {
                    quantityDetailsLayout.setVisibility(View.GONE);
                }
                break;
            case R.id.radioExcess:
                quantityDetailsLayout = findViewById(R.id.llQuantityAction);
                radioAccurate = (RadioButton) findViewById(R.id.radioAccurate);

                if (!radioAccurate.isChecked()) {
                    quantityDetailsLayout.setVisibility(View.VISIBLE);
                } else {
                    quantityDetailsLayout.setVisibility(View.GONE);
                }
                break;

            case R.id.radioAccurate:
                quantityDetailsLayout = findViewById(R.id.llQuantityAction);
                radioAccurate = (RadioButton) findViewById(R.id.radioAccurate);

                if (!radioAccurate.isChecked()) {
                    quantityDetailsLayout.setVisibility(View.VISIBLE);
                } else {
                    quantityDetailsLayout.setVisibility(View.GONE);
                }
                break;

            // Yes shows the date row. No hides it and clears its text, so no date is sent for an
            // unverified instrument.
            case R.id.radioYes:
                if (checked) {
                    setVerificationDateVisible(false);
                }
                break;
            case R.id.radioNo:
                if (checked) {
                    setVerificationDateVisible(true);
                }
                break;
        }
    }

    // passing true hides the verification date and clears it
    public final void setVerificationDateVisible(boolean hide) {
        if (hide) {
            findViewById(R.id.txtLastVerificationDate).setVisibility(View.GONE);
            findViewById(R.id.btnLastVerificationDate).setVisibility(View.GONE);
            Button btnClick = (Button) findViewById(R.id.btnLastVerificationDate);
            btnClick.setText("");
        } else {
            findViewById(R.id.txtLastVerificationDate).setVisibility(View.VISIBLE);
            findViewById(R.id.btnLastVerificationDate).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Rebuilds the instrument number spinner from the typed total. Empty or non-numeric text
     * counts as 0. Unlike the other spinners here, the adapter uses the application context and
     * platform layouts.
     */
    public final void populateInstrumentNumbers() {
        try {
            String defaultCaption = getString(R.string.SelectInstrumentNo);

            int total = 0;
            try {
                total = Integer.parseInt(edtTotalNoofInstruments.getText().toString());
            } catch (Exception ignored) {
            }

            ArrayList<String> instrumentNumbers = AppUtils.buildNumberedList(total, defaultCaption);
            ArrayAdapter<String> scaleTitleArrayAdapter = new ArrayAdapter<>(
                    getApplicationContext(),
                    android.R.layout.simple_spinner_dropdown_item,
                    instrumentNumbers
            );

            scaleTitleArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            // Setting a new adapter drops any previous selection, so the user must pick an
            // instrument number again.
            spinnerInstrumentNumber.setAdapter(scaleTitleArrayAdapter);
        } catch (Exception r) {

        }
    }

    /**
     * A hint item with id 0 goes first. Choosing a real shop fills the detail views and the tehsil
     * and unit fields, and choosing the hint clears the views.
     */
    public final void setShopList(ArrayList<ShopItem> shopItemArrayList) {
        try {
            ArrayList<ShopItem> shopItemArrayList1 = new ArrayList<>();
            ShopItem shopItem = new ShopItem();
            shopItem.setId(0);
            shopItem.setShop("" + (getString(R.string.select_shop_hint)));
            shopItemArrayList1.add(0, shopItem);
            shopItemArrayList1.addAll(shopItemArrayList);
            spinnerShop.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position,
                                           long id) {
                    // selectedShop is updated even for the hint. The checks below then take the
                    // clearing branch because its id is 0.
                    selectedShop = (ShopItem) parent.getItemAtPosition(position);

                    try {
                        if (selectedShop.getId() > 0) {
                            if (selectedShop.getArea() != null && !selectedShop.getArea().equalsIgnoreCase("null")) {
                                textViewArea.setText(selectedShop.getArea());
                            }
                            if (selectedShop.getBazaar() != null && !selectedShop.getBazaar().equalsIgnoreCase("null")) {
                                textViewBazar.setText(selectedShop.getBazaar());
                            }
                            if (selectedShop.getContactNumber() != null && !selectedShop.getContactNumber().equalsIgnoreCase("null")) {
                                textViewOwnerPhoneNumber.setText(selectedShop.getContactNumber());
                            }
                            if (selectedShop.getOwnerName() != null && !selectedShop.getOwnerName().equalsIgnoreCase("null")) {
                                textViewOwnerName.setText(selectedShop.getOwnerName());
                            }
                            if (selectedShop.getCnic() != null) {
                                textViewCNIC.setText(selectedShop.getCnic().toString());
                            }
                            // Unit and tehsil are replaced only when the shop gives a positive id.
                            // Otherwise the values from an earlier shop stay in
                            // selectedCommercialUnit and selectedTehsil.
                            if (selectedShop.getUnitID() != null && selectedShop.getUnitID() > 0) {
                                selectedCommercialUnit = AppUtils.findNameIdInList(AppState.commercialUnits, "" + selectedShop.getUnitID());
                                textViewCommercialUnit.setText(selectedCommercialUnit.getName().toString());
                            }
                            if (selectedShop.getTehsilID() != null && selectedShop.getTehsilID() > 0) {
                                selectedTehsil = AppUtils.findNameIdByCode(AddInspectionShopActivity.this, "" + selectedShop.getTehsilID());
                                textViewTehsil.setText(selectedTehsil.getName());
                            }
                        } else {
                            textViewTehsil.setText("");
                            textViewCommercialUnit.setText("");
                            textViewCNIC.setText("");
                            textViewOwnerName.setText("");
                            textViewArea.setText("");
                            textViewBazar.setText("");
                            textViewOwnerPhoneNumber.setText("");
                        }
                    } catch (Exception r) {
                        r.printStackTrace();
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
            ArrayAdapter<ShopItem> adapter_province = new ArrayAdapter<>(this, R.layout.spinner_prompt,
                    shopItemArrayList1);
            adapter_province.setDropDownViewResource(R.layout.spinner_item);
            spinnerShop.setAdapter(adapter_province);
        } catch (Exception r) {
            r.printStackTrace();
        }
    }

    /**
     * Replaces the spinner's contents with one item built from the given shop's id and name, and
     * installs a listener with the same filling logic as setShopList. The GetShop handler calls
     * this and then fills the detail views itself from the full shop.
     */
    public final void setShopSelection(ShopItem shop) {
        try {
            ArrayList<ShopItem> shopItemArrayList1 = new ArrayList<>();
            ShopItem shopItem = new ShopItem();
            shopItem.setId(shop.getId());
            shopItem.setShop("" + shop.getShop());
            shopItemArrayList1.add(0, shopItem);
            spinnerShop.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position,
                                           long id) {
                    selectedShop = (ShopItem) parent.getItemAtPosition(position);

                    try {
                        if (selectedShop.getId() > 0) {
                            if (selectedShop.getArea() != null && !selectedShop.getArea().equalsIgnoreCase("null")) {
                                textViewArea.setText(selectedShop.getArea());
                            }
                            if (selectedShop.getBazaar() != null && !selectedShop.getBazaar().equalsIgnoreCase("null")) {
                                textViewBazar.setText(selectedShop.getBazaar());
                            }
                            if (selectedShop.getContactNumber() != null && !selectedShop.getContactNumber().equalsIgnoreCase("null")) {
                                textViewOwnerPhoneNumber.setText(selectedShop.getContactNumber());
                            }
                            if (selectedShop.getOwnerName() != null && !selectedShop.getOwnerName().equalsIgnoreCase("null")) {
                                textViewOwnerName.setText(selectedShop.getOwnerName());
                            }
                            if (selectedShop.getCnic() != null) {
                                textViewCNIC.setText(selectedShop.getCnic().toString());
                            }
                            if (selectedShop.getUnitID() != null && selectedShop.getUnitID() > 0) {
                                selectedCommercialUnit = AppUtils.findNameIdInList(AppState.commercialUnits, "" + selectedShop.getUnitID());
                                textViewCommercialUnit.setText(selectedCommercialUnit.getName().toString());
                            }
                            if (selectedShop.getTehsilID() != null && selectedShop.getTehsilID() > 0) {
                                selectedTehsil = AppUtils.findNameIdByCode(AddInspectionShopActivity.this, "" + selectedShop.getTehsilID());
                                textViewTehsil.setText(selectedTehsil.getName());
                            }
                        } else {
                            textViewTehsil.setText("");
                            textViewCommercialUnit.setText("");
                            textViewCNIC.setText("");
                            textViewOwnerName.setText("");
                            textViewArea.setText("");
                            textViewBazar.setText("");
                            textViewOwnerPhoneNumber.setText("");
                        }
                    } catch (Exception r) {
                        r.printStackTrace();
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
            ArrayAdapter<ShopItem> adapter_province = new ArrayAdapter<>(this, R.layout.spinner_prompt,
                    shopItemArrayList1);
            adapter_province.setDropDownViewResource(R.layout.spinner_item);
            spinnerShop.setAdapter(adapter_province);
            // getPosition returns -1 when no item equals the given shop. In that case no explicit
            // selection is made.
            int spinnerPosition = adapter_province.getPosition(shop);

            if (spinnerPosition != -1)
                spinnerShop.setSelection(spinnerPosition);
        } catch (Exception r) {
            r.printStackTrace();
        }
    }


    /**
     * A hint entry with id "0" goes first. Its listener ignores selections, so selectedTehsil is
     * never set from this spinner.
     */
    public final void setTehsilList(ArrayList<NameIdInfo> tehsilList) {
        try {
            ArrayList<NameIdInfo> tehsilItems = new ArrayList<>();
            NameIdInfo nameIdInfo = new NameIdInfo();
            nameIdInfo.setId("" + "0");
            nameIdInfo.setName("" + (getString(R.string.select_tehsil_hint)));
            tehsilItems.add(0, nameIdInfo);
            tehsilItems.addAll(tehsilList);
            spinnerTehsil.setOnItemSelectedListener(new TehsilItemListener());
            ArrayAdapter<NameIdInfo> adapter_province = new ArrayAdapter<>(this, R.layout.spinner_prompt,
                    tehsilItems);
            adapter_province.setDropDownViewResource(R.layout.spinner_item);
            spinnerTehsil.setAdapter(adapter_province);
        } catch (Exception r) {
        }
    }


    // initiate a Toast with user message
    public final void showMessage(Context context, String message) {
        // A null or empty message shows nothing.
        if (message != null && !message.equalsIgnoreCase("")) {
            Toast.makeText(context, "" + message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * A hint type with id "0" goes first. Selecting a type refills both unit spinners from its
     * units. A type whose units are missing leaves only the Selectunit caption, which submit
     * rejects.
     */
    public final void setInstrumentTypes(ArrayList<ScaleTypesInfo> scaleTypesInfoArrayList) {
        try {
            ArrayList<ScaleTypesInfo> scaleTypesInfoArrayList1 = new ArrayList<>();
            ScaleTypesInfo scaleTypesInfo = new ScaleTypesInfo();
            scaleTypesInfo.setId("" + "0");
            scaleTypesInfo.setName("" + (getString(R.string.SelectInstrumentType)));
            scaleTypesInfoArrayList1.add(0, scaleTypesInfo);
            scaleTypesInfoArrayList1.addAll(scaleTypesInfoArrayList);
            spinnerTypeofInstrument.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position,
                                           long id) {
                    if (scaleTypesInfoArrayList1 != null) {
                        if (scaleTypesInfoArrayList1.size() > 0) {

                            // getUnits is wrapped in a try block. If it throws, the empty list
                            // built just above is used.
                            ScaleTypesInfo scaleTypesInfo1 = (ScaleTypesInfo) parent.getItemAtPosition(position);
                            ArrayList<String> unitList = new ArrayList<>();
                            try {
                                unitList = scaleTypesInfo1.getUnits();
                            } catch (Exception ignored) {
                            }

                            populateInstrumentCapacityUnit(unitList);
                        }
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
            ArrayAdapter<ScaleTypesInfo> adapter_province = new ArrayAdapter<>(this, R.layout.spinner_prompt,
                    scaleTypesInfoArrayList1);
            adapter_province.setDropDownViewResource(R.layout.spinner_item);
            spinnerTypeofInstrument.setAdapter(adapter_province);
        } catch (Exception r) {

        }
    }

    /**
     * Builds one caption-first list and gives the same adapter instance to both unit spinners.
     * They therefore always offer the same units, while each keeps its own selected position.
     */
    private void populateInstrumentCapacityUnit(ArrayList<String> unitList) {
        try {
            ArrayList<String> nameIdInfoArrayList = new ArrayList<>();
            nameIdInfoArrayList.add(0, "" + (getString(R.string.Selectunit)));
            if (unitList != null) {
                if (unitList.size() > 0) {
                    nameIdInfoArrayList.addAll(unitList);
                }
            }
            ArrayAdapter<String> adapter_province = new ArrayAdapter<>(this, R.layout.spinner_prompt,
                    nameIdInfoArrayList);
            adapter_province.setDropDownViewResource(R.layout.spinner_item);
            spinnerCapacityUnit.setAdapter(adapter_province);
            spinnerQuantityUnit.setAdapter(adapter_province);
        } catch (Exception r) {

        }
    }

    @Override
    public final void onCreateContextMenu(ContextMenu menu, View view, ContextMenu.ContextMenuInfo menuInfo) {
        // Only ids 1 and 3 are added, matching the camera and cancel cases in
        // onContextItemSelected.
        menu.add(0, 1, 0, "Take Photo");
        menu.add(0, 3, 0, "Cancel");

    }


    @Override
    public final void onPause() {
        // Location updates stop before the superclass pause runs, and the next onResume shows the
        // location permission dialog again.
        stopLocationUpdates();
        super.onPause();
    }

    public final void onImageCaptured() {
        if (imageRequestType == 2) {
            // Loads the image at imageUri into the evidence view and keeps the returned path for
            // validation and for the Evidence field.
            evidenceImagePath = AppUtils.loadImageIntoView(this, imageUri, imagePremises);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes match the ones started in this class: 100 for the camera, 300 for the
        // gallery, 400 for the challan screen and 1009 for the QR scanner.
        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                onImageCaptured();
            } else if (resultCode == RESULT_CANCELED) {
                showMessage(this, getString(R.string.cancelled_image_capture));
            } else {
                showMessage(this, getString(R.string.failed_image_capture));
            }
        } else if (requestCode == 200) {
            if (resultCode == RESULT_OK) {
                onImageCaptured();
            } else if (resultCode == RESULT_CANCELED) {
                showMessage(this, getString(R.string.cancelled_video_recording));
            } else {
                showMessage(this, getString(R.string.failed_video_recording));
            }

        } else if (requestCode == 300) {
            if (resultCode == RESULT_OK && data != null) {
                Uri chosenImageUri = data.getData();

                // The picked content URI is queried for its file path in the DATA column. If that
                // column is missing or there are no rows, the content URI itself is used.
                String[] projection = {MediaStore.Images.Media.DATA};
                Cursor cursor = getContentResolver()
                        .query(chosenImageUri, projection, null, null, null);
                cursor.moveToFirst();
                int columnIndex = cursor.getColumnIndex(projection[0]);
                String imgPath = columnIndex >= 0 && cursor.getCount() > 0 ? cursor.getString(columnIndex) : null;

                // Convert file path's into Uri for using it with camera image
                imageUri = imgPath == null ? chosenImageUri : Uri.parse(new File(imgPath).toString());
                // The cursor is closed before the image is loaded, because only the path string is
                // needed from it.
                cursor.close();
                onImageCaptured();
            }
        } else if (requestCode == 400) {
            //Complete Challan Inspection and finish current Activity
            if (resultCode == RESULT_OK) {
                try {
                    // The inspection was completed on the challan screen, so this form closes.
                    finish();
                } catch (Exception r) {

                }
            }

        } else if (requestCode == 1009) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    if (data.hasExtra("petrolPump")) {
                        try {
                            // The petrolPump extra carries the scanned text. Null or empty text
                            // starts no lookup.
                            String qrValue = data.getStringExtra("petrolPump");
                            if (qrValue != null) {
                                if (!qrValue.equals("")) {
                                    fetchShopFromQr(qrValue);
                                }
                            }
                        } catch (NumberFormatException | NullPointerException e) {
                            // The toast covers only a NumberFormatException or
                            // NullPointerException thrown while the extra is read and the lookup
                            // starts.
                            Toast.makeText(this, "No data found against this QR Code.", Toast.LENGTH_SHORT).
                                    show();
                            e.printStackTrace();
                        }

                    }
                }
            }
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 123) {
            // permissions that were not requested count as granted
            HashMap<String, Integer> perms = new HashMap<>();
            // Each key starts as granted and is then overwritten by the actual results. For
            // example, on TIRAMISU and later the request holds READ_MEDIA_IMAGES and CAMERA, so
            // only CAMERA's result can fail this check.
            perms.put(Manifest.permission.CAMERA, PackageManager.PERMISSION_GRANTED);
            perms.put(Manifest.permission.READ_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
            perms.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
            for (int i = 0; i < permissions.length; i++) {
                perms.put(permissions[i], grantResults[i]);
            }
            if (perms.get(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                    && perms.get(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                    && perms.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                showImagePickerMenu();
            } else {
                // A denial shows an alert instead of the menu.
                AppUtils.showAlertAndFinish(getString(R.string.permission_denied_message), this, false);
            }
        }
    }
}
