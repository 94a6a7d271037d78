/*
 * Opens the Form 32A screen from the boiler registration fee form, but only once the form
 * validates. The request is filled with the flag true, where the save path passes false, and the
 * screen is started through the activity's dateLauncher.
 */
package app.boiler.listeners;

import android.content.Intent;
import android.view.View;

import com.valletia.pricemagistrate.activities.boilerRegistration.add.AddBoilerRegistrationFeeActivity;
import com.valletia.pricemagistrate.activities.boilerRegistration.form32.Form32AActivity;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public final class OpenForm32ClickListener implements View.OnClickListener {
  public final AddBoilerRegistrationFeeActivity activity;

  @Override
  public void onClick(final View view) {
    if (!AddBoilerRegistrationFeeActivity.validateForm(this.activity)) {
      return;
    }

    AddBoilerRegistrationFeeActivity.fillRequest(this.activity, true);

    var it = new Intent(this.activity, Form32AActivity.class);
    this.activity.dateLauncher.launch(it);
  }
}
