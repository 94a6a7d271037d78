/*
 * Holds the views of a boiler detail layout, a LinearLayout and twelve TextViews, together with
 * the BoilerDataInfo value they present. A concrete subclass builds it from its mapped views and
 * implements setBoilerData. This class only stores the references and never writes to a view. The
 * 0 given to ViewDataBinding registers no observable local fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.valletia.pricemagistrate.model.boiler.BoilerDataInfo;

public abstract class BoilerDetailBaseBinding extends ViewDataBinding{

    public final android.widget.LinearLayout detailLayout;
    public final android.widget.TextView detailView1;
    public final android.widget.TextView detailView2;
    public final android.widget.TextView detailView3;
    public final android.widget.TextView detailView4;
    public final android.widget.TextView detailView5;
    public final android.widget.TextView detailView6;
    public final android.widget.TextView detailView7;
    public final android.widget.TextView detailView8;
    public final android.widget.TextView detailView9;
    public final android.widget.TextView detailView10;
    public final android.widget.TextView detailView11;
    public final android.widget.TextView detailView12;

    /**
     * Public, non-final and null until assigned; nothing in this class reads it.
     */
    public BoilerDataInfo boilerData;

    /**
     * Each view is stored as passed, with no null check, so a subclass must follow this parameter
     * order; because the twelve TextViews share one type, a swapped pair would still compile.
     */
    public BoilerDetailBaseBinding(Object _bindingComponent, View _root, android.widget.LinearLayout detailLayout, android.widget.TextView detailView1, android.widget.TextView detailView2, android.widget.TextView detailView3, android.widget.TextView detailView4, android.widget.TextView detailView5, android.widget.TextView detailView6, android.widget.TextView detailView7, android.widget.TextView detailView8, android.widget.TextView detailView9, android.widget.TextView detailView10, android.widget.TextView detailView11, android.widget.TextView detailView12) {
        super(_bindingComponent, _root, 0);
        this.detailLayout = detailLayout;
        this.detailView1 = detailView1;
        this.detailView2 = detailView2;
        this.detailView3 = detailView3;
        this.detailView4 = detailView4;
        this.detailView5 = detailView5;
        this.detailView6 = detailView6;
        this.detailView7 = detailView7;
        this.detailView8 = detailView8;
        this.detailView9 = detailView9;
        this.detailView10 = detailView10;
        this.detailView11 = detailView11;
        this.detailView12 = detailView12;
    }
    /**
     * Left abstract, so each concrete binding decides how a new BoilerDataInfo reaches the views.
     */
    public abstract void setBoilerData(BoilerDataInfo boilerData);

}
