/*
 * Drives the mixed-check section's primary remarks view from primaryStatusSpinner. The secondary
 * and tertiary rows of the same section use ApplicableVisibilityListener and
 * ObservationVisibilityListener.
 */
package app.inspection.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.valletia.pricemagistrate.R;
import com.valletia.pricemagistrate.activities.boilerinspection.AddInspectionBoilerActivity;

public final class MinorObservationVisibilityListener implements AdapterView.OnItemSelectedListener {
    public final AddInspectionBoilerActivity activity;
    public MinorObservationVisibilityListener(AddInspectionBoilerActivity activity) { this.activity = activity; }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        String[] strings2 = activity.getResources().getStringArray(R.array.array_satisfactory_minor_observations_unsatisfactory);
        // This lookup throws if position exceeds the resource array's length.
        String selectedItem = strings2[position];
        activity.logSelectedItem();
        // Entry 1 or 2 of the array, matched by text regardless of case, makes the remarks
        // visible. Every other entry makes them GONE.
        if (activity.binding.mixedCheckSection.primaryStatusSpinner.getSelectedItem().toString().equalsIgnoreCase(strings2[1])
                || activity.binding.mixedCheckSection.primaryStatusSpinner.getSelectedItem().toString().equalsIgnoreCase(strings2[2])) {
            activity.binding.mixedCheckSection.primaryRemarksView.setVisibility(View.VISIBLE);
        } else {
            activity.binding.mixedCheckSection.primaryRemarksView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) { }
}
