/*
 * On each pick in a name/ID spinner, saves the picked name as the revenue activity's districtName.
 * It then refills the tehsil spinner with name/ID entries filtered by the picked ID.
 */
package app.petrol.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.valletia.pricemagistrate.activities.petroluminspection.AddRevenueCollectionPetrolPumpActivity;
import com.valletia.pricemagistrate.model.NameIdInfo;

import app.helpers.AppUtils;

public final class RevenuePumpSelectListener implements AdapterView.OnItemSelectedListener {
    public final AddRevenueCollectionPetrolPumpActivity activity;

    public RevenuePumpSelectListener(AddRevenueCollectionPetrolPumpActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position,
                                     long id) {
        try {
            NameIdInfo item = (NameIdInfo) adapterView.getItemAtPosition(position);
            int categoryId = 0;
            try {
                // If the ID is not numeric, parsing throws before the name is saved, so
                // districtName keeps its old value and the filter runs with "0".
                categoryId = Integer.parseInt(item.getId());
                this.activity.districtName = item.getName();
            } catch (Exception exception) {
            }
            AddRevenueCollectionPetrolPumpActivity activity = this.activity;
            // The ID is sent back as text after parsing, so "07" and "7" both become "7".
            activity.setupTehsilSpinner(AppUtils.filterNameIdsByCategory(activity,
                    "" + categoryId));
        } catch (Exception e) {
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
