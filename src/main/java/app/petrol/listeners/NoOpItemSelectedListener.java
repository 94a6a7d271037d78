/*
 * Item selection listener for adapter views that ignores both a pick and the nothing-selected
 * case, so attaching it gives a spinner's selections no side effects.
 */
package app.petrol.listeners;

import android.view.View;
import android.widget.AdapterView;

// Empty-body implementation of AdapterView.OnItemSelectedListener (onItemSelected and onNothingSelected both no-op)
public final class NoOpItemSelectedListener implements AdapterView.OnItemSelectedListener {
    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position,
                                     long id) {
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
