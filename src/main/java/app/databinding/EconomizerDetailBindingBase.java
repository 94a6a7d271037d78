/*
 * Holds the detail layout's root, content layout and description view as finals, plus the mutable
 * economizer field that the subclass reads in executeBindings. setEconomizer is abstract so the
 * subclass can pair storing the object with raising a dirty flag and scheduling a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valletia.pricemagistrate.model.boiler.Economizer;

public abstract class EconomizerDetailBindingBase extends ViewDataBinding {

	public final LinearLayout rootLayout;
	public final LinearLayout contentLayout;
	public final TextView descriptionText;
	public Economizer economizer;


	public EconomizerDetailBindingBase(Object bindingComponent,
									 View root_, LinearLayout rootLayout,
									 LinearLayout contentLayout, TextView descriptionText) {
		// Zero observed local fields: the economizer is a plain field, so changes reach the views
		// only through setEconomizer.
		super(bindingComponent, root_, 0);

		this.rootLayout = rootLayout;
		this.contentLayout = contentLayout;
		this.descriptionText = descriptionText;

	}
	public abstract void setEconomizer(Economizer economizer);
}
