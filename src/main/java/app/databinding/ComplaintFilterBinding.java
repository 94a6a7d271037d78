/*
 * Declares the view fields for the complaint filter screen: date range inputs with clear icons, a
 * search icon and search view, the complaint list and the count and total text views. It sets no
 * bound variables.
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

/**
 * Subclasses supply the views from the inflated layout; this class only holds them as final
 * fields.
 */
public abstract class ComplaintFilterBinding extends ViewDataBinding {

    public final ImageView crossFrom;
    public final ImageView crossTo;
    public final EditText etToDate;
    public final EditText etFromDate;
    public final AppCompatImageView imgSearch;
    public final ListView listViewComplaints;
    public final SearchView searchView;
    public final TextView textViewCount;
    public final TextView textViewCountLabel;
    public final TextView textViewTotalCash;

    public ComplaintFilterBinding(Object bindingComponent, View root, ImageView crossFrom, ImageView crossTo, EditText etToDate, EditText etFromDate, AppCompatImageView imgSearch, ListView listViewComplaints, SearchView searchView, TextView textViewCount, TextView textViewCountLabel, TextView textViewTotalCash) {
        // Passes 0 as the number of observed fields, because nothing on this screen is observed.
        super(bindingComponent, root, 0);
        this.crossFrom = crossFrom;
        this.crossTo = crossTo;
        this.etToDate = etToDate;
        this.etFromDate = etFromDate;
        this.imgSearch = imgSearch;
        this.listViewComplaints = listViewComplaints;
        this.searchView = searchView;
        this.textViewCount = textViewCount;
        this.textViewCountLabel = textViewCountLabel;
        this.textViewTotalCash = textViewTotalCash;
    }
}
