/*
 * Shows or hides the secondary section's item container from its status spinner. After logging
 * through the activity, it compares the spinner's current text, ignoring case, with entries 1 and
 * 2 of array_satisfactory_minor_observations_unsatisfactory. A match makes the container VISIBLE
 * and anything else GONE.
 */
package app.inspection.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.valletia.pricemagistrate.R;
import com.valletia.pricemagistrate.activities.boilerinspection.AddInspectionBoilerActivity;

public final class MinorObservationsAuxToggle implements AdapterView.OnItemSelectedListener  {

    public final AddInspectionBoilerActivity activity;

    public MinorObservationsAuxToggle(AddInspectionBoilerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        String[] strings = activity.getResources().getStringArray(R.array.array_satisfactory_minor_observations_unsatisfactory);
        // A position i beyond the array's length throws here, so the spinner's items and this
        // array must match in size.
        String choice = strings[i];
        activity.logSelectedItem();
        if (activity.binding.secondary.statusSpinner.getSelectedItem().toString().equalsIgnoreCase(strings[1]) || activity.binding.secondary.statusSpinner.getSelectedItem().toString().equalsIgnoreCase(strings[2]))
            activity.binding.secondary.itemLayout.container.setVisibility(View.VISIBLE);
        else
            activity.binding.secondary.itemLayout.container.setVisibility(View.GONE);
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
