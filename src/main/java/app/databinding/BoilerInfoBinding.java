/*
 * Binds one BoilerDataInfo object into twelve detail TextViews. The constructor locates views with
 * mapBindings, clears their binding tags and calls invalidateAll, which sets a dirty bit and
 * schedules executeBindings. setBoilerData stores the object and sets its own bit. executeBindings
 * snapshots and clears the bits under the lock, reads every getter once when the object is
 * non-null, then writes the texts and toggles detailView10's visibility.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public final class BoilerInfoBinding extends BoilerDetailBaseBinding {
    
    /**
     * Maps the spinnerTehsil resource id to slot 13 of the 14-slot bindings array, so mapBindings
     * finds that view by id rather than by binding tag.
     */
    public static final SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.valletia.pricemagistrate.R.id.spinnerTehsil, 13);
    }
    
    /**
     * Bit 0x2 marks a new boilerData and 0x4 a full invalidation, and executeBindings acts on
     * either through the 0x6 mask. The initializer sets every bit, and the constructor's
     * invalidateAll then narrows the flags to 0x4.
     */
    public long mDirtyFlags = -1L;
    
    public BoilerInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    
    private BoilerInfoBinding(DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
        // Slots 0 to 12 are cast to the types the base constructor expects; a view of another type
        // at one of these slots throws ClassCastException here.
        super(bindingComponent, root, (LinearLayout) bindings[0], (TextView) bindings[3],
              (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[7],
              (TextView) bindings[5], (TextView) bindings[8], (TextView) bindings[10],
              (TextView) bindings[9], (TextView) bindings[11], (TextView) bindings[12],
              (TextView) bindings[2], (TextView) bindings[1]);
        // Each view's binding tag is cleared once the reference is held.
        this.detailLayout.setTag(null);
        this.detailView1.setTag(null);
        this.detailView2.setTag(null);
        this.detailView3.setTag(null);
        this.detailView4.setTag(null);
        this.detailView5.setTag(null);
        this.detailView6.setTag(null);
        this.detailView7.setTag(null);
        this.detailView8.setTag(null);
        this.detailView9.setTag(null);
        this.detailView10.setTag(null);
        this.detailView11.setTag(null);
        this.detailView12.setTag(null);
        // setRootTag comes before invalidateAll, so the first pass fills the views even if
        // setBoilerData is never called.
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void executeBindings() {
        // Copying and zeroing the flags inside the lock means a setBoilerData arriving during this
        // pass raises a fresh bit and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String boilerDataBoilerDescription = null;
        int boilerDataIsHydraulicTestUnsatisfactoryViewVISIBLEViewGONE = 0;
        java.lang.String boilerDataBoilerCapacity = null;
        java.lang.String boilerDataBoilerAuthorizedFee = null;
        java.lang.String boilerDataBoilerName = null;
        java.lang.String boilerDataBoilerNumber = null;
        java.lang.String boilerDataLastInspectionDate = null;
        java.lang.String boilerDataBoilerCategory = null;
        java.lang.String boilerDataInspectionReason = null;
        // Read once into a local, so every value in this pass comes from the same object even if
        // the setter replaces it meanwhile.
        com.valletia.pricemagistrate.model.boiler.BoilerDataInfo boilerData = this.boilerData;
        boolean boilerDataIsHydraulicTestUnsatisfactory = false;
        java.lang.String boilerDataBoilerCurrentPressure = null;
        java.lang.String boilerDataHydraulicDate = null;
        java.lang.String boilerDataInspectionDate = null;
        
        // After invalidateAll the flags are 0x4, and 0x4 & 0x6 is 0x4, so the reads run; flags of
        // 0 skip them.
        if ((dirtyFlags & 0x6L) != 0) {
                
                // With a null object every string stays null and the boolean stays false, so each
                // text is written as null and detailView10 is hidden.
                if (boilerData != null) {
                    // read boilerData.boilerDescription
                    boilerDataBoilerDescription = boilerData.getBoilerDescription();
                    // read boilerData.isHydraulicTestUnsatisfactory
                    boilerDataIsHydraulicTestUnsatisfactory = boilerData.isHydraulicTestUnsatisfactory();
                    // read boilerData.boilerCapacity
                    boilerDataBoilerCapacity = boilerData.getHeatingSurface();
                    // read boilerData.renewalFee
                    boilerDataBoilerAuthorizedFee = boilerData.getRenewalFee();
                    // read boilerData.boilerName
                    boilerDataBoilerName = boilerData.getFactory();
                    // read boilerData.boilerNumber
                    boilerDataBoilerNumber = boilerData.getBoilerNo();
                    // read boilerData.lastInspectionDate
                    boilerDataLastInspectionDate = boilerData.getLastValidity();
                    // read boilerData.boilerCategory
                    boilerDataBoilerCategory = boilerData.getDistrictName();
                    // read boilerData.inspectionReason
                    boilerDataInspectionReason = boilerData.getReason();
                    // read boilerData.boilerCurrentPressure
                    boilerDataBoilerCurrentPressure = boilerData.getWorkingPressure();
                    // read boilerData.hydraulicDate
                    boilerDataHydraulicDate = boilerData.getHydraulicTest();
                    // read boilerData.inspectionDate
                    boilerDataInspectionDate = boilerData.getInspectionDate();
                }
            if ((dirtyFlags & 0x6L) != 0) {
                    if(boilerDataIsHydraulicTestUnsatisfactory) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
            }
        
                // read boilerData.isHydraulicTestUnsatisfactory ? View.VISIBLE : View.GONE
                boilerDataIsHydraulicTestUnsatisfactoryViewVISIBLEViewGONE = boilerDataIsHydraulicTestUnsatisfactory ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Uses the same mask as the read step, so views are written only after a new object or a
        // full invalidation.
        if ((dirtyFlags & 0x6L) != 0) {
                    TextViewBindingAdapter.setText(this.detailView1, boilerDataInspectionDate);
                    TextViewBindingAdapter.setText(this.detailView2, boilerDataBoilerCapacity);
                    TextViewBindingAdapter.setText(this.detailView3, boilerDataBoilerCurrentPressure);
                    TextViewBindingAdapter.setText(this.detailView4, boilerDataLastInspectionDate);
                    TextViewBindingAdapter.setText(this.detailView5, boilerDataBoilerNumber);
                    TextViewBindingAdapter.setText(this.detailView6, boilerDataInspectionDate);
                    TextViewBindingAdapter.setText(this.detailView7, boilerDataBoilerDescription);
                    TextViewBindingAdapter.setText(this.detailView8, boilerDataBoilerAuthorizedFee);
                    TextViewBindingAdapter.setText(this.detailView9, boilerDataHydraulicDate);
            // Visibility is set before the text: VISIBLE only when isHydraulicTestUnsatisfactory
            // returned true. Otherwise the reason is still written but the view stays GONE.
            this.detailView10.setVisibility(boilerDataIsHydraulicTestUnsatisfactoryViewVISIBLEViewGONE);
                    TextViewBindingAdapter.setText(this.detailView10, boilerDataInspectionReason);
                    TextViewBindingAdapter.setText(this.detailView11, boilerDataBoilerCategory);
                    TextViewBindingAdapter.setText(this.detailView12, boilerDataBoilerName);
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with 0x4 rather than OR-ing it in; a pending 0x2 is dropped,
            // but 0x4 alone already makes the next pass reread boilerData.
            mDirtyFlags = 4;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void setBoilerData(@Nullable com.valletia.pricemagistrate.model.boiler.BoilerDataInfo BoilerData) {
        // The field is assigned before the bit is set, so the pass that the bit triggers reads the
        // new object.
        this.boilerData = BoilerData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // notifyChange tells observers of this binding that it changed, and requestRebind
        // schedules executeBindings rather than running it now.
        notifyChange();
        super.requestRebind();
    }
    
}
