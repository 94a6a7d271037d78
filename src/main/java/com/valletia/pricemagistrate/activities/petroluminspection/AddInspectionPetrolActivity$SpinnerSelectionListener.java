/*
 * Listens for item selection over a fixed list of name/id entries, and serves the single-tehsil
 * spinner set up after a QR scan; on a selection it reads the entry at the chosen position when
 * the list is non-empty, and clearing the selection does nothing.
 */
package com.valletia.pricemagistrate.activities.petroluminspection;

import android.view.View;
import android.widget.AdapterView;

import com.valletia.pricemagistrate.model.NameIdInfo;

import java.util.ArrayList;

public final class AddInspectionPetrolActivity$SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
  public final ArrayList<NameIdInfo> items;

  public AddInspectionPetrolActivity$SpinnerSelectionListener(ArrayList<NameIdInfo> items) {
    this.items = items;
  }

  @Override
  public final void onItemSelected(AdapterView<?> parent, View view, int i, long l) {
    if (items!=null&&items.size()>0) {
      NameIdInfo item= items.get(i);
    }
  }

  @Override
  public final void onNothingSelected(AdapterView<?> arg0) {
  }
}
