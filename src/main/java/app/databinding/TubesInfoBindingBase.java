/*
 * Declares final view fields for a tubes info display and a mutable mTubesInfo model that
 * subclasses receive through the abstract setTubesInfo. Three LinearLayouts and four TextViews are
 * set once from the constructor in parameter order. The zero passed to ViewDataBinding means no
 * observed local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the tubes info view: the tubes, tube-ends and wear layouts, the straightness and wear
 * ratings, and the tube-ends and wear descriptions.
 */
public abstract class TubesInfoBindingBase extends ViewDataBinding {

    public final LinearLayout tubesInfoLayout;

    public final LinearLayout tubeEndsCrackLayout;

    public final LinearLayout wearTubeLayout;

    public final TextView downwardText;

    public final TextView tubeEndsDescriptionText;

    public final TextView wearTubeDescriptionText;

    public final TextView bendingText;

    /**
     * Public and non-final, unlike the view fields, so it starts null and can be replaced after
     * construction.
     */
    public com.valletia.pricemagistrate.model.boiler.TubesInfo mTubesInfo;

    public TubesInfoBindingBase(Object component, View root,
        LinearLayout tubesInfoLayout,
        LinearLayout tubeEndsCrackLayout,
        LinearLayout wearTubeLayout,
        TextView downwardText,
        TextView tubeEndsDescriptionText,
        TextView wearTubeDescriptionText,
        TextView bendingText
    ) {
        super(component, root, 0);
        this.tubesInfoLayout = tubesInfoLayout;
        this.tubeEndsCrackLayout = tubeEndsCrackLayout;
        this.wearTubeLayout = wearTubeLayout;
        this.downwardText = downwardText;
        this.tubeEndsDescriptionText = tubeEndsDescriptionText;
        this.wearTubeDescriptionText = wearTubeDescriptionText;
        this.bendingText = bendingText;
    }

    /**
     * Abstract, so each concrete binding decides how a model handed in here reaches its views.
     */
    public abstract void setTubesInfo(com.valletia.pricemagistrate.model.boiler.TubesInfo tubesInfo);
}
