/*
 * Provides one shared, stateless instance whose text form is a fixed string.
 */
package app.core;

/**
 * An empty singleton class.
 */
public final class Unit {
    public static final Unit INSTANCE = new Unit();

    @Override
    public final String toString() {
        return "kotlin.Unit";
    }
}
