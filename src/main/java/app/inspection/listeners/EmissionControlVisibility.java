/*
 * Reveals the emission section's item container only when the choice spinner shows entry 4 of the
 * emission control string array, compared ignoring case. Every other entry collapses it with GONE.
 * Each callback logs through the activity first.
 */
package app.inspection.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.valletia.pricemagistrate.R;
import com.valletia.pricemagistrate.activities.boilerinspection.AddInspectionBoilerActivity;

public final class EmissionControlVisibility implements AdapterView.OnItemSelectedListener  {

    public final AddInspectionBoilerActivity activity;

    public EmissionControlVisibility(AddInspectionBoilerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        String[] strings = activity.getResources().getStringArray(R.array.array_emission_control);
        String choice = strings[i];
        activity.logSelectedItem();
        // The array needs at least five entries, and reordering it changes which option opens the
        // container.
        if (activity.binding.emission.choiceSpinner.getSelectedItem().toString().equalsIgnoreCase(strings[4]))
            activity.binding.emission.itemLayout.container.setVisibility(View.VISIBLE);
        else
            activity.binding.emission.itemLayout.container.setVisibility(View.GONE);
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
