/*
 * Shows the triple-check section's secondary remarks view while secondaryStatusSpinner displays
 * entry 1 or 2 of the resource array, and hides it otherwise. It forms one of three per-row
 * listeners for that section.
 */
package app.inspection.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.valletia.pricemagistrate.R;
import com.valletia.pricemagistrate.activities.boilerinspection.AddInspectionBoilerActivity;

public final class ObservationSecondaryListener implements AdapterView.OnItemSelectedListener {
    public final AddInspectionBoilerActivity activity;
    public ObservationSecondaryListener(AddInspectionBoilerActivity activity) { this.activity = activity; }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        String[] strings2 = activity.getResources().getStringArray(R.array.array_satisfactory_minor_observations_unsatisfactory);
        // The lookup assumes the spinner holds no more items than the array; otherwise it throws.
        String selectedItem = strings2[position];
        activity.logSelectedItem();
        // The text is read from secondaryStatusSpinner, not parent. Entry 2 gives VISIBLE,
        // anything else gives GONE.
        if (activity.binding.tripleCheckSection.secondaryStatusSpinner.getSelectedItem().toString().equalsIgnoreCase(strings2[1])
                || activity.binding.tripleCheckSection.secondaryStatusSpinner.getSelectedItem().toString().equalsIgnoreCase(strings2[2])) {
            activity.binding.tripleCheckSection.secondaryRemarksView.setVisibility(View.VISIBLE);
        } else {
            activity.binding.tripleCheckSection.secondaryRemarksView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) { }
}
