/*
 * Declares the views of a headers panel, two layouts with a label and a value text, and the
 * abstract setter that a subclass uses to bind a HeadersInfo record.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valletia.pricemagistrate.model.boiler.HeadersInfo;

public abstract class HeadersBinding extends ViewDataBinding {

    public final LinearLayout llInfo;
    public final LinearLayout llPanel;
    public final TextView tvLabel;
    public final TextView tvValue;
    public HeadersInfo headersInfo;

    public HeadersBinding(Object bindingComponent, View root, LinearLayout llInfo, LinearLayout llPanel, TextView tvLabel, TextView tvValue) {
        // Passes 0 as the number of observed fields.
        super(bindingComponent, root, 0);
        this.llInfo = llInfo;
        this.llPanel = llPanel;
        this.tvLabel = tvLabel;
        this.tvValue = tvValue;
    }
    /**
     * Each subclass decides how the record reaches the views; BoilerInspectionBinding3 calls this
     * with the headers part of its record, or with null.
     */
    public abstract void setHeadersInfo(HeadersInfo headersInfo);

}
