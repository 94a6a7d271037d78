/*
 * Saves a boiler registration on click: when validateForm passes, the request is filled with the
 * flag false (the Form 32A path passes true) and then submitRegistration is called, while an
 * invalid form does nothing here.
 */
package app.boiler.listeners;

import android.view.View;

import com.valletia.pricemagistrate.activities.boilerRegistration.add.AddBoilerRegistrationFeeActivity;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public final class SaveClickListener implements View.OnClickListener {
  public final AddBoilerRegistrationFeeActivity activity;

  @Override
  public void onClick(final View view) {
    if (AddBoilerRegistrationFeeActivity.validateForm(this.activity)) {
      AddBoilerRegistrationFeeActivity.fillRequest(this.activity, false);
      this.activity.submitRegistration();
    }
  }
}
