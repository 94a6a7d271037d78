/*
 * Opens ShopScaleInspectionDetailActivity from the shop inspection detail screen for a tapped
 * scale inspection and passes the ShopScaleInspection as the "info" extra. The item is looked up
 * by tap position in the list given at construction. Taps go through the one-second debounce on
 * AppState.lastClickTime that the other listeners share.
 */
package app.petrol.listeners;

import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.widget.AdapterView;

import com.valletia.pricemagistrate.activities.petroluminspection.ShopInspectionDetailActivity;
import com.valletia.pricemagistrate.activities.petroluminspection.ShopScaleInspectionDetailActivity;
import com.valletia.pricemagistrate.model.petrolpumplist.ShopScaleInspection;

import java.util.ArrayList;

import state.AppState;

public final class ShopScaleInspectionClickListener implements AdapterView.OnItemClickListener {
    public final ShopInspectionDetailActivity activity;
    public final ArrayList items;

    public ShopScaleInspectionClickListener(ShopInspectionDetailActivity shopInspectionDetailActivity, ArrayList arrayList) { this.activity = shopInspectionDetailActivity; this.items = arrayList; }
    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        // A tap sooner than 1000 ms after the last accepted one, from this listener or any other
        // using the same timestamp, is dropped.
        if (SystemClock.elapsedRealtime() - AppState.lastClickTime < 1000) {
            return;
        }
        AppState.lastClickTime = SystemClock.elapsedRealtime();
        try {
            // Failures such as an index past the list's end are swallowed after the timestamp has
            // been updated.
            ShopScaleInspection shopScaleInspection = (ShopScaleInspection) this.items.get(i);
            ShopInspectionDetailActivity shopInspectionDetailActivity = this.activity;
            shopInspectionDetailActivity.getClass();
            Intent intent = new Intent(shopInspectionDetailActivity, ShopScaleInspectionDetailActivity.class);
            intent.putExtra("info", shopScaleInspection);
            shopInspectionDetailActivity.startActivity(intent);
        } catch (Exception unused) {
        }
    }
}
