/*
 * Lists RevenueShopInfo records in revenue_shop_row rows and supports search through Filterable,
 * using the same two-list scheme as the petrol pump revenue list. allItems holds everything given
 * to the constructor, and items holds what the rows show. The filter builds a subset from
 * allItems, stores it in items and refreshes the list. Unlike the petrol pump version, publishing
 * a result calls no callback. The psid row is shown only for a psid that is non-null, non-empty
 * and not "0". Each field whose getter throws is cleared.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valletia.pricemagistrate.R;
import com.valletia.pricemagistrate.model.petrolpumplist.RevenueShopInfo;

import java.util.ArrayList;
import java.util.List;

public final class RevenueShopAdapter extends BaseAdapter implements Filterable
{
    /**
     * Assigned only in the constructor in the code shown, so each search scans the full original
     * list.
     */
    public List<RevenueShopInfo> allItems;
    /**
     * Initially the same list object as allItems; replaced by each filter result.
     */
    public List<RevenueShopInfo> items;
    public LayoutInflater inflater;
    public RevenueShopCallback listener;
    public RevenueShopFilter filter;

    public RevenueShopAdapter(Activity activity, ArrayList<RevenueShopInfo> items, RevenueShopCallback listener)
    {
        this.items = items;
        this.allItems = items;
        this.listener = listener;
        this.inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public static interface RevenueShopCallback
    {
    }

    @Override
    public int getCount()
    {
        return items.size();
    }

    @Override
    public Filter getFilter()
    {
        // Created lazily once and reused for every later search.
        if (filter == null)
        {
            filter = new RevenueShopFilter();
        }

        return filter;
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
        RevenueShopViewHolder holder = null;

        if (convertView == null)
        {
            holder = new RevenueShopViewHolder();
            convertView = inflater.inflate(R.layout.revenue_shop_row, null);
            holder.psidLayout = (LinearLayout)convertView.findViewById(R.id.llPSID);
            LinearLayout challanPaidLayout = (LinearLayout)convertView.findViewById(R.id.llIsChallanPaid);
            holder.feeView = (TextView)convertView.findViewById(R.id.txtFee);
            holder.challanPaidView = (TextView)convertView.findViewById(R.id.txtIsChallanPaid);
            holder.psidView = (TextView)convertView.findViewById(R.id.txtPSID);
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
            holder = (RevenueShopViewHolder)convertView.getTag();
        }

        try
        {
            // Concatenating with an empty string converts the fee to text whatever its type; a
            // null fee appears as the word null.
            holder.feeView.setText("" + items.get(position).getFee());
        }
        catch(Exception e)
        {
            holder.feeView.setText("");
        }

        try
        {
            // For example, psid "B20" shows the row, while null, "" or "0" hide it.
            String psid = items.get(position).getPsid();

            if (psid != null && !psid.equalsIgnoreCase("") && !psid.equalsIgnoreCase("0"))
            {
                holder.psidLayout.setVisibility(View.VISIBLE);
                holder.psidView.setText(psid);
            }
            else
            {
                // Explicitly hidden because a recycled row may have been made visible by the
                // previous item bound to it.
                holder.psidLayout.setVisibility(View.GONE);
            }
        }
        catch (Exception ex)
        {
            holder.psidLayout.setVisibility(View.GONE);
        }

        try
        {
            // The status text is shown in the challan-paid field.
            holder.challanPaidView.setText(items.get(position).getStatus());
        }
        catch(Exception e)
        {
            holder.challanPaidView.setText("");
        }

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

    public final class RevenueShopViewHolder
    {
        public LinearLayout psidLayout;
        public TextView feeView;
        public TextView psidView;
        public TextView challanPaidView;
        public TextView itemNameView;
        public TextView tehsilView;
        public TextView areaView;
        public TextView bazaarView;
        public TextView ownerNameView;
        public TextView dateView;
    }

    public final class RevenueShopFilter extends Filter
    {
        @Override
        public FilterResults performFiltering(CharSequence constraint)
        {
            // Runs on Filter's worker thread, reading allItems there; views must not be touched
            // here.
            FilterResults results = new FilterResults();

            if (constraint != null && constraint.length() > 0)
            {
                ArrayList<RevenueShopInfo> filterBrandList = new ArrayList<RevenueShopInfo>();

                for (int i = 0; i < allItems.size(); i++)
                {
                    // A record with a null psid never matches, even when its shop name contains
                    // the query. Otherwise a case-insensitive substring match on the shop name or
                    // the psid selects it. For example, query "tea" matches shop "Tea House" when
                    // the psid is "7", but not when the psid is null.
                    if (allItems.get(i).getPsid() != null &&
                            ((allItems.get(i).getShop() != null && allItems.get(i).getShop().toString().toLowerCase().contains(constraint.toString().toLowerCase())) ||
                                    (allItems.get(i).getPsid() != null && allItems.get(i).getPsid().toString().toUpperCase().contains(constraint.toString().toUpperCase()))))
                    {
                        filterBrandList.add(allItems.get(i));
                    }
                }

                results.count = filterBrandList.size();
                results.values = filterBrandList;
            }
            else
            {
                // A null or empty query hands back allItems itself, restoring the full list,
                // including records whose psid is null.
                results.count = allItems.size();
                results.values = allItems;
            }

            return results;
        }

        @Override
        public void publishResults(CharSequence constraint, FilterResults results)
        {
            // Runs on the UI thread; replacing items before notifyDataSetChanged makes getCount
            // and getView read the new list on the next redraw.
            items = (ArrayList<RevenueShopInfo>)results.values;
            notifyDataSetChanged();
        }
    }
}
