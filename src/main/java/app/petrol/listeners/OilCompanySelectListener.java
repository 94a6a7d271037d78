/*
 * Stores the trimmed text of the selected spinner entry in the add-pump activity's oilCompany
 * field, which SubmitPetrolPumpClickListener later posts as oilCompany.
 */
package app.petrol.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.valletia.pricemagistrate.activities.petroluminspection.AddPetrolPumpActivity;

public final class OilCompanySelectListener implements AdapterView.OnItemSelectedListener {
    public final AddPetrolPumpActivity activity;

    public OilCompanySelectListener(AddPetrolPumpActivity addPetrolPumpActivity) { this.activity = addPetrolPumpActivity; }
    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        // The item must be a String; the position i comes straight from the spinner.
        String str = (String) adapterView.getItemAtPosition(i);
        AddPetrolPumpActivity addPetrolPumpActivity = this.activity;
        // Example: a selected entry of " Alpha " is stored as "Alpha".
        addPetrolPumpActivity.oilCompany = str.trim();
    }
    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {}
}
