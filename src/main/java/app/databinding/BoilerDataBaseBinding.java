/*
 * Abstract data-binding holder for a boiler summary layout. It keeps a root LinearLayout and four
 * TextViews handed in by a subclass, plus one nullable DataInfo variable that subclasses assign
 * through setDataInfo and read when binding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valletia.pricemagistrate.model.boiler.DataInfo;

public abstract class BoilerDataBaseBinding extends ViewDataBinding {

    /**
     * Not final and may be null; it is the only data variable this holder declares.
     */
    @Nullable
    public DataInfo dataInfo;

    @NonNull
    public final LinearLayout layoutRoot;

    @NonNull
    public final TextView textBoilerType;
    
    @NonNull
    public final TextView textBoilerCapacity;

    @NonNull
    public final TextView textBoilerOwner;

    @NonNull
    public final TextView textBoilerDate;

    public BoilerDataBaseBinding(Object _bindingComponent, View _root, LinearLayout layoutRoot,
                                    TextView textBoilerType, TextView textBoilerCapacity,
                                    TextView textBoilerOwner, TextView textBoilerDate) {
        // Zero local fields, so the base class tracks no observable objects here and views change
        // only through explicit rebinds.
        super(_bindingComponent, _root, 0);
        this.layoutRoot = layoutRoot;
        this.textBoilerType = textBoilerType;
        this.textBoilerCapacity = textBoilerCapacity;
        this.textBoilerOwner = textBoilerOwner;
        this.textBoilerDate = textBoilerDate;
    }

    public abstract void setDataInfo(@Nullable DataInfo dataInfo);

}
