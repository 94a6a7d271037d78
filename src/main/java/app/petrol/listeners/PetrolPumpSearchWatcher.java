/*
 * Filters the petrol pump list as the search text changes and hands the matches to the activity's
 * adapter. Only onTextChanged acts. The activity's full petrolPumps list is never changed, so each
 * change filters the complete set again.
 */
package app.petrol.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.valletia.pricemagistrate.activities.petroluminspection.PetrolPumpActivty;
import com.valletia.pricemagistrate.model.add_petrol_pump.PetrolPumpsItem;

import app.adapter.PetrolPumpAdapter;

import java.util.ArrayList;

public final class PetrolPumpSearchWatcher implements TextWatcher {
    public final PetrolPumpActivty petrolPumpActivity;

    public PetrolPumpSearchWatcher(PetrolPumpActivty petrolPumpActivity) {
        this.petrolPumpActivity = petrolPumpActivity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        PetrolPumpActivty activity = petrolPumpActivity;
        String query = charSequence.toString();
        boolean refreshOnResume = PetrolPumpActivty.refreshOnResume;
        activity.getClass();
        try {
            ArrayList<PetrolPumpsItem> results = new ArrayList<>();
            for (PetrolPumpsItem pump : activity.petrolPumps) {
                // Field and query are both lower-cased and trimmed, so " Main " matches the
                // address "12 Main Road". Null fields never match, and an empty query matches
                // every pump with at least one non-null field.
                if ((pump.getPetrolPumpName() != null && pump.getPetrolPumpName().toLowerCase().trim().contains(query.toLowerCase().trim())) ||
                        (pump.getManagerOwner() != null && pump.getManagerOwner().toLowerCase().trim().contains(query.toLowerCase().trim())) ||
                        (pump.getAddress() != null && pump.getAddress().toLowerCase().trim().contains(query.toLowerCase().trim()))) {
                    results.add(pump);
                }
            }
            results.size();
            PetrolPumpAdapter adapter = activity.petrolPumpAdapter;
            // Replacing the adapter's items and notifying it redraws the list with only the
            // matches.
            adapter.items = results;
            adapter.notifyDataSetChanged();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
