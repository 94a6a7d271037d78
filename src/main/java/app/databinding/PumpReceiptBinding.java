/*
 * Binds the receipt layout to PrintReceiptBase by id lookup only, with no data to bind. The static
 * table gives mapBindings a slot for each of twenty ids. The private constructor hands eighteen of
 * those slots to the base in its parameter order. The three binding methods only set, check and
 * clear a single pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import com.valletia.pricemagistrate.R;

public final class PumpReceiptBinding extends PrintReceiptBase  {

    /**
     * The table is created at declaration and filled in the static block, so it is complete before
     * any instance is built.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        // Example: R.id.ivQr goes to slot 2, and bindings[2] becomes qrImage. R.id.total goes to
        // slot 11 and becomes totalText, while R.id.totalAmount at 15 becomes totalAmountText.
        sViewsWithIds.put(R.id.print_layout, 1);
        sViewsWithIds.put(R.id.ivQr, 2);
        sViewsWithIds.put(R.id.paidBy, 3);
        sViewsWithIds.put(R.id.date, 4);
        sViewsWithIds.put(R.id.certificateNo, 5);
        sViewsWithIds.put(R.id.petrolPumpName, 6);
        sViewsWithIds.put(R.id.ownerName, 7);
        sViewsWithIds.put(R.id.pumpAddress, 8);
        sViewsWithIds.put(R.id.districtName, 9);
        sViewsWithIds.put(R.id.noOfNozzles, 10);
        sViewsWithIds.put(R.id.total, 11);
        sViewsWithIds.put(R.id.llGovtCharges, 12);
        sViewsWithIds.put(R.id.govtCharges, 13);
        sViewsWithIds.put(R.id.llTotalAmount, 14);
        sViewsWithIds.put(R.id.totalAmount, 15);
        sViewsWithIds.put(R.id.dueDate, 16);
        sViewsWithIds.put(R.id.inspectorName, 17);
        sViewsWithIds.put(R.id.inspectorStamp, 18);
        sViewsWithIds.put(R.id.certifyText, 19);
        sViewsWithIds.put(R.id.button_bluetooth, 20);
    }

    public PumpReceiptBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There are 21 slots: slot 0 is the ScrollView root, found without an id, and slots 1 to
        // 20 come from the table. No includes are passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }

    // The views are mapped once and shared by the base constructor and the setup below.
    private PumpReceiptBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (android.widget.Button) bindings[20]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[18]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[15]
        );
        ((ScrollView) bindings[0]).setTag(null);
        // Registers this binding on root under the dataBinding key so the library can look it up
        // from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound, so executeBindings only clears the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public final void invalidateAll() {
        synchronized(this) {
            // invalidateAll sets 0x1, and hasPendingBindings reports pending until executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
