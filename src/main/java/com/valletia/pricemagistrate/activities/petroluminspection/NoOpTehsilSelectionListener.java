/*
 * Spinner selection listener with empty bodies. Tehsil choices made here trigger nothing, and the
 * tehsil that is submitted comes from the selected shop.
 */
package com.valletia.pricemagistrate.activities.petroluminspection;

import android.view.View;
import android.widget.AdapterView;

public final class NoOpTehsilSelectionListener implements AdapterView.OnItemSelectedListener {
    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
    }
}
