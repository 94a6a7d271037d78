/*
 * Binds the inspection form layout, which includes reason_tv_layout as a nested binding.
 * mapBindings fills a 12-slot array, with slot 1 holding the ReasonTvLayoutBinding, and the
 * private constructor passes the slots to FormSpinnerBinding. Invalidation, pending checks and
 * execution each go on to that nested binding after handling this one's flag, so both update
 * together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletia.pricemagistrate.R;

public final class InspectionFormBinding extends FormSpinnerBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;
  static {
    // 12 is the slot count. setIncludes says the view in slot 0 contains one reason_tv_layout
    // include, whose binding goes into slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    sIncludes.setIncludes(0, 
      new String[] {"reason_tv_layout"},
      new int[] {1},
      new int[] {com.valletia.pricemagistrate.R.layout.reason_tv_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.spinnerWeldingJoints, 2);
    sViewsWithIds.put(R.id.llWeldingJointsDescription, 3);
    sViewsWithIds.put(R.id.edtWeldingJointsDescription, 4);
    sViewsWithIds.put(R.id.spinnerDeflectionDent, 5);
    sViewsWithIds.put(R.id.llDeflectionDentDescription, 6);
    sViewsWithIds.put(R.id.edtDeflectionDentDescription, 7);
    sViewsWithIds.put(R.id.spinnerShellDrumPhysicalCondition, 8);
    sViewsWithIds.put(R.id.spinnerStayLongBracket, 9);
    sViewsWithIds.put(R.id.llStayLongBracketDescription, 10);
    sViewsWithIds.put(R.id.edtStayLongBracketDescription, 11);
  }

  public InspectionFormBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private InspectionFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is the root LinearLayout. The other slots are passed in superclass order, e.g. slot 7
    // (edtDeflectionDentDescription) first and slot 2 (spinnerWeldingJoints) last.
    super(bindingComponent, root
        , (android.widget.EditText) bindings[7]
        , (android.widget.EditText) bindings[11]
        , (android.widget.EditText) bindings[4]
        , (ReasonTvLayoutBinding) bindings[1]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.Spinner) bindings[5]
        , (android.widget.Spinner) bindings[8]
        , (android.widget.Spinner) bindings[9]
        , (android.widget.Spinner) bindings[2]
        );
    // link the included layout back to this binding
    if (this.reasonLayout != null) {
      setContainedBinding(this.reasonLayout);
    }
    this.rootLayout.setTag(null);
    root.setTag(r0.a_2.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x2 marks a full invalidation; the shown code never sets bit 0x1.
        mDirtyFlags = 0x2L;
    }
    reasonLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Reports pending work from the nested binding even when this binding's own flag is clear.
    if (reasonLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }
  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs the nested binding's pending work right after this one's flag is reset.
    executeBindingsOn(reasonLayout);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
