/*
 * Turns a tap on a row of the inspection pump list into a fetch of that pump's inspection detail
 * by the list activity. The same one-second check on AppState.lastClickTime that the other list
 * listeners use runs first.
 */
package app.petrol.listeners;

import android.os.SystemClock;
import android.view.View;
import android.widget.AdapterView;

import com.valletia.pricemagistrate.activities.petroluminspection.InspectionPetrolumListActivity;
import com.valletia.pricemagistrate.model.petrolpumplist.InspectionPetrolPumpInfo;

import state.AppState;

public final class PetrolPumpItemClickListener implements AdapterView.OnItemClickListener {
    public final InspectionPetrolumListActivity activity;

    public PetrolPumpItemClickListener(InspectionPetrolumListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        if (SystemClock.elapsedRealtime() - AppState.lastClickTime < 1000) {
            return;
        }
        AppState.lastClickTime = SystemClock.elapsedRealtime();
        try {
            // The position indexes inspectionPumps, so that list must keep the adapter's row
            // order.
            InspectionPetrolPumpInfo pumpInfo = activity.inspectionPumps.get(position);
            activity.fetchInspectionDetail(pumpInfo);
        } catch (Exception exception) {
        }
    }
}
