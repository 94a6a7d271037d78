/*
 * Holds the views and data slot of a boiler shell-drum section: five layouts and eight text views
 * set once by the constructor. It also has an mShellDrumInfo field and an abstract setter through
 * which a subclass receives the ShellDrumInfo to show.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MountingFittingBaseBinding extends ViewDataBinding {
public MountingFittingBaseBinding(Object _bindingComponent, View _root
     , android.widget.LinearLayout fieldLayout1
     , android.widget.LinearLayout fieldLayout2
     , android.widget.LinearLayout fieldLayout3
     , android.widget.LinearLayout fieldLayout4
     , android.widget.LinearLayout fieldLayout5
     , android.widget.TextView fieldText1
     , android.widget.TextView fieldText2
     , android.widget.TextView fieldText3
     , android.widget.TextView fieldText4
     , android.widget.TextView fieldText5
     , android.widget.TextView fieldText6
     , android.widget.TextView fieldText7
     , android.widget.TextView fieldText8
   ) {
    // With 0 observed local fields the base tracks no observable data itself, so any change
    // tracking is left to the setter a subclass implements.
    super(_bindingComponent, _root, 0);

    // Fields keep argument order one to one, so a subclass must pass layouts 1 to 5 and texts 1 to
    // 8 in matching positions.
    this.fieldLayout1 = fieldLayout1;
    this.fieldLayout2 = fieldLayout2;
    this.fieldLayout3 = fieldLayout3;
    this.fieldLayout4 = fieldLayout4;
    this.fieldLayout5 = fieldLayout5;
    this.fieldText1 = fieldText1;
    this.fieldText2 = fieldText2;
    this.fieldText3 = fieldText3;
    this.fieldText4 = fieldText4;
    this.fieldText5 = fieldText5;
    this.fieldText6 = fieldText6;
    this.fieldText7 = fieldText7;
    this.fieldText8 = fieldText8;
}
  public final android.widget.LinearLayout fieldLayout1;
  public final android.widget.LinearLayout fieldLayout2;
  public final android.widget.LinearLayout fieldLayout3;
  public final android.widget.LinearLayout fieldLayout4;
  public final android.widget.LinearLayout fieldLayout5;
  public final android.widget.TextView fieldText1;
  public final android.widget.TextView fieldText2;
  public final android.widget.TextView fieldText3;
  public final android.widget.TextView fieldText4;
  public final android.widget.TextView fieldText5;
  public final android.widget.TextView fieldText6;
  public final android.widget.TextView fieldText7;
  public final android.widget.TextView fieldText8;
  /**
   * Starts as null, and this class never assigns it.
   */
  public com.valletia.pricemagistrate.model.boiler.ShellDrumInfo mShellDrumInfo;
  public abstract void setShellDrumInfo(com.valletia.pricemagistrate.model.boiler.ShellDrumInfo ShellDrumInfo);
}
