/*
 * Concrete binding for a list screen whose views are found purely by id. mapBindings fills seven
 * slots using sViewsWithIds, and the constructor casts them onto the base fields. Because nothing
 * is bound, the dirty flag only records whether a rebind is pending. Its id table matches that of
 * ItemListBindingImpl entry for entry.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ids.Ids;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.valletia.pricemagistrate.R;

public final class ListScreenBindingImpl extends ListScreenBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with all bits set. invalidateAll in the constructor narrows it to 1.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.llHeading, 1);
        sViewsWithIds.put(R.id.textViewHeading, 2);
        sViewsWithIds.put(R.id.textViewCount, 3);
        sViewsWithIds.put(R.id.etSearch, 4);
        sViewsWithIds.put(R.id.rv_item, 5);
        sViewsWithIds.put(R.id.fab_add, 6);
    }

    public ListScreenBindingImpl(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 7, null, sViewsWithIds));
    }

    private ListScreenBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // searchInput takes slot 4 (etSearch), addButton slot 6 (fab_add), itemsList slot 5
        // (rv_item), countText slot 3 and headingText slot 2. Slot 0 is the root.
        super(component, root,
                (EditText) bindings[4],
                (FloatingActionButton) bindings[6],
                (RecyclerView) bindings[5],
                (TextView) bindings[3],
                (TextView) bindings[2]);
        LinearLayout headingLayout = (LinearLayout) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets code holding only the root view find this binding under the Ids.dataBinding key.
        root.setTag(Ids.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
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
            // No view depends on data, so a pass only clears the bit set by invalidateAll.
            dirtyFlags = 0L;
        }
    }
}
