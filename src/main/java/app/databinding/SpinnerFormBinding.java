/*
 * Holds a comment EditText, two nested CommentFieldBinding sections, two LinearLayouts and three
 * Spinners, and stores each again under alias names. The aliases are plain reference assignments,
 * so spinner3, weldingJointsSpinner and choiceSpinner are one Spinner object.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SpinnerFormBinding extends ViewDataBinding	{
	@NonNull
	public final EditText commentInput;
	@NonNull
	public final CommentFieldBinding firstSection, secondSection;
	@NonNull
	public final LinearLayout layout1, layout2;
	@NonNull
	public final Spinner spinner1, spinner2, spinner3;

	// The same views under the names the boiler inspection screen and its listeners use.
	public final Spinner weldingJointsSpinner;
	public final EditText weldingJointsInput;
	public final Spinner circulatorySpinner;
	public final CommentFieldBinding circulatoryComment;
	public final Spinner physicalConditionSpinner;
	public final CommentFieldBinding physicalConditionComment;
	public final LinearLayout contentLayout;
	public final CommentFieldBinding first;
	public final CommentFieldBinding second;
	public final LinearLayout rootLayout;
	public final Spinner choiceSpinner;
	public final LinearLayout selector;
	public final Spinner applicableStatusSpinner;
	public final CommentFieldBinding applicableRemarksLayout;
	public final Spinner statusSpinner;
	public final CommentFieldBinding remarksLayout;

	public SpinnerFormBinding(Object obj, View view, EditText commentInput,
			CommentFieldBinding firstSection, CommentFieldBinding secondSection,
			LinearLayout layout1, LinearLayout layout2,
			Spinner spinner1, Spinner spinner2, Spinner spinner3	)
	{
		// Reserves two observed local field slots in the base ViewDataBinding.
		super(obj, view, 2);

		this.commentInput = commentInput;
		this.firstSection = firstSection;
		this.secondSection = secondSection;

		this.layout1 = layout1;
		this.layout2 = layout2;

		this.spinner1 = spinner1;
		this.spinner2 = spinner2;
		this.spinner3 = spinner3;
		// Each spinner gets two aliases, and layout1 gets two (contentLayout, rootLayout) while
		// layout2 gets only selector. Each CommentFieldBinding section gets three aliases, and
		// commentInput gets one.
		this.weldingJointsSpinner = spinner3;
		this.weldingJointsInput = commentInput;
		this.circulatorySpinner = spinner1;
		this.circulatoryComment = firstSection;
		this.physicalConditionSpinner = spinner2;
		this.physicalConditionComment = secondSection;
		this.contentLayout = layout1;
		this.first = firstSection;
		this.second = secondSection;
		this.rootLayout = layout1;
		this.choiceSpinner = spinner3;
		this.selector = layout2;
		this.applicableStatusSpinner = spinner1;
		this.applicableRemarksLayout = firstSection;
		this.statusSpinner = spinner2;
		this.remarksLayout = secondSection;
	}
}
