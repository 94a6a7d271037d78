/*
 * When a row is tapped, sends a parrentClick action with the ShopItem captured at bind time to the
 * ShopAdapter's listener, cast to PrinterCallback. Unlike the edit listener, it does not check the
 * item's active flag.
 */
package app.adapter;

import android.view.View;

import app.printing.PrinterCallback;

import com.valletia.pricemagistrate.model.addShop.ShopItem;

public final class ShopParentClickListener implements View.OnClickListener {
    public final ShopAdapter adapter;
    public final ShopItem item;
    public final ShopAdapter.ShopViewHolder holder;

    public ShopParentClickListener(ShopAdapter adapter, ShopItem item, ShopAdapter.ShopViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        holder.getAdapterPosition();
        ((PrinterCallback) adapter.listener).handleShopAction("parrentClick", item);
    }
}
