/*
 * Screen that lists magistrates fetched from the server and narrows the list by tehsil and by
 * typed name. onCreate builds the tehsil spinner from the local database, with an "all tehsils"
 * entry first, and hides it for non-district roles. It then requests the list, and
 * onServerResponse fills the adapter. The text watcher and spinner listener share selectedTehsil,
 * allTehsilsLabel and adapter, and re-filtering goes through applyFilter.
 */
package com.valletia.pricemagistrate.activities;

import androidx.appcompat.app.ActionBar;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valletia.pricemagistrate.R;
import com.valletia.pricemagistrate.model.NameIdInfo;
import com.valletia.pricemagistrate.model.ServerResponse;
import com.valletia.pricemagistrate.model.magistrate.MagistrateInfo;
import com.valletia.pricemagistrate.model.magistrate.MagistrateListInfo;

import app.adapter.MagistrateAdapter;
import app.helpers.AppUtils;
import app.helpers.PrefsHelper;
import app.helpers.PriceDbHelper;

import urls.UrlBuilder;
import callbacks.ServerResponseListener;
import state.AppState;
import network.ApiRequestTask;

import java.util.ArrayList;
import java.util.List;

import listeners.SearchTextWatcher;
import listeners.TehsilSelectionListener;

import org.apache.http.message.BasicNameValuePair;

import json.JsonConverter;

public class MagistratesActivity extends AppCompatActivity implements View.OnClickListener, ServerResponseListener {
    @Bind(R.id.rlSpinnerTehsil)
    public RelativeLayout rlSpinnerTehsil;
    @Bind(R.id.spinnerTehsil)
    public Spinner spinnerTehsil;
    @Bind(R.id.edtName)
    public EditText edtName;
    @Bind(R.id.listView)public ListView listView;
    /**
     * Prefixed with "" when loaded, so a missing preference becomes the text "null" rather than a
     * null reference.
     */
    public String roleId ="";

    /**
     * Stays null until a tehsil is picked; applyFilter then leaves the tehsil part of the filter
     * empty.
     */
    public String selectedTehsil;
    /**
     * Also used as the prefix of every filter string in applyFilter.
     */
    public String allTehsilsLabel="";
    public ArrayList<NameIdInfo> tehsilList =null;
    public MagistrateAdapter adapter;
    public ArrayList<MagistrateInfo> magistrates;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_magistrates);
        ButterKnife.bind(this);
        roleId=""+PrefsHelper.getString(this,getString(R.string.roleid));
        allTehsilsLabel=getString(R.string.AllTehsils);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM | ActionBar.DISPLAY_SHOW_HOME);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setElevation(0);
        // setDisplayOptions replaces the whole flag set, so this call leaves only the custom-view
        // flag set by the first call.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.action_bar_title);
        View v = getSupportActionBar().getCustomView();
        TextView txtTitle= (TextView)v.findViewById(R.id.txtTitle);

        try {
            txtTitle.setText(getString(R.string.Magistrates));
        }catch (Exception e){

        }

        Button btnBack= (Button)v.findViewById(R.id.btnBack);
        btnBack.setOnClickListener(this);
        // Typing in the name box is handled by SearchTextWatcher, which receives this activity.
        edtName.addTextChangedListener(new SearchTextWatcher(this));

        try {
            ArrayList<NameIdInfo> dataList = PriceDbHelper.loadAll(this, "tehsil");


            // The "all tehsils" entry is inserted at index 0 before the database rows, so the
            // spinner's first and default choice means no tehsil filter.
            tehsilList = new ArrayList<>();
            NameIdInfo defaultObject = new NameIdInfo();
            defaultObject.resetTehsilId();
            defaultObject.setName("" + this.getString(R.string.AllTehsils));
            tehsilList.add(0, defaultObject);
            tehsilList.addAll(dataList);

            // The listener is attached before the adapter is set, so it is in place for the first
            // selection.
            spinnerTehsil.setOnItemSelectedListener(new TehsilSelectionListener(this));

            ArrayAdapter<NameIdInfo> adapter = new ArrayAdapter<NameIdInfo>(this,
                    R.layout.spinner_prompt, tehsilList);

            adapter.setDropDownViewResource(R.layout.spinner_item);
            spinnerTehsil.setAdapter(adapter);
            // Only the district role sees the tehsil picker; every other role has it removed from
            // the layout.
            if(!roleId.equalsIgnoreCase(this.getString(R.string.roleid_District))){
                rlSpinnerTehsil.setVisibility(View.GONE);
            }
        } catch (Exception ee) {

        }

        if (AppUtils.isNetworkConnected(MagistratesActivity.this)) {
            StringBuilder urlBuilder = new StringBuilder();
           String url = UrlBuilder.build(urlBuilder, "", "api/Magistrate/List_A");
            // The 8 is only an initial capacity; four parameters are sent, each taken from
            // preferences and prefixed with "" so a missing value is sent as "null".
            List<BasicNameValuePair> nameValuePairs = new ArrayList<BasicNameValuePair>(8);

            nameValuePairs.add(new BasicNameValuePair(getString(R.string.id), "" + PrefsHelper.getString(MagistratesActivity.this, getString(R.string.id))));
            nameValuePairs.add(new BasicNameValuePair(getString(R.string.roleid), "" + PrefsHelper.getString(MagistratesActivity.this, getString(R.string.roleid))));
            nameValuePairs.add(new BasicNameValuePair(getString(R.string.districtid), "" + PrefsHelper.getString(MagistratesActivity.this, getString(R.string.districtid))));
            nameValuePairs.add(new BasicNameValuePair(getString(R.string.tehsilid), "" + PrefsHelper.getString(MagistratesActivity.this, getString(R.string.tehsilid))));

            ApiRequestTask requestTask = new ApiRequestTask(
                    MagistratesActivity.this,
                    MagistratesActivity.this,
                    "api/Magistrate/List_A",
                    3,
                    getString(R.string.loading_data),
                    nameValuePairs
            );
            requestTask.execute(url);
        } else {
            AppUtils.showSimpleAlert(MagistratesActivity.this, getString(R.string.net_fail_message));
        }
    }

    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.btnBack) {
            finish();
        }
    }

    @Override
    public final void onServerResponse(String response, String apiName) {
        ServerResponse info = AppState.parseServerResponse(response);
        if (info != null && info.getStatus()) {
            if (apiName.equalsIgnoreCase("api/Magistrate/List_A")) {
                String message = info.getMessage();
                // The whole reply is parsed again into the list model. A successful status with an
                // unparseable body takes the null path and shows toasts.
                MagistrateListInfo data = new JsonConverter().parse(response, MagistrateListInfo.class);

                // On a null parse, the server message toast is shown here and the "No record
                // found" toast below, so the user sees both.
                if (data == null) {
                    Toast.makeText(MagistratesActivity.this, "" + message, Toast.LENGTH_SHORT).show();
                }

                if (data != null) {
                    magistrates = data.getData();
                    try {
                        // The adapter is created only here, after a successful reply, so the
                        // filter methods have nothing to work on before the list has loaded.
                        adapter = new MagistrateAdapter(MagistratesActivity.this, magistrates);
                        listView.setAdapter(adapter);
                    } catch (Exception ee) {

                    }
                } else {
                    Toast.makeText(MagistratesActivity.this, "No record found", Toast.LENGTH_SHORT).show();
                }

            }
        } else {
            String msg = getString(R.string.net_fail_message);
            if (info != null && !info.getStatus() && info.getMessage() != null && !info.getMessage().equalsIgnoreCase(""))
                msg = info.getMessage();
            AppUtils.showSimpleAlert(MagistratesActivity.this, msg);
        }
    }

    /**
     * Builds the string "<all-tehsils label>-<tehsil>". For example, with the label "All" and
     * tehsil "North" it is "All-North", and with no selection it is "All-". Requires adapter to be
     * set by a successful list load.
     */
    public final void applyFilter(){
        String filterText = allTehsilsLabel+"-";
        if(selectedTehsil==null){
            filterText=allTehsilsLabel+"-";
        }else{
            filterText=allTehsilsLabel+"-"+selectedTehsil;
        }
        adapter.getFilter().filter(filterText.toString());
    }
}
