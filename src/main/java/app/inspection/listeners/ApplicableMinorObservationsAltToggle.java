/*
 * Shows or hides the applicable section's detail container whenever the alternate choice spinner
 * changes selection. The spinner's current text is compared, ignoring case, with entries 1 and 2
 * of the applicable string array. A match sets VISIBLE, and anything else sets GONE, so the layout
 * leaves no gap.
 */
package app.inspection.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.valletia.pricemagistrate.R;
import com.valletia.pricemagistrate.activities.boilerinspection.AddInspectionBoilerActivity;

public final class ApplicableMinorObservationsAltToggle implements AdapterView.OnItemSelectedListener  {

    public final AddInspectionBoilerActivity activity;

    public ApplicableMinorObservationsAltToggle(AddInspectionBoilerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        String[] strings = activity.getResources().getStringArray(R.array.array_satisfactory_minor_observations_unsatisfactory_applicable);
        String choice = strings[i];
        activity.logSelectedItem();
        // The array must hold at least three entries, or indexing entry 2 throws.
        if (activity.binding.applicable.choiceSpinnerAlt.getSelectedItem().toString().equalsIgnoreCase(strings[1]) || activity.binding.applicable.choiceSpinnerAlt.getSelectedItem().toString().equalsIgnoreCase(strings[2]))
            activity.binding.applicable.detailLayout.container.setVisibility(View.VISIBLE);
        else
            activity.binding.applicable.detailLayout.container.setVisibility(View.GONE);
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
