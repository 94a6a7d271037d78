/*
 * Turns a spinner selection into the activity's district id and loads fee rates for it. The
 * selected item is read as a NameIdInfo, its id string is parsed to an int and stored, and rates
 * load only for a positive id.
 */
package app.boiler.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.valletia.pricemagistrate.activities.boilerRegistration.add.AddBoilerRegistrationFeeActivity;
import com.valletia.pricemagistrate.model.NameIdInfo;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public final class SpinnerItemSelectedListener implements AdapterView.OnItemSelectedListener {
  public final AddBoilerRegistrationFeeActivity activity;

  @Override
  public final void onItemSelected(
    final AdapterView<?> parent,
    final View view,
    final int position,
    final long id
  ) {
    try {
      final var info = (NameIdInfo) parent.getItemAtPosition(position);

      // If the cast or the parse throws, the exception is swallowed and districtId keeps its old
      // value. An id of "0" is stored but loads no rates.
      this.activity.districtId = Integer.parseInt(info.getId());

      if (this.activity.districtId > 0) {
        this.activity.loadFeeRates(this.activity.districtId);
      }
    } catch (final Exception ignored) {}
  }

  @Override
  public final void onNothingSelected(final AdapterView<?> view) {
    /* no-op */
  }
}
