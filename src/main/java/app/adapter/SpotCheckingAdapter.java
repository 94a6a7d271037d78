/*
 * Fills a BaseAdapter-backed list with SpotCheckingInfo rows showing item name, tehsil, shop
 * address and date. getView inflates a row only when no recycled view is passed and stores its
 * four text views in a holder kept as the view's tag. Each field is filled in its own try block,
 * so one failing getter blanks only that field.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valletia.pricemagistrate.R;
import com.valletia.pricemagistrate.model.spotdashboard.SpotCheckingInfo;

import java.util.ArrayList;
import java.util.List;

public final class SpotCheckingAdapter extends BaseAdapter {

    public LayoutInflater inflater;

    /**
     * The constructor replaces this empty list with the one passed in, kept as is rather than
     * copied.
     */
    public List<SpotCheckingInfo> spotChecks = new ArrayList<SpotCheckingInfo>();

    public SpotCheckingAdapter(Activity context, List<SpotCheckingInfo> spotChecks) {
        super();
        this.spotChecks = spotChecks;
        // The service constant is read through the activity instance; it is the same static value
        // as on Context.
        inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public final int getCount() {
        return spotChecks.size();
    }

    @Override
    public final Object getItem(int position) {
        return spotChecks.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return 0;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        SpotCheckingViewHolder holder;
        if (convertView == null) {
            holder = new SpotCheckingViewHolder();
            // Inflated without a parent, so the layout parameters on the row's XML root are
            // ignored.
            convertView = inflater.inflate(R.layout.spot_checking_row, null);
            holder.itemNameView = (TextView) convertView.findViewById(R.id.txtItemName);
            holder.tehsilView = (TextView) convertView.findViewById(R.id.textViewtehsil);
            holder.addressView = (TextView) convertView.findViewById(R.id.txtShopAddress);
            holder.dateView = (TextView) convertView.findViewById(R.id.txtDate);
            convertView.setTag(holder);
        } else {
            holder = (SpotCheckingViewHolder) convertView.getTag();
        }
        // Blanking on failure also clears text left from whichever row this view showed before.
        try {
            holder.itemNameView.setText(spotChecks.get(position).getItemName());
        } catch (Exception e) {
            holder.itemNameView.setText("");
        }

        try {
            holder.tehsilView.setText(spotChecks.get(position).getTehsil());
        } catch (Exception e) {
            holder.tehsilView.setText("");
        }

        try {
            holder.addressView.setText(spotChecks.get(position).getShopAddress());
        } catch (Exception e) {
            holder.addressView.setText("");
        }

        try {
            holder.dateView.setText(spotChecks.get(position).getDate());
        } catch (Exception e) {
            holder.dateView.setText("");
        }
        return convertView;
    }

    /**
     * Caches the four row views so a recycled row skips findViewById.
     */
    public final class SpotCheckingViewHolder {
        public TextView itemNameView;
        public TextView addressView;
        public TextView dateView;
        public TextView tehsilView;
    }
}
