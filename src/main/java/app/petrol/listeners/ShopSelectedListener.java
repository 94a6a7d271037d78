package app.petrol.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.valletia.pricemagistrate.activities.petroluminspection.AddRevenueCollectionShopActivity;

/**
 * Recomputes the fee on every quantity pick, including the first call Android makes when the adapter is set.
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
            activity.calculateFee();
        } catch (Exception e) {
            // Failures are only logged; the fee shown may then be stale.
            e.printStackTrace();
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
