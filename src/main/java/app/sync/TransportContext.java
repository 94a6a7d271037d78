package app.sync;

/**
 * One destination of stored events; upload work is scheduled per context.
 */
public final class TransportContext {
}
