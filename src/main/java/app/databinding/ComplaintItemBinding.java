/*
 * Holds the card and four text views of one complaint row, and can inflate that row layout into a
 * new binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valletia.pricemagistrate.R;

public abstract class ComplaintItemBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public final CardView complaintRow;

    public final TextView complaint;

    public final TextView codeNo;

    public final TextView dateTime;

    public final TextView status;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * textView binds to codeNo and textView2 to complaint, so the argument order does not follow
     * the field order above.
     */
    public ComplaintItemBinding(Object obj, View view, CardView cardView, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        super(obj, view, 0);
        this.complaintRow = cardView;
        this.codeNo = textView;
        this.complaint = textView2;
        this.dateTime = textView3;
        this.status = textView4;
    }

    /**
     * DataBindingUtil.inflate builds the view tree for rcv_complaint_layout and returns its
     * binding; with attachToParent false, the parent only supplies layout parameters and the row
     * is not added to it.
     */
    public static ComplaintItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.rcv_complaint_layout, parent, attachToParent);
    }
}
