/*
 * Stores the name of the chosen tehsilList entry in the activity's allTehsilsLabel and reapplies
 * the activity's filter, once its adapter exists.
 */
package listeners;

import android.view.View;
import android.widget.AdapterView;

import com.valletia.pricemagistrate.activities.MagistratesActivity;

/**
 * Filters the magistrates list by the tehsil chosen in the spinner; position 0 is All Tehsils.
 */
public final class TehsilSelectionListener implements AdapterView.OnItemSelectedListener {
    public final MagistratesActivity activity;

    public TehsilSelectionListener(MagistratesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // tehsilList must hold an entry for every spinner position, otherwise get throws
        // IndexOutOfBoundsException.
        activity.allTehsilsLabel = activity.tehsilList.get(position).getName();
        if (activity.adapter != null) {
            activity.applyFilter();
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
