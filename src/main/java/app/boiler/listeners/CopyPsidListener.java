/*
 * Copies the PSID from a boiler fee response to the system clipboard when a view is clicked, then
 * confirms with a short toast. The activity supplies both the clipboard service and the toast
 * context, and the response is held from construction.
 */
package app.boiler.listeners;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.valletia.pricemagistrate.activities.boilerRegistration.add.AddBoilerRegistrationFeeActivity;
import com.valletia.pricemagistrate.model.boiler.boiler_fee.AddBoilerResponse;

public final class CopyPsidListener implements View.OnClickListener {
  public final AddBoilerRegistrationFeeActivity activity;
  public final AddBoilerResponse response;

  public CopyPsidListener(
    final AddBoilerRegistrationFeeActivity activity,
    final AddBoilerResponse response
  ) {
    this.activity = activity;
    this.response = response;
  }

  @Override
  public final void onClick(final View view) {
    final var activity = this.activity;
    final var response = this.response;

    final var clipboard = (ClipboardManager) activity.getSystemService(
      Context.CLIPBOARD_SERVICE
    );

    // String concatenation turns the PSID into text whatever type getPsid returns, and "PSID" is
    // only the clip's label.
    final var clipData = ClipData.newPlainText(
      "PSID",
      "" + response.getPsid()
    );

    clipboard.setPrimaryClip(clipData);
    Toast.makeText(activity, "PSID Copied", Toast.LENGTH_SHORT).show();
  }
}
