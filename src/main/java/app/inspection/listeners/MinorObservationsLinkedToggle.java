/*
 * Shows the minor observations container when the section's spinner holds entry 1 or 2 of
 * array_satisfactory_minor_observations_unsatisfactory, matched ignoring case, and hides it with
 * GONE otherwise. Both the spinner and the target view are reached through a nested container
 * field of the binding. Each callback logs through the activity before the check.
 */
package app.inspection.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.valletia.pricemagistrate.R;
import com.valletia.pricemagistrate.activities.boilerinspection.AddInspectionBoilerActivity;

public final class MinorObservationsLinkedToggle implements android.widget.AdapterView.OnItemSelectedListener {
    public final AddInspectionBoilerActivity activity;

    public MinorObservationsLinkedToggle(AddInspectionBoilerActivity addInspectionBoilerActivity) {
        this.activity = addInspectionBoilerActivity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        String[] resArray = activity.getResources().getStringArray(R.array.array_satisfactory_minor_observations_unsatisfactory);
        String selectedItem = resArray[i];
        activity.logSelectedItem();
        // Both comparisons re-read the bound spinner's selection, and the array needs at least
        // three entries for them.
        if (activity.binding.minorObservations.spinner.container.getSelectedItem().toString().equalsIgnoreCase(resArray[1]) ||
                activity.binding.minorObservations.spinner.container.getSelectedItem().toString().equalsIgnoreCase(resArray[2])) {
            activity.binding.minorObservations.container.container.setVisibility(View.VISIBLE);
        } else {
            activity.binding.minorObservations.container.container.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
