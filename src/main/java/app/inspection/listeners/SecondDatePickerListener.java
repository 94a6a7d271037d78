/*
 * Writes the date picked in a picker dialog into secondDateText of the dates section, as
 * zero-padded year-month-day text.
 */
package app.inspection.listeners;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.valletia.pricemagistrate.activities.boilerinspection.AddInspectionBoilerActivity;

import java.util.Locale;

public final class SecondDatePickerListener implements DatePickerDialog.OnDateSetListener {
    public final AddInspectionBoilerActivity activity;
    public SecondDatePickerListener(AddInspectionBoilerActivity activity) { this.activity = activity; }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // Months arrive counted from 0, so month + 1 is needed; month 11 with day 9 yields
        // "-12-09".
        String date = String.format(Locale.getDefault(), "%04d-%02d-%02d", year, month + 1, dayOfMonth);
        activity.binding.datesSection.secondDateText.setText(date);
    }
}
