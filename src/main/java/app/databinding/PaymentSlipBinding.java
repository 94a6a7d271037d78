/*
 * Maps a payment slip card layout into nine slots and passes its image views, the slip id row and
 * the text views to ShowHideLayoutBase. Its binding pass only clears the dirty flag, because no
 * expressions are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import app.resources.ids.Ids;
import com.valletia.pricemagistrate.R;

public final class PaymentSlipBinding extends ShowHideLayoutBase  {

    public static final SparseIntArray viewIdMap;

    static {
        // Slot 0 is the root CardView; the eight views in this map are found by id and fill slots
        // 1 to 8.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.iv_cancel, 1);
        viewIdMap.put(R.id.ll_psid, 2);
        viewIdMap.put(R.id.tv_psid, 3);
        viewIdMap.put(R.id.iv_copy_psid, 4);
        viewIdMap.put(R.id.tv_title, 5);
        viewIdMap.put(R.id.tv_date_1, 6);
        viewIdMap.put(R.id.tv_date_2, 7);
        viewIdMap.put(R.id.tv_fee, 8);
    }

    public long dirtyFlags = -1L;

    public PaymentSlipBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots, with no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }
    private PaymentSlipBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent constructor: the cancel icon is bindings[1], the
        // copy icon is bindings[4] and the slip id text is bindings[3].
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            );
        ((CardView) bindings[0]).setTag(null);
        // Stores this binding on the root under Ids.dataBinding so it can be retrieved from the
        // view.
        root.setTag(Ids.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag this binding uses.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is the whole pass.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
