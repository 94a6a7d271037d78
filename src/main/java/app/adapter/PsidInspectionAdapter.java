/*
 * Lists PSID records with their amount, dates and status, offers a pay button on unpaid ones, and
 * filters rows by PSID text. allPsids keeps the full list, and displayedList is what getCount,
 * getItem and getView read; both start as the same list. PsidFilter searches allPsids.
 * publishResults then swaps displayedList, hands the same list to the FilteredListener and
 * redraws. Pay clicks go to the PayClickListener with the row's PSID.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.valletia.pricemagistrate.R;
import com.valletia.pricemagistrate.model.psidinspection.PsidInfo;

import java.util.ArrayList;
import java.util.List;

public final class PsidInspectionAdapter extends BaseAdapter implements Filterable {

    public List<PsidInfo> allPsids;
    public List<PsidInfo> displayedList;
    public PayClickListener payClickListener;
    public FilteredListener filterListener;

    public LayoutInflater inflater;
    public PsidFilter filter;

    /**
     * The pay listener is called on each pay click and the filter listener on each published
     * result; neither is checked for null.
     */
    public PsidInspectionAdapter(Activity activity,
                                 PayClickListener payClickListener,
                                 FilteredListener filterListener,
                                 List<PsidInfo> psids) {
        // Both fields share the given list until the first filter result replaces displayedList.
        this.displayedList = psids;
        this.allPsids = psids;
        this.payClickListener = payClickListener;
        this.filterListener = filterListener;

        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return displayedList.size();
    }

    @Override
    public Object getItem(int position) {
        return displayedList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        PsidHolder psidHolder;

        if (convertView == null) {

            psidHolder = new PsidHolder();

            convertView = inflater.inflate(R.layout.psid_inspection_row, null);

            psidHolder.psidView = (TextView) convertView.findViewById(R.id.txtPSID);
            psidHolder.fineView = (TextView) convertView.findViewById(R.id.txtFine);
            psidHolder.depositDateView = (TextView) convertView.findViewById(R.id.txtDepositDate);
            psidHolder.generationDateView = (TextView) convertView.findViewById(R.id.txtPSIDGenerationDate);
            psidHolder.statusView = (TextView) convertView.findViewById(R.id.txtStatus);
            psidHolder.statusButton = (Button) convertView.findViewById(R.id.btnStatus);

            convertView.setTag(psidHolder);
        } else {
            psidHolder = (PsidHolder) convertView.getTag();
        }

        // psid
        try {
            String psid = displayedList.get(position).getPsid();
            // An empty value or "0" clears the text. The same rule applies to the fine, dates and
            // status below.
            if (psid != null && !psid.equalsIgnoreCase("") && !psid.equalsIgnoreCase("0"))
                psidHolder.psidView.setText(psid);
            else
                psidHolder.psidView.setText("");
        } catch (Exception e) {
        }

        // fine
        try {
            String fine = displayedList.get(position).getAmount();
            if (fine != null && !fine.equalsIgnoreCase("") && !fine.equalsIgnoreCase("0"))
                psidHolder.fineView.setText(fine);
            else
                psidHolder.fineView.setText("");
        } catch (Exception e) {
        }

        // deposit date
        try {
            String depositDate = displayedList.get(position).getBankDepositedDate();
            if (depositDate != null && !depositDate.equalsIgnoreCase("") && !depositDate.equalsIgnoreCase("0"))
                psidHolder.depositDateView.setText(depositDate);
            else
                psidHolder.depositDateView.setText("");
        } catch (Exception e) {
        }

        // generation date
        try {
            String generationDate = displayedList.get(position).getPsidGenerationDate();
            if (generationDate != null && !generationDate.equalsIgnoreCase("") && !generationDate.equalsIgnoreCase("0"))
                psidHolder.generationDateView.setText(generationDate);
            else
                psidHolder.generationDateView.setText("");
        } catch (Exception e) {
        }

        // status
        try {
            String status = displayedList.get(position).getStatus();
            if (status != null && !status.equalsIgnoreCase("") && !status.equalsIgnoreCase("0"))
                psidHolder.statusView.setText(status);
            else
                psidHolder.statusView.setText("");
        } catch (Exception e) {
        }

        // The constant is on the left, so a null status simply fails the test and hides the
        // button. The check ignores case, so "unpaid" and "UNPAID" also show it.
        if ("UnPaid".equalsIgnoreCase(displayedList.get(position).getStatus())) {
            psidHolder.statusButton.setVisibility(View.VISIBLE);
            psidHolder.statusButton.setTag(displayedList.get(position));
            // A new click listener is set on every bind, replacing the one left on a recycled
            // button.
            psidHolder.statusButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The PSID is read from displayedList when the click happens, using the
                    // position captured at bind time.
                    String psid = displayedList.get(position).getPsid();
                    payClickListener.onPayClick(psid);
                }
            });
        } else {
            psidHolder.statusButton.setVisibility(View.GONE);
        }

        return convertView;
    }

    @Override
    public Filter getFilter() {
        // The filter is created on the first request, and the same instance is returned
        // afterwards.
        if (filter == null)
            filter = new PsidFilter();

        return filter;
    }

    public interface PayClickListener {
        void onPayClick(String psid);
    }

    public interface FilteredListener {
        void onFiltered(List<PsidInfo> items);
    }

    /**
     * Filter runs performFiltering off the main thread and publishResults on it, so displayedList
     * is only swapped on the main thread.
     */
    public final class PsidFilter extends Filter {

        @Override
        public FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();

            // A null or empty query returns allPsids itself, which restores the full list.
            if (constraint != null && constraint.length() > 0) {
                ArrayList<PsidInfo> filterList = new ArrayList<PsidInfo>();
                for (int i = 0; i < allPsids.size(); i++) {
                    // Matching is a case-insensitive substring test on the PSID, and records with
                    // a null PSID never match. For example, the query "ab1" matches the PSID
                    // "XAB12".
                    if (allPsids.get(i).getPsid() != null && (allPsids.get(i).getPsid().toUpperCase()).contains(constraint.toString().toUpperCase())) {
                        // Each match goes into the results as a new PsidInfo built from the stored
                        // record, not as the stored record itself.
                        PsidInfo psid = new PsidInfo(allPsids.get(i));
                        filterList.add(psid);
                    }
                }
                results.count = filterList.size();
                results.values = filterList;
            } else {
                results.count = allPsids.size();
                results.values = allPsids;
            }
            return results;
        }

        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {
            // The result replaces displayedList before the listener runs, so the listener and
            // getView see the same list.
            displayedList = (ArrayList<PsidInfo>) results.values;

            filterListener.onFiltered((ArrayList<PsidInfo>) results.values);

            notifyDataSetChanged();
        }
    }

    /**
     * Per-row cache of child views, including the pay button, stored as the row's tag.
     */
    public final class PsidHolder {
        public TextView psidView;
        public TextView fineView;
        public TextView depositDateView;
        public TextView generationDateView;
        public TextView statusView;
        public Button statusButton;
    }
}
