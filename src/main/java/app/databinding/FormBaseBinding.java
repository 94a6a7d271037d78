package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds a form's title, two photos, a submit button, five checkboxes, labels, values and two input
 * rows.
 */
public abstract class FormBaseBinding extends ViewDataBinding {
  /**
   * Assigned in a static block rather than in the declaration, so it is not a compile-time
   * constant. Other classes read the field at run time instead of inlining 0.
   */
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

public FormBaseBinding(Object _bindingComponent, View _root
     , android.widget.TextView titleText
     , android.widget.ImageView photoView1
     , android.widget.ImageView photoView2
     , android.widget.Button submitButton
     , android.widget.CheckBox checkBox1
     , android.widget.CheckBox checkBox2
     , android.widget.CheckBox checkBox3
     , android.widget.CheckBox checkBox4
     , android.widget.CheckBox checkBox5
     , android.widget.TextView labelOneText
     , android.widget.TextView labelTwoText
     , android.widget.TextView labelThreeText
     , android.widget.TextView labelFourText
     , android.widget.TextView valueOneText
     , android.widget.TextView valueTwoText
     , android.widget.EditText inputOne
     , android.widget.ImageView iconOne
     , androidx.constraintlayout.widget.ConstraintLayout layoutOne
     , android.widget.TextView textOne
     , android.widget.EditText inputTwo
     , android.widget.ImageView iconTwo
     , android.widget.TextView textTwo
     , android.widget.TextView textThree
   ) {
    // No observable fields are tracked, so rebinding happens only on request.
    super(_bindingComponent, _root, 0);

    // Parameter order alone decides which view lands in which field. Many parameters share a type,
    // so a swapped argument in a subclass still compiles.
    this.titleText = titleText;
    this.photoView1 = photoView1;
    this.photoView2 = photoView2;
    this.submitButton = submitButton;
    this.checkBox1 = checkBox1;
    this.checkBox2 = checkBox2;
    this.checkBox3 = checkBox3;
    this.checkBox4 = checkBox4;
    this.checkBox5 = checkBox5;
    this.labelOneText = labelOneText;
    this.labelTwoText = labelTwoText;
    this.labelThreeText = labelThreeText;
    this.labelFourText = labelFourText;
    this.valueOneText = valueOneText;
    this.valueTwoText = valueTwoText;
    this.inputOne = inputOne;
    this.iconOne = iconOne;
    this.layoutOne = layoutOne;
    this.textOne = textOne;
    this.inputTwo = inputTwo;
    this.iconTwo = iconTwo;
    this.textTwo = textTwo;
    this.textThree = textThree;
}
  public final android.widget.TextView titleText;
  public final android.widget.ImageView photoView1;
  public final android.widget.ImageView photoView2;
  public final android.widget.Button submitButton;
  public final android.widget.CheckBox checkBox1;
  public final android.widget.CheckBox checkBox2;
  public final android.widget.CheckBox checkBox3;
  public final android.widget.CheckBox checkBox4;
  public final android.widget.CheckBox checkBox5;
  public final android.widget.TextView labelOneText;
  public final android.widget.TextView labelTwoText;
  public final android.widget.TextView labelThreeText;
  public final android.widget.TextView labelFourText;
  public final android.widget.TextView valueOneText;
  public final android.widget.TextView valueTwoText;
  public final android.widget.EditText inputOne;
  public final android.widget.ImageView iconOne;
  public final androidx.constraintlayout.widget.ConstraintLayout layoutOne;
  public final android.widget.TextView textOne;
  public final android.widget.EditText inputTwo;
  public final android.widget.ImageView iconTwo;
  public final android.widget.TextView textTwo;
  public final android.widget.TextView textThree;
}
