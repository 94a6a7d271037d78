/*
 * Submits a petrol pump revenue record when the view this listener is set on is clicked. The
 * request is marked as cash collected and wrapped in a payload with uniqueID 0, ID "0" and the
 * request under data. With a network, the keyboard is hidden, AppState.submissionType is set to
 * "club", an ApiRequestTask is started for api/PetrolPump/AddRevenue_Offline with the token, and
 * the dialog closes. Without a network, a toast reports the failure and the dialog stays open.
 */
package app.petrol.listeners;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.View;
import android.widget.Toast;

import com.valletia.pricemagistrate.R;
import com.valletia.pricemagistrate.activities.petroluminspection.AddRevenueCollectionPetrolPumpActivity;

import state.AppState;
import app.helpers.AppUtils;
import network.ApiRequestTask;

import org.json.JSONException;
import org.json.JSONObject;

public final class SubmitRevenueClickListener implements View.OnClickListener {
    public final AddRevenueCollectionPetrolPumpActivity activity;
    public final JSONObject requestJson;
    public final String token;
    public final AlertDialog dialog;

    public SubmitRevenueClickListener(AddRevenueCollectionPetrolPumpActivity activity, JSONObject requestJson,
                                      String token, AlertDialog dialog) {
        this.activity = activity;
        this.requestJson = requestJson;
        this.token = token;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        AddRevenueCollectionPetrolPumpActivity activity = this.activity;
        JSONObject requestJson = this.requestJson;
        String token = this.token;
        Dialog dialog = this.dialog;
        int defaultPosition = AddRevenueCollectionPetrolPumpActivity.DEFAULT_POSITION;
        activity.getClass();
        // Ignore repeated taps within three seconds
        if (SystemClock.elapsedRealtime() - AppState.lastClickTime >= 3000) {
            // The time goes into the shared AppState.lastClickTime, so an accepted submit also
            // blocks, for one second, list taps handled by the one-second listeners.
            AppState.lastClickTime = SystemClock.elapsedRealtime();
            try {
                // put writes into the caller's JSONObject and replaces any earlier
                // isCashCollected, so a later repeat tap sends the same 1.
                requestJson.put("isCashCollected", 1);
                JSONObject payload = new JSONObject();
                payload.put("uniqueID", 0);
                payload.put("ID", "0");
                payload.put("data", requestJson);
                payload.toString();
                if (AppState.isNetworkAvailable(activity)) {
                    AppUtils.hideKeyboard(view, activity);
                    AppState.submissionType = "club";
                    new ApiRequestTask(activity, activity, "api/PetrolPump/AddRevenue_Offline",
                            activity.getString(R.string.submitting), payload).execute(token);
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                } else {
                    Toast.makeText(activity, "" + activity.getString(R.string.net_fail_message),
                            Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException jsonException) {
                jsonException.printStackTrace();
            }
        }
    }

}
