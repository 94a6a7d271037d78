/*
 * Holds the views of a complaint-handling form as final fields, assigned once in the constructor.
 * A concrete subclass finds the views and must pass them in the parameter order shown. Parameter
 * names do not match field names, so the pairing is by position only. For example, the fifth
 * checkbox argument becomes cbAction1 and the second photo argument becomes btnUploadImage.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FormBaseBinding extends ViewDataBinding {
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
    // The 0 passed as the local field count means this binding observes no data objects of its
    // own.
    super(_bindingComponent, _root, 0);

    // Each assignment copies one argument into the field at the same position. Swapping two
    // arguments of the same type still compiles but binds the wrong view; for example, titleText
    // is what lands in tvAddress.
    this.tvAddress = titleText;
    this.ivBack = photoView1;
    this.btnUploadImage = photoView2;
    this.btnSubmit = submitButton;
    // The five checkboxes are stored against their numbered names: checkBox1 to cbAction3,
    // checkBox2 to cbAction4, checkBox3 to cbActionOther, checkBox4 to cbAction2, and checkBox5 to
    // cbAction1.
    this.cbAction3 = checkBox1;
    this.cbAction4 = checkBox2;
    this.cbActionOther = checkBox3;
    this.cbAction2 = checkBox4;
    this.cbAction1 = checkBox5;
    this.tvComplaintCode = labelOneText;
    this.tvDate = labelTwoText;
    this.tvComplaintDetails = labelThreeText;
    this.tvStatus = labelFourText;
    this.tvComplaintType = valueOneText;
    this.tvDistrict = valueTwoText;
    this.etOtherAction = inputOne;
    this.ivComplaintImage = iconOne;
    // layoutUploadImage is the only ConstraintLayout. btnLocation is typed as a TextView, not a
    // Button, so only TextView members are reachable through it.
    this.layoutUploadImage = layoutOne;
    this.btnLocation = textOne;
    this.etRemarks = inputTwo;
    this.ivResolveImage = iconTwo;
    this.tvTehsil = textTwo;
    this.tvAddressLabel = textThree;
}
  public final android.widget.TextView tvAddress;
  public final android.widget.ImageView ivBack;
  public final android.widget.ImageView btnUploadImage;
  public final android.widget.Button btnSubmit;
  public final android.widget.CheckBox cbAction3;
  public final android.widget.CheckBox cbAction4;
  public final android.widget.CheckBox cbActionOther;
  public final android.widget.CheckBox cbAction2;
  public final android.widget.CheckBox cbAction1;
  public final android.widget.TextView tvComplaintCode;
  public final android.widget.TextView tvDate;
  public final android.widget.TextView tvComplaintDetails;
  public final android.widget.TextView tvStatus;
  public final android.widget.TextView tvComplaintType;
  public final android.widget.TextView tvDistrict;
  public final android.widget.EditText etOtherAction;
  public final android.widget.ImageView ivComplaintImage;
  public final androidx.constraintlayout.widget.ConstraintLayout layoutUploadImage;
  public final android.widget.TextView btnLocation;
  public final android.widget.EditText etRemarks;
  public final android.widget.ImageView ivResolveImage;
  public final android.widget.TextView tvTehsil;
  public final android.widget.TextView tvAddressLabel;
}
