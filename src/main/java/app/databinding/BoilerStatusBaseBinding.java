/*
 * Stores the status layout and its paid and unpaid count TextViews, passed in that order by a
 * concrete binding, with no observable fields tracked.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BoilerStatusBaseBinding extends ViewDataBinding{

    public final android.widget.LinearLayout statusLayout;
    public final android.widget.TextView paidCountView;
    public final android.widget.TextView unpaidCountView;

    public BoilerStatusBaseBinding(Object _bindingComponent, View _root, android.widget.LinearLayout statusLayout, android.widget.TextView paidCountView, android.widget.TextView unpaidCountView) {
        super(_bindingComponent, _root, 0);
        this.statusLayout = statusLayout;
        this.paidCountView = paidCountView;
        this.unpaidCountView = unpaidCountView;
    }

}
