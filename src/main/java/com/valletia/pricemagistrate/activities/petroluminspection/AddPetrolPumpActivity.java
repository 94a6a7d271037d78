/*
 * Screen for entering or editing a petrol pump record: name, owner, phone, CNIC, address, tehsil,
 * oil company, nozzle count and a photo. onCreate binds the views and fills the tehsil spinner
 * with the district's tehsils behind a hint entry. It attaches selection and click listeners that
 * are given this activity, whose fields are public. When the launching intent sets
 * "isEditRequest", it prefills every field from the JSON "petrolPumpsItem" extra. onPicked turns a
 * picked image into Base64 JPEG text in encodedImage, and onServerResponse shows the submit reply,
 * then closes the screen or alerts.
 */
package com.valletia.pricemagistrate.activities.petroluminspection;

import androidx.appcompat.app.ActionBar;
import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import app.printing.ActivityClickListener;
import app.printing.NavigationClickListener;
import callbacks.ServerResponseListener;
import app.action.ActionAdapter;
import app.helpers.AppUtils;
import app.helpers.ImagePickerHelper;
import app.helpers.PrefsHelper;
import app.helpers.QrBitmapUtils;
import json.JsonParser;
import app.petrol.listeners.NozzleSelectListener;
import app.petrol.listeners.OilCompanySelectListener;
import app.petrol.listeners.PetrolPumpNameIdSelectListener;
import app.petrol.listeners.SubmitPetrolPumpClickListener;

import com.valletia.pricemagistrate.Keys;
import com.valletia.pricemagistrate.R;
import com.valletia.pricemagistrate.activities.BaseActivity;
import com.valletia.pricemagistrate.model.MessageInfo;
import com.valletia.pricemagistrate.model.NameIdInfo;
import com.valletia.pricemagistrate.model.add_petrol_pump.PetrolPumpsItem;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class AddPetrolPumpActivity extends BaseActivity implements ImagePickerHelper.PickCallback, ServerResponseListener {

    /**
     * Camera together with external storage read and write, kept as one public array beside
     * mediaPermissions.
     */
    public static final String[] LEGACY_PERMISSIONS = {
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    // Media permissions for Android 13 +
    public static String[] mediaPermissions = {
            Manifest.permission.CAMERA,
            Manifest.permission.READ_MEDIA_IMAGES
    };

    @Bind(R.id.textViewDistrict)
    public TextView textViewDistrict;
    /**
     * Read from preferences in onCreate; it chooses which tehsils are loaded into the spinner.
     */
    public String districtId = "";

    @Bind(R.id.etPetrolPumps)
    public EditText etPetrolPumps;
    @Bind(R.id.etOwnerName)
    public EditText etOwnerName;
    @Bind(R.id.etOwnerPhoneNumber)
    public EditText etOwnerPhoneNumber;
    @Bind(R.id.etAddress)
    public EditText etAddress;

    @Bind(R.id.spinnerOilCompany)
    public SearchableSpinner spinnerOilCompany;
    @Bind(R.id.spinnerNoOfNozzles)
    public SearchableSpinner spinnerNoOfNozzles;

    @Bind(R.id.spinnerTehsil)
    public Spinner spinnerTehsil;
    public String tehsilId = "";

    public String oilCompany = "";
    public String nozzles = "";
    @Bind(R.id.btnPicture)
    public ImageView btnPicture;

    @Bind(R.id.btn_pp_submit)
    public Button btn_pp_submit;
    /**
     * Base64 text of the last picked photo as JPEG; it stays empty until onPicked succeeds.
     */
    public String encodedImage = "";
    /**
     * Backs the tehsil spinner; after onCreate, index 0 holds the hint entry with id "0", so real
     * tehsils start at index 1.
     */
    public ArrayList<NameIdInfo> tehsils = new ArrayList<NameIdInfo>();

    /**
     * True only when the intent extra "isEditRequest" is true; onCreate then reads petrolPumpItem
     * without a null check.
     */
    public boolean editMode = false;
    public PetrolPumpsItem petrolPumpItem;
    @Bind(R.id.edtCNIC)
    public EditText edtCNIC;
    public ImagePickerHelper imagePicker;

    @Override
    public final void onPicked(String uri, int requestCode, Uri data) {
        // Shows the picked image at once, before decoding, so the preview appears even if encoding
        // later fails.
        btnPicture.setImageURI(data);
        try {

            // Reloads the full bitmap from the content resolver, scales it, compresses it to JPEG
            // at quality 100, and encodes the bytes with Base64 flag 0 (DEFAULT, which inserts
            // line breaks). On IOException, encodedImage keeps its previous value.
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), data);
            QrBitmapUtils.getInstance();
            getResources();
            bitmap = QrBitmapUtils.scaleBitmap(bitmap);
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            QrBitmapUtils.getInstance();

            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);

            byte[] byte_arr = stream.toByteArray();
            encodedImage = Base64.encodeToString(byte_arr, 0);

        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * Returns the index of the first tehsil whose trimmed id equals the number as text, ignoring
     * case. For example, id 7 with ids "0", "5", "7" gives 2; an id with no match gives 0, which
     * selects the hint entry.
     */
    public final int findTehsilPosition(int id) {
        int i = 0;
        ArrayList<NameIdInfo> tempDistrict = new ArrayList<NameIdInfo>();
        tempDistrict.addAll(tehsils);
        for (i = 0; i < tempDistrict.size(); i++) {
            if (tempDistrict.get(i).getId().trim().equalsIgnoreCase("" + id))
                return i;
        }
        return 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_petrol_pump);

        ButterKnife.bind(this);
        // Picker results come back through onActivityResult, which forwards only request codes 1
        // and 2.
        imagePicker = new ImagePickerHelper(this, new ActionAdapter(3, this));
        districtId = PrefsHelper.getValue(this, getString(R.string.districtid));

        // The "" + prefix turns a null preference value into the text "null" instead of passing
        // null.
        tehsils.addAll(AppUtils.filterNameIdsByCategory(this, "" + districtId));
        try {
            // Inserted at index 0 after the loaded tehsils, so the hint shows first and
            // findTehsilPosition falls back to it.
            NameIdInfo staff20Query = new NameIdInfo();
            staff20Query.setId("0");
            staff20Query.setName("" + getString(R.string.select_tehsil_hint));
            tehsils.add(0, staff20Query);

            ArrayAdapter<NameIdInfo> tehsilAdapter = new ArrayAdapter<>(this, R.layout.spinner_prompt, tehsils);
            tehsilAdapter.setDropDownViewResource(R.layout.spinner_item);
            spinnerTehsil.setAdapter(tehsilAdapter);
            spinnerTehsil.setOnItemSelectedListener(new PetrolPumpNameIdSelectListener(this, tehsils));
            spinnerOilCompany.setOnItemSelectedListener(new OilCompanySelectListener(this));
            spinnerNoOfNozzles.setOnItemSelectedListener(new NozzleSelectListener(this));

        } catch (Exception e) {
        }
        // Extras without "petrolPumpsItem" leave petrolPumpItem as whatever the parser returns for
        // a missing string; editMode stays false unless the flag is set.
        if (getIntent().getExtras() != null) {
            petrolPumpItem = new JsonParser().fromJson(getIntent().getStringExtra("petrolPumpsItem"), PetrolPumpsItem.class);
            editMode = getIntent().getBooleanExtra("isEditRequest", false);
        }
        if (editMode) {
            etOwnerPhoneNumber.setText("" + petrolPumpItem.getContactNo());
            etOwnerName.setText("" + petrolPumpItem.getManagerOwner());
            edtCNIC.setText("" + petrolPumpItem.getCnic());
            etAddress.setText("" + petrolPumpItem.getAddress());

            etPetrolPumps.setText("" + petrolPumpItem.getPetrolPumpName());

            // Evidence names starting with "Image" are not fetched, so the layout's default
            // picture stays; others load from the server's petrolpump folder through Glide.
            if ((petrolPumpItem.getEvidence() != null) && (!petrolPumpItem.getEvidence().startsWith("Image"))) {
                com.bumptech.glide.Glide.with(this).load(Keys.url() + "petrolpump/" + petrolPumpItem.getEvidence()).into(btnPicture);
            }

            try {
                spinnerTehsil.setSelection(findTehsilPosition(petrolPumpItem.getTehsilID()));
            } catch (ArrayIndexOutOfBoundsException e) {
                e.getMessage();
            }

            // Selects the first company entry whose trimmed text appears inside the stored name;
            // with no match, index 0 is chosen. A null stored name throws, and the generic catch
            // leaves the spinner unchanged.
            try {
                String companyName = petrolPumpItem.getOilCompany();
                String[] companyArray = getResources().getStringArray(R.array.array_oil_companies);
                int companyIndex = 0;
                for (int j = 0; j < companyArray.length; j++) {
                    if (companyName.contains(companyArray[j].trim())) {
                        companyIndex = j;
                        break;
                    }
                }
                spinnerOilCompany.setSelection(companyIndex);
            } catch (Exception e) {
                e.getMessage();
            }

            // Nozzle entries are matched as substrings of the count's text; for example, count 4
            // with entries "2", "4", "6" gives index 1. Only ArrayIndexOutOfBoundsException is
            // caught here.
            try {
                int nozzleCount = petrolPumpItem.getNozzles();
                String[] nozzlesArray = getResources().getStringArray(R.array.array_nozzles_values);
                int nozzleIndex = 0;
                for (int j = 0; j < nozzlesArray.length; j++) {
                    if (String.valueOf(nozzleCount).contains(nozzlesArray[j].trim())) {
                        nozzleIndex = j;
                        break;
                    }
                }
                spinnerNoOfNozzles.setSelection(nozzleIndex);
            } catch (ArrayIndexOutOfBoundsException e) {
                e.getMessage();
            }

            Keys.url();
        }
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM | ActionBar.DISPLAY_SHOW_HOME);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setElevation(0);
        // This second setDisplayOptions call replaces the first, leaving only the custom-view flag
        // set.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.action_bar_title);
        final View customView = getSupportActionBar().getCustomView();
        final TextView title = (TextView) customView.findViewById(R.id.txtTitle);
        try {
            if (editMode) {
                title.setText("Edit Pertol Pump");
            } else {
                title.setText("Add Petrol Pump");
            }
        } catch (Exception e) {
        }

        final Button btnBack = (Button) getSupportActionBar().getCustomView().findViewById(R.id.btnBack);
        btnBack.setOnClickListener(new ActivityClickListener(4, this));

        // The district label comes from preferences, not from the edited record, even in edit
        // mode.
        textViewDistrict.setText(PrefsHelper.getValue(this, getString(R.string.districtname)));
        btnPicture.setOnClickListener(new NavigationClickListener(5, this));
        // Submission is handled by the listener object, which is given this activity; its reply
        // arrives in onServerResponse.
        btn_pp_submit.setOnClickListener(new SubmitPetrolPumpClickListener(this));


    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only results for request codes 1 and 2 with RESULT_OK reach the picker; cancelled or
        // failed picks are dropped here.
        if (requestCode == 1 || requestCode == 2) {
            if (resultCode == RESULT_OK) {
                if (imagePicker != null) {
                    imagePicker.onActivityResult(requestCode, resultCode, data);
                }
            }
        }
    }


    @Override
    public final void onServerResponse(String response, String apiEnd) {
        // Set before parsing, so the pump list is flagged for refresh on every reply, failures
        // included.
        PetrolPumpActivty.refreshOnResume = true;
        final MessageInfo messageInfo = new JsonParser().fromJson(response, MessageInfo.class);
        // A parsed message with a success status is shown and the screen closes.
        if ((messageInfo != null) && messageInfo.getStatus()) {
            Toast.makeText(this, "" + messageInfo.getMessage(), Toast.LENGTH_SHORT).show();
            finish();
        } else {
            // Reached on a failure status or when parsing gives null. Without a server message,
            // the network failure text is what gets shown.
            AppUtils.showSimpleAlert(this, (messageInfo != null) && (!messageInfo.getStatus()) && (messageInfo.getMessage() != null) && (!messageInfo.getMessage().equalsIgnoreCase("")) ? messageInfo.getMessage() : getString(R.string.net_fail_message));
        }
    }
}
