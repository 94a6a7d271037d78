/*
 * Lists RevenueShopScaleInfo records in revenue_shop_scale_inspection_row rows, showing each
 * record's scale number and fee. getView inflates a row only when no recycled view is available
 * and caches its two TextViews in a ScaleViewHolder stored as the view's tag. There is no
 * filtering, so the rows always mirror the list passed to the constructor.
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
import com.valletia.pricemagistrate.model.petrolpumplist.RevenueShopScaleInfo;

import java.util.ArrayList;
import java.util.List;

public final class RevenueShopScaleAdapter extends BaseAdapter
{
    public List<RevenueShopScaleInfo> items;
    public LayoutInflater inflater;

    public RevenueShopScaleAdapter(Activity activity, ArrayList<RevenueShopScaleInfo> items)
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
        ScaleViewHolder holder = null;

        // Inflation and view lookups happen only for a new row; recycled rows get their holder
        // back through getTag.
        if (convertView == null)
        {
            holder = new ScaleViewHolder();
            convertView = inflater.inflate(R.layout.revenue_shop_scale_inspection_row, null);
            holder.scaleNumberView = (TextView)convertView.findViewById(R.id.txtScaleNumber);
            holder.feeView = (TextView)convertView.findViewById(R.id.textViewFee);

            convertView.setTag(holder);
        }
        else
        {
            holder = (ScaleViewHolder)convertView.getTag();
        }

        try
        {
            // Concatenating with an empty string makes the scale number text whatever its type; an
            // int passed straight to setText would be treated as a string resource id.
            holder.scaleNumberView.setText("" + items.get(position).getScaleNo());
        }
        catch (Exception ex)
        {
            holder.scaleNumberView.setText("");
        }

        // A fee getter that throws leaves this field empty instead of showing a value left over
        // from a recycled row.
        try
        {
            holder.feeView.setText("" + items.get(position).getFee());
        }
        catch (Exception ex)
        {
            holder.feeView.setText("");
        }

        return convertView;
    }

    /**
     * Caches the two TextViews of one row so that rebinding needs no lookups.
     */
    public final class ScaleViewHolder
    {
        public TextView scaleNumberView;
        public TextView feeView;
    }
}
