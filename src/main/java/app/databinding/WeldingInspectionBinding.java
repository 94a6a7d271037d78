/*
 * Holds the views of a welding inspection section: three spinners, two description inputs with
 * their container layouts, and the binding of an included reason layout. Every view is also
 * exposed under a second name, and some under a third, so different callers can use their own
 * naming. Each name refers to the same object, so a change made through one name is seen through
 * all of them.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.databinding.ViewDataBinding;

public abstract class WeldingInspectionBinding extends ViewDataBinding {
    public final EditText edtStraightnessCurvatureDescription;

    public final EditText edtWeldingDescription;

    /**
     * Filled from the included reason layout. The implementation forwards invalidateAll and dirty checks to
     * it.
     */
    public final CommentFieldBinding layoutReason;

    public final LinearLayout llRoot;

    public final LinearLayout llStraightnessCurvatureDescription;

    public final LinearLayout llWeldingDescription;

    public final Spinner spinnerEndPlatesDishedendPhysicalConditions;

    public final Spinner spinnerStraightnessCurvature;

    public final Spinner spinnerWelding;

    // The same views under the names the boiler inspection screen and its listeners use.
    public final Spinner curvatureSpinner;
    public final EditText curvatureInput;
    public final Spinner weldingSpinner;
    public final EditText weldingInput;
    public final Spinner physicalConditionSpinner;
    public final CommentFieldBinding physicalConditionComment;
    public final LinearLayout contentLayout;
    public final Spinner primaryStatusSpinner;
    public final LinearLayout primaryRemarksView;
    public final Spinner secondaryStatusSpinner;
    public final LinearLayout secondaryRemarksView;
    public final Spinner tertiaryStatusSpinner;
    public final CommentFieldBinding tertiaryRemarksLayout;

    /**
     * The third argument, 1, sizes the base class's table of observed local fields to one entry.
     */
    public WeldingInspectionBinding(Object obj, View view, EditText editText, EditText editText2, CommentFieldBinding commentFieldBinding, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, Spinner spinner, Spinner spinner2, Spinner spinner3) {
        super(obj, view, 1);
        this.edtStraightnessCurvatureDescription = editText;
        this.edtWeldingDescription = editText2;
        this.layoutReason = commentFieldBinding;
        this.llRoot = linearLayout;
        this.llStraightnessCurvatureDescription = linearLayout2;
        this.llWeldingDescription = linearLayout3;
        this.spinnerEndPlatesDishedendPhysicalConditions = spinner;
        this.spinnerStraightnessCurvature = spinner2;
        this.spinnerWelding = spinner3;
        // These alias lines read fields set above, so they must stay after those assignments; Java
        // rejects reading a blank final field before it is definitely assigned.
        this.curvatureSpinner = spinnerStraightnessCurvature;
        this.curvatureInput = edtStraightnessCurvatureDescription;
        this.weldingSpinner = spinnerWelding;
        this.weldingInput = edtWeldingDescription;
        this.physicalConditionSpinner = spinnerEndPlatesDishedendPhysicalConditions;
        this.physicalConditionComment = layoutReason;
        this.contentLayout = llRoot;
        // The primary, secondary and tertiary names pair each status spinner with its remarks
        // view: straightness curvature first, then welding, then the end plates with the reason
        // binding.
        this.primaryStatusSpinner = spinnerStraightnessCurvature;
        this.primaryRemarksView = llStraightnessCurvatureDescription;
        this.secondaryStatusSpinner = spinnerWelding;
        this.secondaryRemarksView = llWeldingDescription;
        this.tertiaryStatusSpinner = spinnerEndPlatesDishedendPhysicalConditions;
        this.tertiaryRemarksLayout = layoutReason;
    }
}
