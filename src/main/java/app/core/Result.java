/*
 * Represents an outcome as a plain Object: a success is the value itself and a failure is wrapped
 * in Failure. exceptionOrNull tells them apart by type.
 */
package app.core;

import java.io.Serializable;

public final class Result<T> implements Serializable {
    public static final Throwable exceptionOrNull(Object value) {
        // Returns null for any value that is not a Failure, including null.
        return value instanceof Failure ? ((Failure) value).exception : null;
    }

    public static final class Failure implements Serializable {
        public final Throwable exception;

        public Failure(Throwable exception) {
            checks.Checks.checkParameterNotNull(exception, "exception");
            this.exception = exception;
        }

        @Override
        public final boolean equals(Object obj) {
            // Two failures are equal when their exceptions are equal, and hashCode follows the
            // exception to stay consistent with that.
            return (obj instanceof Failure) && checks.Checks.areEqual(this.exception, ((Failure) obj).exception);
        }

        @Override
        public final int hashCode() {
            return this.exception.hashCode();
        }

        @Override
        public final String toString() {
            return android.support.v4.media.a_2.b("Failure(").append(this.exception).append(')').toString();
        }
    }
}
