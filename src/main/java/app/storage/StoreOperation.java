/*
 * One callback type whose execute returns an untyped result that the caller must cast.
 */
package app.storage;

// A unit of work on the store whose result is handed back to the caller
public interface StoreOperation {
    Object execute();
}
