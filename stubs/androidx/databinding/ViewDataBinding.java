// Stand-in for androidx.databinding.ViewDataBinding (data-binding runtime, not served), with the members the app's bindings call.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {

    /** The root view of the bound layout. */
    public final View d0;

    /** The binding this one is included in, or null for a top-level binding. */
    public ViewDataBinding j0;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean pendingRebind;
    private boolean executing;

    private final Runnable rebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                pendingRebind = false;
            }
            executePendingBindings();
        }
    };

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.d0 = root;
    }

    public View getRoot() {
        return d0;
    }

    // Each binding overrides one name of each pair below; the other name reaches it.

    public void invalidateAll() {
        E0();
    }

    public void E0() {
        invalidateAll();
    }

    public boolean hasPendingBindings() {
        return C0();
    }

    public boolean C0() {
        return hasPendingBindings();
    }

    protected void executeBindings() {
        z0();
    }

    protected void z0() {
        executeBindings();
    }

    /** Asks for a pass on the main thread; an included binding asks its container. */
    protected void requestRebind() {
        if (j0 != null) {
            j0.requestRebind();
            return;
        }
        synchronized (this) {
            if (pendingRebind) {
                return;
            }
            pendingRebind = true;
        }
        handler.post(rebindRunnable);
    }

    protected void H0() {
        requestRebind();
    }

    /** Runs the pending bindings now, from the top-level binding down. */
    public void executePendingBindings() {
        if (j0 != null) {
            j0.executePendingBindings();
        } else {
            A0();
        }
    }

    /** Runs this binding's own pass if anything is pending. */
    public void A0() {
        if (executing) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        executing = true;
        try {
            executeBindings();
        } finally {
            executing = false;
        }
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        if (other != null) {
            other.A0();
        }
    }

    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.j0 = this;
        }
    }

    protected void setRootTag(View root) {
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    /** Called when the bound variables change; no callbacks can be registered, so there is no one to tell. */
    public void Q() {
    }

    /** The binding kept on a root view's tag, or null. */
    static ViewDataBinding getBinding(View view) {
        if (view == null) {
            return null;
        }
        Object tag = view.getTag(androidx.databinding.library.R.id.dataBinding);
        return tag instanceof ViewDataBinding ? (ViewDataBinding) tag : null;
    }

    /** Inflates layoutId (not attached to parent) and binds it. */
    public static ViewDataBinding D0(LayoutInflater inflater, int layoutId, ViewGroup parent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, false);
    }

    public static Object[] G0(Object bindingComponent, View root, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return mapBindings(bindingComponent, root, numBindings, includes, viewsWithIds);
    }

    /**
     * Collects the views of a layout into slots: the root by its "layout/..._N" tag, other views by
     * their "binding_N" tag or by their id in viewsWithIds, and included layouts as their own bindings.
     */
    public static Object[] mapBindings(Object bindingComponent, View root, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(Object bindingComponent, View view, Object[] bindings, IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) {
            return;
        }
        Object tagObject = view.getTag();
        String tag = tagObject instanceof String ? (String) tagObject : null;
        int index = -1;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            index = parseIndex(tag, tag.lastIndexOf('_') + 1);
        } else if (tag != null && tag.startsWith("binding_")) {
            index = parseIndex(tag, "binding_".length());
        }
        boolean isBound = index >= 0 && index < bindings.length;
        if (isBound) {
            if (bindings[index] == null) {
                bindings[index] = view;
            }
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            int slot = viewsWithIds.get(view.getId(), -1);
            if (slot >= 0 && slot < bindings.length && bindings[slot] == null) {
                bindings[slot] = view;
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        int includesAt = isBound && includes != null && index < includes.layouts.length ? index : -1;
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (includesAt >= 0 && bindInclude(bindingComponent, child, bindings, includes, includesAt)) {
                continue;
            }
            mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
        }
    }

    /** Binds child as an included layout of the view at includesAt, in the first free slot named for its layout. */
    private static boolean bindInclude(Object bindingComponent, View child, Object[] bindings, IncludedLayouts includes, int includesAt) {
        String[] names = includes.layouts[includesAt];
        Object tagObject = child.getTag();
        if (names == null || !(tagObject instanceof String)) {
            return false;
        }
        String tag = (String) tagObject;
        int slash = tag.indexOf('/');
        if (!tag.startsWith("layout") || !tag.endsWith("_0") || slash <= 0) {
            return false;
        }
        String name = tag.substring(slash + 1, tag.length() - 2);
        for (int k = 0; k < names.length; k++) {
            int slot = includes.indexes[includesAt][k];
            if (name.equals(names[k]) && bindings[slot] == null) {
                bindings[slot] = DataBindingUtil.bind((DataBindingComponent) bindingComponent, child, includes.layoutIds[includesAt][k]);
                return true;
            }
        }
        return false;
    }

    private static int parseIndex(String tag, int start) {
        if (start <= 0 || start >= tag.length()) {
            return -1;
        }
        int value = 0;
        for (int i = start; i < tag.length(); i++) {
            char c = tag.charAt(i);
            if (c < '0' || c > '9') {
                return -1;
            }
            value = value * 10 + (c - '0');
        }
        return value;
    }

    /** The layouts included under given slots: their names, the slots they fill and their layout ids. */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }

    /** IncludedLayouts under its short name. */
    public static class c_2 extends IncludedLayouts {
        public c_2(int bindingCount) {
            super(bindingCount);
        }

        public void a(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            setIncludes(index, layouts, indexes, layoutIds);
        }
    }
}
