/*
 * Lists RevenuePPInfo records in revenue_pp_row rows and supports text search through Filterable.
 * allItems keeps the full list from the constructor, while items is what getCount, getItem and
 * getView show. The filter builds its result from allItems and swaps it into items. It then asks
 * the owning activity to recompute its cash total and refreshes the list. The PSID row is shown
 * only for a psid that is non-null, non-empty and not "0". Every field whose getter throws is
 * cleared.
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
import com.valletia.pricemagistrate.activities.petroluminspection.RevenueCollectionPPListActivity;
import com.valletia.pricemagistrate.model.petrolpumplist.RevenuePPInfo;

import java.util.ArrayList;
import java.util.List;

public final class RevenuePetrolPumpAdapter extends BaseAdapter implements Filterable
{
    /**
     * The unfiltered source; in the code shown it is assigned only in the constructor, so every
     * search starts from the full list rather than from the previous result.
     */
    public List<RevenuePPInfo> allItems;
    /**
     * Starts as the same list object as allItems and is replaced by each published filter result,
     * which is either a new subset list or allItems itself.
     */
    public List<RevenuePPInfo> items;
    private List<RevenuePPInfo> originlaItems = new ArrayList<RevenuePPInfo>();
    public LayoutInflater inflater;
    /**
     * Must in practice be a RevenueCollectionPPListActivity, since publishResults casts it to that
     * class to update the total.
     */
    public RevenueCallback listener;
    public RevenuePetrolPumpFilter filter;

    public RevenuePetrolPumpAdapter(Activity activity, ArrayList<RevenuePPInfo> items, RevenueCallback listener)
    {
        this.items = items;
        this.allItems = items;
        this.listener = listener;
        this.inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public static interface RevenueCallback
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
        // Created on first request and then reused, so every search on this adapter goes through
        // one filter instance.
        if (filter == null)
        {
            filter = new RevenuePetrolPumpFilter();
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
        RevenuePetrolPumpViewHolder holder = null;

        if (convertView == null)
        {
            holder = new RevenuePetrolPumpViewHolder();
            convertView = inflater.inflate(R.layout.revenue_pp_row, null);
            // The whole psid container is kept, not only its text, so the row can be hidden
            // entirely for records without a usable psid.
            holder.psidLayout = (LinearLayout)convertView.findViewById(R.id.llPSID);
            LinearLayout challanPaidLayout = (LinearLayout)convertView.findViewById(R.id.llIsChallanPaid);
            holder.pumpNameView = (TextView)convertView.findViewById(R.id.txtPetrolPump);
            holder.districtView = (TextView)convertView.findViewById(R.id.textViewDistrict);
            holder.tehsilView = (TextView)convertView.findViewById(R.id.textViewtehsil);
            holder.nozzlesVerifiedView = (TextView)convertView.findViewById(R.id.txtNozzlesVerified);
            holder.nozzlesNonVerifiedView = (TextView)convertView.findViewById(R.id.txtNozzlesNonVerified);
            holder.reasonView = (TextView)convertView.findViewById(R.id.txtReason);
            holder.feeView = (TextView)convertView.findViewById(R.id.txtFee);
            holder.dateView = (TextView)convertView.findViewById(R.id.txtDate);
            holder.challanPaidView = (TextView)convertView.findViewById(R.id.txtIsChallanPaid);
            holder.psidView = (TextView)convertView.findViewById(R.id.txtPSID);
            holder.ownerNameView = (TextView)convertView.findViewById(R.id.txtOwnerName);

            convertView.setTag(holder);
        }
        else
        {
            holder = (RevenuePetrolPumpViewHolder)convertView.getTag();
        }

        try
        {
            // A null getter result here is shown as the word null, because string concatenation
            // turns null into that text rather than throwing.
            holder.pumpNameView.setText("" + items.get(position).getPetrolPump());
        }
        catch (Exception ex)
        {
            holder.pumpNameView.setText("");
        }

        try
        {
            holder.districtView.setText(items.get(position).getDistrict());
        }
        catch (Exception ex)
        {
            holder.districtView.setText("");
        }

        try
        {
            holder.tehsilView.setText(items.get(position).getTehsil());
        }
        catch (Exception ex)
        {
            holder.tehsilView.setText("");
        }

        try
        {
            holder.nozzlesVerifiedView.setText("" + items.get(position).getNozzlesVerified());
        }
        catch (Exception ex)
        {
            holder.nozzlesVerifiedView.setText("");
        }

        try
        {
            holder.nozzlesNonVerifiedView.setText("" + items.get(position).getNozzlesNonVerified());
        }
        catch (Exception ex)
        {
            holder.nozzlesNonVerifiedView.setText("");
        }

        try
        {
            holder.reasonView.setText("" + items.get(position).getReason());
        }
        catch (Exception ex)
        {
            holder.reasonView.setText("");
        }

        try
        {
            holder.feeView.setText("" + items.get(position).getFee());
        }
        catch (Exception ex)
        {
            holder.feeView.setText("");
        }

        try
        {
            // For example, psid "A17" shows the row with that text, while null, "" or "0" hide it;
            // equalsIgnoreCase against "" and "0" behaves the same as equals, since neither has
            // letters.
            String psid = items.get(position).getPsid();

            if (psid != null && !psid.equalsIgnoreCase("") && !psid.equalsIgnoreCase("0"))
            {
                holder.psidLayout.setVisibility(View.VISIBLE);
                holder.psidView.setText(psid);
            }
            else
            {
                // Hiding is needed on this path too, because a recycled row may still be visible
                // from an earlier item that had a psid.
                holder.psidLayout.setVisibility(View.GONE);
            }
        }
        catch (Exception ex)
        {
            // If reading the psid throws, the row is hidden instead of keeping whatever the
            // recycled view showed before.
            holder.psidLayout.setVisibility(View.GONE);
        }

        try
        {
            // The status text goes into the challan-paid field.
            holder.challanPaidView.setText(items.get(position).getStatus());
        }
        catch(Exception e)
        {
            holder.challanPaidView.setText("");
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

    public final class RevenuePetrolPumpViewHolder
    {
        public LinearLayout psidLayout;
        public TextView pumpNameView;
        public TextView districtView;
        public TextView tehsilView;
        public TextView nozzlesVerifiedView;
        public TextView nozzlesNonVerifiedView;
        public TextView reasonView;
        public TextView feeView;
        public TextView dateView;
        public TextView psidView;
        public TextView ownerNameView;
        public TextView challanPaidView;
    }

    public final class RevenuePetrolPumpFilter extends Filter
    {
        @Override
        public FilterResults performFiltering(CharSequence constraint)
        {
            // Android's Filter calls this on a worker thread, so it reads allItems off the UI
            // thread and must not touch views.
            FilterResults results = new FilterResults();

            if (constraint != null && constraint.length() > 0)
            {
                ArrayList<RevenuePPInfo> filterBrandList = new ArrayList<RevenuePPInfo>();

                for (int i = 0; i < allItems.size(); i++)
                {
                    // A record matches if its petrol pump name or its psid contains the query.
                    // Both sides are lower-cased for the name and upper-cased for the psid, so
                    // case is ignored. For example, query "a1" matches psid "XA12". A null name or
                    // psid only skips that half of the test.
                    if ((allItems.get(i).getPetrolPump() != null && allItems.get(i).getPetrolPump().toString().toLowerCase().contains(constraint.toString().toLowerCase())) ||
                            (allItems.get(i).getPsid() != null && allItems.get(i).getPsid().toString().toUpperCase().contains(constraint.toString().toUpperCase())))
                    {
                        filterBrandList.add(allItems.get(i));
                    }
                }

                results.count = filterBrandList.size();
                results.values = filterBrandList;
            }
            else
            {
                // A null or empty query returns allItems itself, so clearing the search makes
                // items the same object as allItems again.
                results.count = allItems.size();
                results.values = allItems;
            }

            return results;
        }

        @Override
        public void publishResults(CharSequence constraint, FilterResults results)
        {
            // Runs on the UI thread after performFiltering, so it is where items may be replaced.
            items = (ArrayList<RevenuePPInfo>)results.values;
            // Throws ClassCastException if the listener given to the constructor is not a
            // RevenueCollectionPPListActivity.
            RevenueCollectionPPListActivity activity = (RevenueCollectionPPListActivity)listener;

            // The total is recomputed for every non-null result, including an empty one.
            if (items != null)
            {
                activity.showTotalCash(items);
            }

            // Notifying after the swap makes the list call getCount again and redraw against the
            // new items.
            notifyDataSetChanged();
        }
    }
}
