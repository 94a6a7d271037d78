/*
 * On each click it opens a DatePickerDialog with TransparentDatePickerDialogTheme, starting on the
 * current date. The picked date goes to a new InspectionDatePickerListener built for the same
 * activity. The picker always starts on today, not on the date the field already shows.
 */
package datepickers;

import android.app.DatePickerDialog;
import android.view.View;

import com.valletia.pricemagistrate.R;
import com.valletia.pricemagistrate.activities.boilerinspection.AddInspectionBoilerActivity;

import java.util.Calendar;

import app.inspection.listeners.InspectionDatePickerListener;

/**
 * Opens a date picker on today's date for the boiler inspection date; the picked date is written
 * to the field by InspectionDatePickerListener.
 */
public final class DateFieldClickListener implements View.OnClickListener {
    public final AddInspectionBoilerActivity activity;
    public final int type;

    public DateFieldClickListener(AddInspectionBoilerActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        // A fresh Calendar on every click, so the dialog opens on the day of the click; Calendar
        // months are 0-based, as DatePickerDialog expects.
        Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(activity, R.style.TransparentDatePickerDialogTheme, new InspectionDatePickerListener(activity),
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }
}
