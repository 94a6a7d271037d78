/*
 * Robolectric tests of the magistrates screen reached from the drawer. The screen lists
 * magistrates with their complaint counts and filters them by a name field and a tehsil spinner.
 * openMagistrates waits for the list adapter to be set. names reads the rows that are currently
 * shown. selectTehsil picks a spinner entry by name. A district user gets the tehsil filter, while
 * a tehsil user is shown only his own tehsil.
 */
package com.valletia.pricemagistrate.magistrate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListAdapter;

import com.valletia.pricemagistrate.AppTestBase;
import com.valletia.pricemagistrate.R;
import com.valletia.pricemagistrate.activities.Drawerctivity;
import com.valletia.pricemagistrate.activities.MagistratesActivity;
import com.valletia.pricemagistrate.model.NameIdInfo;
import com.valletia.pricemagistrate.model.magistrate.MagistrateInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MagistratesTest extends AppTestBase {

    /**
     * The adapter is attached only after the data loads, so the test polls for it before reading
     * any row.
     */
    private static MagistratesActivity openMagistrates(String user, String password) {
        Drawerctivity home = logIn(user, password);
        home.navigationView.getMenu().performIdentifierAction(R.id.menuMagistratesTehsil, 0);
        MagistratesActivity magistrates = next(home);
        waitUntil(() -> magistrates.listView.getAdapter() != null);
        return magistrates;
    }

    /**
     * The row count comes from the list's adapter and the names come from the screen's adapter's
     * filtered list, so the two have to agree for this to read the rows that are shown.
     */
    private static List<String> names(MagistratesActivity activity) {
        List<String> names = new ArrayList<>();
        ListAdapter adapter = activity.listView.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            names.add(((MagistrateInfo) activity.adapter.filteredList.get(i)).getMagistrateName());
        }
        return names;
    }

    /**
     * Matches entries of tehsilList by name and does not break, so the last entry with that name
     * is the one selected.
     */
    private static void selectTehsil(MagistratesActivity activity, String name) {
        for (int i = 0; i < activity.tehsilList.size(); i++) {
            NameIdInfo tehsil = activity.tehsilList.get(i);
            if (name.equals(tehsil.getName())) {
                activity.spinnerTehsil.setSelection(i);
            }
        }
    }

    @Test
    public void districtUserFiltersTheListByNameAndTehsil() {
        MagistratesActivity activity = openMagistrates("dc", "dc1234");
        assertEquals(View.VISIBLE, activity.rlSpinnerTehsil.getVisibility());
        // the district's magistrates with their complaint counts from the store
        assertEquals(List.of("Tehsil Officer", "Price Magistrate", "Ahmed Raza", "Sana Iqbal", "Usman Tariq"), names(activity));
        // Index 1 is the price magistrate, with 5 complaints in total and 3 of them resolved.
        MagistrateInfo price = activity.adapter.filteredList.get(1);
        assertEquals(5, (int) price.getTotal());
        assertEquals(3, (int) price.getResolved());

        // by name
        activity.edtName.setText("RAZ");
        waitUntil(() -> names(activity).equals(List.of("Ahmed Raza")));

        // by tehsil
        activity.edtName.setText("");
        selectTehsil(activity, "Lahore Cantt");
        waitUntil(() -> names(activity).equals(List.of("Sana Iqbal")));

        // both: the tehsil's magistrates whose name has the text
        selectTehsil(activity, "Lahore City");
        activity.edtName.setText("a");
        waitUntil(() -> names(activity).equals(List.of("Price Magistrate", "Ahmed Raza")));
        activity.edtName.setText("price");
        waitUntil(() -> names(activity).equals(List.of("Price Magistrate")));

        // all tehsils again
        selectTehsil(activity, activity.getString(R.string.AllTehsils));
        activity.edtName.setText("");
        waitUntil(() -> names(activity).size() == 5);
    }

    @Test
    public void tehsilUserSeesHisTehsilWithoutTheTehsilFilter() {
        MagistratesActivity activity = openMagistrates("ac", "ac1234");
        // For the tehsil user the spinner row is hidden and only three magistrates are listed.
        // tehsilList still holds more than one entry.
        assertEquals(View.GONE, activity.rlSpinnerTehsil.getVisibility());
        assertEquals(List.of("Tehsil Officer", "Price Magistrate", "Ahmed Raza"), names(activity));
        assertTrue(activity.tehsilList.size() > 1);
    }
}
