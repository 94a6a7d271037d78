/*
 * Holds the three payment-state layouts of the PSID screen as finals, each assigned once by the
 * constructor. The layout has no bindable variables, so the local field count passed up is zero.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class PsidPaymentBindingBase extends ViewDataBinding {

	public final LinearLayout generatePsidLayout;
	public final LinearLayout paidLayout;
	public final LinearLayout unpaidLayout;


	public PsidPaymentBindingBase(Object bindingComponent,
									 View root_, LinearLayout generatePsidLayout,
									 LinearLayout paidLayout, LinearLayout unpaidLayout) {
		super(bindingComponent, root_, 0);

		this.generatePsidLayout = generatePsidLayout;
		this.paidLayout = paidLayout;
		this.unpaidLayout = unpaidLayout;

	}
	
}
