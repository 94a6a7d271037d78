package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Form with one comment input, two nested comment sections, two row layouts and three spinners.
 */
public abstract class SpinnerFormBinding extends ViewDataBinding	{
	@NonNull
	public final EditText commentInput;
	@NonNull
	public final CommentFieldBinding firstSection, secondSection;
	@NonNull
	public final LinearLayout layout1, layout2;
	@NonNull
	public final Spinner spinner1, spinner2, spinner3;

	public SpinnerFormBinding(Object obj, View view, EditText commentInput,
			CommentFieldBinding firstSection, CommentFieldBinding secondSection,
			LinearLayout layout1, LinearLayout layout2,
			Spinner spinner1, Spinner spinner2, Spinner spinner3	)
	{
		// The count passed up is 2, the same as the number of nested CommentFieldBinding sections
		// held below.
		super(2, view, obj);

		this.commentInput = commentInput;
		this.firstSection = firstSection;
		this.secondSection = secondSection;

		this.layout1 = layout1;
		this.layout2 = layout2;

		this.spinner1 = spinner1;
		this.spinner2 = spinner2;
		this.spinner3 = spinner3;
	}
}
