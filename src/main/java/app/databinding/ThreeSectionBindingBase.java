/*
 * Holds three LinearLayouts as final fields, each assigned once, in constructor order, from views
 * a subclass passes in. The base declares zero observed local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeSectionBindingBase extends ViewDataBinding {

    public final LinearLayout sectionOne;

    public final LinearLayout sectionTwo;

    public final LinearLayout sectionThree;

    public ThreeSectionBindingBase(Object component, View root,
        LinearLayout sectionOne,
        LinearLayout sectionTwo,
        LinearLayout sectionThree
    ) {
        super(component, root, 0);
        this.sectionOne = sectionOne;
        this.sectionTwo = sectionTwo;
        this.sectionThree = sectionThree;
    }

}
