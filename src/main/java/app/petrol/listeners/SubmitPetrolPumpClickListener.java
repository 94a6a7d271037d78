/*
 * Validates the add-pump form and, if every check passes, posts it to
 * api/PetrolPump/AddPetrolPump. Without a network connection it shows net_fail_message through
 * AppUtils.showNonCancelableAlertAndFinish and runs no checks. Otherwise the checks run in a fixed
 * order, and the first one that fails shows a toast and stops. The posted values come from the
 * activity's views and from fields set by other listeners here (tehsilId, oilCompany and nozzles),
 * together with the location held in AppState.
 */
package app.petrol.listeners;

import android.location.LocationManager;
import android.os.SystemClock;
import android.view.View;
import android.widget.Toast;

import com.valletia.pricemagistrate.R;
import com.valletia.pricemagistrate.activities.petroluminspection.AddPetrolPumpActivity;

import java.util.ArrayList;

import org.apache.http.message.BasicNameValuePair;

import state.AppState;
import app.helpers.AppUtils;
import app.helpers.PrefsHelper;
import network.ApiRequestTask;
import urls.UrlBuilder;

public final class SubmitPetrolPumpClickListener implements android.view.View.OnClickListener {
    public final AddPetrolPumpActivity activity;

    public SubmitPetrolPumpClickListener(AddPetrolPumpActivity addPetrolPumpActivity) { this.activity = addPetrolPumpActivity; }
    @Override
    public final void onClick(View view) {
        // Set to true only when every check below passes; every toast path leaves it false, so
        // nothing is sent.
        boolean isValid;
        // Shared one-second debounce against double submits; an early tap returns before any check
        // or toast.
        if (SystemClock.elapsedRealtime() - AppState.lastClickTime < 1000) {
            return;
        }
        AppState.lastClickTime = SystemClock.elapsedRealtime();
        AddPetrolPumpActivity addPetrolPumpActivity = this.activity;
        addPetrolPumpActivity.getClass();
        if (AppUtils.isNetworkConnected(addPetrolPumpActivity)) {
            LocationManager locationManager = (LocationManager) addPetrolPumpActivity.getApplicationContext().getSystemService("location");
            // str holds the message for whichever check fails, and each later branch reassigns it
            // before its toast.
            String str = "Please enable your location ";
            isValid = false;
            // Both the GPS and the network location providers must be on; if either one is off,
            // the first check fails.
            if (!(locationManager.isProviderEnabled("gps") && locationManager.isProviderEnabled("network"))) {
                Toast.makeText(addPetrolPumpActivity, str, Toast.LENGTH_SHORT).show();
            } else if (addPetrolPumpActivity.spinnerTehsil.getSelectedItemPosition() == 0) {
                str = "Select Tehsil";
                Toast.makeText(addPetrolPumpActivity, str, Toast.LENGTH_SHORT).show();
            } else if (addPetrolPumpActivity.etPetrolPumps.getText().toString().trim().isEmpty()) {
                str = "Enter Petrol Pump Name";
                Toast.makeText(addPetrolPumpActivity, str, Toast.LENGTH_SHORT).show();
            } else if (addPetrolPumpActivity.spinnerOilCompany.getSelectedItemPosition() == 0) {
                str = "Select Oil Company Name";
                Toast.makeText(addPetrolPumpActivity, str, Toast.LENGTH_SHORT).show();
            } else if (addPetrolPumpActivity.etOwnerName.getText().toString().trim().isEmpty()) {
                str = "Enter Owner Name";
                Toast.makeText(addPetrolPumpActivity, str, Toast.LENGTH_SHORT).show();
            } else if (addPetrolPumpActivity.etOwnerPhoneNumber.getText().toString().trim().isEmpty()) {
                str = "Enter Owner Contact Number";
                Toast.makeText(addPetrolPumpActivity, str, Toast.LENGTH_SHORT).show();
            } else {
                String stringBuilder = addPetrolPumpActivity.etOwnerPhoneNumber.getText().toString().trim();
                str = "Enter Valid Owner Contact Number";
                // Only an empty result from AppUtils.validateMobileNumber is accepted; any other
                // returned text rejects the number.
                if (!AppUtils.validateMobileNumber(addPetrolPumpActivity, stringBuilder).equalsIgnoreCase("")) {
                    Toast.makeText(addPetrolPumpActivity, str, Toast.LENGTH_SHORT).show();
                } else if (addPetrolPumpActivity.edtCNIC.getText().toString().trim().isEmpty()) {
                    str = "Enter CNIC Number";
                    Toast.makeText(addPetrolPumpActivity, str, Toast.LENGTH_SHORT).show();
                } else {
                    stringBuilder = addPetrolPumpActivity.edtCNIC.getText().toString().trim();
                    // CNIC must be at least 13 digits
                    if (!(stringBuilder.length() < 13 || !stringBuilder.matches("\\d+"))) {
                        stringBuilder = "Enter Address";
                        if (addPetrolPumpActivity.etAddress.getText().toString().trim().isEmpty()) {
                            Toast.makeText(addPetrolPumpActivity, stringBuilder, Toast.LENGTH_SHORT).show();
                        } else if (addPetrolPumpActivity.spinnerNoOfNozzles.getSelectedItemPosition() == 0) {
                            str = "Select Nozzle Number";
                            Toast.makeText(addPetrolPumpActivity, str, Toast.LENGTH_SHORT).show();
                        } else {
                            // The picture message depends on editMode: edit mode asks for a new
                            // picture and add mode asks for a picture. In both modes an empty
                            // encodedImage blocks submission.
                            str = "Please, select new picture.";
                            String charSequence = "Please, select picture.";
                            if (!addPetrolPumpActivity.editMode) {
                                str = charSequence;
                            }
                            if (addPetrolPumpActivity.encodedImage.trim().isEmpty()) {
                                Toast.makeText(addPetrolPumpActivity, str, Toast.LENGTH_SHORT).show();
                            } else {
                                isValid = true;
                            }
                        }
                    } else {
                        str = "Enter Valid CNIC Number";
                        Toast.makeText(addPetrolPumpActivity, str, Toast.LENGTH_SHORT).show();
                    }
                }
            }
            if (isValid) {
                BasicNameValuePair basicNameValuePair;
                BasicNameValuePair basicNameValuePair2;
                BasicNameValuePair basicNameValuePair3;
                BasicNameValuePair basicNameValuePair4;
                BasicNameValuePair basicNameValuePair5;
                BasicNameValuePair basicNameValuePair6;
                BasicNameValuePair basicNameValuePair7;
                String str2;
                // Full endpoint URL built by UrlBuilder from an empty prefix and the AddPetrolPump
                // path; the same path is passed to ApiRequestTask below.
                str2 = UrlBuilder.build(new StringBuilder(), "", "api/PetrolPump/AddPetrolPump");
                // The initial capacity of 1 is only a hint; the list grows to hold all fifteen
                // pairs.
                ArrayList arrayList = new ArrayList(1);
                StringBuilder stringBuilder3;
                // Edit mode sends the id of the loaded petrolPumpItem and a new pump sends "0";
                // both go to the same AddPetrolPump endpoint.
                if (addPetrolPumpActivity.editMode) {
                    stringBuilder3 = new StringBuilder();
                    stringBuilder3.append("");
                    stringBuilder3.append(addPetrolPumpActivity.petrolPumpItem.getId());
                    basicNameValuePair = new BasicNameValuePair("id", stringBuilder3.toString());
                } else {
                    basicNameValuePair = new BasicNameValuePair("id", "0");
                }
                arrayList.add(basicNameValuePair);
                // Each value is appended after "", so a null field is sent as the text "null"
                // rather than throwing.
                stringBuilder3 = new StringBuilder();
                stringBuilder3.append("");
                // districtId is read here but set by none of the listeners shown, so it must
                // already hold the activity's district when the form is submitted.
                stringBuilder3.append(addPetrolPumpActivity.districtId);
                basicNameValuePair2 = new BasicNameValuePair("districtID", stringBuilder3.toString());
                arrayList.add(basicNameValuePair2);
                stringBuilder3 = new StringBuilder();
                stringBuilder3.append("");
                // tehsilId comes from PetrolPumpNameIdSelectListener; the tehsil check above only
                // looks at the spinner position, not at this field.
                stringBuilder3.append(addPetrolPumpActivity.tehsilId);
                basicNameValuePair3 = new BasicNameValuePair("tehsilID", stringBuilder3.toString());
                arrayList.add(basicNameValuePair3);
                stringBuilder3 = new StringBuilder();
                stringBuilder3.append("");
                // Text fields are trimmed again here, matching the trimmed values the checks used.
                stringBuilder3.append(addPetrolPumpActivity.etPetrolPumps.getText().toString().trim());
                basicNameValuePair4 = new BasicNameValuePair("petrolPumpName", stringBuilder3.toString());
                arrayList.add(basicNameValuePair4);
                stringBuilder3 = new StringBuilder();
                stringBuilder3.append("");
                stringBuilder3.append(addPetrolPumpActivity.etAddress.getText().toString().trim());
                basicNameValuePair5 = new BasicNameValuePair("address", stringBuilder3.toString());
                arrayList.add(basicNameValuePair5);
                stringBuilder3 = new StringBuilder();
                stringBuilder3.append("");
                stringBuilder3.append(addPetrolPumpActivity.etOwnerName.getText().toString().trim());
                basicNameValuePair6 = new BasicNameValuePair("managerOwner", stringBuilder3.toString());
                arrayList.add(basicNameValuePair6);
                stringBuilder3 = new StringBuilder();
                stringBuilder3.append("");
                stringBuilder3.append(addPetrolPumpActivity.etOwnerPhoneNumber.getText().toString().trim());
                basicNameValuePair7 = new BasicNameValuePair("contactNo", stringBuilder3.toString());
                arrayList.add(basicNameValuePair7);
                StringBuilder stringBuilder4 = new StringBuilder();
                stringBuilder4.append("");
                stringBuilder4.append(addPetrolPumpActivity.edtCNIC.getText().toString().trim());
                basicNameValuePair = new BasicNameValuePair("cnic", stringBuilder4.toString());
                arrayList.add(basicNameValuePair);
                stringBuilder4 = new StringBuilder();
                stringBuilder4.append("");
                // The picture is sent untrimmed as the evidence value, although the check above
                // looked at its trimmed form.
                stringBuilder4.append(addPetrolPumpActivity.encodedImage);
                basicNameValuePair = new BasicNameValuePair("evidence", stringBuilder4.toString());
                arrayList.add(basicNameValuePair);
                stringBuilder4 = new StringBuilder();
                stringBuilder4.append("");
                // userID is read from preferences under the key named by the R.string.userID
                // resource.
                stringBuilder4.append(PrefsHelper.getValue(addPetrolPumpActivity, addPetrolPumpActivity.getString(R.string.userID)));
                basicNameValuePair = new BasicNameValuePair("userID", stringBuilder4.toString());
                arrayList.add(basicNameValuePair);
                stringBuilder4 = new StringBuilder();
                stringBuilder4.append("");
                // oilCompany and nozzles are the trimmed strings stored by
                // OilCompanySelectListener and NozzleSelectListener; the spinners are not read at
                // this point.
                stringBuilder4.append(addPetrolPumpActivity.oilCompany);
                basicNameValuePair = new BasicNameValuePair("oilCompany", stringBuilder4.toString());
                arrayList.add(basicNameValuePair);
                stringBuilder4 = new StringBuilder();
                stringBuilder4.append("");
                stringBuilder4.append(addPetrolPumpActivity.nozzles);
                basicNameValuePair = new BasicNameValuePair("nozzles", stringBuilder4.toString());
                arrayList.add(basicNameValuePair);
                stringBuilder4 = new StringBuilder();
                stringBuilder4.append("");
                // verificationDate is the current timestamp from AppUtils at the moment of
                // submission.
                stringBuilder4.append(AppUtils.getCurrentTimestamp(addPetrolPumpActivity.getApplicationContext()));
                basicNameValuePair = new BasicNameValuePair("verificationDate", stringBuilder4.toString());
                arrayList.add(basicNameValuePair);
                stringBuilder4 = new StringBuilder();
                stringBuilder4.append("");
                // The coordinates are whatever AppState last held; the provider check above does
                // not make sure they are fresh.
                stringBuilder4.append(AppState.latitude);
                basicNameValuePair = new BasicNameValuePair("latitude", stringBuilder4.toString());
                arrayList.add(basicNameValuePair);
                stringBuilder4 = new StringBuilder();
                stringBuilder4.append("");
                stringBuilder4.append(AppState.longitude);
                basicNameValuePair = new BasicNameValuePair("longitude", stringBuilder4.toString());
                arrayList.add(basicNameValuePair);
                arrayList.toString();
                // Starts the request with the activity as both the first and the second argument,
                // the endpoint path, the number 3, the loading_data message and the pairs; execute
                // receives the full URL built above.
                new ApiRequestTask(addPetrolPumpActivity, addPetrolPumpActivity, "api/PetrolPump/AddPetrolPump", 3, addPetrolPumpActivity.getString(R.string.loading_data), arrayList).execute(new String[]{str2});
            }
            return;
        }
        // Reached only when AppUtils.isNetworkConnected returns false, so no field checks run in
        // that case.
        AppUtils.showNonCancelableAlertAndFinish(addPetrolPumpActivity, addPetrolPumpActivity.getString(R.string.net_fail_message), true);
    }
}
