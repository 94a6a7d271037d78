/*
 * Lists the shops held in AppState.revenueShopInfos, lets the user filter them by text, and calls
 * two server endpoints through ApiRequestTask. An integer extra read under the epay string key
 * picks the mode. Mode 1 shows a total of fees for shops without a PSID plus a generate-PSID row;
 * any other value shows a count heading. Tapping the PSID row posts the saved user id to
 * GeneratePSID, and requestShopDetail posts a shop id to RevenueDetail. Both replies return
 * through onServerResponse, which routes by the api name given to the task and either opens
 * RevenueCollectionShopDetailActivit or shows the server's message.
 */
package com.valletia.pricemagistrate.activities.petroluminspection;

import androidx.appcompat.app.ActionBar;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valletia.pricemagistrate.R;
import com.valletia.pricemagistrate.model.ServerResponse;
import com.valletia.pricemagistrate.model.petrolpumplist.RevenueShopDetailInfo;
import com.valletia.pricemagistrate.model.petrolpumplist.RevenueShopInfo;

import app.adapter.RevenueShopAdapter;
import callbacks.ServerResponseListener;
import state.AppState;
import app.inspection.listeners.DialogClickHandler;
import app.helpers.AppUtils;
import app.helpers.PrefsHelper;
import json.JsonConverter;
import app.petrol.listeners.RevenueShopClickListener;
import network.ApiRequestTask;

import java.util.ArrayList;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class RevenueCollectionShopListActivity extends AppCompatActivity implements View.OnClickListener,  ServerResponseListener  , SearchView.OnQueryTextListener  , RevenueShopAdapter.RevenueShopCallback    {
    /**
     * Mode value 0, the same as the initial value of mode. Only mode 1 changes the layout.
     */
    public static final int DEFAULT_MODE = 0;
    @Bind(R.id.listView)
    public ListView listView;
    @Bind(R.id.textViewHeading)
    public TextView textViewHeading;
    @Bind(R.id.textViewCount)
    public TextView textViewCount;
    /**
     * Refers to the same list object as AppState.revenueShopInfos, so the activity and adapter
     * work on that shared list.
     */
    public ArrayList<RevenueShopInfo> shopList;
    public RevenueShopAdapter shopAdapter;
    @Bind(R.id.llHeading)
    public LinearLayout llHeading;

    public int mode=0;
    @Bind(R.id.llHeadingTotalCashPSID)
    public LinearLayout llHeadingTotalCashPSID;
    @Bind(R.id.textViewTotalCash)    public TextView textViewTotalCash;
    @Bind(R.id.llGeneratePSID)
    public LinearLayout llGeneratePSID;
    @Bind(R.id.search_view_revenue)
    public SearchView searchRevenue;

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btnBack) {
            finish();
        }

        // Sends one parameter: the user id saved in preferences under the userID string key. The
        // reply arrives in onServerResponse under the "api/WeightsMeasures/GeneratePSID" name
        // passed to the task. Without a network connection, only an alert is shown.
        if (view.getId() == R.id.llGeneratePSID) {
            if (AppUtils.isNetworkConnected(this)) {
                String url = "" + "api/WeightsMeasures/GeneratePSID";
                ArrayList<NameValuePair> params2 = new ArrayList<>(1);
                params2.add(new BasicNameValuePair(getString(R.string.userID), "" + PrefsHelper.getValue(this, getString(R.string.userID))));
                new ApiRequestTask(this, (ServerResponseListener) this, "api/WeightsMeasures/GeneratePSID", 12, getString(R.string.loading_data), params2).execute(new String[]{url});
            } else {
                AppUtils.showSimpleAlert(this, getString(R.string.net_fail_message));
            }
        }

    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_revenue_collection_shop_list);
        ButterKnife.bind(this);

// If the shared list is null, the size call throws. The catch still reads mode so the title and
// layout can follow it.
try {
    shopList = AppState.revenueShopInfos;
    textViewHeading.setText("Count");
    textViewCount.setText("" + shopList.size());
    mode=getIntent().getExtras().getInt(getString(R.string.epay));

}
catch (Exception e){
    mode=getIntent().getExtras().getInt(getString(R.string.epay));
}
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM | ActionBar.DISPLAY_SHOW_HOME);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setElevation(0);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.action_bar_title);

        TextView textViewTitle = (TextView)  getSupportActionBar().getCustomView().findViewById(R.id.txtTitle);
        try {
            // Mode 1 selects the GeneratePSIDForShops title; any other value selects
            // ViewRevenueCollectionfromShops.
            textViewTitle.setText(mode==1?getString(R.string.GeneratePSIDForShops):getString(R.string.ViewRevenueCollectionfromShops));
        }catch (Exception e){e.getMessage();}
        Button buttonBack = (Button) getSupportActionBar()
                .getCustomView().findViewById(R.id.btnBack);
        buttonBack.setOnClickListener(this);
        llGeneratePSID.setOnClickListener(this);
        if (mode==1) {
            llHeadingTotalCashPSID.setVisibility(View.VISIBLE);
            llHeading.setVisibility(View.GONE);
            int sum=0;
            // Total the fees of shops that have no PSID yet
             for (int i=0;i<shopList.size();i++)
            {
                try {
                    RevenueShopInfo shopInfo = shopList.get(i);
                    // A shop counts as having no PSID when its psid is null, empty or "0".
                    // Example: fees "100" (psid null), "50" (psid "P1") and "abc" (psid "") give
                    // 100. The second shop is skipped, and the third throws in parseInt and is
                    // ignored.
                    if (shopInfo.getPsid() == null || shopInfo.getPsid().equalsIgnoreCase("") ||shopInfo.getPsid().equalsIgnoreCase("0")   )
                    {
                        sum += Integer.parseInt(shopList.get(i).getFee());
                    }
                }catch (Exception e ){e.getMessage();}
            }
            textViewTotalCash.setText("" + sum);
        }
// Passing this as the third argument makes the activity the adapter's RevenueShopCallback.
try {
    shopAdapter = new RevenueShopAdapter(this, shopList,this);
    listView.setAdapter(shopAdapter);
    searchRevenue.setOnQueryTextListener(this);
    listView.setOnItemClickListener(new RevenueShopClickListener(this));
}catch (Exception e){}

    }



    /**
     * Posts the shop's id to RevenueDetail and shows the loading_data message while waiting. On
     * success, onServerResponse parses the reply and opens the detail screen.
     */
    public final void requestShopDetail( RevenueShopInfo shopDetail) {
        if (AppUtils.isNetworkConnected(this)) {
            String url = "" + "api/WeightsMeasures/RevenueDetail";
            ArrayList<NameValuePair> params = new ArrayList<>(2);
            params.add(new BasicNameValuePair("id",""+shopDetail.getId()));
            new ApiRequestTask(RevenueCollectionShopListActivity.this, this, "api/WeightsMeasures/RevenueDetail", 3, this.getString(R.string.loading_data), params ).execute(new String[]{url});
        } else {
            AppUtils.showSimpleAlert(this,this.getString(R.string.net_fail_message));
        }

    }

    @Override
    public final void onServerResponse(String serverResponse, String apiName) {
        // The reply is first read as a generic ServerResponse for its status and message. A null
        // result or false status goes to the error branch. A successful reply whose api name
        // matches neither endpoint does nothing.
        ServerResponse  petrolrep = AppState.parseServerResponse(serverResponse);
        if (petrolrep != null && petrolrep.getStatus()) {

            if (apiName.equalsIgnoreCase("api/WeightsMeasures/RevenueDetail"))
            {
                try {
                    // The whole raw reply is parsed again as RevenueShopDetailInfo. It is passed
                    // as a Serializable extra under "revenueShopDetailInfo", the key
                    // RevenueCollectionShopDetailActivit reads.
                    RevenueShopDetailInfo shopDetail = new JsonConverter().fromJson(serverResponse, RevenueShopDetailInfo.class);

                    Intent intent = new Intent(RevenueCollectionShopListActivity.this, RevenueCollectionShopDetailActivit.class);
                    intent.putExtra("revenueShopDetailInfo",shopDetail);
                    startActivity(intent);
                }catch (Exception ex){ex.getMessage();}
            }
            else    if (apiName.equalsIgnoreCase("api/WeightsMeasures/GeneratePSID"))
            {
                // The server's message is shown in a cancelable dialog. Its OK button is handled
                // by DialogClickHandler with this activity and 1.
                String msg = petrolrep.getMessage();
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(RevenueCollectionShopListActivity.this);
                builder.setMessage("" + msg);
                builder.setCancelable(true);
                builder.setPositiveButton(R.string.ok, new DialogClickHandler(RevenueCollectionShopListActivity.this, 1));
                builder.create().show();

            }


        } else {

            // The default network-failure text is replaced only when a parsed response has false
            // status and a non-empty message.
            String msg =getString(R.string.net_fail_message);
            if (petrolrep!=null)
                if (!petrolrep.getStatus())
                    if (petrolrep.getMessage()!=null )
                        if (!petrolrep.getMessage().equalsIgnoreCase(""))
                    msg= petrolrep.getMessage();
            AppUtils.showSimpleAlert(RevenueCollectionShopListActivity.this, msg);

        }
    }

    /**
     * Returning false leaves submit handling to the SearchView, since filtering already happens as
     * the text changes.
     */
    @Override
    public final boolean onQueryTextSubmit(String s) {
        return false;
    }
    @Override
    public final boolean onQueryTextChange(String s) {
        // Filters the adapter on every text change, including when the text becomes empty.
        shopAdapter.getFilter().filter(s);
        return false;
    }
}
