/*
 * Holds the four header text views of a combustion chamber row and the CombustionChamberInfo
 * currently shown; a subclass turns that info into text and visibility in the views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valletia.pricemagistrate.model.boiler.CombustionChamberInfo;

public abstract class CombustionChamberBinding extends ViewDataBinding {
    public CombustionChamberInfo mChamberInfo;
    public final TextView chamberNumberText;
    public final TextView chamberSizeText;
    public final TextView chamberStatusText;
    public final TextView chamberTypeText;
    public final LinearLayout rootLayout;

    /**
     * Parameter order differs from field order: textView becomes chamberTypeText, textView2
     * chamberSizeText, textView3 chamberNumberText and textView4 chamberStatusText.
     */
    public CombustionChamberBinding(Object obj, View view, LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        super(obj, view, 0);
        this.rootLayout = linearLayout;
        this.chamberTypeText = textView;
        this.chamberSizeText = textView2;
        this.chamberNumberText = textView3;
        this.chamberStatusText = textView4;
    }

    public abstract void setChamberInfo(CombustionChamberInfo combustionChamberInfo);
}
