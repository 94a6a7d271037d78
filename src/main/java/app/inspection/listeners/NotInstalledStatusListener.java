/*
 * Shows the first installation section's result spinner only while installedSpinner displays entry
 * 0 of its resource array. Otherwise it resets and hides the result spinner and its details view,
 * mirroring InstalledStatusListener for the second section.
 */
package app.inspection.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.valletia.pricemagistrate.R;
import com.valletia.pricemagistrate.activities.boilerinspection.AddInspectionBoilerActivity;

public final class NotInstalledStatusListener implements AdapterView.OnItemSelectedListener {
    public final AddInspectionBoilerActivity activity;
    public NotInstalledStatusListener(AddInspectionBoilerActivity activity) { this.activity = activity; }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        String[] strings = activity.getResources().getStringArray(R.array.array_installed_notinstalled);
        String selectedItem = strings[position];
        activity.logSelectedItem();
        if (activity.binding.firstInstallationSection.installedSpinner.getSelectedItem().toString().equalsIgnoreCase(strings[0])) {
            activity.binding.firstInstallationSection.resultSpinner.setVisibility(View.VISIBLE);
        } else {
            // Selecting entry 0 drops a stale result. resultDetailsView is hidden here directly
            // because ObservationDetailVisibilityListener governs it from resultSpinner alone.
            activity.binding.firstInstallationSection.resultSpinner.setSelection(0);
            activity.binding.firstInstallationSection.resultSpinner.setVisibility(View.GONE);
            activity.binding.firstInstallationSection.resultDetailsView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) { }
}
