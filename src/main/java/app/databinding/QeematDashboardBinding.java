/*
 * Binds the dashboard layout to one QeematResponse. The id map places twenty-one views in slots 13
 * to 33. The root in slot 0 and the twelve data text views in slots 1 to 12 are found by binding
 * tag, and the array is sized 34. setResponse stores the response and raises flag 0x1, while
 * invalidateAll raises 0x2, and each schedules a rebind. executeBindings then snapshots and clears
 * the flags. It reads eleven counts and one collection string, turns each count into text, and
 * writes all twelve text views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.resources.ids.Ids;

import com.valletia.pricemagistrate.model.QeematResponse;

public final class QeematDashboardBinding extends QeematDashboardBindingBase {

	public static final SparseIntArray viewIdMap = new SparseIntArray();

	static {
		// Numbering starts at 13 because slots 0 to 12 are taken by the root and the tagged text
		// views.
		viewIdMap.put(com.valletia.pricemagistrate.R.id.RLBY, 13);
		viewIdMap.put(com.valletia.pricemagistrate.R.id.textView3, 14);
		viewIdMap.put(com.valletia.pricemagistrate.R.id.QeematDashboardPersonal, 15);
		viewIdMap.put(com.valletia.pricemagistrate.R.id.spinnerTehsil, 16);
		viewIdMap.put(com.valletia.pricemagistrate.R.id.etfromDate, 17);
		viewIdMap.put(com.valletia.pricemagistrate.R.id.crossFrom, 18);
		viewIdMap.put(com.valletia.pricemagistrate.R.id.etToDate, 19);
		viewIdMap.put(com.valletia.pricemagistrate.R.id.crossTo, 20);
		viewIdMap.put(com.valletia.pricemagistrate.R.id.imgeSearch, 21);
		viewIdMap.put(com.valletia.pricemagistrate.R.id.llTotal, 22);
		viewIdMap.put(com.valletia.pricemagistrate.R.id.llResolved, 23);
		viewIdMap.put(com.valletia.pricemagistrate.R.id.llInProgress, 24);
		viewIdMap.put(com.valletia.pricemagistrate.R.id.llMagistrate, 25);
		viewIdMap.put(com.valletia.pricemagistrate.R.id.llFineCollection, 26);
		viewIdMap.put(com.valletia.pricemagistrate.R.id.llFine, 27);
		viewIdMap.put(com.valletia.pricemagistrate.R.id.llWarning, 28);
		viewIdMap.put(com.valletia.pricemagistrate.R.id.llFIR, 29);
		viewIdMap.put(com.valletia.pricemagistrate.R.id.llArrest, 30);
		viewIdMap.put(com.valletia.pricemagistrate.R.id.llShopSealed, 31);
		viewIdMap.put(com.valletia.pricemagistrate.R.id.llIrrelevant, 32);
		viewIdMap.put(com.valletia.pricemagistrate.R.id.llOthers, 33);
	}

	/**
	 * All bits set until invalidateAll in the constructor narrows it to 0x2.
	 */
	public long dirtyFlags = -1;


	public QeematDashboardBinding(
			androidx.databinding.DataBindingComponent bindingComponent,
			View root_) {

		this(
				bindingComponent,
				root_,
			ViewDataBinding.mapBindings(
				bindingComponent,
				root_,
				34,
				null,
				viewIdMap));
	}

	// The views are mapped once and handed to the constructor that stores them
	private QeematDashboardBinding(
			androidx.databinding.DataBindingComponent bindingComponent,
			View root_,
			Object[] bindings) {

		// The base constructor's parameter order decides which slot lands in which field; for
		// example, slot 18 becomes crossFromImage and slot 21 becomes searchImage. Reordering a
		// parameter there means reordering the casts here.
		super(
				bindingComponent,
				root_,
			(ImageView) bindings[18],
			(ImageView) bindings[20],
			(EditText) bindings[19],
			(EditText) bindings[17],
			(AppCompatImageView) bindings[21],
			(LinearLayout) bindings[30],
			(LinearLayout) bindings[29],
			(LinearLayout) bindings[27],
			(LinearLayout) bindings[26],
			(LinearLayout) bindings[24],
			(LinearLayout) bindings[32],
			(LinearLayout) bindings[33],
			(LinearLayout) bindings[23],
			(LinearLayout) bindings[31],
			(LinearLayout) bindings[22],
			(LinearLayout) bindings[28],
			(Spinner) bindings[16],
			(TextView) bindings[9],
			(TextView) bindings[8],
			(TextView) bindings[5],
			(TextView) bindings[6],
			(TextView) bindings[3],
			(TextView) bindings[11],
			(TextView) bindings[4],
			(TextView) bindings[12],
			(TextView) bindings[2],
			(TextView) bindings[10],
			(TextView) bindings[1],
			(TextView) bindings[7]);
				((RelativeLayout) bindings[0]).setTag(null);
				// These twelve views carry binding tags that mapBindings has already consumed.
				// Clearing them frees each view's tag for other use.
				this.totalCountText.setTag(null);
				this.resolvedCountText.setTag(null);
				this.districtNameText.setTag(null);
				this.inProgressCountText.setTag(null);
				this.warningCountText.setTag(null);
				this.magistrateCountText.setTag(null);
				this.fineCollectionText.setTag(null);
				this.irrelevantCountText.setTag(null);
				this.arrestCountText.setTag(null);
				this.shopSealedCountText.setTag(null);
				this.othersCountText.setTag(null);
				this.fineAmountText.setTag(null);

		// Stores this binding on the root under the Ids.dataBinding key so it can be looked up
		// from the view.
		root_.setTag(Ids.dataBinding, this);
		invalidateAll();

	}

	@Override
	public final boolean hasPendingBindings() {
		// Reads under the lock that the setter and executeBindings use; any nonzero bit means a
		// pass is still due.
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}
	@Override
	public final void executeBindings() {
		// Copying and zeroing the flags inside one lock means a setResponse arriving during this
		// pass raises a fresh flag instead of being wiped out.
		long dirtyFlagsLocal = 0;
		synchronized (this) {
			dirtyFlagsLocal = dirtyFlags;
			dirtyFlags = 0;
		}
		// These defaults stand for a null response: each count stays 0 and still becomes the text
		// "0", while the collection string stays null.
		java.lang.String responseFineStringOf = null;
		java.lang.String responseFirStringOf = null;
		java.lang.String responseFineCollectionFinecollection = null;
		java.lang.String responseArrestStringOf = null;
		java.lang.String responsePendingStringOf = null;
		java.lang.String responseShopsealedStringOf = null;
		java.lang.String responseIrrelevantStringOf = null;
		java.lang.String responseOtherStringOf = null;
		java.lang.String responseMagistratesStringOf = null;
		java.lang.String responseTotalStringOf = null;
		java.lang.String responseResolvedStringOf = null;
		java.lang.String responseWarningStringOf = null;
		int responseFine = 0;
		int responseFir = 0;
		int responseArrest = 0;
		int responsePending = 0;
		int responseShopsealed = 0;
		int responseIrrelevant = 0;
		int responseOther = 0;
		int responseMagistrates = 0;
		int responseTotal = 0;
		int responseResolved = 0;
		int responseWarning = 0;


		// Read into a local once, so a setResponse during the pass cannot swap the response
		// halfway through.
		QeematResponse response = this.response;
		// 0x3 covers 0x1 from setResponse and 0x2 from invalidateAll. Either one triggers a full refresh.
		long dirtyFlags_0_0 = dirtyFlagsLocal & 0x3L;
		if (dirtyFlags_0_0 != 0) {
				// Each getter is called once per dirty pass. With a null response none are called,
				// but the String.valueOf conversions below still run on the zero defaults.
				if(response != null) {
					// read response.fine
					responseFine = response.getFine();
					// read response.fir
					responseFir = response.getFir();
					// read response.finecollection
					responseFineCollectionFinecollection = response.getFinecollection();
					// read response.arrest
					responseArrest = response.getArrest();
					// read response.pending
					responsePending = response.getPending();
					// read response.shopsealed
					responseShopsealed = response.getShopsealed();
					// read response.irrelevant
					responseIrrelevant = response.getIrrelevant();
					// read response.other
					responseOther = response.getOther();
					// read response.magistrates
					responseMagistrates = response.getMagistrates();
					// read response.total
					responseTotal = response.getTotal();
					// read response.resolved
					responseResolved = response.getResolved();
					// read response.warning
					responseWarning = response.getWarning();
				}


					// read String.valueOf(response.fine)
					responseFineStringOf = java.lang.String.valueOf(responseFine);
					// read String.valueOf(response.fir)
					responseFirStringOf = java.lang.String.valueOf(responseFir);
					// read String.valueOf(response.arrest)
					responseArrestStringOf = java.lang.String.valueOf(responseArrest);
					// read String.valueOf(response.pending)
					responsePendingStringOf = java.lang.String.valueOf(responsePending);
					// read String.valueOf(response.shopsealed)
					responseShopsealedStringOf = java.lang.String.valueOf(responseShopsealed);
					// read String.valueOf(response.irrelevant)
					responseIrrelevantStringOf = java.lang.String.valueOf(responseIrrelevant);
					// read String.valueOf(response.other)
					responseOtherStringOf = java.lang.String.valueOf(responseOther);
					// read String.valueOf(response.magistrates)
					responseMagistratesStringOf = java.lang.String.valueOf(responseMagistrates);
					// read String.valueOf(response.total)
					responseTotalStringOf = java.lang.String.valueOf(responseTotal);
					// read String.valueOf(response.resolved)
					responseResolvedStringOf = java.lang.String.valueOf(responseResolved);
					// read String.valueOf(response.warning)
					responseWarningStringOf = java.lang.String.valueOf(responseWarning);
		}

		// The same mask as above, so the views change only if setResponse or invalidateAll ran
		// since the last pass. Example: setResponse with a total of 7 raises 0x1, the pass
		// converts 7 to "7", and all twelve setText calls run. TextViewBindingAdapter.setText
		// skips a view whose text already equals the new value.
		if (dirtyFlags_0_0 != 0) {
			TextViewBindingAdapter.setText(this.totalCountText, responseArrestStringOf);
			TextViewBindingAdapter.setText(this.resolvedCountText, responseFirStringOf);
			TextViewBindingAdapter.setText(this.districtNameText, responseFineCollectionFinecollection);
			TextViewBindingAdapter.setText(this.inProgressCountText, responseFineStringOf);
			TextViewBindingAdapter.setText(this.warningCountText, responsePendingStringOf);
			TextViewBindingAdapter.setText(this.magistrateCountText, responseIrrelevantStringOf);
			TextViewBindingAdapter.setText(this.fineCollectionText, responseMagistratesStringOf);
			TextViewBindingAdapter.setText(this.irrelevantCountText, responseOtherStringOf);
			TextViewBindingAdapter.setText(this.arrestCountText, responseResolvedStringOf);
			TextViewBindingAdapter.setText(this.shopSealedCountText, responseShopsealedStringOf);
			TextViewBindingAdapter.setText(this.othersCountText, responseTotalStringOf);
			TextViewBindingAdapter.setText(this.fineAmountText, responseWarningStringOf);
		}
	}
	@Override
	public final void invalidateAll() {
		synchronized(this) {
			// Plain assignment rather than |=. Any pending 0x1 is replaced, but the pass still
			// refreshes everything because both bits fall under the 0x3 mask.
			dirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public final void setResponse(QeematResponse response) {
		// The response is stored before the flag is raised, and |= keeps a pending 0x2 from
		// invalidateAll.
		this.response = response;
		synchronized(this) {
			dirtyFlags |= 0x1L;
		}
		// notifyChange signals this binding's observers; requestRebind then schedules the pass
		// that reads the new response.
		notifyChange();
		requestRebind();
	}
}
