/*
 * Touch listener that calls AppUtils.hideKeyboard on every touch of the view and returns false, so
 * the event is not consumed and still reaches the view's normal handling.
 */
package app.helpers;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

public final class TouchHideListener implements View.OnTouchListener {
    public final Context context;

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        AppUtils.hideKeyboard(v, context);
        return false;
    }

    public TouchHideListener(Context context){
        this.context=context;
    }
}
