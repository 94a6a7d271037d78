/*
 * Adds no fields or behaviour; the constructor forwards its three arguments to CommentFieldBinding
 * unchanged.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

/**
 * Binding of reason_tv_layout: the comment field whose root is the EditText itself.
 */
public abstract class ReasonTvLayoutBinding extends CommentFieldBinding {

    public ReasonTvLayoutBinding(Object bindingComponent, View root, EditText commentInput) {
        super(bindingComponent, root, commentInput);
    }
}
