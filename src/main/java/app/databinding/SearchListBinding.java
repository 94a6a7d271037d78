/*
 * Abstract base that exposes the views of a search list screen as final fields: two image icons,
 * an AppCompat search icon, two text inputs, a SearchView, a ListView and three text views. It
 * binds no variable. A subclass locates the views and passes them to the constructor, and screen
 * code then uses the fields directly.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class SearchListBinding extends ViewDataBinding {
    public final ImageView backIcon;
    public final ImageView clearIcon;
    public final EditText searchInput;
    public final EditText filterInput;
    public final AppCompatImageView searchIcon;
    public final ListView resultsList;
    public final SearchView searchView;
    public final TextView emptyText;
    public final TextView countText;
    public final TextView headerText;

    public SearchListBinding(Object bindingComponent, View view, ImageView backIcon, ImageView clearIcon, EditText searchInput, EditText filterInput, AppCompatImageView searchIcon, ListView resultsList, SearchView searchView, TextView emptyText, TextView countText, TextView headerText) {
        // Zero local field slots, because nothing here is observed. Arguments are stored as given,
        // so a null stays null.
        super(bindingComponent, view, 0);
        this.backIcon = backIcon;
        this.clearIcon = clearIcon;
        this.searchInput = searchInput;
        this.filterInput = filterInput;
        this.searchIcon = searchIcon;
        this.resultsList = resultsList;
        this.searchView = searchView;
        this.emptyText = emptyText;
        this.countText = countText;
        this.headerText = headerText;
    }
}
