/*
 * Fills a BaseAdapter-backed list with ShopScaleInspection rows showing scale number and
 * violation. getView inflates a row only when no recycled view is passed and keeps the two text
 * views in a holder stored as the view's tag. Each field is set in its own try block, so a failure
 * blanks just that field.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valletia.pricemagistrate.R;
import com.valletia.pricemagistrate.model.petrolpumplist.ShopScaleInspection;

import java.util.ArrayList;
import java.util.List;

public final class ShopScaleInspectionAdapter extends BaseAdapter {
    public LayoutInflater inflater;
    /**
     * Declared as a List, though the constructor accepts only an ArrayList and keeps it without
     * copying.
     */
    public List<ShopScaleInspection> scaleInspections;

 public ShopScaleInspectionAdapter(Activity activity, ArrayList<ShopScaleInspection> list) {
        this.scaleInspections = list;
        this.inflater = (LayoutInflater) activity.getSystemService("layout_inflater");
    }

    @Override
    public final int getCount() {
        return this.scaleInspections.size();
    }

    @Override
    public final Object getItem(int position) {
        return this.scaleInspections.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return 0;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        ShopScaleInspectionViewHolder viewHolder;

        if (convertView == null) {
            viewHolder = new ShopScaleInspectionViewHolder();
            // With a null parent, the layout parameters on the row's XML root are not applied.
            convertView = this.inflater.inflate(R.layout.shop_scale_inspection_row, null);
            viewHolder.scaleNumberView = (TextView) convertView.findViewById(R.id.txtScaleNumber);
            viewHolder.violationView = (TextView) convertView.findViewById(R.id.textViewViolation);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ShopScaleInspectionViewHolder) convertView.getTag();
        }
        try {
            // The empty-string prefix turns the scale number into text whatever its type; a null
            // becomes the text null.
            viewHolder.scaleNumberView.setText("" + this.scaleInspections.get(position).getScaleNo());
        } catch (Exception e) {
            viewHolder.scaleNumberView.setText("");
        }
        try {
            // A failure here clears the field, which also removes a violation left from a recycled
            // row.
            viewHolder.violationView.setText(this.scaleInspections.get(position).getViolation());
        } catch (Exception e2) {
            viewHolder.violationView.setText("");
        }
        return convertView;
    }

    /**
     * Caches the two row views so a recycled row skips findViewById.
     */
    public final class ShopScaleInspectionViewHolder {
        public TextView scaleNumberView;
        public TextView violationView;
    }
}
