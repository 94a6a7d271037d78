/*
 * Runs the fee screen's steps in order: it checks the boiler list, builds the request with the
 * manual flag set, then opens Form 32-A through the screen's launcher.
 */
package feeactions;

import android.content.Intent;
import android.view.View;

import com.valletia.pricemagistrate.activities.boilerRegistration.form32.Form32AActivity;
import com.valletia.pricemagistrate.activities.boilerinspection.fee.AddBoilerInspectionFeeActivity;

/**
 * Manual payment button of the inspection fee screen: with at least one boiler in the list, the
 * request is built as a manual payment and Form 32-A opens; its result (challan image and date)
 * comes back through the activity's resultLauncher, which sends the request.
 */
public final class BoilerClickListener implements View.OnClickListener {
    public final AddBoilerInspectionFeeActivity activity;

    public BoilerClickListener(AddBoilerInspectionFeeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // An empty list stops here, before any request is built or any form opens.
        if (!AddBoilerInspectionFeeActivity.validateBoilerList(activity)) {
            return;
        }
        // Built before the launch, so the request is ready when the form's result comes back.
        AddBoilerInspectionFeeActivity.buildRequest(activity, true);
        activity.resultLauncher.launch(new Intent(activity, Form32AActivity.class));
    }
}
