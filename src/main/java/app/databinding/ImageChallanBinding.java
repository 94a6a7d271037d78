/*
 * Concrete binding for the image challan layout. It finds its views with mapBindings and hands
 * four of them to the base class. Because it has no expressions, executeBindings only clears the
 * dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public final class ImageChallanBinding extends ImageChallanBaseBinding {
    
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 5 are located by resource id; slot 0 is the root LinearLayout, whose tag is
        // cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.valletia.pricemagistrate.R.id.llImageChallan, 1);
        sViewsWithIds.put(com.valletia.pricemagistrate.R.id.btnImageChallan, 2);
        sViewsWithIds.put(com.valletia.pricemagistrate.R.id.imageChallan, 3);
        sViewsWithIds.put(com.valletia.pricemagistrate.R.id.tv_calender, 4);
        sViewsWithIds.put(com.valletia.pricemagistrate.R.id.btn_submit, 5);
    }

    public ImageChallanBinding( DataBindingComponent bindingComponent,  View root) {
        // Six slots: the root plus the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ImageChallanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Button) bindings[2]
            , (Button) bindings[5]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // mDirtyFlags is declared at the end of the class, but its initializer still runs before
        // this constructor body. invalidateAll therefore leaves the flags at 0x1 and schedules the
        // first pass.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only between an invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // With no expressions to evaluate, clearing the flag is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
