/*
 * Builds the boiler inspection form from a ScrollView whose inner LinearLayout includes twelve
 * section layouts, and drives those nested bindings as one unit. The static tables tell
 * ViewDataBinding.mapBindings where each view lands in a 27-slot array. The private constructor
 * hands those slots to the MainFormBinding base, links each include as a contained binding and
 * calls invalidateAll. invalidateAll marks this binding and all twelve includes dirty and requests
 * a rebind. executeBindings clears this binding's flag and runs each include's pending bindings.
 * hasPendingBindings reports true while this binding or any include still has work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import com.valletia.pricemagistrate.R;

public final class BoilerInspectionBinding2 extends MainFormBinding  {

    /**
     * The 27 slots are laid out as: the ScrollView at 0, the LinearLayout at 1, the twelve
     * included layouts at 2 to 13, and the thirteen id-located views at 14 to 26.
     */
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        sIncludes = new IncludedLayouts(27);
        // The leading 1 means all twelve includes sit inside the view at slot 1. The name, slot
        // and layout-resource arrays are read in parallel, so boiler_inspection_tubes, the fifth
        // entry, lands at slot 6.
        sIncludes.setIncludes(1, new String[]{"boiler_data", "boiler_inspection_shell_drum", "boiler_inspection_fule_firebox", "boiler_inspection_combustion_chamber", "boiler_inspection_tubes", "boiler_inspection_endplates_dishedends", "boiler_inspection_headers", "boiler_inspection_super_heater_economizer", "boiler_inspection_ecnomizer", "boiler_inspection_mounting_fitting", "boiler_inspection_house_keeping", "boiler_insepction_data"},
            new int[]{2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13},
            new int[]{R.layout.boiler_data, R.layout.boiler_inspection_shell_drum, R.layout.boiler_inspection_fule_firebox, R.layout.boiler_inspection_combustion_chamber, R.layout.boiler_inspection_tubes, R.layout.boiler_inspection_endplates_dishedends, R.layout.boiler_inspection_headers, R.layout.boiler_inspection_super_heater_economizer, R.layout.boiler_inspection_ecnomizer, com.valletia.pricemagistrate.R.layout.boiler_inspection_mounting_fitting, com.valletia.pricemagistrate.R.layout.boiler_inspection_house_keeping, com.valletia.pricemagistrate.R.layout.boiler_insepction_data});
        sViewsWithIds = new SparseIntArray();
        // These views are found by id rather than by tag. For example, R.id.imgBoilerDataShowHide
        // fills slot 14, which the constructor passes as the first ImageView, right after the
        // Button from slot 26.
        sViewsWithIds.put(R.id.imgBoilerDataShowHide, 14);
        sViewsWithIds.put(R.id.imgShellDrumShowHide, 15);
        sViewsWithIds.put(R.id.imgFuleFireboxShowHide, 16);
        sViewsWithIds.put(R.id.imgCombustionChamberShowHide, 17);
        sViewsWithIds.put(R.id.imgTubesShowHide, 18);
        sViewsWithIds.put(R.id.imgEndPlatesDishedEndShowHide, 19);
        sViewsWithIds.put(R.id.imgHeadersShowHide, 20);
        sViewsWithIds.put(R.id.imgSuperHeaterEeconomizerShowHide, 21);
        sViewsWithIds.put(R.id.imgEeconomizerShowHide, 22);
        sViewsWithIds.put(R.id.imgMountingFittingShowHide, 23);
        sViewsWithIds.put(R.id.imgHouseKeepingShowHide, 24);
        sViewsWithIds.put(R.id.imgDataShowHide, 25);
        sViewsWithIds.put(R.id.btnCompleteInspection, 26);
    }

    public BoilerInspectionBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the tree under root and fills the 27-slot array using sIncludes for
        // the nested layouts and sViewsWithIds for the plain views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    // The views are mapped once and shared by the base constructor and the setup below.
    private BoilerInspectionBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These casts fix which slot feeds which base-class parameter. For example, slot 6, the
        // boiler_inspection_tubes include, is cast to TubesConditionBindingBase and passed last.
        // Changing either the tables or this argument order changes which object each field holds.
        super(bindingComponent, root
                , (android.widget.Button) bindings[26]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[25]
                , (android.widget.ImageView) bindings[22]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.ImageView) bindings[24]
                , (android.widget.ImageView) bindings[23]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.ImageView) bindings[18]
                , (BoilerFormBaseBinding) bindings[2]
                , (SpinnerFieldsBaseBinding) bindings[5]
                , (SpinnerFormBaseBinding) bindings[13]
                , (EconomizerFormBindingBase) bindings[10]
                , (WeldingInspectionBinding) bindings[7]
                , (SpinnerFormBinding) bindings[4]
                , (SpinnerLayoutBase) bindings[8]
                , (HouseKeepingSpinnerBase) bindings[12]
                , (BoilerInspectionBinding4) bindings[11]
                , (FormSpinnerBinding) bindings[3]
                , (InspectionFormBaseBinding) bindings[9]
                , (TubesConditionBindingBase) bindings[6]
        );
        // Every include present is linked back to this binding through setContainedBinding. A null include is
        // skipped here only.
        if (this.boilerData != null) {
            setContainedBinding(this.boilerData);
        }
        if (this.endPlatesDishedEnd != null) {
            setContainedBinding(this.endPlatesDishedEnd);
        }
        if (this.fuleFirebox != null) {
            setContainedBinding(this.fuleFirebox);
        }
        if (this.mountingFitting != null) {
            setContainedBinding(this.mountingFitting);
        }
        if (this.shellDrum != null) {
            setContainedBinding(this.shellDrum);
        }
        if (this.tubes != null) {
            setContainedBinding(this.tubes);
        }
        if (this.weldedJoints != null) {
            setContainedBinding(this.weldedJoints);
        }
        if (this.weldingAreas != null) {
            setContainedBinding(this.weldingAreas);
        }
        if (this.boilerDataSection != null) {
            setContainedBinding(this.boilerDataSection);
        }
        if (this.combustionChamber != null) {
            setContainedBinding(this.combustionChamber);
        }
        if (this.economizer != null) {
            setContainedBinding(this.economizer);
        }
        if (this.tubesCondition != null) {
            setContainedBinding(this.tubesCondition);
        }
        ((ScrollView) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Storing this binding under the dataBinding tag key on root lets the data binding library
        // find it again from the view, for example through DataBindingUtil.getBinding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // This call runs last, so every field and contained binding is already in place when the
        // includes are invalidated and the first rebind is requested.
        invalidateAll();
    }

    /**
     * The executeBindingsOn calls below have no null check, so every include must be present by the time executeBindings runs.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only this binding's own flag is cleared under the lock. The includes are then
            // handled one at a time, outside the lock, in the fixed order below.
            mDirtyFlags = 0;
        }
        executeBindingsOn(this.boilerData);
        executeBindingsOn(this.combustionChamber);
        executeBindingsOn(this.tubes);
        executeBindingsOn(this.endPlatesDishedEnd);
        executeBindingsOn(this.tubesCondition);
        executeBindingsOn(this.shellDrum);
        executeBindingsOn(this.weldedJoints);
        executeBindingsOn(this.economizer);
        executeBindingsOn(this.mountingFitting);
        executeBindingsOn(this.boilerDataSection);
        executeBindingsOn(this.weldingAreas);
        executeBindingsOn(this.fuleFirebox);
    }

    @Override
    public final boolean hasPendingBindings() {
        // This binding's flag is checked first, then each include in the same order as
        // executeBindings, returning true at the first one with pending work. False means neither
        // this binding nor any of the twelve includes has anything left.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.boilerData.hasPendingBindings()) {
            return true;
        }
        if (this.combustionChamber.hasPendingBindings()) {
            return true;
        }
        if (this.tubes.hasPendingBindings()) {
            return true;
        }
        if (this.endPlatesDishedEnd.hasPendingBindings()) {
            return true;
        }
        if (this.tubesCondition.hasPendingBindings()) {
            return true;
        }
        if (this.shellDrum.hasPendingBindings()) {
            return true;
        }
        if (this.weldedJoints.hasPendingBindings()) {
            return true;
        }
        if (this.economizer.hasPendingBindings()) {
            return true;
        }
        if (this.mountingFitting.hasPendingBindings()) {
            return true;
        }
        if (this.boilerDataSection.hasPendingBindings()) {
            return true;
        }
        if (this.weldingAreas.hasPendingBindings()) {
            return true;
        }
        if (this.fuleFirebox.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x1000 is the single bit in use. Every include gets invalidateAll before requestRebind runs.
            mDirtyFlags = 0x1000L;
        }
        this.boilerData.invalidateAll();
        this.combustionChamber.invalidateAll();
        this.tubes.invalidateAll();
        this.endPlatesDishedEnd.invalidateAll();
        this.tubesCondition.invalidateAll();
        this.shellDrum.invalidateAll();
        this.weldedJoints.invalidateAll();
        this.economizer.invalidateAll();
        this.mountingFitting.invalidateAll();
        this.boilerDataSection.invalidateAll();
        this.weldingAreas.invalidateAll();
        this.fuleFirebox.invalidateAll();
        // requestRebind comes after all twelve includes are invalidated, so the scheduled pass
        // finds every include dirty.
        requestRebind();
    }
}
