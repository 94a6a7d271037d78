/*
 * Shows ShopItem records in a RecyclerView with name, owner, CNIC, area, contact number, bazaar
 * and an active status. Each bind attaches two listeners, one for the whole row and one for the
 * edit label. Both report back through handleShopAction on the listener given to the constructor.
 * That listener arrives as a PrinterCallback and is stored as a ShopActionListener, which the
 * assignment requires PrinterCallback to be.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.printing.PrinterCallback;

import com.valletia.pricemagistrate.R;
import com.valletia.pricemagistrate.model.addShop.ShopItem;

import java.util.ArrayList;

public final class ShopAdapter extends RecyclerView.Adapter<ShopAdapter.ShopViewHolder> {
    public Context context;
    public ShopActionListener listener;
    public ArrayList<ShopItem> shops;

    public ShopAdapter(Context context2, PrinterCallback callback, ArrayList<ShopItem> list) {
        this.context = context2;
        this.listener = callback;
        this.shops = list;
    }

    @Override
    public final ShopViewHolder onCreateViewHolder(ViewGroup container, int position) {
        // Inflated from the stored context with attachToRoot false, so the RecyclerView attaches
        // the row.
        return new ShopViewHolder(LayoutInflater.from(context).inflate(R.layout.shop_adapter, container, false));
    }

    @Override
    public final void onBindViewHolder(ShopViewHolder holder2, int position) {
        ShopItem item = shops.get(position);
        holder2.nameView.setText(item.getShop());
        holder2.ownerNameView.setText(item.getOwnerName());
        // oilCompanyView shows the CNIC and nozzlesView below shows the bazaar. The empty-string
        // prefix turns non-text values, and null, into text.
        holder2.oilCompanyView.setText("" + item.getCnic());
        holder2.addressView.setText(item.getArea());
        holder2.contactView.setText("" + item.getContactNumber());
        holder2.nozzlesView.setText("" + item.getBazaar());
        // Status is set in both branches, so a recycled holder never keeps the previous shop's
        // label.
        if (item.isActive()) {
            holder2.statusView.setText("Active");
        } else {
            holder2.statusView.setText("InActive");
        }
        // Both listeners capture this bind's item and holder. The row sends parrentClick and the
        // edit label sends editClick.
        holder2.rowLayout.setOnClickListener(new ShopParentClickListener(this, item, holder2));
        holder2.editView.setOnClickListener(new ShopEditClickListener(this, item, holder2));
    }

    @Override
    public final int getItemCount() {
        return shops.size();
    }

    // Implemented by the host that receives the row clicks
    public interface ShopActionListener {
        /**
         * action is the string tag a click listener passes, editClick or parrentClick; shopItem is
         * the tapped row's item.
         */
        void handleShopAction(String action, ShopItem shopItem);
    }

    /**
     * Looks up the nine row views once per holder, for reuse across binds.
     */
    public final class ShopViewHolder extends RecyclerView.ViewHolder {
        public TextView addressView;
        public TextView contactView;
        public TextView editView;
        public TextView nameView;
        public TextView nozzlesView;
        public TextView oilCompanyView;
        public TextView ownerNameView;
        public LinearLayout rowLayout;
        public TextView statusView;

        public ShopViewHolder(View view) {
            super(view);
            nameView = (TextView) view.findViewById(R.id.listpetrolpumpname);
            ownerNameView = (TextView) view.findViewById(R.id.listpetrolownername);
            nozzlesView = (TextView) view.findViewById(R.id.listnoofnozels);
            contactView = (TextView) view.findViewById(R.id.listcontactno);
            addressView = (TextView) view.findViewById(R.id.listaddress);
            oilCompanyView = (TextView) view.findViewById(R.id.listpetrolOilCompanyname);
            statusView = (TextView) view.findViewById(R.id.listpetrolpumpstatus);
            rowLayout = (LinearLayout) view.findViewById(R.id.ll_list);
            editView = (TextView) view.findViewById(R.id.listpetrolpumpEdit);
        }
    }
}
