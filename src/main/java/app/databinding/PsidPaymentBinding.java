/*
 * Binds the PSID payment layout. A ScrollView root sits in slot 0, and three LinearLayouts are
 * mapped by id into slots 1 to 3, which the constructor hands to PsidPaymentBindingBase. No
 * expressions are bound, so executeBindings only clears the pending flag that invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import app.resources.ids.Ids;

public final class PsidPaymentBinding extends PsidPaymentBindingBase {

	public static final SparseIntArray viewIdMap = new SparseIntArray();

	static {
		viewIdMap.put(com.valletia.pricemagistrate.R.id.llGeneratePSID, 1);
		viewIdMap.put(com.valletia.pricemagistrate.R.id.llPaid, 2);
		viewIdMap.put(com.valletia.pricemagistrate.R.id.llUnpaid, 3);
	}

	/**
	 * Starts with every bit set. The constructor then narrows it to 0x1 through invalidateAll.
	 */
	public long dirtyFlags = -1;


	public PsidPaymentBinding(
			androidx.databinding.DataBindingComponent bindingComponent,
			View root_) {

		// The mapped array is sized 4: the root plus the three layouts listed in viewIdMap.
		this(
				bindingComponent,
				root_,
			ViewDataBinding.mapBindings(
				bindingComponent,
				root_,
				4,
				null,
				viewIdMap));
	}

	// The views are mapped once and handed to the constructor that stores them
	private PsidPaymentBinding(
			androidx.databinding.DataBindingComponent bindingComponent,
			View root_,
			Object[] bindings) {

		super(
				bindingComponent,
				root_,
			(LinearLayout) bindings[1],
			(LinearLayout) bindings[2],
			(LinearLayout) bindings[3]);
				((ScrollView) bindings[0]).setTag(null);

		// Stores this binding on the root under the Ids.dataBinding key so it can be found from
		// the view.
		root_.setTag(Ids.dataBinding, this);
		invalidateAll();

	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}
	@Override
	public final void executeBindings() {
		synchronized (this) {
			// Clearing under the lock pairs with hasPendingBindings, which then reports false
			// until the next invalidateAll.
			dirtyFlags = 0;
		}
	}
	@Override
	public final void invalidateAll() {
		synchronized(this) {
			dirtyFlags = 0x1L;
		}
		requestRebind();
	}

}
