/*
 * Drives the remarks block of the applicable-check section from applicableStatusSpinner. Each
 * selection logs through the activity, then shows the block when that spinner displays entry 1 or
 * 2 of the resource array, and hides it otherwise.
 */
package app.inspection.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.valletia.pricemagistrate.R;
import com.valletia.pricemagistrate.activities.boilerinspection.AddInspectionBoilerActivity;

public final class MinorObservationApplicableSecondaryListener implements AdapterView.OnItemSelectedListener {
    public final AddInspectionBoilerActivity activity;
    public MinorObservationApplicableSecondaryListener(AddInspectionBoilerActivity activity) { this.activity = activity; }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        String[] strings2 = activity.getResources().getStringArray(R.array.array_satisfactory_minor_observations_unsatisfactory_applicable);
        String selectedItem = strings2[position];
        activity.logSelectedItem();
        // The match is text-based and ignores case. If the spinner shows "X" and entry 1 is "x",
        // the block shows; entry 0 hides it.
        if (activity.binding.applicableCheckSection.applicableStatusSpinner.getSelectedItem().toString().equalsIgnoreCase(strings2[1])
                || activity.binding.applicableCheckSection.applicableStatusSpinner.getSelectedItem().toString().equalsIgnoreCase(strings2[2])) {
            // Visibility is set on the included layout's container, so the whole remarks block
            // appears or goes at once.
            activity.binding.applicableCheckSection.statusRemarksLayout.container.setVisibility(View.VISIBLE);
        } else {
            activity.binding.applicableCheckSection.statusRemarksLayout.container.setVisibility(View.GONE);
        }
    }

    /**
     * An empty selection leaves the block at its last visibility.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) { }
}
