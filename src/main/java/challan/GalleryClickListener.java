/*
 * Checks the Form 32-A challan photo first and the payment date second, and shows a message for
 * the first one that is missing. Only when both are present does it return them to the launching
 * screen and close the form. The kind field picks the form, and any kind other than 0 does
 * nothing.
 */
package challan;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.valletia.pricemagistrate.R;
import com.valletia.pricemagistrate.activities.boilerRegistration.form32.Form32AActivity;
import com.valletia.pricemagistrate.model.inspection.InspectionImage;

/**
 * Submit button of Form 32-A (kind 0). With a challan photo and a payment date it hands both back
 * with result 122, the fee screens' launchers' code: the image through
 * InspectionImage.imageChallanBase64, the date as the "date" extra. Then the form closes.
 */
public final class GalleryClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int kind;

    public GalleryClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // The cast holds only when kind 0 is built with a Form32AActivity; any other
                // activity would throw ClassCastException here.
                Form32AActivity form32AActivity = (Form32AActivity) activity;
                String date = form32AActivity.binding.tvCalender.getText().toString();
                // imagePath holds the Base64 text of the photo, or null when loading it failed.
                if (form32AActivity.imagePath == null || form32AActivity.imagePath.equalsIgnoreCase("")) {
                    form32AActivity.showMessage(form32AActivity, form32AActivity.getString(R.string.Please_attach_challan_image));
                } else if (date.equalsIgnoreCase("")) {
                    form32AActivity.showMessage(form32AActivity, "Please select payment date");
                } else {
                    // The photo is left in a static field, not in the intent, so only the date
                    // travels with the result itself.
                    InspectionImage.imageChallanBase64 = form32AActivity.imagePath;
                    Intent data = new Intent();
                    data.putExtra("date", date);
                    form32AActivity.setResult(122, data);
                    form32AActivity.finish();
                }
                return;
            default:
                return;
        }
    }
}
