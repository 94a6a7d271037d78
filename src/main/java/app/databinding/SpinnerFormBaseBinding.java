/*
 * Holds a form of six spinners and five included comment-field bindings, plus a container and two
 * text views, and exposes each again under names tied to topics such as fuel, emissions and
 * industry. All alias fields are set from the same fourteen arguments, so several names can point
 * at one object; spinner3, spinner6 and the second to fifth entries each carry two aliases. The 5
 * passed to ViewDataBinding, against 0 in the other base bindings here, matches the count of
 * included CommentFieldBinding entries.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SpinnerFormBaseBinding extends ViewDataBinding{

    /**
     * Included bindings, each a CommentFieldBinding of its own rather than a plain view.
     */
    public final app.databinding.CommentFieldBinding firstEntry;
    public final app.databinding.CommentFieldBinding secondEntry;
    public final app.databinding.CommentFieldBinding thirdEntry;
    public final app.databinding.CommentFieldBinding fourthEntry;
    public final app.databinding.CommentFieldBinding fifthEntry;
    public final android.widget.LinearLayout spinnerLayout;
    public final android.widget.Spinner spinner1;
    public final android.widget.Spinner spinner2;
    public final android.widget.Spinner spinner3;
    public final android.widget.Spinner spinner4;
    public final android.widget.Spinner spinner5;
    public final android.widget.Spinner spinner6;
    public final android.widget.TextView titleView;
    public final android.widget.TextView subtitleView;

    // The same views under the names the boiler inspection screen and its listeners use.
    public final android.widget.Spinner fuelSpinner;
    public final app.databinding.CommentFieldBinding fuelComment;
    public final android.widget.Spinner emissionSpinner;
    public final app.databinding.CommentFieldBinding emissionComment;
    public final android.widget.Spinner industrySpinner;
    public final app.databinding.CommentFieldBinding industryComment;
    public final android.widget.Spinner conditionSpinner;
    public final android.widget.Spinner statusSpinner;
    public final app.databinding.CommentFieldBinding observationsComment;
    public final android.widget.Spinner remarksSpinner;
    public final app.databinding.CommentFieldBinding remarksComment;
    public final android.widget.TextView inspectorNameText;
    public final android.widget.TextView divisionText;
    public final android.widget.LinearLayout contentLayout;
    public final android.widget.Spinner choiceSpinner;
    public final app.databinding.CommentFieldBinding itemLayout;
    public final app.databinding.CommentFieldBinding itemLayoutAlt;
    public final android.widget.Spinner kindSpinner;
    public final app.databinding.CommentFieldBinding selector;
    public final app.databinding.CommentFieldBinding extraLayout;

    /**
     * Arguments are stored in declared order with no null checks; the six Spinners share one type,
     * so a swapped pair would compile and silently cross every alias built from them.
     */
    public SpinnerFormBaseBinding(Object _bindingComponent, View _root, app.databinding.CommentFieldBinding firstEntry, app.databinding.CommentFieldBinding secondEntry, app.databinding.CommentFieldBinding thirdEntry, app.databinding.CommentFieldBinding fourthEntry, app.databinding.CommentFieldBinding fifthEntry, android.widget.LinearLayout spinnerLayout, android.widget.Spinner spinner1, android.widget.Spinner spinner2, android.widget.Spinner spinner3, android.widget.Spinner spinner4, android.widget.Spinner spinner5, android.widget.Spinner spinner6, android.widget.TextView titleView, android.widget.TextView subtitleView) {
        super(_bindingComponent, _root, 5);
        this.firstEntry = firstEntry;
        this.secondEntry = secondEntry;
        this.thirdEntry = thirdEntry;
        this.fourthEntry = fourthEntry;
        this.fifthEntry = fifthEntry;
        this.spinnerLayout = spinnerLayout;
        this.spinner1 = spinner1;
        this.spinner2 = spinner2;
        this.spinner3 = spinner3;
        this.spinner4 = spinner4;
        this.spinner5 = spinner5;
        this.spinner6 = spinner6;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        // Topic pairs: fuel is spinner4 with thirdEntry, emission is spinner3 with secondEntry,
        // industry is spinner6 with fifthEntry, and remarks is spinner5 with fourthEntry.
        this.fuelSpinner = spinner4;
        this.fuelComment = thirdEntry;
        this.emissionSpinner = spinner3;
        this.emissionComment = secondEntry;
        this.industrySpinner = spinner6;
        this.industryComment = fifthEntry;
        // spinner1 and spinner2 get one name each and no comment partner, while firstEntry is
        // named for observations alone.
        this.conditionSpinner = spinner1;
        this.statusSpinner = spinner2;
        this.observationsComment = firstEntry;
        this.remarksSpinner = spinner5;
        this.remarksComment = fourthEntry;
        // The subtitle becomes the inspector name and the title the division, in that crossed
        // order.
        this.inspectorNameText = subtitleView;
        this.divisionText = titleView;
        this.contentLayout = spinnerLayout;
        // The remaining names duplicate aliases above: choiceSpinner equals emissionSpinner,
        // itemLayout equals emissionComment, itemLayoutAlt equals fuelComment, kindSpinner equals
        // industrySpinner, selector equals industryComment and extraLayout equals remarksComment.
        this.choiceSpinner = spinner3;
        this.itemLayout = secondEntry;
        this.itemLayoutAlt = thirdEntry;
        this.kindSpinner = spinner6;
        this.selector = fifthEntry;
        this.extraLayout = fourthEntry;
    }

}
