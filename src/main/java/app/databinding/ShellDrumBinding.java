/*
 * Shows a model's values, read through getters on mShellDrumInfo. Eight strings go into eight
 * TextViews, and four booleans switch four LinearLayouts between VISIBLE and GONE.
 * setShellDrumInfo sets bit 0x1 and invalidateAll sets bit 0x2. executeBindings copies and clears
 * the flags under the lock, then writes views only when a bit in mask 0x3 is set. All thirteen
 * views are located without an id map, and a null model leaves every text null and every toggled
 * layout GONE.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.resources.ids.Ids;

public final class ShellDrumBinding extends MountingFittingBaseBinding {
    
    /**
     * Starts with every bit set, so hasPendingBindings reports pending work even before invalidateAll runs in the
     * constructor.
     */
    public long dirtyFlags = -1L;

    /**
     * Thirteen slots with no include table and no id map, so mapBindings fills each slot from the
     * layout's binding tags.
     */
    public ShellDrumBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, null));
    }
    private ShellDrumBinding(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must agree with the layout: five LinearLayouts, then eight TextViews, in the
        // base constructor's parameter order. Slot 0 is the root view.
        super(bindingComponent, root,
                (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
                );
        // Clears the tags that mapBindings used to locate these thirteen views, now that each view
        // is held in a field.
        this.fieldLayout1.setTag(null);
        this.fieldLayout2.setTag(null);
        this.fieldLayout3.setTag(null);
        this.fieldLayout4.setTag(null);
        this.fieldLayout5.setTag(null);
        this.fieldText1.setTag(null);
        this.fieldText2.setTag(null);
        this.fieldText3.setTag(null);
        this.fieldText4.setTag(null);
        this.fieldText5.setTag(null);
        this.fieldText6.setTag(null);
        this.fieldText7.setTag(null);
        this.fieldText8.setTag(null);
        // Registers the binding on the root under Ids.dataBinding before invalidateAll requests
        // the first pass.
        root.setTag(Ids.dataBinding, this);
        invalidateAll();
    }
    /**
     * Reads the flags under the lock. Any nonzero bit means executeBindings has work to do.
     */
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
                // the first pass writes every view even if no model was set.
                dirtyFlags = 0x2L;
        }
        // Called outside the lock. It schedules executeBindings, which later reads the 0x2 bit set
        // above.
        requestRebind();
    }
    /**
     * Stores the model before setting bit 0x1 under the lock, so a pass that sees the bit also
     * sees the new model. notifyChange informs this binding's observers, and requestRebind
     * schedules the pass. Passing null is accepted: on the next pass every text is set to null and
     * the four toggled layouts are hidden.
     */
    @Override
    public final void setShellDrumInfo(com.valletia.pricemagistrate.model.boiler.ShellDrumInfo ShellDrumInfo) {
        this.mShellDrumInfo = ShellDrumInfo;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyChange();
        requestRebind();
    }
    @Override
    public final void executeBindings() {
        // Copies the flags into a local and zeroes the field in one locked step. A setter call
        // made while views are being written therefore sets a fresh bit and causes another pass
        // instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.valletia.pricemagistrate.model.boiler.ShellDrumInfo shellDrumInfo = this.mShellDrumInfo;
        // These defaults remain when the model is null: false booleans become GONE, and null
        // strings reach the text views as null.
        boolean shellDrumInfoDeflectionDentUnsatisfactory = false;
        java.lang.String deflectionDent = null;
        java.lang.String shellDrumInfoDeflectionDentDescription = null;
        java.lang.String shellDrumInfoPhysicalConditionDescription = null;
        int fieldLayout3VISIBLEFieldLayout2GONE = 0;
        boolean shellDrumInfoWeldingJointsUnsatisfactory = false;
        int fieldLayout4VISIBLEFieldLayout4GONE = 0;
        java.lang.String shellDrumInfoWeldingJointsDescription = null;
        java.lang.String shellDrumInfoWeldingJoints = null;
        boolean shellDrumInfoStayLongBracketUnsatisfactory = false;
        boolean shellDrumInfoWearAndTearUnsatisfactory = false;
        java.lang.String shellDrumInfoStayLongBracketDescription = null;
        java.lang.String shellDrumInfoWearAndTear = null;
        java.lang.String shellDrumInfoStayLongBracket = null;
        int fieldLayout3VISIBLEFieldLayout2GONE1 = 0;
        int shellDrumInfoWeldingJointsUnsatisfactoryVISIBLEFieldLayout5GONE = 0;

        // Bit 0x1 (new model) or bit 0x2 (full rebind) means the model must be read again.
        // Example: after setShellDrumInfo alone the flags are 0x1, and 0x1 & 0x3 = 0x1, so the
        // block runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model skips every getter, so the defaults declared above stay in place.
                if (shellDrumInfo != null) {
                    // read shellDrumInfo.deflectionDentDescription
                    shellDrumInfoDeflectionDentDescription = shellDrumInfo.getDeflectionDentDescription();
                    // read shellDrumInfo.wearAndTear
                    shellDrumInfoWearAndTear = shellDrumInfo.getWearAndTear();
                    // read shellDrumInfo.weldingJoints
                    shellDrumInfoWeldingJoints = shellDrumInfo.getWeldingJoints();
                    // read shellDrumInfo.physicalConditionDescription
                    shellDrumInfoPhysicalConditionDescription = shellDrumInfo.getPhysicalConditionDescription();
                    // read shellDrumInfo.deflectionDent
                    deflectionDent = shellDrumInfo.getDeflectionDent();
                    // read shellDrumInfo.weldingJointsDescription
                    shellDrumInfoWeldingJointsDescription = shellDrumInfo.getWeldingJointsDescription();
                    // read shellDrumInfo.deflectionDentUnsatisfactory
                    shellDrumInfoDeflectionDentUnsatisfactory = shellDrumInfo.isDeflectionDentUnsatisfactory();
                    // read shellDrumInfo.wearAndTearUnsatisfactory
                    shellDrumInfoWearAndTearUnsatisfactory = shellDrumInfo.isWearAndTearUnsatisfactory();
                    // read shellDrumInfo.stayLongBracketDescription
                    shellDrumInfoStayLongBracketDescription = shellDrumInfo.getStayLongBracketDescription();
                    // read shellDrumInfo.stayLongBracketUnsatisfactory
                    shellDrumInfoStayLongBracketUnsatisfactory = shellDrumInfo.isStayLongBracketUnsatisfactory();
                    // read shellDrumInfo.stayLongBracket
                    shellDrumInfoStayLongBracket = shellDrumInfo.getStayLongBracket();
                    // read shellDrumInfo.weldingJointsUnsatisfactory
                    shellDrumInfoWeldingJointsUnsatisfactory = shellDrumInfo.isWeldingJointsUnsatisfactory();
                }
            // Records in the local copy which branch each boolean took: 0x80 or 0x40 for
            // deflection dent, 0x8 or 0x4 for wear and tear, 0x20 or 0x10 for stay long bracket,
            // 0x200 or 0x100 for welding joints. Example: flags 0x1 with deflection dent
            // unsatisfactory become 0x81.
            if((dirtyFlags & 0x3L) != 0) {
                if(shellDrumInfoDeflectionDentUnsatisfactory) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(shellDrumInfoWearAndTearUnsatisfactory) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(shellDrumInfoStayLongBracketUnsatisfactory) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(shellDrumInfoWeldingJointsUnsatisfactory) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read shellDrumInfoDeflectionDentUnsatisfactory ? VISIBLE : GONE
                fieldLayout3VISIBLEFieldLayout2GONE = ((shellDrumInfoDeflectionDentUnsatisfactory) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read shellDrumInfoWearAndTearUnsatisfactory ? VISIBLE : GONE
                fieldLayout3VISIBLEFieldLayout2GONE1 = ((shellDrumInfoWearAndTearUnsatisfactory) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read shellDrumInfoStayLongBracketUnsatisfactory ? VISIBLE : GONE
                fieldLayout4VISIBLEFieldLayout4GONE = ((shellDrumInfoStayLongBracketUnsatisfactory) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read shellDrumInfoWeldingJointsUnsatisfactory ? VISIBLE : GONE
                shellDrumInfoWeldingJointsUnsatisfactoryVISIBLEFieldLayout5GONE = ((shellDrumInfoWeldingJointsUnsatisfactory) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Views are written only when the model changed or a full rebind is pending. The values
        // were computed under the same mask, so a pass with neither bit set leaves every view as
        // it was.
        if ((dirtyFlags & 0x3L) != 0) {

            // fieldLayout1 follows deflection dent, fieldLayout2 wear and tear, fieldLayout4 stay
            // long bracket and fieldLayout5 welding joints. An unsatisfactory value of true gives
            // VISIBLE, and false gives GONE.
            this.fieldLayout1.setVisibility(fieldLayout3VISIBLEFieldLayout2GONE);
            this.fieldLayout2.setVisibility(fieldLayout3VISIBLEFieldLayout2GONE1);
            this.fieldLayout4.setVisibility(fieldLayout4VISIBLEFieldLayout4GONE);
            this.fieldLayout5.setVisibility(shellDrumInfoWeldingJointsUnsatisfactoryVISIBLEFieldLayout5GONE);
            // fieldText1 to fieldText8 receive, in order: deflection dent, its description, the
            // physical condition description, stay long bracket, its description, wear and tear,
            // welding joints and its description. TextViewBindingAdapter.setText leaves a view
            // alone when its current text already matches.
            TextViewBindingAdapter.setText(this.fieldText1, deflectionDent);
            TextViewBindingAdapter.setText(this.fieldText2, shellDrumInfoDeflectionDentDescription);
            TextViewBindingAdapter.setText(this.fieldText3, shellDrumInfoPhysicalConditionDescription);
            TextViewBindingAdapter.setText(this.fieldText4, shellDrumInfoStayLongBracket);
            TextViewBindingAdapter.setText(this.fieldText5, shellDrumInfoStayLongBracketDescription);
            TextViewBindingAdapter.setText(this.fieldText6, shellDrumInfoWearAndTear);
            TextViewBindingAdapter.setText(this.fieldText7, shellDrumInfoWeldingJoints);
            TextViewBindingAdapter.setText(this.fieldText8, shellDrumInfoWeldingJointsDescription);
        }
    }
}
