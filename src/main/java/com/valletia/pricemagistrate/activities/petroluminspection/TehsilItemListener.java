/*
 * Selection listener, set on the tehsil spinner, whose callbacks do nothing, so a selection
 * changes no state here.
 */
package com.valletia.pricemagistrate.activities.petroluminspection;

import android.view.View;
import android.widget.AdapterView;

public final class TehsilItemListener implements AdapterView.OnItemSelectedListener {
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
