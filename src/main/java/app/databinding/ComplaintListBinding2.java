/*
 * Binds the complaint list layout. The public constructor has mapBindings walk the root view once
 * into a 13-slot array, with viewIds placing views by resource id, and the private constructor
 * casts those slots into the base class's typed fields. No expressions are bound, so the dirty
 * flag only records that a rebind was asked for: invalidateAll sets it, hasPendingBindings reports
 * it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.valletia.pricemagistrate.R;

import app.resources.ids.Ids;

public final class ComplaintListBinding2
        extends ComplaintListBindingBase {

    public ComplaintListBinding2(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root LinearLayout; the other slots are filled through viewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, viewIds));
    }

    // Receives the views collected once by mapBindings.
    private ComplaintListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (ImageView) bindings[2],
                (ImageView) bindings[4],
                (EditText) bindings[3],
                (EditText) bindings[1],
                (AppCompatImageView) bindings[5],
                (ListView) bindings[12],
                (SearchView) bindings[6],
                (TextView) bindings[11],
                (TextView) bindings[8],
                (TextView) bindings[7]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under the Ids.dataBinding key, so code that holds
        // only the view can get the binding back.
        root.setTag(Ids.dataBinding, this);
        // Replaces the -1 the flag field starts with and schedules the first pass.
        invalidateAll();
    }

    /**
     * Keys are view resource ids and values are slots in the array mapBindings fills; each value
     * must stay below the 13 slots passed to it.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.etfromDate, 1);
        viewIds.put(R.id.crossFrom, 2);
        viewIds.put(R.id.etToDate, 3);
        viewIds.put(R.id.crossTo, 4);
        viewIds.put(R.id.imgeSearch, 5);
        viewIds.put(R.id.search_view, 6);
        viewIds.put(R.id.textViewTotalCash, 7);
        viewIds.put(R.id.textViewCountLable, 8);
        viewIds.put(R.id.llHeadingCount, 9);
        viewIds.put(R.id.textViewHeading, 10);
        viewIds.put(R.id.textViewCount, 11);
        viewIds.put(R.id.listViewComplaintList, 12);
    }

    public long mDirtyFlags = -1L;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                    mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to evaluate, so clearing the flags under the lock is the whole
            // pass, and hasPendingBindings then returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
