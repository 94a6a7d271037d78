/*
 * Holds a house keeping spinner, its root layout and an included comment field binding. Each of
 * the three is also exposed under two more field names.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.databinding.ViewDataBinding;

public abstract class HouseKeepingSpinnerBase extends ViewDataBinding {

    public final CommentFieldBinding reasonInclude;
    public final LinearLayout rootLayout;
    public final Spinner spinnerHouseKeeping;

    // The same views under the names the boiler inspection screen and its listeners use.
    public final Spinner houseKeepingSpinner;
    public final CommentFieldBinding houseKeepingComment;
    public final LinearLayout contentLayout;
    public final Spinner conditionSpinner;
    public final CommentFieldBinding statusRemarksLayout;

    /**
     * The alias fields get the same references, so conditionSpinner, houseKeepingSpinner and
     * spinnerHouseKeeping are one Spinner, and statusRemarksLayout, houseKeepingComment and
     * reasonInclude are one binding.
     */
    public HouseKeepingSpinnerBase(Object bindingComponent, View root, CommentFieldBinding reasonInclude, LinearLayout rootLayout, Spinner spinnerHouseKeeping) {
        // Passes 1 as the number of observed fields.
        super(bindingComponent, root, 1);
        this.reasonInclude = reasonInclude;
        this.rootLayout = rootLayout;
        this.spinnerHouseKeeping = spinnerHouseKeeping;
        this.houseKeepingSpinner = spinnerHouseKeeping;
        this.houseKeepingComment = reasonInclude;
        this.contentLayout = rootLayout;
        this.conditionSpinner = spinnerHouseKeeping;
        this.statusRemarksLayout = reasonInclude;
    }
}
