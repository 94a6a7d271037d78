/*
 * On every selection it reloads the observation strings, logs the selection through the activity,
 * and shows or hides the comment section. It decides by comparing the spinner's current text with
 * two entries of that array.
 */
package listeners;

import android.view.View;
import android.widget.AdapterView;

import com.valletia.pricemagistrate.R;
import com.valletia.pricemagistrate.activities.boilerinspection.AddInspectionBoilerActivity;

/**
 * Shows the pressure gauge comment only while its spinner holds entry 1 or 2 of the minor
 * observations array.
 */
public final class PressureGaugeSelectionListener implements AdapterView.OnItemSelectedListener {

    public final AddInspectionBoilerActivity activity;

    public PressureGaugeSelectionListener(AddInspectionBoilerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        // The array must have at least three entries, or reading strings[2] throws.
        String[] strings = activity.getResources().getStringArray(R.array.array_satisfactory_minor_observations_unsatisfactory);
        activity.logSelectedItem();
        // The text is compared case-insensitively rather than by position, so the spinner's
        // entries must match this array's strings; entry 0 or any other text hides the comment.
        if (activity.binding.fruitSection.pressureGaugeSelect.optionSpinner.getSelectedItem().toString().equalsIgnoreCase(strings[1]) || activity.binding.fruitSection.pressureGaugeSelect.optionSpinner.getSelectedItem().toString().equalsIgnoreCase(strings[2]))
            activity.binding.fruitSection.pressureGaugeComment.getRoot().setVisibility(View.VISIBLE);
        else
            activity.binding.fruitSection.pressureGaugeComment.getRoot().setVisibility(View.GONE);
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
