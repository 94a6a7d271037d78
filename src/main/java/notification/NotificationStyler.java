/*
 * Applies two settings to a notification builder through NotificationCompat.Extender: the
 * colorPrimary resource as the accent colour, and the defaults flags given at construction. It
 * returns the same builder, so calls can chain.
 */
package notification;

import android.content.Context;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.valletia.pricemagistrate.R;

/**
 * Styles a received push before it is shown: the app colour and the given sound/vibrate/lights defaults.
 */
public final class NotificationStyler implements NotificationCompat.Extender {
    /**
     * NotificationCompat.DEFAULT_* bit flags, combined with |.
     */
    public final int defaults;
    public final Context context;

    public NotificationStyler(int defaults, Context context) {
        this.defaults = defaults;
        this.context = context;
    }

    @Override
    public NotificationCompat.Builder extend(NotificationCompat.Builder builder) {
        return builder.setColor(ContextCompat.getColor(context, R.color.colorPrimary))
                .setDefaults(defaults);
    }
}
