/*
 * Item-selection listener whose two callbacks both do nothing, so attaching it leaves a spinner's
 * selection changes without side effects.
 */
package app.petrol.listeners;

import android.view.View;
import android.widget.AdapterView;

public final class NoOpItemSelectListener implements AdapterView.OnItemSelectedListener {
    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {}
    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {}
}
