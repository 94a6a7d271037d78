/*
 * Selection listener for a list of NameIdInfo items: when the list is not empty, it casts the item
 * at the selected position to NameIdInfo and does nothing further. The activity installs it on the
 * single-tehsil spinner.
 */
package com.valletia.pricemagistrate.activities.petroluminspection;

import android.view.View;
import android.widget.AdapterView;

import com.valletia.pricemagistrate.model.NameIdInfo;

import java.util.ArrayList;

public final class ListItemSelectionListener implements AdapterView.OnItemSelectedListener {
    public final ArrayList items;


    public ListItemSelectionListener(ArrayList items) {
        this.items = items;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {

        if (items != null && items.size() > 0) {
            NameIdInfo district = (NameIdInfo) items.get(position);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
