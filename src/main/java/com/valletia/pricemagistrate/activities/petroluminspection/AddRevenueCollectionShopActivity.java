/*
 * Lets an inspector pick or scan a shop, record one measuring instrument, compute a fee from the
 * chosen denomination and quantity, and submit the record as revenue. onCreate fills the spinners
 * from AppState caches and prefs. onResume requests the shop list, and onServerResponse routes
 * each reply by its request path into populateShops, selectShop or the challan screen. Spinner
 * listeners form a chain: the instrument type filters AppState.scheduleList into denominations, a
 * denomination rebuilds the quantity list, and the head-piece text and the office/field radios
 * drive calculateFee. feeRate, quantity, selectedShop, selectedTehsil, selectedCommercialUnit and
 * revenueId carry state from those steps into the submit path of onClick.
 */
package com.valletia.pricemagistrate.activities.petroluminspection;

import androidx.appcompat.app.ActionBar;
import storage.FileStorage;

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
import com.valletia.pricemagistrate.model.petrolpumplist.ScheduleXInfo;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import app.helpers.AppUtils;
import app.helpers.PrefsHelper;
import app.petrol.listeners.NoOpDialogShowListener;
import app.petrol.listeners.NoOpItemSelectedListener;
import app.petrol.listeners.ShopNameIdSelectListener;
import app.petrol.listeners.ShopSelectedListener;
import callbacks.ServerResponseListener;
import state.AppState;
import json.JsonConverter;
import network.ApiRequestTask;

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
 * Handles its own clicks, and receives every ApiRequestTask reply through onServerResponse, which
 * tells requests apart by the path string that was passed as folderName.
 */
public class AddRevenueCollectionShopActivity extends BaseActivity implements View.OnClickListener, ServerResponseListener {
    /**
     * The generated ViewBinder assigns these fields directly. The district spinner row is shown
     * only for roles other than the district role.
     */
    @Bind(R.id.llSpinnerDistrict)
    public LinearLayout llSpinnerDistrict;
    @Bind(R.id.spinnerDistrict)
    public Spinner spinnerDistrict;
    @Bind(R.id.spinnerShop)
    public SearchableSpinner spinnerShop;
    @Bind(R.id.spinnerQuantity)
    public Spinner spinnerQuantity;
    @Bind(R.id.spinnerSelectCategoryofCommercialUnit)
    public Spinner spinnerSelectCategoryofCommercialUnit;
    @Bind(R.id.spinnerProductSold)
    public Spinner spinnerProductSold;
    /**
     * Used here only to hide the keyboard in onResume. The contact number that is submitted is
     * read from textViewOwnerPhoneNumber instead.
     */
    @Bind(R.id.edtContactNumber)
    public EditText edtContactNumber;
    /**
     * Every text change in this box rebuilds the instrument-number spinner from the number typed.
     */
    @Bind(R.id.edtTotalNoofInstruments)
    public EditText edtTotalNoofInstruments;
    @Bind(R.id.spinnerInstrumentNumber)
    public Spinner spinnerInstrumentNumber;
    @Bind(R.id.spinnerTypeofInstrument)
    public Spinner spinnerTypeofInstrument;
    @Bind(R.id.btnLastVerificationDate)
    public Button btnLastVerificationDate;
    @Bind(R.id.spinnerDenomination)
    public Spinner spinnerDenomination;
    /**
     * Row holding the office/field choice. It is hidden for a fixed set of instrument type IDs,
     * chosen in populateInstrumentTypes.
     */
    @Bind(R.id.llCollectionPlace)
    public LinearLayout llCollectionPlace;
    /**
     * When checked, the flat fee and the type-131 fee use the denomination's office fee; otherwise
     * they use the field fee.
     */
    @Bind(R.id.radioOffice)
    public RadioButton radioOffice;
    /**
     * Shown only when the selected denomination has status 1. The number typed into edtHeadPiece
     * then scales the fee in calculateFee.
     */
    @Bind(R.id.llHeadPiece)
    public LinearLayout llHeadPiece;
    @Bind(R.id.txtHeadPiece)
    public TextView txtHeadPiece;
    @Bind(R.id.edtHeadPiece)
    public EditText edtHeadPiece;
    /**
     * Shows the integer fee computed by calculateFee. Submit parses this text back and sends it as
     * Fee.
     */
    @Bind(R.id.txtFeetobecollected)
    public TextView txtFeetobecollected;
    @Bind(R.id.fabButton)
    public FloatingActionButton floatingActionButton;
    @Bind(R.id.btnSubmit)
    public Button btnSubmit;
    @Bind(R.id.btnCompleteInspection)
    public Button btnCompleteInspection;
    @Bind(R.id.spinnerTehsil)
    public Spinner spinnerTehsil;
    @Bind(R.id.qrImg)
    public ImageView qrCode;
    @Bind(R.id.textViewDistrict)
    public TextView textViewDistrict;
    @Bind(R.id.lltextViewDistrict)
    public LinearLayout lltextViewDistrict;

    /**
     * These labels show the selected shop's details. Submit reads the shop data from them, not
     * from editable inputs.
     */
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
    @Bind(R.id.textViewOwnerPhoneNumber)
    public TextView textViewOwnerPhoneNumber;
    @Bind(R.id.textViewTehsil)
    public TextView textViewTehsil;

    /**
     * Per-unit fee set by calculateFee. It is reset to 0.0 whenever that calculation throws.
     */
    public double feeRate = 0.0;
    /**
     * Parsed from the quantity spinner's selected text. It keeps its previous value while nothing
     * is selected.
     */
    public int quantity = 0;
    public DatePickerDialog verificationDatePicker;
    /**
     * Holds the picked last verification date between openings of the date picker. It starts at
     * the current time.
     */
    public Calendar verificationCalendar = Calendar.getInstance();
    /**
     * Stays "0" until an AddRevenue reply supplies the server's revenueID. It is sent as RevenueID
     * and passed to the challan screen.
     */
    public String revenueId = "0";
    /**
     * Set only from the selected shop's tehsil ID. Submit sends 0 when it is null.
     */
    public NameIdInfo selectedTehsil;
    /**
     * Set only from the selected shop's unit ID through AppState.commercialUnits. Submit sends 0
     * when it is null.
     */
    public NameIdInfo selectedCommercialUnit;
    public ShopItem selectedShop;
    /**
     * Compared with R.string.role_type_district to choose between the fixed district from prefs
     * and the district spinner.
     */
    public String roleType = "";

    /**
     * setContentView and ButterKnife.bind must run before anything below, because every later step
     * reads the bound fields.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_revenue_collection_shop);
        ButterKnife.bind(this);

        AppUtils.setSpinnerTouchListener(this, this.spinnerTehsil);
        AppUtils.setSpinnerTouchListener(this, this.spinnerSelectCategoryofCommercialUnit);
        AppUtils.setSpinnerTouchListener(this, this.spinnerProductSold);
        AppUtils.setSpinnerTouchListener(this, this.spinnerInstrumentNumber);
        AppUtils.setSpinnerTouchListener(this, this.spinnerTypeofInstrument);
        AppUtils.setSpinnerTouchListener(this, this.spinnerDenomination);
        AppUtils.setSpinnerTouchListener(this, this.spinnerQuantity);

        // The tehsil and unit spinners are disabled. The tehsil and unit IDs that are submitted
        // come from the selected shop, not from these spinners.
        this.spinnerTehsil.setEnabled(false);
        this.spinnerSelectCategoryofCommercialUnit.setEnabled(false);

        // Raising the flag makes the first onResume after creation request the shop list.
        AppState.shouldReloadShops = true;

        PrefsHelper.getValue(this, getString(R.string.roleid));

        // The "" + prefix turns a missing pref into the text "null", so roleType is never null and
        // the equalsIgnoreCase calls below cannot throw.
        roleType = "" + PrefsHelper.getValue(this, getString(R.string.role_type));
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM | ActionBar.DISPLAY_SHOW_HOME);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setElevation(0);
        // setDisplayOptions(int) replaces every flag set above with DISPLAY_SHOW_CUSTOM alone, so
        // the bar shows only the custom title layout and its own back button.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.action_bar_title);

        TextView textViewTitle = getSupportActionBar().getCustomView().findViewById(R.id.txtTitle);
        try {
            textViewTitle.setText(getString(R.string.AddRevenueCollectionfromShopsFactoriesWeighbridgeandothers));
        } catch (Exception ignored) {
        }
        Button backButton = getSupportActionBar().getCustomView().findViewById(R.id.btnBack);

        // The custom bar's back button goes through onClick, which finishes the activity when the
        // click is not debounced.
        backButton.setOnClickListener(this);
        this.btnSubmit.setOnClickListener(this);
        this.btnCompleteInspection.setOnClickListener(this);
        this.qrCode.setOnClickListener(this);
        this.btnLastVerificationDate.setOnClickListener(this);

        // District-role users get their district name as fixed text and a tehsil list parsed from
        // the response JSON stored in prefs. All other users pick a district from a spinner
        // instead.
        if (roleType.equalsIgnoreCase(getString(R.string.role_type_district))) {
            this.textViewDistrict.setText(PrefsHelper.getValue(this, getString(R.string.districtname)));
            lltextViewDistrict.setVisibility(View.VISIBLE);
            llSpinnerDistrict.setVisibility(View.GONE);
            ArrayList<NameIdInfo> tehsils = AppState.parseTehsils(PrefsHelper.getValue(this, getString(R.string.response)));
            populateTehsils(tehsils);
        } else {
            lltextViewDistrict.setVisibility(View.GONE);
            llSpinnerDistrict.setVisibility(View.VISIBLE);
            ArrayList<NameIdInfo> districts = AppState.parseDistricts(PrefsHelper.getValue(this, getString(R.string.response)));
            try {
                // A prompt item with ID "0" goes first, followed by the parsed districts. If
                // parsing or setup throws, the spinner is left without an adapter.
                ArrayList<NameIdInfo> districtItems = new ArrayList();
                NameIdInfo district = new NameIdInfo();
                district.setId("0");
                district.setName("" + getString(R.string.SelectDistrict));
                districtItems.add(0, district);
                districtItems.addAll(districts);

                this.spinnerDistrict.setOnItemSelectedListener(new ShopNameIdSelectListener(this));

                ArrayAdapter<NameIdInfo> districtAdapter =
                        new ArrayAdapter(this, R.layout.spinner_prompt, districtItems);
                districtAdapter.setDropDownViewResource(R.layout.spinner_item);
                spinnerDistrict.setAdapter(districtAdapter);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        this.floatingActionButton.setOnClickListener(this);
        // The unit list gets the same prompt-first layout. Because the spinner is disabled, it
        // only displays values; selectedCommercialUnit is filled from the shop.
        ArrayList<NameIdInfo> unitCategories = AppState.commercialUnits;

        try {
            ArrayList unitItems = new ArrayList();
            NameIdInfo unit = new NameIdInfo();
            unit.setId("0");
            unit.setName("" + getString(R.string.select_Unit));
            unitItems.add(0, unit);
            unitItems.addAll(unitCategories);
            spinnerSelectCategoryofCommercialUnit.setOnItemSelectedListener(new NoOpItemSelectedListener());
            ArrayAdapter<NameIdInfo> unitAdapter =
                    new ArrayAdapter(this, R.layout.spinner_prompt, unitItems);
            unitAdapter.setDropDownViewResource(R.layout.spinner_item);
            spinnerSelectCategoryofCommercialUnit.setAdapter(unitAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
        populateProducts(AppState.products);

        // Every keystroke rebuilds the instrument-number list. Any exception from that rebuild is
        // swallowed, so typing never crashes the screen.
        this.edtTotalNoofInstruments.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                try {
                    populateInstrumentNumbers();
                } catch (Exception ignored) {

                }
            }
        });
        // Every change to the head-piece number recomputes the fee, including the programmatic
        // clear that happens in populateDenominations.
        this.edtHeadPiece.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                calculateFee();
            }
        });
        // Builds the first instrument-number list with a total of 0, because the count box is
        // still empty at this point.
        populateInstrumentNumbers();
        populateInstrumentTypes(AppState.scaleTypes);

        spinnerShop.setTitle(getString(R.string.SelectShop));

    }

    /**
     * Calendar fields 1, 2 and 5 are YEAR, MONTH (zero-based, as DatePicker reports it) and
     * DAY_OF_MONTH. The button text becomes the date formatted with the pattern from
     * R.string.MM_dd_yyyy in Locale.US, and submit sends that text as LastVerification.
     */
    public DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
            verificationCalendar.set(1, year);
            verificationCalendar.set(2, month);
            verificationCalendar.set(5, dayOfMonth);
            btnLastVerificationDate.setText(new SimpleDateFormat("" + getString(R.string.MM_dd_yyyy), Locale.US).format(verificationCalendar.getTime()));
        }
    };

    /**
     * Passing true hides the date label and button and clears the date text, so choosing Yes again
     * requires a new pick. Passing false shows them without restoring any earlier text. radioNo
     * passes true and radioYes passes false.
     */
    public final void setLastVerificationVisible(boolean b) {
        if (b) {
            ((TextView) findViewById(R.id.txtLastVerificationDate)).setVisibility(View.GONE);
            ((Button) findViewById(R.id.btnLastVerificationDate)).setVisibility(View.GONE);
            ((Button) findViewById(R.id.btnLastVerificationDate)).setText("");
        } else {
            ((TextView) findViewById(R.id.txtLastVerificationDate)).setVisibility(View.VISIBLE);
            ((Button) findViewById(R.id.btnLastVerificationDate)).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Asks for location permission on every resume. It requests the shop list only while
     * AppState.shouldReloadShops is set.
     */
    @Override
    public final void onResume() {
        super.onResume();
        showLocationPermissionDialog();
        AppUtils.hideKeyboard(this.edtContactNumber, this);
        if (AppState.shouldReloadShops) {
            // The flag is cleared before sending, so later resumes do not repeat the request until
            // some code raises the flag again.
            AppState.shouldReloadShops = false;
            // The district ID always comes from prefs here, even for roles that choose a district
            // with the spinner.
            String districtId = PrefsHelper.getValue(this, getString(R.string.districtid));
            String folderName = "api/WeightsMeasures/ShopList";
            String url = "" + folderName;
            ArrayList params = new ArrayList(1);
            params.add(new BasicNameValuePair("districtID", "" + districtId));

            // onServerResponse recognises the reply by comparing against this same path string.
            new ApiRequestTask(this, this, folderName, 3, getString(R.string.loading_data), params).execute(new String[]{url});
        }
    }

    /**
     * Location updates are stopped before the base class pause runs.
     */
    @Override
    public final void onPause() {
        stopLocationUpdates();
        super.onPause();
    }

    /**
     * Shows nothing for null or empty text, so callers can pass an optional message without
     * checking it first.
     */
    public final void showMessageIfNotEmpty(Context context, String str) {
        if (str != null) {
            if (!str.equalsIgnoreCase("")) {
                Toast.makeText(context, "" + str, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Puts a prompt with ID "0" ahead of the tehsils. A null list makes addAll throw, which is
     * swallowed and leaves the spinner unchanged.
     */
    public final void populateTehsils(ArrayList<NameIdInfo> tehsils) {
        try {
            ArrayList items = new ArrayList();
            NameIdInfo nameIdInfo = new NameIdInfo();
            nameIdInfo.setId("0");
            nameIdInfo.setName("" + getString(R.string.select_tehsil_hint));
            items.add(0, nameIdInfo);
            items.addAll(tehsils);
            this.spinnerTehsil.setOnItemSelectedListener(new NoOpTehsilSelectionListener());
            ArrayAdapter<NameIdInfo> arrayAdapter = new ArrayAdapter(this, R.layout.spinner_prompt, items);
            arrayAdapter.setDropDownViewResource(R.layout.spinner_item);
            this.spinnerTehsil.setAdapter(arrayAdapter);
        } catch (Exception ignored) {
        }
    }

    /**
     * Called from onCreate and again after a successful submit, where rebuilding the adapter puts
     * the spinner back on its prompt.
     */
    public final void populateProducts(ArrayList<NameIdInfo> products) {
        try {
            ArrayList items = new ArrayList();
            NameIdInfo nameIdInfo = new NameIdInfo();
            nameIdInfo.setId("0");
            nameIdInfo.setName("" + getString(R.string.SelectProduct));
            items.add(0, nameIdInfo);
            items.addAll(products);
            this.spinnerProductSold.setOnItemSelectedListener(new NoOpProductSelectionListener());
            ArrayAdapter<NameIdInfo> arrayAdapter =
                    new ArrayAdapter(this, R.layout.spinner_prompt, items);
            arrayAdapter.setDropDownViewResource(R.layout.spinner_item);
            this.spinnerProductSold.setAdapter(arrayAdapter);
        } catch (Exception ignored) {
        }
    }

    /**
     * Lists the shops behind a prompt ShopItem with ID 0. Choosing the prompt clears every detail
     * label, and choosing a real shop copies its details into them.
     */
    public final void populateShops(ArrayList<ShopItem> shops) {
        try {
            ArrayList items = new ArrayList();
            ShopItem shopItem = new ShopItem();
            shopItem.setId(0);
            shopItem.setShop("" + getString(R.string.select_shop_hint));
            items.add(0, shopItem);
            items.addAll(shops);


            this.spinnerShop.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }

                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                    selectedShop = (ShopItem) adapterView.getItemAtPosition(position);
                    try {
                        // Only real shops have an ID above 0, so this test separates them from the
                        // prompt.
                        if (selectedShop.getId() > 0) {

                            // The literal text "null" is treated as missing. A missing field keeps
                            // the previous shop's text; for example, a shop with no area still
                            // shows the last area displayed.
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
                            // The unit is looked up in AppState.commercialUnits. If the lookup
                            // yields null, getName throws, the catch swallows it, and the tehsil
                            // step below is skipped.
                            if (selectedShop.getUnitID() != null && selectedShop.getUnitID() > 0) {
                                selectedCommercialUnit = AppUtils.findNameIdInList(AppState.commercialUnits, "" + selectedShop.getUnitID());
                                textViewCommercialUnit.setText(selectedCommercialUnit.getName().toString());
                            }
                            // The tehsil name is resolved from its code through AppUtils.
                            // selectedTehsil changes only when the shop has a positive tehsil ID.
                            if (selectedShop.getTehsilID() != null && selectedShop.getTehsilID() > 0) {
                                selectedTehsil = AppUtils.findNameIdByCode(AddRevenueCollectionShopActivity.this, "" + selectedShop.getTehsilID());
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
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                }
            });


            ArrayAdapter<ShopItem> shopsAdapter =
                    new ArrayAdapter(this, R.layout.spinner_prompt, items);
            shopsAdapter.setDropDownViewResource(R.layout.spinner_item);
            this.spinnerShop.setAdapter(shopsAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the spinner's items with a one-item list holding only the given shop, so no other
     * shop can be chosen. The GetShop reply also disables the spinner.
     */
    public final void selectShop(ShopItem mShopItem) {
        try {
            ArrayList items = new ArrayList();


            items.add(0, mShopItem);

            // selectedShop is set at once, because the spinner's selection callback may only run
            // after layout.
            selectedShop = mShopItem;
            this.spinnerShop.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }

                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                    selectedShop = (ShopItem) adapterView.getItemAtPosition(position);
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
                                selectedTehsil = AppUtils.findNameIdByCode(AddRevenueCollectionShopActivity.this, "" + selectedShop.getTehsilID());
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
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                }
            });


            ArrayAdapter<ShopItem> shopAdapter =
                    new ArrayAdapter(this, R.layout.spinner_prompt, items);
            shopAdapter.setDropDownViewResource(R.layout.spinner_item);
            this.spinnerShop.setAdapter(shopAdapter);

            // The shop is the only item, so getPosition returns 0 and the spinner is set to it.
            // This fires the listener above, which fills the labels.
            int posId = shopAdapter.getPosition(mShopItem);
            if (posId != -1) {
                this.spinnerShop.setSelection(posId);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds the instrument numbers from the typed count. An empty or non-numeric count gives a
     * total of 0.
     */
    public final void populateInstrumentNumbers() {
        try {
            String string = getString(R.string.SelectInstrumentNo);
            int total = 0;
            try {
                total = Integer.parseInt(this.edtTotalNoofInstruments.getText().toString());
            } catch (Exception ignored) {
            }
            // Unlike the other spinners, this one uses the application context and the platform
            // dropdown layout for both views.
            ArrayList numbers = AppUtils.buildNumberedList(total, string);
            ArrayAdapter numberAdapter =
                    new ArrayAdapter(getApplicationContext(), android.R.layout.simple_spinner_dropdown_item, numbers);
            numberAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerInstrumentNumber.setAdapter(numberAdapter);
        } catch (Exception ignored) {
        }
    }

    /**
     * Lists the instrument types behind a prompt with ID "0". Selecting a type rebuilds the
     * denominations and shows or hides the office/field row.
     */
    public final void populateInstrumentTypes(ArrayList<ScaleTypesInfo> scaleTypes) {
        try {
            ArrayList items = new ArrayList();
            ScaleTypesInfo scaleTypesInfo = new ScaleTypesInfo();
            scaleTypesInfo.setId("0");
            scaleTypesInfo.setName("" + getString(R.string.SelectInstrumentType));
            items.add(0, scaleTypesInfo);
            items.addAll(scaleTypes);
            spinnerTypeofInstrument.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }

                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                    try {
                        ScaleTypesInfo scaleTypesInfo = (ScaleTypesInfo) adapterView.getItemAtPosition(position);
                        ArrayList<ScheduleXInfo> schedules = null;
                        try {
                            // The prompt's ID "0" parses to 0, so only schedules whose scale type
                            // ID is 0 would match it.
                            int typeId = Integer.parseInt(scaleTypesInfo.getId());
                            schedules = new ArrayList();

                            // Linear scan that keeps each schedule whose scale type ID equals the
                            // selected type ID.
                            for (int k = 0; k < AppState.scheduleList.size(); k++) {
                                if (typeId == ((ScheduleXInfo) AppState.scheduleList.get(k)).getScaleTypeID()) {
                                    schedules.add((ScheduleXInfo) AppState.scheduleList.get(k));
                                }
                            }
                        } catch (Exception ignored) {
                        }
                        // If parsing threw before the list was created, schedules is still null,
                        // and populateDenominations then offers only its prompt.
                        populateDenominations(schedules);

                        // The ID is read again from the spinner's current selection; when the
                        // event comes from this spinner, that is the same item as at the reported
                        // position.
                        ScaleTypesInfo scalesType = (ScaleTypesInfo) spinnerTypeofInstrument.getSelectedItem();
                        int scalesTypeId = 0;
                        try {
                            scalesTypeId = Integer.parseInt(scalesType.getId());
                        } catch (Exception ignored) {
                        }
                        // The listed type IDs hide the office/field row. Every other ID, including
                        // the prompt's 0 and an unparsable ID, shows it.
                        switch (scalesTypeId) {
                            case 10:
                            case 11:
                            case 14:
                            case 15:
                            case 17:
                            case 18:
                            case 19:
                            case 20:
                                llCollectionPlace.setVisibility(View.GONE);
                                break;
                            default:
                                llCollectionPlace.setVisibility(View.VISIBLE);
                                break;
                        }

                    } catch (Exception ignored) {
                    }
                }
            });
            ArrayAdapter scaleTypesAdapter =
                    new ArrayAdapter(this, R.layout.spinner_prompt, items);
            scaleTypesAdapter.setDropDownViewResource(R.layout.spinner_item);
            spinnerTypeofInstrument.setAdapter(scaleTypesAdapter);
        } catch (Exception ignored) {
        }
    }

    /**
     * Computes feeRate from the selected denomination, the office/field radio and the head-piece
     * number, then shows feeRate times quantity. Any exception, such as no denomination being
     * selected or a non-numeric quantity item, resets both values to 0, so the label shows 0.
     */
    public final void calculateFee() {
        boolean isOfficeChecked = this.radioOffice.isChecked();
        try {
            double feesInOffice;
            int gap;

            ScheduleXInfo obj = (ScheduleXInfo) this.spinnerDenomination.getSelectedItem();
            // With nothing selected, quantity keeps its previous value. A non-numeric item, such
            // as a prompt, throws here and leads to the reset in the catch.
            if (spinnerQuantity.getSelectedItem() != null) {
                quantity = Integer.parseInt((String) spinnerQuantity.getSelectedItem());

            }
            // Status 1 means the fee depends on the head-piece number. Any other status uses the
            // flat office or field fee.
            if (obj.getStatus() == 1) {
                llHeadPiece.setVisibility(View.VISIBLE);
                // An empty or non-numeric head-piece box counts as 0.
                int headPiece = 0;
                try {
                    headPiece = Integer.parseInt(edtHeadPiece.getText().toString());
                } catch (Exception ignored) {
                }
                // Only the label and hint change here. Denomination IDs that are not listed keep
                // whatever label was set last.
                switch (obj.getId()) {
                    case 104:
                        this.txtHeadPiece.setText(getString(R.string.Liters));
                        this.edtHeadPiece.setHint(getString(R.string.Liters));
                        this.txtHeadPiece.setText(getString(R.string.HeadPiece));
                        this.edtHeadPiece.setHint(getString(R.string.HeadPiece));
                        break;
                    case 114:
                    case 115:
                    case 116:
                        this.txtHeadPiece.setText(getString(R.string.HeadPiece));
                        this.edtHeadPiece.setHint(getString(R.string.HeadPiece));
                        break;
                    case 119:
                        this.txtHeadPiece.setText(getString(R.string.Meters));
                        this.edtHeadPiece.setHint(getString(R.string.Meters));
                        break;
                    case 131:
                        this.txtHeadPiece.setText(getString(R.string.Liters));
                        this.edtHeadPiece.setHint(getString(R.string.Liters));
                        break;
                    case 132:
                        this.txtHeadPiece.setText(getString(R.string.HeadFilling));
                        this.edtHeadPiece.setHint(getString(R.string.HeadFilling));
                        break;
                }
                // With a head piece of 0, or with a status-1 ID that is not listed below, feeRate
                // keeps the value it last held.
                if (headPiece > 0) {
                    switch (obj.getId()) {
                        case 104:
                            // Linear in the head piece: 3 pieces at an office fee of 200 give 600.
                            this.feeRate = (double) headPiece * obj.getFeesinOffice();
                            break;
                        case 114:
                        case 132:
                            // The first piece costs the office fee and each extra one adds 500: 3
                            // pieces at 1000 give 1000 + 2 * 500 = 2000.
                            this.feeRate = obj.getFeesinOffice() + (double) ((headPiece - 1) * 500);
                            break;
                        case 115:
                            // Each piece after the first costs the office fee, plus a base of
                            // 2000: 3 pieces at 1500 give 2 * 1500 + 2000 = 5000.
                            this.feeRate = ((double) (headPiece - 1)) * obj.getFeesinOffice() + 2000.0d;
                            break;
                        case 116:
                            // Same formula with a base of 5000: a single piece gives 0 * fee +
                            // 5000 = 5000.
                            this.feeRate = ((double) (headPiece - 1)) * obj.getFeesinOffice() + 5000.0d;
                            break;
                        case 119:
                            // 10 gives 50 and 15 gives 15 - 10 + 50 = 55. Values below 10 leave
                            // feeRate unchanged.
                            if (headPiece == 10) {
                                this.feeRate = 50.0d;
                            } else if (headPiece > 10) {
                                this.feeRate = (double) (headPiece - 10 + 50);
                            }
                            break;
                        case 131:
                            if (isOfficeChecked) {
                                feesInOffice = obj.getFeesinOffice();
                            } else {
                                feesInOffice = obj.getFeesinField();
                            }
                            // The office or field fee and the step size (100 in office, 150 in
                            // field) both follow the office radio.
                            gap = isOfficeChecked ? 100 : 150;
                            // Integer division counts only whole hundreds above 50. In office, 249
                            // gives (199 / 100) * 100 = 100 added; in field, 300 gives (250 / 100)
                            // * 150 = 300 added. Values below 50 leave feeRate unchanged.
                            if (headPiece == 50) {
                                this.feeRate = feesInOffice;
                            } else if (headPiece > 50) {
                                // each full 100 above the first 50 adds one step
                                this.feeRate = feesInOffice + (double) (((headPiece - 50) / 100) * gap);
                            }
                            break;
                    }
                }
            } else {
                // Flat case: the head-piece row is hidden and the fee is the denomination's office
                // or field fee.
                llHeadPiece.setVisibility(View.GONE);
                if (isOfficeChecked) {
                    this.feeRate = obj.getFeesinOffice();
                } else {
                    this.feeRate = obj.getFeesinField();
                }
            }
        } catch (Exception ignored) {
            this.feeRate = 0.0d;
            this.quantity = 0;
        }

        // The cast applies to feeRate alone, so 12.5 with quantity 4 shows 12 * 4 = 48. Submit
        // stores the unrounded 50.0 in AppState.amountValue.
        this.txtFeetobecollected.setText("" + ((int) feeRate * quantity));
    }

    /**
     * Lists the denominations behind a prompt with ID 0. A null or empty list leaves only the
     * prompt.
     */
    public final void populateDenominations(final ArrayList<ScheduleXInfo> denominations) {
        try {
            ArrayList items = new ArrayList();
            ScheduleXInfo scheduleXInfo = new ScheduleXInfo();
            scheduleXInfo.setId(0);
            scheduleXInfo.setDenomination("" + getString(R.string.Selectdenomination));
            items.add(0, scheduleXInfo);
            if (denominations != null && denominations.size() > 0) {
                items.addAll(denominations);
            }
            this.spinnerDenomination.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }

                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                    try {
                        // Clearing the head piece fires its text watcher, so calculateFee runs
                        // once before the quantity list below is rebuilt.
                        edtHeadPiece.setText("");
                        // A new quantity list is built on every denomination choice, which drops
                        // any earlier quantity selection.
                        ArrayList quantities = AppUtils.buildNumberedList(200, getString(R.string.SelectQuantity));
                        // The quantity spinner's listener is built with this activity, so a
                        // quantity choice can reach back into the screen.
                        spinnerQuantity.setOnItemSelectedListener(new ShopSelectedListener(AddRevenueCollectionShopActivity.this));
                        ArrayAdapter<ScheduleXInfo> arrayAdapter = new ArrayAdapter(getApplicationContext(), android.R.layout.simple_spinner_dropdown_item, quantities);
                        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spinnerQuantity.setAdapter(arrayAdapter);


                    } catch (Exception ignored) {

                    }
                }
            });
            ArrayAdapter<ScheduleXInfo> scheduleXInfoArrayAdapter =
                    new ArrayAdapter(this, R.layout.spinner_prompt, items);
            scheduleXInfoArrayAdapter.setDropDownViewResource(R.layout.spinner_item);
            this.spinnerDenomination.setAdapter(scheduleXInfoArrayAdapter);
        } catch (Exception ignored) {

        }
    }

    @Override
    public void onClick(View view) {
        // Ignores any click within 2000 ms of the last accepted one, timed through the shared
        // AppState.lastClickTime. For example, with the last accepted click at 10000 ms, a click
        // at 11500 ms is dropped.
        if (SystemClock.elapsedRealtime() - AppState.lastClickTime >= 2000) {
            AppState.lastClickTime = SystemClock.elapsedRealtime();
            AppUtils.hideKeyboard(view, this);
            // The checks are separate ifs, but a view has only one ID, so at most one branch acts.
            if (view.getId() == R.id.btnBack) {
                finish();
            }
            // Thanks to the short-circuit &&, the location check runs only when the submit button
            // was clicked.
            if (view.getId() == R.id.btnSubmit && AppUtils.checkLocationEnabled(this)) {
                // A coordinate of 0 or below is treated as not yet known, and the user is asked to
                // wait for location.
                if (AppState.latitude > 0.0d && AppState.longitude > 0.0d) {
                    // These AppState values are written before validation, so they change even
                    // when the form is rejected below.
                    AppState.selectedShop = selectedShop;
                    AppState.quantity = String.valueOf(quantity);
                    AppState.amountValue = String.valueOf(feeRate * (quantity));
                    // Chooses the district the same way as fetchShopByQr: from prefs for the
                    // district role, otherwise from the district spinner. Any failure leaves it
                    // empty.
                    String districtId = "";
                    try {
                        if (roleType.equalsIgnoreCase(getString(R.string.role_type_district))) {
                            districtId = PrefsHelper.getValue(this, getString(R.string.districtid));
                        } else {
                            districtId = ((NameIdInfo) spinnerDistrict.getSelectedItem()).getId();
                        }
                    } catch (Exception ignored) {
                    }
                    String shopName = "";
                    int shopId = 0;
                    try {
                        // The prompt item has ID 0, so an unchosen shop fails the first validation
                        // check.
                        ShopItem shopItem = (ShopItem) this.spinnerShop.getSelectedItem();
                        shopName = shopItem.getShop();
                        shopId = shopItem.getId();
                    } catch (Exception ignored) {
                    }

                    // A null selectedTehsil or a non-numeric ID makes parseInt or getId throw, and
                    // the value becomes 0.
                    int tehsilId;
                    try {
                        tehsilId = Integer.parseInt(selectedTehsil.getId());
                    } catch (Exception ignored) {
                        tehsilId = 0;
                    }

                    int unitId;
                    try {
                        unitId = Integer.parseInt(selectedCommercialUnit.getId());
                    } catch (Exception ignored) {
                        unitId = 0;
                    }
                    int productId;
                    try {
                        productId = Integer.parseInt(((NameIdInfo) this.spinnerProductSold.getSelectedItem()).getId());
                    } catch (Exception ignored) {
                        productId = 0;
                    }

                    // Area, bazaar, owner, CNIC and phone are read from the labels filled by shop
                    // selection.
                    String area = "";
                    try {
                        area = this.textViewArea.getText().toString();
                    } catch (Exception ignored) {
                    }

                    String bazaar;
                    try {

                        bazaar = this.textViewBazar.getText().toString();
                    } catch (Exception ignored) {
                        bazaar = "";
                    }

                    String ownerName = "";
                    try {
                        ownerName = this.textViewOwnerName.getText().toString();
                    } catch (Exception ignored) {
                    }

                    String cnic = "";
                    try {
                        cnic = this.textViewCNIC.getText().toString();
                    } catch (Exception ignored) {
                    }

                    String contactNumber;
                    try {
                        contactNumber = this.textViewOwnerPhoneNumber.getText().toString();
                    } catch (Exception ignored) {
                        contactNumber = "";
                    }

                    int totalInstruments;
                    try {
                        totalInstruments = Integer.parseInt(this.edtTotalNoofInstruments.getText().toString());
                    } catch (Exception ignored) {
                        totalInstruments = 0;
                    }

                    // The selected item's text must parse as an integer; a prompt or an empty list
                    // gives 0.
                    int instrumentNo;
                    try {
                        instrumentNo = Integer.parseInt(this.spinnerInstrumentNumber.getSelectedItem().toString());
                    } catch (Exception ignored) {
                        instrumentNo = 0;
                    }
                    int instrumentTypeId;
                    try {
                        // Saves the type name in AppState.scaleTypeName only when the type ID
                        // parsed.
                        ScaleTypesInfo scaleTypesInfo = (ScaleTypesInfo) this.spinnerTypeofInstrument.getSelectedItem();
                        instrumentTypeId = Integer.parseInt(scaleTypesInfo.getId());
                        try {
                            AppState.scaleTypeName = scaleTypesInfo.getName();
                        } catch (Exception ignored) {
                        }
                    } catch (Exception ignored) {
                        instrumentTypeId = 0;
                    }

                    // A checked Yes sends Verification 1 and also makes the last verification date
                    // required.
                    boolean isChecked = ((RadioButton) findViewById(R.id.radioYes)).isChecked();
                    String lastVerificationDate;
                    try {
                        lastVerificationDate = this.btnLastVerificationDate.getText().toString();
                    } catch (Exception ignored) {
                        lastVerificationDate = "";
                    }

                    // The prompt's denomination text equals R.string.Selectdenomination, and the
                    // check below relies on that to detect no choice.
                    String denomination;
                    try {
                        denomination = ((ScheduleXInfo) this.spinnerDenomination.getSelectedItem()).getDenomination();
                    } catch (Exception ignored) {
                        denomination = getString(R.string.Selectdenomination);
                    }
                    String selectedQuantity;
                    try {
                        selectedQuantity = (String) this.spinnerQuantity.getSelectedItem();
                    } catch (Exception ignored) {
                        selectedQuantity = getString(R.string.SelectQuantity);
                    }
                    // Fee is the integer shown on screen, so "48" becomes 48.0.
                    double fee = 0.0;
                    try {
                        fee = Double.parseDouble(this.txtFeetobecollected.getText().toString());
                    } catch (Exception ignored) {
                    }
                    boolean isChecked2 = ((RadioButton) findViewById(R.id.radioYes)).isChecked();
                    // Checks run in order and the first failure alone is shown. For example, a
                    // chosen shop with tehsil ID 0 reports the tehsil even when later fields are
                    // also blank.
                    String message;
                    if (shopId == 0) {
                        message = getString(R.string.please_select_shop);
                    } else if (tehsilId == 0) {
                        message = getString(R.string.please_select_tehsil);
                    } else {
                        if (area == null || area.equalsIgnoreCase("")) {
                            message = getString(R.string.please_enter_Area);
                        } else {
                            if (bazaar == null || bazaar.equalsIgnoreCase("")) {
                                message = getString(R.string.please_enter_Bazaar);
                            } else if (unitId == 0) {
                                message = getString(R.string.please_select_unit);
                            } else if (productId == 0) {
                                message = getString(R.string.please_select_product);
                            } else if (shopName == null || shopName.equalsIgnoreCase("")) {
                                message = getString(R.string.please_enter_NameofShopFactoryWeighbridge);
                            } else if (ownerName == null || ownerName.equalsIgnoreCase("")) {
                                message = getString(R.string.please_enter_NameofVendorOwnerManager);
                            } else if (contactNumber.equalsIgnoreCase("")) {
                                message = getString(R.string.empty_contact);

                            } else if (!AppUtils.validateMobileNumber(this, contactNumber).equalsIgnoreCase("")) {
                                message = AppUtils.validateMobileNumber(this, contactNumber);
                            } else if (cnic.equalsIgnoreCase("")) {
                                message = getString(R.string.empty_cnic);
                            } else if (totalInstruments == 0) {
                                message = getString(R.string.please_select_TotalInstruments);

                            } else if (instrumentNo == 0) {
                                message = getString(R.string.please_select_InstrumentNo);

                            } else if (instrumentTypeId == 0) {
                                message = getString(R.string.please_select_InstrumentType);

                            } else if (isChecked2 && (lastVerificationDate == null || lastVerificationDate.equalsIgnoreCase(""))) {
                                message = getString(R.string.please_select_LastVerificationDate);

                            } else if (denomination == null || denomination.equalsIgnoreCase(getString(R.string.Selectdenomination))) {
                                message = getString(R.string.Selectdenomination);
                            } else if ((selectedQuantity == null || selectedQuantity.equalsIgnoreCase(getString(R.string.SelectQuantity)))) {
                                message = getString(R.string.SelectQuantity);
                            } else {
                                message = "";
                            }
                        }

                    }
                    if (!message.equalsIgnoreCase("")) {
                        Toast.makeText(this, "" + message, Toast.LENGTH_SHORT).show();
                    } else if (AppUtils.isNetworkConnected(this)) {
                        String folderName = "api/WeightsMeasures/AddRevenue";
                        String url = "" + folderName;
                        ArrayList params = new ArrayList(2);
                        // RevenueID is "0" on the first submit from this screen.
                        params.add(new BasicNameValuePair("RevenueID", "" + revenueId));
                        params.add(new BasicNameValuePair("DistrictID", "" + districtId));
                        params.add(new BasicNameValuePair("TehsilID", "" + tehsilId));
                        params.add(new BasicNameValuePair("Bazaar", "" + bazaar));
                        params.add(new BasicNameValuePair("Area", "" + area));
                        params.add(new BasicNameValuePair("shopId", "" + shopId));
                        params.add(new BasicNameValuePair("Shop", "" + shopName));
                        params.add(new BasicNameValuePair("CNIC", "" + cnic));
                        params.add(new BasicNameValuePair("OwnerName", "" + ownerName));
                        params.add(new BasicNameValuePair("ContactNumber", "" + contactNumber));
                        params.add(new BasicNameValuePair("UnitID", "" + unitId));
                        params.add(new BasicNameValuePair("ProductID", "" + productId));
                        // The user ID comes from prefs. Latitude and longitude come from AppState,
                        // and both were checked to be positive above.
                        params.add(new BasicNameValuePair("userID", PrefsHelper.getValue(this, getString(R.string.userID))));
                        params.add(new BasicNameValuePair("Latitude", "" + AppState.latitude));
                        params.add(new BasicNameValuePair("Longitude", "" + AppState.longitude));
                        params.add(new BasicNameValuePair("TotalScales", "" + totalInstruments));
                        params.add(new BasicNameValuePair("ScaleNo", "" + instrumentNo));
                        params.add(new BasicNameValuePair("ScaleType", "" + instrumentTypeId));
                        // Verification is 1 for Yes and 0 otherwise.
                        params.add(new BasicNameValuePair("Verification", "" + (isChecked ? 1 : 0)));
                        params.add(new BasicNameValuePair("LastVerification", "" + lastVerificationDate));
                        params.add(new BasicNameValuePair("Fee", "" + fee));
                        params.add(new BasicNameValuePair("Denomination", "" + denomination));
                        params.add(new BasicNameValuePair("Quantity", "" + selectedQuantity));
                        new ApiRequestTask(this, this, folderName, 3, getString(R.string.submitting), params).execute(new String[]{url});
                    } else {
                        Toast.makeText(this, "" + getString(R.string.net_fail_message), Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Toast.makeText(this, getString(R.string.enable_location_wait_message), Toast.LENGTH_SHORT).show();
                }
            }
            // Opens AddShopActivity.
            if (view.getId() == R.id.fabButton) {

                startActivity(new Intent(this, AddShopActivity.class));

            }

            // Requires location and positive coordinates, then opens the challan with the current
            // revenueId, which may still be "0", and closes this screen.
            if (view.getId() == R.id.btnCompleteInspection && AppUtils.checkLocationEnabled(this)) {
                if (AppState.latitude <= 0.0d) {
                    Toast.makeText(this, "" + getString(R.string.enable_location_wait_message), Toast.LENGTH_SHORT).show();
                } else if (AppState.longitude <= 0.0d) {
                    Toast.makeText(this, "" + getString(R.string.enable_location_wait_message), Toast.LENGTH_SHORT).show();
                } else {
                    Intent mIntent = new Intent(this, AddRevenueCollectionShopChallanActivity.class);
                    mIntent.putExtra("revenueID", revenueId);
                    startActivity(mIntent);
                    finish();
                }
            }

            // On API 23 to 32 this asks for storage and camera permissions; on 33 and above it
            // asks for media images and camera. It asks only when one of them is missing, and the
            // reply arrives with request code 123.
            if (view.getId() == R.id.btnImagePremises) {
                if (Build.VERSION.SDK_INT >= 23) {
                    if (Build.VERSION.SDK_INT < 33) {
                        if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != 0 ||
                                checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, 123);
                        }
                    } else if (checkSelfPermission(Manifest.permission.READ_MEDIA_IMAGES) != 0 ||
                            checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        requestPermissions(new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA}, 123);
                    }
                }
            }
            // Opens at the date held in verificationCalendar. It cannot be cancelled by back or
            // outside touch, and no date after now can be picked.
            if (view.getId() == R.id.btnLastVerificationDate) {
                verificationDatePicker = new DatePickerDialog(this, R.style.TransparentDatePickerDialogTheme, this.dateSetListener, this.verificationCalendar.get(1), this.verificationCalendar.get(2), this.verificationCalendar.get(5));
                verificationDatePicker.setOnCancelListener(cancelListener);
                verificationDatePicker.setCancelable(false);
                this.verificationDatePicker.getDatePicker().setMaxDate(System.currentTimeMillis());
                verificationDatePicker.setOnShowListener(new NoOpDialogShowListener());
                this.verificationDatePicker.show();

            }
            // The QR scanner replies with request code 1009, which onActivityResult handles.
            if (view.getId() == R.id.qrImg) {
                startActivityForResult(new Intent(this, ScanQRActivity.class), 1009);
            }
        }
    }

    /**
     * Attached to the verification date picker. A cancel leaves the calendar and the button text
     * as they were.
     */
    public NoOpCancelListener cancelListener = new NoOpCancelListener();

    /**
     * Item 1 starts the camera and writes its output to imageUri, with the result coming back
     * under code 100. Item 2 opens the gallery under code 300. Other items fall through to the
     * base class.
     */
    @Override
    public final boolean onContextItemSelected(MenuItem menuItem) {
        Intent intent;
        switch (menuItem.getItemId()) {
            case 1:
                intent = new Intent("android.media.action.IMAGE_CAPTURE");
                File root = FileStorage.getImageDirectory(this);
                if (!root.exists()) {
                    root.mkdirs();
                }
                File sdImageMainDirectory = new File(FileStorage.getImagePath(this));
                // From API 24 the camera gets a FileProvider content Uri for a new image file.
                // Older versions get a plain file Uri for the storage path.
                if (Build.VERSION.SDK_INT >= 24) {
                    imageUri = FileProvider.getUriForFile(this, AppUtils.getFileProviderAuthority(this), AppUtils.createImageFile(this));
                } else {
                    imageUri = Uri.fromFile(sdImageMainDirectory);
                }
                intent.putExtra("return-data", true);
                intent.putExtra("output", imageUri);
                AppUtils.enableStrictMode();
                startActivityForResult(intent, 100);

                break;
            case 2:
                intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

                startActivityForResult(intent, 300);
                break;
            default:
                break;
        }
        return super.onContextItemSelected(menuItem);
    }

    /**
     * Adds Take Photo with ID 1 and Cancel with ID 3. ID 3 falls into the default branch of
     * onContextItemSelected.
     */
    @Override
    public final void onCreateContextMenu(ContextMenu contextMenu, View view, ContextMenu.ContextMenuInfo contextMenuInfo) {
        contextMenu.add(0, 1, 0, "Take Photo");
        contextMenu.add(0, 3, 0, "Cancel");
    }

    /**
     * Camera output target, or the image picked from the gallery.
     */
    public Uri imageUri;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        String picturePath;
        super.onActivityResult(requestCode, resultCode, intent);
        // A photo that was taken opens ShopReceiptActivity and closes this screen. Result 0 is
        // RESULT_CANCELED; any other code is reported as a failure.
        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                intent = new Intent(this, ShopReceiptActivity.class);

                startActivity(intent);
                finish();

            } else if (resultCode == 0) {
                showMessageIfNotEmpty(this, getString(R.string.cancelled_image_capture));
            } else {
                showMessageIfNotEmpty(this, getString(R.string.failed_image_capture));
            }
        } else if (requestCode == 300 && resultCode == RESULT_OK && intent != null) {
            Uri selectedImage = intent.getData();
            String[] filePathColumn = new String[]{"_data"};
            Cursor cursor = getContentResolver().query(selectedImage, filePathColumn, null, null, null);
            cursor.moveToFirst();
            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
            // A missing column (index -1) or a query with no rows gives a null path, and the
            // content Uri from the picker is kept.
            picturePath = columnIndex >= 0 && cursor.getCount() > 0 ? cursor.getString(columnIndex) : null;
            imageUri = picturePath == null ? selectedImage : Uri.parse(new File(picturePath).toString());
            cursor.close();
        } else if (requestCode == 1009 && resultCode == RESULT_OK && intent != null) {
            try {
                if (intent.hasExtra("petrolPump")) {
                    String shopID = intent.getStringExtra("petrolPump");
                    if (shopID != null) {
                        if (!shopID.equals("")) {
                            fetchShopByQr(shopID);
                        }
                    }

                }
            } catch (NumberFormatException | NullPointerException ex) {
                Toast.makeText(this, "No data found against this QR Code.", Toast.LENGTH_SHORT).show();
                ex.printStackTrace();
            }
        }
    }

    /**
     * Requests one shop by ID, scoped to the chosen district. If no district is available, the
     * district is sent empty; with the spinner still on its prompt, "0" is sent.
     */
    public final void fetchShopByQr(String shopID) {
        String url;
        String districtID = "";
        try {
            if (roleType.equalsIgnoreCase(getString(R.string.role_type_district))) {
                districtID = PrefsHelper.getValue(this, getString(R.string.districtid));
            } else {
                districtID = ((NameIdInfo) spinnerDistrict.getSelectedItem()).getId();
            }
        } catch (Exception e) {
            e.printStackTrace();
            districtID = "";
        }

        if (AppUtils.isNetworkConnected(this)) {
            String folderName = "api/WeightsMeasures/GetShop";
            url = "" + folderName;
            ArrayList params = new ArrayList(1);
            params.add(new BasicNameValuePair("districtID", "" + districtID));
            params.add(new BasicNameValuePair("ShopID", "" + shopID));
            new ApiRequestTask(this, this, folderName, 3, getString(R.string.submitting), params).execute(new String[]{url});
        } else {
            Toast.makeText(this, "" + getString(R.string.net_fail_message), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Only a newly checked button acts. Office and field recompute the fee, No hides the
     * verification date, and Yes shows it.
     */
    public void onRadioButtonClicked(View view) {
        boolean isSelected = ((RadioButton) view).isChecked();
        switch (view.getId()) {
            case R.id.radioField:
            case R.id.radioOffice:
                if (isSelected)
                    calculateFee();
                return;
            case R.id.radioNo:
                if (isSelected)
                    setLastVerificationVisible(true);
                return;
            case R.id.radioYes:
                if (isSelected)
                    setLastVerificationVisible(false);
                return;
            default:
                return;
        }
    }

    /**
     * All three permissions start as granted, so a permission missing from the request counts as
     * granted. On API 33 and above the request carries only media images and camera, so among
     * these checks only a denied camera shows the alert. Any checked denial shows an alert that
     * finishes the screen.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 123) {
            HashMap<String, Integer> permissionResultMap = new HashMap();
            permissionResultMap.put(Manifest.permission.CAMERA, PackageManager.PERMISSION_GRANTED);
            permissionResultMap.put(Manifest.permission.READ_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
            permissionResultMap.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
            for (int index = 0; index < permissions.length; index++) {
                permissionResultMap.put(permissions[index], grantResults[index]);
            }
            if (permissionResultMap.get(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED || permissionResultMap.get(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || permissionResultMap.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                AppUtils.showAlertAndFinish(getString(R.string.permission_denied_message), this, false);
            }
        }
    }


    /**
     * Handles every ApiRequestTask reply. A failure is shown once and stops there; a success goes
     * to the handler that matches the request path.
     */
    @Override
    public final void onServerResponse(String response, String url) {
        ServerResponse serverResponse = AppState.parseServerResponse(response);
        // A reply that is unparsable or has status false shows the server's message, or the
        // network-failure text when that message is missing or empty.
        if (serverResponse == null || !serverResponse.getStatus()) {
            String message;
            if (serverResponse != null) {
                if (serverResponse.getStatus() || serverResponse.getMessage() == null) {
                    message = "";
                } else {
                    message = serverResponse.getMessage();
                    if (message.equalsIgnoreCase("")) {
                        message = getString(R.string.net_fail_message);
                    }
                }
            } else {
                message = "";
            }
            if (message == null || message.equalsIgnoreCase("")) {
                message = getString(R.string.net_fail_message);
            }

            AppUtils.showSimpleAlert(this, message);
            return;
        }

        // An empty or missing shop list leaves the shop spinner as it was.
        if (Objects.equals(url, "api/WeightsMeasures/ShopList")) {
            if (serverResponse.getStatus()) {
                try {
                    ShopListResponse shopListResponse = new JsonConverter().fromJson(response, ShopListResponse.class);
                    if (shopListResponse.getPetrolPumps() != null) {
                        if (shopListResponse.getPetrolPumps().size() > 0) {
                            populateShops((ArrayList) shopListResponse.getPetrolPumps());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                AppUtils.showAlert(this, serverResponse.getMessage());
            }
        }

        // Takes the first shop of the reply, locks the spinner to it through selectShop, and fills
        // the labels here too, so they are set even before the spinner's callback runs.
        if (Objects.equals(url, "api/WeightsMeasures/GetShop")) {
            if (serverResponse.getStatus()) {
                try {
                    ShopListResponse shopListResponse = new JsonConverter().fromJson(response, ShopListResponse.class);
                    if (shopListResponse.getPetrolPumps() != null) {
                        if (shopListResponse.getPetrolPumps().size() > 0) {
                            selectedShop = (ShopItem) shopListResponse.getPetrolPumps().get(0);
                            if (selectedShop.getId() > 0) {
                                spinnerShop.setEnabled(false);


                                selectShop((ShopItem) shopListResponse.getPetrolPumps().get(0));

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
                                    selectedTehsil = AppUtils.findNameIdByCode(AddRevenueCollectionShopActivity.this, "" + selectedShop.getTehsilID());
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
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                AppUtils.showAlert(this, serverResponse.getMessage());
            }
        }

        // Handles the submit reply: shows the server message, stores the new revenue ID, resets
        // the instrument inputs, then opens the challan for that ID and closes this screen.
        if (url == "api/WeightsMeasures/AddRevenue") {
            Toast.makeText(this, "" + serverResponse.getMessage(), Toast.LENGTH_SHORT).show();
            try {
                JSONObject jsonObject = new JSONObject(response);
                // If the reply has no revenueID, getString throws, the catch swallows it, and the
                // screen stays open without opening the challan.
                revenueId = jsonObject.getString("revenueID");
                // reset fields
                populateInstrumentTypes(AppState.scaleTypes);
                populateInstrumentNumbers();
                populateProducts(AppState.products);
                ((RadioButton) findViewById(R.id.radioYes)).setChecked(true);
                radioOffice.setChecked(true);
                setLastVerificationVisible(false);
                edtTotalNoofInstruments.setText("");
                btnLastVerificationDate.setText("");
                ((TextView) findViewById(R.id.txtLastVerificationDate)).setVisibility(View.VISIBLE);
                btnLastVerificationDate.setVisibility(View.VISIBLE);

                // show challan
                Intent mIntent = new Intent(this, AddRevenueCollectionShopChallanActivity.class);
                mIntent.putExtra("revenueID", revenueId);
                startActivity(mIntent);
                finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
