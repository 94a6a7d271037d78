package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Single comment input, used as a nested section by larger form bindings.
 */
public abstract class CommentFieldBinding extends ViewDataBinding	{
	@NonNull
	public final EditText commentInput;

	// The same views under the names the boiler inspection screen and its listeners use.
	public final View container;

	public CommentFieldBinding( Object obj, View view, EditText commentInput	)
	{
		super(obj, view, 0);
		this.commentInput = commentInput;
		this.container = view;
	}
}
