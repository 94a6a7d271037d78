/*
 * Spinner item-selection listener that ignores both a new selection and the loss of a selection,
 * changing no state.
 */
package app.petrol.listeners;

public final class NoOpSpinnerListener implements android.widget.AdapterView.OnItemSelectedListener {
    @Override
    public final void onItemSelected(android.widget.AdapterView<?> adapterView, android.view.View view, int i, long j) {}
    @Override
    public final void onNothingSelected(android.widget.AdapterView<?> adapterView) {}
}
