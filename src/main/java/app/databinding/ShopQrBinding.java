/*
 * Abstract base exposing a shop QR screen's button, QR image view and two text views as final
 * fields, with no bound variable or binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ShopQrBinding extends ViewDataBinding {
    public final Button buttonBluetooth;
    public final ImageView ivQr;
    public final TextView tvCnic;
    public final TextView tvShopName;

    public ShopQrBinding(Object bindingComponent, View view, Button buttonBluetooth, ImageView ivQr, TextView tvCnic, TextView tvShopName) {
        // Zero local field slots, because nothing is observed.
        super(bindingComponent, view, 0);
        this.buttonBluetooth = buttonBluetooth;
        this.ivQr = ivQr;
        this.tvCnic = tvCnic;
        this.tvShopName = tvShopName;
    }
}
