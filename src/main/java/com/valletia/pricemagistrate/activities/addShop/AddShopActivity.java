/*
 * Shows a form for registering or editing a shop, validates it and posts it to the server.
 * onCreate fills the spinners, reads the role and district from preferences and two mode flags,
 * isEditRequest and addByInspection, from the intent, and shows or hides rows to suit them.
 * onClick collects the fields, reports the first invalid one, and otherwise sends them with
 * ApiRequestTask. onServerResponse handles both the shop-type lookup used by the inspection form
 * and the save result, which either closes the screen or hands the new shop to ShopQRActivity
 * through AppState. onPicked, the image-pick callback, stores the chosen photo as Base64 for the
 * inspection upload.
 */
package com.valletia.pricemagistrate.activities.addShop;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valletia.pricemagistrate.Keys;
import com.valletia.pricemagistrate.R;
import com.valletia.pricemagistrate.activities.BaseActivity;
import com.valletia.pricemagistrate.model.MessageInfo;
import com.valletia.pricemagistrate.model.NameIdInfo;
import com.valletia.pricemagistrate.model.addShop.ShopItem;
import com.valletia.pricemagistrate.model.shopTypes.ShopClassification;
import com.valletia.pricemagistrate.model.shopTypes.ShopTypesItem;
import com.valletia.pricemagistrate.model.shopTypes.ShopTypesResponse;

import app.helpers.AppUtils;
import app.helpers.ImagePickerHelper;
import app.helpers.PrefsHelper;
import app.helpers.QrBitmapUtils;
import app.ui.ShopActionHandler;

import callbacks.ServerResponseListener;
import state.AppState;
import listeners.ClassificationSelectListener;
import listeners.DistrictSelectListener;
import listeners.ShopImageClickListener;
import listeners.ShopTypeSelectListener;
import json.JsonParser;
import network.ApiRequestTask;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * Acts as its own click handler, server callback and image-pick callback, so each result returns
 * to a method on this instance.
 */
public class AddShopActivity extends BaseActivity implements View.OnClickListener, ServerResponseListener, ImagePickerHelper.PickCallback {
    @Bind(R.id.textViewDistrict)
    public TextView textViewDistrict;
    @Bind(R.id.lltextViewDistrict)
    public LinearLayout fulltextViewDistrict;
    @Bind(R.id.llSpinnerDistrict)
    public LinearLayout llSpinnerDistrict;
    @Bind(R.id.spinnerDistrict)
    public Spinner spinnerDistrict;
    @Bind(R.id.spinnerTehsil)
    public Spinner spinnerTehsil;
    @Bind(R.id.spinnerSelectCategoryofCommercialUnit)
    public Spinner spinnerSelectCategoryofCommercialUnit;
    @Bind(R.id.edtArea)
    public EditText edtArea;
    @Bind(R.id.edtBazaarRoad)
    public EditText edtBazaarRoad;
    @Bind(R.id.edtNameofShopFactoryWeighbridge)
    public EditText edtNameofShopFactoryWeighbridge;
    @Bind(R.id.edtNameofVendorOwnerManager)
    public EditText edtNameofVendorOwnerManager;
    @Bind(R.id.edtContactNumber)
    public EditText edtContactNumber;
    @Bind(R.id.edtCNIC)
    public EditText edtCNIC;
    @Bind(R.id.btnSubmit)
    public Button btnSubmit;
    @Bind(R.id.llDistrictTehsilBox)
    public LinearLayout llDistrictTehsilBox;
    @Bind(R.id.tv_district_name)
    public TextView selectedDistrictName;
    @Bind(R.id.tv_tehsil_name)
    public TextView selectedTehsilName;
    @Bind(R.id.llTehsilSpinner) public LinearLayout llTehsilSpinner;
    @Bind(R.id.llShopPic) public LinearLayout llShopPic;
    @Bind(R.id.btnImageShop) public ImageView btnImageShop;
    @Bind(R.id.llUnit) public LinearLayout llUnit;
    @Bind(R.id.llShopType) public LinearLayout llShopType;
    @Bind(R.id.spinnerShopType) public Spinner spinnerShopType;
    @Bind(R.id.llShopClassifications) public LinearLayout llShopClassifications;
    @Bind(R.id.spinnerSelectShopCLassication) public Spinner spinnerSelectShopCLassication;

    /**
     * Shop being edited, parsed from the shopItem extra; used for prefill and for the id sent on
     * submit while isEditRequest is true.
     */
    public ShopItem shopItem;
    /**
     * District id from preferences; onCreate uses it to filter the tehsil list.
     */
    public String districtId = "";
    /**
     * Role read from preferences; when it equals the district role string, the district comes from
     * preferences instead of the district spinner.
     */
    public String roleType = "";
    /**
     * From the intent extra. When true, the form is prefilled, the shop's own id is sent instead
     * of "0", and a successful save closes the screen instead of opening the QR screen.
     */
    public boolean isEditRequest = false;
    /**
     * From the intent extra. When true, district and tehsil come from preferences, a shop photo is
     * required, shop type replaces unit, and the request goes to api/Shops/AddShops.
     */
    public Boolean addByInspection = false;
    /**
     * Backing lists of the tehsil and unit adapters; each gets a placeholder with id "0" at index
     * 0, so list positions equal spinner positions.
     */
    public ArrayList<NameIdInfo> tehsils;
    public ArrayList<NameIdInfo> unitCategories;
    /**
     * Base64 JPEG of the last picked photo. It stays empty until onPicked succeeds, and while
     * empty it blocks submission in the inspection flow.
     */
    public String shopImageBase64 = "";
    public ImagePickerHelper imagePicker;
    /**
     * Ids chosen in the shop type and classification spinners. 0 means nothing chosen, which fails
     * validation while the matching row is visible.
     */
    public int shopTypeId = 0;
    public int classificationId = 0;

    @Override
    public final void onPicked(String tag, int source, Uri imageUri) {
        btnImageShop.setImageURI(imageUri);
        btnImageShop.setBackground(null);

        try {
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri);
            QrBitmapUtils.getInstance();
            Bitmap scaledBitmap = QrBitmapUtils.scaleBitmap(bitmap);
            // encode the scaled image as a Base64 JPEG for upload
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            // Quality 100 keeps full JPEG quality, so the size is governed only by the scaling
            // step above. Base64.DEFAULT inserts line breaks into the encoded text.
            scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            shopImageBase64 = Base64.encodeToString(outputStream.toByteArray(), Base64.DEFAULT);
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onClick(View v) {
        // mis-clicking prevention, using threshold of 3000 ms
        if (SystemClock.elapsedRealtime() - AppState.lastClickTime < 3000L) {
            return;
        }
        // The stamp is taken before validation, so even a click that ends in a validation toast
        // blocks further clicks for the next 3 s.
        AppState.lastClickTime = SystemClock.elapsedRealtime();

        AppUtils.hideKeyboard(v, this);
        switch (v.getId()) {
            case R.id.btnBack:
                finish();
                break;
            case R.id.btnSubmit:
                // A location fix is required because AppState.latitude and longitude are sent with
                // the request.
                if (!AppUtils.checkLocationEnabled(this)) {
                    return;
                }

                // Zero or negative coordinates are read as no fix yet, so submission waits until
                // both values are positive.
                if (AppState.latitude <= 0 || AppState.longitude <= 0) {
                    Toast.makeText(this, getString(R.string.enable_location_wait_message), Toast.LENGTH_SHORT).show();
                    return;
                }
                String msg = "";
                String selectedDistrictId;
                // District-role users submit their stored district, and others submit the spinner
                // choice, where the placeholder gives "0". Any exception leaves an empty id.
                try {
                    if (roleType.equalsIgnoreCase(getString(R.string.role_type_district))) {
                        selectedDistrictId = PrefsHelper.getPref(this, getString(R.string.districtid));
                    } else {
                        selectedDistrictId = ((NameIdInfo) spinnerDistrict.getSelectedItem()).getId();
                    }
                } catch (Exception n) {
                    selectedDistrictId = "";
                    n.printStackTrace();
                }
                int tehsilId = 0;
                // The placeholder has id "0", which parses to 0 and triggers please_select_tehsil
                // below. A missing selection or a non-numeric id also ends up as 0.
                try {
                    String tehsil = ((NameIdInfo) spinnerTehsil.getSelectedItem()).getId();
                    tehsilId = Integer.parseInt(tehsil);
                } catch (Exception n) {
                    tehsilId = 0;
                    n.printStackTrace();
                }
                int unitId = 0;
                try {
                    String unit = ((NameIdInfo) spinnerSelectCategoryofCommercialUnit.getSelectedItem()).getId();
                    unitId = Integer.parseInt(unit);
                } catch (Exception n) {
                    unitId = 0;
                    n.printStackTrace();
                }
                // Each text field falls back to an empty string if reading it throws, which the
                // checks below treat as not entered.
                String area = "";
                try {
                    area = edtArea.getText().toString();
                } catch (Exception n) {
                    area = "";
                    n.printStackTrace();
                }
                String bazaar = "";
                try {
                    bazaar = edtBazaarRoad.getText().toString();
                } catch (Exception n) {
                    bazaar = "";
                    n.printStackTrace();
                }
                String shop = "";
                try {
                    shop = edtNameofShopFactoryWeighbridge.getText().toString();
                } catch (Exception n) {
                    shop = "";
                    n.printStackTrace();
                }
                String owner = "";
                try {
                    owner = edtNameofVendorOwnerManager.getText().toString();
                } catch (Exception n) {
                    owner = "";
                    n.printStackTrace();
                }
                String cnic = "";
                try {
                    cnic = edtCNIC.getText().toString();
                } catch (Exception n) {
                    cnic = "";
                    n.printStackTrace();
                }
                String contact = "";
                try {
                    contact = edtContactNumber.getText().toString();
                } catch (Exception n) {
                    contact = "";
                    n.printStackTrace();
                }
                // In the inspection flow the tehsil spinner is hidden, so district and tehsil from
                // preferences override whatever the spinners held.
                if (addByInspection) {
                    selectedDistrictId = PrefsHelper.getPref(this, getString(R.string.districtid));
                    tehsilId = Integer.parseInt(PrefsHelper.getPref(this, getString(R.string.tehsilid)));
                }

                // Rules run in this order and only the first failure is shown. Unit, shop type and
                // classification are checked only while their rows are visible: onCreate shows the
                // unit row in the normal flow and the shop type row in the inspection flow.
                if (tehsilId == 0) {
                    msg = getString(R.string.please_select_tehsil);
                } else if (area == null || area.equalsIgnoreCase("")) {
                    msg = getString(R.string.please_enter_Area);
                } else if (bazaar == null || bazaar.equalsIgnoreCase("")) {
                    msg = getString(R.string.please_enter_Bazaar);
                } else if ((unitId == 0) && (llUnit.getVisibility() == View.VISIBLE)) {
                    msg = getString(R.string.please_select_unit);
                } else if ((shopTypeId == 0) && (llShopType.getVisibility() == View.VISIBLE)) {
                    msg = getString(R.string.select_shop_type);
                }else if ((classificationId == 0) && (llShopClassifications.getVisibility() == View.VISIBLE)) {
                    msg = getString(R.string.select_shop_classification);
                } else if (shop == null || shop.equalsIgnoreCase("")) {
                    msg = getString(R.string.please_enter_NameofShopFactoryWeighbridge);
                } else if (owner == null || owner.equalsIgnoreCase("")) {
                    msg = getString(R.string.please_enter_NameofVendorOwnerManager);
                } else if (contact == null || contact.equalsIgnoreCase("")) {
                    msg = getString(R.string.please_enter_ContactNumber);
                } else if (!AppUtils.validateMobileNumber(this, contact).equalsIgnoreCase("")) {
                    msg = AppUtils.validateMobileNumber(this, contact);
                } else if (cnic == null || cnic.equalsIgnoreCase("")) {
                    msg = getString(R.string.please_enter_cnic);
                } else if (!((cnic.length() >= 13) && cnic.matches("\\d+"))) {
                    msg = getString(R.string.please_enter_valid_cnic);
                }else if(shopImageBase64.isEmpty() && addByInspection){
                    msg = getString(R.string.attach_shop_image);
                }
                if (msg.equalsIgnoreCase("")) {
                    if (AppUtils.isNetworkConnected(this)) {
                        // The endpoint depends on the flow. The same relative path goes to
                        // ApiRequestTask below and equals the names onServerResponse compares.
                        String url = "";
                        if (addByInspection) {
                            url = Keys.url() + "" + "api/Shops/AddShops";
                        } else {
                            url = Keys.url() + "" + "api/WeightsMeasures/AddShop";
                        }

                        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(1);
                        // Only the normal endpoint gets id and UnitID: the edited shop's id when
                        // editing, otherwise "0" for a new shop.
                        if (!addByInspection) {
                            if (isEditRequest) {
                                NameValuePair n1 = new BasicNameValuePair("id", "" + shopItem.getId());
                                nameValuePairs.add(n1);
                            } else {
                                NameValuePair n1 = new BasicNameValuePair("id", "0");
                                nameValuePairs.add(n1);
                            }
                            NameValuePair n2 = new BasicNameValuePair("UnitID", "" + unitId);
                            nameValuePairs.add(n2);
                        }
                        // These fields go to both endpoints. The coordinates are the AppState fix
                        // checked above, and userID is read from preferences at submit time.
                        NameValuePair n3 = new BasicNameValuePair("CNIC", "" + cnic);
                        nameValuePairs.add(n3);
                        NameValuePair n4 = new BasicNameValuePair("DistrictID", "" + selectedDistrictId);
                        nameValuePairs.add(n4);
                        NameValuePair n5 = new BasicNameValuePair("TehsilID", "" + tehsilId);
                        nameValuePairs.add(n5);
                        NameValuePair n6 = new BasicNameValuePair("Bazaar", "" + bazaar);
                        nameValuePairs.add(n6);
                        NameValuePair n7 = new BasicNameValuePair("Area", "" + area);
                        nameValuePairs.add(n7);
                        NameValuePair n8 = new BasicNameValuePair("Shop", "" + shop);
                        nameValuePairs.add(n8);
                        NameValuePair n9 = new BasicNameValuePair("OwnerName", "" + owner);
                        nameValuePairs.add(n9);
                        NameValuePair n10 = new BasicNameValuePair("ContactNumber", "" + contact);
                        nameValuePairs.add(n10);
                        String userID = PrefsHelper.getPref(this, getString(R.string.userID));
                        NameValuePair n11 = new BasicNameValuePair("userID", userID);
                        nameValuePairs.add(n11);
                        NameValuePair n12 = new BasicNameValuePair("Latitude", "" + AppState.latitude);
                        nameValuePairs.add(n12);
                        NameValuePair n13 = new BasicNameValuePair("Longitude", "" + AppState.longitude);
                        nameValuePairs.add(n13);

                        // The inspection endpoint also gets the photo, the chosen type and
                        // classification ids, and the shop name, owner and number again under its
                        // own key names.
                        if(addByInspection){
                            NameValuePair ShopImage    = new BasicNameValuePair("ShopImage", shopImageBase64);
                            nameValuePairs.add(ShopImage);
                            NameValuePair ShopName = new BasicNameValuePair("ShopName", shop);
                            nameValuePairs.add(ShopName);
                            NameValuePair ShopTypeID = new BasicNameValuePair("ShopTypeID", ""+shopTypeId);
                            nameValuePairs.add(ShopTypeID);
                            NameValuePair ClassificationID = new BasicNameValuePair("ClassificationID", ""+classificationId);
                            nameValuePairs.add(ClassificationID);
                            NameValuePair Owner = new BasicNameValuePair("Owner", owner);
                            nameValuePairs.add(Owner);
                            NameValuePair MobileNo = new BasicNameValuePair("MobileNo", contact);
                            nameValuePairs.add(MobileNo);
                            // The pattern comes from a string resource and is formatted with
                            // Locale.US so the digits stay ASCII. If formatting throws,
                            // CreationTime is sent empty.
                            String creationTime = "";
                            try{
                                Calendar cal = Calendar.getInstance();
                                SimpleDateFormat sdf = new SimpleDateFormat(""+getString(R.string.yyyy_MM_dd), Locale.US);
                                creationTime = sdf.format(cal.getTime());
                            }catch (Exception n){
                            }
                            NameValuePair CreationTime = new BasicNameValuePair("CreationTime", creationTime);
                            nameValuePairs.add(CreationTime);
                            // CreationBy reads the id preference, a different key from the userID
                            // sent above.
                            NameValuePair CreationBy = new BasicNameValuePair("CreationBy", PrefsHelper.getPref(this, getString(R.string.id)));
                            nameValuePairs.add(CreationBy);

                        }
                        if(addByInspection) {
                            new ApiRequestTask(this, this, "api/Shops/AddShops", 3, getString(R.string.submitting), nameValuePairs).execute(url);
                        }
                        else{
                            new ApiRequestTask(this, this, "api/WeightsMeasures/AddShop", 3, getString(R.string.submitting), nameValuePairs).execute(url);
                        }
                    } else {
                        Toast.makeText(this, "" + getString(R.string.net_fail_message), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(this, "" + msg, Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_shop);
        ButterKnife.bind(this);

        PrefsHelper.getPref(this, getString(R.string.roleid));
        roleType = "" + PrefsHelper.getPref(this, getString(R.string.role_type));
        districtId = PrefsHelper.getPref(this, getString(R.string.districtid));

        // Fresh lists are used because the setup methods insert a placeholder at index 0. Copying
        // AppState.commercialUnits keeps that placeholder out of the shared list.
        tehsils = new ArrayList<NameIdInfo>();
        unitCategories = new ArrayList<NameIdInfo>();

        // Tehsils are filtered by the user's district id; setupTehsilSpinner adds the placeholder
        // afterwards.
        tehsils.addAll(AppUtils.filterNameIdsByCategory(this, "" + districtId));
        unitCategories.addAll(AppState.commercialUnits);

        // These calls insert the placeholders into tehsils and unitCategories themselves, which
        // findTehsilIndex and findUnitIndex rely on.
        setupTehsilSpinner(tehsils);
        setupUnitSpinner(unitCategories);

        ActionBar actionBar = getSupportActionBar();
        // Throws NullPointerException at once if the theme gives no action bar, since the custom
        // title and back button need one.
        Objects.requireNonNull(actionBar);
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM | ActionBar.DISPLAY_SHOW_HOME);
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setElevation(0);
        // This call replaces all the options set above, leaving only the custom view flag.
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.action_bar_title);
        TextView txtTitle = (TextView) actionBar.getCustomView().findViewById(R.id.txtTitle);
        try {
            // isEditRequest has not been read from the extras at this point; the edit branch below
            // sets the title again after it is read.
            txtTitle.setText(isEditRequest ? "Edit Shop" : "Add Shop");
        } catch (Exception n) {

            n.printStackTrace();
        }
        // The back button lives in the custom action bar view and shares onClick with submit.
        Button btnBack = (Button) actionBar.getCustomView().findViewById(R.id.btnBack);
        btnBack.setOnClickListener(this);

        btnSubmit.setOnClickListener(this);

        // District-role users see their stored district as fixed text; everyone else picks from a
        // spinner.
        if (roleType.equalsIgnoreCase(getString(R.string.role_type_district))) {
            String name = PrefsHelper.getPref(this, getString(R.string.districtname));
            textViewDistrict.setText(name);
            fulltextViewDistrict.setVisibility(View.VISIBLE);
            llSpinnerDistrict.setVisibility(View.GONE);
        } else {
            fulltextViewDistrict.setVisibility(View.GONE);
            llSpinnerDistrict.setVisibility(View.VISIBLE);
            // The district list is parsed from a stored response preference, and a placeholder
            // with id "0" is put first so no real district is preselected.
            ArrayList<NameIdInfo> nameIdList = AppState.parseNameIdList(PrefsHelper.getPref(this, getString(R.string.response)));
            try {

                ArrayList<NameIdInfo> arrSpinner = new ArrayList<NameIdInfo>();
                {
                    NameIdInfo nameIdInfo = new NameIdInfo();
                    nameIdInfo.setId("0");
                    nameIdInfo.setName("" + getString(R.string.SelectDistrict));
                    arrSpinner.add(0, nameIdInfo);
                }
                arrSpinner.addAll(nameIdList);

                spinnerDistrict.setOnItemSelectedListener(new DistrictSelectListener(this));
                ArrayAdapter<NameIdInfo> adapterrSpinner = new ArrayAdapter<NameIdInfo>(this, R.layout.spinner_prompt, arrSpinner);
                adapterrSpinner.setDropDownViewResource(R.layout.spinner_item);
                spinnerDistrict.setAdapter(adapterrSpinner);

            } catch (Exception n) {
                n.printStackTrace();
            }
        }


        AppUtils.setSpinnerTouchListener(AddShopActivity.this, spinnerTehsil);
        AppUtils.setSpinnerTouchListener(AddShopActivity.this, spinnerSelectCategoryofCommercialUnit);

        // All three values come from the launching intent; without extras the screen stays in
        // plain add mode.
        if (getIntent().getExtras() != null) {
            shopItem = new JsonParser().parse(getIntent().getStringExtra("shopItem"), ShopItem.class);
            isEditRequest = getIntent().getBooleanExtra("isEditRequest", false);
            addByInspection = getIntent().getBooleanExtra("addByInspection", false);
        }

        if (isEditRequest) {
            try {
                txtTitle.setText("Edit Shop");
            } catch (Exception n) {
                n.printStackTrace();
            }
            // CNIC and shop name are locked when editing, so save sends their stored values.
            edtCNIC.setEnabled(false);
            edtNameofShopFactoryWeighbridge.setEnabled(false);

            edtCNIC.setText("" + shopItem.getCnic());
            edtArea.setText("" + shopItem.getArea());
            edtNameofShopFactoryWeighbridge.setText("" + shopItem.getShop());
            edtBazaarRoad.setText("" + shopItem.getBazaar());
            edtNameofVendorOwnerManager.setText("" + shopItem.getOwnerName());
            edtContactNumber.setText("" + shopItem.getContactNumber());
            // findTehsilIndex falls back to 0, the placeholder, when the stored tehsil is not in
            // this district's list.
            try {
                spinnerTehsil.setSelection(findTehsilIndex(shopItem.getTehsilID().intValue()));
            } catch (ArrayIndexOutOfBoundsException a) {
                a.getMessage();
            }
            try {
                spinnerSelectCategoryofCommercialUnit.setSelection(findUnitIndex(shopItem.getUnitID().intValue()));
            } catch (Exception n) {

                n.getMessage();
            }
        }

        // Inspection mode swaps the district and tehsil spinners for fixed names from preferences,
        // shows the photo picker, hides the unit row and shows the shop type row. These
        // visibilities decide which rules onClick applies.
        if(addByInspection) {
            llSpinnerDistrict.setVisibility(View.GONE);
            llDistrictTehsilBox.setVisibility(View.VISIBLE);
            selectedDistrictName.setText(PrefsHelper.getPref(this, getString(R.string.districtname)));
            selectedTehsilName.setText(PrefsHelper.getPref(this, getString(R.string.tehsilname)));
            llTehsilSpinner.setVisibility(View.GONE);
            llShopPic.setVisibility(View.VISIBLE);
            btnImageShop.setOnClickListener(new ShopImageClickListener(this));
            llUnit.setVisibility(View.GONE);
            llShopType.setVisibility(View.VISIBLE);

            //Load Shop Types and Shop classifications
            if (AppUtils.isNetworkConnected(this)) {
                String url = Keys.url() + "" + "api/General/ShopTypes";
                new ApiRequestTask(AddShopActivity.this, this, "api/General/ShopTypes", 14, getString(R.string.submitting), "{}").execute(url);
            } else {
                Toast.makeText(this, "" + getString(R.string.net_fail_message), Toast.LENGTH_SHORT).show();
            }
        }
        // Created last; onActivityResult skips forwarding while it is still null.
        imagePicker = new ImagePickerHelper(this, new ShopActionHandler(3, this));
    }

    @Override
    public final void onServerResponse(String content, String apiName) {
        if(apiName.equalsIgnoreCase("api/General/ShopTypes")){
            ShopTypesResponse shopTypesResponse =  new JsonParser().parse(content, ShopTypesResponse.class);
            // Each list starts with a placeholder with id "0", and entries with a null id or name
            // are skipped. For example, a reply of three types with one unnamed gives three rows:
            // the placeholder plus two.
            if(shopTypesResponse != null && shopTypesResponse.getShopTypes() != null && shopTypesResponse.getShopTypes().size() > 0) {
                List<ShopTypesItem> shopTypespItems = shopTypesResponse.getShopTypes();
                ArrayList<NameIdInfo> shopTypesDataList = new ArrayList<NameIdInfo>();
                try {
                    NameIdInfo nameIdInfo = new NameIdInfo();
                    nameIdInfo.setId("0");
                    nameIdInfo.setName("Select Shop Type");
                    shopTypesDataList.add(nameIdInfo);
                    for(int i=0; i<shopTypespItems.size(); i++){
                        NameIdInfo nameIdInfoShopType = new NameIdInfo();
                        if(shopTypespItems.get(i).getId() != null && shopTypespItems.get(i).getShopTypeName() != null) {
                            nameIdInfoShopType.setId(shopTypespItems.get(i).getId().toString());
                            nameIdInfoShopType.setName(shopTypespItems.get(i).getShopTypeName());
                            shopTypesDataList.add(nameIdInfoShopType);
                        }
                    }

                    // The listener gets the same list the adapter shows, so a selected position
                    // indexes it directly.
                    spinnerShopType.setOnItemSelectedListener(new ShopTypeSelectListener(this, shopTypesDataList));
                    ArrayAdapter<NameIdInfo> shopTypesAdapter = new ArrayAdapter<NameIdInfo>(this, R.layout.spinner_prompt, shopTypesDataList);
                    shopTypesAdapter.setDropDownViewResource(R.layout.spinner_item);
                    spinnerShopType.setAdapter(shopTypesAdapter);
                } catch (Exception n) {
                    n.printStackTrace();
                }

            }
            // Classifications are handled separately, so one spinner may fill while the other
            // stays empty.
            if(shopTypesResponse != null && shopTypesResponse.getShopClassification() != null && shopTypesResponse.getShopClassification().size() > 0) {
                List<ShopClassification> shopClassifications = shopTypesResponse.getShopClassification();
                ArrayList<NameIdInfo> shopClassificationDataList = new ArrayList<NameIdInfo>();
                try {
                    NameIdInfo nameIdInfo = new NameIdInfo();
                    nameIdInfo.setId("0");
                    nameIdInfo.setName("Select Shop Classification");
                    shopClassificationDataList.add(nameIdInfo);
                    for(int i=0; i<shopClassifications.size(); i++){
                        NameIdInfo nameIdInfoShopClassification = new NameIdInfo();
                        if(shopClassifications.get(i).getId() != null && shopClassifications.get(i).getClassification() != null) {
                            nameIdInfoShopClassification.setId(shopClassifications.get(i).getId().toString());
                            nameIdInfoShopClassification.setName(shopClassifications.get(i).getClassification());
                            shopClassificationDataList.add(nameIdInfoShopClassification);
                        }
                    }

                    spinnerSelectShopCLassication.setOnItemSelectedListener(new ClassificationSelectListener(this, shopClassificationDataList));
                    ArrayAdapter<NameIdInfo> shopClassificationsAdapter = new ArrayAdapter<NameIdInfo>(this, R.layout.spinner_prompt, shopClassificationDataList);
                    shopClassificationsAdapter.setDropDownViewResource(R.layout.spinner_item);
                    spinnerSelectShopCLassication.setAdapter(shopClassificationsAdapter);
                } catch (Exception n) {
                    n.printStackTrace();
                }
            }
        }else {
            // Set before the status is checked, so every save reply, even a failed one, marks the
            // shop list for reload.
            AppState.shouldReloadShops = true;
            MessageInfo messageInfo = new JsonParser().parse(content, MessageInfo.class);
            if (messageInfo != null && messageInfo.getStatus()) {
                if (apiName.equalsIgnoreCase("api/WeightsMeasures/AddShop") || apiName.equalsIgnoreCase("api/Shops/AddShops")) {
                    Toast.makeText(this, "" + messageInfo.getMessage(), Toast.LENGTH_SHORT).show();
                    if (isEditRequest) finish();
                    else {
                        // A new shop's id, name and CNIC reach ShopQRActivity through AppState
                        // rather than intent extras. The name and CNIC are read from the fields as
                        // submitted.
                        String shopId = messageInfo.getId();
                        String shopName = edtNameofShopFactoryWeighbridge.getText().toString();
                        String shopCnic = edtCNIC.getText().toString();
                        AppState.newShopName = shopName;
                        AppState.newShopCnic = shopCnic;
                        AppState.newShopId = shopId;
                        startActivity(new Intent(this, ShopQRActivity.class));
                        finish();
                    }
                }
            } else {
                // Falls back to the network failure text when the reply cannot be parsed or
                // carries no message.
                String error = getString(R.string.net_fail_message);
                if (messageInfo != null && !messageInfo.getStatus()) {
                    if (messageInfo.getMessage() != null && !messageInfo.getMessage().equalsIgnoreCase("")) {
                        error = messageInfo.getMessage();
                    }
                }
                AppUtils.showSimpleAlert(this, error);
            }
        }
    }

    /**
     * Returns the spinner position of the tehsil with the given id, or 0 (the placeholder) when
     * none matches. Ids are compared as trimmed strings: with tehsils ["0", "12", "15"], id 15
     * gives 2. Positions match the adapter because both use the same list.
     */
    public final int findTehsilIndex(int id) {
        int index = 0;
        ArrayList<NameIdInfo> list = new ArrayList<NameIdInfo>(tehsils);
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getId().trim().equalsIgnoreCase("" + id)) {
                index = i;
                break;
            }
        }

        return index;
    }

    /**
     * Same lookup over unitCategories; an id of 0 matches the placeholder and also gives 0.
     */
    public final int findUnitIndex(int id) {
        int index = 0;
        ArrayList<NameIdInfo> list = new ArrayList<NameIdInfo>(unitCategories);
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getId().trim().equalsIgnoreCase("" + id)) {
                index = i;
                break;
            }
        }

        return index;
    }

    /**
     * Inserts the placeholder into the caller's list, so that list grows by one and becomes the
     * adapter's data. Calling it twice on one list adds a second placeholder.
     */
    public final void setupTehsilSpinner(ArrayList<NameIdInfo> tehsils) {
        try {

            {
                NameIdInfo nameIdInfo = new NameIdInfo();
                nameIdInfo.setId("0");
                nameIdInfo.setName("" + getString(R.string.select_tehsil_hint));
                tehsils.add(0, nameIdInfo);
            }

            // Selection changes are ignored; the chosen tehsil is read from the spinner only on
            // submit.
            spinnerTehsil.setOnItemSelectedListener(new EmptyItemSelectedListener());
            ArrayAdapter<NameIdInfo> tehsilAdapter = new ArrayAdapter<NameIdInfo>(AddShopActivity.this, R.layout.spinner_prompt, tehsils);
            tehsilAdapter.setDropDownViewResource(R.layout.spinner_item);
            spinnerTehsil.setAdapter(tehsilAdapter);

        } catch (Exception n) {
            n.printStackTrace();
        }
    }

    /**
     * Same pattern as setupTehsilSpinner, applied to the unit spinner with the select_Unit
     * placeholder.
     */
    void setupUnitSpinner(ArrayList<NameIdInfo> tehsils) {
        try {

            {
                NameIdInfo nameIdInfo = new NameIdInfo();
                nameIdInfo.setId("0");
                nameIdInfo.setName("" + getString(R.string.select_Unit));
                tehsils.add(0, nameIdInfo);
            }

            spinnerSelectCategoryofCommercialUnit.setOnItemSelectedListener(new EmptyItemSelectedListener());
            ArrayAdapter<NameIdInfo> tehsilAdapter = new ArrayAdapter<NameIdInfo>(AddShopActivity.this, R.layout.spinner_prompt, tehsils);
            tehsilAdapter.setDropDownViewResource(R.layout.spinner_item);
            spinnerSelectCategoryofCommercialUnit.setAdapter(tehsilAdapter);
        } catch (Exception n) {
            n.printStackTrace();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 || requestCode == 2) {
            if (resultCode == RESULT_OK) {
                if (imagePicker != null) imagePicker.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public final void onPause() {
        // Location updates stop before the superclass pause runs.
        stopLocationUpdates();
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The location permission dialog is requested on every resume, and the keyboard is hidden
        // through the contact field.
        showLocationPermissionDialog();
        AppUtils.hideKeyboard(edtContactNumber, AddShopActivity.this);
    }
}
