/*
 * Holds the boiler registration screen's views as public finals, each set once from a constructor
 * argument and never reassigned. The subclass passes views it has already cast from the mapped
 * array. This class does no lookup or checking, so whatever view, or null, arrives is stored as
 * given.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

public abstract class BoilerRegistrationBindingBase extends ViewDataBinding {

	/**
	 * Field order matches the constructor parameter order, and the subclass follows it when
	 * casting slots 13, 17, 18, 14 and so on. Moving a parameter means moving the matching cast
	 * there.
	 */
	public final Button addToListButton;
	public final Button generatePsidButton;
	public final Button manualPaymentButton;
	public final LinearLayout headerLayout;
	public final RecyclerView boilerItemsList;
	/**
	 * This is the only SearchableSpinner. The district and registration fee selectors are plain
	 * Spinner widgets.
	 */
	public final SearchableSpinner boilerNoSpinner;
	public final Spinner registrationFeeSpinner;
	public final Spinner districtSpinner;
	public final TextView dateText;
	public final TextView factoryText;
	public final TextView heatingSurfaceText;
	public final TextView lastValidityText;
	public final TextView workingPressureText;
	public final TextView feeText;


	public BoilerRegistrationBindingBase(Object bindingComponent,
									 View root_, Button addToListButton,
									 Button generatePsidButton, Button manualPaymentButton,
									 LinearLayout headerLayout, RecyclerView boilerItemsList,
									 SearchableSpinner boilerNoSpinner, Spinner registrationFeeSpinner,
									 Spinner districtSpinner, TextView dateText, TextView factoryText,
									 TextView heatingSurfaceText, TextView lastValidityText,
									 TextView workingPressureText, TextView feeText) {
		// The third argument is the number of observed local fields. It is zero because this
		// layout binds no observable variables.
		super(bindingComponent, root_, 0);

		this.addToListButton = addToListButton;
		this.generatePsidButton = generatePsidButton;
		this.manualPaymentButton = manualPaymentButton;
		this.headerLayout = headerLayout;
		this.boilerItemsList = boilerItemsList;
		this.boilerNoSpinner = boilerNoSpinner;
		this.registrationFeeSpinner = registrationFeeSpinner;
		this.districtSpinner = districtSpinner;
		this.dateText = dateText;
		this.factoryText = factoryText;
		this.heatingSurfaceText = heatingSurfaceText;
		this.lastValidityText = lastValidityText;
		this.workingPressureText = workingPressureText;
		this.feeText = feeText;

	}
	
}
