/*
 * Binds a boiler inspection record to a scrolling screen made of twelve included section layouts,
 * each with its own child binding, plus twelve show/hide image views. setBoilerInspectionInfo
 * stores the record and raises bit 0x1000, and invalidateAll raises bit 0x2000 and invalidates
 * every child. When executeBindings sees either bit, it splits the record into its twelve parts
 * and hands each part to the matching section binding. It then runs each section's own bindings in
 * the same pass. Every method here changes dirtyFlags only inside a block synchronized on the
 * binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ids.Ids;
import com.valletia.pricemagistrate.R;
import com.valletia.pricemagistrate.model.boiler.BoilerDataInfo;
import com.valletia.pricemagistrate.model.boiler.BoilerInspectionInfo;
import com.valletia.pricemagistrate.model.boiler.CombustionChamberInfo;
import com.valletia.pricemagistrate.model.boiler.DataInfo;
import com.valletia.pricemagistrate.model.boiler.Economizer;
import com.valletia.pricemagistrate.model.boiler.EndPlatesDishedEndInfo;
import com.valletia.pricemagistrate.model.boiler.FuleFireboxInfo;
import com.valletia.pricemagistrate.model.boiler.HeadersInfo;
import com.valletia.pricemagistrate.model.boiler.HousKeepingInfo;
import com.valletia.pricemagistrate.model.boiler.MountingFittingInfo;
import com.valletia.pricemagistrate.model.boiler.ShellDrumInfo;
import com.valletia.pricemagistrate.model.boiler.SuperHeaterEeconomizerInfo;
import com.valletia.pricemagistrate.model.boiler.TubesInfo;

/**
 * The image views and section bindings are held in fields of BoilerInspectionBaseBinding, which
 * this class fills from the slot array built by mapBindings.
 */
public final class BoilerInspectionBinding3 extends BoilerInspectionBaseBinding  {

    /**
     * Tells mapBindings which layouts are included and which slot each included binding lands in.
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIdMap;

    static {
        // The screen uses 26 slots: 0 is the root ScrollView, 1 is the LinearLayout that hosts the
        // includes, 2 to 13 are the included sections and 14 to 25 are the show/hide image views.
        includes = new ViewDataBinding.IncludedLayouts(26);
        // The name, slot and layout arrays are parallel and all hang under slot 1, so
        // "detail_boiler_data" goes to slot 2 with R.layout.detail_boiler_data and
        // "detail_boiler_data_info" goes to slot 13.
        includes.setIncludes(1
            , new String[] {"detail_boiler_data", "detail_boiler_inspection_shell_drum", "detail_boiler_inspection_fule_firebox", "detail_boiler_inspection_combustion_chamber", "detail_boiler_inspection_tubes", "detail_boiler_inspection_endplates_dishedends", "detail_boiler_inspection_headers", "detail_boiler_inspection_super_heater_economizer", "detail_boiler_economizer", "detail_boiler_inspection_mounting_fitting", "detail_boiler_inspection_house_keeping", "detail_boiler_data_info"}
            , new int[] {2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13}
            , new int[] {R.layout.detail_boiler_data, R.layout.detail_boiler_inspection_shell_drum, R.layout.detail_boiler_inspection_fule_firebox, R.layout.detail_boiler_inspection_combustion_chamber, R.layout.detail_boiler_inspection_tubes, R.layout.detail_boiler_inspection_endplates_dishedends, R.layout.detail_boiler_inspection_headers, R.layout.detail_boiler_inspection_super_heater_economizer, R.layout.detail_boiler_economizer, R.layout.detail_boiler_inspection_mounting_fitting, R.layout.detail_boiler_inspection_house_keeping, R.layout.detail_boiler_data_info});
        // Views found by resource id rather than by tag get their slot from this map, so
        // R.id.imgBoilerDataShowHide ends up in bindings[14].
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.imgBoilerDataShowHide, 14);
        viewIdMap.put(R.id.imgShellDrumShowHide, 15);
        viewIdMap.put(R.id.imgFuleFireboxShowHide, 16);
        viewIdMap.put(R.id.imgCombustionChamberShowHide, 17);
        viewIdMap.put(R.id.imgTubesShowHide, 18);
        viewIdMap.put(R.id.imgEndPlatesDishedEndShowHide, 19);
        viewIdMap.put(R.id.imgHeadersShowHide, 20);
        viewIdMap.put(R.id.imgSuperHeaterEeconomizerShowHide, 21);
        viewIdMap.put(R.id.imgEeconomizerShowHide, 22);
        viewIdMap.put(R.id.imgMountingFittingShowHide, 23);
        viewIdMap.put(R.id.imgHouseKeepingShowHide, 24);
        viewIdMap.put(R.id.imgDataShowHide, 25);
    }

    /**
     * Starts with every bit set, so hasPendingBindings returns true before the first pass; the
     * constructor's invalidateAll then replaces it with 0x2000.
     */
    public long dirtyFlags = -1L;

    public BoilerInspectionBinding3(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and returns the 26-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, includes, viewIdMap));
    }
    /**
     * The casts must follow the base constructor's parameter order, not the slot order:
     * bindings[14] is the first image view and bindings[2] is the first section binding.
     */
    private BoilerInspectionBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[14]
            , (ImageView) bindings[17]
            , (ImageView) bindings[25]
            , (ImageView) bindings[22]
            , (ImageView) bindings[19]
            , (ImageView) bindings[16]
            , (ImageView) bindings[20]
            , (ImageView) bindings[24]
            , (ImageView) bindings[23]
            , (ImageView) bindings[15]
            , (ImageView) bindings[21]
            , (ImageView) bindings[18]
            , (BoilerDetailBaseBinding) bindings[2]
            , (CombustionChamberBinding) bindings[5]
            , (BoilerDataBaseBinding) bindings[13]
            , (EconomizerDetailBindingBase) bindings[10]
            , (EndPlatesBinding) bindings[7]
            , (FuleFireboxLayoutBase) bindings[4]
            , (HeadersBinding) bindings[8]
            , (HousKeepingInfoBinding) bindings[12]
            , (MountingFittingInfoBinding) bindings[11]
            , (MountingFittingBaseBinding) bindings[3]
            , (SuperHeaterEconomizerBindingBase) bindings[9]
            , (TubesInfoBindingBase) bindings[6]
            );
        // mark this binding as the container of each included binding
        if (this.boilerDataSection != null) {
            setContainedBinding(this.boilerDataSection);
        }
        if (this.economizerSection != null) {
            setContainedBinding(this.economizerSection);
        }
        if (this.dataInfoSection != null) {
            setContainedBinding(this.dataInfoSection);
        }
        if (this.shellDrumSection != null) {
            setContainedBinding(this.shellDrumSection);
        }
        if (this.endPlatesSection != null) {
            setContainedBinding(this.endPlatesSection);
        }
        if (this.fuleFireboxLayout != null) {
            setContainedBinding(this.fuleFireboxLayout);
        }
        if (this.houseKeepingSection != null) {
            setContainedBinding(this.houseKeepingSection);
        }
        if (this.tubesSection != null) {
            setContainedBinding(this.tubesSection);
        }
        if (this.superHeaterSection != null) {
            setContainedBinding(this.superHeaterSection);
        }
        if (this.combustionChamberSection != null) {
            setContainedBinding(this.combustionChamberSection);
        }
        if (this.mountingSection != null) {
            setContainedBinding(this.mountingSection);
        }
        if (this.headersSection != null) {
            setContainedBinding(this.headersSection);
        }
        ((ScrollView) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Stores this binding on the root view under the Ids.dataBinding key, so code holding only
        // the view can get the binding back.
        root.setTag(Ids.dataBinding, this);
        // Raises the invalidate bit so that the first scheduled pass binds the record, even while
        // it is still null.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This is a plain assignment, so a pending 0x1000 bit is dropped, but 0x2000 on its
            // own still passes the 0x3000 test in executeBindings, so every section is rebound
            // anyway.
            dirtyFlags = 0x2000L;
        }
        // The children are invalidated as well, so their own views are refreshed and not only the
        // data handed to them.
        this.boilerDataSection.invalidateAll();
        this.combustionChamberSection.invalidateAll();
        this.fuleFireboxLayout.invalidateAll();
        this.economizerSection.invalidateAll();
        this.headersSection.invalidateAll();
        this.endPlatesSection.invalidateAll();
        this.houseKeepingSection.invalidateAll();
        this.mountingSection.invalidateAll();
        this.shellDrumSection.invalidateAll();
        this.superHeaterSection.invalidateAll();
        this.tubesSection.invalidateAll();
        this.dataInfoSection.invalidateAll();
        // Schedules the pass that will run executeBindings.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The binding checks its own flags under the lock first, then asks each child in a
            // fixed order and stops at the first one that has work.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (boilerDataSection.hasPendingBindings()) {
            return true;
        }
        if (combustionChamberSection.hasPendingBindings()) {
            return true;
        }
        if (fuleFireboxLayout.hasPendingBindings()) {
            return true;
        }
        if (economizerSection.hasPendingBindings()) {
            return true;
        }
        if (headersSection.hasPendingBindings()) {
            return true;
        }
        if (endPlatesSection.hasPendingBindings()) {
            return true;
        }
        if (houseKeepingSection.hasPendingBindings()) {
            return true;
        }
        if (mountingSection.hasPendingBindings()) {
            return true;
        }
        if (shellDrumSection.hasPendingBindings()) {
            return true;
        }
        if (superHeaterSection.hasPendingBindings()) {
            return true;
        }
        if (tubesSection.hasPendingBindings()) {
            return true;
        }
        if (dataInfoSection.hasPendingBindings()) {
            return true;
        }
        // This is reached only when this binding and all twelve sections are clean.
        return false;
    }

    @Override
    public final void setBoilerInspectionInfo(BoilerInspectionInfo BoilerInspectionInfo) {
        // The record is stored before the flag is raised, so the pass triggered by the flag reads
        // the new record.
        this.mBoilerInspectionInfo = BoilerInspectionInfo;
        synchronized(this) {
            dirtyFlags |= 0x1000L;
        }
        // Tells observers of this binding that it changed, then schedules a rebind.
        notifyChange();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and cleared in one locked step, so a setter call made during the
        // pass raises a fresh bit and gets its own later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BoilerInspectionInfo boilerInspectionInfo = this.mBoilerInspectionInfo;
        BoilerDataInfo boilerInspectionInfoBoilerDataInfo = null;
        TubesInfo boilerInspectionInfoTubesInfo = null;
        ShellDrumInfo boilerInspectionInfoShellDrumInfo = null;
        Economizer boilerInspectionInfoEconomizer = null;
        FuleFireboxInfo boilerInspectionInfoFuleFireboxInfo = null;
        HeadersInfo boilerInspectionInfoHeadersInfo = null;
        MountingFittingInfo boilerInspectionInfoMountingFittingInfo = null;
        DataInfo boilerInspectionInfoDataInfo = null;
        EndPlatesDishedEndInfo boilerInspectionInfoEndPlatesDishedEndInfo = null;
        HousKeepingInfo boilerInspectionInfoHousKeepingInfo = null;
        CombustionChamberInfo boilerInspectionInfoCombustionChamberInfo = null;
        SuperHeaterEeconomizerInfo boilerInspectionInfoSuperHeaterEeconomizerInfo = null;

        // 0x3000 covers both the record bit and the invalidate bit; after setBoilerInspectionInfo
        // alone the flags are 0x1000, and 0x1000 & 0x3000 is nonzero, so the parts are read.
        if ((dirtyFlags & 0x3000L) != 0) {
                // With a null record all twelve locals stay null, and each section is then given
                // null.
                if (boilerInspectionInfo != null) {
                    // read boilerInspectionInfo.tubesInfo
                    boilerInspectionInfoTubesInfo = boilerInspectionInfo.getTubesInfo();
                    // read boilerInspectionInfo.dataInfo
                    boilerInspectionInfoDataInfo = boilerInspectionInfo.getDataInfo();
                    // read boilerInspectionInfo.fuleFireboxInfo
                    boilerInspectionInfoFuleFireboxInfo = boilerInspectionInfo.getFuleFireboxInfo();
                    // read boilerInspectionInfo.mountingFittingInfo
                    boilerInspectionInfoMountingFittingInfo = boilerInspectionInfo.getMountingFittingInfo();
                    // read boilerInspectionInfo.endPlatesDishedEndInfo
                    boilerInspectionInfoEndPlatesDishedEndInfo = boilerInspectionInfo.getEndPlatesDishedEndInfo();
                    // read boilerInspectionInfo.combustionChamberInfo
                    boilerInspectionInfoCombustionChamberInfo = boilerInspectionInfo.getCombustionChamberInfo();
                    // read boilerInspectionInfo.superHeaterEeconomizerInfo
                    boilerInspectionInfoSuperHeaterEeconomizerInfo = boilerInspectionInfo.getSuperHeaterEeconomizerInfo();
                    // read boilerInspectionInfo.shellDrumInfo
                    boilerInspectionInfoShellDrumInfo = boilerInspectionInfo.getShellDrumInfo();
                    // read boilerInspectionInfo.boilerDataInfo
                    boilerInspectionInfoBoilerDataInfo = boilerInspectionInfo.getBoilerDataInfo();
                    // read boilerInspectionInfo.housKeepingInfo
                    boilerInspectionInfoHousKeepingInfo = boilerInspectionInfo.getHousKeepingInfo();
                    // read boilerInspectionInfo.economizer
                    boilerInspectionInfoEconomizer = boilerInspectionInfo.getEconomizer();
                    // read boilerInspectionInfo.headersInfo
                    boilerInspectionInfoHeadersInfo = boilerInspectionInfo.getHeadersInfo();
                }
        }
        // This uses the same test as above, so the sections are given new parts only in a pass
        // where the parts were just read.
        if ((dirtyFlags & 0x3000L) != 0) {
            this.boilerDataSection.setBoilerData(boilerInspectionInfoBoilerDataInfo);
            this.combustionChamberSection.setChamberInfo(boilerInspectionInfoCombustionChamberInfo);
            this.dataInfoSection.setDataInfo(boilerInspectionInfoDataInfo);
            this.economizerSection.setEconomizer(boilerInspectionInfoEconomizer);
            this.endPlatesSection.setEndPlatesDishedEndInfo(boilerInspectionInfoEndPlatesDishedEndInfo);
            this.fuleFireboxLayout.setFuleFireboxInfo(boilerInspectionInfoFuleFireboxInfo);
            this.headersSection.setHeadersInfo(boilerInspectionInfoHeadersInfo);
            this.houseKeepingSection.setHousKeepingInfo(boilerInspectionInfoHousKeepingInfo);
            this.mountingSection.setMountingFittingInfo(boilerInspectionInfoMountingFittingInfo);
            this.shellDrumSection.setShellDrumInfo(boilerInspectionInfoShellDrumInfo);
            this.superHeaterSection.setSuperHeaterEeconomizerInfo(boilerInspectionInfoSuperHeaterEeconomizerInfo);
            this.tubesSection.setTubesInfo(boilerInspectionInfoTubesInfo);
        }
        // Each child runs after it has received its part, so it binds the value it was just given
        // in this same pass.
        executeBindingsOn(boilerDataSection);
        executeBindingsOn(combustionChamberSection);
        executeBindingsOn(fuleFireboxLayout);
        executeBindingsOn(economizerSection);
        executeBindingsOn(headersSection);
        executeBindingsOn(endPlatesSection);
        executeBindingsOn(houseKeepingSection);
        executeBindingsOn(mountingSection);
        executeBindingsOn(shellDrumSection);
        executeBindingsOn(superHeaterSection);
        executeBindingsOn(tubesSection);
        executeBindingsOn(dataInfoSection);
    }
}
