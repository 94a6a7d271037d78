package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Groups six valve spinner sections and six comment sections, each an included child binding,
 * inside one container layout.
 */
public abstract class BoilerInspectionBinding4 extends ViewDataBinding {
    /**
     * The numbers in these names do not follow layout slot order. The pairing is fixed by the
     * casts in BoilerInspectionBindingImpl.
     */
    public final CommentFieldBinding reasonTvLayout1;
    public final CommentFieldBinding reasonTvLayout2;
    public final CommentFieldBinding reasonTvLayout3;
    public final CommentFieldBinding reasonTvLayout4;
    public final CommentFieldBinding reasonTvLayout5;
    public final CommentFieldBinding reasonTvLayout6;
    public final SpinnerBindingBase valvesLayout1;
    public final SpinnerBindingBase valvesLayout2;
    public final SpinnerBindingBase valvesLayout3;
    public final SpinnerBindingBase valvesLayout4;
    public final SpinnerBindingBase valvesLayout5;
    public final SpinnerBindingBase valvesLayout6;
    public final LinearLayout containerLayout;

    public BoilerInspectionBinding4(Object bindingComponent, View view, CommentFieldBinding reasonTvLayout1, CommentFieldBinding reasonTvLayout2, CommentFieldBinding reasonTvLayout3, CommentFieldBinding reasonTvLayout4, CommentFieldBinding reasonTvLayout5, CommentFieldBinding reasonTvLayout6, SpinnerBindingBase valvesLayout1, SpinnerBindingBase valvesLayout2, SpinnerBindingBase valvesLayout3, SpinnerBindingBase valvesLayout4, SpinnerBindingBase valvesLayout5, SpinnerBindingBase valvesLayout6, LinearLayout containerLayout) {
        // The 12 passed up equals the number of included child bindings held below.
        // FormSpinnerBinding passes 1 for its single child.
        super(12, view, bindingComponent);
        this.reasonTvLayout1 = reasonTvLayout1;
        this.reasonTvLayout2 = reasonTvLayout2;
        this.reasonTvLayout3 = reasonTvLayout3;
        this.reasonTvLayout4 = reasonTvLayout4;
        this.reasonTvLayout5 = reasonTvLayout5;
        this.reasonTvLayout6 = reasonTvLayout6;
        this.valvesLayout1 = valvesLayout1;
        this.valvesLayout2 = valvesLayout2;
        this.valvesLayout3 = valvesLayout3;
        this.valvesLayout4 = valvesLayout4;
        this.valvesLayout5 = valvesLayout5;
        this.valvesLayout6 = valvesLayout6;
        this.containerLayout = containerLayout;
    }
}
