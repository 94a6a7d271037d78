/*
 * Shows a list of InspectionPetrolPumpInfo records as rows of a BaseAdapter-backed list, one
 * petrol_pump_inspection_row layout per row. getView inflates a row only when the list has no
 * recycled view to hand back. It finds the four TextViews once, stores them in an
 * InspectionViewHolder set as the view's tag, and later calls only refill those cached views.
 * getCount, getItem and getView all read the same list the constructor received, so changes to
 * that list appear only after the list redraws.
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
import com.valletia.pricemagistrate.model.petrolpumplist.InspectionPetrolPumpInfo;

import java.util.ArrayList;
import java.util.List;

public final class InspectionPetrolPumpAdapter extends BaseAdapter
{
    /**
     * Holds the caller's list by reference, so the caller and this adapter share one list.
     */
    public List<InspectionPetrolPumpInfo> items;
    public LayoutInflater inflater;

    public InspectionPetrolPumpAdapter(Activity activity, ArrayList<InspectionPetrolPumpInfo> items)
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
        InspectionViewHolder holder = null;

        // A null convertView means there is no recycled row, so the layout is inflated and the
        // view lookups are paid once here; a reused row skips straight to getTag.
        if (convertView == null)
        {
            holder = new InspectionViewHolder();
            convertView = inflater.inflate(R.layout.petrol_pump_inspection_row, null);
            holder.itemName = convertView.findViewById(R.id.txtItemName);
            holder.tehsilView = (TextView)convertView.findViewById(R.id.textViewtehsil);
            holder.violationView = (TextView)convertView.findViewById(R.id.textViewIsViolation);
            holder.dateView = (TextView)convertView.findViewById(R.id.txtDate);

            // The holder has to travel with the view, because the else branch casts getTag back to
            // InspectionViewHolder and would fail on a view tagged any other way.
            convertView.setTag(holder);
        }
        else
        {
            holder = (InspectionViewHolder)convertView.getTag();
        }

        // Each field sits in its own try block, so a getter that throws blanks only its own
        // TextView and the other fields of the row are still filled.
        try
        {
            holder.itemName.setText(items.get(position).getPetrolPump());
        }
        catch (Exception ex)
        {
            holder.itemName.setText("");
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
            holder.dateView.setText(items.get(position).getDate());
        }
        catch (Exception ex)
        {
            holder.dateView.setText("");
        }

        try
        {
            holder.violationView.setText(items.get(position).getIsViolation());
        }
        catch (Exception e)
        {
            holder.violationView.setText("");
        }

        return convertView;
    }

    /**
     * Caches one row's TextViews so that rebinding a recycled row needs no findViewById calls.
     */
    public final class InspectionViewHolder
    {
        public TextView itemName;
        public TextView tehsilView;
        public TextView dateView;
        public TextView violationView;
    }
}
