/*
 * Opens the nozzle detail screen for a tapped row of the petrol pump detail activity's list. The
 * row's nozzle is passed as "info" and the activity's inspection detail as
 * "petrolPumpInspectionDetailInfo". Taps closer than one second to the last click recorded in the
 * shared AppState.lastClickTime are dropped.
 */
package app.petrol.listeners;

import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.widget.AdapterView;

import com.valletia.pricemagistrate.activities.petroluminspection.InspectionNozzleDetailActivity;
import com.valletia.pricemagistrate.activities.petroluminspection.InspectionPetrolumDetailActivity;
import com.valletia.pricemagistrate.model.petrolpumplist.InspectionNozzleInfo;

import state.AppState;

public final class NozzleItemClickListener implements AdapterView.OnItemClickListener {
    public final InspectionPetrolumDetailActivity activity;

    public NozzleItemClickListener(InspectionPetrolumDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // A tap 600 ms after an accepted one returns here without moving the stored time.
        if (SystemClock.elapsedRealtime() - AppState.lastClickTime < 1000) {
            return;
        }
        AppState.lastClickTime = SystemClock.elapsedRealtime();
        try {
            // The position indexes nozzleInfos directly, so that list must keep the adapter's row
            // order.
            InspectionNozzleInfo info = this.activity.nozzleInfos.get(position);
            InspectionPetrolumDetailActivity activity = this.activity;
            activity.getClass();
            Intent intent = new Intent(activity, InspectionNozzleDetailActivity.class);
            intent.putExtra("info", info);
            intent.putExtra("petrolPumpInspectionDetailInfo", activity.inspectionDetail);
            activity.startActivity(intent);
        } catch (Exception exception) {
        }
    }
}
