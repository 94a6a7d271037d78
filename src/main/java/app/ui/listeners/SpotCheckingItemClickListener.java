/*
 * Opens the detail screen for a tapped row in the spot-checking list. Clicks are debounced using a
 * timestamp shared through AppState. The row position indexes the activity's spotChecks list, and
 * the matching entry is handed to the detail activity as an intent extra.
 */
package app.ui.listeners;

import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.widget.AdapterView;

import com.valletia.pricemagistrate.activities.onspotchecking.SpotCheckingDetailActivity;
import com.valletia.pricemagistrate.activities.onspotchecking.SpotCheckingListActivity;
import com.valletia.pricemagistrate.model.spotdashboard.SpotCheckingInfo;

import state.AppState;

public final class SpotCheckingItemClickListener implements AdapterView.OnItemClickListener {
    public final SpotCheckingListActivity activity;

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        // Ignore clicks that follow the previous one within a second
        if (SystemClock.elapsedRealtime() - AppState.lastClickTime >= 1000) {
            // The timestamp lives in shared static state, so one tap here also blocks taps on any
            // other code that checks the same field within the next second.
            AppState.lastClickTime = SystemClock.elapsedRealtime();
            try {
                // Position i must match the order of spotChecks. An index out of range, or an
                // entry of another type, throws and is swallowed, so the tap then does nothing.
                SpotCheckingInfo spotCheckingInfo = (SpotCheckingInfo) this.activity.spotChecks.get(i);
                SpotCheckingListActivity spotCheckingListActivity = this.activity;
                Intent intent = new Intent(spotCheckingListActivity, SpotCheckingDetailActivity.class);
                // The detail activity must read the entry under the same "info" key.
                intent.putExtra("info", spotCheckingInfo);
                spotCheckingListActivity.startActivity(intent);
            } catch (Exception unused) {
            }
        }
    }

    public SpotCheckingItemClickListener(SpotCheckingListActivity spotCheckingListActivity) {
        this.activity = spotCheckingListActivity;
    }
}
