/*
 * Feeds PetrolPumpsItem records to a RecyclerView, one petrol_pump_adapter row per item, and sends
 * row clicks back to the screen that owns the list. onCreateViewHolder inflates a row and resolves
 * its views once into a PetrolPumpViewHolder. onBindViewHolder fills those views from the item at
 * the given position and attaches two fresh click handlers, one on the whole row and one on the
 * edit label. Both handlers read this adapter's listener field when clicked and cast it to
 * PetrolPumpClickCallback. For that reason the constructor accepts only that type.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valletia.pricemagistrate.R;
import com.valletia.pricemagistrate.activities.petroluminspection.PetrolPumpActivty.PetrolPumpClickCallback;
import com.valletia.pricemagistrate.model.add_petrol_pump.PetrolPumpsItem;

import java.util.ArrayList;

public final class PetrolPumpAdapter extends RecyclerView.Adapter
{
    public Context context;
    public ArrayList<PetrolPumpsItem> items;
    /**
     * Declared as PetrolPumpListener but assigned a PetrolPumpClickCallback in the constructor,
     * which compiles only if that callback type is a PetrolPumpListener.
     */
    public PetrolPumpListener listener;

    public PetrolPumpAdapter(Context context, PetrolPumpClickCallback listener, ArrayList<PetrolPumpsItem> items)
    {
        this.context = context;
        this.listener = listener;
        this.items = items;
    }

    /**
     * Empty type that serves only as the declared type of listener; the click handlers cast the
     * field back to PetrolPumpClickCallback before calling it.
     */
    public static interface PetrolPumpListener
    {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // The parent is passed so the row's layout parameters resolve against the RecyclerView,
        // and attachToRoot is false because the RecyclerView adds the row itself.
        View v = LayoutInflater.from(this.context).inflate(R.layout.petrol_pump_adapter, parent, false);
        PetrolPumpViewHolder holder = new PetrolPumpViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position)
    {
        PetrolPumpViewHolder holder = (PetrolPumpViewHolder)viewHolder;
        PetrolPumpsItem item = (PetrolPumpsItem)items.get(position);

        holder.nameView.setText(item.getPetrolPumpName());
        holder.ownerView.setText(item.getManagerOwner());
        holder.companyView.setText(item.getOilCompany());
        holder.addressView.setText(item.getAddress());
        // Concatenating with an empty string turns the value into text whatever type the getter
        // returns; an int passed straight to setText would be read as a string resource id.
        holder.contactView.setText("" + item.getContactNo());
        holder.nozzlesView.setText("" + item.getNozzles());

        // The status label is set on both branches, so a recycled holder never keeps the previous
        // item's text.
        if (item.isActive())
        {
            holder.statusView.setText("Active");
        }
        else
        {
            holder.statusView.setText("InActive");
        }

        // New handlers are made on every bind because holders are reused for other positions; each
        // one captures the item bound at this moment, so a click reports the row the user can see.
        holder.rowLayout.setOnClickListener(new PetrolPumpParentClickListener(this, item, holder));
        holder.editView.setOnClickListener(new PetrolPumpEditClickListener(this, item, holder));
    }

    @Override
    public int getItemCount()
    {
        return items.size();
    }

    public final class PetrolPumpViewHolder extends RecyclerView.ViewHolder
    {
        public TextView nameView;
        public TextView ownerView;
        public TextView companyView;
        public TextView addressView;
        public TextView contactView;
        public TextView nozzlesView;
        public TextView statusView;
        public TextView editView;
        public LinearLayout rowLayout;

        public PetrolPumpViewHolder(View v)
        {
            super(v);
            this.nameView = (TextView)v.findViewById(R.id.listpetrolpumpname);
            this.ownerView = (TextView)v.findViewById(R.id.listpetrolownername);
            this.nozzlesView = (TextView)v.findViewById(R.id.listnoofnozels);
            this.contactView = (TextView)v.findViewById(R.id.listcontactno);
            this.addressView = (TextView)v.findViewById(R.id.listaddress);
            this.companyView = (TextView)v.findViewById(R.id.listpetrolOilCompanyname);
            this.statusView = (TextView)v.findViewById(R.id.listpetrolpumpstatus);
            // itemView is the same view passed to super, so these two lookups search the same row
            // as the ones above.
            this.rowLayout = (LinearLayout)itemView.findViewById(R.id.ll_list);
            this.editView = (TextView)itemView.findViewById(R.id.listpetrolpumpEdit);
        }
    }
}
