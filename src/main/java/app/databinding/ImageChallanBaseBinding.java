/*
 * Abstract data-binding holder for an image challan layout. It keeps two Buttons, an ImageView and
 * a TextView handed in by a subclass, and declares no data variables.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageChallanBaseBinding extends ViewDataBinding {
    
    @NonNull
    public final Button btnImageChallan;

    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final ImageView imageChallan;

    @NonNull
    public final TextView tvCalender;

    public ImageChallanBaseBinding(Object _bindingComponent, View _root, Button btnImageChallan,
                                      Button btnSubmit, ImageView imageChallan, TextView tvCalender) {
        // Zero local fields, so no observable objects are tracked for this binding.
        super(_bindingComponent, _root, 0);
        this.btnImageChallan = btnImageChallan;
        this.btnSubmit = btnSubmit;
        this.imageChallan = imageChallan;
        this.tvCalender = tvCalender;
    }

}
