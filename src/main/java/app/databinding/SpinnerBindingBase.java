package app.databinding;

import android.view.View;
import android.widget.Spinner;

import androidx.databinding.ViewDataBinding;

/**
 * Base exposing the single status spinner that its subclass locates.
 */
public abstract class SpinnerBindingBase extends ViewDataBinding {

    public final Spinner statusSpinner;

    // The same views under the names the boiler inspection screen and its listeners use.
    public final Spinner optionSpinner;
    public final Spinner container;

    public SpinnerBindingBase(Object component, View root,
        Spinner statusSpinner
    ) {
        super(component, root, 0);
        this.statusSpinner = statusSpinner;
        this.optionSpinner = statusSpinner;
        this.container = statusSpinner;
    }

}
