/*
 * Reacts to a tehsil being picked on the add-spot-checking screen by asking the server for that
 * tehsil's spot items. It ignores the pick when the tehsil list is null or empty, or when the
 * chosen entry's id is "0". When a network is available, it posts the user id, the district id
 * from preferences, and the chosen tehsil id to api/Spot/SpotItems_A through an ApiRequestTask
 * that has the activity as its context. Otherwise it shows the network-failure toast.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.valletia.pricemagistrate.R;
import com.valletia.pricemagistrate.activities.onspotchecking.AddSpotChecking;
import com.valletia.pricemagistrate.model.NameIdInfo;

import urls.UrlBuilder;
import app.helpers.AppUtils;
import app.helpers.PrefsHelper;
import network.ApiRequestTask;

import java.util.ArrayList;

import org.apache.http.message.BasicNameValuePair;

public final class TehsilSelectionListener implements AdapterView.OnItemSelectedListener {
    public final AddSpotChecking activity;
    /**
     * Used only to check that the list is non-null and non-empty. The selected entry itself is
     * read from the adapter view.
     */
    public final ArrayList tehsils;

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        if (this.tehsils != null && this.tehsils.size() > 0) {
            // The cast requires the spinner's adapter to hold NameIdInfo entries. Any other type
            // throws, and that error is not caught here.
            NameIdInfo item = (NameIdInfo) adapterView.getItemAtPosition(i);
            // The compare ignores case. An entry whose id is "0" starts no request and shows no
            // toast.
            if (!item.getId().equalsIgnoreCase("0")) {
                String tehsilId = android.support.v4.media.a_2.b("").append(item.getId()).toString();
                AddSpotChecking addSpotChecking = this.activity;
                if (AppUtils.isNetworkConnected(addSpotChecking)) {
                    String url = UrlBuilder.concat(new StringBuilder(), "", "api/Spot/SpotItems_A");
                    ArrayList arrayList = new ArrayList(3);
                    // The id and districtid values are read from preferences, using keys taken
                    // from string resources. The request therefore sends whatever the preferences
                    // currently hold under those keys.
                    arrayList.add(new BasicNameValuePair("id", PrefsHelper.getString(addSpotChecking, addSpotChecking.getString(R.string.id))));
                    arrayList.add(new BasicNameValuePair("districtid", PrefsHelper.getString(addSpotChecking, addSpotChecking.getString(R.string.districtid))));
                    arrayList.add(new BasicNameValuePair("tehsilid", android.support.v4.media.a_2.a("", tehsilId)));
                    // The activity is passed twice, along with the endpoint path, the number 3,
                    // and the submitting text. All of these are handled by ApiRequestTask.
                    ApiRequestTask task = new ApiRequestTask(addSpotChecking, addSpotChecking, "api/Spot/SpotItems_A", 3, addSpotChecking.getString(R.string.submitting), arrayList);
                    task.execute(new String[]{url});
                    // Returning here keeps the offline toast below from showing after a request
                    // has started.
                    return;
                }
                // Reached only when the network check fails.
                Toast.makeText(addSpotChecking, android.support.v4.media.a_2.b("").append(addSpotChecking.getString(R.string.net_fail_message)).toString(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }

    public TehsilSelectionListener(AddSpotChecking addSpotChecking, ArrayList arrayList) {
        this.activity = addSpotChecking;
        this.tehsils = arrayList;
    }
}
