/*
 * Fills a BaseAdapter-backed list with ComplaintInfo rows showing code, complaint text, date and
 * status. getView inflates a row only when no recycled view is passed and keeps its four text
 * views in a holder stored as the view's tag. The status text is coloured by status code: code 0
 * gets one fixed colour, and any other code gets the colour parsed from the hex string.
 */
package app.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valletia.pricemagistrate.R;
import com.valletia.pricemagistrate.model.ComplaintInfo;

import java.util.ArrayList;

public final class ComplaintAdapter extends BaseAdapter {

    /**
     * The constructor replaces this empty list with the list passed in, kept as is rather than
     * copied.
     */
    public ArrayList<ComplaintInfo> complaints = new ArrayList<ComplaintInfo>();
    public LayoutInflater inflater;

    public ComplaintAdapter(Activity activity, ArrayList<ComplaintInfo> complaints2) {
        this.complaints = complaints2;
        this.inflater = (LayoutInflater) activity.getSystemService("layout_inflater");
    }

    @Override
    public final int getCount() {
        return this.complaints.size();
    }

    @Override
    public final Object getItem(int position) {
        return this.complaints.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return 0;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        ComplaintViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ComplaintViewHolder();
            // No parent is passed, so the layout parameters on the row's XML root are ignored at
            // inflation.
            convertView = inflater.inflate(R.layout.complaint_row, null);
            viewHolder.codeView = (TextView) convertView.findViewById(R.id.txtCode);
            viewHolder.complaintsView = (TextView) convertView.findViewById(R.id.txtComplaints);
            viewHolder.dateView = (TextView) convertView.findViewById(R.id.txtDate);
            viewHolder.statusView = (TextView) convertView.findViewById(R.id.txtStatus);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ComplaintViewHolder) convertView.getTag();
        }
        // With one try per field, a failing getter blanks only its own field, which also clears
        // text left from a recycled row.
        try {
            viewHolder.codeView.setText(this.complaints.get(position).getCode());
        } catch (Exception e) {
            viewHolder.codeView.setText("");
        }
        try {
            viewHolder.complaintsView.setText(this.complaints.get(position).getComplaints());
        } catch (Exception e2) {
            viewHolder.complaintsView.setText("");
        }
        try {
            viewHolder.dateView.setText(this.complaints.get(position).getDate());
        } catch (Exception e3) {
            viewHolder.dateView.setText("");
        }
        try {
            // Both branches set the same text and differ only in colour. The colour is set on
            // every bind because a recycled row keeps the colour of the row it showed before.
            if (this.complaints.get(position).getStatusCode() == 0) {
                viewHolder.statusView.setText(this.complaints.get(position).getStatus() + "");
                viewHolder.statusView.setTextColor(-65536);
            } else {
                viewHolder.statusView.setText(this.complaints.get(position).getStatus() + "");
                viewHolder.statusView.setTextColor(Color.parseColor("#00a304"));
            }
        } catch (Exception e4) {
            // Only the text is cleared here; the reused view keeps whichever colour it last had.
            viewHolder.statusView.setText("");
        }
        return convertView;
    }

    /**
     * Caches the four row views so a recycled row skips findViewById.
     */
    public final class ComplaintViewHolder {
        public TextView codeView;
        public TextView complaintsView;
        public TextView dateView;
        public TextView statusView;
    }
}
