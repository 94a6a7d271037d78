/*
 * Abstract base for a housekeeping row. It holds a layout, two text views, a public
 * HousKeepingInfo field and the setter that HousKeepingInfoBindingImpl implements.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valletia.pricemagistrate.model.boiler.HousKeepingInfo;

public abstract class HousKeepingInfoBinding extends ViewDataBinding {
    public HousKeepingInfo housKeepingInfo;
    public final LinearLayout rootLayout;
    public final TextView nameText;
    public final TextView valueText;

    public HousKeepingInfoBinding(Object bindingComponent, View view, LinearLayout rootLayout, TextView nameText, TextView valueText) {
        // Zero local field slots, because the info is a plain field, not an observed one.
        super(bindingComponent, view, 0);
        this.rootLayout = rootLayout;
        this.nameText = nameText;
        this.valueText = valueText;
    }

    public abstract void setHousKeepingInfo(HousKeepingInfo info);
}
