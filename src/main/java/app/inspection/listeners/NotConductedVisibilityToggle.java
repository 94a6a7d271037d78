/*
 * Shows the not-conducted section's item layout only when its selector's text matches entry 1 of
 * array_satisfactory_unsatisfactory_notConducted, ignoring case. Every other entry hides it with
 * GONE. The activity logs each selection before the check.
 */
package app.inspection.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.valletia.pricemagistrate.R;
import com.valletia.pricemagistrate.activities.boilerinspection.AddInspectionBoilerActivity;

public final class NotConductedVisibilityToggle implements AdapterView.OnItemSelectedListener  {

    public final AddInspectionBoilerActivity activity;

    public NotConductedVisibilityToggle(AddInspectionBoilerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        String[] strings = activity.getResources().getStringArray(R.array.array_satisfactory_unsatisfactory_notConducted);
        String choice = strings[i];
        activity.logSelectedItem();
        // Only one entry opens the layout, so the array needs at least two items.
        if (activity.binding.notConducted.selector.getSelectedItem().toString().equalsIgnoreCase(strings[1]))
            activity.binding.notConducted.itemLayout.setVisibility(View.VISIBLE);
        else
            activity.binding.notConducted.itemLayout.setVisibility(View.GONE);
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
