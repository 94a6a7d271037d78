/*
 * Shows a boiler's mounting and fitting inspection results. For each of six items it writes the
 * value text, plus a description row that is shown only when the item is marked unsatisfactory.
 * setMountingFittingInfo stores the model and sets dirty bit 0, and invalidateAll sets bit 1;
 * either one schedules executeBindings. executeBindings snapshots and clears the flags under the
 * lock, reads every getter once, then pushes texts and visibilities to the views. A null model
 * leaves every text null and every description layout GONE.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.valletia.pricemagistrate.R;

public final class MountingFittingBinding extends MountingFittingInfoBinding {
  /**
   * Only llRoot is registered by id, in slot 19. Slots 1 to 18 are views that carry binding tags,
   * which mapBindings uses to place them.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.llRoot, 19);
  }
  public final TextView feedCheckValvesText;
  public final LinearLayout feedCheckValvesDescriptionLayout;
  public final TextView feedCheckValvesDescriptionText;
  public final TextView blowDownValuesText;
  public final LinearLayout blowDownDescriptionLayout;
  public final TextView blowDownDescriptionText;
  public final LinearLayout pressureGaugeDescriptionLayout;
  public final TextView pressureGaugeDescriptionText;
  public final LinearLayout safetyValvesDescriptionLayout;
  public final TextView safetyValvesDescriptionText;
  public final LinearLayout stopValvesDescriptionLayout;
  public final TextView stopValvesDescriptionText;
  public final LinearLayout airVentValvesDescriptionLayout;
  public final TextView airVentValvesDescriptionText;

  public MountingFittingBinding(DataBindingComponent bindingComponent, View root) {
    // 20 slots: 0 for the root ScrollView, 1 to 18 for tagged views, and 19 for llRoot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
  }
  private MountingFittingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass receives llRoot and the text views in slots 4, 16, 1 and 7. Which of its
    // fields each becomes is fixed by its parameter order.
    super(bindingComponent, root
        , (android.widget.LinearLayout) bindings[19]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[7]
        );
    ((ScrollView) bindings[0]).setTag(null);
    // Each item uses three consecutive slots: value text, description layout, description text.
    // For example, safety valves use 1, 2, 3 and feed check valves use 10, 11, 12. Each view is
    // read from its slot and its tag cleared, so the lookup tags do not stay on the views.
    this.feedCheckValvesText = (TextView) bindings[10];
    this.feedCheckValvesText.setTag(null);
    this.feedCheckValvesDescriptionLayout = (LinearLayout) bindings[11];
    this.feedCheckValvesDescriptionLayout.setTag(null);
    this.feedCheckValvesDescriptionText = (TextView) bindings[12];
    this.feedCheckValvesDescriptionText.setTag(null);
    this.blowDownValuesText = (TextView) bindings[13];
    this.blowDownValuesText.setTag(null);
    this.blowDownDescriptionLayout = (LinearLayout) bindings[14];
    this.blowDownDescriptionLayout.setTag(null);
    this.blowDownDescriptionText = (TextView) bindings[15];
    this.blowDownDescriptionText.setTag(null);
    this.pressureGaugeDescriptionLayout = (LinearLayout) bindings[17];
    this.pressureGaugeDescriptionLayout.setTag(null);
    this.pressureGaugeDescriptionText = (TextView) bindings[18];
    this.pressureGaugeDescriptionText.setTag(null);
    this.safetyValvesDescriptionLayout = (LinearLayout) bindings[2];
    this.safetyValvesDescriptionLayout.setTag(null);
    this.safetyValvesDescriptionText = (TextView) bindings[3];
    this.safetyValvesDescriptionText.setTag(null);
    this.stopValvesDescriptionLayout = (LinearLayout) bindings[5];
    this.stopValvesDescriptionLayout.setTag(null);
    this.stopValvesDescriptionText = (TextView) bindings[6];
    this.stopValvesDescriptionText.setTag(null);
    this.airVentValvesDescriptionLayout = (LinearLayout) bindings[8];
    this.airVentValvesDescriptionLayout.setTag(null);
    this.airVentValvesDescriptionText = (TextView) bindings[9];
    this.airVentValvesDescriptionText.setTag(null);
    // These four superclass views are tagged slot views too, so their tags are cleared here as
    // well.
    this.nameText.setTag(null);
    this.valueText.setTag(null);
    this.labelText.setTag(null);
    this.extraText.setTag(null);
    root.setTag(r0.a_2.dataBinding, this);
    // Replaces the all-ones initial flag value with 0x2. The first executeBindings therefore still
    // passes the 0x3 test and writes every view, even when no model has been set.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  /**
   * True while any flag bit remains set, including the all-ones initial value, until
   * executeBindings clears it.
   */
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void setMountingFittingInfo(com.valletia.pricemagistrate.model.boiler.MountingFittingInfo MountingFittingInfo) {
    // Stores the model before setting bit 0 under the lock. notifyChange then tells registered
    // observers that properties changed, and requestRebind schedules executeBindings. Setting the
    // same object again still triggers a full pass, since no comparison is made.
    this.mountingFittingInfo = MountingFittingInfo;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyChange();
        requestRebind();
  }
  @Override
  public final void executeBindings() {
    // Copying and clearing the flags in one locked step means a setter call arriving later in this
    // method sets bit 0 again. That call then causes another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These defaults stay when the model is null: null strings and false flags, which lead to null
    // texts and GONE layouts.
    java.lang.String mountingFittingInfoBlowDownValues = null;
    boolean mountingFittingInfoSafetyValvesUnsatisfactory = false;
    boolean mountingFittingInfoAirVentValvesUnsatisfactory = false;
    java.lang.String mountingFittingInfoBlowDownDescription = null;
    java.lang.String mountingFittingInfoPressureGauge = null;
    java.lang.String mountingFittingInfoSafetyValvesDescription = null;
    java.lang.String mountingFittingInfoStopValvesDescription = null;
    java.lang.String mountingFittingInfoFeedCheckValvesDescription = null;
    boolean mountingFittingInfoFeedCheckValvesUnsatisfactory = false;
    java.lang.String mountingFittingInfoAirVentValvesDescription = null;
    boolean mountingFittingInfoBlowDownValvesUnsatisfactory = false;
    java.lang.String mountingFittingInfoPressureGaugeDescription = null;
    java.lang.String mountingFittingInfoSafetyValves = null;
    boolean mountingFittingInfoPressureGaugeUnsatisfactory = false;
    java.lang.String mountingFittingInfoAirVentValves = null;
    // Read once into a local, so every getter in this pass uses the same model even if the setter
    // swaps it meanwhile.
    com.valletia.pricemagistrate.model.boiler.MountingFittingInfo mountingFittingInfo = this.mountingFittingInfo;
    boolean mountingFittingInfoStopValvesUnsatisfactory = false;
    java.lang.String mountingFittingInfoFeedCheckValves = null;
    java.lang.String mountingFittingInfoStopValves10 = null;
    int mountingFittingInfoSafetyValvesVisibilityViewGONEViewVISIBLE = 0;
    int mountingFittingInfoBlowDownValuesVisibilityInt0ViewGONE = 0;
    int mountingFittingInfoPressureGaugeVisibilityInt0ViewGONE = 0;
    int mountingFittingInfoStopValvesVisibilityInt0ViewGONE = 0;
    int mountingFittingInfoAirVentValvesVisibilityViewGONEViewVISIBLE = 0;
    int mountingFittingInfoFeedCheckValveVisibilityViewGONEViewVISIBLE = 0;

    // bit 0: mountingFittingInfo changed, bit 1: everything invalidated
    if ((dirtyFlags & 0x3L) != 0) {



            // With a non-null model, each getter is called once per pass, whichever dirty bit
            // triggered it.
            if (mountingFittingInfo != null) {
                // read mountingFittingInfo.blowDownValues
                mountingFittingInfoBlowDownValues = mountingFittingInfo.getBlowDownValves();
                // read mountingFittingInfo.safetyValvesUnsatisfactory
                mountingFittingInfoSafetyValvesUnsatisfactory = mountingFittingInfo.isSafetyValvesUnsatisfactory();
                // read mountingFittingInfo.airVentValvesUnsatisfactory
                mountingFittingInfoAirVentValvesUnsatisfactory = mountingFittingInfo.isAirVentValvesUnsatisfactory();
                // read mountingFittingInfo.feedCheckValves
                mountingFittingInfoFeedCheckValves = mountingFittingInfo.getFeedCheckValves();
                // read mountingFittingInfo.stopValvesDescription
                mountingFittingInfoStopValvesDescription = mountingFittingInfo.getStopValvesDescription();
                // read mountingFittingInfo.blowDownDescription
                mountingFittingInfoBlowDownDescription = mountingFittingInfo.getBlowDownValvesDescription();
                // read mountingFittingInfo.airVentValvesDescription
                mountingFittingInfoAirVentValvesDescription = mountingFittingInfo.getAirVentValvesDescription();
                // read mountingFittingInfo.feedCheckValvesUnsatisfactory
                mountingFittingInfoFeedCheckValvesUnsatisfactory = mountingFittingInfo.isFeedCheckValvesUnsatisfactory();
                // read mountingFittingInfo.blowDownValvesUnsatisfactory
                mountingFittingInfoBlowDownValvesUnsatisfactory = mountingFittingInfo.isBlowDownValvesUnsatisfactory();
                // read mountingFittingInfo.pressureGaugeDescription
                mountingFittingInfoPressureGaugeDescription = mountingFittingInfo.getPressureGaugeDescription();
                // read mountingFittingInfo.safetyValvesDescription
                mountingFittingInfoSafetyValvesDescription = mountingFittingInfo.getSafetyValvesDescription();
                // read mountingFittingInfo.feedCheckValvesDescription
                mountingFittingInfoFeedCheckValvesDescription = mountingFittingInfo.getFeedCheckValvesDescription();
                // read mountingFittingInfo.pressureGauge
                mountingFittingInfoPressureGauge = mountingFittingInfo.getPressureGauge();
                // read mountingFittingInfo.pressureGaugeUnsatisfactory
                mountingFittingInfoPressureGaugeUnsatisfactory = mountingFittingInfo.isPressureGaugeUnsatisfactory();
                // read mountingFittingInfo.airVentValves
                mountingFittingInfoAirVentValves = mountingFittingInfo.getAirVentValves();
                // read mountingFittingInfo.safetyValves
                mountingFittingInfoSafetyValves = mountingFittingInfo.getSafetyValves();
                // read mountingFittingInfo.stopValvesUnsatisfactory
                mountingFittingInfoStopValvesUnsatisfactory = mountingFittingInfo.isStopValvesUnsatisfactory();
                // read mountingFittingInfo.stopValves
                mountingFittingInfoStopValves10 = mountingFittingInfo.getStopValves();
            }
        // Each of these six blocks records the branch taken in the local flag copy: a high bit for
        // unsatisfactory, a low bit otherwise. The pairs are safety 0x200/0x100, air vent
        // 0x20/0x10, feed check 0x8/0x4, blow down 0x2000/0x1000, pressure gauge 0x800/0x400, and
        // stop valves 0x80/0x40. The write step below tests only 0x3, so these bits do not change
        // what is written.
        if((dirtyFlags & 0x3L) != 0) {
            if(mountingFittingInfoSafetyValvesUnsatisfactory) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(mountingFittingInfoAirVentValvesUnsatisfactory) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(mountingFittingInfoFeedCheckValvesUnsatisfactory) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(mountingFittingInfoBlowDownValvesUnsatisfactory) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(mountingFittingInfoPressureGaugeUnsatisfactory) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(mountingFittingInfoStopValvesUnsatisfactory) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
            // Each unsatisfactory flag becomes a View constant: true gives VISIBLE, false gives
            // GONE, which removes the description row from the layout instead of leaving blank
            // space. For example, isStopValvesUnsatisfactory() returning true makes
            // stopValvesDescriptionLayout visible with the stop valves description.
            if(mountingFittingInfoSafetyValvesUnsatisfactory) {
                mountingFittingInfoSafetyValvesVisibilityViewGONEViewVISIBLE = android.view.View.VISIBLE;
            } else {
                mountingFittingInfoSafetyValvesVisibilityViewGONEViewVISIBLE = android.view.View.GONE;
            }
            if(mountingFittingInfoBlowDownValvesUnsatisfactory) {
                mountingFittingInfoBlowDownValuesVisibilityInt0ViewGONE = android.view.View.VISIBLE;
            } else {
                mountingFittingInfoBlowDownValuesVisibilityInt0ViewGONE = android.view.View.GONE;
            }
            if(mountingFittingInfoPressureGaugeUnsatisfactory) {
                mountingFittingInfoPressureGaugeVisibilityInt0ViewGONE = android.view.View.VISIBLE;
            } else {
                mountingFittingInfoPressureGaugeVisibilityInt0ViewGONE = android.view.View.GONE;
            }
            if(mountingFittingInfoStopValvesUnsatisfactory) {
                mountingFittingInfoStopValvesVisibilityInt0ViewGONE = android.view.View.VISIBLE;
            } else {
                mountingFittingInfoStopValvesVisibilityInt0ViewGONE = android.view.View.GONE;
            }
            if(mountingFittingInfoAirVentValvesUnsatisfactory) {
                mountingFittingInfoAirVentValvesVisibilityViewGONEViewVISIBLE = android.view.View.VISIBLE;
            } else {
                mountingFittingInfoAirVentValvesVisibilityViewGONEViewVISIBLE = android.view.View.GONE;
            }
            if(mountingFittingInfoFeedCheckValvesUnsatisfactory) {
                mountingFittingInfoFeedCheckValveVisibilityViewGONEViewVISIBLE = android.view.View.VISIBLE;
            } else {
                mountingFittingInfoFeedCheckValveVisibilityViewGONEViewVISIBLE = android.view.View.GONE;
            }
    }
    // Runs whenever bit 0 or 1 is set, e.g. flags 0x1 after the setter or 0x2 after invalidateAll.
    // With flags 0, no view is touched.
    if ((dirtyFlags & 0x3L) != 0) {

        // TextViewBindingAdapter.setText skips the write when the text is unchanged, including
        // null over already empty text.
        TextViewBindingAdapter.setText(this.feedCheckValvesText, mountingFittingInfoFeedCheckValves);
        this.feedCheckValvesDescriptionLayout.setVisibility(mountingFittingInfoFeedCheckValveVisibilityViewGONEViewVISIBLE);
        TextViewBindingAdapter.setText(this.feedCheckValvesDescriptionText, mountingFittingInfoFeedCheckValvesDescription);
        TextViewBindingAdapter.setText(this.blowDownValuesText, mountingFittingInfoBlowDownValues);
        this.blowDownDescriptionLayout.setVisibility(mountingFittingInfoBlowDownValuesVisibilityInt0ViewGONE);
        TextViewBindingAdapter.setText(this.blowDownDescriptionText, mountingFittingInfoBlowDownDescription);
        this.pressureGaugeDescriptionLayout.setVisibility(mountingFittingInfoPressureGaugeVisibilityInt0ViewGONE);
        TextViewBindingAdapter.setText(this.pressureGaugeDescriptionText, mountingFittingInfoPressureGaugeDescription);
        this.safetyValvesDescriptionLayout.setVisibility(mountingFittingInfoSafetyValvesVisibilityViewGONEViewVISIBLE);
        TextViewBindingAdapter.setText(this.safetyValvesDescriptionText, mountingFittingInfoSafetyValvesDescription);
        this.stopValvesDescriptionLayout.setVisibility(mountingFittingInfoStopValvesVisibilityInt0ViewGONE);
        TextViewBindingAdapter.setText(this.stopValvesDescriptionText, mountingFittingInfoStopValvesDescription);
        this.airVentValvesDescriptionLayout.setVisibility(mountingFittingInfoAirVentValvesVisibilityViewGONEViewVISIBLE);
        TextViewBindingAdapter.setText(this.airVentValvesDescriptionText, mountingFittingInfoAirVentValvesDescription);
        // The stop valves, pressure gauge, safety valves and air vent values go to the
        // superclass's nameText, valueText, labelText and extraText.
        TextViewBindingAdapter.setText(this.nameText, mountingFittingInfoStopValves10);
        TextViewBindingAdapter.setText(this.valueText, mountingFittingInfoPressureGauge);
        TextViewBindingAdapter.setText(this.labelText, mountingFittingInfoSafetyValves);
        TextViewBindingAdapter.setText(this.extraText, mountingFittingInfoAirVentValves);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
