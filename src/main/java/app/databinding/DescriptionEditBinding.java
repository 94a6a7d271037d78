/*
 * Wraps a layout whose root view is itself the comment EditText, and only tracks whether a rebind
 * is pending.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for a single comment EditText with no variables. invalidateAll sets 0x1 and executeBindings clears it.
 */
public final class DescriptionEditBinding extends ReasonTvLayoutBinding  {

    public long mDirtyFlags = -1L;

    public DescriptionEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // With one slot and no tables, mapBindings puts the root at slot 0, so commentInput and
        // root are the same view. Both setTag calls below act on it: one on the plain tag, one on
        // the dataBinding key.
        super(bindingComponent, root
                , (android.widget.EditText) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
        );
        this.commentInput.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
