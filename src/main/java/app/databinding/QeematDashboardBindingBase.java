/*
 * Declares every view field of the dashboard layout, plus the mutable response field that the
 * subclass reads. The views are two date fields, each with an image view beside it, a search
 * image, eleven category layouts, a tehsil spinner and twelve text views for the figures. All view
 * fields are final and assigned only from constructor arguments. Their order in the parameter list
 * is therefore the contract with the subclass that casts the mapped slots.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.valletia.pricemagistrate.model.QeematResponse;

public abstract class QeematDashboardBindingBase extends ViewDataBinding {

	/**
	 * These pair with the date fields: crossFromImage and fromDateEdit come from slots 18 and 17,
	 * and crossToImage and toDateEdit come from slots 20 and 19.
	 */
	public final ImageView crossFromImage;
	public final ImageView crossToImage;
	public final EditText toDateEdit;
	public final EditText fromDateEdit;
	public final AppCompatImageView searchImage;
	public final LinearLayout arrestLayout;
	public final LinearLayout firLayout;
	public final LinearLayout fineLayout;
	public final LinearLayout fineCollectionLayout;
	public final LinearLayout inProgressLayout;
	public final LinearLayout irrelevantLayout;
	public final LinearLayout othersLayout;
	public final LinearLayout resolvedLayout;
	public final LinearLayout shopSealedLayout;
	public final LinearLayout totalLayout;
	public final LinearLayout warningLayout;
	public final Spinner tehsilSpinner;
	/**
	 * These twelve text views are the only fields executeBindings writes; every other view field
	 * is left for screen code to manage.
	 */
	public final TextView totalCountText;
	public final TextView resolvedCountText;
	public final TextView districtNameText;
	public final TextView inProgressCountText;
	public final TextView warningCountText;
	public final TextView magistrateCountText;
	public final TextView fineCollectionText;
	public final TextView irrelevantCountText;
	public final TextView arrestCountText;
	public final TextView shopSealedCountText;
	public final TextView othersCountText;
	public final TextView fineAmountText;
	/**
	 * Written by setResponse before it raises its flag, and read once per pass by executeBindings.
	 * Null is allowed: eleven text views then show "0" and the twelfth is left empty.
	 */
	public QeematResponse response;


	public QeematDashboardBindingBase(Object bindingComponent,
									 View root_, ImageView crossFromImage,
									 ImageView crossToImage, EditText toDateEdit, EditText fromDateEdit, AppCompatImageView searchImage, LinearLayout arrestLayout,
									 LinearLayout firLayout, LinearLayout fineLayout,
									 LinearLayout fineCollectionLayout, LinearLayout inProgressLayout,
									 LinearLayout irrelevantLayout, LinearLayout othersLayout,
									 LinearLayout resolvedLayout, LinearLayout shopSealedLayout,
									 LinearLayout totalLayout, LinearLayout warningLayout,
									 Spinner tehsilSpinner, TextView totalCountText,
									 TextView resolvedCountText, TextView districtNameText,
									 TextView inProgressCountText, TextView warningCountText,
									 TextView magistrateCountText, TextView fineCollectionText,
									 TextView irrelevantCountText, TextView arrestCountText,
									 TextView shopSealedCountText, TextView othersCountText,
									 TextView fineAmountText) {
		// Zero observed local fields: the response is a plain field, so new data reaches the views
		// only through setResponse.
		super(bindingComponent, root_, 0);

		this.crossFromImage = crossFromImage;
		this.crossToImage = crossToImage;
		this.toDateEdit = toDateEdit;
		this.fromDateEdit = fromDateEdit;
		this.searchImage = searchImage;
		this.arrestLayout = arrestLayout;
		this.firLayout = firLayout;
		this.fineLayout = fineLayout;
		this.fineCollectionLayout = fineCollectionLayout;
		this.inProgressLayout = inProgressLayout;
		this.irrelevantLayout = irrelevantLayout;
		this.othersLayout = othersLayout;
		this.resolvedLayout = resolvedLayout;
		this.shopSealedLayout = shopSealedLayout;
		this.totalLayout = totalLayout;
		this.warningLayout = warningLayout;
		this.tehsilSpinner = tehsilSpinner;
		this.totalCountText = totalCountText;
		this.resolvedCountText = resolvedCountText;
		this.districtNameText = districtNameText;
		this.inProgressCountText = inProgressCountText;
		this.warningCountText = warningCountText;
		this.magistrateCountText = magistrateCountText;
		this.fineCollectionText = fineCollectionText;
		this.irrelevantCountText = irrelevantCountText;
		this.arrestCountText = arrestCountText;
		this.shopSealedCountText = shopSealedCountText;
		this.othersCountText = othersCountText;
		this.fineAmountText = fineAmountText;

	}
	/**
	 * Abstract so the subclass can pair storing the response with raising its dirty flag and
	 * scheduling a rebind.
	 */
	public abstract void setResponse(QeematResponse response);
}
