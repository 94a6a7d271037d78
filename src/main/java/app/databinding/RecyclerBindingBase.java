/*
 * Base holder whose four final view fields, an ImageView, two TextViews and a RecyclerView, are
 * set once in constructor order from views a subclass supplies. It passes zero observed local
 * fields to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBindingBase extends ViewDataBinding {

    public static final int NONE = 0;

    public final ImageView imageView;

    public final TextView titleView;

    public final RecyclerView listView;

    public final TextView emptyView;

    public RecyclerBindingBase(Object component, View root,
        ImageView imageView,
        TextView titleView,
        RecyclerView listView,
        TextView emptyView
    ) {
        super(component, root, 0);
        this.imageView = imageView;
        this.titleView = titleView;
        this.listView = listView;
        this.emptyView = emptyView;
    }

}
