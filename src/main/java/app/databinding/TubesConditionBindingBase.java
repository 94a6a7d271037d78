/*
 * Holds the views of a tubes condition form as final fields: three EditTexts, the included
 * CommentFieldBinding, three LinearLayouts and three Spinners, each set once by the subclass
 * constructor. Thirteen more fields refer to those same objects under other names, so working
 * through either name affects the same view. The 1 passed to ViewDataBinding reserves one observed
 * local field slot.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.databinding.ViewDataBinding;

public abstract class TubesConditionBindingBase extends ViewDataBinding {

    public final EditText straightnessDescription;

    public final EditText tubeEndsDescription;

    public final EditText wearCorrosionDescription;

    /**
     * A binding for the included layout, not a view. The subclass forwards invalidation, pending
     * checks and binding passes to it.
     */
    public final CommentFieldBinding reasonLayout;

    public final LinearLayout rootLayout;

    public final LinearLayout straightnessDescriptionLayout;

    public final LinearLayout tubeEndsLayout;

    public final Spinner straightnessSpinner;

    public final Spinner tubeEndsSpinner;

    public final Spinner tubesConditionSpinner;

    // The same views under the names the boiler inspection screen and its listeners use.
    public final EditText straightnessInput;
    public final EditText notesInput;
    public final EditText tubeEndsInput;
    public final Spinner physicalConditionSpinner;
    public final CommentFieldBinding physicalConditionComment;
    public final LinearLayout contentLayout;
    public final Spinner primaryStatusSpinner;
    public final LinearLayout primaryRemarksView;
    public final Spinner secondaryStatusSpinner;
    public final LinearLayout secondaryRemarksView;
    public final Spinner tertiaryStatusSpinner;
    public final CommentFieldBinding tertiaryRemarksLayout;

    public TubesConditionBindingBase(Object component, View root,
        EditText straightnessDescription,
        EditText tubeEndsDescription,
        EditText wearCorrosionDescription,
    CommentFieldBinding reasonLayout,
        LinearLayout rootLayout,
        LinearLayout straightnessDescriptionLayout,
        LinearLayout tubeEndsLayout,
        Spinner straightnessSpinner,
        Spinner tubeEndsSpinner,
        Spinner tubesConditionSpinner
    ) {
        super(component, root, 1);
        this.straightnessDescription = straightnessDescription;
        this.tubeEndsDescription = tubeEndsDescription;
        this.wearCorrosionDescription = wearCorrosionDescription;
        this.reasonLayout = reasonLayout;
        this.rootLayout = rootLayout;
        this.straightnessDescriptionLayout = straightnessDescriptionLayout;
        this.tubeEndsLayout = tubeEndsLayout;
        this.straightnessSpinner = straightnessSpinner;
        this.tubeEndsSpinner = tubeEndsSpinner;
        this.tubesConditionSpinner = tubesConditionSpinner;
        // The second names are assigned from the constructor arguments, so each one and its
        // original always refer to the same object. For example, physicalConditionSpinner and
        // tertiaryStatusSpinner both refer to tubesConditionSpinner, and physicalConditionComment
        // and tertiaryRemarksLayout both refer to reasonLayout.
        this.straightnessInput = straightnessDescription;
        this.notesInput = wearCorrosionDescription;
        this.tubeEndsInput = tubeEndsDescription;
        this.physicalConditionSpinner = tubesConditionSpinner;
        this.physicalConditionComment = reasonLayout;
        this.contentLayout = rootLayout;
        this.primaryStatusSpinner = straightnessSpinner;
        this.primaryRemarksView = straightnessDescriptionLayout;
        this.secondaryStatusSpinner = tubeEndsSpinner;
        this.secondaryRemarksView = tubeEndsLayout;
        this.tertiaryStatusSpinner = tubesConditionSpinner;
        this.tertiaryRemarksLayout = reasonLayout;
    }
}
