/*
 * Opens the add-inspection screen for a row of BoilerInspectionAdapter. It passes the selected
 * item through the static AppState.selectedInspection field, not an intent extra. The assignment
 * comes before startActivity, so the value is already in place when the screen is launched.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import com.valletia.pricemagistrate.activities.boilerinspection.AddInspectionBoilerActivity;

import state.AppState;

public final class InspectionAddClickListener implements View.OnClickListener {
    public final BoilerInspectionAdapter adapter;
    public final int position;

    public InspectionAddClickListener(BoilerInspectionAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Hand the chosen row to the inspection screen through shared state
        AppState.selectedInspection = adapter.items.get(position);
        Intent intent = new Intent(adapter.activity, AddInspectionBoilerActivity.class);
        adapter.activity.startActivity(intent);
    }
}
