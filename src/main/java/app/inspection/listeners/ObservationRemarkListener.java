/*
 * Shows the triple-check section's primary remarks view while primaryStatusSpinner displays entry
 * 1 or 2 of the resource array. ObservationSecondaryListener and ObservationTertiaryListener
 * handle the section's other two rows in the same way.
 */
package app.inspection.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.valletia.pricemagistrate.R;
import com.valletia.pricemagistrate.activities.boilerinspection.AddInspectionBoilerActivity;

public final class ObservationRemarkListener implements AdapterView.OnItemSelectedListener {
    public final AddInspectionBoilerActivity activity;
    public ObservationRemarkListener(AddInspectionBoilerActivity activity) { this.activity = activity; }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        String[] strings2 = activity.getResources().getStringArray(R.array.array_satisfactory_minor_observations_unsatisfactory);
        String selectedItem = strings2[position];
        activity.logSelectedItem();
        // Comparison ignores case and uses the spinner's text. Entry 1 shows the view; entry 0 or
        // entry 3 removes it from the layout.
        if (activity.binding.tripleCheckSection.primaryStatusSpinner.getSelectedItem().toString().equalsIgnoreCase(strings2[1])
                || activity.binding.tripleCheckSection.primaryStatusSpinner.getSelectedItem().toString().equalsIgnoreCase(strings2[2])) {
            activity.binding.tripleCheckSection.primaryRemarksView.setVisibility(View.VISIBLE);
        } else {
            activity.binding.tripleCheckSection.primaryRemarksView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
