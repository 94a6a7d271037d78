/*
 * Lets a user choose a petrol pump through district, tehsil and pump spinners or by scanning a QR
 * code, shows the pump's details, derives the fee from the count of verified nozzles, attaches a
 * receipt image and submits a revenue record. onCreate binds the views and fills either the tehsil
 * spinner or the district spinner, depending on the stored role; choosing a tehsil loads that
 * tehsil's pumps. The QR path sets selectedPetrolPump before it rebuilds the nozzle spinner from
 * that pump's nozzle count. The receipt button checks permissions and opens a context menu, and
 * the image result ends up in challanImagePath. Submit validates the form, builds a JSON payload
 * and shows a dialog whose two buttons send it; onServerResponse then passes the result to the
 * receipt screen through AppState.
 */
package com.valletia.pricemagistrate.activities.petroluminspection;

import androidx.appcompat.app.ActionBar;
import storage.FileStorage;

import android.Manifest;
import android.app.AlertDialog;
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valletia.pricemagistrate.Keys;
import com.valletia.pricemagistrate.R;
import com.valletia.pricemagistrate.activities.BaseActivity;
import com.valletia.pricemagistrate.activities.scanQR.ScanQRActivity;
import com.valletia.pricemagistrate.model.NameIdInfo;
import com.valletia.pricemagistrate.model.PetrolpumpInfo;
import com.valletia.pricemagistrate.model.ServerResponse;
import com.valletia.pricemagistrate.model.petrolpumplist.UnsentResponseInfo;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import app.helpers.AppUtils;
import app.helpers.PrefsHelper;
import app.database.PriceMagistrateDatabaseHelper;
import app.petrol.listeners.PetrolPumpSelectListener2;
import app.petrol.listeners.RevenuePumpSelectListener;
import app.petrol.listeners.SubmitRevenueClickListener;
import app.petrol.listeners.SubmitRevenueOfflineClickListener;

import storage.DatabaseHelper;

import callbacks.ServerResponseListener;

import state.AppState;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import org.json.JSONObject;

import com.google.gson.Gson;

/**
 * Serves as its own click listener for the back, submit, receipt and QR views, and as the
 * ServerResponseListener that handles the response for the AddRevenue_Offline path.
 */
public class AddRevenueCollectionPetrolPumpActivity extends BaseActivity implements View.OnClickListener, ServerResponseListener {
    /**
     * Read from preferences in onCreate. Comparing it with the district role string decides
     * whether the district is fixed from preferences or chosen in a spinner, both at startup and
     * at submit.
     */
    public String roleType = "";
    /**
     * Holds the target of a camera capture or a gallery pick. saveReceiptImage loads from it, so
     * it must be set before a successful image result is handled.
     */
    public Uri receiptImageUri;
    @Bind(R.id.btnImageReceipt)
    public Button btnImageReceipt;
    @Bind(R.id.btnSubmit)
    public Button btnSubmit;
    @Bind(R.id.imageReceipt)
    public ImageView imageReceipt;
    @Bind(R.id.edtNoofNozzlesNotVerified)
    public TextView edtNoofNozzlesNotVerified;
    @Bind(R.id.txtReasonforNotVerification)
    public TextView txtReasonforNotVerification;
    @Bind(R.id.edtReasonforNotVerification)
    public EditText edtReasonforNotVerification;
    @Bind(R.id.txtFeetobecollected)
    public TextView txtFeetobecollected;
    @Bind(R.id.edtFeetobecollected)
    public TextView edtFeetobecollected;
    @Bind(R.id.textViewDistrict)
    public TextView textViewDistrict;
    @Bind(R.id.qrImg)
    public ImageView qrCode;

    @Bind(R.id.lltextViewDistrict)
    public LinearLayout lltextViewDistrict;
    @Bind(R.id.llSpinnerDistrict)
    public LinearLayout llSpinnerDistrict;
    @Bind(R.id.spinnerDistrict)
    public Spinner spinnerDistrict;
    @Bind(R.id.spinnerTehsil)
    public Spinner spinnerTehsil;
    @Bind(R.id.spinnerPetrolPumps)
    public SearchableSpinner spinnerPetrolPumps;
    @Bind(R.id.textViewNameofPetrolPump)
    public TextView textViewNameofPetrolPump;
    @Bind(R.id.textViewAddress)
    public TextView textViewAddress;
    @Bind(R.id.textViewNameofOilCompany)
    public TextView textViewNameofOilCompany;
    @Bind(R.id.textViewNameofManagerOwner)
    public TextView textViewNameofManagerOwner;
    @Bind(R.id.textViewOwnerPhoneNumber)
    public TextView textViewOwnerPhoneNumber;
    @Bind(R.id.textViewNoofNozzles)
    public TextView textViewNoofNozzles;
    @Bind(R.id.textViewLastVerification)
    public TextView textViewLastVerification;

    @Bind(R.id.textViewCNIC)
    public TextView textViewCNIC;

    @Bind(R.id.spinnerNoofNozzlesVerified)
    public Spinner spinnerNoofNozzlesVerified;

    /**
     * Set by setupPetrolPumpSpinner and by that spinner's item listener. setupNozzleSpinner reads
     * its nozzle count, and a successful submission copies it to AppState.
     */
    public PetrolpumpInfo selectedPetrolPump;
    /**
     * Text of the chosen entry in the nozzle spinner, stored on each selection and passed on as
     * AppState.noOfNozzles.
     */
    public String selectedNozzleLabel;
    /**
     * Filled in onCreate only for the district role; for other roles it is still null when it is
     * copied to AppState.
     */
    public String districtName;
    /**
     * Set to 1 when the receipt button is tapped; saveReceiptImage acts only while it equals 1.
     */
    public int imageCaptureMode;
    /**
     * Empty until an image result is loaded. While it is null or empty, submit refuses with the
     * attach-challan message; its value is sent as ChallanImage.
     */
    public String challanImagePath = "";
    public static final int DEFAULT_POSITION = 0;


    @Override
    public void onClick(View v) {
        // The branches are separate ifs rather than else-ifs, but each tests a different view id,
        // so at most one runs per tap.
        if (v.getId() == R.id.btnBack) {
            // A tap within 1000 ms of AppState.lastClickTime is ignored. The receipt and QR
            // branches use the same timestamp, so a tap on one can block a quick tap on another.
            if (SystemClock.elapsedRealtime() - AppState.lastClickTime < 1000) {
                return;
            }
            AppState.lastClickTime = SystemClock.elapsedRealtime();

            AppUtils.hideKeyboard(v, this);
            finish();
        }
        if (v.getId() == R.id.btnSubmit) {
            // With no network the submit tap does nothing. Both stored coordinates must also be
            // above zero before any field is read.
            if (AppUtils.isNetworkConnected(this)) {
                if (AppState.latitude > 0.0 && AppState.longitude > 0.0) {
                    String message = "";

                    // This message is set first, but the checks below overwrite it, so the challan
                    // prompt appears only after the tehsil, pump, phone, CNIC and nozzle checks
                    // all pass.
                    if (challanImagePath == null || challanImagePath.equalsIgnoreCase("")) {
                        message = getString(R.string.Please_attach_challan_image);
                    }
                    String districtId = "";
                    int tehsilId = 0;
                    int petrolPumpId = 0;
                    String CNIC = "";
                    String ownerPhoneStr = "";
                    // The district role uses the district id stored in preferences. Other roles
                    // take the id of the selected district spinner item, and the id stays an empty
                    // string if that read fails.
                    if (roleType.equalsIgnoreCase(getString(R.string.role_type_district))) {
                        try {
                            districtId = PrefsHelper.getString(this, getString(R.string.districtid));
                        } catch (Exception ignored) {
                        }
                    } else {
                        try {
                            districtId = ((NameIdInfo) spinnerDistrict.getSelectedItem()).getId();
                        } catch (Exception ignored) {
                        }
                    }
                    try {
                        // Each field is read in its own try, so a failed read leaves only that
                        // value at its default (0 or an empty string) and submission goes on. For
                        // example, a non-numeric tehsil id leaves tehsilId at 0.
                        tehsilId = Integer.parseInt(((NameIdInfo) spinnerTehsil.getSelectedItem()).getId());
                    } catch (Exception ignored) {
                    }
                    // The tehsil id is also kept as a string for validation below, where null,
                    // empty or "0" (the id of the header entry) all count as no tehsil chosen.
                    String id = spinnerTehsil.getSelectedItem() == null ? null : ((NameIdInfo) spinnerTehsil.getSelectedItem()).getId();
                    try {
                        CNIC = textViewCNIC.getText().toString();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        ownerPhoneStr = textViewOwnerPhoneNumber.getText().toString();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        // A pump id of 0 comes either from the header entry or from a failed read,
                        // and the check below rejects both.
                        petrolPumpId = ((PetrolpumpInfo) spinnerPetrolPumps.getSelectedItem()).getPetrolPumpId();
                    } catch (Exception ignored) {
                    }
                    int nozzlesVerified = 0;
                    try {
                        // A spinner entry that does not parse as an integer leaves the verified
                        // count at 0, and that blocks submission.
                        nozzlesVerified = Integer.parseInt(spinnerNoofNozzlesVerified.getSelectedItem().toString());
                    } catch (Exception ignored) {
                    }
                    int nozzlesNonVerified = 0;
                    try {
                        nozzlesNonVerified = Integer.parseInt(edtNoofNozzlesNotVerified.getText().toString());
                    } catch (Exception ignored) {
                    }
                    String reason = "";
                    try {
                        reason = edtReasonforNotVerification.getText().toString();
                    } catch (Exception ignored) {
                    }
                    String fee = "";
                    try {
                        fee = edtFeetobecollected.getText().toString();
                    } catch (Exception ignored) {
                    }

                    // The checks run in this order and only the first failure is reported: tehsil,
                    // then pump, then a phone that is empty or the literal text null, then the
                    // phone format from AppUtils.validateMobileNumber, then a CNIC that is empty
                    // or the literal text null, then verified nozzles.
                    if (id == null || id.equalsIgnoreCase("") || id.equalsIgnoreCase("0")) {
                        message = getString(R.string.please_select_tehsil);
                    } else if (petrolPumpId == 0) {
                        message = getString(R.string.please_select_PetrolPump);
                    } else if (ownerPhoneStr.equals("null") || ownerPhoneStr.equalsIgnoreCase("")) {
                        message = getString(R.string.empty_contact);
                    } else if (!AppUtils.validateMobileNumber(this, ownerPhoneStr).equalsIgnoreCase(""))
                        message = AppUtils.validateMobileNumber(this, ownerPhoneStr);
                    else if (CNIC.equals("null") || CNIC.equalsIgnoreCase("")) {
                        message = getString(R.string.empty_cnic);
                    } else {
                        if (nozzlesVerified == 0) {
                            message = getString(R.string.please_select_nozzles_verified);
                        }
                    }
                    if (message.equalsIgnoreCase("")) {
                        final String url = Keys.url() + "api/PetrolPump/AddRevenue_Offline";
                        String formattedTimeStamp = AppUtils.getCurrentTimestamp(this);
                        final JSONObject jsnobject = new JSONObject();
                        // Every value is sent as a string, built by joining it to an empty string,
                        // and OS is always 1. If any put fails, the exception is only logged and
                        // the dialog still opens with the fields added so far.
                        try {
                            jsnobject.put("PetrolPumpID", "" + petrolPumpId);
                            jsnobject.put("DistrictID", "" + districtId);
                            jsnobject.put("TehsilID", "" + tehsilId);
                            jsnobject.put("NozzlesVerified", "" + nozzlesVerified);
                            jsnobject.put("NozzlesNonVerified", "" + nozzlesNonVerified);
                            jsnobject.put("Reason", "" + reason);
                            jsnobject.put("Fee", "" + fee);
                            jsnobject.put("userID", PrefsHelper.getString(AddRevenueCollectionPetrolPumpActivity.this, getString(R.string.userID)));
                            jsnobject.put("Latitude", "" + AppState.latitude);
                            jsnobject.put("Longitude", "" + AppState.longitude);
                            jsnobject.put("ActualDateTime", formattedTimeStamp);
                            jsnobject.put("OS", "" + 1);
                            jsnobject.put("ChallanImage", challanImagePath);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Nothing is sent on this tap. The dialog's two buttons each get the same
                        // payload, URL and dialog: one through SubmitRevenueOfflineClickListener
                        // and the other through SubmitRevenueClickListener, so the button pressed
                        // decides which listener sends it.
                        final AlertDialog.Builder mBuilder = new AlertDialog.Builder(this);
                        View mView = getLayoutInflater().inflate(R.layout.alert_dialog_layout, null);
                        mBuilder.setView(mView);
                        final AlertDialog alertDialog = mBuilder.create();
                        Button mIndividual = (Button) mView.findViewById(R.id.btnIndividual);
                        mIndividual.setOnClickListener(new SubmitRevenueOfflineClickListener(this, jsnobject, url, alertDialog));

                        Button mClab = (Button) mView.findViewById(R.id.btnClub);
                        mClab.setOnClickListener(new SubmitRevenueClickListener(this, jsnobject, url, alertDialog));

                        alertDialog.show();
                    } else {
                        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
                    }


                } else {
                    Toast.makeText(this, getString(R.string.enable_location_wait_message), Toast.LENGTH_SHORT).show();
                }

            }
        }
        if (v.getId() == R.id.btnImageReceipt) {
            if (SystemClock.elapsedRealtime() - AppState.lastClickTime < 1000) {
                return;
            }
            AppState.lastClickTime = SystemClock.elapsedRealtime();

            AppUtils.hideKeyboard(v, this);
            // Marks the next image result as a receipt image, so saveReceiptImage will load it.
            imageCaptureMode = 1;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // From API 33 the code checks the media-image and camera permissions. Below that
                // it checks write-storage and camera but also requests read-storage. Both cases
                // use request code 123, which onRequestPermissionsResult handles; below API 23
                // there is no runtime check.
                if (Build.VERSION.SDK_INT >= 33) {
                    if (checkSelfPermission(Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED || checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        requestPermissions(new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA}, 123);
                    } else {
                        showImageOptions();
                    }
                } else {
                    if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, 123);
                    } else {
                        showImageOptions();
                    }
                }
            } else {
                showImageOptions();
            }

        }
        if (v.getId() == R.id.qrImg) {
            if (SystemClock.elapsedRealtime() - AppState.lastClickTime < 1000) {
                return;
            }
            AppState.lastClickTime = SystemClock.elapsedRealtime();

            AppUtils.hideKeyboard(v, this);
            // Request code 1009 sends the scan result to the QR branch of onActivityResult.
            startActivityForResult(new Intent(this, ScanQRActivity.class), 1009);
        }
    }


    /**
     * Registers the receipt button for a context menu and opens it at once, showing the entries
     * built in onCreateContextMenu.
     */
    public final void showImageOptions() {
        registerForContextMenu(btnImageReceipt);
        openContextMenu(btnImageReceipt);
    }

    @Override
    public final boolean onContextItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // Item 1 starts a camera capture into receiptImageUri with request code 100. Item 2 opens
        // the gallery picker with request code 300. Any other id only reaches the superclass.
        if (itemId == 1) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

            File dirs = FileStorage.getImageDirectory(this);
            if (!dirs.exists())
                dirs.mkdirs();

            File file = new File(FileStorage.getImagePath(this));
            // From API 24 the output must be a FileProvider content URI, built here over a file
            // from AppUtils.createImageFile. Older versions pass a plain file URI for the path
            // from FileStorage.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                receiptImageUri = FileProvider.getUriForFile(this, AppUtils.getFileProviderAuthority(this), AppUtils.createImageFile(this));
            } else {
                Uri photoURI = Uri.fromFile(file);
                receiptImageUri = photoURI;
            }

            intent.putExtra("return-data", true);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, receiptImageUri);
            AppUtils.enableStrictMode();
            startActivityForResult(intent, 100);

        } else if (itemId == 2) {
            startActivityForResult(new Intent(
                    android.content.Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 300);


        }
        return super.onContextItemSelected(item);
    }

    @Override
    public final void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        // onContextItemSelected switches on these ids; Cancel uses id 3, which that method does
        // not act on.
        menu.add(Menu.NONE, 1, Menu.NONE, "Take Photo");
        menu.add(Menu.NONE, 3, Menu.NONE, "Cancel");

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_revenue_collection_petrol_pump);
        ButterKnife.bind(this);
        DatabaseHelper.initialize(this);


        PriceMagistrateDatabaseHelper priceMagistrateDatabaseHelper = new PriceMagistrateDatabaseHelper(this);
        AppUtils.setSpinnerTouchListener(this, spinnerTehsil);
        AppUtils.setSpinnerTouchListener(this, spinnerNoofNozzlesVerified);
        String rollID = PrefsHelper.getString(this, getString(R.string.roleid));
        // Appending an empty string turns a null preference into the text null, so roleType is
        // never null when equalsIgnoreCase is called on it.
        roleType = PrefsHelper.getString(this, getString(R.string.role_type)) + "";
        UUID.randomUUID().toString();
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM | ActionBar.DISPLAY_SHOW_HOME);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setElevation(0);
        // This second setDisplayOptions call replaces the flags set above and leaves only the
        // custom view shown.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.action_bar_title);

        View mCustomView = getSupportActionBar().getCustomView();

        TextView mTitleTextView = mCustomView.findViewById(R.id.txtTitle);
        try {
            mTitleTextView.setText(getString(R.string.AddRevenueCollectionfromPetrolPumps));
        } catch (Exception e) {
        }
        Button btnBack = mCustomView.findViewById(R.id.btnBack);
        btnBack.setOnClickListener(this);
        qrCode.setOnClickListener(this);
        btnImageReceipt.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);

        // For the district role, the district text is shown, the spinner is hidden and tehsils are
        // parsed straight from the stored response. For other roles, the district spinner is shown
        // with a header entry of id 0 in front, and its selections go to
        // RevenuePumpSelectListener.
        if (roleType.equalsIgnoreCase(getString(R.string.role_type_district))) {
            districtName = PrefsHelper.getString(this, getString(R.string.districtname));
            textViewDistrict.setText(districtName);
            lltextViewDistrict.setVisibility(View.VISIBLE);
            llSpinnerDistrict.setVisibility(View.GONE);
            String t = PrefsHelper.getString(this, getString(R.string.response));
            ArrayList<NameIdInfo> list = AppState.parseTehsils(t);
            setupTehsilSpinner(list);
        } else {
            lltextViewDistrict.setVisibility(View.GONE);
            llSpinnerDistrict.setVisibility(View.VISIBLE);
            String t = PrefsHelper.getString(this, getString(R.string.response));
            ArrayList<NameIdInfo> districtList = AppState.parseDistricts(t);


            try {

                ArrayList mListWithHeader = new ArrayList<>();

                NameIdInfo obj = new NameIdInfo();
                obj.setId("0");
                obj.setName(getString(R.string.SelectDistrict) + "");
                mListWithHeader.add(0, obj);
                mListWithHeader.addAll(districtList);
                spinnerDistrict.setOnItemSelectedListener(new RevenuePumpSelectListener(this));
                int layoutID = R.layout.spinner_prompt;
                ArrayAdapter mAdapter = new ArrayAdapter(this, layoutID, mListWithHeader);
                mAdapter.setDropDownViewResource(R.layout.spinner_item);
                spinnerDistrict.setAdapter(mAdapter);
            } catch (Exception ignored) {
            }

        }

        spinnerPetrolPumps.setTitle(getString(R.string.SelectPetrolPump));

        // Runs once with no pump selected, so reading the nozzle count fails and the list is built
        // for 0 nozzles. It is rebuilt after a QR scan sets selectedPetrolPump.
        setupNozzleSpinner();
    }

    /**
     * Builds the nozzle choices from selectedPetrolPump's nozzle count through
     * AppUtils.buildNumberedList. It also installs a listener that works out the not-verified
     * count and the fee on each selection.
     */
    public final void setupNozzleSpinner() {
        try {
            String hintText = getString(R.string.SelectNozzleNumber);
            int nozzles = 0;
            try {
                // A null selectedPetrolPump throws here and leaves nozzles at 0.
                nozzles = selectedPetrolPump.getNozzles();
            } catch (Exception ignored) {
            }

            final ArrayList<String> nozzleList = AppUtils.buildNumberedList(nozzles, hintText);
            spinnerNoofNozzlesVerified.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    int noOfNozzlesVerified = 0;
                    try {
                        noOfNozzlesVerified = Integer.parseInt(spinnerNoofNozzlesVerified.getSelectedItem().toString());
                    } catch (Exception ignored) {
                    }

                    int noOfNozzles = 0;
                    try {
                        // The total comes from the displayed nozzle text, not from
                        // selectedPetrolPump, so the pump details must be shown before a selection
                        // gives useful numbers.
                        noOfNozzles = Integer.parseInt(textViewNoofNozzles.getText().toString());
                    } catch (Exception ignored) {
                    }
                    // All derived views are hidden and reset to 0 first, so a new selection never
                    // leaves an old fee or reason field showing.
                    edtReasonforNotVerification.setVisibility(View.GONE);
                    txtReasonforNotVerification.setVisibility(View.GONE);
                    txtFeetobecollected.setVisibility(View.GONE);
                    edtFeetobecollected.setVisibility(View.GONE);
                    edtNoofNozzlesNotVerified.setText("0");
                    edtFeetobecollected.setText("0");
                    // Example: a pump showing 6 nozzles with 4 chosen gives 2 not verified and a
                    // fee of 4 times the nozzleRate preference, and both the fee and the reason
                    // fields become visible. With all 6 chosen, only the fee shows.
                    int noOfNozzlesNotVerified = noOfNozzles - noOfNozzlesVerified;
                    try {
                        edtNoofNozzlesNotVerified.setText("" + noOfNozzlesNotVerified);
                        edtFeetobecollected.setText("" + (noOfNozzlesVerified * PrefsHelper.getNumber(AddRevenueCollectionPetrolPumpActivity.this, getString(R.string.nozzleRate))));
                        if (noOfNozzlesVerified > 0) {
                            txtFeetobecollected.setVisibility(View.VISIBLE);
                            edtFeetobecollected.setVisibility(View.VISIBLE);
                        }
                        if (noOfNozzlesNotVerified > 0) {
                            edtReasonforNotVerification.setVisibility(View.VISIBLE);
                            txtReasonforNotVerification.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception ignored) {
                    }

                    // The position indexes the list captured at build time, which matches the
                    // adapter built from the same list.
                    selectedNozzleLabel = nozzleList.get(position);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
            ArrayAdapter<String> adapter = new ArrayAdapter<>(getApplicationContext(),
                    android.R.layout.simple_spinner_dropdown_item, nozzleList);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerNoofNozzlesVerified.setAdapter(adapter);
        } catch (Exception ignored) {
        }
    }


    /**
     * Puts only the given pump in the spinner, with no header. It stores the pump in
     * selectedPetrolPump before setting the listener and adapter, so later calls such as
     * setupNozzleSpinner can read it.
     */
    public final void setupPetrolPumpSpinner(PetrolpumpInfo petrolPump) {
        try {
            ArrayList mListWithHeader = new ArrayList<>();

            selectedPetrolPump = petrolPump;
            mListWithHeader.add(0, petrolPump);

            spinnerPetrolPumps.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                    // Copies the selected pump's details into the display fields; the phone and
                    // CNIC texts shown here are the values submit validates.
                    selectedPetrolPump = (PetrolpumpInfo) mListWithHeader.get(position);

                    textViewNameofPetrolPump.setText(selectedPetrolPump.getPetrolPumpName());
                    textViewAddress.setText(selectedPetrolPump.getAddress());
                    textViewNameofOilCompany.setText(selectedPetrolPump.getOilCompany());
                    textViewNameofManagerOwner.setText(selectedPetrolPump.getManagerOwner());
                    textViewOwnerPhoneNumber.setText(selectedPetrolPump.getContactNo());
                    textViewNoofNozzles.setText(String.valueOf(selectedPetrolPump.getNozzles()));
                    textViewLastVerification.setText(selectedPetrolPump.getLastVerification());
                    textViewCNIC.setText(selectedPetrolPump.getCnic());

                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });


            ArrayAdapter mAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, mListWithHeader);
            mAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerPetrolPumps.setAdapter(mAdapter);
            // The pump is the only entry, so this normally finds position 0; a result of -1 skips
            // the selection.
            int index = mAdapter.getPosition(petrolPump);
            if (index != -1) {
                spinnerPetrolPumps.setSelectionM(index);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Builds the tehsil spinner with a header entry of id 0. On each tehsil selection, it replaces
     * the pump spinner's list and listener with that tehsil's pumps.
     */
    public final void setupTehsilSpinner(final ArrayList<NameIdInfo> list) {
        try {
            final ArrayList mListWithHeader = new ArrayList<>();
            NameIdInfo obj = new NameIdInfo();
            obj.setId("0");
            obj.setName(getString(R.string.SelectTehsilTown) + "");
            mListWithHeader.add(0, obj);
            mListWithHeader.addAll(list);
            spinnerTehsil.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                    if (mListWithHeader != null && mListWithHeader.size() > 0) {

                        NameIdInfo tehsil = (NameIdInfo) parent.getItemAtPosition(position);
                        ArrayList<PetrolpumpInfo> petrolpumpsList = null;
                        try {
                            // The pumps come from AppUtils.getPetrolpumpsByCategory, looked up by
                            // the parsed tehsil id; the header's id 0 is looked up as well. If
                            // parsing or the lookup fails, the list stays null.
                            int tehsilID = Integer.parseInt(tehsil.getId());
                            petrolpumpsList = AppUtils.getPetrolpumpsByCategory(AddRevenueCollectionPetrolPumpActivity.this, tehsilID);
                            final int size = petrolpumpsList.size();
                        } catch (Exception ignored) {
                        }
                        try {

                            // A new list, separate from the tehsil list above, starting with a
                            // pump header of id 0 and empty phone and CNIC. A null pump list makes
                            // addAll throw; the exception is caught and the pump spinner is left
                            // unchanged.
                            ArrayList mListWithHeader = new ArrayList<>();

                            PetrolpumpInfo obj = new PetrolpumpInfo();
                            obj.setPetrolPumpId(0);
                            obj.setPetrolPumpName(getString(R.string.SelectPetrolPump) + "");
                            obj.setContactNo("");
                            obj.setCnic("");
                            mListWithHeader.add(0, obj);
                            mListWithHeader.addAll(petrolpumpsList);
                            // The listener gets the same list the adapter shows, so the positions
                            // it receives index into this list.
                            spinnerPetrolPumps.setOnItemSelectedListener(new PetrolPumpSelectListener2(AddRevenueCollectionPetrolPumpActivity.this, mListWithHeader));
                            int layoutID = R.layout.spinner_prompt;
                            ArrayAdapter mAdapter = new ArrayAdapter(AddRevenueCollectionPetrolPumpActivity.this, layoutID, mListWithHeader);
                            mAdapter.setDropDownViewResource(R.layout.spinner_item);

                            spinnerPetrolPumps.setAdapter(mAdapter);

                        } catch (Exception ignored) {
                        }
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> spinner) {
                }
            });
            int layoutID = R.layout.spinner_prompt;
            ArrayAdapter mAdapter = new ArrayAdapter(this, layoutID, mListWithHeader);
            mAdapter.setDropDownViewResource(R.layout.spinner_item);
            spinnerTehsil.setAdapter(mAdapter);
        } catch (Exception ignored) {

        }
    }


    @Override
    public final void onServerResponse(String serverResponse, String url) {
        // Success needs a parsed response with a true status, and the success work runs only for
        // the AddRevenue_Offline path; other paths do nothing.
        ServerResponse serverResponse1 = AppState.parseServerResponse(serverResponse);
        if (serverResponse1 != null && serverResponse1.getStatus()) {

            if (Objects.equals(url, "api/PetrolPump/AddRevenue_Offline")) {
                Gson parser = new Gson();
                // The same raw response is parsed again with Gson into UnsentResponseInfo to read
                // its message info.
                final UnsentResponseInfo unsentResponse = parser.fromJson(serverResponse, UnsentResponseInfo.class);
                Toast.makeText(this, unsentResponse.getMessageInfo().getMessage() + "", Toast.LENGTH_SHORT).show();

                // A missing payment type defaults to Cash.
                AppState.paidBy = unsentResponse.getMessageInfo().getPaymentType() == null ? "Cash" : unsentResponse.getMessageInfo().getPaymentType();
                if (unsentResponse.getMessageInfo().getReference() != null ||
                        !Objects.equals(unsentResponse.getMessageInfo().getReference(), "")) {
                    AppState.certificateNumber = unsentResponse.getMessageInfo().getReference();
                }

                try {
                    // These AppState values are set before ReceiptActivity starts, and finish then
                    // closes this form.
                    AppState.currentPump = selectedPetrolPump;
                    AppState.noOfNozzles = selectedNozzleLabel;
                    AppState.districtName = districtName;
                    AppState.totalFee = edtFeetobecollected.getText().toString();
                    startActivity(new Intent(this, ReceiptActivity.class));
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            // On failure, the alert shows the server's own message when the response parsed with a
            // false status and a non-empty message; otherwise it shows the generic network failure
            // text.
            String nsg = getString(R.string.net_fail_message);
            if (serverResponse1 != null && !serverResponse1.getStatus() && serverResponse1.getMessage() != null && !serverResponse1.getMessage().equalsIgnoreCase("")) {
                nsg = serverResponse1.getMessage();
            }
            AppUtils.showSimpleAlert(this, nsg);

        }
    }


    /**
     * Puts a single tehsil in the tehsil spinner and selects it. The listener installed here does
     * not load pumps, so the pump spinner must be set up separately; a null tehsil skips the
     * selection.
     */
    public final void setSingleTehsil(NameIdInfo tehsil) {
        try {
            ArrayList list = new ArrayList<>();
            list.add(0, tehsil);


            spinnerTehsil.setOnItemSelectedListener(new ListItemSelectionListener(list));
            ArrayAdapter adapter = new ArrayAdapter(this, R.layout.spinner_prompt, list);
            adapter.setDropDownViewResource(R.layout.spinner_item);
            spinnerTehsil.setAdapter(adapter);
            if (tehsil != null) {
                int index = adapter.getPosition(tehsil);
                if (index != -1) {
                    spinnerTehsil.setSelection(index);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * A null or empty message shows no toast.
     */
    public final void showMessage(Context context, String message) {
        if (message != null && !message.equalsIgnoreCase("")) {
            Toast.makeText(context, "" + message, Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Acts only after the receipt button has set imageCaptureMode to 1. The path returned by
     * AppUtils.loadImageIntoView becomes challanImagePath, which submit requires.
     */
    public final void saveReceiptImage() {

        if (imageCaptureMode == 1) {
            challanImagePath = AppUtils.loadImageIntoView(this, receiptImageUri, imageReceipt);
        }

    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Camera (100) and video (200) results go on to saveReceiptImage only with RESULT_OK; a
        // cancel or a failure shows a toast and returns.
        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
            } else if (resultCode == RESULT_CANCELED) {
                showMessage(this, getString(R.string.cancelled_image_capture));
                return;
            } else {
                showMessage(this, getString(R.string.failed_image_capture));
                return;
            }
        } else if (requestCode == 200) {
            if (resultCode == RESULT_OK) {
            } else if (resultCode == RESULT_CANCELED) {
                showMessage(this, getString(R.string.cancelled_video_recording));
                return;
            } else {
                showMessage(this, getString(R.string.failed_video_recording));
                return;
            }
        } else if (requestCode == 300 && resultCode == RESULT_OK && data != null) {
            Uri selectedImage = data.getData();
            String[] filePathColumn = {MediaStore.Images.Media.DATA};

            Cursor cursor = getContentResolver().query(
                    selectedImage, filePathColumn, null, null, null);
            cursor.moveToFirst();

            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
            // A file path from the DATA column replaces the picked URI when the column exists and
            // the cursor has rows; otherwise the content URI is kept.
            String picturePath = columnIndex >= 0 && cursor.getCount() > 0 ? cursor.getString(columnIndex) : null;


            receiptImageUri = picturePath == null ? selectedImage : Uri.parse(new File(picturePath).toString());

            cursor.close();
        } else if (requestCode == 1009) {
            if (resultCode == RESULT_OK) {
                if (data != null && data.hasExtra("petrolPump")) {
                    try {
                        String qrCode = data.getStringExtra("petrolPump");
                        // The extra is parsed as a pump id. A missing or non-numeric value throws
                        // and shows the no-data toast, and an id of 0 or less is ignored.
                        int pumpId = Integer.parseInt(data.getStringExtra("petrolPump"));
                        if (pumpId > 0) {
                            PetrolpumpInfo petrolpump = AppUtils.findPetrolpumpById(AddRevenueCollectionPetrolPumpActivity.this, pumpId);
                            if (petrolpump != null) {


                                // Both spinners are disabled, which fixes the scanned pump and its
                                // tehsil. setupPetrolPumpSpinner must run before
                                // setupNozzleSpinner, because it sets selectedPetrolPump, whose
                                // nozzle count sizes the nozzle list.
                                spinnerPetrolPumps.setEnabled(false);
                                spinnerTehsil.setEnabled(false);
                                setSingleTehsil(AppUtils.findNameIdByCode(this, "" + petrolpump.getTehsilId()));
                                setupPetrolPumpSpinner(petrolpump);
                                setupNozzleSpinner();


                                // The details are filled in here directly instead of through the
                                // pump spinner's listener. The nozzle count text set here is the
                                // total the nozzle listener reads.
                                textViewNameofPetrolPump.setText(petrolpump.getPetrolPumpName());
                                textViewAddress.setText(petrolpump.getAddress());
                                textViewNameofOilCompany.setText(petrolpump.getOilCompany());
                                textViewNameofManagerOwner.setText(petrolpump.getManagerOwner());
                                textViewOwnerPhoneNumber.setText(petrolpump.getContactNo());
                                textViewNoofNozzles.setText(String.valueOf(petrolpump.getNozzles()));
                                textViewLastVerification.setText(petrolpump.getLastVerification());
                                textViewCNIC.setText(petrolpump.getCnic());
                            } else {
                                Toast.makeText(this, "Petrol Pump not found", Toast.LENGTH_SHORT).show();
                            }
                        }
                    } catch (NumberFormatException | NullPointerException e) {
                        Toast.makeText(this, "No data found against this QR Code.", Toast.LENGTH_SHORT).show();
                        e.printStackTrace();
                    }
                }

            }
            return;
        } else {
            // Only image results update the receipt image
            return;
        }
        // Only camera, video and gallery results that passed the checks above reach this point.
        saveReceiptImage();
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
    }


    @Override
    public final void onPause() {
        // Location updates stop before the superclass pause runs.
        stopLocationUpdates();
        super.onPause();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 123) {
            // Permissions that were not part of the request count as granted
            Map<String, Integer> perms = new HashMap<String, Integer>();
            perms.put(Manifest.permission.CAMERA, PackageManager.PERMISSION_GRANTED);
            perms.put(Manifest.permission.READ_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
            perms.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
            // Each returned result overwrites its default. Empty result arrays leave all three at
            // granted, so the options open.
            for (int i = 0; i < permissions.length; i++) {
                perms.put(permissions[i], grantResults[i]);
            }
            // Only these three entries are checked, so on API 33 and up the outcome depends on the
            // camera result alone. Any denial shows an alert through AppUtils.showAlertAndFinish.
            if (perms.get(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED && perms.get(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && perms.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                showImageOptions();
            } else {
                AppUtils.showAlertAndFinish(getString(R.string.permission_denied_message), this, false);
            }
        }
    }


    @Override
    public final void onResume() {
        super.onResume();
        showLocationPermissionDialog();
        // Hides the keyboard on each resume, using the not-verified count view as the anchor.
        AppUtils.hideKeyboard(edtNoofNozzlesNotVerified, this);

    }


}
