/*
 * Forwards a tapped row of the shop inspection list to the activity's fetchInspectionDetail. The
 * ShopInspectionInfo is looked up by position in the activity's own inspections list, behind the
 * shared one-second tap debounce.
 */
package app.petrol.listeners;

import android.os.SystemClock;
import android.view.View;
import android.widget.AdapterView;

import com.valletia.pricemagistrate.activities.petroluminspection.ShopInspectionListActivity;
import com.valletia.pricemagistrate.model.petrolpumplist.ShopInspectionInfo;

import state.AppState;

public final class ShopInspectionClickListener implements AdapterView.OnItemClickListener {
    public final ShopInspectionListActivity activity;

    public ShopInspectionClickListener(ShopInspectionListActivity shopInspectionListActivity) { this.activity = shopInspectionListActivity; }
    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        if (SystemClock.elapsedRealtime() - AppState.lastClickTime < 1000) {
            return;
        }
        AppState.lastClickTime = SystemClock.elapsedRealtime();
        try {
            // The activity's inspections list is read at tap time, so the list it holds at that
            // moment is used. An out-of-range index is swallowed.
            ShopInspectionInfo shopInspectionInfo = (ShopInspectionInfo) this.activity.inspections.get(i);
            this.activity.fetchInspectionDetail(shopInspectionInfo);
        } catch (Exception unused) {
        }
    }
}
