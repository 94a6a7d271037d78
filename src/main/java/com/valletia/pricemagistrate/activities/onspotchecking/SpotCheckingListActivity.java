/*
 * Lists the spot-check records held in the shared AppState.spotCheckingList. onCreate binds the
 * views, fills the heading from preferences, and shows the record count. It then sets up a custom
 * action bar and attaches SpotCheckingAdapter and SpotCheckingItemClickListener to the list. The
 * only click handled here is the back button, which finishes the screen.
 */
package com.valletia.pricemagistrate.activities.onspotchecking;

import androidx.appcompat.app.ActionBar;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valletia.pricemagistrate.R;
import com.valletia.pricemagistrate.model.spotdashboard.SpotCheckingInfo;

import java.util.List;

import app.helpers.PrefsHelper;

import app.ui.listeners.SpotCheckingItemClickListener;

import app.adapter.SpotCheckingAdapter;

import state.AppState;

public class SpotCheckingListActivity extends AppCompatActivity implements  View.OnClickListener {

    @Bind(R.id.listView)
    public ListView listView;
    @Bind(R.id.textViewHeading)
    public TextView textViewHeading;
    @Bind(R.id.textViewCount)
    public TextView textViewCount;

    /**
     * Holds the same list object as AppState.spotCheckingList, not a copy.
     */
    public List<SpotCheckingInfo> spotChecks;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spot_checking_list);
        ButterKnife.bind(this);
        try {

            spotChecks = AppState.spotCheckingList;
            // The preference key is the text of the screen_name string resource.
            textViewHeading.setText("" + PrefsHelper.getValue(this,getString(R.string.screen_name)));
            // If the shared list is null, size() throws. The heading is already set, and the count
            // keeps its layout text.
            textViewCount.setText(""+spotChecks.size());
        } catch (Exception ex) {
        }
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM | ActionBar.DISPLAY_SHOW_HOME);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setElevation(0);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.action_bar_title);
        TextView textView = getSupportActionBar().getCustomView().findViewById(R.id.txtTitle);
        try {
            textView.setText(getString(R.string.SpotChecking));
        }catch (Exception ex){}

        Button btnBack = getSupportActionBar().getCustomView().findViewById(R.id.btnBack);
        btnBack.setOnClickListener(this);

        try
        {
            // The adapter receives spotChecks, so it renders whatever list the shared state held
            // when onCreate ran.
            SpotCheckingAdapter adapter = new SpotCheckingAdapter(this, spotChecks);
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(new SpotCheckingItemClickListener(this));
        }catch (Exception ex){}



    }

    @Override
    public void onClick(View view) {
        // Unlike the detail screen, this handler has no click debounce.
        if(view.getId()==R.id.btnBack)
        {
            finish();
        }
    }
}
