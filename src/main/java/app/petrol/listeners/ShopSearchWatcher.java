/*
 * Filters the shop list live as the search text changes. Each change rebuilds a list of matching
 * ShopItems from the activity's full shopItems and swaps it into the ShopAdapter. The full list is
 * never modified, so clearing the query matches and restores every shop.
 */
package app.petrol.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.valletia.pricemagistrate.activities.petroluminspection.ShopListActivity;
import com.valletia.pricemagistrate.model.addShop.ShopItem;

import java.util.ArrayList;

import app.adapter.ShopAdapter;

public final class ShopSearchWatcher implements TextWatcher {
    public final ShopListActivity activity;

    public ShopSearchWatcher(ShopListActivity shopListActivity) { this.activity = shopListActivity; }
    @Override
    public final void afterTextChanged(Editable editable) {}
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {}
    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        ShopListActivity shopListActivity = this.activity;
        String query = charSequence.toString();
        int none = ShopListActivity.NONE;
        shopListActivity.getClass();
        try {
            ArrayList<ShopItem> arrayList = new ArrayList<>();
            // Keep shops whose name or owner name contains the query
            for (ShopItem next : shopListActivity.shopItems) {
                // Matching ignores case and trims both sides, so the query " main" matches the
                // shop "Main Road Store". A null shop or owner name throws, and the swallowed
                // exception leaves the adapter unchanged.
                if (!next.getShop().toString().toLowerCase().trim().contains(query.toLowerCase().trim())
                        && !next.getOwnerName().toString().toLowerCase().trim().contains(query.toLowerCase().trim())) {
                    continue;
                }
                arrayList.add(next);
            }
            ShopAdapter shopAdapter = shopListActivity.adapter;
            // The adapter only shows the new list after notifyDataSetChanged is called on it.
            shopAdapter.shops = arrayList;
            shopAdapter.notifyDataSetChanged();
        } catch (Exception unused) {
        }
    }
}
