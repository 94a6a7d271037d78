/*
 * Binds the PSID boiler list layout. Eleven view ids map to slots 1 to 11, mapBindings fills a
 * 12-slot array from the root, and the private constructor passes eight of those views to
 * PsidBoilerListBaseBinding. No data is bound, so the flag methods only record and clear a pending
 * rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.valletia.pricemagistrate.R;

public final class PsidBoilerListBinding extends PsidBoilerListBaseBinding {
  /**
   * Slot 0 is kept for the root NestedScrollView. cardView, tv_boiler_list and ll_header (slots 1,
   * 8, 9) are located but not kept in any field.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cardView, 1);
    sViewsWithIds.put(R.id.ll_psid, 2);
    sViewsWithIds.put(R.id.tv_psid, 3);
    sViewsWithIds.put(R.id.iv_copy_psid, 4);
    sViewsWithIds.put(R.id.tv_title, 5);
    sViewsWithIds.put(R.id.tv_date_1, 6);
    sViewsWithIds.put(R.id.tv_date_2, 7);
    sViewsWithIds.put(R.id.tv_boiler_list, 8);
    sViewsWithIds.put(R.id.ll_header, 9);
    sViewsWithIds.put(R.id.recyclerView, 10);
    sViewsWithIds.put(R.id.tv_fee, 11);
  }

  public PsidBoilerListBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }
  private PsidBoilerListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Order follows the superclass: iv_copy_psid (slot 4) first and tv_title (slot 5) last.
    super(bindingComponent, root
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        );
    ((NestedScrollView) bindings[0]).setTag(null);
    // The tag ties the root to this binding. invalidateAll then sets the flag to 0x1, so
    // hasPendingBindings reports true until executeBindings runs.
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
