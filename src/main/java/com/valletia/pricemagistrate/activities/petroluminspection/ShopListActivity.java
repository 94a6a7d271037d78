/*
 * Shows the district's shops in a horizontal RecyclerView, with a search box and an add-shop
 * button. The list is fetched from the server on resume only while AppState.shouldReloadShops is
 * true. onCreate sets that flag so the first resume always loads, and each load clears it.
 * onServerResponse refills the shared shopItems list and attaches a fresh ShopAdapter.
 */
package com.valletia.pricemagistrate.activities.petroluminspection;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.android.material.navigation.NavigationView;
import com.valletia.pricemagistrate.R;
import com.valletia.pricemagistrate.activities.BaseActivity;
import com.valletia.pricemagistrate.activities.addShop.AddShopActivity;
import com.valletia.pricemagistrate.model.ServerResponse;
import com.valletia.pricemagistrate.model.addShop.ShopItem;
import com.valletia.pricemagistrate.model.addShop.ShopListResponse;

import app.adapter.ShopAdapter;
import callbacks.ServerResponseListener;
import app.helpers.AppUtils;
import app.helpers.PrefsHelper;
import app.petrol.listeners.ShopSearchWatcher;
import network.ApiRequestTask;
import app.printing.PrinterCallback;
import com.google.gson.Gson;
import state.AppState;

import java.util.ArrayList;
import java.util.Objects;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class ShopListActivity extends BaseActivity implements View.OnClickListener, ServerResponseListener, NavigationView.OnNavigationItemSelectedListener {

    public static final int NONE = 0;

    @Bind(R.id.AddShop)
    public Button AddShop;
    @Bind(R.id.rv_shoplist)
    public RecyclerView rvShopList;
    @Bind(R.id.etSearchShop)
    public EditText etSearchSop;

    public ShopAdapter adapter;
    /**
     * One list instance for the activity's lifetime. Responses clear and refill it rather than
     * replace it, so anything holding this reference sees the new contents.
     */
    public ArrayList<ShopItem> shopItems = new ArrayList<>();

    @Override
    public void onClick(final View view) {
        if (view.getId() == R.id.AddShop) {
            Intent intent = new Intent(this, AddShopActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_list);
        ButterKnife.bind(this);
        // Forces a load on the first onResume. Any code that sets this shared flag back to true
        // gets the list reloaded on this activity's next resume.
        AppState.shouldReloadShops = true;
        rvShopList.setOnClickListener(this);
        AddShop.setOnClickListener(this);
        etSearchSop.addTextChangedListener(new ShopSearchWatcher(this));
    }

    @Override
    public final void onResume() {
        // Empties the search box on every resume, before any reload starts.
        etSearchSop.setText("");
        super.onResume();
        if (AppState.shouldReloadShops) {
            // The flag is cleared before the request, so a failed load is not retried on later
            // resumes unless something sets the flag again.
            AppState.shouldReloadShops = false;
            String districtID = PrefsHelper.get(this, getString(R.string.districtid));
            final String apiEndPoint = "api/WeightsMeasures/ShopList";
            String url = "" + apiEndPoint;
            ArrayList<NameValuePair> param = new ArrayList<NameValuePair>(1);
            param.add(new BasicNameValuePair("districtID", "" + districtID));
            param.toString();
            ApiRequestTask apiRequestTask = new ApiRequestTask(this, this, apiEndPoint, 3, getString(R.string.loading_data), param);
            apiRequestTask.execute(url);
        }
    }

    @Override
    public final void onServerResponse(final String result, final String apiEndPoint) {
        // Only the ShopList endpoint is handled; responses for any other endpoint are ignored.
        if (Objects.equals(apiEndPoint, "api/WeightsMeasures/ShopList")) {
            ServerResponse responseObj = AppState.parseResponse(result);
            if (responseObj != null && responseObj.getStatus()) {
                try {
                    ShopListResponse shopListResponse = new Gson().fromJson(result, ShopListResponse.class);
                    // A new layout manager and a new adapter are created on each successful
                    // response, replacing the previous ones.
                    rvShopList.setLayoutManager(new LinearLayoutManager(this,
                            LinearLayoutManager.HORIZONTAL, false));
                    try {
                        shopItems.clear();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // If getPetrolPumps returns null, addAll throws. The outer catch then leaves
                    // the list cleared and the old adapter in place.
                    shopItems.addAll(shopListResponse.getPetrolPumps());
                    adapter = new ShopAdapter(getApplicationContext(), new PrinterCallback(5, this),
                            shopItems);
                    rvShopList.setAdapter(adapter);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }else {
                // A null parse shows the generic network message. Otherwise the server's message
                // is shown as it is, even when empty.
                if (responseObj == null) {
                    AppUtils.showAlert(this, getString(R.string.net_fail_message));
                } else {
                    AppUtils.showAlert(this, responseObj.getMessage());
                }
            }
        }
    }

    @Override
    public final boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Returning false tells NavigationView not to show the item as selected.
        return false;
    }
}
