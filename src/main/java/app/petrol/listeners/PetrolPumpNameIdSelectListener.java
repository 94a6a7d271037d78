/*
 * Maps a spinner selection to the NameIdInfo at the same index in the list given at construction
 * and stores its id as the add-pump activity's tehsilId, which SubmitPetrolPumpClickListener sends
 * as tehsilID.
 */
package app.petrol.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.valletia.pricemagistrate.activities.petroluminspection.AddPetrolPumpActivity;
import com.valletia.pricemagistrate.model.NameIdInfo;

import java.util.ArrayList;

public final class PetrolPumpNameIdSelectListener implements AdapterView.OnItemSelectedListener {
    public final AddPetrolPumpActivity activity;
    public final ArrayList items;

    public PetrolPumpNameIdSelectListener(AddPetrolPumpActivity addPetrolPumpActivity, ArrayList arrayList) { this.activity = addPetrolPumpActivity; this.items = arrayList; }
    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        AddPetrolPumpActivity addPetrolPumpActivity = this.activity;
        // Indexes the constructor's list rather than the adapter, so that list must line up
        // position by position with the spinner entries; a shorter list throws
        // IndexOutOfBoundsException.
        addPetrolPumpActivity.tehsilId = ((NameIdInfo) this.items.get(i)).getId();
        String districtId = addPetrolPumpActivity.districtId;
        String tehsilId = addPetrolPumpActivity.tehsilId;
        this.items.size();
    }
    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {}
}
