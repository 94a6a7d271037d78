// Stand-in for androidx.databinding.DataBindingUtil under its short name (data-binding runtime, not served).
package androidx.databinding;

import android.view.View;

public class d_2 extends DataBindingUtil {

    protected d_2() {
    }

    /** bind under its short name. */
    public static <T extends ViewDataBinding> T a(DataBindingComponent component, View root, int layoutId) {
        return bind(component, root, layoutId);
    }
}
