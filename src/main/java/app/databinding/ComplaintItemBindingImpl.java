/*
 * Builds the complaint row binding from the row view. mapBindings fills 12 slots from the id table
 * and the root, and the constructor passes the card and text views to the parent. With no bound
 * expressions, the dirty flag only tracks whether a refresh is owed, and executeBindings just
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.valletia.pricemagistrate.R;

import app.resources.ids.Ids;

public final class ComplaintItemBindingImpl extends ComplaintItemBinding {
    public long mDirtyFlags;

    public static final SparseIntArray viewIdMap;

    static {
        // Label views such as txt_cd and the *_layout containers get slots too, but only slots 3,
        // 6, 9 and 11 become fields.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.code_layout, 1);
        viewIdMap.put(R.id.txt_cd, 2);
        viewIdMap.put(R.id.code_no, 3);
        viewIdMap.put(R.id.complaint_layout, 4);
        viewIdMap.put(R.id.txt_comp, 5);
        viewIdMap.put(R.id.complaint, 6);
        viewIdMap.put(R.id.date_layout, 7);
        viewIdMap.put(R.id.txt_date, 8);
        viewIdMap.put(R.id.date_time, 9);
        viewIdMap.put(R.id.txt_status, 10);
        viewIdMap.put(R.id.status, 11);
    }

    private static final int ROOT_INDEX = 0;

    public ComplaintItemBindingImpl(androidx.databinding.DataBindingComponent binding, View root) {
        this(binding, root, ViewDataBinding.mapBindings(binding, root, 12, null, viewIdMap));
    }

    private ComplaintItemBindingImpl(androidx.databinding.DataBindingComponent binding, View root, Object[] bindings) {
        // Slot 0 is the root and must be a CardView, or the cast throws ClassCastException.
        super(binding, root,
                (CardView) bindings[ROOT_INDEX],
                (TextView) bindings[3],
                (TextView) bindings[6],
                (TextView) bindings[9],
                (TextView) bindings[11]);
        mDirtyFlags = -1L;

        this.complaintRow.setTag(null);

        // Lets the binding be found again from the row view through the Ids.dataBinding tag.
        root.setTag(Ids.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
