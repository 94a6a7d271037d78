/*
 * Shows a TubesInfo record in a tubes section: six text views come from its getters, and three
 * layouts appear or vanish according to its three unsatisfactory flags. setTubesInfo stores the
 * record and sets dirty bit 0x1, and invalidateAll sets 0x2. Either request schedules
 * executeBindings, which takes and clears the flags under the lock and then writes every view when
 * bit 0x1 or 0x2 was set. Ten views are mapped by tag; seven go to TubesInfoBindingBase and three
 * are kept as fields here.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valletia.pricemagistrate.model.boiler.TubesInfo;

public final class TubesInfoBinding extends app.databinding.TubesInfoBindingBase   {

    public long mDirtyFlags = -1L;
    /**
     * These three views are held in this class rather than the base: slots 4, 8 and 9.
     */
    public final TextView tubeEndsText;
    public final LinearLayout abnormalityLayout;
    public final TextView noteOnTubesText;

    public TubesInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // No id map, so all ten slots come from binding tags, with the root at 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, null));
    }

    private TubesInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[0], (LinearLayout) bindings[2],
                (LinearLayout) bindings[5], (TextView) bindings[1], (TextView) bindings[3],
                (TextView) bindings[6], (TextView) bindings[7]);
        this.tubesInfoLayout.setTag(null);
        this.tubeEndsCrackLayout.setTag(null);
        this.wearTubeLayout.setTag(null);
        // Assigned after super returns because these fields belong to this class; each tag is
        // cleared once the view is placed.
        this.tubeEndsText = (TextView) bindings[4];
        this.tubeEndsText.setTag(null);
        this.abnormalityLayout = (LinearLayout) bindings[8];
        this.abnormalityLayout.setTag(null);
        this.noteOnTubesText = (TextView) bindings[9];
        this.noteOnTubesText.setTag(null);
        this.downwardText.setTag(null);
        this.bendingText.setTag(null);
        this.tubeEndsDescriptionText.setTag(null);
        this.wearTubeDescriptionText.setTag(null);
        // Lets the binding be found from its root view
        root.setTag(r0.a_2.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 requests a full rebind. executeBindings treats it like 0x1 through the 0x3 mask.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void setTubesInfo(TubesInfo TubesInfo) {
        this.mTubesInfo = TubesInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyChange();
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        TubesInfo tubesInfo = this.mTubesInfo;
        // Bits 0x1 (new record) and 0x2 (full rebind) both lead to the same full write; any other
        // bit alone does nothing.
        long changed = dirtyFlags & 0x3L;
        String tubeEnds = null;
        int tubeEndsCrackVisibility = View.VISIBLE;
        String downward;
        String bending;
        String noteOnTubes;
        int wearTubeVisibility;
        String wearTubeDescription;
        int abnormalityVisibility;
        String tubeEndsDescription;

        if (changed != 0) {
            boolean hasWearTube;
            boolean hasAbnormalityInTubes;
            boolean hasTubeEndsCrack;
            // A null record leaves every text null and all three flags false, so all three layouts
            // end up GONE.
            if (tubesInfo != null) {
                // downward takes the straightness value and bending the wear value; noteOnTubes
                // takes the straightness description, and wearTubeDescription the any-others text.
                hasWearTube = tubesInfo.isWearCorrosionErosionPittingUnsatisfactory();
                downward = tubesInfo.getStraightnessSaggingHogging();
                hasAbnormalityInTubes = tubesInfo.isStraightnessSaggingHoggingUnsatisfactory();
                bending = tubesInfo.getWearCorrosionErosionPitting();
                noteOnTubes = tubesInfo.getStraightnessSaggingHoggingDescription();
                tubeEnds = tubesInfo.getTubeEnds();
                tubeEndsDescription = tubesInfo.getTubeEndsDescription();
                hasTubeEndsCrack = tubesInfo.isTubeEndsUnsatisfactory();
                wearTubeDescription = tubesInfo.getTubesAnyothers();
            } else {
                wearTubeDescription = null;
                downward = null;
                bending = null;
                noteOnTubes = null;
                tubeEnds = null;
                tubeEndsDescription = null;
                hasWearTube = false;
                hasAbnormalityInTubes = false;
                hasTubeEndsCrack = false;
            }
            // The 0x10 to 0x80 bits only record, on the local copy, which side of each flag was
            // taken: 0x20 or 0x10 for wear, 0x8 or 0x4 for straightness, 0x80 or 0x40 for tube
            // ends.
            if (changed != 0) {
                dirtyFlags |= hasWearTube ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= hasAbnormalityInTubes ? 0x8L : 0x4L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= hasTubeEndsCrack ? 0x80L : 0x40L;
            }
            // Example: a record with only isTubeEndsUnsatisfactory true leaves tubeEndsCrackLayout
            // VISIBLE and hides the wear and abnormality layouts.
            wearTubeVisibility = hasWearTube ? View.VISIBLE : View.GONE;
            abnormalityVisibility = hasAbnormalityInTubes ? View.VISIBLE : View.GONE;
            if (!hasTubeEndsCrack) {
                tubeEndsCrackVisibility = View.GONE;
            }
        } else {
            tubeEndsDescription = null;
            wearTubeDescription = null;
            downward = null;
            bending = null;
            noteOnTubes = null;
            wearTubeVisibility = View.VISIBLE;
            abnormalityVisibility = View.VISIBLE;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            this.tubeEndsCrackLayout.setVisibility(tubeEndsCrackVisibility);
            this.wearTubeLayout.setVisibility(wearTubeVisibility);
            // Texts are written as returned, so a null getter result leaves that view empty.
            TextViewBindingAdapter.setText(this.tubeEndsText, tubeEnds);
            this.abnormalityLayout.setVisibility(abnormalityVisibility);
            TextViewBindingAdapter.setText(this.noteOnTubesText, noteOnTubes);
            TextViewBindingAdapter.setText(this.downwardText, downward);
            TextViewBindingAdapter.setText(this.bendingText, bending);
            TextViewBindingAdapter.setText(this.tubeEndsDescriptionText, tubeEndsDescription);
            TextViewBindingAdapter.setText(this.wearTubeDescriptionText, wearTubeDescription);
        }
    }

}
