/*
 * When an entry is picked in a spinner of id and name records, the entry's id is passed to the
 * inspection-adding activity as a decimal string to load its inspection items.
 */
package app.inspection.listeners2;

import android.view.View;
import android.widget.AdapterView;

import com.valletia.pricemagistrate.activities.inspection.AddInspectionActivity;
import com.valletia.pricemagistrate.model.NameIdInfo;

public final class NameIdSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final AddInspectionActivity activity;

    public NameIdSpinnerListener(AddInspectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        try {
            // A non-numeric id makes parseInt throw, and the catch below drops it silently.
            int selectedId = Integer.parseInt(((NameIdInfo) parent.getItemAtPosition(position)).getId());
            // Ids of zero or below load nothing; an id of "7" loads "7".
            if (selectedId > 0) {
                this.activity.loadInspectionItems("" + selectedId);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
