/*
 * Abstract base for a mounting and fitting row: a layout, four text views and a public
 * MountingFittingInfo field. The setter is left for a subclass to implement. The class holds no
 * binding logic itself.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valletia.pricemagistrate.model.boiler.MountingFittingInfo;

public abstract class MountingFittingInfoBinding extends ViewDataBinding {
    public MountingFittingInfo mountingFittingInfo;
    public final LinearLayout rootLayout;
    public final TextView nameText;
    public final TextView valueText;
    public final TextView labelText;
    public final TextView extraText;

    public MountingFittingInfoBinding(Object bindingComponent, View view, LinearLayout rootLayout, TextView nameText, TextView valueText, TextView labelText, TextView extraText) {
        // Zero local field slots, because the info is held as a plain field rather than an
        // observed one.
        super(bindingComponent, view, 0);
        this.rootLayout = rootLayout;
        this.nameText = nameText;
        this.valueText = valueText;
        this.labelText = labelText;
        this.extraText = extraText;
    }

    public abstract void setMountingFittingInfo(MountingFittingInfo info);
}
