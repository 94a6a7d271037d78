/*
 * Forwards a tap on the shop photo to the activity's imagePicker, whose showDialog offers the
 * choice of image source.
 */
package listeners;

import android.view.View;

import com.valletia.pricemagistrate.activities.addShop.AddShopActivity;

/**
 * Opens the camera-or-gallery choice for the shop photo.
 */
public final class ShopImageClickListener implements View.OnClickListener {
    public final AddShopActivity activity;

    public ShopImageClickListener(AddShopActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.imagePicker.showDialog();
    }
}
