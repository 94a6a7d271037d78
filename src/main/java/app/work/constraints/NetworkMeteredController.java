/*
 * Tracks work whose required network type is METERED, using the shared network-state tracker. How
 * a reading is judged depends on the platform level, because metered status is only checked from
 * API 26 on.
 */
package app.work.constraints;

import android.content.Context;
import android.os.Build;

import app.work.base.Logger;
import app.work.base.NetworkType;
import app.work.executor.TaskExecutor;
import app.work.model.WorkSpec;
import app.work.state.NetworkStateInfo;
import app.work.trackers.NetworkStateTracker;
import app.work.trackers.TrackerRegistry;

public final class NetworkMeteredController extends ConstraintController<NetworkStateInfo> {
    static {
        Logger.createTag("NetworkMeteredCtrlr");
    }

    @Override
    public final boolean matchesConstraint(WorkSpec workSpec) {
        return workSpec.constraints.requiredNetworkType == NetworkType.METERED;
    }

    public NetworkMeteredController(Context context, TaskExecutor taskExecutor) {
        super((NetworkStateTracker) TrackerRegistry.getInstance(context, taskExecutor).networkStateTracker);
    }

    @Override
    public final boolean isExcluded(NetworkStateInfo networkStateInfo) {
        // Below API 26, only connectivity counts, and a connected unmetered network still lets the
        // work run.
        if (Build.VERSION.SDK_INT < 26) {
            Logger.get().log();
            return networkStateInfo.isConnected ^ true;
        } else if (networkStateInfo.isConnected && networkStateInfo.isMetered) {
            return false;
        } else {
            return true;
        }
    }
}
