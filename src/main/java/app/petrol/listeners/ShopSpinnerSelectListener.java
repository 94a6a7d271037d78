/*
 * Parses the selected NameIdInfo's id as an integer and hands the shop inspection screen, through
 * setTehsilList, the entries AppUtils.filterNameIdsByCategory returns for that id.
 */
package app.petrol.listeners;

import android.view.View;
import android.widget.AdapterView;

import app.helpers.AppUtils;
import com.valletia.pricemagistrate.activities.petroluminspection.AddInspectionShopActivity;
import com.valletia.pricemagistrate.model.NameIdInfo;

public final class ShopSpinnerSelectListener implements AdapterView.OnItemSelectedListener {
    public final AddInspectionShopActivity activity;

    public ShopSpinnerSelectListener(AddInspectionShopActivity addInspectionShopActivity) { this.activity = addInspectionShopActivity; }
    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        // Any failure in the cast, the filter or setTehsilList is swallowed without feedback.
        try {
            NameIdInfo nameIdInfo = (NameIdInfo) adapterView.getItemAtPosition(i);
            int categoryId = 0;
            try {
                // A non-numeric or null id falls back to 0. Parsing also normalises the text, so
                // "012" is filtered as "12".
                categoryId = Integer.parseInt(nameIdInfo.getId());
            } catch (Exception unused) {
            }
            AddInspectionShopActivity addInspectionShopActivity = this.activity;
            addInspectionShopActivity.setTehsilList(AppUtils.filterNameIdsByCategory(addInspectionShopActivity, categoryId + ""));
        } catch (Exception unused2) {
        }
    }
    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {}
}
