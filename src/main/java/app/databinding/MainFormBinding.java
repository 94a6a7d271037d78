/*
 * Holds the main form's twelve ImageView status buttons, a submit Button and twelve section
 * sub-bindings, each section of a different binding type. The constructor stores each view and
 * section under its primary field. Each of them except submitButton is then stored again under one
 * to three alias fields. Every alias is a plain reference to the same object, so a listener
 * attached through shellDrum acts on the very binding also held as vegetableSection.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MainFormBinding extends ViewDataBinding	{
	@NonNull
	public final ImageView btnSchCritical;
	@NonNull
	public final ImageView btnSchNone;
	@NonNull
	public final ImageView btnSchNotVerified;
	@NonNull
	public final ImageView btnSchVerified;
	@NonNull
	public final ImageView btnSchWarning;
	@NonNull
	public final ImageView btnSumRecheckPointsCritical;
	@NonNull
	public final ImageView btnSumRecheckPointsNone;
	@NonNull
	public final ImageView btnSumRecheckPointsNotVerified;
	@NonNull
	public final ImageView btnSumRecheckPointsVerified;
	@NonNull
	public final ImageView btnSumRecheckPointsWarning;
	@NonNull
	public final ImageView btnSumRecheckPointsNotCritical;
	@NonNull
	public final ImageView btnSumRecheckPointsNotNone;
	@NonNull
	public final TubesConditionBindingBase commentSection;
	@NonNull
	public final BoilerFormBaseBinding priceSection;
	@NonNull
	public final SpinnerLayoutBase reportSection;
	@NonNull
	public final InspectionFormBaseBinding grainSection;
	@NonNull
	public final BoilerInspectionBinding4 fruitSection;
	@NonNull
	public final FormSpinnerBinding vegetableSection;
	@NonNull
	public final HouseKeepingSpinnerBase complaintSection;
	@NonNull
	public final Button submitButton;
	@NonNull
	public final SpinnerFormBaseBinding facilitySection;
	@NonNull
	public final WeldingInspectionBinding visitSection;
	@NonNull
	public final SpinnerFormBinding spinnerFormSection;
	@NonNull
	public final SpinnerFieldsBaseBinding tableSection;
	@NonNull
	public final EconomizerFormBindingBase securitySection;

	// The same sections under the names the concrete binding uses for them.
	public final BoilerFormBaseBinding boilerData;
	/**
	 * Each alias is final and assigned once from a constructor parameter, so it can never point at
	 * a different section than its primary field.
	 */
	public final FormSpinnerBinding shellDrum;
	public final SpinnerFormBinding weldedJoints;
	public final SpinnerFieldsBaseBinding combustionChamber;
	public final TubesConditionBindingBase tubesCondition;
	public final WeldingInspectionBinding weldingAreas;
	public final SpinnerLayoutBase fuleFirebox;
	public final InspectionFormBaseBinding endPlatesDishedEnd;
	public final EconomizerFormBindingBase economizer;
	public final BoilerInspectionBinding4 mountingFitting;
	public final HouseKeepingSpinnerBase tubes;
	public final SpinnerFormBaseBinding boilerDataSection;

	// The same views under the names the boiler inspection screen and its listeners use.
	public final ImageView imageView1;
	public final ImageView imageView2;
	public final ImageView imageView3;
	public final ImageView imageView4;
	public final ImageView imageView5;
	public final ImageView imageView6;
	public final ImageView imageView7;
	public final ImageView imageView8;
	public final ImageView imageView9;
	public final ImageView imageView10;
	public final ImageView imageView11;
	public final ImageView imageView12;
	/**
	 * notConducted and datesSection both alias priceSection, so together with boilerData one
	 * BoilerFormBaseBinding is reachable under four names.
	 */
	public final BoilerFormBaseBinding notConducted;
	public final BoilerFormBaseBinding datesSection;
	public final FormSpinnerBinding secondary;
	public final SpinnerFormBinding supplementary;
	public final SpinnerFormBinding doubleCheckSection;
	public final SpinnerFieldsBaseBinding applicable;
	public final SpinnerFieldsBaseBinding applicableCheckSection;
	public final TubesConditionBindingBase mixedCheckSection;
	public final WeldingInspectionBinding tripleCheckSection;
	public final SpinnerLayoutBase applicabilitySection;
	public final InspectionFormBaseBinding secondInstallationSection;
	public final EconomizerFormBindingBase firstInstallationSection;
	public final BoilerInspectionBinding4 minorObservations;
	public final HouseKeepingSpinnerBase singleCheckSection;
	public final SpinnerFormBaseBinding emission;

	/**
	 * Parameter order differs from field order: submitButton comes right after view, and the
	 * sections run priceSection, tableSection, facilitySection and onward. The twelve ImageView
	 * parameters share one type, so passing two of them in swapped positions compiles and silently
	 * binds the wrong buttons.
	 */
	public MainFormBinding(
			Object obj, 	View view,

			Button submitButton,

			ImageView btnSchCritical, ImageView btnSchNone, ImageView btnSchNotVerified, ImageView btnSchVerified,
			ImageView btnSchWarning, ImageView btnSumRecheckPointsCritical,
			ImageView btnSumRecheckPointsNone, ImageView btnSumRecheckPointsNotVerified, ImageView btnSumRecheckPointsVerified,
			ImageView btnSumRecheckPointsWarning, ImageView btnSumRecheckPointsNotCritical, ImageView btnSumRecheckPointsNotNone,

			BoilerFormBaseBinding priceSection,
			SpinnerFieldsBaseBinding tableSection,
			SpinnerFormBaseBinding facilitySection,
			EconomizerFormBindingBase securitySection,
			WeldingInspectionBinding visitSection,
			SpinnerFormBinding spinnerFormSection,
			SpinnerLayoutBase reportSection,
			HouseKeepingSpinnerBase complaintSection,
			BoilerInspectionBinding4 fruitSection,
			FormSpinnerBinding vegetableSection,
			InspectionFormBaseBinding grainSection,
			TubesConditionBindingBase commentSection )
	{
		// Reserves 12 slots for observed local fields in the base ViewDataBinding.
		super(obj, view, 12);

		this.btnSchCritical = btnSchCritical;
		this.btnSchNone = btnSchNone;
		this.btnSchNotVerified = btnSchNotVerified;
		this.btnSchVerified = btnSchVerified;
		this.btnSchWarning = btnSchWarning;
		this.btnSumRecheckPointsCritical = btnSumRecheckPointsCritical;

		this.btnSumRecheckPointsNone = btnSumRecheckPointsNone;
		this.btnSumRecheckPointsNotVerified = btnSumRecheckPointsNotVerified;
		this.btnSumRecheckPointsVerified = btnSumRecheckPointsVerified;
		this.btnSumRecheckPointsWarning = btnSumRecheckPointsWarning;
		this.btnSumRecheckPointsNotCritical = btnSumRecheckPointsNotCritical;

		this.btnSumRecheckPointsNotNone = btnSumRecheckPointsNotNone;
		// A null section argument leaves both its primary field and all of its aliases null,
		// despite the @NonNull annotation.
		this.priceSection = priceSection;
		this.tableSection = tableSection;
		this.facilitySection = facilitySection;
		this.securitySection = securitySection;
		this.visitSection = visitSection;
		this.spinnerFormSection = spinnerFormSection;
		this.reportSection = reportSection;
		this.complaintSection = complaintSection;
		this.fruitSection = fruitSection;
		this.vegetableSection = vegetableSection;
		this.grainSection = grainSection;
		this.commentSection = commentSection;
		this.submitButton = submitButton;
		// Alias assignments read constructor parameters, not fields, so their order relative to
		// the primary assignments does not matter.
		this.boilerData = priceSection;
		this.shellDrum = vegetableSection;
		this.weldedJoints = spinnerFormSection;
		this.combustionChamber = tableSection;
		this.tubesCondition = commentSection;
		this.weldingAreas = visitSection;
		this.fuleFirebox = reportSection;
		this.endPlatesDishedEnd = grainSection;
		this.economizer = securitySection;
		this.mountingFitting = fruitSection;
		this.tubes = complaintSection;
		this.boilerDataSection = facilitySection;
		this.imageView1 = btnSchCritical;
		this.imageView2 = btnSchNone;
		this.imageView3 = btnSchNotVerified;
		this.imageView4 = btnSchVerified;
		// The numbering does not follow field order: imageView5 is btnSumRecheckPointsNotNone and
		// imageView12 is btnSchWarning. imageView6 to imageView11 follow
		// btnSumRecheckPointsCritical through btnSumRecheckPointsNotCritical.
		this.imageView5 = btnSumRecheckPointsNotNone;
		this.imageView6 = btnSumRecheckPointsCritical;
		this.imageView7 = btnSumRecheckPointsNone;
		this.imageView8 = btnSumRecheckPointsNotVerified;
		this.imageView9 = btnSumRecheckPointsVerified;
		this.imageView10 = btnSumRecheckPointsWarning;
		this.imageView11 = btnSumRecheckPointsNotCritical;
		this.imageView12 = btnSchWarning;
		this.notConducted = priceSection;
		this.datesSection = priceSection;
		this.secondary = vegetableSection;
		this.supplementary = spinnerFormSection;
		this.doubleCheckSection = spinnerFormSection;
		this.applicable = tableSection;
		this.applicableCheckSection = tableSection;
		this.mixedCheckSection = commentSection;
		this.tripleCheckSection = visitSection;
		this.applicabilitySection = reportSection;
		this.secondInstallationSection = grainSection;
		this.firstInstallationSection = securitySection;
		this.minorObservations = fruitSection;
		this.singleCheckSection = complaintSection;
		// facilitySection ends up reachable as boilerDataSection and emission as well.
		this.emission = facilitySection;
	}
}
