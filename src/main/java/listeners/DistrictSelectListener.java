/*
 * Takes the NameIdInfo of the picked district and asks AppUtils for the tehsils whose category is
 * that district's id, then stores them and shows them in the tehsil spinner.
 */
package listeners;

import android.view.View;
import android.widget.AdapterView;

import com.valletia.pricemagistrate.activities.addShop.AddShopActivity;
import com.valletia.pricemagistrate.model.NameIdInfo;

import java.util.ArrayList;

import app.helpers.AppUtils;

/**
 * Refills the add-shop tehsil spinner with the tehsils of the picked district.
 */
public final class DistrictSelectListener implements AdapterView.OnItemSelectedListener {
    public final AddShopActivity activity;

    public DistrictSelectListener(AddShopActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        try {
            NameIdInfo item = (NameIdInfo) adapterView.getItemAtPosition(position);
            // The id is made into text by concatenation, so a null id becomes the string "null".
            ArrayList<NameIdInfo> tehsils = AppUtils.filterNameIdsByCategory(activity, "" + item.getId());
            // The activity's list is replaced too, so tehsil lookups match the spinner rows.
            activity.tehsils = tehsils;
            activity.setupTehsilSpinner(tehsils);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
