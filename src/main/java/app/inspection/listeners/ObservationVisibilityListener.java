/*
 * Drives the mixed-check section's tertiary remarks block from tertiaryStatusSpinner. It shows the
 * block while that spinner displays entry 1 or 2 of the resource array and hides it for every
 * other entry.
 */
package app.inspection.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.valletia.pricemagistrate.R;
import com.valletia.pricemagistrate.activities.boilerinspection.AddInspectionBoilerActivity;

public final class ObservationVisibilityListener implements AdapterView.OnItemSelectedListener {
    public final AddInspectionBoilerActivity activity;
    public ObservationVisibilityListener(AddInspectionBoilerActivity activity) { this.activity = activity; }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        String[] strings2 = activity.getResources().getStringArray(R.array.array_satisfactory_minor_observations_unsatisfactory);
        String selectedItem = strings2[position];
        activity.logSelectedItem();
        // Both checks read the spinner's current text and ignore case. Entry 2 shows the block;
        // entry 0 hides it.
        if (activity.binding.mixedCheckSection.tertiaryStatusSpinner.getSelectedItem().toString().equalsIgnoreCase(strings2[1])
                || activity.binding.mixedCheckSection.tertiaryStatusSpinner.getSelectedItem().toString().equalsIgnoreCase(strings2[2])) {
            activity.binding.mixedCheckSection.tertiaryRemarksLayout.container.setVisibility(View.VISIBLE);
        } else {
            // GONE removes the whole included container from the layout, not just its contents.
            activity.binding.mixedCheckSection.tertiaryRemarksLayout.container.setVisibility(View.GONE);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) { }
}
