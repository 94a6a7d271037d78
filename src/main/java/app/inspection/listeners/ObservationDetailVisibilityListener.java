/*
 * Shows the first installation section's result details while resultSpinner displays entry 1 or 2
 * of the resource array. NotInstalledStatusListener also hides these details and resets
 * resultSpinner when installation is not entry 0.
 */
package app.inspection.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.valletia.pricemagistrate.R;
import com.valletia.pricemagistrate.activities.boilerinspection.AddInspectionBoilerActivity;

public final class ObservationDetailVisibilityListener implements AdapterView.OnItemSelectedListener {
    public final AddInspectionBoilerActivity activity;
    public ObservationDetailVisibilityListener(AddInspectionBoilerActivity activity) { this.activity = activity; }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        String[] strings2 = activity.getResources().getStringArray(R.array.array_satisfactory_minor_observations_unsatisfactory);
        String selectedItem = strings2[position];
        activity.logSelectedItem();
        // Because resultSpinner's text is read directly, the outcome follows that spinner even
        // after NotInstalledStatusListener sets it to entry 0. Entry 0 never matches entries 1 or
        // 2 unless the texts coincide.
        if (activity.binding.firstInstallationSection.resultSpinner.getSelectedItem().toString().equalsIgnoreCase(strings2[1])
                || activity.binding.firstInstallationSection.resultSpinner.getSelectedItem().toString().equalsIgnoreCase(strings2[2])) {
            activity.binding.firstInstallationSection.resultDetailsView.setVisibility(View.VISIBLE);
        } else {
            activity.binding.firstInstallationSection.resultDetailsView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
