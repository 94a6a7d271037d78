/*
 * Controls the minor observations extra layout from the section's status spinner, reached through
 * its nested container. On each selection the activity logs, then the spinner's text is compared,
 * ignoring case, with entries 1 and 2 of array_satisfactory_minor_observations_unsatisfactory.
 * Either match shows the extra layout's container, and any other value hides it with GONE.
 */
package app.inspection.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.valletia.pricemagistrate.R;
import com.valletia.pricemagistrate.activities.boilerinspection.AddInspectionBoilerActivity;

public final class MinorObservationsQuaternaryToggle implements AdapterView.OnItemSelectedListener  {

    public final AddInspectionBoilerActivity activity;

    public MinorObservationsQuaternaryToggle(AddInspectionBoilerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        String[] strings = activity.getResources().getStringArray(R.array.array_satisfactory_minor_observations_unsatisfactory);
        String choice = strings[i];
        activity.logSelectedItem();
        // Indexing entries 1 and 2 requires at least three entries in the array.
        if (activity.binding.minorObservations.statusSpinner.container.getSelectedItem().toString().equalsIgnoreCase(strings[1]) || activity.binding.minorObservations.statusSpinner.container.getSelectedItem().toString().equalsIgnoreCase(strings[2]))
            activity.binding.minorObservations.extraLayout.container.setVisibility(View.VISIBLE);
        else
            activity.binding.minorObservations.extraLayout.container.setVisibility(View.GONE);
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
