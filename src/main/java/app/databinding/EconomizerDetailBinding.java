/*
 * Mirrors one Economizer onto the detail layout. The setter and invalidateAll only record flags
 * and schedule a rebind; the actual work happens later in executeBindings. That method snapshots
 * and clears the flags under the lock, so a setter racing with it keeps its flag for the next
 * pass. It then reads each getter once and writes three texts and two visibilities. No id map is
 * given to mapBindings, so the five slots come from binding tags alone.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.resources.ids.Ids;

import com.valletia.pricemagistrate.model.boiler.Economizer;

/**
 * Shows one Economizer. Text and visibility are refreshed in executeBindings when flag 0x1 (new economizer) or
 * 0x2 (full rebind) is set.
 */
public final class EconomizerDetailBinding extends EconomizerDetailBindingBase {

	/**
	 * Set to -1 once the base constructor returns, then replaced by 0x2 when the constructor ends
	 * in invalidateAll, so the first pass always refreshes the views.
	 */
	public long dirtyFlags = -1;
	public final TextView primaryText;
	public final TextView secondaryText;


	public EconomizerDetailBinding(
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
				null));
	}

	// The views are mapped once and handed to the constructor that stores them
	private EconomizerDetailBinding(
			androidx.databinding.DataBindingComponent bindingComponent,
			View root_,
			Object[] bindings) {

		super(
				bindingComponent,
				root_,
			(LinearLayout) bindings[0],
			(LinearLayout) bindings[3],
			(TextView) bindings[4]);
				this.rootLayout.setTag(null);
				this.contentLayout.setTag(null);
				// These finals belong to this class and must be assigned before invalidateAll runs at the end
				// of the constructor.
				this.primaryText = (TextView) bindings[1];
				// mapBindings has already read this view's binding tag, so clearing it leaves the
				// tag free for other use.
				this.primaryText.setTag(null);
				this.secondaryText = (TextView) bindings[2];
				this.secondaryText.setTag(null);
				this.descriptionText.setTag(null);

		// Stores this binding on the root under the Ids.dataBinding key so it can be fetched from
		// the view later.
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
		long dirtyFlagsLocal = 0;
		synchronized (this) {
			dirtyFlagsLocal = dirtyFlags;
			dirtyFlags = 0;
		}
		// These defaults cover a null economizer. The getters are skipped, so flawed and installed
		// stay false, both visibilities become GONE, and the three texts are set to null.
		int econoFlawVisibility = 0;
		int econoInstaVisibility = 0;
		java.lang.String economizerSuperHeater = null;
		boolean economizerFlawed = false;
		java.lang.String economizerEconomizerDescription = null;
		java.lang.String economizerEconomizer = null;
		boolean economizerSuperHeaterInstalled = false;


		// Read into a local once, so the whole pass works on a single object even if setEconomizer
		// runs meanwhile.
		Economizer economizer = this.economizer;
		// 0x3 covers both triggers: 0x1 from setEconomizer and 0x2 from invalidateAll.
		long dirtyFlags_0_0 = dirtyFlagsLocal & 0x3L;
		if (dirtyFlags_0_0 != 0) {
				if(economizer != null) {
					// read economizer.superHeater
					economizerSuperHeater = economizer.getSuperHeater();
					// read economizer.economizerFlawed
					economizerFlawed = economizer.isEconomizerFlawed();
					// read economizer.economizerDescription
					economizerEconomizerDescription = economizer.getEconomizerDescription();
					// read economizer.economizer
					economizerEconomizer = economizer.getEconomizer();
					// read economizer.superHeaterInstalled
					economizerSuperHeaterInstalled = economizer.isSuperHeaterInstalled();
				}
			if(dirtyFlags_0_0 != 0) {
				if(economizerFlawed) {
						dirtyFlagsLocal |= 0x8L;
				}
				else {
						dirtyFlagsLocal |= 0x4L;
				}
			}
			if ((dirtyFlagsLocal & 0x3L) != 0) {
				if(economizerSuperHeaterInstalled) {
						dirtyFlagsLocal |= 0x20L;
				}
				else {
						dirtyFlagsLocal |= 0x10L;
				}
			}

		// Example: isEconomizerFlawed returning true makes contentLayout VISIBLE, while false
		// hides it with GONE, which takes no layout space.
		if(economizerFlawed) {
			econoFlawVisibility = View.VISIBLE;
		}
		else {
			econoFlawVisibility = View.GONE;
		}
		// This visibility applies only to secondaryText, whose text comes from getEconomizer
		// rather than from the installed flag.
		if(economizerSuperHeaterInstalled) {
			econoInstaVisibility = View.VISIBLE;
		}
		else {
			econoInstaVisibility = View.GONE;
		}
		}

		// Views are touched only on a dirty pass, so a rebind with no new flags leaves them as
		// they are.
		if ((dirtyFlagsLocal & 0x3L) != 0) {
			this.contentLayout.setVisibility(econoFlawVisibility);
			TextViewBindingAdapter.setText(this.primaryText, economizerSuperHeater);
			this.secondaryText.setVisibility(econoInstaVisibility);
			TextViewBindingAdapter.setText(this.secondaryText, economizerEconomizer);
			TextViewBindingAdapter.setText(this.descriptionText, economizerEconomizerDescription);
		}
	}
	@Override
	public final void invalidateAll() {
		synchronized(this) {
			dirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public final void setEconomizer(Economizer economizer) {
		// The object is stored first, then 0x1 is raised with |= so that a pending 0x2 from
		// invalidateAll is kept.
		this.economizer = economizer;
		synchronized(this) {
			dirtyFlags |= 0x1L;
		}
		// notifyChange tells this binding's observers that its properties changed; requestRebind
		// then schedules the executeBindings pass.
		notifyChange();
		requestRebind();
	}
}
