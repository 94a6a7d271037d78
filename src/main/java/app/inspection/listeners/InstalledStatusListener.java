/*
 * Shows the second installation section's result spinner only while installedSpinner displays
 * entry 0 of its resource array. Otherwise it resets the result spinner and hides it together with
 * its details view.
 */
package app.inspection.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.valletia.pricemagistrate.R;
import com.valletia.pricemagistrate.activities.boilerinspection.AddInspectionBoilerActivity;

public final class InstalledStatusListener implements AdapterView.OnItemSelectedListener {
    public final AddInspectionBoilerActivity activity;
    public InstalledStatusListener(AddInspectionBoilerActivity activity) { this.activity = activity; }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        String[] strings = activity.getResources().getStringArray(R.array.array_installed_notinstalled);
        String selectedItem = strings[position];
        activity.logSelectedItem();
        if (activity.binding.secondInstallationSection.installedSpinner.getSelectedItem().toString().equalsIgnoreCase(strings[0])) {
            activity.binding.secondInstallationSection.resultSpinner.setVisibility(View.VISIBLE);
        } else {
            // Resetting to entry 0 clears any earlier result choice. detailsView is hidden here as
            // well because ObservationStatusListener, which also drives it, decides from
            // resultSpinner and not from installedSpinner.
            activity.binding.secondInstallationSection.resultSpinner.setSelection(0);
            activity.binding.secondInstallationSection.resultSpinner.setVisibility(View.GONE);
            activity.binding.secondInstallationSection.detailsView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) { }
}
