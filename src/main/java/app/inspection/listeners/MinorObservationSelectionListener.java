/*
 * Shows the double-check section's remarks block while statusSpinner displays entry 1 or 2 of
 * array_satisfactory_minor_observations_unsatisfactory, and hides it otherwise. This listener and
 * MinorObservationApplicableSelectionListener each manage their own block in that section.
 */
package app.inspection.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.valletia.pricemagistrate.R;
import com.valletia.pricemagistrate.activities.boilerinspection.AddInspectionBoilerActivity;

public final class MinorObservationSelectionListener implements AdapterView.OnItemSelectedListener {
    public final AddInspectionBoilerActivity activity;
    public MinorObservationSelectionListener(AddInspectionBoilerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        String[] mySelections = activity.getResources().getStringArray(R.array.array_satisfactory_minor_observations_unsatisfactory);
        String selectedItem = mySelections[position];
        activity.logSelectedItem();
        // The spinner's current text is read, not position, and compared ignoring case. Entry 2
        // shows the block; entry 0 hides it.
        if (activity.binding.doubleCheckSection.statusSpinner.getSelectedItem().toString().equalsIgnoreCase(mySelections[1])
                || activity.binding.doubleCheckSection.statusSpinner.getSelectedItem().toString().equalsIgnoreCase(mySelections[2])) {
            // Acting on the container toggles the whole included remarks layout.
            activity.binding.doubleCheckSection.remarksLayout.container.setVisibility(View.VISIBLE);
        } else {
            activity.binding.doubleCheckSection.remarksLayout.container.setVisibility(View.GONE);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) { }
}
