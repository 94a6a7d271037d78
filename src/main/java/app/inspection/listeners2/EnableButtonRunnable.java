/*
 * Task that, when run, sets the button it was built with back to enabled.
 */
package app.inspection.listeners2;

import android.widget.Button;

public final class EnableButtonRunnable implements Runnable {
    public final Button button;

    public EnableButtonRunnable(Button button) {
        this.button = button;
    }

    @Override
    public final void run() {
        this.button.setEnabled(true);
    }
}
