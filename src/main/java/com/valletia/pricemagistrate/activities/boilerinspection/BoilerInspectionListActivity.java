/*
 * Shows the boiler data list held in AppState in a ListView, with a count heading and a custom
 * action bar whose back button closes the screen. onCreate inflates the layout, binds the views
 * with ButterKnife, reads the shared list, writes its size, sets up the action bar, and then
 * attaches the adapter and the item click listener. Failures while reading the list and while
 * setting up the adapter are caught and ignored, so the screen still opens with whatever the
 * layout shows.
 */
package com.valletia.pricemagistrate.activities.boilerinspection;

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
import com.valletia.pricemagistrate.model.boiler.BoilerDataInfo;

import java.util.ArrayList;

import app.adapter.BoilerDataAdapter;
import app.inspection.listeners.InspectionListItemClickListener;
import state.AppState;

public class BoilerInspectionListActivity extends AppCompatActivity implements View.OnClickListener {

    @Bind(R.id.listView)
    public ListView listView;
    public ArrayList<BoilerDataInfo> boilerList;

    @Bind({R.id.textViewHeading, R.id.textViewCount})
    public TextView textViewHeading, textViewCount;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_boiler_inspection_list);
        // Must run after setContentView, because ButterKnife looks the views up in the layout
        // inflated there.
        ButterKnife.bind(this);
        try {
            // Takes the reference held by AppState rather than a copy. If it is null, size()
            // throws, the catch swallows it, and the count text keeps its layout value.
            boilerList = AppState.boilerDataList;
            textViewHeading.setText("Count");
            textViewCount.setText("" + boilerList.size());
        }catch (Exception ex){}
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM | ActionBar.DISPLAY_SHOW_HOME);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setElevation(0);
        // setDisplayOptions(int) replaces the whole option mask, so only DISPLAY_SHOW_CUSTOM stays
        // set and the home flags enabled above are cleared again.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.action_bar_title);
        TextView tv = (TextView) getSupportActionBar().getCustomView().findViewById(R.id.txtTitle);
        try {
            tv.setText(getString(R.string.BoilerInspectionList));
        } catch (Exception e) {
        }
        // The back button comes from the custom action bar layout and routes its clicks to onClick
        // below.
        Button btn = (Button) getSupportActionBar().getCustomView().findViewById(R.id.btnBack);
        btn.setOnClickListener(this);
        try {
            BoilerDataAdapter adapter = new BoilerDataAdapter(this, boilerList);
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(new InspectionListItemClickListener(this));
        }catch (Exception ex){}
    }

    @Override
    public void onClick(View v) {
        // Only the back button is handled; clicks from any other view are ignored.
        if(v.getId() == R.id.btnBack)
            finish();
    }
}
