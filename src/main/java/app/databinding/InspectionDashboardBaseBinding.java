/*
 * Holds the views of an inspection dashboard layout, thirty-six in all, alongside the
 * InspectionDashboard value they present. A concrete subclass builds it from its mapped views and
 * must implement setInspectionDashboard. This class only stores references and never writes to a
 * view. The 0 given to ViewDataBinding registers no observable local fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.valletia.pricemagistrate.model.InspectionDashboard;

public abstract class InspectionDashboardBaseBinding extends ViewDataBinding{

    /**
     * Two ImageViews and two EditTexts open the constructor's parameter list.
     */
    public final android.widget.ImageView photoView1;
    public final android.widget.ImageView photoView2;
    public final android.widget.EditText commentEdit1;
    public final android.widget.EditText commentEdit2;
    /**
     * Typed as AppCompatImageView rather than plain ImageView, so the subclass must pass that type
     * or the call will not compile.
     */
    public final androidx.appcompat.widget.AppCompatImageView iconView;
    /**
     * Sixteen row containers, assigned in ascending order from the matching parameters.
     */
    public final android.widget.LinearLayout rowLayout1;
    public final android.widget.LinearLayout rowLayout2;
    public final android.widget.LinearLayout rowLayout3;
    public final android.widget.LinearLayout rowLayout4;
    public final android.widget.LinearLayout rowLayout5;
    public final android.widget.LinearLayout rowLayout6;
    public final android.widget.LinearLayout rowLayout7;
    public final android.widget.LinearLayout rowLayout8;
    public final android.widget.LinearLayout rowLayout9;
    public final android.widget.LinearLayout rowLayout10;
    public final android.widget.LinearLayout rowLayout11;
    public final android.widget.LinearLayout rowLayout12;
    public final android.widget.LinearLayout rowLayout13;
    public final android.widget.LinearLayout rowLayout14;
    public final android.widget.LinearLayout rowLayout15;
    public final android.widget.LinearLayout rowLayout16;
    /**
     * The single Spinner and the Switch sit between the rows and the labels in parameter order.
     */
    public final android.widget.Spinner statusSpinner;
    public final android.widget.Switch activeSwitch;
    /**
     * Twelve labels, numbered by parameter position like the rows.
     */
    public final android.widget.TextView labelView1;
    public final android.widget.TextView labelView2;
    public final android.widget.TextView labelView3;
    public final android.widget.TextView labelView4;
    public final android.widget.TextView labelView5;
    public final android.widget.TextView labelView6;
    public final android.widget.TextView labelView7;
    public final android.widget.TextView labelView8;
    public final android.widget.TextView labelView9;
    public final android.widget.TextView labelView10;
    public final android.widget.TextView labelView11;
    public final android.widget.TextView labelView12;

    /**
     * Public, non-final and null until assigned; nothing in this class reads it.
     */
    public InspectionDashboard inspectionDashboard;

    /**
     * Thirty-six arguments are stored one for one with no null checks. Runs of one type, sixteen
     * LinearLayouts and twelve TextViews, mean a shifted argument still compiles, so the subclass
     * must follow this exact order.
     */
    public InspectionDashboardBaseBinding(Object _bindingComponent, View _root, android.widget.ImageView photoView1, android.widget.ImageView photoView2, android.widget.EditText commentEdit1, android.widget.EditText commentEdit2, androidx.appcompat.widget.AppCompatImageView iconView, android.widget.LinearLayout rowLayout1, android.widget.LinearLayout rowLayout2, android.widget.LinearLayout rowLayout3, android.widget.LinearLayout rowLayout4, android.widget.LinearLayout rowLayout5, android.widget.LinearLayout rowLayout6, android.widget.LinearLayout rowLayout7, android.widget.LinearLayout rowLayout8, android.widget.LinearLayout rowLayout9, android.widget.LinearLayout rowLayout10, android.widget.LinearLayout rowLayout11, android.widget.LinearLayout rowLayout12, android.widget.LinearLayout rowLayout13, android.widget.LinearLayout rowLayout14, android.widget.LinearLayout rowLayout15, android.widget.LinearLayout rowLayout16, android.widget.Spinner statusSpinner, android.widget.Switch activeSwitch, android.widget.TextView labelView1, android.widget.TextView labelView2, android.widget.TextView labelView3, android.widget.TextView labelView4, android.widget.TextView labelView5, android.widget.TextView labelView6, android.widget.TextView labelView7, android.widget.TextView labelView8, android.widget.TextView labelView9, android.widget.TextView labelView10, android.widget.TextView labelView11, android.widget.TextView labelView12) {
        super(_bindingComponent, _root, 0);
        this.photoView1 = photoView1;
        this.photoView2 = photoView2;
        this.commentEdit1 = commentEdit1;
        this.commentEdit2 = commentEdit2;
        this.iconView = iconView;
        this.rowLayout1 = rowLayout1;
        this.rowLayout2 = rowLayout2;
        this.rowLayout3 = rowLayout3;
        this.rowLayout4 = rowLayout4;
        this.rowLayout5 = rowLayout5;
        this.rowLayout6 = rowLayout6;
        this.rowLayout7 = rowLayout7;
        this.rowLayout8 = rowLayout8;
        this.rowLayout9 = rowLayout9;
        this.rowLayout10 = rowLayout10;
        this.rowLayout11 = rowLayout11;
        this.rowLayout12 = rowLayout12;
        this.rowLayout13 = rowLayout13;
        this.rowLayout14 = rowLayout14;
        this.rowLayout15 = rowLayout15;
        this.rowLayout16 = rowLayout16;
        this.statusSpinner = statusSpinner;
        this.activeSwitch = activeSwitch;
        this.labelView1 = labelView1;
        this.labelView2 = labelView2;
        this.labelView3 = labelView3;
        this.labelView4 = labelView4;
        this.labelView5 = labelView5;
        this.labelView6 = labelView6;
        this.labelView7 = labelView7;
        this.labelView8 = labelView8;
        this.labelView9 = labelView9;
        this.labelView10 = labelView10;
        this.labelView11 = labelView11;
        this.labelView12 = labelView12;
    }
    /**
     * Left abstract, so the concrete binding decides how a new InspectionDashboard reaches the
     * views.
     */
    public abstract void setInspectionDashboard(InspectionDashboard inspectionDashboard);

}
