/*
 * A spinner selection listener whose callbacks do nothing, so selection changes have no effect
 * until a value is read directly.
 */
package com.valletia.pricemagistrate.activities.addShop;

import android.view.View;
import android.widget.AdapterView;

public final class EmptyItemSelectedListener implements AdapterView.OnItemSelectedListener {
    EmptyItemSelectedListener() {
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
