/*
 * Callback that hands a chosen BoilerFeeInfo item to its listener.
 */
package app.adapter;

import com.valletia.pricemagistrate.model.boiler.boiler_fee.request.inspection_fee.BoilerFeeInfo;

public interface BoilerFeeListener {
    void onFeeSelected(BoilerFeeInfo item);
}
