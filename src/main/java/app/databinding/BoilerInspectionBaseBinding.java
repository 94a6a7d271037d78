/*
 * Declares the views and nested section bindings of a boiler inspection screen, but binds no data
 * itself. It holds twelve show/hide ImageViews, twelve section bindings and one
 * BoilerInspectionInfo variable. Because the class is abstract, a subclass constructor supplies
 * all twenty-four objects. The constructor only stores each argument in the field of the same
 * name. Which icon ends up next to which section therefore depends on the order of the arguments
 * the subclass passes.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.valletia.pricemagistrate.model.boiler.BoilerInspectionInfo;

public abstract class BoilerInspectionBaseBinding extends ViewDataBinding {


    /**
     * The constructor never assigns this field, so it stays null until something outside the
     * constructor sets it.
     */
    public BoilerInspectionInfo mBoilerInspectionInfo;
    /**
     * The twelve toggle icons are final and stored exactly as given, so a binding keeps the same
     * ImageView objects for its whole life.
     */
    public final android.widget.ImageView boilerDataShowHide;
    public final android.widget.ImageView combustionChamberShowHide;
    public final android.widget.ImageView dataShowHide;
    public final android.widget.ImageView economizerShowHide;
    public final android.widget.ImageView endPlatesShowHide;
    public final android.widget.ImageView fuleFireboxShowHide;
    public final android.widget.ImageView headersShowHide;
    public final android.widget.ImageView houseKeepingShowHide;
    public final android.widget.ImageView mountingFittingShowHide;
    public final android.widget.ImageView shellDrumShowHide;
    public final android.widget.ImageView superHeaterShowHide;
    public final android.widget.ImageView tubesShowHide;
    /**
     * Each section is named for the part of the inspection it shows, whatever its binding type is
     * called. For example, shellDrumSection is typed MountingFittingBaseBinding.
     */
    public final BoilerDetailBaseBinding boilerDataSection;
    public final CombustionChamberBinding combustionChamberSection;
    public final BoilerDataBaseBinding dataInfoSection;
    public final EconomizerDetailBindingBase economizerSection;
    public final EndPlatesBinding endPlatesSection;
    public final FuleFireboxLayoutBase fuleFireboxLayout;
    public final HeadersBinding headersSection;
    public final HousKeepingInfoBinding houseKeepingSection;
    public final MountingFittingInfoBinding mountingSection;
    public final MountingFittingBaseBinding shellDrumSection;
    public final SuperHeaterEconomizerBindingBase superHeaterSection;
    public final TubesInfoBindingBase tubesSection;

    /**
     * setBoilerInspectionInfo has no body here, so each subclass decides how the record reaches
     * the views.
     */
    public abstract void setBoilerInspectionInfo(BoilerInspectionInfo boilerInspectionInfo);public BoilerInspectionBaseBinding(
        Object bindingComponent, View root,     android.widget.ImageView boilerDataShowHide, android.widget.ImageView combustionChamberShowHide, android.widget.ImageView dataShowHide, android.widget.ImageView economizerShowHide, android.widget.ImageView endPlatesShowHide, android.widget.ImageView fuleFireboxShowHide, android.widget.ImageView headersShowHide, android.widget.ImageView houseKeepingShowHide, android.widget.ImageView mountingFittingShowHide, android.widget.ImageView shellDrumShowHide, android.widget.ImageView superHeaterShowHide, android.widget.ImageView tubesShowHide, BoilerDetailBaseBinding boilerDataSection, CombustionChamberBinding combustionChamberSection, BoilerDataBaseBinding dataInfoSection, EconomizerDetailBindingBase economizerSection, EndPlatesBinding endPlatesSection, FuleFireboxLayoutBase fuleFireboxLayout, HeadersBinding headersSection, HousKeepingInfoBinding houseKeepingSection, MountingFittingInfoBinding mountingSection, MountingFittingBaseBinding shellDrumSection, SuperHeaterEconomizerBindingBase superHeaterSection, TubesInfoBindingBase tubesSection) {
        // The 12 is the local observable field count; the ViewDataBinding base reserves that many
        // field listener slots. It matches the number of toggles and of sections, but it is a
        // separate value.
        super(bindingComponent, root, 12);
        // Each argument goes into its field with no null check, so a null icon or section passed
        // in stays null in the binding.
        this.boilerDataShowHide = boilerDataShowHide;
        
        this.combustionChamberShowHide = combustionChamberShowHide;
        
        this.dataShowHide = dataShowHide;
        
        this.economizerShowHide = economizerShowHide;
        
        this.endPlatesShowHide = endPlatesShowHide;
        
        this.fuleFireboxShowHide = fuleFireboxShowHide;
        
        this.headersShowHide = headersShowHide;
        
        this.houseKeepingShowHide = houseKeepingShowHide;
        
        this.mountingFittingShowHide = mountingFittingShowHide;
        
        this.shellDrumShowHide = shellDrumShowHide;
        
        this.superHeaterShowHide = superHeaterShowHide;
        
        this.tubesShowHide = tubesShowHide;
        
        this.boilerDataSection = boilerDataSection;
        
        this.combustionChamberSection = combustionChamberSection;
        
        this.dataInfoSection = dataInfoSection;
        
        this.economizerSection = economizerSection;
        
        this.endPlatesSection = endPlatesSection;
        
        this.fuleFireboxLayout = fuleFireboxLayout;
        
        this.headersSection = headersSection;
        
        this.houseKeepingSection = houseKeepingSection;
        
        this.mountingSection = mountingSection;
        
        this.shellDrumSection = shellDrumSection;
        
        this.superHeaterSection = superHeaterSection;
        
        this.tubesSection = tubesSection;
        
    }

}
