/*
 * Binds incomplete boiler inspection records into RecyclerView rows built from the
 * boiler_registration_row layout. onCreateViewHolder inflates a row and wraps it in
 * BoilerInspectionHolder, which looks up every child view once. onBindViewHolder then fills those
 * cached views from the item at the given position. Each text field is set inside its own try
 * block, so a failure in one field puts a fallback into that view and the rest of the row still
 * binds. Each row's buttons get listener objects built with this adapter and the row's position.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.helpers.AppUtils;

import com.valletia.pricemagistrate.R;
import com.valletia.pricemagistrate.model.boiler.incomplete_inspection.InCompleteInspectionDataItem;

import java.util.ArrayList;

public final class BoilerInspectionAdapter extends RecyclerView.Adapter {

    /**
     * The constructor stores the list it is given by reference, not as a copy, so changes made to
     * it elsewhere show up here once the adapter is notified.
     */
    public ArrayList<InCompleteInspectionDataItem> items;
    public Activity activity;

    public BoilerInspectionAdapter(Activity activity, ArrayList<InCompleteInspectionDataItem> items) {
        this.activity = activity;
        this.items = items;
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row the parent's layout
        // parameters and leaves attaching the row to the RecyclerView.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.boiler_registration_row, parent, false);
        return new BoilerInspectionHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BoilerInspectionHolder inspectionHolder = (BoilerInspectionHolder) holder;
        InCompleteInspectionDataItem item = items.get(position);

        // Rows are recycled, so the button is hidden first and shown again only for a paid item.
        // Without this reset, a reused row could keep the button from an earlier paid record. The
        // match ignores case, so "Paid" or "PAID" also count.
        inspectionHolder.addInspectionButton.setVisibility(View.GONE);
        if (item.getPaidStatus() != null && item.getPaidStatus().equalsIgnoreCase("paid")) {
            inspectionHolder.addInspectionButton.setVisibility(View.VISIBLE);
        }

        try {
            inspectionHolder.titleView.setText(item.getFactory() + "");
        } catch (Exception e) {
            inspectionHolder.titleView.setText("");
        }

        try {
            // The PSID row shows only when the manual flag is explicitly false. A null or true
            // flag hides it.
            if (item.getISManual() != null && !item.getISManual()) {
                inspectionHolder.psidLayout.setVisibility(View.VISIBLE);
                inspectionHolder.psidView.setText("PSID# " + item.getPsid());
            } else {
                inspectionHolder.psidLayout.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            inspectionHolder.psidView.setText("N/A");
        }

        try {
            inspectionHolder.dateView.setText(item.getCreationTime() != null ? "Creation Date:" + AppUtils.formatIsoDate(item.getCreationTime()) : "Creation Date: N/A");
        } catch (Exception e) {
            inspectionHolder.dateView.setText("N/A");
        }

        try {
            inspectionHolder.districtView.setText(item.getDistrict() != null ? item.getDistrict() : "N/A");
        } catch (Exception e) {
            inspectionHolder.districtView.setText("N/A");
        }

        try {
            inspectionHolder.boilerNoView.setText(item.getBoilerno() + "");
        } catch (Exception e) {
            inspectionHolder.boilerNoView.setText("N/A");
        }

        try {
            inspectionHolder.feeView.setText(item.getAmount() + "");
        } catch (Exception e) {
            inspectionHolder.feeView.setText("N/A");
        }

        try {
            // Unboxing a null manual flag throws here, so that case falls to the catch and shows
            // "N/A". True gives the challan label and false gives "PSID".
            inspectionHolder.paymentTypeView.setText(item.getISManual() ? "Challan 32-A" : "PSID");
        } catch (Exception e) {
            inspectionHolder.paymentTypeView.setText("N/A");
        }

        try {
            inspectionHolder.statusView.setText(item.getPaidStatus() + "");
        } catch (Exception e) {
            inspectionHolder.statusView.setText("N/A");
        }

        try {
            inspectionHolder.paidOnView.setText(item.getPaidDate() != null ? item.getPaidDate() : "N/A");
        } catch (Exception e) {
            inspectionHolder.paidOnView.setText("N/A");
        }

        // Both listeners receive the position as it was when this row was bound.
        inspectionHolder.copyPsidButton.setOnClickListener(new PsidCopyListener(this, position));

        inspectionHolder.addInspectionButton.setOnClickListener(new InspectionAddClickListener(this, position));

    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    /**
     * Holds the row's child views, so each lookup by id runs once per inflated row rather than on
     * every bind.
     */
    public static final class BoilerInspectionHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public ImageView copyPsidButton;
        public TextView psidView;
        public TextView dateView;
        public Button addInspectionButton;
        public TextView districtView;
        public TextView paidOnView;
        public TextView boilerNoView;
        public TextView feeView;
        public TextView paymentTypeView;
        public TextView statusView;
        public LinearLayout psidLayout;

        public BoilerInspectionHolder(View v) {
            super(v);
            titleView = v.findViewById(R.id.tv_title);
            psidView = v.findViewById(R.id.tv_psid);
            psidLayout = v.findViewById(R.id.ll_psid);
            dateView = v.findViewById(R.id.tv_date);
            copyPsidButton = v.findViewById(R.id.iv_copy_psid);
            districtView = v.findViewById(R.id.tv_district);
            boilerNoView = v.findViewById(R.id.tv_boiler_no);
            addInspectionButton = v.findViewById(R.id.btn_add_inspection);
            feeView = v.findViewById(R.id.tv_fee);
            paymentTypeView = v.findViewById(R.id.tv_payment_type);
            statusView = v.findViewById(R.id.tv_status);
            paidOnView = v.findViewById(R.id.tv_paid_on);
        }
    }
}
