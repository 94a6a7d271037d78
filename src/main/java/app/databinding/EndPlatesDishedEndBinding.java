/*
 * Fills a three-row end plates and dished end panel from an EndPlatesDishedEndInfo record.
 * setEndPlatesDishedEndInfo stores the record, marks it dirty and requests a rebind.
 * executeBindings then takes and clears the pending flags and reads every value from the record at
 * once. If either of the two low bits was set, it writes six label texts and three visibilities.
 * Each flaw flag picks VISIBLE or GONE for one view, so a record with no flaws hides all three.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valletia.pricemagistrate.model.boiler.EndPlatesDishedEndInfo;

/**
 * Shows an EndPlatesDishedEndInfo in three rows and six labels. Bit 0x1 marks the info as changed
 * and 0x2 is the initial bit from invalidateAll. Bits 0x4 to 0x80 record which branch each flaw flag took.
 */
public final class EndPlatesDishedEndBinding extends EndPlatesBinding  {

    public long mDirtyFlags = -1L;

    public EndPlatesDishedEndBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine slots and no tables, so every view is located by its tag, with the root
        // LinearLayout at slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, null));
    }

    // The views are mapped once and shared by the base constructor and the setup below.
    private EndPlatesDishedEndBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The rows come from slots 0, 2 and 5, and the six labels from slots 1, 3, 7, 8, 4 and 6,
        // in that argument order.
        super(bindingComponent, root
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
        );
        // The tags mapBindings used to find these views are cleared now that the views are held in
        // fields.
        this.firstRow.setTag(null);
        this.secondRow.setTag(null);
        this.thirdRow.setTag(null);
        this.firstLabel.setTag(null);
        this.secondLabel.setTag(null);
        this.thirdLabel.setTag(null);
        this.fourthLabel.setTag(null);
        this.fifthLabel.setTag(null);
        this.sixthLabel.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step. A setter call that lands during
            // the rest of this method therefore leaves a fresh bit in mDirtyFlags for the next
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The record is read once into a local, so every value in this pass comes from the same
        // record even if the setter replaces the field meanwhile.
        EndPlatesDishedEndInfo endPlatesDishedEndInfo = this.endPlatesDishedEndInfo;
        // These defaults apply when the record is null: null text and false for every flaw flag,
        // which later hides all three flaw-driven views.
        java.lang.String endPlatesDishedEndInfoStraightnessCurvature = null;
        boolean endPlatesDishedEndInfoIsStraightnessCurvatureFlawed = false;
        int DynamicUtilgetVisibilityFromBooleanEndPlatesDishedEndInfoIsTubesHolesFlawedEndPlatesDishedEndInfoTubesHolesEndPlatesDishedEndInfoWelding = 0;
        int DynamicUtilgetVisibilityFromBooleanEndPlatesDishedEndInfoIsStraightnessCurvatureFlawedEndPlatesDishedEndInfoTubesHolesEndPlatesDishedEndInfoWelding = 0;
        int EndPlatesDishedEndInfoIsWeldingFlaweginEndPlatesDishedEndInfoStraightnessCurvatureEndPlatesDishedEndInfoTubesHolesEndPlatesDishedEndInfoWelding = 0;
        java.lang.String endPlatesDishedEndInfoTubesHoles = null;
        java.lang.String endPlatesDishedEndInfoWelding = null;
        java.lang.String endPlatesDishedEndInfoWearTear = null;
        java.lang.String endPlatesDishedEndInfoWeldingDescription = null;
        java.lang.String endPlatesDishedEndInfoStraightnessCurvatureDescription = null;
        boolean endPlatesDishedEndInfoIsTubesHolesFlawed = false;
        boolean endPlatesDishedEndInfoIsWeldingFlawed = false;

        // Either bit passes: 0x1 after the setter, 0x2 after invalidateAll. With neither bit set,
        // nothing below runs and the views keep what they already show.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null record the getters are skipped and the defaults stand, so every
                // label is given null text.
                if (endPlatesDishedEndInfo != null) {
                    endPlatesDishedEndInfoStraightnessCurvature = endPlatesDishedEndInfo.getStraightnessCurvature();
                    endPlatesDishedEndInfoIsStraightnessCurvatureFlawed = endPlatesDishedEndInfo.isStraightnessCurvatureFlawed();
                    endPlatesDishedEndInfoTubesHoles = endPlatesDishedEndInfo.getTubesHoles();
                    endPlatesDishedEndInfoIsWeldingFlawed = endPlatesDishedEndInfo.isWeldingFlawed();
                    endPlatesDishedEndInfoWelding = endPlatesDishedEndInfo.getWelding();
                    endPlatesDishedEndInfoWearTear = endPlatesDishedEndInfo.getWearTear();
                    endPlatesDishedEndInfoWeldingDescription = endPlatesDishedEndInfo.getWeldingDescription();
                    endPlatesDishedEndInfoStraightnessCurvatureDescription = endPlatesDishedEndInfo.getStraightnessCurvatureDescription();
                    endPlatesDishedEndInfoIsTubesHolesFlawed = endPlatesDishedEndInfo.isTubesHolesFlawed();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(endPlatesDishedEndInfoIsWeldingFlawed) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(endPlatesDishedEndInfoIsStraightnessCurvatureFlawed) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(endPlatesDishedEndInfoIsTubesHolesFlawed) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // Example: a record with isWeldingFlawed true and the other two flags false gives
                // thirdRow VISIBLE, secondRow GONE and fourthLabel GONE.
                EndPlatesDishedEndInfoIsWeldingFlaweginEndPlatesDishedEndInfoStraightnessCurvatureEndPlatesDishedEndInfoTubesHolesEndPlatesDishedEndInfoWelding = endPlatesDishedEndInfoIsWeldingFlawed ? View.VISIBLE : View.GONE;
                DynamicUtilgetVisibilityFromBooleanEndPlatesDishedEndInfoIsStraightnessCurvatureFlawedEndPlatesDishedEndInfoTubesHolesEndPlatesDishedEndInfoWelding = endPlatesDishedEndInfoIsStraightnessCurvatureFlawed ? View.VISIBLE : View.GONE;
                DynamicUtilgetVisibilityFromBooleanEndPlatesDishedEndInfoIsTubesHolesFlawedEndPlatesDishedEndInfoTubesHolesEndPlatesDishedEndInfoWelding = endPlatesDishedEndInfoIsTubesHolesFlawed ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // secondRow follows the straightness-curvature flag and thirdRow the welding flag.
            // firstRow's visibility is never set here.
            this.secondRow.setVisibility(DynamicUtilgetVisibilityFromBooleanEndPlatesDishedEndInfoIsStraightnessCurvatureFlawedEndPlatesDishedEndInfoTubesHolesEndPlatesDishedEndInfoWelding);
            this.thirdRow.setVisibility(EndPlatesDishedEndInfoIsWeldingFlaweginEndPlatesDishedEndInfoStraightnessCurvatureEndPlatesDishedEndInfoTubesHolesEndPlatesDishedEndInfoWelding);
            TextViewBindingAdapter.setText(this.firstLabel, endPlatesDishedEndInfoStraightnessCurvature);
            TextViewBindingAdapter.setText(this.secondLabel, endPlatesDishedEndInfoStraightnessCurvatureDescription);
            TextViewBindingAdapter.setText(this.thirdLabel, endPlatesDishedEndInfoTubesHoles);
            // fourthLabel is shown only when the tubes-holes flag is true.
            this.fourthLabel.setVisibility(DynamicUtilgetVisibilityFromBooleanEndPlatesDishedEndInfoIsTubesHolesFlawedEndPlatesDishedEndInfoTubesHolesEndPlatesDishedEndInfoWelding);
            TextViewBindingAdapter.setText(this.fourthLabel, endPlatesDishedEndInfoWearTear);
            TextViewBindingAdapter.setText(this.fifthLabel, endPlatesDishedEndInfoWelding);
            TextViewBindingAdapter.setText(this.sixthLabel, endPlatesDishedEndInfoWeldingDescription);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts, including the -1 the field starts with before the
            // constructor's invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x2 on its own passes executeBindings's 0x3 mask, so the first pass writes every view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void setEndPlatesDishedEndInfo(EndPlatesDishedEndInfo EndPlatesDishedEndInfo) {
        this.endPlatesDishedEndInfo = EndPlatesDishedEndInfo;
        synchronized(this) {
            // ORing in 0x1 keeps any bit already pending, such as 0x2 from an invalidateAll whose
            // pass has not run yet.
            mDirtyFlags |= 0x1L;
        }
        // notifyChange and requestRebind run after the lock is released.
        notifyChange();
        super.requestRebind();
    }
}
