/*
 * Holds the views of a searchable list screen: a search field, an add button, a RecyclerView, an
 * empty-state text and a title. No variables are bound here.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ItemListBinding extends ViewDataBinding {

    public final EditText etSearch;
    public final FloatingActionButton fabAdd;
    public final RecyclerView recyclerList;
    public final TextView tvEmpty;
    public final TextView tvTitle;

    /**
     * The views are supplied by a subclass from the inflated layout; passing 0 declares that no
     * fields are observed.
     */
    public ItemListBinding(Object bindingComponent, View root, EditText etSearch, FloatingActionButton fabAdd, RecyclerView recyclerList, TextView tvEmpty, TextView tvTitle) {
        super(bindingComponent, root, 0);
        this.etSearch = etSearch;
        this.fabAdd = fabAdd;
        this.recyclerList = recyclerList;
        this.tvEmpty = tvEmpty;
        this.tvTitle = tvTitle;
    }
}
