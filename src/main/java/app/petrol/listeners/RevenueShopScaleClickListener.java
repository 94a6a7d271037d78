/*
 * Opens RevenueShopScaleDetailActivity for a tapped scale row on the shop detail screen and passes
 * the RevenueShopScaleInfo as the "info" extra. The row is taken from the list given at
 * construction, not from the adapter, so that list must match the displayed rows by position.
 */
package app.petrol.listeners;

import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.widget.AdapterView;

import com.valletia.pricemagistrate.activities.petroluminspection.RevenueCollectionShopDetailActivit;
import com.valletia.pricemagistrate.activities.petroluminspection.RevenueShopScaleDetailActivity;
import com.valletia.pricemagistrate.model.petrolpumplist.RevenueShopScaleInfo;

import java.util.ArrayList;

import state.AppState;

public final class RevenueShopScaleClickListener implements AdapterView.OnItemClickListener {
    public final RevenueCollectionShopDetailActivit activity;
    public final ArrayList items;

    public RevenueShopScaleClickListener(RevenueCollectionShopDetailActivit revenueCollectionShopDetailActivit, ArrayList arrayList) { this.activity = revenueCollectionShopDetailActivit; this.items = arrayList; }
    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        // Shared one-second debounce: an early tap returns without updating
        // AppState.lastClickTime, so the window counts from the last accepted tap.
        if (SystemClock.elapsedRealtime() - AppState.lastClickTime < 1000) {
            return;
        }
        AppState.lastClickTime = SystemClock.elapsedRealtime();
        try {
            // An index past the list's end or a wrong element type is caught below, and the tap is
            // dropped after the timestamp has already been updated.
            RevenueShopScaleInfo revenueShopScaleInfo = (RevenueShopScaleInfo) this.items.get(i);
            RevenueCollectionShopDetailActivit revenueCollectionShopDetailActivit = this.activity;
            revenueCollectionShopDetailActivit.getClass();
            Intent intent = new Intent(revenueCollectionShopDetailActivit, RevenueShopScaleDetailActivity.class);
            intent.putExtra("info", revenueShopScaleInfo);
            revenueCollectionShopDetailActivit.startActivity(intent);
        } catch (Exception unused) {
        }
    }
}
