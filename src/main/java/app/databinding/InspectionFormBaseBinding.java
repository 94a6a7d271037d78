/*
 * Holds two spinners, a description input and two layouts, each also reachable under other names.
 * The constructor stores the five arguments and then points seven alias fields at the same
 * objects. So spinner1, superHeaterSpinner and resultSpinner are one Spinner, and a change made
 * through one name is seen through the others.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class InspectionFormBaseBinding extends ViewDataBinding {
  // The same views under the names the boiler inspection screen and its listeners use.
  public final android.widget.Spinner superHeaterSpinner;
  public final android.widget.EditText superHeaterInput;
  public final android.widget.Spinner installationSpinner;
  public final android.widget.LinearLayout contentLayout;
  public final android.widget.Spinner resultSpinner;
  public final android.widget.LinearLayout detailsView;
  public final android.widget.Spinner installedSpinner;

public InspectionFormBaseBinding(Object _bindingComponent, View _root
     , android.widget.EditText descriptionEdit
     , android.widget.LinearLayout descriptionLayout
     , android.widget.LinearLayout spinnerLayout
     , android.widget.Spinner spinner1
     , android.widget.Spinner spinner2
   ) {
    super(_bindingComponent, _root, 0);

    this.descriptionEdit = descriptionEdit;
    this.descriptionLayout = descriptionLayout;
    this.spinnerLayout = spinnerLayout;
    this.spinner1 = spinner1;
    this.spinner2 = spinner2;
    // Each Spinner gets two aliases: spinner2 backs both installationSpinner and installedSpinner,
    // while descriptionLayout backs contentLayout and spinnerLayout backs detailsView.
    this.superHeaterSpinner = spinner1;
    this.superHeaterInput = descriptionEdit;
    this.installationSpinner = spinner2;
    this.contentLayout = descriptionLayout;
    this.resultSpinner = spinner1;
    this.detailsView = spinnerLayout;
    this.installedSpinner = spinner2;
}
  public final android.widget.EditText descriptionEdit;
  public final android.widget.LinearLayout descriptionLayout;
  public final android.widget.LinearLayout spinnerLayout;
  public final android.widget.Spinner spinner1;
  public final android.widget.Spinner spinner2;
}
