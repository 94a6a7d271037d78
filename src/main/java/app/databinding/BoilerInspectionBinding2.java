package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import com.valletia.pricemagistrate.R;

/**
 * Main boiler inspection form: a ScrollView holding a column of twelve included sections, thirteen
 * show/hide images and a complete button. It has no variables; its only flag is 0x1000.
 */
public final class BoilerInspectionBinding2 extends MainFormBinding  {

    public static final c_2 sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        // 27 slots: 0 is the ScrollView, 1 the column holding the includes, 2 to 13 the includes
        // and 14 to 26 the id-mapped views. This count and the one in the constructor must change
        // together.
        sIncludes = new c_2(27);
        // The three arrays are parallel: the n-th name, slot number and layout resource belong
        // together, so reordering one means reordering all three.
        sIncludes.a(1, new String[]{"boiler_data", "boiler_inspection_shell_drum", "boiler_inspection_fule_firebox", "boiler_inspection_combustion_chamber", "boiler_inspection_tubes", "boiler_inspection_endplates_dishedends", "boiler_inspection_headers", "boiler_inspection_super_heater_economizer", "boiler_inspection_ecnomizer", "boiler_inspection_mounting_fitting", "boiler_inspection_house_keeping", "boiler_insepction_data"},
            new int[]{2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13},
            new int[]{R.layout.boiler_data, R.layout.boiler_inspection_shell_drum, R.layout.boiler_inspection_fule_firebox, R.layout.boiler_inspection_combustion_chamber, R.layout.boiler_inspection_tubes, R.layout.boiler_inspection_endplates_dishedends, R.layout.boiler_inspection_headers, R.layout.boiler_inspection_super_heater_economizer, R.layout.boiler_inspection_ecnomizer, com.valletia.pricemagistrate.R.layout.boiler_inspection_mounting_fitting, com.valletia.pricemagistrate.R.layout.boiler_inspection_house_keeping, com.valletia.pricemagistrate.R.layout.boiler_insepction_data});
        sViewsWithIds = new SparseIntArray();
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

    public BoilerInspectionBinding2(androidx.databinding.c_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.G0(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    // The views are mapped once and shared by the base constructor and the setup below.
    private BoilerInspectionBinding2(androidx.databinding.c_2 bindingComponent, View root, Object[] bindings) {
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
        // Every include present is linked back to this binding through j0. A null include is
        // skipped here only.
        if (this.boilerData != null) {
            this.boilerData.j0 = this;
        }
        if (this.endPlatesDishedEnd != null) {
            this.endPlatesDishedEnd.j0 = this;
        }
        if (this.fuleFirebox != null) {
            this.fuleFirebox.j0 = this;
        }
        if (this.mountingFitting != null) {
            this.mountingFitting.j0 = this;
        }
        if (this.shellDrum != null) {
            this.shellDrum.j0 = this;
        }
        if (this.tubes != null) {
            this.tubes.j0 = this;
        }
        if (this.weldedJoints != null) {
            this.weldedJoints.j0 = this;
        }
        if (this.weldingAreas != null) {
            this.weldingAreas.j0 = this;
        }
        if (this.boilerDataSection != null) {
            this.boilerDataSection.j0 = this;
        }
        if (this.combustionChamber != null) {
            this.combustionChamber.j0 = this;
        }
        if (this.economizer != null) {
            this.economizer.j0 = this;
        }
        if (this.tubesCondition != null) {
            this.tubesCondition.j0 = this;
        }
        ((ScrollView) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        E0();
    }

    /**
     * The A0 calls below have no null check, so every include must be present by the time z0 runs.
     */
    @Override
    public final void z0() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        this.boilerData.A0();
        this.combustionChamber.A0();
        this.tubes.A0();
        this.endPlatesDishedEnd.A0();
        this.tubesCondition.A0();
        this.shellDrum.A0();
        this.weldedJoints.A0();
        this.economizer.A0();
        this.mountingFitting.A0();
        this.boilerDataSection.A0();
        this.weldingAreas.A0();
        this.fuleFirebox.A0();
    }

    @Override
    public final boolean C0() {
        // Checks stop at the first include found pending, so includes after it are not asked.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.boilerData.C0()) {
            return true;
        }
        if (this.combustionChamber.C0()) {
            return true;
        }
        if (this.tubes.C0()) {
            return true;
        }
        if (this.endPlatesDishedEnd.C0()) {
            return true;
        }
        if (this.tubesCondition.C0()) {
            return true;
        }
        if (this.shellDrum.C0()) {
            return true;
        }
        if (this.weldedJoints.C0()) {
            return true;
        }
        if (this.economizer.C0()) {
            return true;
        }
        if (this.mountingFitting.C0()) {
            return true;
        }
        if (this.boilerDataSection.C0()) {
            return true;
        }
        if (this.weldingAreas.C0()) {
            return true;
        }
        if (this.fuleFirebox.C0()) {
            return true;
        }
        return false;
    }

    @Override
    public final void E0() {
        synchronized(this) {
            // 0x1000 is the single bit in use. Every include gets E0 before H0 runs.
            mDirtyFlags = 0x1000L;
        }
        this.boilerData.E0();
        this.combustionChamber.E0();
        this.tubes.E0();
        this.endPlatesDishedEnd.E0();
        this.tubesCondition.E0();
        this.shellDrum.E0();
        this.weldedJoints.E0();
        this.economizer.E0();
        this.mountingFitting.E0();
        this.boilerDataSection.E0();
        this.weldingAreas.E0();
        this.fuleFirebox.E0();
        H0();
    }
}
