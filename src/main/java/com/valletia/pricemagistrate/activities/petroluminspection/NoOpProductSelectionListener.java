/*
 * Spinner selection listener with empty bodies, attached to the product spinner so that choices
 * are only read later, at submit.
 */
package com.valletia.pricemagistrate.activities.petroluminspection;

import android.view.View;
import android.widget.AdapterView;

public final class NoOpProductSelectionListener implements AdapterView.OnItemSelectedListener {
    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
    }
}
