/*
 * Drives the triple-check section's tertiary remarks block from tertiaryStatusSpinner. It shows
 * the block for entry 1 or 2 of the resource array and hides it otherwise, alongside the primary
 * and secondary row listeners.
 */
package app.inspection.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.valletia.pricemagistrate.R;
import com.valletia.pricemagistrate.activities.boilerinspection.AddInspectionBoilerActivity;

public final class ObservationTertiaryListener implements AdapterView.OnItemSelectedListener {
    public final AddInspectionBoilerActivity activity;
    public ObservationTertiaryListener(AddInspectionBoilerActivity activity) { this.activity = activity; }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        String[] strings2 = activity.getResources().getStringArray(R.array.array_satisfactory_minor_observations_unsatisfactory);
        // Any position beyond the array's length throws here.
        String selectedItem = strings2[position];
        activity.logSelectedItem();
        if (activity.binding.tripleCheckSection.tertiaryStatusSpinner.getSelectedItem().toString().equalsIgnoreCase(strings2[1])
                || activity.binding.tripleCheckSection.tertiaryStatusSpinner.getSelectedItem().toString().equalsIgnoreCase(strings2[2])) {
            // Visibility goes on the included layout's container, so the whole block shows or
            // hides together.
            activity.binding.tripleCheckSection.tertiaryRemarksLayout.container.setVisibility(View.VISIBLE);
        } else {
            activity.binding.tripleCheckSection.tertiaryRemarksLayout.container.setVisibility(View.GONE);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
