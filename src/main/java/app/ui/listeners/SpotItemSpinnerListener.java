/*
 * Refills the item spinner of the add-spot-checking screen whenever a category is chosen. It keeps
 * the activity's spot items whose type equals the chosen position, puts a prompt entry first, and
 * sets a new adapter on the item spinner. A failure while filtering leaves only the prompt.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.valletia.pricemagistrate.R;
import com.valletia.pricemagistrate.activities.onspotchecking.AddSpotChecking;
import com.valletia.pricemagistrate.model.spotdashboard.SpotItemInfo;

import java.util.ArrayList;

public final class SpotItemSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final AddSpotChecking activity;

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        ArrayList arrayList = new ArrayList();
        try {
            ArrayList items = this.activity.spotItems.getItems();
            int index = 0;
            while (index < items.size()) {
                // The spinner position is compared directly with each item's type code. For
                // example, choosing position 2 keeps only the items whose getType() returns 2, so
                // the category order must match those codes.
                if (i == ((SpotItemInfo) items.get(index)).getType()) {
                    arrayList.add((SpotItemInfo) items.get(index));
                }
                index++;
            }
        } catch (Exception unused) {
        }
        try {
            ArrayList arrayList2 = new ArrayList<>();
            SpotItemInfo spotItemInfo = new SpotItemInfo();
            spotItemInfo.resetItemID();
            spotItemInfo.setItemNameEnglish(new StringBuilder("").append(this.activity.getString(R.string.SelectItem)).toString());
            // Index 0 is the prompt built from the SelectItem string, so the real items start at
            // position 1.
            arrayList2.add(0, spotItemInfo);
            arrayList2.addAll(arrayList);
            // ArrayAdapter shows each SpotItemInfo through its toString(), so that method decides
            // what the rows display.
            ArrayAdapter adapter = new ArrayAdapter(this.activity, R.layout.spinner_prompt, arrayList2);
            adapter.setDropDownViewResource(R.layout.spinner_item);
            this.activity.spinnerItems.setAdapter(adapter);
        } catch (Exception unused) {
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }

    public SpotItemSpinnerListener(AddSpotChecking addSpotChecking) {
        this.activity = addSpotChecking;
    }
}
