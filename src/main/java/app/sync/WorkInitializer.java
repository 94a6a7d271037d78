/*
 * Holds the two collaborators this pass needs: a store that lists the contexts with pending
 * events, and a scheduler that takes a context and an attempt number.
 */
package app.sync;

/**
 * Makes sure every context that still has stored events gets its upload work scheduled.
 */
public final class WorkInitializer {
    public final ContextStore store;
    public final WorkScheduler scheduler;

    public WorkInitializer(ContextStore store, WorkScheduler scheduler) {
        this.store = store;
        this.scheduler = scheduler;
    }

    public interface ContextStore {
        Iterable<TransportContext> loadActiveContexts();
    }

    public interface WorkScheduler {
        void schedule(TransportContext context, int attemptNumber);
    }
}
