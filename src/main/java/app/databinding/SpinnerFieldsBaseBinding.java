/*
 * Abstract data-binding holder for a form of four spinners and four CommentFieldBinding includes
 * inside a LinearLayout. The constructor stores each view once under its layout-based name and
 * again under one or two extra names. The same object is thus reachable as, for example,
 * spinnerEmissionControl, tubePlateSpinner and choiceSpinnerAlt. All these fields are final, so
 * the aliases never point at different views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SpinnerFieldsBaseBinding extends ViewDataBinding {
    
    @NonNull
    public final CommentFieldBinding includeFirst;

    @NonNull
    public final CommentFieldBinding includeSecond;

    @NonNull
    public final CommentFieldBinding includeThird;

    @NonNull
    public final CommentFieldBinding includeFourth;

    @NonNull
    public final LinearLayout layoutContainer;

    @NonNull
    public final Spinner spinnerBoiler;

    @NonNull
    public final Spinner spinnerBoilerInstalled;

    @NonNull
    public final Spinner spinnerEmissionControl;

    @NonNull
    public final Spinner spinnerFuel;

    // The same views under the names the boiler inspection screen and its listeners use.
    public final Spinner tubePlateSpinner;
    /**
     * Each spinner alias is paired with the comment include under the same prefix: tube plate uses
     * includeThird, rear plate includeFirst, wrapper plate includeFourth and stays includeSecond.
     */
    public final CommentFieldBinding tubePlateComment;
    public final Spinner rearPlateSpinner;
    public final CommentFieldBinding rearPlateComment;
    public final Spinner wrapperPlateSpinner;
    public final CommentFieldBinding wrapperPlateComment;
    public final Spinner staysSpinner;
    public final CommentFieldBinding staysComment;
    public final LinearLayout contentLayout;
    /**
     * This second alias set keeps the same pairs: choiceSpinnerAlt with detailLayout,
     * choiceSpinner with itemLayout, spinner with itemLayoutAlt, and applicableStatusSpinner with
     * statusRemarksLayout.
     */
    public final Spinner choiceSpinnerAlt;
    public final CommentFieldBinding detailLayout;
    public final Spinner choiceSpinner;
    public final CommentFieldBinding itemLayout;
    public final Spinner spinner;
    public final CommentFieldBinding itemLayoutAlt;
    public final Spinner applicableStatusSpinner;
    public final CommentFieldBinding statusRemarksLayout;

    public SpinnerFieldsBaseBinding(Object _bindingComponent, View _root,
                                       CommentFieldBinding includeFirst,
                                       CommentFieldBinding includeSecond,
                                       CommentFieldBinding includeThird,
                                       CommentFieldBinding includeFourth, LinearLayout layoutContainer,
                                       Spinner spinnerBoiler, Spinner spinnerBoilerInstalled,
                                       Spinner spinnerEmissionControl, Spinner spinnerFuel) {
        // Four local fields are reserved for observable objects tracked by the base class, unlike
        // the zero passed by the other holders here.
        super(_bindingComponent, _root, 4);
        this.includeFirst = includeFirst;
        this.includeSecond = includeSecond;
        this.includeThird = includeThird;
        this.includeFourth = includeFourth;
        this.layoutContainer = layoutContainer;
        this.spinnerBoiler = spinnerBoiler;
        this.spinnerBoilerInstalled = spinnerBoilerInstalled;
        this.spinnerEmissionControl = spinnerEmissionControl;
        this.spinnerFuel = spinnerFuel;
        // Pointing an alias at a different parameter changes which view the alias-based code
        // touches, while the primary field stays unchanged.
        this.tubePlateSpinner = spinnerEmissionControl;
        this.tubePlateComment = includeThird;
        this.rearPlateSpinner = spinnerBoiler;
        this.rearPlateComment = includeFirst;
        this.wrapperPlateSpinner = spinnerFuel;
        this.wrapperPlateComment = includeFourth;
        this.staysSpinner = spinnerBoilerInstalled;
        this.staysComment = includeSecond;
        this.contentLayout = layoutContainer;
        this.choiceSpinnerAlt = spinnerEmissionControl;
        this.detailLayout = includeThird;
        this.choiceSpinner = spinnerFuel;
        this.itemLayout = includeFourth;
        this.spinner = spinnerBoilerInstalled;
        this.itemLayoutAlt = includeSecond;
        this.applicableStatusSpinner = spinnerBoiler;
        this.statusRemarksLayout = includeFirst;
    }

}
