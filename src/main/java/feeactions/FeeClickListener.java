/*
 * Checks the boiler list, then builds the request with the manual flag set to false and submits it
 * right away. Unlike the manual path, no form is launched and no challan is needed.
 */
package feeactions;

import android.view.View;

import com.valletia.pricemagistrate.activities.boilerinspection.fee.AddBoilerInspectionFeeActivity;

/**
 * Generate PSID button of the inspection fee screen: with at least one boiler in the list, the
 * request is built as an online (not manual) payment and sent.
 */
public final class FeeClickListener implements View.OnClickListener {
    public final AddBoilerInspectionFeeActivity activity;

    public FeeClickListener(AddBoilerInspectionFeeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // An invalid list skips both steps, so a request is never sent without boilers.
        if (AddBoilerInspectionFeeActivity.validateBoilerList(activity)) {
            AddBoilerInspectionFeeActivity.buildRequest(activity, false);
            AddBoilerInspectionFeeActivity.submitRequest(activity);
        }
    }
}
