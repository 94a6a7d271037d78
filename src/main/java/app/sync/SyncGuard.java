/*
 * Declares only the nested GuardedAction callback, whose execute returns an untyped result.
 */
package app.sync;

/**
 * Work that must run while holding the store's lock.
 */
public interface SyncGuard {
    interface GuardedAction {
        Object execute();
    }
}
