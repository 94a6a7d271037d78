/*
 * Tracks work whose required network type is NOT_ROAMING, using the shared network-state tracker.
 * Roaming status only counts from API 24 on. Below that level, any connection is enough.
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

public final class NetworkNotRoamingController extends ConstraintController<NetworkStateInfo> {
    static {
        Logger.createTag("NetworkNotRoamingCtrlr");
    }

    @Override
    public final boolean matchesConstraint(WorkSpec workSpec) {
        return workSpec.constraints.requiredNetworkType == NetworkType.NOT_ROAMING;
    }

    public NetworkNotRoamingController(Context context, TaskExecutor taskExecutor) {
        super((NetworkStateTracker) TrackerRegistry.getInstance(context, taskExecutor).networkStateTracker);
    }

    @Override
    public final boolean isExcluded(NetworkStateInfo networkStateInfo) {
        // Below API 24, a connected network passes even when roaming, because only isConnected is
        // read.
        if (Build.VERSION.SDK_INT < 24) {
            Logger.get().log();
            return networkStateInfo.isConnected ^ true;
        } else if (networkStateInfo.isConnected && networkStateInfo.isNotRoaming) {
            return false;
        } else {
            return true;
        }
    }
}
