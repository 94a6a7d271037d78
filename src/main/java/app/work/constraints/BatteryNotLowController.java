/*
 * Tracks work that requires the battery not to be low. It selects specs with requiresBatteryNotLow
 * and holds them back while the shared boolean tracker reports false.
 */
package app.work.constraints;

import android.content.Context;

import app.work.executor.TaskExecutor;
import app.work.model.WorkSpec;
import app.work.trackers.BooleanStateTracker;
import app.work.trackers.TrackerRegistry;

public final class BatteryNotLowController extends ConstraintController<Boolean> {
    @Override
    public final boolean matchesConstraint(WorkSpec workSpec) {
        return workSpec.constraints.requiresBatteryNotLow;
    }

    public BatteryNotLowController(Context context, TaskExecutor taskExecutor) {
        // The tracker comes from TrackerRegistry, so this controller shares it with anything else
        // built from the same registry.
        super((BooleanStateTracker) TrackerRegistry.getInstance(context, taskExecutor).booleanStateTracker);
    }

    @Override
    public final boolean isExcluded(Boolean bool) {
        // The XOR with true negates the value: false means excluded, and true lets the work run.
        return bool.booleanValue() ^ true;
    }
}
