/*
 * Writes the date picked in a picker dialog into firstDateText of the dates section, as
 * zero-padded year-month-day text.
 */
package app.inspection.listeners;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.valletia.pricemagistrate.activities.boilerinspection.AddInspectionBoilerActivity;

import java.util.Locale;

public final class InspectionDatePickerListener implements DatePickerDialog.OnDateSetListener {
    public final AddInspectionBoilerActivity activity;
    public InspectionDatePickerListener(AddInspectionBoilerActivity activity) { this.activity = activity; }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // DatePicker counts months from 0, hence month + 1: month 0 with day 5 yields "-01-05".
        String date = String.format(Locale.getDefault(), "%04d-%02d-%02d", year, month + 1, dayOfMonth);
        activity.binding.datesSection.firstDateText.setText(date);
    }
}
