/*
 * Lists boiler registration fee records in a RecyclerView with factory, PSID, creation date,
 * district, boiler number, fee, payment type, status and paid date. The item's manual flag decides
 * both the payment type label and whether the PSID line shows. Each field is set inside its own
 * try block, so a failing getter falls back to empty text or N/A for that field alone. The copy
 * icon uses RegistrationPsidCopyListener, which reads this adapter's activity and items fields at
 * click time.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valletia.pricemagistrate.R;
import com.valletia.pricemagistrate.model.boiler.register_fee.DataItem;

import app.helpers.AppUtils;

import java.util.ArrayList;

public final class BoilerRegistrationAdapter extends RecyclerView.Adapter<BoilerRegistrationAdapter.BoilerRegistrationViewHolder> {
    /**
     * RegistrationPsidCopyListener also uses this activity, for the clipboard service and the
     * toast.
     */
    public Activity activity;
    /**
     * Kept by reference and indexed by adapter position, both here and in the copy listener.
     */
    public ArrayList<DataItem> items;

    public BoilerRegistrationAdapter(Activity activity, ArrayList<DataItem> dataItems) {
        this.activity = activity;
        this.items = dataItems;
        LayoutInflater layoutInflater = (LayoutInflater) activity.getSystemService("layout_inflater");
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(BoilerRegistrationViewHolder holder2, int position) {
        DataItem dataItem = items.get(position);
        try {
            holder2.titleView.setText("" + dataItem.getFactoryName());
        } catch (Exception e) {
            holder2.titleView.setText("");
        }
        try {
            // Manual items hide the PSID line. Others set it visible again, which also undoes a
            // GONE left on a recycled row.
            if (!dataItem.getISManual()) {
                holder2.psidLayout.setVisibility(View.VISIBLE);
                holder2.psidView.setText("PSID# " + dataItem.getPsid());
            } else {
                holder2.psidLayout.setVisibility(View.GONE);
            }
        } catch (Exception e2) {
            // Only the text is set here, so the PSID layout keeps whatever visibility it had when
            // the exception was raised.
            holder2.psidView.setText("N/A");
        }
        try {
            // A null generation date shows the N/A label. Otherwise AppUtils.formatIsoDate formats
            // it, and if that throws the whole field becomes N/A.
            holder2.dateView.setText(dataItem.getPsidGenerationDate() != null ? "Creation Date:" + AppUtils.formatIsoDate(dataItem.getPsidGenerationDate()) : "Creation Date: N/A");
        } catch (Exception e2) {
            holder2.dateView.setText("N/A");
        }
        try {
            holder2.districtView.setText("" + dataItem.getDistrictName());
        } catch (Exception e) {
            holder2.districtView.setText("N/A");
        }

        try {
            holder2.boilerNoView.setText("" + dataItem.getManufacturerBoilerNo());
        } catch (Exception e) {
            holder2.boilerNoView.setText("N/A");
        }

        try {
            holder2.feeView.setText(dataItem.getFeeChallan());
        } catch (Exception e) {
            holder2.feeView.setText("N/A");
        }
        try {
            // Uses the same flag as the PSID line: manual items read Challan 32-A, the others
            // PSID.
            holder2.paymentTypeView.setText(dataItem.getISManual() ? "Challan 32-A" : "PSID");
        } catch (Exception e) {
            holder2.paymentTypeView.setText("N/A");
        }

        try {
            holder2.statusView.setText(dataItem.getPaymentStatus());
        } catch (Exception e) {
            holder2.statusView.setText("N/A");
        }

        try {
            // A null paid date shows N/A rather than empty text.
            holder2.paidOnView.setText(dataItem.getPaidDate() != null ? dataItem.getPaidDate() : "N/A");
        } catch (Exception e) {
            holder2.paidOnView.setText("N/A");
        }


        // The copy listener is attached on every row, including manual ones whose PSID line is
        // hidden.
        holder2.copyButton.setOnClickListener(new RegistrationPsidCopyListener(this, position));
    }

    @Override
    public final BoilerRegistrationViewHolder onCreateViewHolder(ViewGroup container, int position) {
        // attachToRoot is false, so the RecyclerView adds the row and the container supplies its
        // layout params.
        View row = LayoutInflater.from(container.getContext()).inflate(R.layout.boiler_registration_row, container, false);
        return new BoilerRegistrationViewHolder(row);
    }

    /**
     * Looks up the ten text and image views and the PSID layout once per holder, for reuse across
     * binds.
     */
    public static final class BoilerRegistrationViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView psidView;
        public TextView dateView;
        public ImageView copyButton;
        public TextView districtView;
        public TextView boilerNoView;
        public TextView feeView;
        public TextView paymentTypeView;
        public TextView statusView;
        public TextView paidOnView;
        public LinearLayout psidLayout;

        public BoilerRegistrationViewHolder(View view) {
            super(view);
            titleView = (TextView) view.findViewById(R.id.tv_title);
            psidView = (TextView) view.findViewById(R.id.tv_psid);
            psidLayout = (LinearLayout) view.findViewById(R.id.ll_psid);
            dateView = (TextView) view.findViewById(R.id.tv_date);
            copyButton = (ImageView) view.findViewById(R.id.iv_copy_psid);
            districtView = (TextView) view.findViewById(R.id.tv_district);
            boilerNoView = (TextView) view.findViewById(R.id.tv_boiler_no);
            feeView = (TextView) view.findViewById(R.id.tv_fee);
            paymentTypeView = (TextView) view.findViewById(R.id.tv_payment_type);
            statusView = (TextView) view.findViewById(R.id.tv_status);
            paidOnView = (TextView) view.findViewById(R.id.tv_paid_on);
        }
    }
}
