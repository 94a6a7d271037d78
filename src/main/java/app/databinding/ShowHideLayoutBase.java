/*
 * Declares an expandable section row: two ImageViews for expand and collapse, a container
 * LinearLayout and five TextViews, all stored as a subclass constructor gives them.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ShowHideLayoutBase extends ViewDataBinding {
    public final android.widget.ImageView expandImage;
    public final android.widget.ImageView collapseImage;
    public final android.widget.LinearLayout sectionLayout;
    public final android.widget.TextView titleText;
    public final android.widget.TextView valueText;
    public final android.widget.TextView unitText;
    public final android.widget.TextView limitText;
    public final android.widget.TextView statusText;

    public ShowHideLayoutBase(
        Object bindingComponent, View root, android.widget.ImageView expandImage, android.widget.ImageView collapseImage, android.widget.LinearLayout sectionLayout, android.widget.TextView titleText, android.widget.TextView valueText, android.widget.TextView unitText, android.widget.TextView limitText, android.widget.TextView statusText) {
        // unsetIndex is a static constant, which is why it can be read before super returns. Its
        // value of 0 tells the base to reserve no local observable fields.
        super(bindingComponent, root, unsetIndex);
        this.expandImage = expandImage;
        
        this.collapseImage = collapseImage;
        
        this.sectionLayout = sectionLayout;
        
        this.titleText = titleText;

        this.valueText = valueText;

        this.unitText = unitText;
        
        this.limitText = limitText;

        this.statusText = statusText;
        
    }
    /**
     * It is public, so subclasses and callers can pass the same zero count.
     */
    public static final int unsetIndex = 0;


}
