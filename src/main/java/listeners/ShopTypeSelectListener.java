/*
 * Turns the spinner position into the shop type id held on AddShopActivity, and shows or hides the
 * classification section to match that id.
 */
package listeners;

import android.view.View;
import android.widget.AdapterView;

import com.valletia.pricemagistrate.activities.addShop.AddShopActivity;
import com.valletia.pricemagistrate.model.NameIdInfo;

import java.util.ArrayList;

/**
 * Keeps the picked shop type's id for the add-shop request; the classification choice is shown
 * once a type is picked.
 */
public final class ShopTypeSelectListener implements AdapterView.OnItemSelectedListener {
    public final AddShopActivity activity;
    public final ArrayList<NameIdInfo> items;

    public ShopTypeSelectListener(AddShopActivity activity, ArrayList<NameIdInfo> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        try {
            // items must be in the same order as the spinner's entries, since position indexes the
            // list directly.
            activity.shopTypeId = Integer.parseInt(items.get(position).getId());
        } catch (Exception e) {
            // A null or non-numeric id, or a position past the end of the list, falls back to 0.
            // The next line treats 0 as no type and hides the classifications.
            activity.shopTypeId = 0;
        }
        activity.llShopClassifications.setVisibility(activity.shopTypeId == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
