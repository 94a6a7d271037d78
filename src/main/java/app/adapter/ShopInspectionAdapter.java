/*
 * Lists ShopInspectionInfo records in shop_inspection_row rows, showing shop, tehsil, area,
 * bazaar, owner name and date for each. getView inflates a row only when the list supplies no
 * recycled view and caches its six TextViews in a ShopInspectionViewHolder stored as the view's
 * tag. The adapter reads the caller's list directly, with no filtering, so the rows follow that
 * list whenever the list redraws.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valletia.pricemagistrate.R;
import com.valletia.pricemagistrate.model.petrolpumplist.ShopInspectionInfo;

import java.util.ArrayList;
import java.util.List;

public final class ShopInspectionAdapter extends BaseAdapter
{
    /**
     * Holds the caller's list by reference, so the caller and this adapter share one list.
     */
    public List<ShopInspectionInfo> items;
    public LayoutInflater inflater;

    public ShopInspectionAdapter(Activity activity, ArrayList<ShopInspectionInfo> items)
    {
        this.items = items;
        this.inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount()
    {
        return items.size();
    }

    @Override
    public Object getItem(int position)
    {
        return items.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        ShopInspectionViewHolder holder = null;

        // Only a fresh row pays for inflation and the six findViewById calls; a recycled row takes
        // its holder from the tag.
        if (convertView == null)
        {
            holder = new ShopInspectionViewHolder();
            convertView = inflater.inflate(R.layout.shop_inspection_row, null);
            holder.itemNameView = (TextView)convertView.findViewById(R.id.txtItemName);
            holder.tehsilView = (TextView)convertView.findViewById(R.id.textViewtehsil);
            holder.areaView = (TextView)convertView.findViewById(R.id.txtarea);
            holder.bazaarView = (TextView)convertView.findViewById(R.id.txtbazaar);
            holder.ownerNameView = (TextView)convertView.findViewById(R.id.txtownerName);
            holder.dateView = (TextView)convertView.findViewById(R.id.txtDate);

            convertView.setTag(holder);
        }
        else
        {
            // The cast relies on every row this adapter inflates having been tagged with a
            // ShopInspectionViewHolder in the branch above.
            holder = (ShopInspectionViewHolder)convertView.getTag();
        }

        // Each field has its own try block, so one throwing getter blanks only its own TextView.
        // Setting text on every path clears values left from a recycled row.
        try
        {
            holder.itemNameView.setText(items.get(position).getShop());
        }
        catch(Exception e)
        {
            holder.itemNameView.setText("");
        }

        try
        {
            holder.tehsilView.setText(items.get(position).getTehsil());
        }
        catch(Exception e)
        {
            holder.tehsilView.setText("");
        }

        try
        {
            holder.areaView.setText(items.get(position).getArea());
        }
        catch(Exception e)
        {
            holder.areaView.setText("");
        }

        try
        {
            holder.bazaarView.setText(items.get(position).getBazaar());
        }
        catch(Exception e)
        {
            holder.bazaarView.setText("");
        }

        try
        {
            holder.ownerNameView.setText(items.get(position).getOwnerName());
        }
        catch(Exception e)
        {
            holder.ownerNameView.setText("");
        }

        try
        {
            holder.dateView.setText(items.get(position).getDate());
        }
        catch(Exception e)
        {
            holder.dateView.setText("");
        }

        return convertView;
    }

    /**
     * Caches the six TextViews of one row so that rebinding a recycled row needs no lookups.
     */
    public final class ShopInspectionViewHolder
    {
        public TextView itemNameView;
        public TextView tehsilView;
        public TextView areaView;
        public TextView bazaarView;
        public TextView ownerNameView;
        public TextView dateView;
    }
}
