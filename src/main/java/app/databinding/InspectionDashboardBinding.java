/*
 * Shows the counts of an InspectionDashboard object on a dashboard screen. The constructor maps 43
 * view slots, keeps three count TextViews of its own, clears binding tags and calls invalidateAll.
 * setInspectionDashboard stores the object and sets bit 0x1, and invalidateAll sets bit 0x2.
 * executeBindings acts when either bit is set: it reads each counter, turns the int counts into
 * decimal strings and writes fifteen TextViews. A null dashboard shows "0" in fourteen views and
 * null in the fine collection view.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.valletia.pricemagistrate.model.InspectionDashboard;

public final class InspectionDashboardBinding extends InspectionDashboardBaseBinding {
    
    /**
     * Static and shared by every instance; built once when the class loads.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 16 to 42 are located by resource id, and none of these views is written by
        // executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.valletia.pricemagistrate.R.id.RLBY, 16);
        sViewsWithIds.put(com.valletia.pricemagistrate.R.id.textView3, 17);
        sViewsWithIds.put(com.valletia.pricemagistrate.R.id.QeematDashboardPersonal, 18);
        sViewsWithIds.put(com.valletia.pricemagistrate.R.id.switchInspection, 19);
        sViewsWithIds.put(com.valletia.pricemagistrate.R.id.spinnerTehsil, 20);
        sViewsWithIds.put(com.valletia.pricemagistrate.R.id.etfromDate, 21);
        sViewsWithIds.put(com.valletia.pricemagistrate.R.id.crossFrom, 22);
        sViewsWithIds.put(com.valletia.pricemagistrate.R.id.etToDate, 23);
        sViewsWithIds.put(com.valletia.pricemagistrate.R.id.crossTo, 24);
        sViewsWithIds.put(com.valletia.pricemagistrate.R.id.imgeSearch, 25);
        sViewsWithIds.put(com.valletia.pricemagistrate.R.id.llInspection, 26);
        sViewsWithIds.put(com.valletia.pricemagistrate.R.id.llAddShop, 27);
        sViewsWithIds.put(com.valletia.pricemagistrate.R.id.llTotal, 28);
        sViewsWithIds.put(com.valletia.pricemagistrate.R.id.llCreateClubPSID, 29);
        sViewsWithIds.put(com.valletia.pricemagistrate.R.id.llHoarding, 30);
        sViewsWithIds.put(com.valletia.pricemagistrate.R.id.llHoardingInspection, 31);
        sViewsWithIds.put(com.valletia.pricemagistrate.R.id.llOtherOffence, 32);
        sViewsWithIds.put(com.valletia.pricemagistrate.R.id.llNoOffence, 33);
        sViewsWithIds.put(com.valletia.pricemagistrate.R.id.llWarning, 34);
        sViewsWithIds.put(com.valletia.pricemagistrate.R.id.llFineCollection, 35);
        sViewsWithIds.put(com.valletia.pricemagistrate.R.id.llFine, 36);
        sViewsWithIds.put(com.valletia.pricemagistrate.R.id.llFIR, 37);
        sViewsWithIds.put(com.valletia.pricemagistrate.R.id.llArrest, 38);
        sViewsWithIds.put(com.valletia.pricemagistrate.R.id.llPremisessealed, 39);
        sViewsWithIds.put(com.valletia.pricemagistrate.R.id.llAdultrations, 40);
        sViewsWithIds.put(com.valletia.pricemagistrate.R.id.llOverCharging, 41);
        sViewsWithIds.put(com.valletia.pricemagistrate.R.id.llRateListNotDisplayed, 42);
    }
    /**
     * Count views held here rather than in the base class; executeBindings writes the premises
     * sealed, no offence and warning counts into them.
     */
    public final android.widget.TextView txtFirstCount;
    public final android.widget.TextView txtSecondCount;
    public final android.widget.TextView txtThirdCount;

    /**
     * Allocates 43 slots, one for each index 0 to 42 used below.
     */
    public InspectionDashboardBinding( DataBindingComponent bindingComponent,  View root) {
        // No included layouts, so null is passed in place of an include table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, null, sViewsWithIds));
    }
    private InspectionDashboardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the view type the base constructor expects; a layout whose view at
        // a slot has another type fails here with a ClassCastException.
        super(bindingComponent, root, (ImageView) bindings[22]
            , (ImageView) bindings[24]
            , (EditText) bindings[23]
            , (EditText) bindings[21]
            , (AppCompatImageView) bindings[25]
            , (LinearLayout) bindings[40]
            , (LinearLayout) bindings[38]
            , (LinearLayout) bindings[29]
            , (LinearLayout) bindings[37]
            , (LinearLayout) bindings[36]
            , (LinearLayout) bindings[35]
            , (LinearLayout) bindings[30]
            , (LinearLayout) bindings[31]
            , (LinearLayout) bindings[26]
            , (LinearLayout) bindings[33]
            , (LinearLayout) bindings[32]
            , (LinearLayout) bindings[41]
            , (LinearLayout) bindings[39]
            , (LinearLayout) bindings[42]
            , (LinearLayout) bindings[28]
            , (LinearLayout) bindings[34]
            , (Spinner) bindings[20]
            , (Switch) bindings[19]
            , (TextView) bindings[13]
            , (TextView) bindings[11]
            , (TextView) bindings[2]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Assigned after super returns, so these three fields are still null while the base
        // constructor runs.
        this.txtFirstCount = (TextView) bindings[12];
        // The binding tag is cleared once the reference is held; the same is done for the root and
        // the twelve label views.
        this.txtFirstCount.setTag(null);
        this.txtSecondCount = (TextView) bindings[6];
        this.txtSecondCount.setTag(null);
        this.txtThirdCount = (TextView) bindings[7];
        this.txtThirdCount.setTag(null);
        this.labelView1.setTag(null);
        this.labelView2.setTag(null);
        this.labelView3.setTag(null);
        this.labelView4.setTag(null);
        this.labelView5.setTag(null);
        this.labelView6.setTag(null);
        this.labelView7.setTag(null);
        this.labelView8.setTag(null);
        this.labelView9.setTag(null);
        this.labelView10.setTag(null);
        this.labelView11.setTag(null);
        this.labelView12.setTag(null);
        // Root tag and invalidateAll come last, so the first pass sees every field assigned,
        // including the three count views.
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Called from the constructor, and callable later to force all fifteen views to be rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2, dropping any pending 0x1; the 0x3 mask still
                // rereads the dashboard because 0x2 alone satisfies it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any bit is set, that is after construction,
        // setInspectionDashboard or invalidateAll, until the next executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setInspectionDashboard(@Nullable InspectionDashboard InspectionDashboard) {
        // Stored before bit 0x1 is set, so the pass that follows reads this object. Passing null
        // is allowed and shows zero counts.
        this.inspectionDashboard = InspectionDashboard;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the binding, then schedules executeBindings rather than running it
        // immediately.
        notifyChange();
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a set call made during the pass raises
        // a new bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied once, so every count in this pass comes from the same object.
        com.valletia.pricemagistrate.model.InspectionDashboard inspectionDashboard = this.inspectionDashboard;
        // The string forms stay null unless the mask below matches, and they reach views only
        // under that same mask, so the null defaults are never displayed.
        java.lang.String inspectionDashboardPremisesSealedJavaLangString = null;
        java.lang.String inspectionDashboardNoOffenceJavaLangString = null;
        java.lang.String inspectionDashboardWarningJavaLangString = null;
        java.lang.String inspectionDashboardAdultrationsJavaLangString = null;
        java.lang.String inspectionDashboardPersonsArrestedJavaLangString = null;
        java.lang.String inspectionDashboardCreateClubPsidJavaLangString = null;
        java.lang.String inspectionDashboardFirsRegisteredJavaLangString = null;
        // The only value kept as a string end to end, so it has no int counterpart in the block
        // below.
        java.lang.String inspectionDashboardFineCollection = null;
        java.lang.String inspectionDashboardNoofPersonFinedJavaLangString = null;
        java.lang.String inspectionDashboardOtherOffenceJavaLangString = null;
        java.lang.String inspectionDashboardOverChargingJavaLangString = null;
        java.lang.String inspectionDashboardHoardingInspectionJavaLangString = null;
        java.lang.String inspectionDashboardTotalJavaLangString = null;
        java.lang.String inspectionDashboardHoardingJavaLangString = null;
        java.lang.String inspectionDashboardRateListNotDisplayedJavaLangString = null;

        // Bit 0x1 (new object) or 0x2 (invalidation) triggers the reads. For example, flags of 0x1
        // give 0x1 & 0x3 = 0x1, so the block runs, while flags of 0 skip it and leave the views
        // untouched.
        if ((dirtyFlags & 0x3L) != 0) {
                // Counts start at 0, so a null dashboard still produces the text "0" rather than
                // nothing.
                int inspectionDashboardFirsRegistered = 0;
                int inspectionDashboardOverCharging = 0;
                int inspectionDashboardHoarding = 0;
                int inspectionDashboardHoardingInspection = 0;
                int inspectionDashboardWarning = 0;
                int inspectionDashboardAdultrations = 0;
                int inspectionDashboardOtherOffence = 0;
                int inspectionDashboardNoOffence = 0;
                int inspectionDashboardRateListNotDisplayed = 0;
                int inspectionDashboardNoofPersonFined = 0;
                int inspectionDashboardCreateClubPsid = 0;
                int inspectionDashboardPremisesSealed = 0;
                // Read like any other counter; this class does not add the other counts up, so the
                // total shown is whatever the model holds.
                int inspectionDashboardTotal = 0;
                int inspectionDashboardPersonsArrested = 0;

                // The fifteen getters are read only for a non-null object; fineCollection keeps
                // null when the object is null.
                if (inspectionDashboard != null) {
                    // read inspectionDashboard.firsRegistered
                    inspectionDashboardFirsRegistered = inspectionDashboard.getFirsRegistered();
                    // read inspectionDashboard.overCharging
                    inspectionDashboardOverCharging = inspectionDashboard.getOverCharging();
                    // read inspectionDashboard.hoarding
                    inspectionDashboardHoarding = inspectionDashboard.getHoarding();
                    // read inspectionDashboard.hoardingInspection
                    inspectionDashboardHoardingInspection = inspectionDashboard.getHoardingInspection();
                    // read inspectionDashboard.warning
                    inspectionDashboardWarning = inspectionDashboard.getWarning();
                    // read inspectionDashboard.adultrations
                    inspectionDashboardAdultrations = inspectionDashboard.getAdultrations();
                    // read inspectionDashboard.fineCollection
                    inspectionDashboardFineCollection = inspectionDashboard.getFineCollection();
                    // read inspectionDashboard.otherOffence
                    inspectionDashboardOtherOffence = inspectionDashboard.getOtherOffence();
                    // read inspectionDashboard.noOffence
                    inspectionDashboardNoOffence = inspectionDashboard.getNoOffence();
                    // read inspectionDashboard.rateListNotDisplayed
                    inspectionDashboardRateListNotDisplayed = inspectionDashboard.getRateListNotDisplayed();
                    // read inspectionDashboard.noofPersonFined
                    inspectionDashboardNoofPersonFined = inspectionDashboard.getNoofPersonFined();
                    // read inspectionDashboard.createClubPsid
                    inspectionDashboardCreateClubPsid = inspectionDashboard.getCreateClubPsid();
                    // read inspectionDashboard.premisesSealed
                    inspectionDashboardPremisesSealed = inspectionDashboard.getPremisesSealed();
                    // read inspectionDashboard.total
                    inspectionDashboardTotal = inspectionDashboard.getTotal();
                    // read inspectionDashboard.personsArrested
                    inspectionDashboardPersonsArrested = inspectionDashboard.getPersonsArrested();
                }
                // read Integer.toString(inspectionDashboard.firsRegistered)
                inspectionDashboardFirsRegisteredJavaLangString = java.lang.Integer.toString(inspectionDashboardFirsRegistered);
                // read Integer.toString(inspectionDashboard.overCharging)
                inspectionDashboardOverChargingJavaLangString = java.lang.Integer.toString(inspectionDashboardOverCharging);
                // read Integer.toString(inspectionDashboard.hoarding)
                inspectionDashboardHoardingJavaLangString = java.lang.Integer.toString(inspectionDashboardHoarding);
                // read Integer.toString(inspectionDashboard.hoardingInspection)
                inspectionDashboardHoardingInspectionJavaLangString = java.lang.Integer.toString(inspectionDashboardHoardingInspection);
                // read Integer.toString(inspectionDashboard.warning)
                inspectionDashboardWarningJavaLangString = java.lang.Integer.toString(inspectionDashboardWarning);
                // read Integer.toString(inspectionDashboard.adultrations)
                inspectionDashboardAdultrationsJavaLangString = java.lang.Integer.toString(inspectionDashboardAdultrations);
                // read Integer.toString(inspectionDashboard.otherOffence)
                inspectionDashboardOtherOffenceJavaLangString = java.lang.Integer.toString(inspectionDashboardOtherOffence);
                // read Integer.toString(inspectionDashboard.noOffence)
                inspectionDashboardNoOffenceJavaLangString = java.lang.Integer.toString(inspectionDashboardNoOffence);
                // read Integer.toString(inspectionDashboard.rateListNotDisplayed)
                inspectionDashboardRateListNotDisplayedJavaLangString = java.lang.Integer.toString(inspectionDashboardRateListNotDisplayed);
                // read Integer.toString(inspectionDashboard.noofPersonFined)
                inspectionDashboardNoofPersonFinedJavaLangString = java.lang.Integer.toString(inspectionDashboardNoofPersonFined);
                // read Integer.toString(inspectionDashboard.createClubPsid)
                inspectionDashboardCreateClubPsidJavaLangString = java.lang.Integer.toString(inspectionDashboardCreateClubPsid);
                // read Integer.toString(inspectionDashboard.premisesSealed)
                inspectionDashboardPremisesSealedJavaLangString = java.lang.Integer.toString(inspectionDashboardPremisesSealed);
                // read Integer.toString(inspectionDashboard.total)
                inspectionDashboardTotalJavaLangString = java.lang.Integer.toString(inspectionDashboardTotal);
                // read Integer.toString(inspectionDashboard.personsArrested)
                inspectionDashboardPersonsArrestedJavaLangString = java.lang.Integer.toString(inspectionDashboardPersonsArrested);
        }
        // Same mask as the read step. Each int was turned into decimal text with Integer.toString,
        // so a total of 57 shows as "57" and a negative count keeps its minus sign.
        if ((dirtyFlags & 0x3L) != 0) {
            // All views are written in one batch after every read, so within a pass no view shows
            // the old object while another shows the new one.
            TextViewBindingAdapter.setText(this.txtFirstCount, inspectionDashboardPremisesSealedJavaLangString);
            TextViewBindingAdapter.setText(this.txtSecondCount, inspectionDashboardNoOffenceJavaLangString);
            TextViewBindingAdapter.setText(this.txtThirdCount, inspectionDashboardWarningJavaLangString);
            // Label numbers do not follow the model's getter order: labelView1 to labelView12
            // receive adultrations, persons arrested, create club PSID, FIRs registered, fine
            // collection, persons fined, other offence, overcharging, hoarding inspection, total,
            // hoarding and rate list not displayed.
            TextViewBindingAdapter.setText(this.labelView1, inspectionDashboardAdultrationsJavaLangString);
            TextViewBindingAdapter.setText(this.labelView2, inspectionDashboardPersonsArrestedJavaLangString);
            TextViewBindingAdapter.setText(this.labelView3, inspectionDashboardCreateClubPsidJavaLangString);
            TextViewBindingAdapter.setText(this.labelView4, inspectionDashboardFirsRegisteredJavaLangString);
            // fineCollection goes in as returned, unlike the others, so its format is whatever the
            // model supplies, and a null dashboard writes null.
            TextViewBindingAdapter.setText(this.labelView5, inspectionDashboardFineCollection);
            TextViewBindingAdapter.setText(this.labelView6, inspectionDashboardNoofPersonFinedJavaLangString);
            TextViewBindingAdapter.setText(this.labelView7, inspectionDashboardOtherOffenceJavaLangString);
            TextViewBindingAdapter.setText(this.labelView8, inspectionDashboardOverChargingJavaLangString);
            TextViewBindingAdapter.setText(this.labelView9, inspectionDashboardHoardingInspectionJavaLangString);
            TextViewBindingAdapter.setText(this.labelView10, inspectionDashboardTotalJavaLangString);
            TextViewBindingAdapter.setText(this.labelView11, inspectionDashboardHoardingJavaLangString);
            // Adding a count means adding its getter read, its toString step and a setText here,
            // all under the 0x3 mask.
            TextViewBindingAdapter.setText(this.labelView12, inspectionDashboardRateListNotDisplayedJavaLangString);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inspectionDashboard
        flag 1 (0x2L): null
    flag mapping end*/
}
