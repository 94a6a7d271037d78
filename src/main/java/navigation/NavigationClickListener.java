/*
 * Performs one of several screen actions, chosen by the kind given at construction, so one
 * listener class serves buttons on different activities. Each branch casts the activity, so it
 * must match the kind. Kind 0 needs Form32AActivity, 2 needs AddBoilerInspectionFeeActivity and 3
 * needs BoilerInspectionFeeActivity. Every other value, 1 and 4 included, needs ComplaintDetails.
 * A mismatch throws ClassCastException.
 */
package navigation;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;

import com.valletia.pricemagistrate.R;
import com.valletia.pricemagistrate.activities.boilerRegistration.form32.Form32AActivity;
import com.valletia.pricemagistrate.activities.boilerinspection.fee.AddBoilerInspectionFeeActivity;
import com.valletia.pricemagistrate.activities.boilerinspection.fee.BoilerInspectionFeeActivity;
import com.valletia.pricemagistrate.activities.qeematcomplaints.ComplaintDetails;

import java.util.Calendar;
import java.util.Locale;

/**
 * Click listener shared by several screens, the kind choosing the action: 0 picks the Form 32-A
 * date, 2 and 3 close the boiler fee screens and 4 goes back from the complaint details.
 */
public final class NavigationClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int kind;

    public NavigationClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                final Form32AActivity form32AActivity = (Form32AActivity) activity;
                // The dialog opens on the date already held in the activity's calendar, so
                // reopening it shows the last date picked.
                Calendar calendar = form32AActivity.calendar;
                new DatePickerDialog(form32AActivity, R.style.TransparentDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker picker, int year, int month, int dayOfMonth) {
                        form32AActivity.calendar.set(year, month, dayOfMonth);
                        // DatePicker months count from 0, hence month + 1. Picking month index 2
                        // and day 5 shows -03-05 after the four-digit year, and the calendar keeps
                        // the raw values for the next opening.
                        form32AActivity.binding.tvCalender.setText(String.format(Locale.getDefault(), "%04d-%02d-%02d", year, month + 1, dayOfMonth));
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
                return;
            }
            case 2:
                ((AddBoilerInspectionFeeActivity) activity).finish();
                return;
            case 3:
                ((BoilerInspectionFeeActivity) activity).finish();
                return;
            // Any kind other than 0, 2 or 3 lands here.
            default:
                ((ComplaintDetails) activity).onBackPressed();
        }
    }
}
