/*
 * Binds the economizer form layout, which has no bound expressions. Four ids map to slots 1 to 4,
 * and slot 0 is the root LinearLayout. The constructor passes all five views to
 * EconomizerFormBindingBase. The flag methods only record whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.databinding.ViewDataBinding;

import app.resources.ids.Ids;

public final class EconomizerFormBinding extends EconomizerFormBindingBase {

	public static final SparseIntArray viewIdMap = new SparseIntArray();

	static {
		viewIdMap.put(com.valletia.pricemagistrate.R.id.spinnerEconomizer, 1);
		viewIdMap.put(com.valletia.pricemagistrate.R.id.spinnerEconomizerOptions, 2);
		viewIdMap.put(com.valletia.pricemagistrate.R.id.llEconomizerDescription, 3);
		viewIdMap.put(com.valletia.pricemagistrate.R.id.edtEconomizerDescription, 4);
	}

	/**
	 * Starts as all bits set until invalidateAll in the constructor narrows it to 0x1.
	 */
	public long dirtyFlags = -1;


	public EconomizerFormBinding(
			androidx.databinding.DataBindingComponent bindingComponent,
			View root_) {

		this(
				bindingComponent,
				root_,
			ViewDataBinding.mapBindings(
				bindingComponent,
				root_,
				5,
				null,
				viewIdMap));
	}

	// The views are mapped once and handed to the constructor that stores them
	private EconomizerFormBinding(
			androidx.databinding.DataBindingComponent bindingComponent,
			View root_,
			Object[] bindings) {

		// Argument order follows the base constructor, not slot order: slot 4 is the EditText,
		// slot 3 the description layout and slot 0 the root.
		super(
				bindingComponent,
				root_,
			(EditText) bindings[4],
			(LinearLayout) bindings[3],
			(LinearLayout) bindings[0],
			(Spinner) bindings[1],
			(Spinner) bindings[2]);
				// The root is located by its binding tag, which mapBindings has already read. The
				// other four views are located by id through viewIdMap.
				this.rootLayout.setTag(null);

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
			// until invalidateAll runs again.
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
