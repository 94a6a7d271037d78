package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.databinding.ViewDataBinding;

/**
 * Form section with three text inputs, four spinners, four option layouts and one included
 * comment-field binding.
 */
public abstract class FormSpinnerBinding extends ViewDataBinding {
    public final EditText nameInput;
    public final EditText codeInput;
    public final EditText valueInput;
    public final CommentFieldBinding reasonSection;
    public final LinearLayout optionsLayout1;
    public final LinearLayout optionsLayout2;
    public final LinearLayout optionsLayout3;
    public final LinearLayout optionsLayout4;
    public final Spinner spinnerOne;
    public final Spinner spinnerTwo;
    public final Spinner spinnerThree;
    public final Spinner spinnerFour;

    public FormSpinnerBinding(Object bindingComponent, View view, EditText nameInput, EditText codeInput, EditText valueInput, CommentFieldBinding reasonSection, LinearLayout optionsLayout1, LinearLayout optionsLayout2, LinearLayout optionsLayout3, LinearLayout optionsLayout4, Spinner spinnerOne, Spinner spinnerTwo, Spinner spinnerThree, Spinner spinnerFour) {
        // The 1 passed up matches the single included child binding, reasonSection.
        super(1, view, bindingComponent);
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
    }
}
