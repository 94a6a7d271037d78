/*
 * Copies the search box text into the activity's selectedTehsil field after every edit and then
 * reapplies the activity's filter, once the activity has an adapter.
 */
package listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.valletia.pricemagistrate.activities.MagistratesActivity;

/**
 * Filters the magistrates list by the typed name as the text changes.
 */
public final class SearchTextWatcher implements TextWatcher {
    public final MagistratesActivity activity;

    public SearchTextWatcher(MagistratesActivity activity) {
        this.activity = activity;
    }

    /**
     * Only the finished text is used, so the two per-keystroke callbacks do nothing.
     */
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        activity.selectedTehsil = s.toString();
        // While the activity's adapter is still null, the text is only stored and applyFilter is
        // not called.
        if (activity.adapter != null) {
            activity.applyFilter();
        }
    }
}
