package app.petrol.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.valletia.pricemagistrate.activities.petroluminspection.AddRevenueCollectionShopActivity;

/**
 * Re-reads the shop on every pick, including the first call Android makes when the adapter is set.
 */
public final class ShopSelectedListener implements AdapterView.OnItemSelectedListener {
    public final AddRevenueCollectionShopActivity activity;

    public ShopSelectedListener(AddRevenueCollectionShopActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position,
                                     long id) {
        try {
            activity.refreshSelectedShop();
        } catch (Exception e) {
            // Failures are only logged; the shop data shown may then be stale.
            e.printStackTrace();
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
