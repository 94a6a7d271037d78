/*
 * Binds PetrolPumpComplaintdetail records to RecyclerView rows through the generated
 * ComplaintItemBinding, showing code, complaint type, date and status. The context, list and role
 * are public so ComplaintDetailsClickListener can read them when a row is tapped and open the
 * details screen for that row. Unlike the list adapters beside it, binding has no try blocks, so a
 * getter that throws is not caught here.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valletia.pricemagistrate.activities.qeematcomplaints.ComplaintsScreen;
import com.valletia.pricemagistrate.model.complaint.PetrolPumpComplaintdetail;

import app.databinding.ComplaintItemBinding;

import java.util.List;

public final class ComplaintsAdapter extends RecyclerView.Adapter<ComplaintsAdapter.ComplaintsViewHolder> {

    public Context context;
    public List<PetrolPumpComplaintdetail> complaints;
    /**
     * ComplaintDetailsClickListener reduces this to 0 or 1 before passing it on.
     */
    public String role;

    public ComplaintsAdapter(ComplaintsScreen complaintsScreen, List<PetrolPumpComplaintdetail> complaints2, String role2) {
         this.context = complaintsScreen;
        this.complaints = complaints2;
        this.role = role2;
    }

    @Override
    public final int getItemCount() {
        int count = this.complaints.size();
        return count;
    }

    @Override
    public final ComplaintsViewHolder onCreateViewHolder(ViewGroup container, int position) {
        // Inflated from the stored context, not the container's, and left unattached for the
        // RecyclerView to add.
        ComplaintItemBinding binding = ComplaintItemBinding.inflate(LayoutInflater.from(context), container, false);
        return new ComplaintsViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(ComplaintsViewHolder holder2, int position) {
        holder2.binding.codeNo.setText(complaints.get(position).getCode());
        holder2.binding.complaint.setText(complaints.get(position).getComplaintType());
        holder2.binding.dateTime.setText(complaints.get(position).getDate());
        holder2.binding.status.setText(complaints.get(position).getStatus());
        // A fresh listener per bind keeps this position and indexes complaints with it only when
        // tapped.
        holder2.binding.complaintRow.setOnClickListener(new ComplaintDetailsClickListener(this, position));
    }

    /**
     * Keeps the binding so each bind reaches the row views without lookups.
     */
    public final class ComplaintsViewHolder extends RecyclerView.ViewHolder {
        public ComplaintItemBinding binding;

        public ComplaintsViewHolder(ComplaintItemBinding binding2) {
            super(binding2.getRoot());
            binding = binding2;
        }
    }
}
