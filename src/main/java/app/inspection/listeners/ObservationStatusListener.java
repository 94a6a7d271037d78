/*
 * Shows the second installation section's details view while resultSpinner displays entry 1 or 2
 * of the resource array. InstalledStatusListener resets that spinner and hides the same view when
 * installation is not entry 0.
 */
package app.inspection.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.valletia.pricemagistrate.R;
import com.valletia.pricemagistrate.activities.boilerinspection.AddInspectionBoilerActivity;

public final class ObservationStatusListener implements AdapterView.OnItemSelectedListener {
    public final AddInspectionBoilerActivity activity;
    public ObservationStatusListener(AddInspectionBoilerActivity activity) { this.activity = activity; }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        String[] strings2 = activity.getResources().getStringArray(R.array.array_satisfactory_minor_observations_unsatisfactory);
        String selectedItem = strings2[position];
        activity.logSelectedItem();
        // The match is text-based and ignores case. If resultSpinner shows entry 1 the details
        // appear; entry 0 hides them.
        if (activity.binding.secondInstallationSection.resultSpinner.getSelectedItem().toString().equalsIgnoreCase(strings2[1])
                || activity.binding.secondInstallationSection.resultSpinner.getSelectedItem().toString().equalsIgnoreCase(strings2[2])) {
            activity.binding.secondInstallationSection.detailsView.setVisibility(View.VISIBLE);
        } else {
            activity.binding.secondInstallationSection.detailsView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
