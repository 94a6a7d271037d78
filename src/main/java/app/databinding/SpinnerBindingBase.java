package app.databinding;

import android.view.View;
import android.widget.Spinner;

import androidx.databinding.ViewDataBinding;

/**
 * Base exposing the single status spinner that its subclass locates.
 */
public abstract class SpinnerBindingBase extends ViewDataBinding {

    public final Spinner statusSpinner;

    public SpinnerBindingBase(Object component, View root,
        Spinner statusSpinner
    ) {
        super(0, root, component);
        this.statusSpinner = statusSpinner;
    }

}
