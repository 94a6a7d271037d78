/*
 * Lists the nozzles recorded for an inspection, showing each nozzle number and the action taken,
 * using nozzle_inspection_row rows. getView inflates a row only when none is recycled and caches
 * its two text views in a NozzleHolder tag. Both fields are bound with an empty-text fallback on
 * any exception.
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
import com.valletia.pricemagistrate.model.petrolpumplist.InspectionNozzleInfo;

import java.util.ArrayList;
import java.util.List;

public final class NozzleInspectionAdapter extends BaseAdapter {

    public List<InspectionNozzleInfo> nozzles = new ArrayList<>();
    public LayoutInflater inflater;

    public NozzleInspectionAdapter(Activity activity, ArrayList<InspectionNozzleInfo> nozzles) {
        // Held by reference, so the caller's list is what getCount and getView read.
        this.nozzles = nozzles;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return nozzles.size();
    }

    @Override
    public Object getItem(int position) {
        return nozzles.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        NozzleInspectionAdapter.NozzleHolder nozzleHolder;

        if (convertView == null) {

            nozzleHolder = new NozzleInspectionAdapter.NozzleHolder();

            convertView = inflater.inflate(R.layout.nozzle_inspection_row, null);

            nozzleHolder.nozzleNumberView = (TextView) convertView.findViewById(R.id.txtNozzleNumber);
            nozzleHolder.actionTakenView = (TextView) convertView.findViewById(R.id.textViewActionTaken);

            convertView.setTag(nozzleHolder);
        } else {
            nozzleHolder = (NozzleInspectionAdapter.NozzleHolder) convertView.getTag();
        }

        try {
            // Appending "" hands setText a String, so the number is shown as text whatever type
            // the getter returns.
            nozzleHolder.nozzleNumberView.setText(nozzles.get(position).getNozzleNo() + "");
        } catch (Exception e) {
            nozzleHolder.nozzleNumberView.setText("");
        }

        try {
            nozzleHolder.actionTakenView.setText(nozzles.get(position).getAction());
        } catch (Exception e) {
            nozzleHolder.actionTakenView.setText("");
        }

        return convertView;
    }

    /**
     * Per-row cache of the two text views, stored as the row's tag.
     */
    public final class NozzleHolder {
        public TextView nozzleNumberView;
        public TextView actionTakenView;
    }
}
