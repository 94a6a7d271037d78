package app.inspection.listeners;

import android.view.MotionEvent;
import android.view.View;

public final class ScrollConflictTouchListener implements android.view.View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Keep the parent from intercepting touches until the gesture ends (ACTION_UP)
        view.getParent().requestDisallowInterceptTouchEvent(true);
        // Masking with 255 strips the pointer index; 1 is ACTION_UP.
        if ((motionEvent.getAction() & 255) == 1) {
            view.getParent().requestDisallowInterceptTouchEvent(false);
        }
        // Returning false leaves the event to the view.
        return false;
    }
}
