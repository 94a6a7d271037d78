/*
 * Shows boiler fee entries in a RecyclerView; each row gives boiler number, factory, working
 * pressure and fee, plus a cancel icon. The list starts empty, and rows appear only once entries
 * are put into the public boilerFees field. The hideActions flag hides the cancel icon on every
 * row. Tapping the icon sends that row's BoilerFeeInfo to the listener given to the constructor,
 * through BoilerCancelClickListener.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valletia.pricemagistrate.R;
import com.valletia.pricemagistrate.model.boiler.boiler_fee.request.inspection_fee.BoilerFeeInfo;

import java.util.ArrayList;

public final class BoilerFeeAdapter extends RecyclerView.Adapter<BoilerFeeAdapter.BoilerFeeViewHolder> {
    public ArrayList<BoilerFeeInfo> boilerFees = new ArrayList<>();
    /**
     * Receives the BoilerFeeInfo of the row whose cancel icon is tapped.
     */
    public BoilerFeeListener listener;
    /**
     * Read at bind time, so changing it affects only rows bound after the change.
     */
    public boolean hideActions = false;

    public BoilerFeeAdapter(Activity activity, BoilerFeeListener listener2) {
        this.listener = listener2;
        LayoutInflater layoutInflater = (LayoutInflater) activity.getSystemService("layout_inflater");
    }

    @Override
    public final int getItemCount() {
        return boilerFees.size();
    }

    @Override
    public final void onBindViewHolder(BoilerFeeViewHolder holder2, int position) {
        // Fetched once per bind. Each getter below runs in its own try block, so one failing field
        // shows a fallback without stopping the rest.
        BoilerFeeInfo boilerFeeInfo = boilerFees.get(position);
        try {
            // Boiler number falls back to empty text, while the other three fields fall back to
            // N/A.
            holder2.boilerNoView.setText("" + boilerFeeInfo.getBoilerNo());
        } catch (Exception e) {
            holder2.boilerNoView.setText("");
        }
        try {
            holder2.factoryView.setText(boilerFeeInfo.getFactoryName());
        } catch (Exception e2) {
            holder2.factoryView.setText("N/A");
        }
        try {
            holder2.workingPressureView.setText("" + boilerFeeInfo.getWorkingPressure());
        } catch (Exception e3) {
            holder2.workingPressureView.setText("N/A");
        }
        try {
            holder2.feeView.setText("" + boilerFeeInfo.getFee());
        } catch (Exception e4) {
            holder2.feeView.setText("N/A");
        }
        // Visibility is reset to visible first because a recycled holder may still be GONE from an
        // earlier bind with hideActions set.
        holder2.cancelButton.setVisibility(View.VISIBLE);
        if (hideActions) {
            holder2.cancelButton.setVisibility(View.GONE);
        }
        // A fresh listener per bind captures this position and indexes boilerFees only when
        // clicked.
        holder2.cancelButton.setOnClickListener(new BoilerCancelClickListener(this, position));
    }

    @Override
    public final BoilerFeeViewHolder onCreateViewHolder(ViewGroup container, int position) {
        // Inflated against the container with attachToRoot false: the RecyclerView attaches the
        // row itself, and the parent supplies its layout params.
        return new BoilerFeeViewHolder(LayoutInflater.from(container.getContext()).inflate(R.layout.boiler_table_row, container, false));
    }

    /**
     * Finds each row view once, when the holder is created; every bind reuses these references.
     */
    public static final class BoilerFeeViewHolder extends RecyclerView.ViewHolder {
        public ImageView cancelButton;
        public TextView boilerNoView;
        public TextView factoryView;
        public TextView feeView;
        public TextView workingPressureView;

        public BoilerFeeViewHolder(View view) {
            super(view);
            boilerNoView = (TextView) view.findViewById(R.id.tv_boiler_no);
            factoryView = (TextView) view.findViewById(R.id.tv_factory);
            workingPressureView = (TextView) view.findViewById(R.id.tv_wp);
            cancelButton = (ImageView) view.findViewById(R.id.btn_cancel);
            feeView = (TextView) view.findViewById(R.id.tv_fee);
        }
    }
}
