/*
 * Declares the binding shape for a layout of three rows and six labels. The constructor stores the
 * rows and labels it is given, and subclasses supply setEndPlatesDishedEndInfo for the nullable
 * EndPlatesDishedEndInfo model held in the public field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valletia.pricemagistrate.model.boiler.EndPlatesDishedEndInfo;

public abstract class EndPlatesBinding extends ViewDataBinding {

	public final LinearLayout firstRow,
			secondRow, thirdRow;
	public final TextView firstLabel, secondLabel, thirdLabel,
			fourthLabel, fifthLabel, sixthLabel;
	@Nullable
	public EndPlatesDishedEndInfo endPlatesDishedEndInfo;

	public EndPlatesBinding(Object obj, View view,
				LinearLayout firstRow, LinearLayout secondRow, LinearLayout thirdRow,
				TextView firstLabel, TextView secondLabel, TextView thirdLabel,
				TextView fourthLabel, TextView fifthLabel, TextView sixthLabel)
	{
		// Zero here reserves no slots for observed local fields in the base ViewDataBinding.
		super(obj, view, 0);
		this.firstRow = firstRow;
		this.secondRow = secondRow;
		this.thirdRow = thirdRow;
		this.firstLabel = firstLabel;
		this.secondLabel = secondLabel;
		this.thirdLabel = thirdLabel;
		this.fourthLabel = fourthLabel;
		this.fifthLabel = fifthLabel;
		this.sixthLabel = sixthLabel;
	}

	public abstract void setEndPlatesDishedEndInfo(@Nullable EndPlatesDishedEndInfo endPlatesDishedEndInfo);
}
