// Stand-in for androidx.databinding.ViewDataBinding (data-binding runtime, not served), with the members the app's bindings call.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {

    /** The root view of the bound layout. */
    private final View root;

    /** The binding this one is included in, or null for a top-level binding. */
    private ViewDataBinding containingBinding;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean pendingRebind;
    private boolean executing;

    private final Runnable rebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                pendingRebind = false;
            }
            // Runs even when the root is not attached to a window; the library defers the pass
            // until the root is attached.
            executePendingBindings();
        }
    };

    /**
     * The component and localFieldCount are ignored here. The library keeps the component and
     * sizes its field observers by the count, so in this stub observable fields never schedule a
     * rebind.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    protected abstract void executeBindings();

    /** Asks for a pass on the main thread; an included binding asks its container. */
    protected void requestRebind() {
        if (containingBinding != null) {
            containingBinding.requestRebind();
            return;
        }
        synchronized (this) {
            if (pendingRebind) {
                return;
            }
            pendingRebind = true;
        }
        // Posted straight to a main-looper Handler. The library, on current API levels, waits for
        // the next Choreographer frame and drops the request while its lifecycle owner is not
        // started.
        handler.post(rebindRunnable);
    }

    /** Runs the pending bindings now, from the top-level binding down. */
    public void executePendingBindings() {
        if (containingBinding != null) {
            containingBinding.executePendingBindings();
        } else {
            executeBindingsInternal();
        }
    }

    /** Runs this binding's own pass if anything is pending. */
    private void executeBindingsInternal() {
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
            other.executeBindingsInternal();
        }
    }

    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.containingBinding = this;
        }
    }

    protected void setRootTag(View root) {
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    /** Called when the bound variables change; no callbacks can be registered, so there is no one to tell. */
    public void notifyChange() {
    }

    /** The binding kept on a root view's tag, or null. */
    static ViewDataBinding getBinding(View view) {
        if (view == null) {
            return null;
        }
        Object tag = view.getTag(androidx.databinding.library.R.id.dataBinding);
        return tag instanceof ViewDataBinding ? (ViewDataBinding) tag : null;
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
            // Binds only the child tagged _0; for an included layout with a merge root, the
            // library also gathers the sibling views that follow into one array binding.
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
}
