/*
 * Binds the boiler registration screen's views without any bound expressions. A static table maps
 * eighteen layout ids to slots in the array that ViewDataBinding.mapBindings fills. The private
 * constructor casts those slots into the typed fields held by BoilerRegistrationBindingBase. The
 * flag methods only track whether a rebind is due: invalidateAll raises the flag and schedules a
 * pass, executeBindings clears it, and hasPendingBindings reports it. Only the public constructor
 * maps the views, so it is the entry point and the private one receives its result.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import app.resources.ids.Ids;

public final class BoilerRegistrationBinding extends BoilerRegistrationBindingBase {

	/**
	 * Keys are layout view ids and values are indexes into the mapBindings result. Slot 0 holds
	 * the root NestedScrollView, which is why numbering starts at 1 and the array length passed
	 * below is 19.
	 */
	public static final SparseIntArray viewIdMap = new SparseIntArray();

	static {
		viewIdMap.put(com.valletia.pricemagistrate.R.id.llSpinnerDistrict, 1);
		viewIdMap.put(com.valletia.pricemagistrate.R.id.rlSpinnerDistrict, 2);
		viewIdMap.put(com.valletia.pricemagistrate.R.id.spinnerDistrict, 3);
		viewIdMap.put(com.valletia.pricemagistrate.R.id.spinnerBoilerNo, 4);
		viewIdMap.put(com.valletia.pricemagistrate.R.id.textViewDate, 5);
		viewIdMap.put(com.valletia.pricemagistrate.R.id.textViewFactory, 6);
		viewIdMap.put(com.valletia.pricemagistrate.R.id.textViewWorkingPressure, 7);
		viewIdMap.put(com.valletia.pricemagistrate.R.id.textViewHeatingSurface, 8);
		viewIdMap.put(com.valletia.pricemagistrate.R.id.textViewLastValidity, 9);
		viewIdMap.put(com.valletia.pricemagistrate.R.id.llSpinnerBoilerRegistrationFee, 10);
		viewIdMap.put(com.valletia.pricemagistrate.R.id.rlSpinnerBoilerRegistrationFee, 11);
		viewIdMap.put(com.valletia.pricemagistrate.R.id.spinnerBoilerRegistrationFee, 12);
		viewIdMap.put(com.valletia.pricemagistrate.R.id.btn_add_to_list, 13);
		viewIdMap.put(com.valletia.pricemagistrate.R.id.ll_header, 14);
		viewIdMap.put(com.valletia.pricemagistrate.R.id.rv_boiler_item, 15);
		viewIdMap.put(com.valletia.pricemagistrate.R.id.tv_fee, 16);
		viewIdMap.put(com.valletia.pricemagistrate.R.id.btn_generate_psid, 17);
		viewIdMap.put(com.valletia.pricemagistrate.R.id.btn_manual_payment, 18);
	}

	/**
	 * All bits set until invalidateAll in the constructor narrows it to 0x1.
	 */
	public long dirtyFlags = -1;


	public BoilerRegistrationBinding(
			androidx.databinding.DataBindingComponent bindingComponent,
			View root_) {

		// Mapping happens here, in the argument list, so the resulting array exists before the
		// private constructor hands its slots to the base class.
		this(
				bindingComponent,
				root_,
			ViewDataBinding.mapBindings(
				bindingComponent,
				root_,
				19,
				null,
				viewIdMap));
	}

	// The views are mapped once and handed to the constructor that stores them
	private BoilerRegistrationBinding(
			androidx.databinding.DataBindingComponent bindingComponent,
			View root_,
			Object[] bindings) {

		super(
				bindingComponent,
				root_,
			(Button) bindings[13],
			(Button) bindings[17],
			(Button) bindings[18],
			(LinearLayout) bindings[14],
			(RecyclerView) bindings[15],
			(SearchableSpinner) bindings[4],
			(Spinner) bindings[12],
			(Spinner) bindings[3],
			(TextView) bindings[5],
			(TextView) bindings[6],
			(TextView) bindings[8],
			(TextView) bindings[9],
			(TextView) bindings[7],
			(TextView) bindings[16]);
				((NestedScrollView) bindings[0]).setTag(null);

		// Stores this binding on the root under the Ids.dataBinding key, so the binding can be
		// fetched from the view later.
		root_.setTag(Ids.dataBinding, this);
		invalidateAll();

	}

	@Override
	public final boolean hasPendingBindings() {
		// Reads the flag under the same lock that executeBindings and invalidateAll use, so a
		// rebind requested from another thread is seen.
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
			// There is nothing to write to the views. Clearing the flag only makes
			// hasPendingBindings return false until the next invalidateAll.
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
