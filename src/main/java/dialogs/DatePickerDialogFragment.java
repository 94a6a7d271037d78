/*
 * A DialogFragment that builds a DatePickerDialog set to today. When a date is set, it formats the
 * date and reports it to one of two listener fields, together with one of three type fields.
 * Callers fill these fields before showing the fragment through X, and which fields they fill
 * decides what onDateSet reports and to whom.
 */
package dialogs;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;

import com.valletia.pricemagistrate.R;

import listeners.ApiResponseListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Date picker opened from the dashboards and PSID lists. The picked date, in the MM_dd_yyyy
 * format, goes back to the listener with the type the caller set, so it lands in the right field.
 */
public class DatePickerDialogFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {
    public ApiResponseListener listener;
    public ApiResponseListener dateListener;
    public String dateType;
    public String flag;
    public String type;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar calendar = Calendar.getInstance();
        return new DatePickerDialog(requireActivity(), R.style.TransparentDatePickerDialogTheme, this,
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, dayOfMonth);
        // Locale.US keeps the digits Western whatever the device's locale is.
        String date = new SimpleDateFormat(getString(R.string.MM_dd_yyyy), Locale.US).format(calendar.getTime());
        // listener takes priority over dateListener; when both are null the picked date is
        // dropped.
        ApiResponseListener target = listener != null ? listener : dateListener;
        // The order is dateType, then flag, then type. The first non-null one is sent, and null is
        // sent if none was set.
        String which = dateType != null ? dateType : (flag != null ? flag : type);
        if (target != null) {
            target.onDateSelected(date, which);
        }
    }

    /**
     * Shows the picker through the given transaction under the "dialog" tag.
     */
    public final void X(FragmentTransaction transaction) {
        show(transaction, "dialog");
    }
}
