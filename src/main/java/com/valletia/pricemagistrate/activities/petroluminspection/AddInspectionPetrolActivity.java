/*
 * Records a petrol-pump inspection on the device and queues it in UnsentRecordStore for later
 * upload. The district, tehsil and pump spinners pick the pump, or a QR scan locks tehsil and
 * pump; the pump's details fill the text views and its nozzle count sizes the nozzle spinner. A
 * nozzle submit that passes validation writes an AddInspection_Offline record; with a violation it
 * then appends a summary row and resets the nozzle inputs for the next nozzle, and without one the
 * screen closes. Complete inspection queues a challan-image record and closes. Every queued record
 * carries the requestId created in onCreate, and pendingImageType routes each returned picture to
 * the receipt or nozzle slot.
 */
package com.valletia.pricemagistrate.activities.petroluminspection;

import androidx.appcompat.app.ActionBar;
import storage.FileStorage;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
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

import com.valletia.pricemagistrate.R;
import com.valletia.pricemagistrate.activities.BaseActivity;
import com.valletia.pricemagistrate.activities.scanQR.ScanQRActivity;
import com.valletia.pricemagistrate.model.NameIdInfo;
import com.valletia.pricemagistrate.model.PetrolpumpInfo;
import com.valletia.pricemagistrate.model.ServerResponse;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import callbacks.ServerResponseListener;
import storage.DatabaseHelper;
import app.helpers.AppUtils;
import app.helpers.PrefsHelper;
import app.petrol.listeners.PetrolPumpSelectListener;
import app.petrol.listeners.PetrolSpinnerSelectListener;
import app.database.UnsentRecordStore;
import state.AppState;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import org.json.JSONObject;

/**
 * The activity is the click listener for its own buttons and also a ServerResponseListener; the
 * submit buttons only queue records offline, while onServerResponse handles an AddInspection reply
 * delivered through that listener.
 */
public class AddInspectionPetrolActivity extends BaseActivity implements ServerResponseListener, View.OnClickListener {

    public static final int DEFAULT_POSITION = 0;

    @Bind(R.id.textViewDistrict)
    public TextView textViewDistrict;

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

    @Bind(R.id.spinnerNozzleNumber)
    public Spinner spinnerNozzleNumber;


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

    @Bind(R.id.llViolation)
    public LinearLayout llViolation;

    @Bind(R.id.qrImg)
    public ImageView qrCode;

    @Bind(R.id.textViewCNIC)
    public TextView textViewCNIC;


    @Bind(R.id.edtQuantityOfViolation)
    public EditText edtQuantityOfViolation;

    @Bind(R.id.imagePremises)
    public ImageView imagePremises;
    @Bind(R.id.btnImagePremises)
    public Button btnImagePremises;
    @Bind(R.id.btnImageReceipt)
    public Button btnImageReceipt;
    @Bind(R.id.imageReceipt)
    public ImageView imageReceipt;
    @Bind(R.id.llImageReceipt)
    public LinearLayout llImageReceipt;
    @Bind(R.id.llNozzleActionMain)
    public LinearLayout llNozzleActionMain;
    /**
     * Serial number of the last nozzle summary row. addNozzleRow increments it before writing, so
     * rows read 1, 2, 3; onCreate resets it to 0.
     */
    public int nozzleRowCount = 0;
    @Bind(R.id.llNozzleAction)
    public LinearLayout llNozzleAction;

    @Bind(R.id.btnSubmitNozzleInspection)
    public Button btnSubmitNozzleInspection;
    @Bind(R.id.btnCompleteInspection)
    public Button btnCompleteInspection;

    /**
     * Adapter over the tehsil placeholder plus the district's tehsils, kept by setupTehsilSpinner;
     * setSelectedTehsil installs a separate adapter of its own.
     */
    public ArrayAdapter<NameIdInfo> tehsilAdapter;

    /**
     * Target of the last camera capture or gallery pick. handleImageResult loads from it, so it is
     * set before the camera intent starts in onContextItemSelected, or from the returned data
     * before handleImageResult runs for a gallery pick.
     */
    public Uri captureUri;
    /**
     * 1 means the receipt (challan) image and 2 the nozzle (premises) image. The button click sets
     * it before the context menu opens, and handleImageResult reads it when the picture comes
     * back.
     */
    public int pendingImageType;
    /**
     * Pump whose nozzle count sizes the nozzle spinner; setupPetrolPumpSpinner sets it after a QR
     * scan, and in this file it is null until then.
     */
    public PetrolpumpInfo selectedPetrolPump;

    /**
     * Role read from preferences in onCreate; matching role_type_district makes the district come
     * from preferences instead of the district spinner. The + "" there turns a missing value into
     * the text "null", so this field is never null.
     */
    public String roleType = "";

    /**
     * Values returned by AppUtils.loadImageIntoView, with an empty string meaning no image yet.
     * Complete inspection requires challanImage, and a violation submit requires nozzleImage,
     * which is cleared after each added nozzle.
     */
    public String challanImage = "";
    public String nozzleImage = "";

    /**
     * Offline store for unsent records; each insert below is wrapped in its own open() and
     * close().
     */
    public UnsentRecordStore offlineQueue;
    /**
     * One random UUID per activity creation, attached to every record this screen queues, so the
     * nozzle records and the challan record share it.
     */
    public String requestId;
    /**
     * Nozzle numbers already queued from this screen, kept as strings, used to refuse a second
     * record for the same nozzle.
     */
    public ArrayList<String> addedNozzles;

    /**
     * Runs after a violation record is queued: it appends a numbered summary row built from the
     * queued JSON, then resets the nozzle inputs for the next nozzle. The two try blocks are
     * independent, so if the JSON lacks a key and the row is skipped, the form is still reset.
     */
    public final void addNozzleRow(JSONObject jsonObjectPetrolPumpInspection) {


        try {
            // Incremented before use, so the first row shows 1; after two nozzles the counter is 2
            // and the next row reads 3.
            nozzleRowCount++;
            View nozzleRowView = LayoutInflater.from(this).inflate(R.layout.nozzle_row, null, false);
            String countText = nozzleRowCount + "";
            ((TextView) nozzleRowView.findViewById(R.id.txtSrNozzle)).setText(countText);

            String nozzleNumber = jsonObjectPetrolPumpInspection.getString("NozzleNo");
            ((TextView) nozzleRowView.findViewById(R.id.txtNozzleNo)).setText(nozzleNumber);

            String vType = jsonObjectPetrolPumpInspection.getString("ViolationType");
            // The codes match the submit handler. ViolationType "1" is Less and anything else,
            // which the handler writes as "2", is Excess; ActionType "1" is Sealed and anything
            // else is Warning.
            String violationType = vType.equals("1") ? getString(R.string.Less) : getString(R.string.Excess);

            String a_Type = jsonObjectPetrolPumpInspection.getString("ActionType");
            String actionType = a_Type.equals("1") ? getString(R.string.Sealed) : getString(R.string.Warning);

            ((TextView) nozzleRowView.findViewById(R.id.txtViolation)).setText(violationType);

            ((TextView) nozzleRowView.findViewById(R.id.txtAction)).setText(actionType);

            llNozzleAction.addView(nozzleRowView);

            // The summary container becomes visible with the first added row and nothing here
            // hides it again.
            llNozzleActionMain.setVisibility(View.VISIBLE);

        } catch (Exception ex) {

        }



        try {
            // Makes Complete inspection and the action-taken heading visible once a nozzle row has
            // been handled.
            btnCompleteInspection.setVisibility(View.VISIBLE);
            findViewById(R.id.txtActionTaken).setVisibility(View.VISIBLE);

            //reset nozzle views
            imagePremises.setVisibility(View.GONE);
            // Clearing nozzleImage forces a fresh nozzle photo for the next record, because the
            // submit handler rejects a violation whose nozzleImage is empty.
            nozzleImage = "";
            // Rebuilding the adapter returns the nozzle spinner to its first item.
            loadNozzleSpinner();
            ((RadioButton) findViewById(R.id.radioLess)).setChecked(true);
            edtQuantityOfViolation.setText("");
            ((RadioButton) findViewById(R.id.radioSealed)).setChecked(true);
            // Shows the receipt section so the challan image that Complete inspection requires can
            // be attached.
            llImageReceipt.setVisibility(View.VISIBLE);

        }catch (Exception ex){

        }

    }

    /**
     * One click handler covers back, nozzle submit, complete inspection, QR scan and both image
     * buttons. The id checks are separate ifs, so each accepted click runs every test.
     */
    @Override
    public void onClick(View view) {

        final long currentTime = SystemClock.elapsedRealtime();

        // Debounce on the static AppState.lastClickTime: a click less than 1000 ms after the last
        // accepted one is dropped. If the last accepted click was at 5000 ms, one at 5600 ms gives
        // 600 < 1000 and returns, while one at 6100 ms passes and becomes the new reference.
        if (currentTime - AppState.lastClickTime < 1000) {
            return;
        }
        AppState.lastClickTime = SystemClock.elapsedRealtime();

        AppUtils.hideKeyboard(view, AddInspectionPetrolActivity.this);

        // finish() does not return from onClick; the remaining id checks still run, and none of
        // them match btnBack.
        if (view.getId() == R.id.btnBack) {
            finish();
        }

        if (view.getId() == R.id.btnSubmitNozzleInspection) {

            // Both submit paths need location services on and a latitude and longitude both above
            // 0. A coordinate of 0 or below shows the wait message instead of queuing anything.
            if( AppUtils.checkLocationEnabled(this) ) {

                if (AppState.latitude > 0 && AppState.longitude > 0) {

                    String districtID = "";
                    // District-role users have the district spinner hidden in onCreate, so their
                    // id comes from preferences. If the lookup throws, districtID stays empty and
                    // is queued that way, since nothing validates it.
                    try {

                        if (roleType.equalsIgnoreCase(getString(R.string.role_type_district))) {
                            districtID = PrefsHelper.getValue(this, getString(R.string.districtid));
                        } else {
                            districtID = ((NameIdInfo) spinnerDistrict.getSelectedItem()).getId();
                        }
                    } catch (Exception ex) {

                    }

                    int tehsilID = 0;
                    // A missing selection or a non-numeric id leaves 0, which the validation below
                    // reports as no tehsil; the placeholder tehsil has id "0" for the same effect.
                    try {
                        tehsilID = Integer.parseInt(((NameIdInfo) spinnerTehsil.getSelectedItem()).getId());
                    } catch (Exception ex) {

                    }

                    int petrolPumpId = 0;
                    try {
                        // The placeholder pump built in setupTehsilSpinner has id 0, so choosing
                        // it fails validation just like having no selection.
                        petrolPumpId = ((PetrolpumpInfo) spinnerPetrolPumps.getSelectedItem()).getPetrolPumpId();
                    } catch (Exception ex) {

                    }

                    // The violation radio decides both which fields are validated and what happens
                    // after queuing: either a row is added and the screen stays open, or the
                    // screen closes.
                    int isViolation = 0;
                    if (((RadioButton) findViewById(R.id.radioViolation)).isChecked()) {
                        isViolation = 1;
                    }


                    String message = "";
                    int pointsOfViolation = 0;
                    try {
                        // Read from the displayed nozzle-count text, not from the pump object; a
                        // pump showing 4 allows nozzle numbers 1 to 4. Empty or non-numeric text
                        // leaves 0, which is rejected below.
                        pointsOfViolation = Integer.parseInt(((TextView) findViewById(R.id.textViewNoofNozzles)).getText().toString());
                    } catch (Exception ex) {

                    }

                    int nozzleNumber = 0;
                    try {
                        // Any spinner item that does not parse as an integer leaves 0, which is
                        // reported as no nozzle selected.
                        nozzleNumber = Integer.parseInt(spinnerNozzleNumber.getSelectedItem().toString());
                    } catch (Exception ex) {

                    }
                    // Defaults to 1 (Less) when neither radio is checked; addNozzleRow turns these
                    // codes back into text.
                    String violationType = "1";

                    if (((RadioButton) findViewById(R.id.radioLess)).isChecked()) {
                        violationType = "1";
                    } else if (((RadioButton) findViewById(R.id.radioExcess)).isChecked()) {
                        violationType = "2";
                    }

                    float quantityOfViolation = 0.0f;
                    try {
                        // Empty or malformed input leaves 0.0 through the caught exception, which
                        // a violation submit then rejects.
                        quantityOfViolation = Float.parseFloat(edtQuantityOfViolation.getText().toString());
                    } catch (Exception ex) {

                    }

                    // The action uses the same defaulting: 1 for Sealed, 2 for Warning, and 1 if
                    // neither radio is checked.
                    int actionType = 1;
                    if (((RadioButton) findViewById(R.id.radioSealed)).isChecked()) {
                        actionType = 1;
                    } else if (((RadioButton) findViewById(R.id.radioWarning)).isChecked()) {
                        actionType = 2;
                    }


                    // The checks run in order and only the first failure is reported. Nozzle
                    // number, quantity and image are required only for a violation; a no-violation
                    // record still needs tehsil, pump and a nozzle count above 0. Nozzle 5 on a
                    // pump showing 4 fails the greater-than check.
                    if (tehsilID == 0) {
                        message = getString(R.string.please_select_tehsil_town);
                    } else if (petrolPumpId == 0) {
                        message = getString(R.string.please_select_PetrolPump);
                    } else if (pointsOfViolation == 0) {
                        message = getString(R.string.please_select_PetrolPumphavingatleastonenozzle);
                    } else if (isViolation == 1) {

                        if (nozzleNumber == 0) {
                            message = getString(R.string.please_select_nozzlenumber);
                        } else if (nozzleNumber > pointsOfViolation) {
                            message = getString(R.string.Youhaveenterednozzlenothatdoesnotexist);
                        } else if (quantityOfViolation == 0.0f) {
                            message = getString(R.string.EnterQuantityOfViolation);
                        } else if (nozzleImage == null || nozzleImage.equalsIgnoreCase("")) {

                            message = getString(R.string.Please_attach_nozzle_image);
                        }

                    }


                    // An empty message means every check passed.
                    if (message.equalsIgnoreCase("")) {

                        String currentDate = AppUtils.getCurrentTimestamp(this);


                        // Every numeric value is stored as a string, and these keys are what the
                        // queued AddInspection_Offline record carries.
                        JSONObject jsonObjectPetrolPumpInspection = new JSONObject();
                        try {
                            jsonObjectPetrolPumpInspection.put("PetrolPumpID", petrolPumpId + "");
                            jsonObjectPetrolPumpInspection.put("districtID", districtID + "");
                            jsonObjectPetrolPumpInspection.put("TehsilID", tehsilID + "");
                            jsonObjectPetrolPumpInspection.put("NozzleNo", nozzleNumber + "");
                            jsonObjectPetrolPumpInspection.put("ViolationType", violationType + "");

                            jsonObjectPetrolPumpInspection.put("Quantity", quantityOfViolation + "");
                            jsonObjectPetrolPumpInspection.put("ActionType", actionType + "");
                            jsonObjectPetrolPumpInspection.put("IsViolation", isViolation + "");
                            jsonObjectPetrolPumpInspection.put("userID", PrefsHelper.getValue(this, getString(R.string.userID)));
                            jsonObjectPetrolPumpInspection.put("Latitude", AppState.latitude + "");
                            jsonObjectPetrolPumpInspection.put("Longitude", AppState.longitude + "");
                            jsonObjectPetrolPumpInspection.put("ActualDateTime", currentDate);
                            jsonObjectPetrolPumpInspection.put("OS", "1");
                            jsonObjectPetrolPumpInspection.put("NozzleImage", nozzleImage);

                        } catch (Exception ex) {

                        }

                        // Case-insensitive string match against the nozzles already queued: once
                        // nozzle 3 is queued, submitting 3 again shows the already-added toast and
                        // writes nothing.
                        boolean foundInNozzleArrayListBefore = false;
                        for( int i = 0; i < addedNozzles.size(); i++ ) {
                            String tempNozzle = addedNozzles.get(i);
                            if( tempNozzle.equalsIgnoreCase(nozzleNumber + "") ){
                                foundInNozzleArrayListBefore = true;
                                break;
                            }
                        }


                        if( !foundInNozzleArrayListBefore ) {


                            // The store is opened just for this insert and closed right after it.
                            offlineQueue.open();
                            int result = offlineQueue.insertRecord(this, "api/PetrolPump/AddInspection_Offline", jsonObjectPetrolPumpInspection.toString(), requestId);
                            jsonObjectPetrolPumpInspection.toString();
                            offlineQueue.close();

                            // A negative result counts as a failed insert: nothing is added to
                            // addedNozzles and no message is shown.
                            if (result >= 0) {
                                Toast.makeText(this, "" + getString(R.string.Successfullysaveinofflinemode), Toast.LENGTH_SHORT).show();

                                // The nozzle is recorded only after a successful insert, so a
                                // failed write can be retried for the same nozzle.
                                addedNozzles.add(nozzleNumber + "");

                                if (((RadioButton) findViewById(R.id.radioViolation)).isChecked()) {
                                    addNozzleRow(jsonObjectPetrolPumpInspection);
                                } else {
                                    finish();
                                }
                            }
                        }else{
                            Toast.makeText(this, "" + getString(R.string.Selectednozzlealreadyadded), Toast.LENGTH_SHORT).show();

                        }

                    } else {
                        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Toast.makeText(this, getString(R.string.enable_location_wait_message), Toast.LENGTH_SHORT).show();
                }
            }

        }


        // Complete inspection needs tehsil, pump and a challan image but no nozzle records. It
        // queues a SaveChallanImage_Offline record under the same requestId and closes the screen.
        if (view.getId() == R.id.btnCompleteInspection) {



            if( AppUtils.checkLocationEnabled(this) ) {
                if (AppState.latitude > 0 && AppState.longitude > 0) {

                    // As with nozzle records, district-role users take the district from
                    // preferences and other users take it from the district spinner.
                    String districtID = "";
                    try {
                        if (roleType.equalsIgnoreCase(getString(R.string.role_type_district))) {
                            districtID = PrefsHelper.getValue(this, getString(R.string.districtid));
                        } else {
                            districtID = ((NameIdInfo) spinnerDistrict.getSelectedItem()).getId();
                        }
                    } catch (Exception ex) {

                    }

                    int tehsilID = 0;
                    try {
                        tehsilID = Integer.parseInt(((NameIdInfo) spinnerTehsil.getSelectedItem()).getId());
                    } catch (Exception ex) {

                    }

                    int petrolPumpId = 0;
                    try {
                        petrolPumpId = ((PetrolpumpInfo) spinnerPetrolPumps.getSelectedItem()).getPetrolPumpId();
                    } catch (Exception ex) {

                    }

                    int isViolation = 0;
                    if (((RadioButton) findViewById(R.id.radioViolation)).isChecked()) {
                        isViolation = 1;
                    }


                    String message = "";
                    if (tehsilID == 0) {
                        message = getString(R.string.please_select_tehsil_town);
                    } else if (petrolPumpId == 0) {
                        message = getString(R.string.please_select_PetrolPump);
                    } else if (challanImage == null || challanImage.equalsIgnoreCase("")) {
                        message = getString(R.string.Please_attach_challan_image);
                    }


                    if (message.equalsIgnoreCase("")) {

                        String currentDate = AppUtils.getCurrentTimestamp(this);


                        JSONObject jsonObjectPetrolPumpInspection = new JSONObject();
                        try {
                            jsonObjectPetrolPumpInspection.put("PetrolPumpID", petrolPumpId + "");
                            jsonObjectPetrolPumpInspection.put("districtID", districtID + "");
                            jsonObjectPetrolPumpInspection.put("TehsilID", tehsilID + "");
                            jsonObjectPetrolPumpInspection.put("IsViolation", isViolation + "");
                            jsonObjectPetrolPumpInspection.put("userID", PrefsHelper.getValue(this, getString(R.string.userID)));
                            jsonObjectPetrolPumpInspection.put("Latitude", AppState.latitude + "");
                            jsonObjectPetrolPumpInspection.put("Longitude", AppState.longitude + "");
                            jsonObjectPetrolPumpInspection.put("ActualDateTime", currentDate);
                            jsonObjectPetrolPumpInspection.put("OS", "1");
                            jsonObjectPetrolPumpInspection.put("ChallanImage", challanImage);

                        } catch (Exception ex) {

                        }


                        offlineQueue.open();
                        int result = offlineQueue.insertRecord(this, "api/PetrolPump/SaveChallanImage_Offline", jsonObjectPetrolPumpInspection.toString(), requestId);
                        jsonObjectPetrolPumpInspection.toString();
                        offlineQueue.close();

                        // On a failed insert the handler returns without a message and the screen
                        // stays open.
                        if (result >= 0) {
                            Toast.makeText(this, "" + getString(R.string.Successfullysaveinofflinemode), Toast.LENGTH_SHORT).show();

                        } else {
                            return;
                        }

                        try {
                            finish();
                        }catch (Exception ex){

                        }

                    } else {
                        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(this, getString(R.string.enable_location_wait_message), Toast.LENGTH_SHORT).show();
                }
            }
        }


        // Starts the scanner with request code 1009; the pump id comes back in onActivityResult.
        if (view.getId() == R.id.qrImg) {
            Intent i = new Intent(this, ScanQRActivity.class);
            startActivityForResult(i, 1009);
        }

        if (view.getId() == R.id.btnImageReceipt) {
            // Both image buttons open the same context menu, and only pendingImageType tells
            // handleImageResult which slot the picture fills.
            pendingImageType = 1;
            requestImageContextMenu();
        }

        if (view.getId() == R.id.btnImagePremises) {
            pendingImageType = 2;
            requestImageContextMenu();
        }
    }

    /**
     * Replaces the pump spinner's contents with just the scanned pump, so the list has one entry
     * at position 0. The listener copies that pump's details into the text views on selection. It
     * also sets selectedPetrolPump, which loadNozzleSpinner needs to size the nozzle list.
     */
    public final void setupPetrolPumpSpinner(PetrolpumpInfo item2Select) {

        try {

            final ArrayList<PetrolpumpInfo> pumpList = new ArrayList<PetrolpumpInfo>();
            pumpList.add(0, item2Select);

            selectedPetrolPump = item2Select;
            spinnerPetrolPumps.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                public void onItemSelected(AdapterView<?> parent, android.view.View v, int posicion, long id) {
                    PetrolpumpInfo item = pumpList.get(posicion);
                    textViewNameofPetrolPump.setText(item.getPetrolPumpName());
                    textViewAddress.setText(item.getAddress());
                    textViewNameofOilCompany.setText(item.getOilCompany());
                    textViewNameofManagerOwner.setText(item.getManagerOwner());
                    textViewOwnerPhoneNumber.setText(item.getContactNo());
                    textViewCNIC.setText(item.getCnic());
                    textViewNoofNozzles.setText(String.valueOf(item.getNozzles()));
                    textViewLastVerification.setText(item.getLastVerification());
                }

                public void onNothingSelected(AdapterView<?> parent) {
                }
            });

            ArrayAdapter<PetrolpumpInfo> adapter = new ArrayAdapter<PetrolpumpInfo>(this, android.R.layout.simple_spinner_dropdown_item, pumpList);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerPetrolPumps.setAdapter(adapter);

            // The pump was just added, so the position is 0 unless getPosition's equality check
            // fails; -1 skips the selection call.
            final int position = adapter.getPosition(item2Select);
            if (position != -1) {
                spinnerPetrolPumps.setSelectionM(position);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the nozzle items with AppUtils.buildNumberedList from the selected pump's nozzle
     * count and the select-nozzle title. With no pump, as in onCreate, the caught exception leaves
     * the count at 0. Setting a new adapter also drops the current selection.
     */
    public final void loadNozzleSpinner() {
        try {

            String title = getString(R.string.SelectNozzleNumber);
            int counter = 0;
            try{
                counter = selectedPetrolPump.getNozzles();
            }catch (Exception ex){

            }

            ArrayList<String> nozzleNumbers = AppUtils.buildNumberedList(counter, title);

            ArrayAdapter<String> adapter = new ArrayAdapter<String>(getApplicationContext(), android.R.layout.simple_spinner_dropdown_item, nozzleNumbers);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerNozzleNumber.setAdapter(adapter);

        } catch (Exception e) {
        }
    }

    /**
     * Fills the tehsil spinner with a placeholder of id "0" followed by the given tehsils, and
     * each tehsil selection rebuilds the pump spinner for that tehsil. onCreate calls it for
     * district-role users, with tehsils parsed from the stored response.
     */
    public final void setupTehsilSpinner(ArrayList<NameIdInfo> tehsilList) {

        try {
            final ArrayList<NameIdInfo> listTehsils = new ArrayList<NameIdInfo>();
            NameIdInfo nmTehsil_select = new NameIdInfo();
            nmTehsil_select.setId("0");
            nmTehsil_select.setName(getString(R.string.SelectTehsilTown) + "");
            listTehsils.add(0, nmTehsil_select);

            listTehsils.addAll(tehsilList);

            spinnerTehsil.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                public void onItemSelected(AdapterView<?> parent, android.view.View v, int posicion, long id) {
                    if (listTehsils != null && listTehsils.size() > 0) {

                        NameIdInfo item = (NameIdInfo) parent.getItemAtPosition(posicion);

                        ArrayList<PetrolpumpInfo> allPetrolPumps = null;

                        try {

                            // Selecting the placeholder also runs this lookup, with tehsil id 0.
                            int currentTehsilID = Integer.parseInt(item.getId());

                            allPetrolPumps = AppUtils.getPetrolpumpsByCategory(AddInspectionPetrolActivity.this, currentTehsilID);

                            int currentPosition = DEFAULT_POSITION;

                            allPetrolPumps.size();

                        } catch (Exception ex) {

                        }
                        try {

                            // The placeholder pump (id 0, empty CNIC and address) stays at
                            // position 0 so the submit validation can tell that no pump was
                            // chosen.
                            final ArrayList<PetrolpumpInfo> listPumps = new ArrayList<PetrolpumpInfo>();
                            PetrolpumpInfo petrolpumpInfo = new PetrolpumpInfo();
                            petrolpumpInfo.setPetrolPumpId(0);
                            petrolpumpInfo.setPetrolPumpName(getString(R.string.SelectPetrolPump) + "");
                            petrolpumpInfo.setCnic("");
                            petrolpumpInfo.setAddress("");
                            listPumps.add(0, petrolpumpInfo);

                            // If the lookup above threw, allPetrolPumps is still null, so addAll
                            // throws and the pump spinner keeps its previous adapter.
                            listPumps.addAll(allPetrolPumps);


                            // PetrolPumpSelectListener gets the activity and the new list,
                            // replacing whatever pump listener was set before.
                            spinnerPetrolPumps.setOnItemSelectedListener(new PetrolPumpSelectListener(AddInspectionPetrolActivity.this, listPumps));
                            ArrayAdapter<PetrolpumpInfo> adapter = new ArrayAdapter<PetrolpumpInfo>(AddInspectionPetrolActivity.this, android.R.layout.simple_spinner_dropdown_item, listPumps);
                            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            spinnerPetrolPumps.setAdapter(adapter);

                        } catch (Exception ex) {
                        }

                    }
                }

                public void onNothingSelected(AdapterView<?> parent) {
                }
            });

            tehsilAdapter = new ArrayAdapter<NameIdInfo>(this, R.layout.spinner_prompt, listTehsils);
            tehsilAdapter.setDropDownViewResource(R.layout.spinner_item);
            spinnerTehsil.setAdapter(tehsilAdapter);

        } catch (Exception e) {
        }
    }

    /**
     * Shows only the given tehsil, after a QR scan. Its listener is SpinnerSelectionListener,
     * which does not rebuild the pump spinner, so the scanned pump set afterwards is kept. If
     * selectedTehsil is null, the list holds one null entry and no selection call is made.
     */
    public final void setSelectedTehsil(NameIdInfo selectedTehsil) {


        try {

            final ArrayList<NameIdInfo> listTehsils = new ArrayList<NameIdInfo>();
            listTehsils.add(0, selectedTehsil);

            spinnerTehsil.setOnItemSelectedListener(new AddInspectionPetrolActivity$SpinnerSelectionListener(listTehsils));
            ArrayAdapter<NameIdInfo> adapter = new ArrayAdapter<NameIdInfo>(this, R.layout.spinner_prompt, listTehsils);
            adapter.setDropDownViewResource(R.layout.spinner_item);
            spinnerTehsil.setAdapter(adapter);
            if (selectedTehsil != null) {
                final int position = adapter.getPosition(selectedTehsil);

                if (position != -1) {
                    spinnerTehsil.setSelection(position);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Null or empty text shows nothing; any other text is shown as a short toast.
     */
    public final void showToastIfNotEmpty(Context context, String error) {
        if (error == null || error.equalsIgnoreCase("")) {
            return;
        }
        Toast.makeText(context, "" + error, Toast.LENGTH_SHORT).show();
    }

    /**
     * Loads the picture at captureUri into the view for the slot that pendingImageType names, and
     * stores the returned value as that slot's image. Any other type value leaves both slots
     * unchanged.
     */
    public final void handleImageResult() {

        if (pendingImageType == 1) {
            challanImage = AppUtils.loadImageIntoView(this, captureUri, imageReceipt);
        } else if (pendingImageType == 2) {
            nozzleImage = AppUtils.loadImageIntoView(this, captureUri, imagePremises);
        }
    }

    /**
     * Dispatches on request code: 100 is a camera capture, 200 a capture reported with the
     * video-recording messages, 300 a gallery pick, 1009 a QR scan, and 400 closes the screen on
     * success. Codes 100 and 200 read the image from the captureUri set before the intent started,
     * while 300 first derives captureUri from the returned data.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        String errorToast = "";
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {


            if (resultCode == RESULT_OK) {

                handleImageResult();
            } else if (resultCode == RESULT_CANCELED) {

                errorToast = getString(R.string.cancelled_image_capture);

                showToastIfNotEmpty(this, errorToast);
            } else {

                errorToast = getString(R.string.failed_image_capture);
                showToastIfNotEmpty(this, errorToast);
            }

        } else if (requestCode == 200) {


            if (resultCode == RESULT_OK) {

                handleImageResult();
            } else if (resultCode == RESULT_CANCELED) {

                errorToast = getString(R.string.cancelled_video_recording);

                showToastIfNotEmpty(this, errorToast);
            } else {

                errorToast = getString(R.string.failed_video_recording);
                showToastIfNotEmpty(this, errorToast);
            }
        } else if (requestCode == 300) {


            if (resultCode == RESULT_OK && null != data) {
                Uri selectedImage = data.getData();
                // Asks MediaStore for the file-path column of the picked item.
                String[] filePathColumn = {MediaStore.Images.Media.DATA};

                Cursor cursor = getContentResolver().query(selectedImage,
                        filePathColumn, null, null, null);
                cursor.moveToFirst();

                int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                // Becomes null when the column is missing or the cursor is empty; captureUri below
                // then keeps the content URI the picker returned instead of a file path.
                String imgDecodableString = columnIndex >= 0 && cursor.getCount() > 0 ? cursor.getString(columnIndex) : null;

                captureUri = imgDecodableString == null ? selectedImage : Uri.parse(new File(imgDecodableString).toString());
                cursor.close();


                handleImageResult();
            }
        } else if (requestCode == 1009) {

            if (resultCode == RESULT_OK) {

                if (data != null) {

                    if (data.hasExtra("petrolPump")) {

                        try {
                            // The extra is a pump id as text. A non-numeric value raises
                            // NumberFormatException and shows the no-data toast, and an id of 0 or
                            // below is ignored without a message.
                            String petrolPumpObj = data.getStringExtra("petrolPump");

                            petrolPumpObj = data.getStringExtra("petrolPump");
                            int selectedPetrolPumpID = Integer.parseInt(petrolPumpObj);
                            if (selectedPetrolPumpID > 0) {

                                PetrolpumpInfo currentPetrolPump = AppUtils.findPetrolpumpById(this, selectedPetrolPumpID);
                                if (currentPetrolPump != null) {

                                    // Disabling both spinners locks tehsil and pump to the scanned
                                    // values for the rest of this screen.
                                    spinnerPetrolPumps.setEnabled(false);
                                    spinnerTehsil.setEnabled(false);

                                    // The order matters: setSelectedTehsil swaps in a tehsil
                                    // listener that leaves the pumps alone, then
                                    // setupPetrolPumpSpinner sets selectedPetrolPump, which
                                    // loadNozzleSpinner below reads for the nozzle count.
                                    NameIdInfo tehsil = AppUtils.findNameIdByCode(this, currentPetrolPump.getTehsilId() + "");
                                    setSelectedTehsil(tehsil);
                                    setupPetrolPumpSpinner(currentPetrolPump);

                                    spinnerPetrolPumps.setVisibility(View.VISIBLE);
                                    // The details are also written here directly, not only through
                                    // the pump spinner's selection listener.
                                    textViewNameofPetrolPump.setText(currentPetrolPump.getPetrolPumpName());
                                    textViewAddress.setText(currentPetrolPump.getAddress());
                                    textViewNameofOilCompany.setText(currentPetrolPump.getOilCompany());
                                    textViewNameofManagerOwner.setText(currentPetrolPump.getManagerOwner());
                                    textViewOwnerPhoneNumber.setText(currentPetrolPump.getContactNo());
                                    textViewCNIC.setText(currentPetrolPump.getCnic());
                                    textViewNoofNozzles.setText(String.valueOf(currentPetrolPump.getNozzles()));
                                    textViewLastVerification.setText(currentPetrolPump.getLastVerification());

                                    loadNozzleSpinner();

                                } else {
                                    Toast.makeText(this, "Petrol Pump not found", Toast.LENGTH_SHORT).show();

                                }
                            }

                        } catch (NumberFormatException | NullPointerException ex) {
                            ex.printStackTrace();

                            Toast.makeText(this, "No data found against this QR Code.", Toast.LENGTH_SHORT).show();

                        }
                    }
                }


            }
        } else if (requestCode == 400) {
            if (resultCode == RESULT_OK) {

                try {
                    finish();
                }catch (Exception ex){
                    ex.printStackTrace();
                }

            }
        }
    }

    /**
     * Handles a reply delivered through ServerResponseListener. A null or unsuccessful parse shows
     * an alert with the server's message, or the generic network-failure text when that message is
     * null or empty. A successful AddInspection reply shows its message and closes the screen
     * unless the violation radio is checked.
     */
    @Override
    public final void onServerResponse(String response, String requestName) {

        ServerResponse serverResponse = AppState.parseServerResponse(response);

        if (serverResponse == null || !serverResponse.isSuccess()) {
            String errorMessage = "";

            if (serverResponse != null && !serverResponse.isSuccess()) {
                if (serverResponse.getMessage() != null && !serverResponse.getMessage().equalsIgnoreCase("")) {
                    errorMessage = serverResponse.getMessage();
                }
            }


            if (errorMessage.equalsIgnoreCase("")) {

                errorMessage = getString(R.string.net_fail_message);
            }
            AppUtils.showSimpleAlert(this, errorMessage);
        } else if (serverResponse.isSuccess()) {

            if (requestName == "api/PetrolPump/AddInspection") {

                Toast.makeText(this, "" + serverResponse.getMessage(), Toast.LENGTH_SHORT).show();

                if (!((RadioButton) findViewById(R.id.radioViolation)).isChecked()) {
                    finish();
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_add_inspection_petrol);
        ButterKnife.bind(this);


        String role_id = PrefsHelper.getValue(this, getString(R.string.roleid));
        roleType = PrefsHelper.getValue(this, getString(R.string.role_type)) + "";


        DatabaseHelper.initialize(this);
        offlineQueue = new UnsentRecordStore(this);
        addedNozzles = new ArrayList<>();
        requestId = UUID.randomUUID().toString();
        nozzleRowCount = 0;

        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM | ActionBar.DISPLAY_SHOW_HOME);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setElevation(0);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.action_bar_title);

        TextView txtTitle = (TextView) getSupportActionBar().getCustomView().findViewById(R.id.txtTitle);
        try {
            txtTitle.setText(getString(R.string.InspectionAtPetrolPump));
        } catch (Exception ex) {

        }
        Button btnBack = (Button) getSupportActionBar().getCustomView().findViewById(R.id.btnBack);
        btnBack.setOnClickListener(this);


        btnSubmitNozzleInspection.setOnClickListener(this);

        btnCompleteInspection.setOnClickListener(this);



        qrCode.setOnClickListener(this);

        btnImageReceipt.setOnClickListener(this);
        btnImagePremises.setOnClickListener(this);

        // District-role users see their district as fixed text and get tehsils from the stored
        // response. Other users pick a district from a spinner whose placeholder has id "0", and
        // its PetrolSpinnerSelectListener receives the activity.
        if (roleType.equalsIgnoreCase(getString(R.string.role_type_district))) {
            textViewDistrict.setText(PrefsHelper.getValue(this, getString(R.string.districtname)));

            lltextViewDistrict.setVisibility(View.VISIBLE);
            llSpinnerDistrict.setVisibility(View.GONE);

            ArrayList<NameIdInfo> districtstehsilsList = AppState.parseTehsilList(PrefsHelper.getValue(this, getString(R.string.response)));
            setupTehsilSpinner(districtstehsilsList);
        } else {


            lltextViewDistrict.setVisibility(View.GONE);
            llSpinnerDistrict.setVisibility(View.VISIBLE);


                ArrayList<NameIdInfo> listDistrict = AppState.parseDistrictList(PrefsHelper.getValue(this, getString(R.string.response)));

                try {
                    final ArrayList<NameIdInfo> districtList = new ArrayList<NameIdInfo>();

                    NameIdInfo blankNameIdInfo = new NameIdInfo();
                    blankNameIdInfo.setId("0");
                    blankNameIdInfo.setName(getString(R.string.SelectDistrict) + "");
                    districtList.add(0, blankNameIdInfo);
                    districtList.addAll(listDistrict);


                    spinnerDistrict.setOnItemSelectedListener(new PetrolSpinnerSelectListener(AddInspectionPetrolActivity.this));
                    ArrayAdapter<NameIdInfo> adapter = new ArrayAdapter<NameIdInfo>(AddInspectionPetrolActivity.this, R.layout.spinner_prompt, districtList);
                    adapter.setDropDownViewResource(R.layout.spinner_item);
                    spinnerDistrict.setAdapter(adapter);
                } catch (Exception e) {
                }


        }

        // Title shown by the searchable pump picker.
        spinnerPetrolPumps.setTitle(getString(R.string.SelectPetrolPump));

        AppUtils.setSpinnerTouchListener(AddInspectionPetrolActivity.this, spinnerTehsil);

        AppUtils.setSpinnerTouchListener(AddInspectionPetrolActivity.this, spinnerNozzleNumber);


        // No pump is selected yet, so this fills the nozzle spinner with a count of 0.
        loadNozzleSpinner();

    }

    /**
     * Location updates stop while the screen is paused, and onResume calls
     * showLocationPermissionDialog again on each return.
     */
    @Override
    public final void onPause() {
        stopLocationUpdates();
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();

        showLocationPermissionDialog();

        // Hides the keyboard from the quantity field each time the screen resumes.
        AppUtils.hideKeyboard(edtQuantityOfViolation, this);

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    /**
     * Click handler for the violation radios, which shows the violation inputs only while
     * Violation is checked. The submit handler reads radioViolation itself, so this method only
     * changes visibility.
     */
    public void onRadioButtonClicked(View view) {
        // Is the button now checked?
        boolean checked = ((RadioButton) view).isChecked();

        // Check which radio button was clicked
        switch (view.getId()) {
            case R.id.radioViolation:
                if (checked)
                    llViolation.setVisibility(View.VISIBLE);
                break;
            case R.id.radioNoViolation:
                if (checked)
                    llViolation.setVisibility(View.GONE);
                break;


        }
    }


    /*
     * CONTEXT MENU TO ADD PHOTO
     * */

    @Override
    public final void onCreateContextMenu(ContextMenu menu, View view, ContextMenu.ContextMenuInfo menuInfo) {
        // The item ids are the cases in onContextItemSelected: 1 starts the camera, and 3 falls to
        // the default branch.
        menu.add(Menu.NONE, 1, Menu.NONE, "Take Photo");

        menu.add(Menu.NONE, 3, Menu.NONE, "Cancel");
    }

    @Override
    public final boolean onContextItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case 1:

                Intent cameraIntent;
                cameraIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);

                // fetch file url
                File imageStorageDir = FileStorage.getImageDirectory(this);
                // Makes sure the image directory exists before a file inside it is used.
                if (!imageStorageDir.exists()) {
                    imageStorageDir.mkdirs();
                }

                File imageFile = new File(FileStorage.getImageFilePath(this));

                // From API 24 the camera gets a FileProvider content URI for a file from
                // AppUtils.createImageFile; older versions get a file URI for
                // FileStorage.getImageFilePath. captureUri is stored so the result for code 100
                // can load the photo.
                if (Build.VERSION.SDK_INT >= 24) {
                    captureUri = FileProvider.getUriForFile(this, AppUtils.getFileProviderAuthority(this), AppUtils.createImageFile(this));
                } else {
                    captureUri = Uri.fromFile(imageFile);
                }


                cameraIntent.putExtra("return-data", true);

                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, captureUri);
                AppUtils.enableStrictMode();
                startActivityForResult(cameraIntent, 100);
                break;
            case 2:

                Intent requestLibraryIntent = new Intent(Intent.ACTION_PICK,
                        android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                requestLibraryIntent.setType("image/*");

                PackageManager manager = getPackageManager();
                List<ResolveInfo> infos = manager.queryIntentActivities(requestLibraryIntent, 0);

                // Prefers a known gallery app among those that can handle the pick; if none
                // matches, the system resolves the intent.
                if (infos.size() > 0) {
                    for (int i = 0, count = infos.size(); i < count; i++) {
                        ResolveInfo info = infos.get(i);
                        ActivityInfo ai = info.activityInfo;
                        if (ai.packageName.contains("com.google.android.gallery")
                                || ai.packageName.contains("com.htc.album")
                                || ai.packageName.contains("android.gallery3d")) {
                            requestLibraryIntent.setClassName(ai.packageName, ai.name);
                            break;
                        }
                    }
                }




                startActivityForResult(requestLibraryIntent, 300);
                break;
            default:
                break;
        }
        return super.onContextItemSelected(item);
    }

    /**
     * Opens the photo menu after checking permissions by API level. Below 23 nothing is checked,
     * 23 to 32 need WRITE_EXTERNAL_STORAGE and CAMERA, and 33 and up need READ_MEDIA_IMAGES and
     * CAMERA. Missing permissions are requested with code 123, and the menu then opens from
     * onRequestPermissionsResult. The menu is always registered on btnImagePremises, even for the
     * receipt button, since pendingImageType already records which image is wanted.
     */
    public final void requestImageContextMenu() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            registerForContextMenu(btnImagePremises);
            openContextMenu(btnImagePremises);
        } else {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED && checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {

                    registerForContextMenu(btnImagePremises);
                    openContextMenu(btnImagePremises);
                } else {
                    final int requestCode = 123;
                    requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, requestCode);
                }
            } else {
                if (checkSelfPermission(Manifest.permission.READ_MEDIA_IMAGES)
                        == PackageManager.PERMISSION_GRANTED && checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {

                    registerForContextMenu(btnImagePremises);
                    openContextMenu(btnImagePremises);
                } else {
                    final int requestCode = 123;
                    requestPermissions(new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA}, requestCode);
                }
            }
        }
    }

    /**
     * For code 123, opens the photo menu when CAMERA, READ_EXTERNAL_STORAGE and
     * WRITE_EXTERNAL_STORAGE all count as granted. Otherwise it shows the denied message through
     * AppUtils.showAlertAndFinish.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if(requestCode == 123)
        {
            // permissions that were not requested count as granted
            final HashMap<String, Integer> grantStatuses = new HashMap<String, Integer>();
            grantStatuses.put(Manifest.permission.CAMERA, PackageManager.PERMISSION_GRANTED);
            grantStatuses.put(Manifest.permission.READ_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
            grantStatuses.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
            // Results overwrite the defaults by name. On API 33 only READ_MEDIA_IMAGES and CAMERA
            // are requested, so the two storage entries keep their granted defaults and the CAMERA
            // result decides the outcome.
            for(int i=0;i<permissions.length;i++){
                grantStatuses.put(permissions[i], grantResults[i]);
            }

            if (grantStatuses.get(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED && grantStatuses.get(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && grantStatuses.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {

                registerForContextMenu(btnImagePremises);
                openContextMenu(btnImagePremises);
            } else {
                AppUtils.showAlertAndFinish(getString(R.string.permission_denied_message), this, false);
            }
        }
    }
}
