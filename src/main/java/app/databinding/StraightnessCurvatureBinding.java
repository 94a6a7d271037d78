/*
 * Maps a straightness and curvature layout into four slots, a root LinearLayout, a spinner, a
 * description layout and a description field, and passes them to SpinnerLayoutBase. It binds no
 * values, so its pass only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.databinding.DataBindingComponent;

import app.resources.ids.Ids;
import com.valletia.pricemagistrate.R;

public final class StraightnessCurvatureBinding extends SpinnerLayoutBase  {

    public static final SparseIntArray viewIdMap;

    static {
        // The spinner, the description layout and the description field are found by id and fill
        // slots 1 to 3; slot 0 is the root.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.spinnerStraightnessCurvature, 1);
        viewIdMap.put(R.id.llStraightnessCurvatureDescription, 2);
        viewIdMap.put(R.id.edtStraightnessCurvatureDescription, 3);
    }

    public long dirtyFlags = -1L;

    public StraightnessCurvatureBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots, with no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }
    private StraightnessCurvatureBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent constructor: the EditText from slot 3 comes first
        // and the Spinner from slot 1 comes last.
        super(bindingComponent, root
            , (EditText) bindings[3]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[2]
            , (Spinner) bindings[1]
            );
        this.weldingJointsLayout.setTag(null);
        // Stores this binding on the root under Ids.dataBinding so it can be retrieved from the
        // view.
        root.setTag(Ids.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag this binding uses.
            dirtyFlags = 0x1L;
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
    public final void executeBindings() {
        // Clearing the flag is the whole pass; hasPendingBindings returns false afterwards.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
