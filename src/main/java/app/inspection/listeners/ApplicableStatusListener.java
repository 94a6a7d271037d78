/*
 * Keeps the applicability section's details view in step with applicabilitySpinner. Each selection
 * first logs through the activity, then either shows the view or removes it from the layout.
 */
package app.inspection.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.valletia.pricemagistrate.R;
import com.valletia.pricemagistrate.activities.boilerinspection.AddInspectionBoilerActivity;

public final class ApplicableStatusListener implements AdapterView.OnItemSelectedListener {
    public final AddInspectionBoilerActivity activity;
    public ApplicableStatusListener(AddInspectionBoilerActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        String[] strings2 = activity.getResources().getStringArray(R.array.array_satisfactory_minor_observations_unsatisfactory_applicable);
        // Indexing by position assumes the firing spinner has no more entries than this resource
        // array; a larger position throws ArrayIndexOutOfBoundsException before any visibility
        // change.
        String selectedItem = strings2[position];
        activity.logSelectedItem();
        // Compares the spinner's displayed text, ignoring case, with entries 1 and 2. Showing
        // entry 2 gives VISIBLE; entry 0, or any entry past 2, gives GONE.
        if (activity.binding.applicabilitySection.applicabilitySpinner.getSelectedItem().toString().equalsIgnoreCase(strings2[1])
                || activity.binding.applicabilitySection.applicabilitySpinner.getSelectedItem().toString().equalsIgnoreCase(strings2[2])) {
            activity.binding.applicabilitySection.detailsView.setVisibility(View.VISIBLE);
        } else {
            activity.binding.applicabilitySection.detailsView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
