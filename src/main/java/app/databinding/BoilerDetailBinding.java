/*
 * Holds nineteen view references for a detail screen on top of ViewDataBinding: one button,
 * thirteen text views, one image view and two linear layouts. It declares no bound variable and no
 * binding logic. A concrete subclass finds the views and hands them to the constructor, and screen
 * code then reads the public final fields directly.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract, so instances come only from a subclass that supplies the views. Because the fields are
 * final, using a different set of views needs a new binding instance.
 */
public abstract class BoilerDetailBinding extends ViewDataBinding {
    public final Button submitButton;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView dateText;
    public final TextView amountText;
    public final TextView balanceText;
    public final TextView remarksText;
    public final TextView ownerText;
    public final TextView addressText;
    public final TextView phoneText;
    public final TextView licenseText;
    public final ImageView logoImage;
    public final LinearLayout detailsLayout;
    public final LinearLayout headerLayout;
    public final TextView fieldOneText;
    public final TextView fieldTwoText;
    public final TextView fieldThreeText;
    public final TextView fieldFourText;
    public final TextView fieldFiveText;

    /**
     * Stores each argument in the field of the same name without checks, so a null argument leaves
     * that field null for every reader.
     */
    public BoilerDetailBinding(Object bindingComponent, View view, Button submitButton, TextView titleText, TextView subtitleText, TextView dateText, TextView amountText, TextView balanceText, TextView remarksText, TextView ownerText, TextView addressText, TextView phoneText, TextView licenseText, ImageView logoImage, LinearLayout detailsLayout, LinearLayout headerLayout, TextView fieldOneText, TextView fieldTwoText, TextView fieldThreeText, TextView fieldFourText, TextView fieldFiveText) {
        // The zero tells ViewDataBinding to reserve no observed local fields, because this base
        // binds no data.
        super(bindingComponent, view, 0);
        this.submitButton = submitButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.amountText = amountText;
        this.balanceText = balanceText;
        this.remarksText = remarksText;
        this.ownerText = ownerText;
        this.addressText = addressText;
        this.phoneText = phoneText;
        this.licenseText = licenseText;
        this.logoImage = logoImage;
        this.detailsLayout = detailsLayout;
        this.headerLayout = headerLayout;
        this.fieldOneText = fieldOneText;
        this.fieldTwoText = fieldTwoText;
        this.fieldThreeText = fieldThreeText;
        this.fieldFourText = fieldFourText;
        this.fieldFiveText = fieldFiveText;
    }
}
