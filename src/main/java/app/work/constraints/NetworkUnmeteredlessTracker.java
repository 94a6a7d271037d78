/*
 * Tracks work whose required network type is CONNECTED, using the shared network-state tracker.
 * From API 26 on, the connection must also be validated.
 */
package app.work.constraints;

import android.content.Context;
import android.os.Build;

import app.work.base.NetworkType;
import app.work.executor.TaskExecutor;
import app.work.model.WorkSpec;
import app.work.state.NetworkStateInfo;
import app.work.trackers.NetworkStateTracker;
import app.work.trackers.TrackerRegistry;

public final class NetworkUnmeteredlessTracker extends ConstraintController<NetworkStateInfo> {
    @Override
    public final boolean matchesConstraint(WorkSpec workSpec) {
        return workSpec.constraints.requiredNetworkType == NetworkType.CONNECTED;
    }

    public NetworkUnmeteredlessTracker(Context context, TaskExecutor taskExecutor) {
        super((NetworkStateTracker) TrackerRegistry.getInstance(context, taskExecutor).networkStateTracker);
    }

    @Override
    public final boolean isExcluded(NetworkStateInfo networkStateInfo) {
        // On API 26 and above, a connected but unvalidated network excludes the work.
        if (Build.VERSION.SDK_INT >= 26) {
            if (networkStateInfo.isConnected && networkStateInfo.isValidated) {
                return false;
            }
            return true;
        } else if (!networkStateInfo.isConnected) {
            return true;
        } else {
            return false;
        }
    }
}
