/*
 * On each pick in a name/ID spinner, refills the shop activity's tehsils with name/ID entries
 * filtered by the picked item's ID. Unlike the petrol pump listener, no name is saved.
 */
package app.petrol.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.valletia.pricemagistrate.activities.petroluminspection.AddRevenueCollectionShopActivity;
import com.valletia.pricemagistrate.model.NameIdInfo;

import app.helpers.AppUtils;

public final class ShopNameIdSelectListener implements AdapterView.OnItemSelectedListener {
    public final AddRevenueCollectionShopActivity activity;

    public ShopNameIdSelectListener(AddRevenueCollectionShopActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position,
                                     long id) {
        try {
            NameIdInfo item = (NameIdInfo) adapterView.getItemAtPosition(position);
            int categoryId = 0;
            try {
                // A non-numeric ID makes parsing throw and leaves categoryId at 0, so the filter
                // runs with "0".
                categoryId = Integer.parseInt(item.getId());
            } catch (Exception exception) {
            }
            AddRevenueCollectionShopActivity activity = this.activity;
            // The parsed ID is sent back as text, so "07" and "7" both become "7".
            activity.populateTehsils(AppUtils.filterNameIdsByCategory(activity,
                    "" + categoryId));
        } catch (Exception e) {
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
