/*
 * Parses the selected NameIdInfo's id as an integer and rebuilds the inspection screen's tehsil
 * spinner from what AppUtils.filterNameIdsByCategory returns for that id.
 */
package app.petrol.listeners;

import android.view.View;
import android.widget.AdapterView;

import app.helpers.AppUtils;
import com.valletia.pricemagistrate.activities.petroluminspection.AddInspectionPetrolActivity;
import com.valletia.pricemagistrate.model.NameIdInfo;

public final class PetrolSpinnerSelectListener implements AdapterView.OnItemSelectedListener {
    public final AddInspectionPetrolActivity activity;

    public PetrolSpinnerSelectListener(AddInspectionPetrolActivity addInspectionPetrolActivity) { this.activity = addInspectionPetrolActivity; }
    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        // The outer try swallows a failed cast, filter or spinner setup without any feedback.
        try {
            NameIdInfo nameIdInfo = (NameIdInfo) adapterView.getItemAtPosition(i);
            int categoryId = 0;
            try {
                // An id that is not a plain integer, such as "abc" or null, leaves categoryId at
                // 0, so filtering runs with "0". Parsing also normalises the text, so "07" is
                // filtered as "7".
                categoryId = Integer.parseInt(nameIdInfo.getId());
            } catch (Exception unused) {
            }
            AddInspectionPetrolActivity addInspectionPetrolActivity = this.activity;
            addInspectionPetrolActivity.setupTehsilSpinner(AppUtils.filterNameIdsByCategory(addInspectionPetrolActivity, categoryId + ""));
        } catch (Exception unused2) {
        }
    }
    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {}
}
