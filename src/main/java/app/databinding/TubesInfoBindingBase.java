package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the tubes info view, with three rows and text views for count, diameter, length and
 * thickness.
 */
public abstract class TubesInfoBindingBase extends ViewDataBinding {

    public final LinearLayout rowOne;

    public final LinearLayout rowTwo;

    public final LinearLayout rowThree;

    public final TextView countView;

    public final TextView diameterView;

    public final TextView lengthView;

    public final TextView thicknessView;

    public com.valletia.pricemagistrate.model.boiler.TubesInfo mTubesInfo;

    // The same views under the names the concrete binding uses for them.
    public final LinearLayout tubesInfoLayout;
    public final LinearLayout tubeEndsCrackLayout;
    public final LinearLayout wearTubeLayout;
    public final TextView downwardText;
    public final TextView tubeEndsDescriptionText;
    public final TextView wearTubeDescriptionText;
    public final TextView bendingText;

    public TubesInfoBindingBase(Object component, View root,
        LinearLayout rowOne,
        LinearLayout rowTwo,
        LinearLayout rowThree,
        TextView countView,
        TextView diameterView,
        TextView lengthView,
        TextView thicknessView
    ) {
        super(component, root, 0);
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.countView = countView;
        this.diameterView = diameterView;
        this.lengthView = lengthView;
        this.thicknessView = thicknessView;
        this.tubesInfoLayout = rowOne;
        this.tubeEndsCrackLayout = rowTwo;
        this.wearTubeLayout = rowThree;
        this.downwardText = countView;
        this.tubeEndsDescriptionText = diameterView;
        this.wearTubeDescriptionText = lengthView;
        this.bendingText = thicknessView;
    }

    /**
     * This is the entry point for replacing mTubesInfo in a way the concrete binding can act on.
     */
    public abstract void setTubesInfo(com.valletia.pricemagistrate.model.boiler.TubesInfo tubesInfo);
}
