/*
 * When the edit label is tapped, sends an editClick action to the ShopAdapter's listener, cast to
 * PrinterCallback. The action carries the ShopItem captured at bind time rather than one re-read
 * from the list. An inactive item produces no action.
 */
package app.adapter;

import android.view.View;

import app.printing.PrinterCallback;

import com.valletia.pricemagistrate.model.addShop.ShopItem;

public final class ShopEditClickListener implements View.OnClickListener {
    public final ShopAdapter adapter;
    public final ShopItem item;
    public final ShopAdapter.ShopViewHolder holder;

    public ShopEditClickListener(ShopAdapter adapter, ShopItem item, ShopAdapter.ShopViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // Only active shops can be edited
        if (item.isActive()) {
            holder.getAdapterPosition();
            ((PrinterCallback) adapter.listener).handleShopAction("editClick", item);
        }
    }
}
