/*
 * Ties the mixed-check section's secondary remarks view to secondaryStatusSpinner, using the same
 * resource array and rule as ApplicableStatusListener. The primary and tertiary rows of that
 * section are driven by MinorObservationVisibilityListener and ObservationVisibilityListener.
 */
package app.inspection.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.valletia.pricemagistrate.R;
import com.valletia.pricemagistrate.activities.boilerinspection.AddInspectionBoilerActivity;

public final class ApplicableVisibilityListener implements AdapterView.OnItemSelectedListener {
    public final AddInspectionBoilerActivity activity;
    public ApplicableVisibilityListener(AddInspectionBoilerActivity activity) { this.activity = activity; }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        String[] strings2 = activity.getResources().getStringArray(R.array.array_satisfactory_minor_observations_unsatisfactory_applicable);
        String selectedItem = strings2[position];
        activity.logSelectedItem();
        // The decision reads secondaryStatusSpinner itself rather than parent or position. Entry 1
        // or 2, in any letter case, shows the remarks; anything else hides them with GONE, so they
        // take no layout space.
        if (activity.binding.mixedCheckSection.secondaryStatusSpinner.getSelectedItem().toString().equalsIgnoreCase(strings2[1])
                || activity.binding.mixedCheckSection.secondaryStatusSpinner.getSelectedItem().toString().equalsIgnoreCase(strings2[2])) {
            activity.binding.mixedCheckSection.secondaryRemarksView.setVisibility(View.VISIBLE);
        } else {
            activity.binding.mixedCheckSection.secondaryRemarksView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) { }
}
