/*
 * Shows notifications as rows of subject and message text from the notification_row layout.
 * Recycled rows are reused through a holder kept in each view's tag.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valletia.pricemagistrate.R;
import com.valletia.pricemagistrate.model.notification.Notification;

import java.util.ArrayList;
import java.util.List;

public final class NotificationAdapter extends BaseAdapter {

    public List<Notification> notifications = new ArrayList<>();
    public LayoutInflater inflater;

    public NotificationAdapter(Activity activity, ArrayList<Notification> notifications) {
        // The list is held by reference, and the default empty list is overwritten even when the
        // argument is null.
        this.notifications = notifications;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    @Override
    public int getCount() {
        // A null list makes size() throw, and the catch turns that into an empty view with zero
        // rows.
        try {
            return notifications.size();
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    public Object getItem(int position) {
        return notifications.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        NotificationHolder notificationHolder;

        if (convertView == null) {

            notificationHolder = new NotificationHolder();

            convertView = inflater.inflate(R.layout.notification_row, null);

            notificationHolder.titleView = (TextView) convertView.findViewById(R.id.txtTitle);
            notificationHolder.descView = (TextView) convertView.findViewById(R.id.txtDesc);

            convertView.setTag(notificationHolder);
        } else {
            // A recycled row already carries its holder, so no view lookups run.
            notificationHolder = (NotificationHolder) convertView.getTag();
        }

        // These two fields are set without a try block, so an exception from the item or its
        // getters propagates out of getView.
        notificationHolder.titleView.setText(notifications.get(position).getSubject());
        notificationHolder.descView.setText(notifications.get(position).getMessage());

        return convertView;
    }

    public final class NotificationHolder {
        public TextView titleView;
        public TextView descView;
    }
}
