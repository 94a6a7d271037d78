/*
 * Keeps the two option LinearLayouts as final fields, assigned once from the views the subclass
 * maps. The zero given to ViewDataBinding means no observed local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class PumpSelectionBindingBase extends ViewDataBinding {

    public final LinearLayout petrolPumpLayout;

    public final LinearLayout weightsLayout;

    public PumpSelectionBindingBase(Object component, View root,
        LinearLayout petrolPumpLayout,
        LinearLayout weightsLayout
    ) {
        super(component, root, 0);
        this.petrolPumpLayout = petrolPumpLayout;
        this.weightsLayout = weightsLayout;
    }

}
