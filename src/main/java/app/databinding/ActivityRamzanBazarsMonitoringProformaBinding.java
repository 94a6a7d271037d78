/*
 * Holds direct references to every view the proforma screen uses. The constructor fills them once
 * and they are never reassigned. The fields fall into four groups: the submit button; free-text
 * EditTexts for per-item comments and missing-rate notes; RadioButtons that each stand for the
 * positive answer to one question; and the bazar spinner with the district label. All fields are
 * public and final, so callers reach each view through the binding rather than looking it up by
 * id.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the Ramzan bazar monitoring proforma (activity_ramzan_bazars_monitoring_proforma).
 * Constructor arguments come in the order of the layout ids (alphabetical): the submit button, the
 * 28 comment and rate fields, the 23 Yes (or Good) buttons, the bazar spinner and the district
 * text. The comment after each field names its view id.
 */
public abstract class ActivityRamzanBazarsMonitoringProformaBinding extends ViewDataBinding {
    public final Button btnSubmit; // btnSubmit
    /**
     * From here to formFieldTwentyEight, most fields are numbered by position, not by content. The
     * trailing id comment is the only link to the item a field belongs to, so read it before using
     * one.
     */
    public final EditText formFieldOne; // edtAppleComment
    public final EditText formFieldTwo; // edtAppleRatesNotAvailable
    /**
     * attaComments, gheeComments and sugarComments interrupt the numbered run but keep their
     * alphabetical place by id, which is why formFieldSix comes straight after sugarComments.
     */
    public final EditText attaComments; // edtAttaAvailabilityOfQualityComment
    public final EditText gheeComments; // edtAvailabilityOilGheeComment
    public final EditText sugarComments; // edtAvailabilitySugaryComment
    public final EditText formFieldSix; // edtBananaComment
    public final EditText formFieldSeven; // edtBananaRatesNotAvailable
    /**
     * formFieldEight is the only rates field with no Comment field beside it; basin has no
     * edtBasinComment in this binding.
     */
    public final EditText formFieldEight; // edtBasinRatesNotAvailable
    public final EditText formFieldNine; // edtDatesComment
    public final EditText formFieldTen; // edtDatesRatesNotAvailable
    public final EditText formFieldEleven; // edtGarlicComment
    public final EditText formFieldTwelve; // edtGarlicRatesNotAvailable
    public final EditText formFieldThirteen; // edtGramPulseComment
    public final EditText formFieldFourteen; // edtGramPulseRatesNotAvailable
    public final EditText formFieldFifteen; // edtGuavaComment
    public final EditText formFieldSixteen; // edtGuavaRatesNotAvailable
    public final EditText formFieldSeventeen; // edtLadyFingerComment
    public final EditText formFieldEighteen; // edtLadyFingerRatesNotAvailable
    public final EditText formFieldNineteen; // edtLemonComment
    public final EditText formFieldTwenty; // edtLemonRatesNotAvailable
    public final EditText formFieldTwentyOne; // edtOnionComment
    public final EditText formFieldTwentyTwo; // edtOnionRatesNotAvailable
    public final EditText formFieldTwentyThree; // edtPotatoComment
    public final EditText formFieldTwentyFour; // edtPotatoRatesNotAvailable
    public final EditText formFieldTwentyFive; // edtSquashComment
    public final EditText formFieldTwentySix; // edtSquashRatesNotAvailable
    public final EditText formFieldTwentySeven; // edtTomatoComment
    public final EditText formFieldTwentyEight; // edtTomatoRatesNotAvailable
    /**
     * Only the Yes or Good button of each question is held. From these fields alone, an unchecked
     * state cannot tell a No answer from no answer at all.
     */
    public final RadioButton parking; // radioAdequateParkingSecurityYes
    public final RadioButton attaAvailable; // radioAttaAvailablityYes
    public final RadioButton fansAvailable; // radioAvailabilityOfFansFacilitationYes
    public final RadioButton dcItemsAvailable; // radioAvailabilityOfQualityItemsYes
    public final RadioButton availabilitySecurity; // radioAvailabilityOfSecurityYes
    public final RadioButton gheeAvailable; // radioAvailabilityOilGheeYes
    public final RadioButton sugarAvailable; // radioAvailabilitySugarYes
    public final RadioButton tollFreeNo; // radioBannerForLaunchingComplaintYes
    public final RadioButton visitDcRpos; // radioCommissionersVisitsYes
    public final RadioButton complaintRegister; // radioComplaintRegisterComplaintYes
    public final RadioButton districtCommittee; // radioDistrictCommitteeVisitsYes
    public final RadioButton firstAid; // radioFirstAidFacilitationYes
    public final RadioButton socialDistancing; // radioGuidanceTagsFacilitationYes
    public final RadioButton loudspeaker; // radioLoudspeakerFacilitationYes
    public final RadioButton visitMinisters; // radioMinitersVisitsYes
    public final RadioButton displayPricesAfps; // radioProperDisplayRateYes
    public final RadioButton tentsAvailable; // radioProperTentageFacilitationYes
    public final RadioButton seatingArrangements; // radioSeatingArrangementsFacilitationYes
    public final RadioButton securityCheckWomen; // radioSeparateArrangementsWomenSecurityYes
    public final RadioButton toiletsArrangements; // radioToiletsArrangementsFacilitationYes
    public final RadioButton traffic; // radioTrafficStaffSecurityYes
    /**
     * generalSecurity and walkThroughGate sort last because their ids continue in lower case after
     * "radio". Lower-case letters sort after upper-case ones, so "radioc..." and "radiom..."
     * follow "radioTraffic...".
     */
    public final RadioButton generalSecurity; // radioconditionOfSecurityGood
    public final RadioButton walkThroughGate; // radiometalDetectorsSecurityYes
    /**
     * The binding keeps no selected value, so the chosen bazar must be read from this Spinner
     * itself.
     */
    public final Spinner categorySpinner; // spinnerRamzanBazars
    public final TextView txtDistrictName; // textViewDistrict

    /**
     * Each argument is stored in the field of the same name. All 28 EditText parameters share one
     * type, so the compiler cannot catch arguments passed out of order: such a mistake would
     * silently bind, for example, a comment field to a rates view.
     */
    public ActivityRamzanBazarsMonitoringProformaBinding(Object bindingComponent, View view,
            Button btnSubmit,
            EditText formFieldOne,
            EditText formFieldTwo,
            EditText attaComments,
            EditText gheeComments,
            EditText sugarComments,
            EditText formFieldSix,
            EditText formFieldSeven,
            EditText formFieldEight,
            EditText formFieldNine,
            EditText formFieldTen,
            EditText formFieldEleven,
            EditText formFieldTwelve,
            EditText formFieldThirteen,
            EditText formFieldFourteen,
            EditText formFieldFifteen,
            EditText formFieldSixteen,
            EditText formFieldSeventeen,
            EditText formFieldEighteen,
            EditText formFieldNineteen,
            EditText formFieldTwenty,
            EditText formFieldTwentyOne,
            EditText formFieldTwentyTwo,
            EditText formFieldTwentyThree,
            EditText formFieldTwentyFour,
            EditText formFieldTwentyFive,
            EditText formFieldTwentySix,
            EditText formFieldTwentySeven,
            EditText formFieldTwentyEight,
            RadioButton parking,
            RadioButton attaAvailable,
            RadioButton fansAvailable,
            RadioButton dcItemsAvailable,
            RadioButton availabilitySecurity,
            RadioButton gheeAvailable,
            RadioButton sugarAvailable,
            RadioButton tollFreeNo,
            RadioButton visitDcRpos,
            RadioButton complaintRegister,
            RadioButton districtCommittee,
            RadioButton firstAid,
            RadioButton socialDistancing,
            RadioButton loudspeaker,
            RadioButton visitMinisters,
            RadioButton displayPricesAfps,
            RadioButton tentsAvailable,
            RadioButton seatingArrangements,
            RadioButton securityCheckWomen,
            RadioButton toiletsArrangements,
            RadioButton traffic,
            RadioButton generalSecurity,
            RadioButton walkThroughGate,
            Spinner categorySpinner,
            TextView txtDistrictName) {
        // The third argument is the number of observable local fields ViewDataBinding tracks. Zero
        // means this binding registers no change listeners of its own.
        super(bindingComponent, view, 0);
        // Java requires the super call to run before these assignments. Each one stores its
        // argument unchanged, including null if a caller passes null.
        this.btnSubmit = btnSubmit;
        this.formFieldOne = formFieldOne;
        this.formFieldTwo = formFieldTwo;
        this.attaComments = attaComments;
        this.gheeComments = gheeComments;
        this.sugarComments = sugarComments;
        this.formFieldSix = formFieldSix;
        this.formFieldSeven = formFieldSeven;
        this.formFieldEight = formFieldEight;
        this.formFieldNine = formFieldNine;
        this.formFieldTen = formFieldTen;
        this.formFieldEleven = formFieldEleven;
        this.formFieldTwelve = formFieldTwelve;
        this.formFieldThirteen = formFieldThirteen;
        this.formFieldFourteen = formFieldFourteen;
        this.formFieldFifteen = formFieldFifteen;
        this.formFieldSixteen = formFieldSixteen;
        this.formFieldSeventeen = formFieldSeventeen;
        this.formFieldEighteen = formFieldEighteen;
        this.formFieldNineteen = formFieldNineteen;
        this.formFieldTwenty = formFieldTwenty;
        this.formFieldTwentyOne = formFieldTwentyOne;
        this.formFieldTwentyTwo = formFieldTwentyTwo;
        this.formFieldTwentyThree = formFieldTwentyThree;
        this.formFieldTwentyFour = formFieldTwentyFour;
        this.formFieldTwentyFive = formFieldTwentyFive;
        this.formFieldTwentySix = formFieldTwentySix;
        this.formFieldTwentySeven = formFieldTwentySeven;
        this.formFieldTwentyEight = formFieldTwentyEight;
        this.parking = parking;
        this.attaAvailable = attaAvailable;
        this.fansAvailable = fansAvailable;
        this.dcItemsAvailable = dcItemsAvailable;
        this.availabilitySecurity = availabilitySecurity;
        this.gheeAvailable = gheeAvailable;
        this.sugarAvailable = sugarAvailable;
        this.tollFreeNo = tollFreeNo;
        this.visitDcRpos = visitDcRpos;
        this.complaintRegister = complaintRegister;
        this.districtCommittee = districtCommittee;
        this.firstAid = firstAid;
        this.socialDistancing = socialDistancing;
        this.loudspeaker = loudspeaker;
        this.visitMinisters = visitMinisters;
        this.displayPricesAfps = displayPricesAfps;
        this.tentsAvailable = tentsAvailable;
        this.seatingArrangements = seatingArrangements;
        this.securityCheckWomen = securityCheckWomen;
        this.toiletsArrangements = toiletsArrangements;
        this.traffic = traffic;
        this.generalSecurity = generalSecurity;
        this.walkThroughGate = walkThroughGate;
        this.categorySpinner = categorySpinner;
        this.txtDistrictName = txtDistrictName;
    }
}
