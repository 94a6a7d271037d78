/*
 * Toggles the single-check section's status remarks block from conditionSpinner. Each selection
 * logs through the activity, then shows the block for entry 1 or 2 of the resource array and hides
 * it for any other entry.
 */
package app.inspection.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.valletia.pricemagistrate.R;
import com.valletia.pricemagistrate.activities.boilerinspection.AddInspectionBoilerActivity;

public final class ObservationPrimaryListener implements AdapterView.OnItemSelectedListener {
    public final AddInspectionBoilerActivity activity;
    public ObservationPrimaryListener(AddInspectionBoilerActivity activity) { this.activity = activity; }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        String[] strings2 = activity.getResources().getStringArray(R.array.array_satisfactory_minor_observations_unsatisfactory);
        // A position past the array's end throws here, before any view changes.
        String selectedItem = strings2[position];
        activity.logSelectedItem();
        if (activity.binding.singleCheckSection.conditionSpinner.getSelectedItem().toString().equalsIgnoreCase(strings2[1])
                || activity.binding.singleCheckSection.conditionSpinner.getSelectedItem().toString().equalsIgnoreCase(strings2[2])) {
            // Setting the included layout's container affects the whole remarks block at once.
            activity.binding.singleCheckSection.statusRemarksLayout.container.setVisibility(View.VISIBLE);
        } else {
            activity.binding.singleCheckSection.statusRemarksLayout.container.setVisibility(View.GONE);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) { }
}
