/*
 * Declares three LinearLayouts, six TextViews and a FuleFireboxInfo variable for a firebox details
 * block, leaving all binding logic to subclasses. The constructor only stores the views it is
 * given.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.valletia.pricemagistrate.model.boiler.FuleFireboxInfo;

public abstract class FuleFireboxLayoutBase extends ViewDataBinding {


    /**
     * The constructor never assigns this field, so it stays null until set outside it.
     * setFuleFireboxInfo is abstract, so subclasses decide how it is stored and shown.
     */
    public FuleFireboxInfo mFuleFireboxInfo;
    public final android.widget.LinearLayout containerLayout;
    public final android.widget.LinearLayout titleLayout;
    public final android.widget.LinearLayout detailsLayout;
    public final android.widget.TextView circulatoryText;
    public final android.widget.TextView fireboxConditionText;
    public final android.widget.TextView fuelTypeText;
    public final android.widget.TextView sealantText;
    public final android.widget.TextView remarksText;
    public final android.widget.TextView ratingText;

    public abstract void setFuleFireboxInfo(FuleFireboxInfo fuleFireboxInfo);public FuleFireboxLayoutBase(
        Object bindingComponent, View root, android.widget.LinearLayout containerLayout, android.widget.LinearLayout titleLayout, android.widget.LinearLayout detailsLayout, android.widget.TextView circulatoryText, android.widget.TextView fireboxConditionText, android.widget.TextView fuelTypeText, android.widget.TextView sealantText, android.widget.TextView remarksText, android.widget.TextView ratingText) {
        // Zero local observable fields, so the base reserves no field listeners for this binding.
        super(bindingComponent, root, 0);
        this.containerLayout = containerLayout;
        
        this.titleLayout = titleLayout;
        
        this.detailsLayout = detailsLayout;
        
        this.circulatoryText = circulatoryText;
        
        this.fireboxConditionText = fireboxConditionText;
        
        this.fuelTypeText = fuelTypeText;
        
        this.sealantText = sealantText;
        
        this.remarksText = remarksText;
        
        this.ratingText = ratingText;
        
    }


}
