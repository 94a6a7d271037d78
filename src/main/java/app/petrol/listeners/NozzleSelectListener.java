/*
 * Copies the chosen spinner entry, trimmed, into the add-pump activity's nozzles field, which
 * SubmitPetrolPumpClickListener later sends as the nozzles form value.
 */
package app.petrol.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.valletia.pricemagistrate.activities.petroluminspection.AddPetrolPumpActivity;

public final class NozzleSelectListener implements AdapterView.OnItemSelectedListener {
    public final AddPetrolPumpActivity activity;

    public NozzleSelectListener(AddPetrolPumpActivity addPetrolPumpActivity) { this.activity = addPetrolPumpActivity; }
    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        // The cast assumes the adapter holds Strings; any other item type throws
        // ClassCastException here.
        String str = (String) adapterView.getItemAtPosition(i);
        AddPetrolPumpActivity addPetrolPumpActivity = this.activity;
        addPetrolPumpActivity.nozzles = str.trim();
    }
    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {}
}
