/*
 * Holds the fourteen views of the boiler form and exposes each again under one or more second
 * names. The constructor fills both sets from the same fourteen arguments, so every alias field
 * refers to the very view object of its primary field, and a change made through either name shows
 * under both. Four views carry three names in all: the hydraulic spinner, the reason edit, the
 * renewal date view and the validity date view. The 0 given to ViewDataBinding means no observable
 * fields are tracked.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BoilerFormBaseBinding extends ViewDataBinding{

    public final android.widget.EditText boilerDescriptionEdit;
    public final android.widget.EditText reasonHydraulicEdit;
    public final android.widget.EditText renewalFeeEdit;
    public final android.widget.LinearLayout districtLayout;
    public final android.widget.Spinner hydraulicSpinner;
    public final android.widget.TextView dateView;
    public final android.widget.TextView factoryView;
    public final android.widget.TextView heatingSurfaceView;
    public final android.widget.TextView lastValidityView;
    public final android.widget.TextView workingPressureView;
    public final android.widget.TextView boilerLabelView;
    public final android.widget.TextView districtLabelView;
    public final android.widget.TextView renewalDateView;
    public final android.widget.TextView validityDateView;

    // The same views under the names the boiler inspection screen and its listeners use.
    public final android.widget.EditText boilerDescInput;
    public final android.widget.EditText hydraulicRemarksInput;
    public final android.widget.EditText renewalInput;
    public final android.widget.LinearLayout contentLayout;
    public final android.widget.Spinner hydraulicTestSpinner;
    public final android.widget.TextView currentDateText;
    public final android.widget.TextView factoryText;
    public final android.widget.TextView heatingSurfaceText;
    public final android.widget.TextView lastValidityText;
    public final android.widget.TextView workingPressureText;
    public final android.widget.TextView boilerNoText;
    public final android.widget.TextView districtText;
    public final android.widget.TextView inspectionDateText;
    public final android.widget.TextView validityDateText;
    public final android.widget.Spinner selector;
    public final android.widget.EditText itemLayout;
    public final android.widget.TextView firstDateText;
    public final android.widget.TextView secondDateText;

    /**
     * Arguments arrive in the declared field order: three EditTexts, then the container, the
     * spinner and nine TextViews; a subclass that swapped two TextViews would still compile but
     * wire the wrong names.
     */
    public BoilerFormBaseBinding(Object _bindingComponent, View _root, android.widget.EditText boilerDescriptionEdit, android.widget.EditText reasonHydraulicEdit, android.widget.EditText renewalFeeEdit, android.widget.LinearLayout districtLayout, android.widget.Spinner hydraulicSpinner, android.widget.TextView dateView, android.widget.TextView factoryView, android.widget.TextView heatingSurfaceView, android.widget.TextView lastValidityView, android.widget.TextView workingPressureView, android.widget.TextView boilerLabelView, android.widget.TextView districtLabelView, android.widget.TextView renewalDateView, android.widget.TextView validityDateView) {
        super(_bindingComponent, _root, 0);
        this.boilerDescriptionEdit = boilerDescriptionEdit;
        this.reasonHydraulicEdit = reasonHydraulicEdit;
        this.renewalFeeEdit = renewalFeeEdit;
        this.districtLayout = districtLayout;
        this.hydraulicSpinner = hydraulicSpinner;
        this.dateView = dateView;
        this.factoryView = factoryView;
        this.heatingSurfaceView = heatingSurfaceView;
        this.lastValidityView = lastValidityView;
        this.workingPressureView = workingPressureView;
        this.boilerLabelView = boilerLabelView;
        this.districtLabelView = districtLabelView;
        this.renewalDateView = renewalDateView;
        this.validityDateView = validityDateView;
        // From here each alias is assigned an argument already stored above, never a new view;
        // boilerDescInput and boilerDescriptionEdit, for example, end up as one EditText.
        this.boilerDescInput = boilerDescriptionEdit;
        this.hydraulicRemarksInput = reasonHydraulicEdit;
        this.renewalInput = renewalFeeEdit;
        // contentLayout is the districtLayout container under another name.
        this.contentLayout = districtLayout;
        this.hydraulicTestSpinner = hydraulicSpinner;
        this.currentDateText = dateView;
        this.factoryText = factoryView;
        this.heatingSurfaceText = heatingSurfaceView;
        this.lastValidityText = lastValidityView;
        this.workingPressureText = workingPressureView;
        this.boilerNoText = boilerLabelView;
        this.districtText = districtLabelView;
        this.inspectionDateText = renewalDateView;
        this.validityDateText = validityDateView;
        // selector is a third name for hydraulicSpinner, beside hydraulicTestSpinner.
        this.selector = hydraulicSpinner;
        // itemLayout is an EditText, the reason edit again, alongside hydraulicRemarksInput.
        this.itemLayout = reasonHydraulicEdit;
        // firstDateText and secondDateText repeat the renewal and validity date views, which
        // already carry inspectionDateText and validityDateText as names.
        this.firstDateText = renewalDateView;
        this.secondDateText = validityDateView;
    }

}
