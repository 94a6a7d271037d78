package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Views for one spinner row with an optional description, passed in by subclasses.
 */
public abstract class InspectionFormBaseBinding extends ViewDataBinding {
public InspectionFormBaseBinding(Object _bindingComponent, View _root
     , android.widget.EditText descriptionEdit
     , android.widget.LinearLayout descriptionLayout
     , android.widget.LinearLayout spinnerLayout
     , android.widget.Spinner spinner1
     , android.widget.Spinner spinner2
   ) {
    // No observable fields are tracked, so rebinding happens only on request.
    super(_bindingComponent, _root, 0);

    this.descriptionEdit = descriptionEdit;
    this.descriptionLayout = descriptionLayout;
    this.spinnerLayout = spinnerLayout;
    this.spinner1 = spinner1;
    this.spinner2 = spinner2;
}
  public final android.widget.EditText descriptionEdit;
  public final android.widget.LinearLayout descriptionLayout;
  public final android.widget.LinearLayout spinnerLayout;
  public final android.widget.Spinner spinner1;
  public final android.widget.Spinner spinner2;
}
