/*
 * Declares the header and details layouts and the description text as final views, plus a mutable
 * model field that the subclass setter writes and its binding pass reads. Callers hand in the
 * model through the abstract setter. The zero passed to ViewDataBinding means no observed local
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SuperHeaterEconomizerBindingBase extends ViewDataBinding {

    public final LinearLayout headerLayout;

    public final LinearLayout detailsLayout;

    public final TextView descriptionView;

    public com.valletia.pricemagistrate.model.boiler.SuperHeaterEeconomizerInfo mSuperHeaterEconomizerInfo;

    public SuperHeaterEconomizerBindingBase(Object component, View root,
        LinearLayout headerLayout,
        LinearLayout detailsLayout,
        TextView descriptionView
    ) {
        super(component, root, 0);
        this.headerLayout = headerLayout;
        this.detailsLayout = detailsLayout;
        this.descriptionView = descriptionView;
    }

    public abstract void setSuperHeaterEeconomizerInfo(com.valletia.pricemagistrate.model.boiler.SuperHeaterEeconomizerInfo superHeaterEeconomizerInfo);
}
