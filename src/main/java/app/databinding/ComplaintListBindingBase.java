/*
 * Holds the typed view references of the complaint list layout for a concrete binding to fill from
 * its mapped views. The constructor only stores each view in a public final field, so a subclass
 * must pass the views in exactly this parameter order, where the to-date input comes before the
 * from-date input.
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

public abstract class ComplaintListBindingBase extends ViewDataBinding {

    public final ImageView crossFromView;
    public final ImageView crossToView;
    public final EditText toDateInput;
    public final EditText fromDateInput;
    public final AppCompatImageView searchButton;
    public final ListView complaintList;
    public final SearchView searchView;
    public final TextView textCount;
    public final TextView textCountLabel;
    public final TextView textTotalCash;

    public ComplaintListBindingBase(Object bindingComponent, View view, ImageView crossFromView,
                                    ImageView crossToView,
                                    EditText toDateInput, EditText fromDateInput,
                                    AppCompatImageView searchButton,
                                    ListView complaintList, SearchView searchView,
                                    TextView textCount, TextView textCountLabel, TextView textTotalCash) {
        // The 0 is the count of observed local fields, so this base registers no property
        // listeners of its own.
        super(bindingComponent, view, 0);
        this.crossFromView = crossFromView;
        this.crossToView = crossToView;
        this.toDateInput = toDateInput;
        this.fromDateInput = fromDateInput;
        this.searchButton = searchButton;
        this.complaintList = complaintList;
        this.searchView = searchView;
        this.textCount = textCount;
        this.textCountLabel = textCountLabel;
        this.textTotalCash = textTotalCash;
    }
}
