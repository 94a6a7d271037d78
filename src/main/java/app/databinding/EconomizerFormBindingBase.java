/*
 * Stores the five form views and exposes them again under six alias fields that point to the same
 * objects. Code written against either set of names therefore reaches the same widgets. Every
 * alias is copied from a constructor parameter rather than looked up separately.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.databinding.ViewDataBinding;

public abstract class EconomizerFormBindingBase extends ViewDataBinding {

	public final EditText descriptionEdit;
	public final LinearLayout descriptionLayout;
	public final LinearLayout rootLayout;
	public final Spinner economizerSpinner;
	public final Spinner economizerOptionsSpinner;


	// The same views under the names the boiler inspection screen and its listeners use.
	public final Spinner installationSpinner;
	public final EditText economizerInput;
	public final LinearLayout contentLayout;
	public final Spinner installedSpinner;
	public final Spinner resultSpinner;
	public final LinearLayout resultDetailsView;

	public EconomizerFormBindingBase(Object bindingComponent,
									 View root_, EditText descriptionEdit,
									 LinearLayout descriptionLayout, LinearLayout rootLayout, Spinner economizerSpinner, Spinner economizerOptionsSpinner) {
		super(bindingComponent, root_, 0);

		this.descriptionEdit = descriptionEdit;
		this.descriptionLayout = descriptionLayout;
		this.rootLayout = rootLayout;
		this.economizerSpinner = economizerSpinner;
		this.economizerOptionsSpinner = economizerOptionsSpinner;

		// installationSpinner and installedSpinner both point to economizerOptionsSpinner,
		// resultSpinner is economizerSpinner, and resultDetailsView is the description layout. An
		// adapter, listener or visibility set through one name is what the other name sees.
		this.installationSpinner = economizerOptionsSpinner;
		this.economizerInput = descriptionEdit;
		this.contentLayout = rootLayout;
		this.installedSpinner = economizerOptionsSpinner;
		this.resultSpinner = economizerSpinner;
		this.resultDetailsView = descriptionLayout;
	}
	
}
