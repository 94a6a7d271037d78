/*
 * Opens BoilerInspectionDetailActivity for a tapped list row and passes that row's BoilerDataInfo.
 * Taps that arrive less than a second after the last accepted tap are dropped.
 */
package app.inspection.listeners;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.widget.AdapterView;

import com.valletia.pricemagistrate.activities.boilerinspection.BoilerInspectionDetailActivity;
import com.valletia.pricemagistrate.activities.boilerinspection.BoilerInspectionListActivity;
import com.valletia.pricemagistrate.model.boiler.BoilerDataInfo;

import state.AppState;

public final class InspectionListItemClickListener implements AdapterView.OnItemClickListener {
    public final BoilerInspectionListActivity activity;
    public InspectionListItemClickListener(BoilerInspectionListActivity activity) { this.activity = activity; }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Ignore clicks that come within a second of the previous one.
        if (SystemClock.elapsedRealtime() - AppState.lastClickTime < 1000) { return; }
        {
            // The mark lives in AppState, so every user of it debounces together. For example,
            // with the last tap at 5000 ms, a tap at 5600 is ignored and a tap at 6200 passes and
            // becomes the new mark.
            AppState.lastClickTime = SystemClock.elapsedRealtime();
        }
        try {
            // The position must index activity.boilerList in the adapter's row order. An
            // out-of-range position or a failed launch is caught, and the tap then does nothing.
            BoilerDataInfo boilerDataInfo = activity.boilerList.get(position);
            Context context = activity;
            Intent intent = new Intent(context, BoilerInspectionDetailActivity.class);
            // The detail screen must read the object back under this same key.
            intent.putExtra("boilerDataInfo", boilerDataInfo);
            context.startActivity(intent);
        } catch (Exception ex) {
        }
    }
}
