/*
 * Opens the pump and shop revenue lists from the petrol inspector's home and checks that each
 * shows as many rows as the server stores for user 6. It also checks that a search narrows the
 * pump list and that tapping a row opens that revenue's detail. For shops the detail lists the
 * instruments, and a second tap opens one instrument with its fee and denomination.
 */
package com.valletia.pricemagistrate.revenue;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.valletia.pricemagistrate.AppTestBase;
import com.valletia.pricemagistrate.activities.petroluminspection.InspectionPetrolumDashboardActivity;
import com.valletia.pricemagistrate.activities.petroluminspection.RevenueCollectionPPDetailActivit;
import com.valletia.pricemagistrate.activities.petroluminspection.RevenueCollectionPPListActivity;
import com.valletia.pricemagistrate.activities.petroluminspection.RevenueCollectionShopDetailActivit;
import com.valletia.pricemagistrate.activities.petroluminspection.RevenueCollectionShopListActivity;
import com.valletia.pricemagistrate.activities.petroluminspection.RevenueShopScaleDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

/** The inspector's stored pump and shop revenues, listed from the home and opened in detail. */
@RunWith(RobolectricTestRunner.class)
public class RevenueListTest extends AppTestBase {

    private static void click(View view) {
        click(view, Duration.ofSeconds(3));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Idles three seconds of main-looper time, then calls the item listener through
     * performItemClick with a freshly built row view, passing the position also as the id.
     */
    private static void clickItem(ListView list, int position) {
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Counted from the store, so the expected count follows the seed rather than a fixed number.
     */
    private int stored(String collection) {
        return server.store().find(collection, row -> row.get("userID").getAsInt() == 6).size();
    }

    @Test
    public void pumpRevenuesAreListedSearchedAndOpened() {
        InspectionPetrolumDashboardActivity home = logIn("petrol", "petrol123");
        click(home.llViewRevenueCollectionfromPetrolPumps);
        RevenueCollectionPPListActivity list = next(home);
        // The count label shows the same number as text.
        assertEquals(String.valueOf(stored("pumpRevenues")), list.textViewCount.getText().toString());
        assertEquals(stored("pumpRevenues"), list.listView.getAdapter().getCount());

        // setQuery with false filters without submitting; only one stored revenue matches this
        // pump name.
        list.searchRevenue.setQuery("Al-Noor", false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, list.listView.getAdapter().getCount());

        // the tapped row of the filtered list opens that revenue
        clickItem(list.listView, 0);
        RevenueCollectionPPDetailActivit detail = next(list);
        assertEquals("Al-Noor Petroleum", detail.txtPetrolPump.getText().toString());
        // 3 verified nozzles with a fee of 1500 agree with the 500 per nozzle that PumpRevenueTest
        // sees on the form.
        assertEquals("3", detail.txtNozzlesVerified.getText().toString());
        assertEquals("1500", detail.txtFee.getText().toString());
        assertEquals("Nozzle out of order", detail.txtReason.getText().toString());
    }

    @Test
    public void shopRevenueOpensItsDetailAndItsInstrument() {
        InspectionPetrolumDashboardActivity home = logIn("petrol", "petrol123");
        click(home.llViewRevenueCollectionfromShops);
        RevenueCollectionShopListActivity list = next(home);
        assertEquals(String.valueOf(stored("shopRevenues")), list.textViewCount.getText().toString());

        clickItem(list.listView, 0);
        RevenueCollectionShopDetailActivit detail = next(list);
        assertEquals("Punjab Flour Mills Weighbridge", detail.textViewShop.getText().toString());
        assertEquals("Sajid Hussain", detail.textViewOwnerName.getText().toString());
        // The shop revenue holds a single instrument, whose fee of 700 is the shop total EPayTest
        // groups.
        assertEquals(1, detail.listView.getAdapter().getCount());

        clickItem(detail.listView, 0);
        RevenueShopScaleDetailActivity scale = next(detail);
        assertEquals("700", scale.textViewFee.getText().toString());
        assertEquals("Above 50 KG", scale.textViewDenomination.getText().toString());
    }
}
