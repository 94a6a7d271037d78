/*
 * Shows the emission section's alternate item container only while the fuel spinner's text matches
 * entry 8 of the fuel string array, ignoring case. Any other fuel hides it with GONE. The activity
 * logs each selection before the check.
 */
package app.inspection.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.valletia.pricemagistrate.R;
import com.valletia.pricemagistrate.activities.boilerinspection.AddInspectionBoilerActivity;

public final class FuelTypeEmissionVisibility implements AdapterView.OnItemSelectedListener  {

    public final AddInspectionBoilerActivity activity;

    public FuelTypeEmissionVisibility(AddInspectionBoilerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        String[] strings = activity.getResources().getStringArray(R.array.array_fuel);
        String choice = strings[i];
        activity.logSelectedItem();
        // Requires at least nine fuel entries, and reordering the array changes which fuel opens
        // the container.
        if (activity.binding.emission.fuelSpinner.getSelectedItem().toString().equalsIgnoreCase(strings[8]))
            activity.binding.emission.itemLayoutAlt.container.setVisibility(View.VISIBLE);
        else
            activity.binding.emission.itemLayoutAlt.container.setVisibility(View.GONE);
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
