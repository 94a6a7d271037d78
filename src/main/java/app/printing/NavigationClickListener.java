/*
 * Handles navigation and utility clicks for several screens, with kind choosing the branch and the
 * activity cast to that branch's type. Kind 0 saves the chosen printer name under "bonded_device"
 * and returns it to the caller as the "printama" result extra. Other kinds open an add-fee screen,
 * close a form, copy a PSID to the clipboard, or ask for media permissions. Any unlisted kind
 * sends back-navigation to the complaints screen.
 */
package app.printing;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.widget.Toast;

import app.petrol.listeners.AddPetrolPumpCallback;

import com.alrilia.printama.ChoosePrinterActivity;
import com.valletia.pricemagistrate.R;
import com.valletia.pricemagistrate.activities.boilerRegistration.BoilerRegistrationFeeActivity;
import com.valletia.pricemagistrate.activities.boilerRegistration.add.AddBoilerRegistrationFeeActivity;
import com.valletia.pricemagistrate.activities.boilerRegistration.form32.Form32AActivity;
import com.valletia.pricemagistrate.activities.boilerinspection.fee.AddBoilerInspectionFeeActivity;
import com.valletia.pricemagistrate.activities.boilerinspection.fee.BoilerInspectionFeeActivity;
import com.valletia.pricemagistrate.activities.boilerinspection.success.SuccessActivity;
import com.valletia.pricemagistrate.activities.petroluminspection.AddPetrolPumpActivity;
import com.valletia.pricemagistrate.activities.qeematcomplaints.ComplaintsScreen;

public final class NavigationClickListener implements android.view.View.OnClickListener {
    @Override
    public final void onClick(android.view.View clickSource) {
        switch (kind) {
            case 0:
                ChoosePrinterActivity choosePrinterActivity = (ChoosePrinterActivity) activity;
                // c is the name that DeviceSelectListener stored for the tapped device.
                String selectedPrinter = choosePrinterActivity.c;
                SharedPreferences sharedPreferences = PreferenceStore.preferences;
                // The shared preferences are null until assigned, and in that case nothing is
                // saved, but the result is still returned below.
                if (sharedPreferences != null) {
                    // Only the saved value is turned from null into an empty string; the intent
                    // extra below still carries c as it is, null included.
                    if (selectedPrinter == null) {
                        selectedPrinter = "";
                    }
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putString("bonded_device", selectedPrinter);
                    // apply() writes to disk in the background, so finishing right after it does
                    // not wait for the save.
                    editor.apply();
                }
                Intent resultIntent = new Intent();
                resultIntent.putExtra("printama", choosePrinterActivity.c);
                // The result must be set before finish() for the calling screen to receive it.
                choosePrinterActivity.setResult(Activity.RESULT_OK, resultIntent);
                choosePrinterActivity.finish();
                return;
            case 1:
                BoilerRegistrationFeeActivity registrationFeeActivity = (BoilerRegistrationFeeActivity) activity;
                registrationFeeActivity.startActivity(new Intent(registrationFeeActivity, AddBoilerRegistrationFeeActivity.class));
                return;
            case 2:
                Form32AActivity form32AActivity = (Form32AActivity) activity;
                form32AActivity.finish();
                return;
            case 3:
                BoilerInspectionFeeActivity inspectionFeeActivity = (BoilerInspectionFeeActivity) activity;
                inspectionFeeActivity.startActivity(new Intent(inspectionFeeActivity, AddBoilerInspectionFeeActivity.class));
                return;
            case 4:
                SuccessActivity successActivity = (SuccessActivity) activity;
                ClipboardManager clipboardManager = (ClipboardManager) successActivity.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
                // Concatenating with an empty string turns the PSID into text whatever its type.
                ClipData clipData = ClipData.newPlainText("PSID", "" + successActivity.boilerResponse.getPsid());
                clipboardManager.setPrimaryClip(clipData);
                Toast.makeText(successActivity, "PSID Copied", Toast.LENGTH_SHORT).show();
                return;
            case 5:
                AddPetrolPumpActivity addPetrolPumpActivity = (AddPetrolPumpActivity) activity;
                com.nabinbhandari.android.permissions.a_2.a_3 options = new com.nabinbhandari.android.permissions.a_2.a_3();
                options.c = "Info";
                options.d = "Warning";
                // Asks for AddPetrolPumpActivity.mediaPermissions on API 33 and later, and
                // LEGACY_PERMISSIONS otherwise. The rationale string is shown as needed, and the
                // outcome goes to AddPetrolPumpCallback.
                com.nabinbhandari.android.permissions.a_2.a(addPetrolPumpActivity,
                        Build.VERSION.SDK_INT >= 33 ? AddPetrolPumpActivity.mediaPermissions : AddPetrolPumpActivity.LEGACY_PERMISSIONS,
                        addPetrolPumpActivity.getString(R.string.rationale_ask_again),
                        options,
                        new AddPetrolPumpCallback(addPetrolPumpActivity));
                return;
            default:
                // Every kind other than 0 to 5 lands here.
                ComplaintsScreen complaintsScreen = (ComplaintsScreen) activity;
                complaintsScreen.onBackPressed();
                return;
        }
    }

    public final int kind;
    public final android.app.Activity activity;

    public NavigationClickListener(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }
}
