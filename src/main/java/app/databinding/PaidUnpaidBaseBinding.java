/*
 * Stores the paid and unpaid LinearLayouts passed in that order by a concrete binding, with no
 * observable fields tracked and no view written here.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PaidUnpaidBaseBinding extends ViewDataBinding{

    public final android.widget.LinearLayout paidLayout;
    public final android.widget.LinearLayout unpaidLayout;

    public PaidUnpaidBaseBinding(Object _bindingComponent, View _root, android.widget.LinearLayout paidLayout, android.widget.LinearLayout unpaidLayout) {
        super(_bindingComponent, _root, 0);
        this.paidLayout = paidLayout;
        this.unpaidLayout = unpaidLayout;
    }

}
