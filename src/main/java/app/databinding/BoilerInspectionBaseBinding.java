package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.valletia.pricemagistrate.model.boiler.BoilerInspectionInfo;

/**
 * Abstract holder for the inspection summary: twelve show/hide images, twelve section bindings and
 * the BoilerInspectionInfo variable.
 */
public abstract class BoilerInspectionBaseBinding extends ViewDataBinding {


    /**
     * The constructor never sets this field, so it stays null until assigned.
     */
    public BoilerInspectionInfo mBoilerInspectionInfo;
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
     * The field's type, not its name, says which binding it holds. For example, shellDrumSection
     * is typed CombustionChamberBinding.
     */
    public final BoilerDetailBaseBinding boilerDataSection;
    public final CombustionChamberBinding shellDrumSection;
    public final BoilerDataBaseBinding fuleFireboxSection;
    public final EconomizerDetailBindingBase combustionChamberSection;
    public final EndPlatesBinding endPlatesSection;
    public final FuleFireboxLayoutBase fuleFireboxLayout;
    public final HeadersBinding tubesSection;
    public final HousKeepingInfoBinding headersSection;
    public final MountingFittingInfoBinding superHeaterSection;
    public final MountingFittingBaseBinding economizerSection;
    public final SuperHeaterEconomizerBindingBase mountingSection;
    public final TubesInfoBindingBase houseKeepingSection;
    // The data info section under the name the concrete binding uses for it.
    public final BoilerDataBaseBinding dataInfoSection;

    /**
     * Every parameter is stored in the field of the same name. Twelve ImageViews in a row make an
     * argument swap easy to miss, and the compiler will not catch it.
     */
    public abstract void setBoilerInspectionInfo(BoilerInspectionInfo boilerInspectionInfo);public BoilerInspectionBaseBinding(
        Object bindingComponent, View root,     android.widget.ImageView boilerDataShowHide, android.widget.ImageView combustionChamberShowHide, android.widget.ImageView dataShowHide, android.widget.ImageView economizerShowHide, android.widget.ImageView endPlatesShowHide, android.widget.ImageView fuleFireboxShowHide, android.widget.ImageView headersShowHide, android.widget.ImageView houseKeepingShowHide, android.widget.ImageView mountingFittingShowHide, android.widget.ImageView shellDrumShowHide, android.widget.ImageView superHeaterShowHide, android.widget.ImageView tubesShowHide, BoilerDetailBaseBinding boilerDataSection, CombustionChamberBinding shellDrumSection, BoilerDataBaseBinding fuleFireboxSection, EconomizerDetailBindingBase combustionChamberSection, EndPlatesBinding endPlatesSection, FuleFireboxLayoutBase fuleFireboxLayout, HeadersBinding tubesSection, HousKeepingInfoBinding headersSection, MountingFittingInfoBinding superHeaterSection, MountingFittingBaseBinding economizerSection, SuperHeaterEconomizerBindingBase mountingSection, TubesInfoBindingBase houseKeepingSection) {
        super(bindingComponent, root, 12);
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
        
        this.shellDrumSection = shellDrumSection;
        
        this.fuleFireboxSection = fuleFireboxSection;
        
        this.combustionChamberSection = combustionChamberSection;
        
        this.endPlatesSection = endPlatesSection;
        
        this.fuleFireboxLayout = fuleFireboxLayout;
        
        this.tubesSection = tubesSection;
        
        this.headersSection = headersSection;
        
        this.superHeaterSection = superHeaterSection;
        
        this.economizerSection = economizerSection;
        
        this.mountingSection = mountingSection;
        
        this.houseKeepingSection = houseKeepingSection;
        this.dataInfoSection = fuleFireboxSection;
        
    }

}
