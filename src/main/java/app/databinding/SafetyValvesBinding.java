/*
 * Binds a LinearLayout-rooted layout holding one safety valves Spinner and passes that spinner to
 * SpinnerBindingBase. With no bound expressions, executeBindings only clears the dirty flag that
 * invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.databinding.ViewDataBinding;

import com.valletia.pricemagistrate.R;

public final class SafetyValvesBinding extends app.databinding.SpinnerBindingBase   {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spinnerSafetyValves, 1);
    }

    public long mDirtyFlags = -1L;

    public SafetyValvesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: the root at 0 and spinnerSafetyValves at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private SafetyValvesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast throws a ClassCastException if the view with that id is not a Spinner, so the
        // layout and this cast must change together.
        super(bindingComponent, root, (Spinner) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Lets the binding be found from its root view
        root.setTag(r0.a_2.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
