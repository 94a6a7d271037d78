/*
 * The type argument can be null when the picker was given none.
 */
package listeners;

/**
 * Receives the date picked in a DatePickerDialogFragment, with the type the picker was given.
 */
public interface ApiResponseListener {
    void onDateSelected(String date, String type);
}
