/*
 * Passes the tapped RevenueShopInfo, read from the adapter at the tapped position, to the shop
 * list activity's requestShopDetail. The list screen then decides what happens next; this listener
 * does not start a screen itself.
 */
package app.petrol.listeners;

import android.os.SystemClock;
import android.view.View;
import android.widget.AdapterView;

import com.valletia.pricemagistrate.activities.petroluminspection.RevenueCollectionShopListActivity;
import com.valletia.pricemagistrate.model.petrolpumplist.RevenueShopInfo;

import state.AppState;

public final class RevenueShopClickListener implements AdapterView.OnItemClickListener {
    public final RevenueCollectionShopListActivity activity;

    public RevenueShopClickListener(RevenueCollectionShopListActivity revenueCollectionShopListActivity) { this.activity = revenueCollectionShopListActivity; }
    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        RevenueCollectionShopListActivity revenueCollectionShopListActivity = this.activity;
        int defaultFlag = RevenueCollectionShopListActivity.DEFAULT_MODE;
        revenueCollectionShopListActivity.getClass();
        // Uses the shared one-second debounce. Errors, including an index past the list's end, are
        // swallowed.
        if (SystemClock.elapsedRealtime() - AppState.lastClickTime >= 1000) {
            // The timestamp is refreshed before the request, so even a tap whose request then
            // fails blocks further taps for the next second. elapsedRealtime counts from boot, so
            // changes to the wall clock do not affect the window.
            AppState.lastClickTime = SystemClock.elapsedRealtime();
            try {
                revenueCollectionShopListActivity.requestShopDetail((RevenueShopInfo) adapterView.getItemAtPosition(i));
            } catch (Exception unused) {
            }
        }
    }
}
