/*
 * Drives the minor observations alternate item container from the section's grade spinner, reached
 * through a nested container field. On each selection the activity logs, then the grade spinner's
 * text is compared, ignoring case, with entries 1 and 2 of
 * array_satisfactory_minor_observations_unsatisfactory. Either match shows the container, and any
 * other grade hides it with GONE.
 */
package app.inspection.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.valletia.pricemagistrate.R;
import com.valletia.pricemagistrate.activities.boilerinspection.AddInspectionBoilerActivity;

public final class MinorObservationsTertiaryToggle implements AdapterView.OnItemSelectedListener  {

    public final AddInspectionBoilerActivity activity;

    public MinorObservationsTertiaryToggle(AddInspectionBoilerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        String[] strings = activity.getResources().getStringArray(R.array.array_satisfactory_minor_observations_unsatisfactory);
        String choice = strings[i];
        activity.logSelectedItem();
        // Needs at least three array entries for indexes 1 and 2.
        if (activity.binding.minorObservations.gradeSpinner.container.getSelectedItem().toString().equalsIgnoreCase(strings[1]) || activity.binding.minorObservations.gradeSpinner.container.getSelectedItem().toString().equalsIgnoreCase(strings[2]))
            activity.binding.minorObservations.itemLayoutAlt.container.setVisibility(View.VISIBLE);
        else
            activity.binding.minorObservations.itemLayoutAlt.container.setVisibility(View.GONE);
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
