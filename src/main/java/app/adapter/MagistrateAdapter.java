/*
 * Lists magistrates with their tehsil or district and their case counters, and narrows the list by
 * a combined tehsil and name query. The constructor copies the given magistrates into two lists.
 * allMagistrates stays as the full source, while filteredList is what getCount and getView read.
 * MagistrateFilter scans allMagistrates on each query, and publishResults swaps filteredList for
 * the result and redraws. getFilter creates that filter on first use and reuses it afterwards.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.valletia.pricemagistrate.R;
import com.valletia.pricemagistrate.model.magistrate.MagistrateInfo;

import java.util.ArrayList;

public final class MagistrateAdapter extends ArrayAdapter<MagistrateInfo> {

    public Activity activity;
    public ArrayList<MagistrateInfo> filteredList = new ArrayList<>();
    /**
     * Full source list that every filter pass scans. filteredList is replaced by each published
     * result, and after an unfiltered pass both fields point at this same list.
     */
    public ArrayList<MagistrateInfo> allMagistrates = new ArrayList<>();

    public LayoutInflater inflater;
    public MagistrateFilter filter;

    public MagistrateAdapter(Activity activity, ArrayList<MagistrateInfo> magistrates) {
        super(activity, R.layout.magistrate_row, magistrates);
        this.activity = activity;
        // Each list gets its own copy of the references, so later replacing filteredList leaves
        // the caller's list and the one given to the superclass untouched.
        this.filteredList.addAll(magistrates);
        this.allMagistrates.addAll(magistrates);
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // The count comes from filteredList, so it shrinks and grows with the current filter.
        return filteredList.size();
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        MagistrateHolder magistrateHolder;

        if (convertView == null) {

            magistrateHolder = new MagistrateHolder();

            convertView = inflater.inflate(R.layout.magistrate_row, null);

            magistrateHolder.nameView = (TextView) convertView.findViewById(R.id.txtMagistrateName);
            magistrateHolder.designationView = (TextView) convertView.findViewById(R.id.txtDesignation);

            magistrateHolder.tehsilLabelView = (TextView) convertView.findViewById(R.id.lblTehsil);
            magistrateHolder.tehsilValueView = (TextView) convertView.findViewById(R.id.txtTehsil);

            magistrateHolder.totalView = (TextView) convertView.findViewById(R.id.txtTotal);
            magistrateHolder.resolvedView = (TextView) convertView.findViewById(R.id.txtResolved);
            magistrateHolder.pendingView = (TextView) convertView.findViewById(R.id.txtPending);
            magistrateHolder.inspectionView = (TextView) convertView.findViewById(R.id.txtInspection);

            convertView.setTag(magistrateHolder);

        } else {
            magistrateHolder = (MagistrateHolder) convertView.getTag();
        }

        // name
        try {
            magistrateHolder.nameView.setText(filteredList.get(position).getMagistrateName());
        } catch (Exception e) {
            magistrateHolder.nameView.setText("");
        }

        // designation
        try {
            // A designation of null, or the literal text "null" in any case, clears the view.
            if (filteredList.get(position).getDesignation() != null && !filteredList.get(position).getDesignation().equalsIgnoreCase("null"))
                magistrateHolder.designationView.setText(filteredList.get(position).getDesignation());
            else
                magistrateHolder.designationView.setText("");
        } catch (Exception e) {
            magistrateHolder.designationView.setText("");
        }

        // district/tehsil value
        try {
            // A role id of 3 switches the row to show the district under a "District:" label; any
            // other role shows the tehsil under "Tehsil:". If this throws, only the value is
            // cleared and the label keeps its previous text.
            if (filteredList.get(position).getRoleID() == 3) {
                magistrateHolder.tehsilLabelView.setText("District:");
                magistrateHolder.tehsilValueView.setText(filteredList.get(position).getDistrict() + "");
            } else {
                magistrateHolder.tehsilLabelView.setText("Tehsil:");
                magistrateHolder.tehsilValueView.setText(filteredList.get(position).getTehsil());
            }
        } catch (Exception e) {
            magistrateHolder.tehsilValueView.setText("");
        }

        // counters
        try {
            magistrateHolder.totalView.setText(filteredList.get(position).getTotal() + "");
        } catch (Exception e) {
            magistrateHolder.totalView.setText("");
        }
        try {
            magistrateHolder.resolvedView.setText(filteredList.get(position).getResolved() + "");
        } catch (Exception e) {
            magistrateHolder.resolvedView.setText("");
        }
        try {
            magistrateHolder.pendingView.setText(filteredList.get(position).getPending() + "");
        } catch (Exception e) {
            magistrateHolder.pendingView.setText("");
        }
        try {
            magistrateHolder.inspectionView.setText(filteredList.get(position).getInspection() + "");
        } catch (Exception e) {
            magistrateHolder.inspectionView.setText("");
        }

        return convertView;
    }

    @Override
    public Filter getFilter() {
        if (filter == null)
            filter = new MagistrateFilter();

        return filter;
    }

    public final class MagistrateFilter extends Filter {

        // constraint format: "<tehsil>-<name>"
        @Override
        public FilterResults performFiltering(CharSequence constraint) {

            // The name match below is a contains test on lowercased names, so lowercasing the
            // query here makes that match ignore case.
            String filterString = constraint.toString().toLowerCase();

            FilterResults results = new FilterResults();

            String[] separated = new String[0];

            try {
                // Splitting with a limit of 2 cuts only at the first hyphen, so "lahore-ali-raza"
                // gives tehsil "lahore" and name "ali-raza". A query with no hyphen yields a
                // single part. Reading the second part below then throws, and the name stays
                // empty.
                separated = filterString.toString().split("-", 2);
            } catch (Exception e) {
            }
            String tehsil = "";
            String name = "";

            try {
                tehsil = separated[0];
            } catch (Exception e) {
            }
            try {
                name = separated[1].toLowerCase();
            } catch (Exception e) {
            }

            // Filtering runs when there is a name, or a tehsil other than the "all tehsils"
            // string. Otherwise the full list is returned.
            if ((name != null && !name.equalsIgnoreCase("")) || (tehsil != null && !tehsil.equalsIgnoreCase("")
                    && !tehsil.equalsIgnoreCase(activity.getString(R.string.AllTehsils)))) {
                ArrayList<MagistrateInfo> filteredItems = new ArrayList<MagistrateInfo>();

                for (int i = 0, l = allMagistrates.size(); i < l; i++) {

                    MagistrateInfo magistrate = allMagistrates.get(i);


                    // With both a name and a tehsil, a magistrate must match the tehsil (ignoring
                    // case) and contain the name. Otherwise a name alone matches by substring, and
                    // a tehsil alone matches by equality. For example, the query "lahore-ali"
                    // keeps a magistrate in tehsil "Lahore" whose name contains "ali" and drops
                    // one in "Multan".
                    if ((name != null && !name.equalsIgnoreCase("")) && (tehsil != null && !tehsil.equalsIgnoreCase("") && !tehsil.equalsIgnoreCase(activity.getString(R.string.AllTehsils)))) {
                        if (tehsil.equalsIgnoreCase(magistrate.getTehsil()) && magistrate.getMagistrateName().toLowerCase().contains(name))
                            filteredItems.add(magistrate);
                    } else if ((name != null && !name.equalsIgnoreCase("")) && magistrate.getMagistrateName().toLowerCase().contains(name))
                        filteredItems.add(magistrate);
                    else if (tehsil.equalsIgnoreCase(magistrate.getTehsil()))
                        filteredItems.add(magistrate);
                }

                results.count = filteredItems.size();
                results.values = filteredItems;
            } else {
                // Locks the filter instance while the full list is placed into the results.
                synchronized (this) {
                    results.values = allMagistrates;
                    results.count = allMagistrates.size();
                }
            }

            return results;
        }

        @SuppressWarnings("unchecked")
        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {
            // The result list replaces filteredList outright, and notifyDataSetChanged makes the
            // list redraw from it. Filter calls publishResults on the main thread.
            filteredList = (ArrayList<MagistrateInfo>) results.values;
            int count = filteredList.size();
            notifyDataSetChanged();
        }
    }

    /**
     * Per-row cache of child views, created when a row is inflated and stored as that row's tag.
     */
    public final class MagistrateHolder {
        public TextView nameView;
        public TextView designationView;
        public TextView tehsilLabelView;
        public TextView tehsilValueView;
        public TextView totalView;
        public TextView resolvedView;
        public TextView pendingView;
        public TextView inspectionView;
    }
}
