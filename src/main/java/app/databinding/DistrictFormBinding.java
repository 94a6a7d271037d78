/*
 * Binds the district inspection form layout to its parent binding class. A static table gives each
 * layout id a slot, and ViewDataBinding.mapBindings fills a 116-slot array from the view tree. The
 * private constructor then casts chosen slots and hands them to the parent constructor. The
 * constructor clears the tag on slot 0, tags the view with this binding, and then calls
 * invalidateAll. dirtyFlags is read and written under the instance lock and tracks pending work:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletia.pricemagistrate.R;

import app.resources.ids.Ids;

/**
 * Concrete binding for the district inspection form. It maps its views by id and hands a chosen
 * subset up to ActivityRamzanBazarsMonitoringProformaBinding.
 */
public final class DistrictFormBinding extends ActivityRamzanBazarsMonitoringProformaBinding
{
	// Layout view ids mapped to their index in the bound views array
	public static final SparseIntArray viewIndexMap = new SparseIntArray();
	/**
	 * Starts as -1L, with every bit set, so hasPendingBindings reports true from field
	 * initialisation on; the constructor's invalidateAll then narrows it to 0x2L until
	 * executeBindings runs.
	 */
	public long dirtyFlags = -1L;
	static {
		// No id here takes slot 0, which the constructor reads as a ScrollView; every slot number
		// must be unique and stay below the 116 array size passed to mapBindings, or a view lands
		// in the wrong slot.
		viewIndexMap.put(R.id.textViewDistrict, 1);
		viewIndexMap.put(R.id.rlSpinnerTehsil, 2);
		viewIndexMap.put(R.id.spinnerTehsil, 3);
		viewIndexMap.put(R.id.spinnerRamzanBazars, 4);
		viewIndexMap.put(R.id.radioGroupAttaAvailabilityQuality, 5);
		viewIndexMap.put(R.id.radioAttaAvailablityYes, 6);
		viewIndexMap.put(R.id.radioAttaAvailablityNo, 7);
		viewIndexMap.put(R.id.edtAttaAvailabilityOfQualityComment, 8);
		viewIndexMap.put(R.id.radioGroupAvailabilitySugar, 9);
		viewIndexMap.put(R.id.radioAvailabilitySugarYes, 10);
		viewIndexMap.put(R.id.radioAvailabilitySugarNo, 11);
		viewIndexMap.put(R.id.edtAvailabilitySugaryComment, 12);
		viewIndexMap.put(R.id.radioGroupAvailabilityOilGhee, 13);
		viewIndexMap.put(R.id.radioAvailabilityOilGheeYes, 14);
		viewIndexMap.put(R.id.radioAvailabilityOilGheeNo, 15);
		viewIndexMap.put(R.id.edtAvailabilityOilGheeComment, 16);
		viewIndexMap.put(R.id.radioGroupAvailabilityChickenMeat, 17);
		viewIndexMap.put(R.id.radioAvailabilityChickenMeatYes, 18);
		viewIndexMap.put(R.id.radioAvailabilityChickenMeatNo, 19);
		viewIndexMap.put(R.id.radioGroupAvailabilityEggs, 20);
		viewIndexMap.put(R.id.radioAvailabilityEggsYes, 21);
		viewIndexMap.put(R.id.radioAvailabilityEggsNo, 22);
		viewIndexMap.put(R.id.edtPoultryProductsSalePointComment, 23);
		viewIndexMap.put(R.id.radioGroupAgricultureFairPrice, 24);
		viewIndexMap.put(R.id.radioAgricultureFairPriceYes, 25);
		viewIndexMap.put(R.id.radioAgricultureFairPriceNo, 26);
		viewIndexMap.put(R.id.tlGridTable, 27);
		// From here to slot 53, each item has an even slot for its rates-not-available field and
		// the next odd slot for its comment field; for example, gram pulse uses 28 and 29 and
		// onion uses 52 and 53.
		viewIndexMap.put(R.id.edtGramPulseRatesNotAvailable, 28);
		viewIndexMap.put(R.id.edtGramPulseComment, 29);
		viewIndexMap.put(R.id.edtBasinRatesNotAvailable, 30);
		viewIndexMap.put(R.id.edtBasinComment, 31);
		viewIndexMap.put(R.id.edtBananaRatesNotAvailable, 32);
		viewIndexMap.put(R.id.edtBananaComment, 33);
		viewIndexMap.put(R.id.edtAppleRatesNotAvailable, 34);
		viewIndexMap.put(R.id.edtAppleComment, 35);
		viewIndexMap.put(R.id.edtDatesRatesNotAvailable, 36);
		viewIndexMap.put(R.id.edtDatesComment, 37);
		viewIndexMap.put(R.id.edtLemonRatesNotAvailable, 38);
		viewIndexMap.put(R.id.edtLemonComment, 39);
		viewIndexMap.put(R.id.edtGarlicRatesNotAvailable, 40);
		viewIndexMap.put(R.id.edtGarlicComment, 41);
		viewIndexMap.put(R.id.edtLadyFingerRatesNotAvailable, 42);
		viewIndexMap.put(R.id.edtLadyFingerComment, 43);
		viewIndexMap.put(R.id.edtGuavaRatesNotAvailable, 44);
		viewIndexMap.put(R.id.edtGuavaComment, 45);
		viewIndexMap.put(R.id.edtSquashRatesNotAvailable, 46);
		viewIndexMap.put(R.id.edtSquashComment, 47);
		viewIndexMap.put(R.id.edtPotatoRatesNotAvailable, 48);
		viewIndexMap.put(R.id.edtPotatoComment, 49);
		viewIndexMap.put(R.id.edtTomatoRatesNotAvailable, 50);
		viewIndexMap.put(R.id.edtTomatoComment, 51);
		viewIndexMap.put(R.id.edtOnionRatesNotAvailable, 52);
		viewIndexMap.put(R.id.edtOnionComment, 53);
		// From here each yes/no question takes three consecutive slots: the radio group, then its
		// Yes button, then its No button, with Good and Poor standing in for Yes and No on the
		// security condition group at 87 to 89.
		viewIndexMap.put(R.id.radioGroupProperDisplayRate, 54);
		viewIndexMap.put(R.id.radioProperDisplayRateYes, 55);
		viewIndexMap.put(R.id.radioProperDisplayRateNo, 56);
		viewIndexMap.put(R.id.radioGroupAvailabilityOfQualityItems, 57);
		viewIndexMap.put(R.id.radioAvailabilityOfQualityItemsYes, 58);
		viewIndexMap.put(R.id.radioAvailabilityOfQualityItemsNo, 59);
		viewIndexMap.put(R.id.radioGroupProperTentageFacilitation, 60);
		viewIndexMap.put(R.id.radioProperTentageFacilitationYes, 61);
		viewIndexMap.put(R.id.radioProperTentageFacilitationNo, 62);
		viewIndexMap.put(R.id.radioGroupSeatingArrangementsFacilitation, 63);
		viewIndexMap.put(R.id.radioSeatingArrangementsFacilitationYes, 64);
		viewIndexMap.put(R.id.radioSeatingArrangementsFacilitationNo, 65);
		viewIndexMap.put(R.id.radioGroupAvailabilityOfFansFacilitation, 66);
		viewIndexMap.put(R.id.radioAvailabilityOfFansFacilitationYes, 67);
		viewIndexMap.put(R.id.radioAvailabilityOfFansFacilitationNo, 68);
		viewIndexMap.put(R.id.radioGroupToiletsArrangementsFacilitation, 69);
		viewIndexMap.put(R.id.radioToiletsArrangementsFacilitationYes, 70);
		viewIndexMap.put(R.id.radioToiletsArrangementsFacilitationNo, 71);
		viewIndexMap.put(R.id.radioGroupLoudspeakerFacilitation, 72);
		viewIndexMap.put(R.id.radioLoudspeakerFacilitationYes, 73);
		viewIndexMap.put(R.id.radioLoudspeakerFacilitationNo, 74);
		viewIndexMap.put(R.id.radioGroupFirstAidFacilitation, 75);
		viewIndexMap.put(R.id.radioFirstAidFacilitationYes, 76);
		viewIndexMap.put(R.id.radioFirstAidFacilitationNo, 77);
		viewIndexMap.put(R.id.radioGroupGuidanceTagsFacilitation, 78);
		viewIndexMap.put(R.id.radioGuidanceTagsFacilitationYes, 79);
		viewIndexMap.put(R.id.radioGuidanceTagsFacilitationNo, 80);
		viewIndexMap.put(R.id.radioGroupBannerForLaunchingComplaint, 81);
		viewIndexMap.put(R.id.radioBannerForLaunchingComplaintYes, 82);
		viewIndexMap.put(R.id.radioBannerForLaunchingComplaintNo, 83);
		viewIndexMap.put(R.id.radioGroupComplaintRegisterComplaint, 84);
		viewIndexMap.put(R.id.radioComplaintRegisterComplaintYes, 85);
		viewIndexMap.put(R.id.radioComplaintRegisterComplaintNo, 86);
		viewIndexMap.put(R.id.radioGroupconditionOfSecurity, 87);
		viewIndexMap.put(R.id.radioconditionOfSecurityGood, 88);
		viewIndexMap.put(R.id.radioconditionOfSecurityPoor, 89);
		viewIndexMap.put(R.id.radioGroupAvailabilityOfSecurity, 90);
		viewIndexMap.put(R.id.radioAvailabilityOfSecurityYes, 91);
		viewIndexMap.put(R.id.radioAvailabilityOfSecurityNo, 92);
		viewIndexMap.put(R.id.radioGroupmetalDetectorsSecurity, 93);
		viewIndexMap.put(R.id.radiometalDetectorsSecurityYes, 94);
		viewIndexMap.put(R.id.radiometalDetectorsSecurityNo, 95);
		viewIndexMap.put(R.id.radioGroupSeparateArrangementsWomenSecurity, 96);
		viewIndexMap.put(R.id.radioSeparateArrangementsWomenSecurityYes, 97);
		viewIndexMap.put(R.id.radioSeparateArrangementsWomenSecurityNo, 98);
		viewIndexMap.put(R.id.radioGroupAdequateParkingSecurity, 99);
		viewIndexMap.put(R.id.radioAdequateParkingSecurityYes, 100);
		viewIndexMap.put(R.id.radioAdequateParkingSecurityNo, 101);
		viewIndexMap.put(R.id.radioGroupTrafficStaffSecurity, 102);
		viewIndexMap.put(R.id.radioTrafficStaffSecurityYes, 103);
		viewIndexMap.put(R.id.radioTrafficStaffSecurityNo, 104);
		viewIndexMap.put(R.id.radioGroupCommissionersVisits, 105);
		viewIndexMap.put(R.id.radioCommissionersVisitsYes, 106);
		viewIndexMap.put(R.id.radioCommissionersVisitsNo, 107);
		viewIndexMap.put(R.id.radioGroupMinitersVisits, 108);
		viewIndexMap.put(R.id.radioMinitersVisitsYes, 109);
		viewIndexMap.put(R.id.radioMinitersVisitsNo, 110);
		viewIndexMap.put(R.id.radioGroupDistrictCommitteeVisits, 111);
		viewIndexMap.put(R.id.radioDistrictCommitteeVisitsYes, 112);
		viewIndexMap.put(R.id.radioDistrictCommitteeVisitsNo, 113);
		viewIndexMap.put(R.id.edtAnyOtherObservationMadeComment, 114);
		// The submit button holds the highest slot, 115, which is why mapBindings is asked for 116
		// slots.
		viewIndexMap.put(R.id.btnSubmit, 115);
	}
	/**
	 * Public entry point: the view tree is turned into the slot array first, and that array is
	 * then handed to the private constructor, which does all the field wiring.
	 */
	public DistrictFormBinding(DataBindingComponent bindingComponent, View view	)
	{
		// Passing null for included layouts means mapBindings creates no nested bindings for this
		// form.
		this(bindingComponent, view, ViewDataBinding.mapBindings( bindingComponent,
		view, 116, null, viewIndexMap	));
	}

	private DistrictFormBinding(DataBindingComponent bindingComponent, View view, Object[] views)
	{
		// Each cast must match the widget type declared for that id in the layout, or construction
		// throws ClassCastException. The argument order must match the parent constructor's
		// parameter list, which the compiler checks only by type, so two swapped EditText slots
		// would bind silently to the wrong fields. For example, views[115] is btnSubmit and
		// becomes the Button argument. Of each radio group handed up, only the Yes or Good button
		// is passed. Several mapped views, such as the radio groups, spinnerTehsil and
		// edtAnyOtherObservationMadeComment, are located but not kept.
		super(bindingComponent, view, (Button)views[115],
				(EditText)views[35], (EditText)views[34],
				(EditText)views[8], (EditText)views[16],
				(EditText)views[12], (EditText)views[33],
				(EditText)views[32], (EditText)views[30], (EditText)views[37], (EditText)views[36],
				(EditText)views[41], (EditText)views[40], (EditText)views[29], (EditText)views[28],
				(EditText)views[45], (EditText)views[44], (EditText)views[43], (EditText)views[42],
				(EditText)views[39], (EditText)views[38], (EditText)views[53], (EditText)views[52],
				(EditText)views[49], (EditText)views[48],
				(EditText)views[47], (EditText)views[46], (EditText)views[51], (EditText)views[50],
				(RadioButton)views[100],
				(RadioButton)views[6], (RadioButton)views[67],
				(RadioButton)views[58], (RadioButton)views[91], (RadioButton)views[14],
				(RadioButton)views[10], (RadioButton)views[82],
				(RadioButton)views[106], (RadioButton)views[85],
				(RadioButton)views[112], (RadioButton)views[76],
				(RadioButton)views[79],
				(RadioButton)views[73],
				(RadioButton)views[109], (RadioButton)views[55], (RadioButton)views[61],
				(RadioButton)views[64], (RadioButton)views[97],
				(RadioButton)views[70],
				(RadioButton)views[103], (RadioButton)views[88],
				(RadioButton)views[94], (Spinner)views[4],
				(TextView)views[1]	);

		((ScrollView)views[0]).setTag(null);

		// Stores this binding on the root view under the Ids.dataBinding key, so code holding only
		// the view can retrieve it with getTag.
		view.setTag(Ids.dataBinding, this);
		// Runs last, so the rebind it requests operates on a fully constructed binding.
		invalidateAll();
	}
	@Override
	public final boolean hasPendingBindings()
	{
		// Reads under the same lock that invalidateAll and executeBindings write under, so a check
		// from another thread sees the latest flag value.
		synchronized (this) {
			// Example: right after construction the value is 0x2L, so this returns true until
			// executeBindings resets it to 0.
			return (dirtyFlags != 0L);
		}
	}
	@Override
	public final void invalidateAll()
	{
		synchronized (this) {
				// 0x2L is the only flag value this class sets; any non-zero value counts as
				// pending.
				dirtyFlags = 0x2L;
		}
		// Schedules executeBindings through ViewDataBinding instead of running it now; repeated
		// calls before that run only set the same bit again.
		requestRebind();
	}
	@Override
	public final void executeBindings()
	{
	synchronized (this) {
			// No view properties are set here; resetting dirtyFlags to 0 is the only effect, and
			// it makes hasPendingBindings return false after a rebind.
			this.dirtyFlags = 0L;

		}
	}

}
