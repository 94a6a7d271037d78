/*
 * Shows a super heater and economizer model on five views located without an id map. Two layouts
 * and a description text live in the base, and two TextViews, superHeaterView and warningView,
 * live on this class. setSuperHeaterEeconomizerInfo sets bit 0x1 and invalidateAll sets bit 0x2.
 * executeBindings takes and clears the flags under the lock, reads five values from
 * mSuperHeaterEconomizerInfo and writes views only when mask 0x3 matches. superHeaterInstalled
 * shows detailsLayout, and economizerUnsatisfactory shows warningView.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.resources.ids.Ids;

public final class SuperHeaterEconomizerBinding extends SuperHeaterEconomizerBindingBase {
    
    /**
     * Every bit is set at construction, so the binding counts as pending until the first pass
     * clears it.
     */
    public long dirtyFlags = -1L;
    /**
     * Filled from slot 1 of the mapped array. It displays the superHeater string.
     */
    public final TextView superHeaterView;
    /**
     * Filled from slot 2. Its visibility follows economizerUnsatisfactory, and its text is the
     * economizer string.
     */
    public final TextView warningView;

    public SuperHeaterEconomizerBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots, filled without an id map. Slots 1 and 2 are kept in this class as
        // superHeaterView and warningView, not in the base.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private SuperHeaterEconomizerBinding(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base receives slot 0, the root, as headerLayout, slot 3 as detailsLayout and slot 4
        // as descriptionView.
        super(bindingComponent, root,
                (android.widget.LinearLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.TextView) bindings[4]
                );
        // This class's own fields can only be assigned after super returns. Each tag is cleared
        // right after its view is stored.
        this.superHeaterView = (android.widget.TextView) bindings[1];
        this.superHeaterView.setTag(null);
        this.headerLayout.setTag(null);
        this.detailsLayout.setTag(null);
        this.descriptionView.setTag(null);
        this.warningView = (android.widget.TextView) bindings[2];
        this.warningView.setTag(null);
        // Registers the binding on the root before invalidateAll schedules the first pass.
        root.setTag(Ids.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Bit 0x2 requests a full rebind. It lies inside the 0x3 mask that executeBindings checks, so
                // the first pass writes every view even before a model is set.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    /**
     * Stores the model, then sets bit 0x1 under the lock. A null model is accepted: the next pass
     * hides detailsLayout and warningView and sets the three texts to null.
     */
    @Override
    public final void setSuperHeaterEeconomizerInfo(com.valletia.pricemagistrate.model.boiler.SuperHeaterEeconomizerInfo SuperHeaterEeconomizerInfo) {
        this.mSuperHeaterEconomizerInfo = SuperHeaterEeconomizerInfo;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyChange();
        requestRebind();
    }
    @Override
    public final void executeBindings() {
        // Snapshots the flags and zeroes the field together, so a setter call made while views are
        // being written sets a new bit and triggers a later pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.valletia.pricemagistrate.model.boiler.SuperHeaterEeconomizerInfo superHeaterEconomizerInfo = this.mSuperHeaterEconomizerInfo;
        java.lang.String superHeaterEconomizerInfoEconomizer = null;
        boolean superHeaterEconomizerInfoEconomizerUnsatisfactory = false;
        java.lang.String superHeaterEconomizerInfoSuperHeaterDescription = null;
        boolean superHeaterEconomizerInfoSuperHeaterInstalled = false;
        java.lang.String superHeaterEconomizerInfoSuperHeater = null;
        int detailsLayoutVISIBLEDetailsLayoutGONE = 0;
        int warningVisibility = 0;

        // Example: a fresh binding after invalidateAll has flags 0x2, and 0x2 & 0x3 = 0x2. The
        // values are therefore read even with no model, and the views get the defaults.
        if ((dirtyFlags & 0x3L) != 0) {



                if (superHeaterEconomizerInfo != null) {
                    // read superHeaterEconomizerInfo.economizer
                    superHeaterEconomizerInfoEconomizer = superHeaterEconomizerInfo.getEconomizer();
                    // read superHeaterEconomizerInfo.superHeaterDescription
                    superHeaterEconomizerInfoSuperHeaterDescription = superHeaterEconomizerInfo.getSuperHeaterDescription();
                    // read superHeaterEconomizerInfo.superHeaterInstalled
                    superHeaterEconomizerInfoSuperHeaterInstalled = superHeaterEconomizerInfo.isSuperHeaterInstalled();
                    // read superHeaterEconomizerInfo.superHeater
                    superHeaterEconomizerInfoSuperHeater = superHeaterEconomizerInfo.getSuperHeater();
                    // read superHeaterEconomizerInfo.economizerUnsatisfactory
                    superHeaterEconomizerInfoEconomizerUnsatisfactory = superHeaterEconomizerInfo.isEconomizerUnsatisfactory();
                }
            // Adds branch bits to the local copy: 0x20 or 0x10 for economizerUnsatisfactory, 0x8
            // or 0x4 for superHeaterInstalled. Example: flags 0x1 with installed true and
            // unsatisfactory false become 0x1 | 0x10 | 0x8 = 0x19.
            if((dirtyFlags & 0x3L) != 0) {
                if(superHeaterEconomizerInfoEconomizerUnsatisfactory) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(superHeaterEconomizerInfoSuperHeaterInstalled) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read superHeaterEconomizerInfoSuperHeaterInstalled ? VISIBLE : GONE
                detailsLayoutVISIBLEDetailsLayoutGONE = ((superHeaterEconomizerInfoSuperHeaterInstalled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                warningVisibility = ((superHeaterEconomizerInfoEconomizerUnsatisfactory) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Views change only under mask 0x3, the same mask that computed the values, so a pass with
        // neither bit set leaves every view untouched.
        if ((dirtyFlags & 0x3L) != 0) {

            // detailsLayout is VISIBLE only when superHeaterInstalled is true, and warningView
            // only when economizerUnsatisfactory is true. Otherwise each is GONE.
            this.detailsLayout.setVisibility(detailsLayoutVISIBLEDetailsLayoutGONE);
            TextViewBindingAdapter.setText(this.superHeaterView, superHeaterEconomizerInfoSuperHeater);
            this.warningView.setVisibility(warningVisibility);
            TextViewBindingAdapter.setText(this.warningView, superHeaterEconomizerInfoEconomizer);
            TextViewBindingAdapter.setText(this.descriptionView, superHeaterEconomizerInfoSuperHeaterDescription);
        }
    }
}
