/*
 * Computes a value once, on first demand, using double-checked locking. The volatile field starts
 * at a shared sentinel, and the fast path returns any non-sentinel value without locking. The
 * locked path checks the field again before calling the initializer.
 */
package app.core;

import java.io.Serializable;

public final class Lazy<T> implements Serializable {
    public volatile Object _value;
    public functions.Initializer<? extends T> initializer;
    public final Object lock;

    public Lazy(functions.Initializer<? extends T> function0) {
        this.initializer = function0;
        this._value = storage.FileStorage.UNINITIALIZED;
        this.lock = this;
    }

    @Override
    public final String toString() {
        // Reports the value only if it is already computed, so printing never triggers
        // initialization.
        return this._value != storage.FileStorage.UNINITIALIZED ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }

    public final T getValue() {
        Object obj;
        T t = (T) this._value;
        if (t != storage.FileStorage.UNINITIALIZED) {
            return t;
        }
        synchronized (this.lock) {
            obj = this._value;
            if (obj == storage.FileStorage.UNINITIALIZED) {
                functions.Initializer<? extends T> function0 = this.initializer;
                checks.Checks.checkNotNull(function0);
                obj = function0.invoke();
                this._value = obj;
                // The initializer is dropped after success so that whatever it captures can be
                // collected. If invoke throws, the sentinel and the initializer stay in place and
                // the next call retries.
                this.initializer = null;
            }
        }
        return (T) obj;
    }
}
