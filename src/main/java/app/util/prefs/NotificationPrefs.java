/*
 * A single shared instance whose createStrategy builds a new ThreadLocalRandomProvider on every
 * call, so no two callers get the same provider object.
 */
package app.util.prefs;

import app.util.random.ThreadLocalRandomProvider;
import app.util.strategy.Strategy;

/**
 * Supplies the Strategy that Strategy.provider is built from.
 */
public class NotificationPrefs {
    public static final NotificationPrefs instance = new NotificationPrefs();

    public Strategy createStrategy() {
        return new ThreadLocalRandomProvider();
    }
}
