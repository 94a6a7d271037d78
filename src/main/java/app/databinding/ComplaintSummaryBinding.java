/*
 * Holds the views of a complaint summary screen: from and to date texts with a search icon, three
 * ConstraintLayout panels, and three count texts for total, resolved and pending complaints.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ComplaintSummaryBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public final TextView fromDate;

    public final ConstraintLayout layoutPendingComplaint;

    public final ConstraintLayout layoutResolvedComplaint;

    public final ConstraintLayout layoutTotalComplaints;

    public final ImageView searchDate;

    public final TextView toDate;

    public final TextView totalComplaints;

    public final TextView totalPending;

    public final TextView totalResolved;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Arguments map by position: the three layouts arrive as pending, resolved, total, and the
     * text views arrive as fromDate, toDate, then the total, pending and resolved counts.
     */
    public ComplaintSummaryBinding(Object obj, View view, TextView textView, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ImageView imageView, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        super(obj, view, 0);
        this.fromDate = textView;
        this.layoutPendingComplaint = constraintLayout;
        this.layoutResolvedComplaint = constraintLayout2;
        this.layoutTotalComplaints = constraintLayout3;
        this.searchDate = imageView;
        this.toDate = textView2;
        this.totalComplaints = textView3;
        this.totalPending = textView4;
        this.totalResolved = textView5;
    }
}
