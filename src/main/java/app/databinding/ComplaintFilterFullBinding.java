/*
 * Maps the complaint filter layout into a 13-slot array and passes the views to
 * ComplaintFilterBinding. Its binding pass only clears the dirty flag, because no expressions are
 * bound to these views.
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

import app.resources.ids.Ids;
import com.valletia.pricemagistrate.R;

public final class ComplaintFilterFullBinding extends ComplaintFilterBinding  {

    /**
     * Every view here is found by resource id; slot 0 is the root LinearLayout, so the map covers
     * slots 1 to 12.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.etfromDate, 1);
        viewIdMap.put(R.id.crossFrom, 2);
        viewIdMap.put(R.id.etToDate, 3);
        viewIdMap.put(R.id.crossTo, 4);
        viewIdMap.put(R.id.imgeSearch, 5);
        viewIdMap.put(R.id.search_view, 6);
        viewIdMap.put(R.id.textViewTotalCash, 7);
        viewIdMap.put(R.id.textViewCountLable, 8);
        viewIdMap.put(R.id.llHeadingCount, 9);
        viewIdMap.put(R.id.textViewHeading, 10);
        viewIdMap.put(R.id.textViewCount, 11);
        viewIdMap.put(R.id.listViewComplaintList, 12);
    }

    /**
     * Starts with all bits set, so a pass is pending until the constructor's invalidateAll runs
     * and the first executeBindings clears the flag.
     */
    public long dirtyFlags = -1L;

    public ComplaintFilterFullBinding(DataBindingComponent bindingComponent, View root) {
        // No included layouts are passed, so the slot array holds plain views only.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, viewIdMap));
    }
    private ComplaintFilterFullBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent constructor, so etFromDate takes bindings[1] and
        // listViewComplaints takes bindings[12].
        super(bindingComponent, root
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (EditText) bindings[3]
            , (EditText) bindings[1]
            , (AppCompatImageView) bindings[5]
            , (ListView) bindings[12]
            , (SearchView) bindings[6]
            , (TextView) bindings[11]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            );
        LinearLayout llHeadingCount = (LinearLayout) bindings[9];
        TextView textViewHeading = (TextView) bindings[10];
        ((LinearLayout) bindings[0]).setTag(null);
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
        // Clearing the flag is the whole pass; hasPendingBindings returns false afterwards.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
