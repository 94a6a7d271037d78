/*
 * Submits one petrol pump revenue record from a dialog to api/PetrolPump/AddRevenue_Offline. On
 * click it marks the record as not cash collected. It then wraps the record in an envelope with
 * uniqueID 0, ID "0" and the record under "data". The request is sent only when AppState.isOnline
 * reports a connection.
 */
package app.petrol.listeners;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.View;
import android.widget.Toast;

import com.valletia.pricemagistrate.R;
import com.valletia.pricemagistrate.activities.petroluminspection.AddRevenueCollectionPetrolPumpActivity;

import org.json.JSONException;
import org.json.JSONObject;

import state.AppState;
import network.ApiRequestTask;

public final class SubmitRevenueOfflineClickListener implements View.OnClickListener {
    public final AddRevenueCollectionPetrolPumpActivity activity;
    public final JSONObject data;
    public final AlertDialog dialog;
    public final String url;

    public SubmitRevenueOfflineClickListener(AddRevenueCollectionPetrolPumpActivity addRevenueCollectionPetrolPumpActivity, JSONObject jSONObject, String str, AlertDialog alertDialog) { this.activity = addRevenueCollectionPetrolPumpActivity; this.data = jSONObject; this.url = str; this.dialog = alertDialog; }
    @Override
    public final void onClick(View view) {
        AddRevenueCollectionPetrolPumpActivity addRevenueCollectionPetrolPumpActivity = this.activity;
        JSONObject jSONObject = this.data;
        String str = this.url;
        Dialog dialog = this.dialog;
        int i = AddRevenueCollectionPetrolPumpActivity.DEFAULT_POSITION;
        addRevenueCollectionPetrolPumpActivity.getClass();
        // Uses a three-second window on the shared AppState.lastClickTime instead of one second,
        // so a tap within 3000 ms of any debounced tap elsewhere is also ignored.
        if (SystemClock.elapsedRealtime() - AppState.lastClickTime >= 3000) {
            AppState.lastClickTime = SystemClock.elapsedRealtime();
            try {
                // Writes into the JSONObject given at construction, so the caller's object gains
                // isCashCollected = 0.
                jSONObject.put("isCashCollected", 0);
                JSONObject jSONObject2 = new JSONObject();
                jSONObject2.put("uniqueID", 0);
                jSONObject2.put("ID", "0");
                jSONObject2.put("data", jSONObject);
                jSONObject2.toString();
                if (AppState.isOnline(addRevenueCollectionPetrolPumpActivity)) {
                    // submissionType in the shared AppState is set to "individual" just before the
                    // request starts.
                    AppState.submissionType = "individual";
                    new ApiRequestTask(addRevenueCollectionPetrolPumpActivity, addRevenueCollectionPetrolPumpActivity, "api/PetrolPump/AddRevenue_Offline", addRevenueCollectionPetrolPumpActivity.getString(R.string.submitting), jSONObject2).execute(new String[]{str});
                    // The dialog is dismissed only after the request has started; when offline it
                    // stays open and the user can tap again.
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                } else {
                    Toast.makeText(addRevenueCollectionPetrolPumpActivity, "" + addRevenueCollectionPetrolPumpActivity.getString(R.string.net_fail_message), Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
