/*
 * Toggles the secondary section's extra layout from its plain spinner. Each selection is logged
 * through the activity, then the spinner's current text is matched case-insensitively against
 * entries 1 and 2 of array_satisfactory_minor_observations_unsatisfactory. Either match shows the
 * layout, and any other choice hides it with GONE.
 */
package app.inspection.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.valletia.pricemagistrate.R;
import com.valletia.pricemagistrate.activities.boilerinspection.AddInspectionBoilerActivity;

public final class MinorObservationsCompanionToggle implements AdapterView.OnItemSelectedListener  {

    public final AddInspectionBoilerActivity activity;

    public MinorObservationsCompanionToggle(AddInspectionBoilerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        String[] strings = activity.getResources().getStringArray(R.array.array_satisfactory_minor_observations_unsatisfactory);
        String choice = strings[i];
        activity.logSelectedItem();
        // The check reads the bound spinner, not the callback's position, and needs at least three
        // array entries.
        if (activity.binding.secondary.spinner.getSelectedItem().toString().equalsIgnoreCase(strings[1]) || activity.binding.secondary.spinner.getSelectedItem().toString().equalsIgnoreCase(strings[2]))
            activity.binding.secondary.extraLayout.setVisibility(View.VISIBLE);
        else
            activity.binding.secondary.extraLayout.setVisibility(View.GONE);
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
