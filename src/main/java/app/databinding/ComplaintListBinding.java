/*
 * Binds the complaint list screen with its date-range filter, search and count views. The id table
 * assigns 12 view ids to slots 1 to 12, mapBindings fills a 13-slot array, and the private
 * constructor passes ten of those views to SearchListBinding. No data is bound, so the flag
 * methods only mark and clear a pending rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.valletia.pricemagistrate.R;

public final class ComplaintListBinding extends SearchListBinding {
  /**
   * Slot index per view id. Slot 0 is the root LinearLayout, which mapBindings places without an
   * entry here.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.etfromDate, 1);
    sViewsWithIds.put(R.id.crossFrom, 2);
    sViewsWithIds.put(R.id.etToDate, 3);
    sViewsWithIds.put(R.id.crossTo, 4);
    sViewsWithIds.put(R.id.imgeSearch, 5);
    sViewsWithIds.put(R.id.search_view, 6);
    sViewsWithIds.put(R.id.textViewTotalCash, 7);
    sViewsWithIds.put(R.id.textViewCountLable, 8);
    sViewsWithIds.put(R.id.llHeadingCount, 9);
    sViewsWithIds.put(R.id.textViewHeading, 10);
    sViewsWithIds.put(R.id.textViewCount, 11);
    sViewsWithIds.put(R.id.listViewComplaintList, 12);
  }

  public ComplaintListBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }
  private ComplaintListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Order is the superclass's: crossFrom (slot 2) and crossTo (slot 4) come first, then etToDate
    // (3) before etfromDate (1). Slots 9 and 10 (llHeadingCount, textViewHeading) are not passed
    // on.
    super(bindingComponent, root
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.EditText) bindings[3]
        , (android.widget.EditText) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (android.widget.ListView) bindings[12]
        , (android.widget.SearchView) bindings[6]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    // The root is tagged with this binding before invalidateAll sets the flag to 0x1 and schedules
    // the rebind.
    root.setTag(r0.a_2.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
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
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
