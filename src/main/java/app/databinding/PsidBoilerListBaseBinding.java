/*
 * Holds the views of a PSID boiler list screen: an image view and layout for the PSID, a recycler
 * view for the list, and text views for two dates, a fee, the PSID and a title. All are set once
 * by the constructor in parameter order.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PsidBoilerListBaseBinding extends ViewDataBinding {
public PsidBoilerListBaseBinding(Object _bindingComponent, View _root
     , android.widget.ImageView copyPsidButton
     , android.widget.LinearLayout psidLayout
     , androidx.recyclerview.widget.RecyclerView recyclerView
     , android.widget.TextView date1Text
     , android.widget.TextView date2Text
     , android.widget.TextView feeText
     , android.widget.TextView psidText
     , android.widget.TextView titleText
   ) {
    // The 0 local field count means this binding tracks no observable data.
    super(_bindingComponent, _root, 0);

    this.copyPsidButton = copyPsidButton;
    this.psidLayout = psidLayout;
    this.recyclerView = recyclerView;
    this.date1Text = date1Text;
    this.date2Text = date2Text;
    this.feeText = feeText;
    this.psidText = psidText;
    this.titleText = titleText;
}
  public final android.widget.ImageView copyPsidButton;
  public final android.widget.LinearLayout psidLayout;
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  public final android.widget.TextView date1Text;
  public final android.widget.TextView date2Text;
  public final android.widget.TextView feeText;
  public final android.widget.TextView psidText;
  public final android.widget.TextView titleText;
}
