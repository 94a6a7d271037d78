/*
 * A base binding that stores no views and tracks no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ShowHideBaseBinding extends ViewDataBinding{

    public ShowHideBaseBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }

}
