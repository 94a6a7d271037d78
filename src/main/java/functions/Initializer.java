/*
 * invoke takes no arguments and returns the computed value.
 */
package functions;

/**
 * Computes a value on first use, as Lazy calls it.
 */
public interface Initializer<T> {
    T invoke();
}
