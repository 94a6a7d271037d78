/*
 * Abstract base exposing a list screen's search input, add button, recycler view and two text
 * views as final fields, with no bound variable. A subclass that inflates the layout passes the
 * views in.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ListScreenBinding extends ViewDataBinding {
    public final EditText searchInput;
    public final FloatingActionButton addButton;
    public final RecyclerView itemsList;
    public final TextView countText;
    public final TextView headingText;

    public ListScreenBinding(Object bindingComponent, View view, EditText searchInput, FloatingActionButton addButton, RecyclerView itemsList, TextView countText, TextView headingText) {
        // Zero local field slots, because no data is observed.
        super(bindingComponent, view, 0);
        this.searchInput = searchInput;
        this.addButton = addButton;
        this.itemsList = itemsList;
        this.countText = countText;
        this.headingText = headingText;
    }
}
