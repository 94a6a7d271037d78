/*
 * Holds the default of TransactionMode.DEFERRED and a callback type that takes a database object
 * and returns any result.
 */
package app.printing2;

import store.TransactionMode;

/**
 * Statements run on the event database, and the transaction mode they run in by default.
 */
public final class AlertOkListener {
    public static final TransactionMode DEFAULT_MODE = TransactionMode.DEFERRED;

    public interface Callback {
        Object apply(Object db);
    }
}
