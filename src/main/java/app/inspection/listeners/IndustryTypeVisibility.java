/*
 * Shows the emission section's selector container only when the kind spinner's text equals entry
 * 19 of the industry type array, compared ignoring case, and hides it with GONE otherwise. Each
 * selection is logged through the activity before the check.
 */
package app.inspection.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.valletia.pricemagistrate.R;
import com.valletia.pricemagistrate.activities.boilerinspection.AddInspectionBoilerActivity;

public final class IndustryTypeVisibility implements AdapterView.OnItemSelectedListener  {

    public final AddInspectionBoilerActivity activity;

    public IndustryTypeVisibility(AddInspectionBoilerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        String[] strings = activity.getResources().getStringArray(R.array.array_industry_type);
        String choice = strings[i];
        activity.logSelectedItem();
        // The industry array needs at least twenty entries for index 19 to exist.
        if (activity.binding.emission.kindSpinner.getSelectedItem().toString().equalsIgnoreCase(strings[19]))
            activity.binding.emission.selector.container.setVisibility(View.VISIBLE);
        else
            activity.binding.emission.selector.container.setVisibility(View.GONE);
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
