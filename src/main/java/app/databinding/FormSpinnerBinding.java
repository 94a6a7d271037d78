/*
 * Holds the views of a form section built from four spinners, three text inputs, four linear
 * layouts and one included CommentFieldBinding. The constructor stores each view under a neutral
 * name and then assigns the same objects to descriptive aliases, several of which reach one view
 * by two or three names. The class has no bound variable or binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.databinding.ViewDataBinding;

public abstract class FormSpinnerBinding extends ViewDataBinding {
    public final EditText nameInput;
    public final EditText codeInput;
    public final EditText valueInput;
    /**
     * The one included child binding. The constructor also exposes it as physicalConditionComment,
     * reasonLayout and itemLayout.
     */
    public final CommentFieldBinding reasonSection;
    public final LinearLayout optionsLayout1;
    public final LinearLayout optionsLayout2;
    public final LinearLayout optionsLayout3;
    public final LinearLayout optionsLayout4;
    public final Spinner spinnerOne;
    public final Spinner spinnerTwo;
    public final Spinner spinnerThree;
    public final Spinner spinnerFour;

    // The same views under the names the boiler inspection screen and its listeners use.
    public final Spinner weldingJointsSpinner;
    /**
     * Alias pairs join a spinner with its input. weldingJoints uses spinnerFour and valueInput,
     * deflection uses spinnerOne and nameInput, and stayBracket uses spinnerThree and codeInput.
     */
    public final EditText weldingJointsInput;
    public final Spinner deflectionSpinner;
    public final EditText deflectionInput;
    public final Spinner physicalConditionSpinner;
    public final CommentFieldBinding physicalConditionComment;
    public final Spinner stayBracketSpinner;
    public final EditText stayBracketInput;
    public final LinearLayout contentLayout;
    public final CommentFieldBinding reasonLayout;
    public final LinearLayout rootLayout;
    public final Spinner spinner;
    public final LinearLayout extraLayout;
    public final Spinner spinnerAlt;
    public final LinearLayout selector;
    public final Spinner statusSpinner;
    public final CommentFieldBinding itemLayout;
    public final Spinner kindSpinner;
    public final LinearLayout detailLayout;

    public FormSpinnerBinding(Object bindingComponent, View view, EditText nameInput, EditText codeInput, EditText valueInput, CommentFieldBinding reasonSection, LinearLayout optionsLayout1, LinearLayout optionsLayout2, LinearLayout optionsLayout3, LinearLayout optionsLayout4, Spinner spinnerOne, Spinner spinnerTwo, Spinner spinnerThree, Spinner spinnerFour) {
        // Reserves one local field slot in ViewDataBinding, the same count as the one child
        // binding held here.
        super(bindingComponent, view, 1);
        this.nameInput = nameInput;
        this.codeInput = codeInput;
        this.valueInput = valueInput;
        this.reasonSection = reasonSection;
        this.optionsLayout1 = optionsLayout1;
        this.optionsLayout2 = optionsLayout2;
        this.optionsLayout3 = optionsLayout3;
        this.optionsLayout4 = optionsLayout4;
        this.spinnerOne = spinnerOne;
        this.spinnerTwo = spinnerTwo;
        this.spinnerThree = spinnerThree;
        this.spinnerFour = spinnerFour;
        // Every alias is a second reference to an argument above, never a new view. For example,
        // spinnerTwo is also physicalConditionSpinner and statusSpinner, and optionsLayout2 is
        // both contentLayout and rootLayout. Because all fields are final, moving an alias to
        // another view means editing it here.
        this.weldingJointsSpinner = spinnerFour;
        this.weldingJointsInput = valueInput;
        this.deflectionSpinner = spinnerOne;
        this.deflectionInput = nameInput;
        this.physicalConditionSpinner = spinnerTwo;
        this.physicalConditionComment = reasonSection;
        this.stayBracketSpinner = spinnerThree;
        this.stayBracketInput = codeInput;
        this.contentLayout = optionsLayout2;
        this.reasonLayout = reasonSection;
        this.rootLayout = optionsLayout2;
        this.spinner = spinnerFour;
        this.extraLayout = optionsLayout4;
        this.spinnerAlt = spinnerOne;
        this.selector = optionsLayout1;
        this.statusSpinner = spinnerTwo;
        this.itemLayout = reasonSection;
        this.kindSpinner = spinnerThree;
        this.detailLayout = optionsLayout3;
    }
}
