/*
 * Abstract data-binding holder for a dashboard layout with two date EditTexts, spinnerTehsil, a
 * search icon, LinearLayout rows and TextViews for dashboard titles and values. A subclass passes
 * every view to the constructor, which stores each one in a final field. The subclass also
 * implements setQeematResponse for the single QeematResponse variable. The base ViewDataBinding is
 * given no observable fields, so changes inside the response object do not refresh the views by
 * themselves.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.valletia.pricemagistrate.model.QeematResponse;

public abstract class QeematBaseBinding extends ViewDataBinding {
    
    @NonNull
    public final ImageView imageFirst;

    @NonNull
    public final ImageView imageSecond;

    /**
     * Editable start and end date fields; this holder only stores them and never sets their text.
     */
    @NonNull
    public final EditText editFromDate;

    @NonNull
    public final EditText editToDate;

    /**
     * Declared as AppCompatImageView rather than ImageView, so a subclass must pass that type or a
     * subtype of it.
     */
    @NonNull
    public final AppCompatImageView imageSearch;

    /**
     * Eleven row containers stored as given; this class changes neither their visibility nor their
     * content.
     */
    @NonNull
    public final LinearLayout layoutInspection;

    @NonNull
    public final LinearLayout layoutAddShop;

    @NonNull
    public final LinearLayout layoutTotal;

    @NonNull
    public final LinearLayout layoutCreateClub;

    @NonNull
    public final LinearLayout layoutHoarding;

    @NonNull
    public final LinearLayout layoutHoardingInspection;

    @NonNull
    public final LinearLayout layoutOtherOffence;

    @NonNull
    public final LinearLayout layoutNoOffence;

    @NonNull
    public final LinearLayout layoutWarning;

    @NonNull
    public final LinearLayout layoutFineCollection;

    @NonNull
    public final LinearLayout layoutFine;

    @NonNull
    public final Spinner spinnerTehsil;

    /**
     * Twelve TextViews whose names mix title and value suffixes; nothing here writes them, so what
     * each shows is decided by the subclass bindings.
     */
    @NonNull
    public final TextView txtDashboardValue0Title10;

    @NonNull
    public final TextView txtDashboardValue0Title11;

    @NonNull
    public final TextView txtDashboardValue0Title12;

    @NonNull
    public final TextView txtDashboardValue0Title2;

    @NonNull
    public final TextView txtDashboardValue0Title3;

    @NonNull
    public final TextView txtDashboardValue0Value;

    @NonNull
    public final TextView txtDashboardValue10;

    @NonNull
    public final TextView txtDashboardValue11;

    @NonNull
    public final TextView txtDashboardValue1Value1;

    @NonNull
    public final TextView txtDashboardValue2;

    @NonNull
    public final TextView txtDashboardValue3;

    @NonNull
    public final TextView txtDashboardValue4;

    /**
     * Not final, and the annotation allows null; it is the only data variable this holder
     * declares.
     */
    @Nullable
    public QeematResponse qeematResponse;
    
    /**
     * Parameters arrive in the same order as the fields are declared. Swapping two arguments of
     * the same type still compiles but attaches the wrong view to a field.
     */
    public QeematBaseBinding(Object _bindingComponent, View _root, ImageView imageFirst,
                                ImageView imageSecond, EditText editFromDate, EditText editToDate,
                                AppCompatImageView imageSearch, LinearLayout layoutInspection,
                                LinearLayout layoutAddShop, LinearLayout layoutTotal,
                                LinearLayout layoutCreateClub, LinearLayout layoutHoarding,
                                LinearLayout layoutHoardingInspection, LinearLayout layoutOtherOffence,
                                LinearLayout layoutNoOffence, LinearLayout layoutWarning,
                                LinearLayout layoutFineCollection, LinearLayout layoutFine,
                                Spinner spinnerTehsil,
                                TextView txtDashboardValue0Title10, TextView txtDashboardValue0Title11,
                                TextView txtDashboardValue0Title12, TextView txtDashboardValue0Title2,
                                TextView txtDashboardValue0Title3, TextView txtDashboardValue0Value,
                                TextView txtDashboardValue10, TextView txtDashboardValue11,
                                TextView txtDashboardValue1Value1, TextView txtDashboardValue2,
                                TextView txtDashboardValue3, TextView txtDashboardValue4) {
        // Zero local fields: the base class tracks no observable objects for this binding.
        super(_bindingComponent, _root, 0);
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.editFromDate = editFromDate;
        this.editToDate = editToDate;
        this.imageSearch = imageSearch;
        this.layoutInspection = layoutInspection;
        this.layoutAddShop = layoutAddShop;
        this.layoutTotal = layoutTotal;
        this.layoutCreateClub = layoutCreateClub;
        this.layoutHoarding = layoutHoarding;
        this.layoutHoardingInspection = layoutHoardingInspection;
        this.layoutOtherOffence = layoutOtherOffence;
        this.layoutNoOffence = layoutNoOffence;
        this.layoutWarning = layoutWarning;
        this.layoutFineCollection = layoutFineCollection;
        this.layoutFine = layoutFine;
        this.spinnerTehsil = spinnerTehsil;
        this.txtDashboardValue0Title10 = txtDashboardValue0Title10;
        this.txtDashboardValue0Title11 = txtDashboardValue0Title11;
        this.txtDashboardValue0Title12 = txtDashboardValue0Title12;
        this.txtDashboardValue0Title2 = txtDashboardValue0Title2;
        this.txtDashboardValue0Title3 = txtDashboardValue0Title3;
        this.txtDashboardValue0Value = txtDashboardValue0Value;
        this.txtDashboardValue10 = txtDashboardValue10;
        this.txtDashboardValue11 = txtDashboardValue11;
        this.txtDashboardValue1Value1 = txtDashboardValue1Value1;
        this.txtDashboardValue2 = txtDashboardValue2;
        this.txtDashboardValue3 = txtDashboardValue3;
        this.txtDashboardValue4 = txtDashboardValue4;
    }

    /**
     * Abstract, so each concrete binding decides how a new response is stored and when the views
     * are refreshed; the annotation allows null.
     */
    public abstract void setQeematResponse(@Nullable QeematResponse qeematResponse);

}
