/*
 * Holds the back icon and two buttons as final fields, set once from the views the subclass
 * constructor maps. The zero passed to ViewDataBinding declares no observed local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonBarBindingBase extends ViewDataBinding {

    public static final int NONE = 0;

    public final ImageView backIcon;

    public final Button patrolPumpsButton;

    public final Button weightsButton;

    public ButtonBarBindingBase(Object component, View root,
        ImageView backIcon,
        Button patrolPumpsButton,
        Button weightsButton
    ) {
        super(component, root, 0);
        this.backIcon = backIcon;
        this.patrolPumpsButton = patrolPumpsButton;
        this.weightsButton = weightsButton;
    }
}
