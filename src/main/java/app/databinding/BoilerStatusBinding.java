/*
 * Binds the boiler status layout, locating four views purely by their binding tags and driving
 * them from a dirty-flag mask. No variable feeds the texts, so a rebind empties both count views
 * and hides the status layout.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public final class BoilerStatusBinding extends app.databinding.BoilerStatusBaseBinding   {

    public long mDirtyFlags = -1L;

    public BoilerStatusBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The null id map means all four slots come from view tags, with the root at slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private BoilerStatusBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: slot 2 is the status layout, slot 3 the paid
        // count and slot 1 the unpaid count.
        super(bindingComponent, root,
            (LinearLayout) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        this.statusLayout.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.paidCountView.setTag(null);
        this.unpaidCountView.setTag(null);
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
            // Bit 0x2 requests a full rebind, which executeBindings picks up through its 0x3 mask.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and then zeroing under the lock means a request that arrives while the views
            // are being written sets fresh flags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        int statusVisibility = View.VISIBLE;
        // Trace after invalidateAll: flags 2 give 2 & 3 = 2, so bit 0x4 is added to the local copy
        // and visibility becomes GONE. With flags 0, nothing below runs and the views keep their
        // state.
        long changed = dirtyFlags & 0x3L;
        if (changed != 0) {
            if (changed != 0) {
                dirtyFlags |= 0x4L;
            }
            statusVisibility = View.GONE;
        }

        // The bound texts are always empty, so the status layout is hidden
        if ((dirtyFlags & 0x3L) != 0) {
            this.statusLayout.setVisibility(statusVisibility);
            TextViewBindingAdapter.setText(this.paidCountView, null);
            TextViewBindingAdapter.setText(this.unpaidCountView, null);
        }
    }

}
