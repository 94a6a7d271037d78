package sync;

/**
 * Shared state of the offline queue: the lock that serialises database access, and the counts of
 * unsent records sent in the current batch by the boiler and petroleum dashboards.
 */
public final class SyncState {
    public static final Object lock = new Object();
    public static int flag;
    public static int pending;
    public static int requestCount;
}
