/*
 * Shows one CombustionChamberInfo in four header texts and four collapsible detail sections.
 * setChamberInfo stores the object and sets dirty bit 1, invalidateAll sets bit 2, and both ask
 * the base class to schedule executeBindings. That method takes and clears the flags under the
 * lock, reads each part's label, description and flawed flag, and writes them to the views. A
 * part's detail section is shown only when that part is flawed; otherwise it is set to GONE.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valletia.pricemagistrate.model.boiler.CombustionChamberInfo;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.resources.ids.Ids;

public final class CombustionChamberBindingImpl extends CombustionChamberBinding {
    /**
     * Every read and write happens under synchronized(this); bit 1 means new chamber info and bit
     * 2 means a full refresh was requested.
     */
    public long mDirtyFlags;

    public final LinearLayout typeLayout;
    public final TextView typeValue;
    public final LinearLayout sizeLayout;
    public final TextView sizeValue;
    public final LinearLayout numberLayout;
    public final TextView numberValue;
    public final LinearLayout statusLayout;
    public final TextView statusValue;

    public CombustionChamberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 13 slots and no id map, so views reach the array only through the tags the layout gives
        // them; the indices used below depend on that tagging.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, null));
    }

    private CombustionChamberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, then the header texts come from slots 4, 10, 1 and 7 in the order
        // type, size, number, status.
        super(bindingComponent, root,
                (LinearLayout) bindings[0],
                (TextView) bindings[4],
                (TextView) bindings[10],
                (TextView) bindings[1],
                (TextView) bindings[7]);
        // Replaced by 2 when invalidateAll runs at the end of the constructor.
        mDirtyFlags = -1L;

        this.rootLayout.setTag(null);
        this.typeLayout = (LinearLayout) bindings[11];
        this.typeLayout.setTag(null);
        this.typeValue = (TextView) bindings[12];
        this.typeValue.setTag(null);
        this.sizeLayout = (LinearLayout) bindings[2];
        this.sizeLayout.setTag(null);
        this.sizeValue = (TextView) bindings[3];
        this.sizeValue.setTag(null);
        this.numberLayout = (LinearLayout) bindings[5];
        this.numberLayout.setTag(null);
        this.numberValue = (TextView) bindings[6];
        this.numberValue.setTag(null);
        this.statusLayout = (LinearLayout) bindings[8];
        this.statusLayout.setTag(null);
        this.statusValue = (TextView) bindings[9];
        this.statusValue.setTag(null);
        this.chamberTypeText.setTag(null);
        this.chamberSizeText.setTag(null);
        this.chamberNumberText.setTag(null);
        this.chamberStatusText.setTag(null);

        root.setTag(Ids.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlagsLocal = 0;

        String chamberTypeTextNullable = null;
        String chamberSizeTextNullable = null;
        String chamberNumberTextNullable = null;
        String chamberStatusTextNullable = null;
        String typeValueStr = null;
        String sizeValueStr = null;
        String numberValueStr = null;
        String statusValueStr = null;

        boolean wrapperPlateFlawed = false;
        boolean tubePlateFlawed = false;
        boolean rearEndPlateFlawed = false;
        boolean staysFlawed = false;

        int typeLayoutVisibility = 0;
        int sizeLayoutVisibility = 0;
        int numberLayoutVisibility = 0;
        int statusLayoutVisibility = 0;

        // Flags are copied and zeroed in one locked step. A setChamberInfo that arrives during the
        // view writes sets a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlagsLocal = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CombustionChamberInfo chamberInfoLocal = mChamberInfo;

        // Bit 1 comes from setChamberInfo and bit 2 from invalidateAll, so either starts a full refresh: 1 &
        // 3 = 1, 2 & 3 = 2.
        if ((dirtyFlagsLocal & 3L) != 0) {
            // With null info every string stays null and every flawed flag stays false, so the
            // pass clears all eight texts and hides all four sections.
            if (chamberInfoLocal != null) {
                // The header texts take rear end plate, stays, tube plate and wrapper plate in
                // that order, while the detail sections below pair the parts differently; check
                // both lists when changing either one.
                chamberTypeTextNullable = chamberInfoLocal.getRearEndPlate();
                chamberSizeTextNullable = chamberInfoLocal.getStays();
                chamberNumberTextNullable = chamberInfoLocal.getTubePlate();
                chamberStatusTextNullable = chamberInfoLocal.getWrapperPlate();
                // Detail descriptions pair type with stays, size with tube plate, number with rear
                // end plate and status with wrapper plate, the same parts whose flags set each
                // section's visibility.
                typeValueStr = chamberInfoLocal.getStaysDescription();
                sizeValueStr = chamberInfoLocal.getTubePlateDescription();
                numberValueStr = chamberInfoLocal.getRearEndPlateDescription();
                statusValueStr = chamberInfoLocal.getWrapperPlateDescription();

                // Each flag decides one section's visibility. For example, if stays is flawed and
                // the other three parts are sound, only typeLayout is shown and the other three
                // sections become GONE.
                wrapperPlateFlawed = chamberInfoLocal.isWrapperPlateFlawed();
                tubePlateFlawed = chamberInfoLocal.isTubePlateFlawed();
                rearEndPlateFlawed = chamberInfoLocal.isRearEndPlateFlawed();
                staysFlawed = chamberInfoLocal.isStaysFlawed();
            }

            // Record which branch each flag took
            dirtyFlagsLocal |= wrapperPlateFlawed ? 8L : 4L;
            dirtyFlagsLocal |= tubePlateFlawed ? 512L : 256L;
            dirtyFlagsLocal |= rearEndPlateFlawed ? 32L : 16L;
            dirtyFlagsLocal |= staysFlawed ? 128L : 64L;

            // For typeLayout: uses staysFlawed
            typeLayoutVisibility = staysFlawed ? View.VISIBLE : View.GONE;
            // For sizeLayout: uses tubePlateFlawed
            sizeLayoutVisibility = tubePlateFlawed ? View.VISIBLE : View.GONE;
            // For numberLayout: uses rearEndPlateFlawed
            numberLayoutVisibility = rearEndPlateFlawed ? View.VISIBLE : View.GONE;
            // For statusLayout: uses wrapperPlateFlawed
            statusLayoutVisibility = wrapperPlateFlawed ? View.VISIBLE : View.GONE;
        }

        // This uses the same mask as above, so the views are written exactly on the passes where
        // the values were computed; with no bit set, the defaults (null and 0) are never applied.
        if ((dirtyFlagsLocal & 3L) != 0) {
            // Visibility bindings
            this.typeLayout.setVisibility(typeLayoutVisibility);
            this.sizeLayout.setVisibility(sizeLayoutVisibility);
            this.numberLayout.setVisibility(numberLayoutVisibility);
            this.statusLayout.setVisibility(statusLayoutVisibility);

            // TextView bindings
            TextViewBindingAdapter.setText(this.typeValue, typeValueStr);
            TextViewBindingAdapter.setText(this.sizeValue, sizeValueStr);
            TextViewBindingAdapter.setText(this.numberValue, numberValueStr);
            TextViewBindingAdapter.setText(this.statusValue, statusValueStr);

            TextViewBindingAdapter.setText(this.chamberTypeText, chamberTypeTextNullable);
            TextViewBindingAdapter.setText(this.chamberSizeText, chamberSizeTextNullable);
            TextViewBindingAdapter.setText(this.chamberNumberText, chamberNumberTextNullable);
            TextViewBindingAdapter.setText(this.chamberStatusText, chamberStatusTextNullable);
        }
    }

    /**
     * True while any bit is set. A new binding is left at 2 by invalidateAll, so it stays dirty until executeBindings
     * runs.
     */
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
        // This overwrites the flags rather than ORing them, so a pending bit 1 is dropped. Nothing
        // is lost, because 2 alone still passes the mask of 3 and the next pass rereads
        // mChamberInfo.
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * The new object is stored before bit 1 is set. A executeBindings that sees the bit therefore reads this
     * object, not an older one.
     */
    @Override
    public final void setChamberInfo(CombustionChamberInfo chamberInfo) {
        this.mChamberInfo = chamberInfo;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        // notifyChange tells callbacks registered on this binding that its properties changed;
        // requestRebind then schedules the pass that reads the new object.
        notifyChange();
        requestRebind();
    }
}
