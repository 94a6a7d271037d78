/*
 * Opens the detail screen for a tapped row of the list activity's inspections, skipping taps that
 * come within one second of the last recorded click. The shared click time is stamped before any
 * work is done. The chosen item is then stored on the activity and passed as the "info" extra,
 * with request code 1000 for the returned result.
 */
package app.inspection.listeners2;

import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.widget.AdapterView;

import com.valletia.pricemagistrate.activities.inspection.InspectionDetailActivity;
import com.valletia.pricemagistrate.activities.inspection.InspectionsListActivity;
import com.valletia.pricemagistrate.model.InspectionInfo;

import state.AppState;

public final class InspectionItemClickListener implements AdapterView.OnItemClickListener {
    public final InspectionsListActivity activity;

    public InspectionItemClickListener(InspectionsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Ignore clicks within one second of the last recorded click
        if (SystemClock.elapsedRealtime() - AppState.lastClickTime < 1000L) {
            return;
        }
        AppState.lastClickTime = SystemClock.elapsedRealtime();
        try {
            // Any failure here, such as a position outside the list, is swallowed, so the tap just
            // does nothing.
            InspectionInfo info = this.activity.inspections.get(position);
            this.activity.selectedInspection = info;
            Intent intent = new Intent(this.activity, InspectionDetailActivity.class);
            intent.putExtra("info", info);
            this.activity.startActivityForResult(intent, 1000);
        } catch (Exception e) {
        }
    }
}
