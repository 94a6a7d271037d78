/*
 * Shows one DataInfo record in a layout of text views and optional rows. setDataInfo stores the
 * record and sets flag 0x1, invalidateAll sets 0x2, and executeBindings, scheduled by
 * requestRebind, copies and clears the flags and writes the record's strings into nine text views
 * of its own and four text views from the base class. Four booleans on the record choose whether
 * four "other" rows are VISIBLE or GONE. The flags are read and written only under the instance
 * lock, while the views are written outside it.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.resources.ids.Ids;

import com.valletia.pricemagistrate.model.boiler.DataInfo;

public final class DataInfoBinding
        extends BoilerDataBaseBinding {

    public final TextView tvValueOne;
    public final TextView tvValueTwo;
    public final TextView tvValueThree;
    public final LinearLayout layoutRemarksOther;
    public final TextView tvValueFour;
    public final TextView tvValueFive;
    public final TextView tvValueSix;
    public final LinearLayout layoutFuelOther;
    public final TextView tvValueSeven;
    public final LinearLayout layoutEmissionOther;
    public final TextView tvValueEight;
    public final LinearLayout layoutIndustryOther;
    public final TextView tvValueNine;

    public DataInfoBinding(DataBindingComponent bindingComponent, View root) {
        // No id map is passed, so all 18 slots, indices 0 to 17, are filled from the views'
        // binding tags alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, null));
    }

    // Receives the views collected once by mapBindings.
    private DataInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root LinearLayout, and slots 4, 13, 1 and 7 go to the base class in that
        // order; the remaining slots are stored in this class's fields below.
        super(bindingComponent, root,
                (LinearLayout) bindings[0],
                (TextView) bindings[4],
                (TextView) bindings[13],
                (TextView) bindings[1],
                (TextView) bindings[7]);
        // Each view's tag is cleared once it has been found, so the binding tags mapBindings read
        // do not stay on the views.
        layoutRoot.setTag(null);
        tvValueOne = (TextView) bindings[10];
        tvValueOne.setTag(null);
        tvValueTwo = (TextView) bindings[11];
        tvValueTwo.setTag(null);
        tvValueThree = (TextView) bindings[12];
        tvValueThree.setTag(null);
        layoutRemarksOther = (LinearLayout) bindings[14];
        layoutRemarksOther.setTag(null);
        tvValueFour = (TextView) bindings[15];
        tvValueFour.setTag(null);
        tvValueFive = (TextView) bindings[16];
        tvValueFive.setTag(null);
        tvValueSix = (TextView) bindings[17];
        tvValueSix.setTag(null);
        // The four rows sit in slots 2, 5, 8 and 14, each paired with the text view in the next
        // slot, which shows that row's "other" string.
        layoutFuelOther = (LinearLayout) bindings[2];
        layoutFuelOther.setTag(null);
        tvValueSeven = (TextView) bindings[3];
        tvValueSeven.setTag(null);
        layoutEmissionOther = (LinearLayout) bindings[5];
        layoutEmissionOther.setTag(null);
        tvValueEight = (TextView) bindings[6];
        tvValueEight.setTag(null);
        layoutIndustryOther = (LinearLayout) bindings[8];
        layoutIndustryOther.setTag(null);
        tvValueNine = (TextView) bindings[9];
        tvValueNine.setTag(null);
        // These four views are base-class fields; they are cleared here because the base
        // constructor only stores them.
        textBoilerType.setTag(null);
        textBoilerCapacity.setTag(null);
        textBoilerOwner.setTag(null);
        textBoilerDate.setTag(null);
        root.setTag(Ids.dataBinding, this);
        invalidateAll();
    }

    /**
     * Bit 0x1 means a new record was set and bit 0x2 means everything was invalidated; the -1
     * start value is replaced by the constructor's invalidateAll.
     */
    public long dirtyFlags = -1;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so an earlier 0x1 is dropped, but 0x2 alone still passes
            // the 0x3 mask in executeBindings, so the next pass binds everything anyway.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void setDataInfo(DataInfo dataInfo) {
        // The record is kept as given; setting null is allowed and leads to a pass that clears
        // every text and hides every row.
        this.dataInfo = dataInfo;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        // notifyChange tells observers of this binding that its properties changed, and
        // requestRebind then schedules executeBindings.
        notifyChange();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a setDataInfo arriving during the pass
            // sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The record is read once into a local, so all views in one pass are written from the same
        // object.
        DataInfo dataInfo = this.dataInfo;
        String dataInfoIndustryType = null;
        String dataInfoBoilerInstalled = null;
        String dataInfoAnyOtherObs = null;
        String dataInfoRemarksOther = null;
        String dataInfoName = null;
        String dataInfoCircle = null;
        String dataInfoFuelOther = null;
        String dataInfoEmissionOther = null;
        String dataInfoIndustryOther = null;
        String dataInfoEmissionControl = null;
        String dataInfoRemarksFitness = null;
        String dataInfoFuel = null;
        String dataInfoBoiler = null;
        // Zero equals View.VISIBLE, but these values are read only inside the 0x3 branch, where
        // each is reassigned first.
        int remarksOtherVisibility = 0;
        int fuelOtherVisibility = 0;
        int emissionOtherVisibility = 0;
        int industryOtherVisibility = 0;

        // Both the 0x1 bit from setDataInfo and the 0x2 bit from invalidateAll fall in this mask,
        // so either one causes a full read of the record and a full write of the views.
        if ((dirtyFlags & 0x3L) != 0) {
            boolean dataInfoRemarksFitnessQualified = false;
            boolean dataInfoIndustryTypeUnsatisfactory = false;
            boolean dataInfoFuelOthers = false;
            boolean dataInfoEmissionControlOthers = false;

                    if (dataInfo != null) {
                        // read dataInfo.boiler
                        dataInfoBoiler = dataInfo.getBoiler();
                        // read dataInfo.remarksFitnessQualified
                        dataInfoRemarksFitnessQualified = dataInfo.isRemarksFitnessQualified();
                        // read dataInfo.boilerInstalled
                        dataInfoBoilerInstalled = dataInfo.getBoilerInstalled();
                        // read dataInfo.remarksOther
                        dataInfoRemarksOther = dataInfo.getRemarksOther();
                        // read dataInfo.industryTypeUnsatisfactory
                        dataInfoIndustryTypeUnsatisfactory = dataInfo.isIndustryTypeUnsatisfactory();
                        // read dataInfo.fuelOthers
                        dataInfoFuelOthers = dataInfo.isFuelOthers();
                        // read dataInfo.fuel
                        dataInfoFuel = dataInfo.getFuel();
                        // read dataInfo.fuelOther
                        dataInfoFuelOther = dataInfo.getFuelOther();
                        // read dataInfo.emissionOther
                        dataInfoEmissionOther = dataInfo.getEmissionOther();
                        // read dataInfo.name
                        dataInfoName = dataInfo.getName();
                        // read dataInfo.circle
                        dataInfoCircle = dataInfo.getCircle();
                        // read dataInfo.industryOther
                        dataInfoIndustryOther = dataInfo.getIndustryOther();
                        // read dataInfo.emissionControl
                        dataInfoEmissionControl = dataInfo.getEmissionControl();
                        // read dataInfo.remarksFitness
                        dataInfoRemarksFitness = dataInfo.getRemarksFitness();
                        // read dataInfo.anyOtherObs
                        dataInfoAnyOtherObs = dataInfo.getAnyOtherObs();
                        // read dataInfo.emissionControlOthers
                        dataInfoEmissionControlOthers = dataInfo.isEmissionControlOthers();
                        // read dataInfo.industryType
                        dataInfoIndustryType = dataInfo.getIndustryType();
                    }

                    // These bits mark which side of each boolean was taken, in the local copy
                    // only; for example fuelOthers true adds 0x80 and false adds 0x40, while the
                    // field stays cleared.
                    if ((dirtyFlags & 0x3L) != 0) {
                        dirtyFlags |= dataInfoRemarksFitnessQualified ? 0x8L : 0x4L;
                    }
                    if ((dirtyFlags & 0x3L) != 0) {
                        dirtyFlags |= dataInfoIndustryTypeUnsatisfactory ? 0x20L : 0x10L;
                    }
                    if ((dirtyFlags & 0x3L) != 0) {
                        dirtyFlags |= dataInfoFuelOthers ? 0x80L : 0x40L;
                    }
                    if ((dirtyFlags & 0x3L) != 0) {
                        dirtyFlags |= dataInfoEmissionControlOthers ? 0x200L : 0x100L;
                    }
                    // For example, with fuelOthers true layoutFuelOther becomes VISIBLE and shows
                    // tvValueSeven's fuelOther text; with it false the row is GONE, though its
                    // text is still written.
                    remarksOtherVisibility = dataInfoRemarksFitnessQualified ? View.VISIBLE : View.GONE;
                    emissionOtherVisibility = dataInfoEmissionControlOthers ? View.VISIBLE : View.GONE;
                    industryOtherVisibility = dataInfoIndustryTypeUnsatisfactory ? View.VISIBLE : View.GONE;
                    fuelOtherVisibility = dataInfoFuelOthers ? View.VISIBLE : View.GONE;
        }
        // TextViewBindingAdapter.setText leaves a view alone when its text already has the same
        // contents, so fields that did not change are not reset; hidden rows are still written on
        // every pass.
        if ((dirtyFlags & 0x3L) != 0) {
                    TextViewBindingAdapter.setText(this.tvValueOne, dataInfoIndustryType);
                    TextViewBindingAdapter.setText(this.tvValueTwo, dataInfoBoilerInstalled);
                    TextViewBindingAdapter.setText(this.tvValueThree, dataInfoAnyOtherObs);
                    this.layoutRemarksOther.setVisibility(remarksOtherVisibility);
                    TextViewBindingAdapter.setText(this.tvValueFour, dataInfoRemarksOther);
                    TextViewBindingAdapter.setText(this.tvValueFive, dataInfoName);
                    TextViewBindingAdapter.setText(this.tvValueSix, dataInfoCircle);
                    this.layoutFuelOther.setVisibility(fuelOtherVisibility);
                    TextViewBindingAdapter.setText(this.tvValueSeven, dataInfoFuelOther);
                    this.layoutEmissionOther.setVisibility(emissionOtherVisibility);
                    TextViewBindingAdapter.setText(this.tvValueEight, dataInfoEmissionOther);
                    this.layoutIndustryOther.setVisibility(industryOtherVisibility);
                    TextViewBindingAdapter.setText(this.tvValueNine, dataInfoIndustryOther);
                    // The textBoiler* views show emissionControl, remarksFitness, fuel and boiler, in
                    // that order.
                    TextViewBindingAdapter.setText(this.textBoilerType, dataInfoEmissionControl);
                    TextViewBindingAdapter.setText(this.textBoilerCapacity, dataInfoRemarksFitness);
                    TextViewBindingAdapter.setText(this.textBoilerOwner, dataInfoFuel);
                    TextViewBindingAdapter.setText(this.textBoilerDate, dataInfoBoiler);
        }
    }
}
