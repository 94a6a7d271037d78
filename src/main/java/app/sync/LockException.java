/*
 * An unchecked exception carrying a message and its cause, so callers need not declare it.
 */
package app.sync;

// Thrown when the store's lock could not be taken in time
public class LockException extends RuntimeException {
    public LockException(String message, Throwable cause) {
        super(message, cause);
    }
}
