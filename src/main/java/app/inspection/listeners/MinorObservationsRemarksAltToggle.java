/*
 * Shows or hides the supplementary section's selector from that section's choice spinner. Each
 * selection is logged through the activity, then the choice spinner's text is matched, ignoring
 * case, with entries 1 and 2 of array_satisfactory_minor_observations_unsatisfactory. A match
 * makes the selector VISIBLE, and any other choice makes it GONE.
 */
package app.inspection.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.valletia.pricemagistrate.R;
import com.valletia.pricemagistrate.activities.boilerinspection.AddInspectionBoilerActivity;

public final class MinorObservationsRemarksAltToggle implements AdapterView.OnItemSelectedListener  {

    public final AddInspectionBoilerActivity activity;

    public MinorObservationsRemarksAltToggle(AddInspectionBoilerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        String[] strings = activity.getResources().getStringArray(R.array.array_satisfactory_minor_observations_unsatisfactory);
        String choice = strings[i];
        activity.logSelectedItem();
        if (activity.binding.supplementary.choiceSpinner.getSelectedItem().toString().equalsIgnoreCase(strings[1]) || activity.binding.supplementary.choiceSpinner.getSelectedItem().toString().equalsIgnoreCase(strings[2]))
            activity.binding.supplementary.selector.setVisibility(View.VISIBLE);
        else
            activity.binding.supplementary.selector.setVisibility(View.GONE);
    }

    /**
     * When nothing is selected, the selector stays as the previous callback set it.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
