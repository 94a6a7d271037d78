/*
 * Toggles the emission section's extra layout using the adapter and option array given at
 * construction, not a resource array. The adapter's item at the selected position is compared,
 * ignoring case, with options 1 and 2. A match shows the layout, and anything else hides it with
 * GONE.
 */
package app.inspection.listeners;

import android.view.View;
import android.widget.ArrayAdapter;

import com.valletia.pricemagistrate.activities.boilerinspection.AddInspectionBoilerActivity;

import app.adapter.StringSpinnerAdapter;

public final class OptionAdapterToggle implements android.widget.AdapterView.OnItemSelectedListener {
    public final AddInspectionBoilerActivity activity;
    public final ArrayAdapter adapter;
    public final String[] options;

    public OptionAdapterToggle(AddInspectionBoilerActivity addInspectionBoilerActivity, StringSpinnerAdapter stringSpinnerAdapter, String[] strArr) {
        activity = addInspectionBoilerActivity;
        adapter = stringSpinnerAdapter;
        options = strArr;
    }

    @Override
    public final void onItemSelected(android.widget.AdapterView<?> adapterView, android.view.View view, int i, long j) {
        // Adapter items must be strings for this cast, and options needs three or more entries.
        String str = (String) adapter.getItem(i);
        activity.logSelectedItem();
        if (str.equalsIgnoreCase(options[1]) || str.equalsIgnoreCase(options[2])) {
            activity.binding.emission.extraLayout.container.setVisibility(View.VISIBLE);
        } else {
            activity.binding.emission.extraLayout.container.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onNothingSelected(android.widget.AdapterView<?> adapterView) {
    }
}
