/*
 * Binds the certificate print screen's layout. A static table maps each named view id to a slot in
 * a 22-slot array, mapBindings fills that array from the inflated root, and the private
 * constructor hands the slots to BoilerDetailBinding in that class's parameter order. No data is
 * bound here, so the dirty-flag methods only record whether a rebind is pending, and
 * executeBindings just clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;

import com.valletia.pricemagistrate.R;

public final class CertificatePrintBinding extends BoilerDetailBinding {
  /**
   * Maps view resource ids to slot indexes in the bindings array. Slot 0 is left for the root
   * ScrollView, so ids start at 1.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.print_layout, 1);
    sViewsWithIds.put(R.id.ivQr, 2);
    sViewsWithIds.put(R.id.paidBy, 3);
    sViewsWithIds.put(R.id.date, 4);
    sViewsWithIds.put(R.id.certificateNo, 5);
    sViewsWithIds.put(R.id.entityName, 6);
    sViewsWithIds.put(R.id.ownerName, 7);
    sViewsWithIds.put(R.id.entityAddress, 8);
    sViewsWithIds.put(R.id.districtName, 9);
    sViewsWithIds.put(R.id.tvVerified, 10);
    sViewsWithIds.put(R.id.cost, 11);
    sViewsWithIds.put(R.id.total, 12);
    sViewsWithIds.put(R.id.llGovtCharges, 13);
    sViewsWithIds.put(R.id.govtCharges, 14);
    sViewsWithIds.put(R.id.llTotalAmount, 15);
    sViewsWithIds.put(R.id.totalAmount, 16);
    sViewsWithIds.put(R.id.dueDate, 17);
    sViewsWithIds.put(R.id.inspectorName, 18);
    sViewsWithIds.put(R.id.inspectorStamp, 19);
    sViewsWithIds.put(R.id.certifyText, 20);
    sViewsWithIds.put(R.id.button_bluetooth, 21);
  }

  public CertificatePrintBinding(DataBindingComponent bindingComponent, View root) {
    // 22 is the slot count, one more than the highest index used (21, button_bluetooth). No
    // included layouts are passed, hence null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
  }
  private CertificatePrintBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order: slot 21 goes first, and
    // slot 2 (ivQr) is cast to ImageView and passed twelfth. Slots 1 (print_layout) and 14
    // (govtCharges) are filled by mapBindings but not passed on.
    super(bindingComponent, root
        , (android.widget.Button) bindings[21]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[10]
        );
    ((ScrollView) bindings[0]).setTag(null);
    // Tags the root with this binding under r0.a_2.dataBinding, so a lookup by that key on the
    // root returns it. invalidateAll then replaces the all-ones initial flag value with 0x1 and
    // asks for a rebind.
    root.setTag(r0.a_2.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is used here. Any non-zero value makes hasPendingBindings report true until
        // executeBindings resets it to 0.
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
