/*
 * Concrete binding for the shop QR layout. mapBindings fills five slots using the id table, and
 * the constructor casts them onto the base fields. Because no data is bound, a pass only clears
 * the pending bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ids.Ids;

import com.valletia.pricemagistrate.R;

public final class ShopQrBindingImpl extends ShopQrBinding {
    public long dirtyFlags = -1L;
    /**
     * Maps ids to slots: tvCnic 1, ivQr 2, tvShopName 3 and button_bluetooth 4. Slot 0 is the root
     * LinearLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvCnic, 1);
        sViewsWithIds.put(R.id.ivQr, 2);
        sViewsWithIds.put(R.id.tvShopName, 3);
        sViewsWithIds.put(R.id.button_bluetooth, 4);
    }

    public ShopQrBindingImpl(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, null, sViewsWithIds));
    }

    private ShopQrBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Slots are passed out of order to match the base constructor: the button from 4, the
        // image from 2, then the two text views from 1 and 3.
        super(component, root, (Button) bindings[4],
                (ImageView) bindings[2],
                (TextView) bindings[1],
                (TextView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(Ids.dataBinding, this);
        // Narrows the all-bits starting value to 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
