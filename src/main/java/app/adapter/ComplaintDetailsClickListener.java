/*
 * Opens the complaint details screen for the row at the stored position, passing the complaint id
 * and a role flag as intent extras. The role on the ComplaintsAdapter is reduced to 0 or 1: any
 * value other than 0 (case ignored) is sent as 1, and a null role throws at the comparison.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import com.valletia.pricemagistrate.activities.qeematcomplaints.ComplaintDetails;

public final class ComplaintDetailsClickListener implements View.OnClickListener {
    public final ComplaintsAdapter adapter;
    public final int position;

    public ComplaintDetailsClickListener(ComplaintsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        ComplaintsAdapter adapter2 = adapter;
        int pos = position;
        String str = adapter2.role.equalsIgnoreCase("0") ? "0" : "1";
        Intent intent = new Intent(adapter2.context, ComplaintDetails.class);
        intent.putExtra("ComplaintID", adapter2.complaints.get(pos).getComplaintID());
        intent.putExtra("Role", str);
        // Started from the adapter's context, which the constructor takes from the complaints
        // screen.
        adapter2.context.startActivity(intent);
    }
}
