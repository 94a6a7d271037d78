package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for a single comment EditText with no variables. E0 sets 0x1 and z0 clears it.
 */
public final class DescriptionEditBinding extends ReasonTvLayoutBinding  {

    public long mDirtyFlags = -1L;

    public DescriptionEditBinding(androidx.databinding.c_2 bindingComponent, View root) {
        // One slot, and slot 0 is the EditText itself.
        super(bindingComponent, root
                , (android.widget.EditText) ViewDataBinding.G0(bindingComponent, root, 1, null, null)[0]
        );
        this.commentInput.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        E0();
    }

    @Override
    public final void z0() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean C0() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void E0() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        H0();
    }
}
