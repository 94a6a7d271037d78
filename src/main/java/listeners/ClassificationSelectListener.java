/*
 * Looks up the selected row in the list it was given, not in the spinner's adapter, and stores
 * that row's id on the activity as an int.
 */
package listeners;

import android.view.View;
import android.widget.AdapterView;

import com.valletia.pricemagistrate.activities.addShop.AddShopActivity;
import com.valletia.pricemagistrate.model.NameIdInfo;

import java.util.ArrayList;

/**
 * Keeps the picked shop classification's id for the add-shop request.
 */
public final class ClassificationSelectListener implements AdapterView.OnItemSelectedListener {
    public final AddShopActivity activity;
    public final ArrayList<NameIdInfo> items;

    public ClassificationSelectListener(AddShopActivity activity, ArrayList<NameIdInfo> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        try {
            // The list must match the spinner's rows position for position, or the wrong id is
            // stored.
            activity.classificationId = Integer.parseInt(items.get(position).getId());
        } catch (Exception e) {
            // A missing row or a non-numeric id sets 0; for example, an id of "abc" gives 0.
            activity.classificationId = 0;
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
