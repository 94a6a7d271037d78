package store;

// SQLite's ways of beginning a transaction
public enum TransactionMode {
    DEFERRED,
    IMMEDIATE,
    EXCLUSIVE
}
