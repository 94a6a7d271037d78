/*
 * Binds a list screen layout whose views are found by id and which writes no data. sViewsWithIds
 * tells mapBindings which slot each id goes into, and the constructor casts those slots onto the
 * base fields. The dirty bit only tracks whether a pass has been asked for since the last one ran.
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

public final class ItemListBindingImpl extends ItemListBinding {

    public long dirtyFlags = -1L;

    /**
     * Maps view ids to slots 1 to 6; slot 0 holds the root ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.llHeading, 1);
        sViewsWithIds.put(R.id.textViewHeading, 2);
        sViewsWithIds.put(R.id.textViewCount, 3);
        sViewsWithIds.put(R.id.etSearch, 4);
        sViewsWithIds.put(R.id.rv_item, 5);
        sViewsWithIds.put(R.id.fab_add, 6);
    }

    public ItemListBindingImpl(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, null, sViewsWithIds));
    }

    private ItemListBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Slots unpack out of order: etSearch is 4, fab_add 6, rv_item 5, textViewCount 3 and
        // textViewHeading 2.
        super(component, view, (EditText) bindings[4], (FloatingActionButton) bindings[6], (RecyclerView) bindings[5], (TextView) bindings[3], (TextView) bindings[2]);
        LinearLayout headingLayout = (LinearLayout) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(Ids.dataBinding, this);
        // Sets the one dirty bit and schedules the pass that clears it.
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
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // There is nothing to write, so a pass only clears the flag that invalidateAll set.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
