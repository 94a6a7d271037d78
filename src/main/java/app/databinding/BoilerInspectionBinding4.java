/*
 * Holds the twelve child bindings of a boiler inspection form, six CommentFieldBinding and six
 * SpinnerBindingBase, plus the LinearLayout that contains them. The constructor stores each child
 * once under a numbered name. It then assigns the same object to one or two further names, so
 * several fields point at one binding and a change made through any of them shows through all.
 * BoilerInspectionBindingImpl supplies the children from the inflated layout, and screen code and
 * listeners reach them through whichever name they use.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class BoilerInspectionBinding4 extends ViewDataBinding {
    /**
     * Numbered comment-field children. The numbers follow constructor order, not the order in
     * which the layout includes them.
     */
    public final CommentFieldBinding reasonTvLayout1;
    public final CommentFieldBinding reasonTvLayout2;
    public final CommentFieldBinding reasonTvLayout3;
    public final CommentFieldBinding reasonTvLayout4;
    public final CommentFieldBinding reasonTvLayout5;
    public final CommentFieldBinding reasonTvLayout6;
    /**
     * Numbered spinner children, paired by number with the comment fields above. For example,
     * valvesLayout1 goes with reasonTvLayout1 in every alias set below.
     */
    public final SpinnerBindingBase valvesLayout1;
    public final SpinnerBindingBase valvesLayout2;
    public final SpinnerBindingBase valvesLayout3;
    public final SpinnerBindingBase valvesLayout4;
    public final SpinnerBindingBase valvesLayout5;
    public final SpinnerBindingBase valvesLayout6;
    public final LinearLayout containerLayout;

    // The same views under the names the boiler inspection screen and its listeners use.
    public final LinearLayout contentLayout;
    public final SpinnerBindingBase safetyValvesSelect;
    public final CommentFieldBinding safetyValvesComment;
    public final SpinnerBindingBase stopValvesSelect;
    public final CommentFieldBinding stopValvesComment;
    public final SpinnerBindingBase airVentValvesSelect;
    public final CommentFieldBinding airVentValvesComment;
    public final SpinnerBindingBase feedCheckValvesSelect;
    public final CommentFieldBinding feedCheckValvesComment;
    public final SpinnerBindingBase blowDownValvesSelect;
    public final CommentFieldBinding blowDownValvesComment;
    public final SpinnerBindingBase pressureGaugeSelect;
    public final CommentFieldBinding pressureGaugeComment;
    /**
     * A second set of names over the same six pairs. typeSpinner and detailContainer are
     * valvesLayout5 and reasonTvLayout5, the same objects as safetyValvesSelect and
     * safetyValvesComment.
     */
    public final SpinnerBindingBase typeSpinner;
    public final CommentFieldBinding detailContainer;
    public final SpinnerBindingBase spinner;
    public final CommentFieldBinding container;
    public final SpinnerBindingBase statusSpinner;
    public final CommentFieldBinding extraLayout;
    public final SpinnerBindingBase choiceSpinner;
    public final CommentFieldBinding itemLayout;
    public final SpinnerBindingBase gradeSpinner;
    public final CommentFieldBinding itemLayoutAlt;

    public BoilerInspectionBinding4(Object bindingComponent, View view, CommentFieldBinding reasonTvLayout1, CommentFieldBinding reasonTvLayout2, CommentFieldBinding reasonTvLayout3, CommentFieldBinding reasonTvLayout4, CommentFieldBinding reasonTvLayout5, CommentFieldBinding reasonTvLayout6, SpinnerBindingBase valvesLayout1, SpinnerBindingBase valvesLayout2, SpinnerBindingBase valvesLayout3, SpinnerBindingBase valvesLayout4, SpinnerBindingBase valvesLayout5, SpinnerBindingBase valvesLayout6, LinearLayout containerLayout) {
        // Reserves twelve local field slots in ViewDataBinding, one for each child binding held
        // here.
        super(bindingComponent, view, 12);
        this.reasonTvLayout1 = reasonTvLayout1;
        this.reasonTvLayout2 = reasonTvLayout2;
        this.reasonTvLayout3 = reasonTvLayout3;
        this.reasonTvLayout4 = reasonTvLayout4;
        this.reasonTvLayout5 = reasonTvLayout5;
        this.reasonTvLayout6 = reasonTvLayout6;
        this.valvesLayout1 = valvesLayout1;
        this.valvesLayout2 = valvesLayout2;
        this.valvesLayout3 = valvesLayout3;
        this.valvesLayout4 = valvesLayout4;
        this.valvesLayout5 = valvesLayout5;
        this.valvesLayout6 = valvesLayout6;
        this.containerLayout = containerLayout;
        // No new objects appear from here on: every alias is a second reference to an argument
        // stored above. Because all fields are final, repointing a child means changing each of
        // its aliases in this constructor too.
        this.contentLayout = containerLayout;
        this.safetyValvesSelect = valvesLayout5;
        this.safetyValvesComment = reasonTvLayout5;
        this.stopValvesSelect = valvesLayout6;
        this.stopValvesComment = reasonTvLayout6;
        this.airVentValvesSelect = valvesLayout1;
        this.airVentValvesComment = reasonTvLayout1;
        this.feedCheckValvesSelect = valvesLayout3;
        this.feedCheckValvesComment = reasonTvLayout3;
        this.blowDownValvesSelect = valvesLayout2;
        this.blowDownValvesComment = reasonTvLayout2;
        this.pressureGaugeSelect = valvesLayout4;
        this.pressureGaugeComment = reasonTvLayout4;
        this.typeSpinner = valvesLayout5;
        this.detailContainer = reasonTvLayout5;
        this.spinner = valvesLayout6;
        this.container = reasonTvLayout6;
        this.statusSpinner = valvesLayout1;
        this.extraLayout = reasonTvLayout1;
        this.choiceSpinner = valvesLayout3;
        this.itemLayout = reasonTvLayout3;
        this.gradeSpinner = valvesLayout2;
        this.itemLayoutAlt = reasonTvLayout2;
    }
}
