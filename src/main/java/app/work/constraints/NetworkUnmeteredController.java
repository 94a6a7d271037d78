/*
 * Tracks work that needs an unmetered network, using the shared network-state tracker. Specs are
 * held back while the device is disconnected or on a metered network.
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

public final class NetworkUnmeteredController extends ConstraintController<NetworkStateInfo> {
    @Override
    public final boolean matchesConstraint(WorkSpec workSpec) {
        NetworkType networkType = workSpec.constraints.requiredNetworkType;
        // TEMPORARILY_UNMETERED specs are claimed only on API 30 and above. On lower levels this
        // controller ignores them.
        boolean z = networkType == NetworkType.UNMETERED || (Build.VERSION.SDK_INT >= 30 && networkType == NetworkType.TEMPORARILY_UNMETERED);
        return z;
    }

    public NetworkUnmeteredController(Context context, TaskExecutor taskExecutor) {
        super((NetworkStateTracker) TrackerRegistry.getInstance(context, taskExecutor).networkStateTracker);
    }

    @Override
    public final boolean isExcluded(NetworkStateInfo networkStateInfo) {
        // For example, a connected network with isMetered true is excluded, and so is any
        // disconnected state whatever its metered flag.
        return !networkStateInfo.isConnected || networkStateInfo.isMetered;
    }
}
