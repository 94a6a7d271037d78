/*
 * Base for controllers that follow one device condition for a set of work specs. replaceWorkSpecs
 * picks the specs a subclass claims through matchesConstraint. It then joins or leaves the shared
 * tracker, which starts watching when its first listener arrives and stops when the last one
 * leaves. Each new reading is stored in value through onConstraintChanged, and notifyListener
 * passes it to a ConstraintsHandler, either as a list of ids whose constraints are met or as one
 * list of ids that are not met.
 */
package app.work.constraints;

import java.util.ArrayList;
import java.util.Collection;

import app.work.base.Logger;
import app.work.model.WorkSpec;
import app.work.state.ConstraintsHandler;
import app.work.state.WorkConstraintsCallback;
import app.work.trackers.WorkConstraintsTracker;

public abstract class ConstraintController<T> implements WorkConstraintsCallback<T> {
    /**
     * Holds the ids of specs this controller answers for. replaceWorkSpecs rebuilds the list from
     * scratch on every call.
     */
    public final ArrayList<String> workSpecIds = new ArrayList<>();
    /**
     * Set from outside. While it is null, notifyListener reports nothing.
     */
    public ConstraintListener listener;
    /**
     * Holds the last reading from the tracker. It stays null until the first change arrives, and
     * notifyListener treats null as constraints not met.
     */
    public T value;
    public WorkConstraintsTracker<T> tracker;

    public interface ConstraintListener {
    }

    public abstract boolean isExcluded(T t);

    public abstract boolean matchesConstraint(WorkSpec workSpec);

    public ConstraintController(WorkConstraintsTracker<T> workConstraintsTracker) {
        this.tracker = workConstraintsTracker;
    }

    /**
     * Clearing first means specs missing from the new collection stop being followed.
     */
    public final void replaceWorkSpecs(Collection<WorkSpec> collection) {
        this.workSpecIds.clear();
        for (WorkSpec workSpec : collection) {
            if (matchesConstraint(workSpec)) {
                this.workSpecIds.add(workSpec.id);
            }
        }
        // With nothing left to follow, the controller leaves the tracker. The tracker stops only
        // if this controller was registered and no listeners remain.
        if (this.workSpecIds.isEmpty()) {
            WorkConstraintsTracker<T> workConstraintsTracker = this.tracker;
            synchronized (workConstraintsTracker.lock) {
                if (workConstraintsTracker.listeners.remove(this) && workConstraintsTracker.listeners.isEmpty()) {
                    workConstraintsTracker.stopTracking();
                }
            }
        } else {
            WorkConstraintsTracker<T> workConstraintsTracker = this.tracker;
            synchronized (workConstraintsTracker.lock) {
                // The rest of the block runs only when add reports a change, which avoids sending
                // the same reading twice on a repeated call.
                if (workConstraintsTracker.listeners.add(this)) {
                    // When the first listener arrives, the tracker reads an initial state and
                    // starts watching. Later listeners reuse that state.
                    if (workConstraintsTracker.listeners.size() == 1) {
                        workConstraintsTracker.currentState = workConstraintsTracker.getInitialState();
                        Logger logger = Logger.get();
                        int tag = WorkConstraintsTracker.TAG;
                        String.format("%s: initial state = %s", new Object[]{workConstraintsTracker.getClass().getSimpleName(), workConstraintsTracker.currentState});
                        logger.log();
                        workConstraintsTracker.startTracking();
                    }
                    // Passing the current state right away means a newly joined controller does
                    // not wait for the next change.
                    onConstraintChanged(workConstraintsTracker.currentState);
                }
            }
        }
        // Reports again with the stored value so the listener sees the new id list, including
        // after the controller has left the tracker.
        notifyListener(this.listener, this.value);
    }

    public final void notifyListener(ConstraintListener constraintListener, T t) {
        // With no ids there is nothing to report. With no listener there is no one to report to.
        if (this.workSpecIds.isEmpty() || constraintListener == null) {
            return;
        }
        ConstraintsHandler constraintsHandler;
        ArrayList<String> arrayList;
        // A null or excluded reading marks every id as not met, in one call.
        if (t == null || isExcluded(t)) {
            // The listener must be a ConstraintsHandler, or this cast throws.
            constraintsHandler = (ConstraintsHandler) constraintListener;
            arrayList = this.workSpecIds;
            synchronized (constraintsHandler.lock) {
                if (constraintsHandler.callback != null) {
                    constraintsHandler.callback.onConstraintsNotMet(arrayList);
                }
            }
            return;
        }
        constraintsHandler = (ConstraintsHandler) constraintListener;
        arrayList = this.workSpecIds;
        synchronized (constraintsHandler.lock) {
            ArrayList<String> arrayList2 = new ArrayList<>();
            for (String str : arrayList) {
                // When the reading passes, only the ids the handler confirms are sent as met. The
                // others are left out rather than reported as not met.
                if (constraintsHandler.areConstraintsMet(str)) {
                    Logger logger = Logger.get();
                    int tag = ConstraintsHandler.TAG;
                    String.format("Constraints met for %s", new Object[]{str});
                    logger.log();
                    arrayList2.add(str);
                }
            }
            if (constraintsHandler.callback != null) {
                constraintsHandler.callback.onConstraintsMet(arrayList2);
            }
        }
    }

    @Override
    public final void onConstraintChanged(T t) {
        // The value is stored before notifying so later calls to replaceWorkSpecs reuse this
        // reading.
        this.value = t;
        notifyListener(this.listener, this.value);
    }
}
