/*
 * Declares a spinner row with a description box, and exposes the same four views under a second
 * set of names.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SpinnerLayoutBase extends ViewDataBinding {


    public final android.widget.EditText weldingJointsDescription;
    public final android.widget.LinearLayout weldingJointsLayout;
    public final android.widget.LinearLayout descriptionLayout;
    public final android.widget.Spinner weldingJointsSpinner;

    // The same views under the names the boiler inspection screen and its listeners use.
    public final android.widget.Spinner headersSpinner;
    public final android.widget.EditText headersInput;
    public final android.widget.LinearLayout contentLayout;
    public final android.widget.Spinner applicabilitySpinner;
    public final android.widget.LinearLayout detailsView;

    public SpinnerLayoutBase(
        Object bindingComponent, View root, android.widget.EditText weldingJointsDescription, android.widget.LinearLayout weldingJointsLayout, android.widget.LinearLayout descriptionLayout, android.widget.Spinner weldingJointsSpinner) {
        super(bindingComponent, root, 0);
        this.weldingJointsDescription = weldingJointsDescription;
        
        this.weldingJointsLayout = weldingJointsLayout;
        
        this.descriptionLayout = descriptionLayout;
        
        this.weldingJointsSpinner = weldingJointsSpinner;
        
        // The aliases share the object, not a copy. headersSpinner and applicabilitySpinner are
        // both weldingJointsSpinner, so an item-selected listener set through either name replaces
        // one set through the other.
        this.headersSpinner = weldingJointsSpinner;
        this.headersInput = weldingJointsDescription;
        this.contentLayout = weldingJointsLayout;
        this.applicabilitySpinner = weldingJointsSpinner;
        // detailsView is descriptionLayout, so a visibility change made through either name is the
        // same change.
        this.detailsView = descriptionLayout;
    }

}
