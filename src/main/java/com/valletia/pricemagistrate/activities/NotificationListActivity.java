/*
 * Lists notifications supplied by the caller. onCreate builds a custom action bar with a back
 * button and a title. It then reads a serialized ArrayList of Notification from the "list" extra
 * and hands it to a NotificationAdapter on the bound list view. The back button closes the screen,
 * and clicks less than 500 ms apart are ignored.
 */
package com.valletia.pricemagistrate.activities;

import androidx.appcompat.app.ActionBar;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valletia.pricemagistrate.R;
import com.valletia.pricemagistrate.model.notification.Notification;

import java.util.ArrayList;

import app.adapter.NotificationAdapter;

public class NotificationListActivity extends AppCompatActivity implements View.OnClickListener {
    public ArrayList<Notification> notifications;
    @Bind(R.id.listView)
    public ListView listView;
    /**
     * Time of the last accepted click in elapsedRealtime milliseconds; the starting value of 0
     * lets the first click through.
     */
    public long lastClickTime = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_list);
        // This must follow setContentView so that listView is filled before setAdapter is called
        // below.
        ButterKnife.bind(this);
        getSupportActionBar().setHomeButtonEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.action_bar_title);
        Button backButton = (Button) getSupportActionBar().getCustomView().findViewById(R.id.btnBack);

        backButton.setOnClickListener(this);

        try {
            // A missing extra leaves notifications null, and that null is passed to the adapter
            // unchanged.
            notifications = (ArrayList<Notification>) getIntent().getSerializableExtra("list");
        } catch (Exception ignored) {
        }

        try {
            TextView pageTitle = (TextView) getSupportActionBar().getCustomView().findViewById(R.id.txtTitle);
            pageTitle.setText(getString(R.string.Notifications));
        } catch (Exception ignored) {
        }
        NotificationAdapter taskAdapter = new NotificationAdapter(this, notifications);
        listView.setAdapter(taskAdapter);

    }

    @Override
    public void onClick(View v) {
        // Example: a click at 10,300 ms after an accepted one at 10,000 ms gives 300 < 500, so it
        // is dropped. The timer is only updated for clicks that pass this check.
        if (SystemClock.elapsedRealtime() - lastClickTime < 500) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        if (v.getId() == R.id.btnBack) {
            finish();
        }
    }
}
