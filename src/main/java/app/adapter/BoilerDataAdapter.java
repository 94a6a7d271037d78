/*
 * Fills a BaseAdapter-backed list with one row per BoilerDataInfo, showing factory, working
 * pressure, heating surface, last validity, description and date. The constructor keeps the list
 * it is given, not a copy. getView inflates a row only when no recycled view is passed. It stores
 * the row's six text views in a holder kept as the view's tag and reuses that holder afterwards.
 * Each field is set in its own try block, so a failing getter blanks only that field.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valletia.pricemagistrate.R;
import com.valletia.pricemagistrate.model.boiler.BoilerDataInfo;

import java.util.ArrayList;

public final class BoilerDataAdapter extends BaseAdapter {
    public ArrayList<BoilerDataInfo> boilerData;
    public LayoutInflater inflater;

   public BoilerDataAdapter(Activity activity, ArrayList<BoilerDataInfo> boilerData2) {
        this.boilerData = boilerData2;
        // The inflater is fetched once by its service name string and reused by every getView
        // call.
        this.inflater = (LayoutInflater) activity.getSystemService("layout_inflater");
    }

    @Override
    public final int getCount() {
        return boilerData.size();
    }

    @Override
    public final Object getItem(int position) {
        return this.boilerData.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return 0;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        BoilerInspectionViewHolder viewHolder;

        // Only a new row pays for inflation and findViewById; a recycled row already carries its
        // holder in its tag, set below.
        if (convertView == null) {
            viewHolder = new BoilerInspectionViewHolder();
            // With no parent passed, the layout parameters on the row's XML root are not applied
            // when it is inflated.
            convertView = this.inflater.inflate(R.layout.boiler_inspection_row, null);
            viewHolder.factoryView = (TextView) convertView.findViewById(R.id.textViewFactory);
            viewHolder.workingPressureView = (TextView) convertView.findViewById(R.id.textViewWorkingPressure);
            viewHolder.heatingSurfaceView = (TextView) convertView.findViewById(R.id.textViewHeatingSurface);
            viewHolder.lastValidityView = (TextView) convertView.findViewById(R.id.textViewLastValidity);
            viewHolder.descriptionView = (TextView) convertView.findViewById(R.id.txtBoilerDescription);
            viewHolder.dateView = (TextView) convertView.findViewById(R.id.txtDate);
            // The tag is what lets the else branch recover the holder for a recycled view.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (BoilerInspectionViewHolder) convertView.getTag();
        }
        // A separate try per field means an out-of-range index, a null entry or a throwing getter
        // blanks only that field. The blank also replaces text left over from the row this view
        // showed before.
        try {
            // Concatenating with an empty string turns any value into text; a null factory becomes
            // the text null rather than an exception.
            viewHolder.factoryView.setText("" + this.boilerData.get(position).getFactory());
        } catch (Exception e) {
            viewHolder.factoryView.setText("");
        }
        try {
            viewHolder.workingPressureView.setText(this.boilerData.get(position).getWorkingPressure());
        } catch (Exception e2) {
            viewHolder.workingPressureView.setText("");
        }
        try {
            viewHolder.heatingSurfaceView.setText(this.boilerData.get(position).getHeatingSurface());
        } catch (Exception e3) {
            viewHolder.heatingSurfaceView.setText("");
        }
        try {
            viewHolder.lastValidityView.setText("" + this.boilerData.get(position).getLastValidity());
        } catch (Exception e4) {
            viewHolder.lastValidityView.setText("");
        }
        try {
            viewHolder.descriptionView.setText("" + this.boilerData.get(position).getBoilerDescription());
        } catch (Exception e5) {
            viewHolder.descriptionView.setText("");
        }
        try {
            viewHolder.dateView.setText(this.boilerData.get(position).getDate());
        } catch (Exception e6) {
            viewHolder.dateView.setText("");
        }
        return convertView;
    }

    /**
     * Caches the six row views, so a recycled row is refilled without searching its layout again.
     */
    public final class BoilerInspectionViewHolder {
        public TextView dateView;
        public TextView descriptionView;
        public TextView factoryView;
        public TextView heatingSurfaceView;
        public TextView lastValidityView;
        public TextView workingPressureView;
    }
}
