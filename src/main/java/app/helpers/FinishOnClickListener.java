/*
 * Dialog click listener that holds an activity and finishes it on click only when shouldFinish is
 * true; the only constructor sets that flag to false.
 */
package app.helpers;

import android.app.Activity;
import android.content.DialogInterface;

public final class FinishOnClickListener implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final boolean shouldFinish;

    public FinishOnClickListener(Activity activity) {
        this.shouldFinish = false;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (this.shouldFinish) {
            this.activity.finish();
        }
    }
}
