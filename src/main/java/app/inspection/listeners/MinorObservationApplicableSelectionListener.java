/*
 * Controls the double-check section's applicable remarks block from applicableStatusSpinner. The
 * same section's statusSpinner is handled separately by MinorObservationSelectionListener, which
 * uses the array without the _applicable suffix.
 */
package app.inspection.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.valletia.pricemagistrate.R;
import com.valletia.pricemagistrate.activities.boilerinspection.AddInspectionBoilerActivity;

public final class MinorObservationApplicableSelectionListener implements AdapterView.OnItemSelectedListener {
    public final AddInspectionBoilerActivity activity;
    public MinorObservationApplicableSelectionListener(AddInspectionBoilerActivity activity) { this.activity = activity; }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        String[] strings2 = activity.getResources().getStringArray(R.array.array_satisfactory_minor_observations_unsatisfactory_applicable);
        // The position must stay within the resource array, or the lookup throws before the block
        // is updated.
        String selectedItem = strings2[position];
        activity.logSelectedItem();
        // Entries 1 and 2 show the remarks block. Entry 0, or any entry beyond 2, hides it with
        // GONE.
        if (activity.binding.doubleCheckSection.applicableStatusSpinner.getSelectedItem().toString().equalsIgnoreCase(strings2[1])
                || activity.binding.doubleCheckSection.applicableStatusSpinner.getSelectedItem().toString().equalsIgnoreCase(strings2[2])) {
            activity.binding.doubleCheckSection.applicableRemarksLayout.container.setVisibility(View.VISIBLE);
        } else {
            activity.binding.doubleCheckSection.applicableRemarksLayout.container.setVisibility(View.GONE);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) { }
}
