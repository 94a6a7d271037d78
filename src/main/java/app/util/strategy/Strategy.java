/*
 * Abstract source of an integer whose shared default forwards every resolve call to a provider
 * that the notification preferences build once, when the class loads.
 */
package app.util.strategy;

import java.io.Serializable;

import app.util.prefs.NotificationPrefs;

public abstract class Strategy {
    public static final DelegatingStrategy defaultInstance = new DelegatingStrategy();
    public static final Strategy provider = NotificationPrefs.instance.createStrategy();

    public abstract int resolve();

    public static final class DelegatingStrategy extends Strategy implements Serializable {
        @Override
        public final int resolve() {
            // Reading provider at call time rather than at construction lets defaultInstance be
            // created before provider is set.
            return Strategy.provider.resolve();
        }
    }
}
