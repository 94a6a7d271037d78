/*
 * Only declares Extractor, a callback that turns a Context into one string value.
 */
package app.platform;

import android.content.Context;

/**
 * A platform detail reported with the app's version, read from the context.
 */
public final class VersionComponent {
    public interface Extractor {
        String extract(Context context);
    }
}
