/*
 * Opens RevenueCollectionPPDetailActivit for a tapped row in the revenue pump list and passes the
 * row's RevenuePPInfo as the "RevenuePPInfo" extra. Taps are debounced through
 * AppState.lastClickTime, a timestamp the other click listeners here also use, so a tap within one
 * second of any debounced tap is ignored.
 */
package app.petrol.listeners;

import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.widget.AdapterView;

import com.valletia.pricemagistrate.activities.petroluminspection.RevenueCollectionPPDetailActivit;
import com.valletia.pricemagistrate.activities.petroluminspection.RevenueCollectionPPListActivity;
import com.valletia.pricemagistrate.model.petrolpumplist.RevenuePPInfo;

import state.AppState;

public final class RevenuePumpClickListener implements AdapterView.OnItemClickListener {
    public final RevenueCollectionPPListActivity activity;

    public RevenuePumpClickListener(RevenueCollectionPPListActivity revenueCollectionPPListActivity) { this.activity = revenueCollectionPPListActivity; }
    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        RevenueCollectionPPListActivity revenueCollectionPPListActivity = this.activity;
        int defaultMode = RevenueCollectionPPListActivity.DEFAULT_MODE;
        revenueCollectionPPListActivity.getClass();
        // Example: a last tap at 5000 ms elapsed and this tap at 5800 ms give 800 < 1000, so
        // nothing happens and the timestamp is not refreshed.
        if (SystemClock.elapsedRealtime() - AppState.lastClickTime >= 1000) {
            AppState.lastClickTime = SystemClock.elapsedRealtime();
            // Any failure, such as an index past the list's end, silently skips navigation.
            try {
                RevenuePPInfo revenuePPInfo = (RevenuePPInfo) adapterView.getItemAtPosition(i);
                Intent intent = new Intent(revenueCollectionPPListActivity, RevenueCollectionPPDetailActivit.class);
                intent.putExtra("RevenuePPInfo", revenuePPInfo);
                revenueCollectionPPListActivity.startActivity(intent);
            } catch (Exception unused) {
            }
        }
    }
}
