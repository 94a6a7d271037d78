/*
 * Attached to a search EditText in one of two fee-list activities. onTouch takes the field from
 * the activity's binding according to kind, then checks whether the finger lifted over the end
 * drawable.
 */
package app.listeners;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.valletia.pricemagistrate.activities.boilerRegistration.BoilerRegistrationFeeActivity;
import com.valletia.pricemagistrate.activities.boilerinspection.fee.BoilerInspectionFeeActivity;

/**
 * Touch listener of the search field of the boiler fee lists: kind 0 the registration fee list,
 * kind 1 the inspection fee list. A tap released on the field's end drawable clears the search
 * text; every other touch is left to the field.
 */
public final class TouchListener implements View.OnTouchListener {
    public final Activity activity;
    public final int kind;

    public TouchListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        EditText search;
        switch (kind) {
            case 0:
                // The cast must match kind: passing kind 0 with an inspection activity throws a
                // ClassCastException on the first touch.
                search = ((BoilerRegistrationFeeActivity) activity).binding.searchInput;
                break;
            // Any kind other than 0, not only 1, selects the inspection fee activity.
            default:
                search = ((BoilerInspectionFeeActivity) activity).binding.etSearch;
                break;
        }
        // Index 2 is the right (end) drawable.
        Drawable end = search.getCompoundDrawables()[2];
        // Example: for a field whose right edge is 1000 and a drawable 48 pixels wide, a release
        // at raw x 952 or more clears the text.
        if (event.getAction() == MotionEvent.ACTION_UP && end != null
                && event.getRawX() >= search.getRight() - end.getBounds().width()) {
            search.setText("");
            return true;
        }
        // Returning false lets the EditText handle the touch itself, so focus and cursor placement
        // still work.
        return false;
    }
}
