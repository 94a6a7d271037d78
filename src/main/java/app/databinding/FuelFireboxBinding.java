/*
 * Binds a FuleFireboxInfo record to a section of text views and three layouts whose visibility
 * follows the record's unsatisfactory flags. setFuleFireboxInfo raises bit 0x1 and invalidateAll
 * raises bit 0x2. When executeBindings sees either bit, it reads three booleans and six strings
 * from the record and pushes them to the views. A layout is shown only when its flag is true.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.resources.ids.Ids;
import com.valletia.pricemagistrate.model.boiler.FuleFireboxInfo;

public final class FuelFireboxBinding extends FuleFireboxLayoutBase  {

    /**
     * Bit 0x1 means a new record was set and bit 0x2 means invalidateAll ran; the binding pass
     * tests both together with 0x3.
     */
    public long dirtyFlags = -1L;
    /**
     * Slot 2 has no field in the base class, so this binding keeps its own reference to that
     * layout.
     */
    public final LinearLayout sectionLayout;

    public FuelFireboxBinding(DataBindingComponent bindingComponent, View root) {
        // Neither includes nor an id map is passed, so all 10 slots are found by the tags on the
        // layout's views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, null));
    }
    /**
     * The argument order follows the parent constructor, so containerLayout is bindings[8],
     * titleLayout is bindings[5] and detailsLayout is bindings[0].
     */
    private FuelFireboxBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        // Clears the tags on the views that bindings write to.
        this.containerLayout.setTag(null);
        this.titleLayout.setTag(null);
        this.detailsLayout.setTag(null);
        this.sectionLayout = (LinearLayout) bindings[2];
        this.sectionLayout.setTag(null);
        this.circulatoryText.setTag(null);
        this.fireboxConditionText.setTag(null);
        this.fuelTypeText.setTag(null);
        this.sealantText.setTag(null);
        this.remarksText.setTag(null);
        this.ratingText.setTag(null);
        // Stores this binding on the root under Ids.dataBinding so it can be retrieved from the
        // view.
        root.setTag(Ids.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This is a plain assignment, so a pending 0x1 bit is dropped, but 0x2 alone still
            // passes the 0x3 test.
            dirtyFlags = 0x2L;
        }
        requestRebind();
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
    public final void setFuleFireboxInfo(FuleFireboxInfo FuleFireboxInfo) {
        // The record is stored before bit 0x1 is raised, so the pass triggered by that bit reads
        // it.
        this.mFuleFireboxInfo = FuleFireboxInfo;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and cleared under the lock, so a record set during the pass
        // schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FuleFireboxInfo fuleFireboxInfo = this.mFuleFireboxInfo;
        String fuleFireboxInfoDeflectionDentDescription = null;
        String fuleFireboxInfoDeflectionDent = null;
        int fuleFireboxInfoDeflectionDentVisibility = 0;
        int fuleFireboxInfoAdamsonReinforcingRingUnsatisfactoryViewVisiVisibility = 0;
        String fuleFireboxInfoWeldingJointsDescription = null;
        String fuleFireboxInfoWeldingJoints = null;
        int fuleFireboxInfoDeflectionDentUnsatisfactoryVi = 0;
        boolean fuleFireboxInfoDeflectionDentUnsatisfactory = false;
        boolean fuleFireboxInfoWeldingJointsUnsatisfactory = false;
        boolean fuleFireboxInfoAdamsonReinforcingRingUnsatisfactory = false;
        String fuleFireboxInfoAdamsonReinforcingRingDescription = null;
        String fuleFireboxInfoAdamsonReinforcingRing = null;
        int fuleFireboxInfoWeldingJointsUnsatisfactoryVi = 0;

        // Without either bit, the pass writes nothing to the views.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null record all three booleans stay false and all six strings stay null,
                // so every text is cleared and all three layouts become GONE.
                if (fuleFireboxInfo != null) {
                    // read fuleFireboxInfo.isDeflectionDentUnsatisfactory()
                    fuleFireboxInfoDeflectionDentUnsatisfactory = fuleFireboxInfo.isDeflectionDentUnsatisfactory();
                    // read fuleFireboxInfo.getWeldingJointsDescription()
                    fuleFireboxInfoWeldingJointsDescription = fuleFireboxInfo.getWeldingJointsDescription();
                    // read fuleFireboxInfo.getWeldingJoints()
                    fuleFireboxInfoWeldingJoints = fuleFireboxInfo.getWeldingJoints();
                    // read fuleFireboxInfo.getDeflectionDentDescription()
                    fuleFireboxInfoDeflectionDentDescription = fuleFireboxInfo.getDeflectionDentDescription();
                    // read fuleFireboxInfo.getDeflectionDent()
                    fuleFireboxInfoDeflectionDent = fuleFireboxInfo.getDeflectionDent();
                    // read fuleFireboxInfo.isAdamsonReinforcingRingUnsatisfactory()
                    fuleFireboxInfoAdamsonReinforcingRingUnsatisfactory = fuleFireboxInfo.isAdamsonReinforcingRingUnsatisfactory();
                    // read fuleFireboxInfo.getAdamsonReinforcingRing()
                    fuleFireboxInfoAdamsonReinforcingRing = fuleFireboxInfo.getAdamsonReinforcingRing();
                    // read fuleFireboxInfo.getAdamsonReinforcingRingDescription()
                    fuleFireboxInfoAdamsonReinforcingRingDescription = fuleFireboxInfo.getAdamsonReinforcingRingDescription();
                    // read fuleFireboxInfo.isWeldingJointsUnsatisfactory()
                    fuleFireboxInfoWeldingJointsUnsatisfactory = fuleFireboxInfo.isWeldingJointsUnsatisfactory();
                }
            // Bits 0x4 to 0x80 record which branch each condition took, and they are set only on
            // the local copy of the flags.
            if ((dirtyFlags & 0x3L) != 0) {
                if(fuleFireboxInfoDeflectionDentUnsatisfactory) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(fuleFireboxInfoAdamsonReinforcingRingUnsatisfactory) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(fuleFireboxInfoWeldingJointsUnsatisfactory) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read fuleFireboxInfo.isDeflectionDentUnsatisfactory() ? View.VISIBLE : View.GONE
                fuleFireboxInfoDeflectionDentVisibility = ((fuleFireboxInfoDeflectionDentUnsatisfactory) ? (View.VISIBLE) : (View.GONE));
                // read fuleFireboxInfo.isAdamsonReinforcingRingUnsatisfactory() ? View.VISIBLE : View.GONE
                fuleFireboxInfoAdamsonReinforcingRingUnsatisfactoryViewVisiVisibility = ((fuleFireboxInfoAdamsonReinforcingRingUnsatisfactory) ? (View.VISIBLE) : (View.GONE));
                // read fuleFireboxInfo.isWeldingJointsUnsatisfactory() ? View.VISIBLE : View.GONE
                fuleFireboxInfoWeldingJointsUnsatisfactoryVi = ((fuleFireboxInfoWeldingJointsUnsatisfactory) ? (View.VISIBLE) : (View.GONE));
        }
        // For example, a record whose isWeldingJointsUnsatisfactory() is true and whose other two
        // flags are false shows sectionLayout and hides containerLayout and titleLayout.
        if ((dirtyFlags & 0x3L) != 0) {
            // The pairing of views to values is fixed: containerLayout follows the Adamson ring
            // flag, titleLayout follows the deflection dent flag and sectionLayout follows the
            // welding joints flag.
            this.containerLayout.setVisibility(fuleFireboxInfoAdamsonReinforcingRingUnsatisfactoryViewVisiVisibility);
            this.titleLayout.setVisibility(fuleFireboxInfoDeflectionDentVisibility);
            this.sectionLayout.setVisibility(fuleFireboxInfoWeldingJointsUnsatisfactoryVi);
            // The six strings go to the text views in this fixed pairing; a null string is passed
            // to TextViewBindingAdapter.setText unchanged.
            TextViewBindingAdapter.setText(this.circulatoryText, fuleFireboxInfoAdamsonReinforcingRingDescription);
            TextViewBindingAdapter.setText(this.fireboxConditionText, fuleFireboxInfoDeflectionDent);
            TextViewBindingAdapter.setText(this.fuelTypeText, fuleFireboxInfoDeflectionDentDescription);
            TextViewBindingAdapter.setText(this.sealantText, fuleFireboxInfoAdamsonReinforcingRing);
            TextViewBindingAdapter.setText(this.remarksText, fuleFireboxInfoWeldingJoints);
            TextViewBindingAdapter.setText(this.ratingText, fuleFireboxInfoWeldingJointsDescription);
        }
    }
}
