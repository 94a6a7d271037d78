/*
 * Fills ListView rows from a list of InspectionInfo records using the inspection_row layout.
 * getView inflates a row only when no recycled view is offered. It caches the row's child views in
 * an InspectionHolder stored as the view's tag, and on reuse it reads that holder back. Each field
 * is bound inside its own try block with an empty-text fallback. The mobile, fine, PSID and
 * challan sections are shown or hidden for each record, so a recycled row takes its section
 * visibility from the record it now shows.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valletia.pricemagistrate.R;
import com.valletia.pricemagistrate.model.InspectionInfo;

import java.util.ArrayList;
import java.util.List;

public final class InspectionAdapter extends BaseAdapter {

    /**
     * The empty list set here is replaced by the constructor's argument, which is held by
     * reference.
     */
    public List<InspectionInfo> inspections = new ArrayList<>();
    public LayoutInflater inflater;

    /**
     * Only a LayoutInflater is kept from the activity; the activity itself is not stored.
     */
    public InspectionAdapter(Activity activity, List<InspectionInfo> inspections) {
        this.inspections = inspections;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return inspections.size();
    }

    @Override
    public Object getItem(int position) {
        return inspections.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        InspectionHolder inspectionHolder;

        // A null convertView means no row is available for reuse, so a new one is inflated and its
        // views are looked up once.
        if (convertView == null) {

            inspectionHolder = new InspectionHolder();

            // Inflating with a null parent means layout attributes on the row's root that need a
            // parent are not applied.
            convertView = inflater.inflate(R.layout.inspection_row,
                    null);

            inspectionHolder.mobileLayout = (LinearLayout) convertView.findViewById(R.id.llMobile);
            inspectionHolder.fineLayout = (LinearLayout) convertView.findViewById(R.id.llFine);
            inspectionHolder.psidLayout = (LinearLayout) convertView.findViewById(R.id.llPSID);

            inspectionHolder.challanPaidLayout = (LinearLayout) convertView.findViewById(R.id.llIsChallanPaid);

            inspectionHolder.itemNameView = (TextView) convertView.findViewById(R.id.txtItemName);
            inspectionHolder.districtView = (TextView) convertView.findViewById(R.id.textViewdistrictName);
            inspectionHolder.tehsilView = (TextView) convertView.findViewById(R.id.textViewtehsil);
            inspectionHolder.nameView = (TextView) convertView.findViewById(R.id.textViewName);
            inspectionHolder.cnicView = (TextView) convertView.findViewById(R.id.txtCNIC);

            inspectionHolder.challanPaidView = (TextView) convertView.findViewById(R.id.txtIsChallanPaid);

            inspectionHolder.shopAddressView = (TextView) convertView.findViewById(R.id.txtShopAddress);
            inspectionHolder.mobileView = (TextView) convertView.findViewById(R.id.txtMobile);
            inspectionHolder.fineView = (TextView) convertView.findViewById(R.id.txtFine);
            inspectionHolder.psidView = (TextView) convertView.findViewById(R.id.txtPSID);
            inspectionHolder.remarksView = (TextView) convertView.findViewById(R.id.txtRemarks);
            inspectionHolder.dateView = (TextView) convertView.findViewById(R.id.txtDate);

            // Storing the holder as the tag lets later calls with this recycled view skip the
            // findViewById lookups.
            convertView.setTag(inspectionHolder);
        } else {
            inspectionHolder = (InspectionHolder) convertView.getTag();
        }

        // A null record skips all binding, so the row's views keep whatever they already held.
        if (inspections.get(position) != null) {

            try {
                inspectionHolder.itemNameView.setText(inspections.get(position).getItemName());
            } catch (Exception e) {
                inspectionHolder.itemNameView.setText("");
            }
            try {
                inspectionHolder.districtView.setText(inspections.get(position).getDistrictName());
            } catch (Exception e) {
                inspectionHolder.districtView.setText("");
            }
            try {
                inspectionHolder.tehsilView.setText(inspections.get(position).getTehsil());
            } catch (Exception e) {
                inspectionHolder.tehsilView.setText("");
            }
            try {
                inspectionHolder.nameView.setText(inspections.get(position).getName());
            } catch (Exception e) {
                inspectionHolder.nameView.setText("");
            }
            try {
                inspectionHolder.cnicView.setText(inspections.get(position).getCnic());
            } catch (Exception e) {
                inspectionHolder.cnicView.setText("");
            }
            try {
                String mobileNo = inspections.get(position).getMobileNumber();
                // The section is made visible first and hidden again when the number is null or
                // empty, so its final state depends only on this record. A failure while reading
                // the number also hides it.
                inspectionHolder.mobileLayout.setVisibility(View.VISIBLE);
                if (mobileNo != null && !mobileNo.equalsIgnoreCase(""))
                    inspectionHolder.mobileView.setText(mobileNo);
                else
                    inspectionHolder.mobileLayout.setVisibility(View.GONE);
            } catch (Exception e) {
                inspectionHolder.mobileLayout.setVisibility(View.GONE);
            }

            // fine, PSID and challan fields only apply when a fine was imposed
            if (inspections.get(position).getFine() == 1) {
                // Only a fine value of exactly 1 shows these rows; any other value goes to the
                // branch that hides the fine, PSID and challan rows together.
                inspectionHolder.fineLayout.setVisibility(View.VISIBLE);
                inspectionHolder.challanPaidLayout.setVisibility(View.VISIBLE);
                try {
                    inspectionHolder.fineView.setText(inspections.get(position).getFineImposed());
                } catch (Exception e) {
                }

                try {
                    String psid = inspections.get(position).getPsid();
                    inspectionHolder.psidLayout.setVisibility(View.VISIBLE);
                    // Besides null and empty, a PSID of "0" counts as missing and hides the PSID
                    // row. For example, "0" shows no PSID while "12345" is displayed.
                    if (psid != null && !psid.equalsIgnoreCase("") && !psid.equalsIgnoreCase("0"))
                        inspectionHolder.psidView.setText(psid);
                    else
                        inspectionHolder.psidLayout.setVisibility(View.GONE);
                } catch (Exception e) {
                    inspectionHolder.psidLayout.setVisibility(View.GONE);
                }

                try {
                    inspectionHolder.challanPaidView.setText(inspections.get(position).getChallanPaidStatus());
                } catch (Exception e) {
                    inspectionHolder.challanPaidView.setText("");
                }
            } else {
                // Hiding all three here is what clears a reused row that last showed a fined
                // record.
                inspectionHolder.fineLayout.setVisibility(View.GONE);
                inspectionHolder.psidLayout.setVisibility(View.GONE);
                inspectionHolder.challanPaidLayout.setVisibility(View.GONE);
            }

            try {
                inspectionHolder.shopAddressView.setText(inspections.get(position).getShopAddress());
            } catch (Exception e) {
                inspectionHolder.shopAddressView.setText("");
            }
            try {
                inspectionHolder.remarksView.setText(inspections.get(position).getRemarks());
            } catch (Exception e) {
                inspectionHolder.remarksView.setText("");
            }
            try {
                inspectionHolder.dateView.setText(inspections.get(position).getDate());
            } catch (Exception e) {
                inspectionHolder.dateView.setText("");
            }
        }

        return convertView;
    }

    /**
     * One holder is created per inflated row and kept as its tag. It is a non-static inner class,
     * so each instance also refers to this adapter.
     */
    public final class InspectionHolder {
        public TextView itemNameView;
        public TextView districtView;
        public TextView tehsilView;
        public TextView nameView;
        public TextView cnicView;
        public TextView shopAddressView;
        public TextView mobileView;
        public TextView fineView;
        public TextView psidView;
        public TextView dateView;
        public TextView remarksView;
        public TextView challanPaidView;

        public LinearLayout mobileLayout;
        public LinearLayout fineLayout;
        public LinearLayout psidLayout;

        public LinearLayout challanPaidLayout;
    }
}
