/*
 * Opens the shop registry from the petroleum dashboard under Robolectric and checks it against the
 * test server's wmShops rows. The list holds the district's shops, and the search box filters the
 * shown list while shopItems keeps the full one. Editing a row opens the filled shop form; its
 * saved change appears once the registry is paused and resumed through the ActivityController that
 * openRegistry returns.
 */
package com.valletia.pricemagistrate.weights;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.google.gson.JsonObject;
import com.valletia.pricemagistrate.AppTestBase;
import com.valletia.pricemagistrate.activities.addShop.AddShopActivity;
import com.valletia.pricemagistrate.activities.petroluminspection.InspectionPetrolumDashboardActivity;
import com.valletia.pricemagistrate.activities.petroluminspection.ShopListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.time.Duration;

import app.adapter.ShopAdapter;

/** The W&M shop registry from the petroleum home: the district's shops, the search box and the edit. */
@RunWith(RobolectricTestRunner.class)
public class ShopRegistryTest extends AppTestBase {

    private static void click(View view) {
        click(view, Duration.ofSeconds(2));
    }

    /**
     * Returns the controller, not the activity, so a test can pause and resume the registry. The
     * wait is on the adapter because the adapter exists only after the shops are loaded.
     */
    private static ActivityController<ShopListActivity> openRegistry() {
        InspectionPetrolumDashboardActivity home = logIn("petrol", "petrol123");
        click(home.llAddShop);
        ActivityController<ShopListActivity> registry = open(home);
        waitUntil(() -> registry.get().adapter != null);
        return registry;
    }

    /**
     * Reads the adapter's shown list, which the search narrows, rather than shopItems.
     */
    private static List<String> listed(ShopListActivity registry) {
        List<String> names = new ArrayList<>();
        registry.adapter.shops.forEach(shop -> names.add(shop.getShop()));
        return names;
    }

    /** The row views the list shows for the shop at this position (the list pages sideways, a shop a page). */
    private static ShopAdapter.ShopViewHolder row(ShopListActivity registry, int position) {
        // Under Robolectric a RecyclerView gets no layout pass by itself. After scrolling, it is
        // measured and laid out at a fixed 2000 by 1000 size; without this,
        // findViewHolderForAdapterPosition would return null for the row.
        registry.rvShopList.scrollToPosition(position);
        registry.rvShopList.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        registry.rvShopList.layout(0, 0, 2000, 1000);
        return (ShopAdapter.ShopViewHolder) registry.rvShopList.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void listShowsTheDistrictsShopsAndSearchFiltersByShopOrOwner() {
        ActivityController<ShopListActivity> registry = openRegistry();
        ShopListActivity list = registry.get();
        // The district's shops are the rows with districtID 1, and the adapter must show exactly
        // that many.
        List<JsonObject> district = server.store().find("wmShops", shop -> shop.get("districtID").getAsInt() == 1);
        assertEquals(district.size(), list.adapter.getItemCount());
        assertEquals("Punjab Flour Mills Weighbridge", row(list, 1).nameView.getText().toString());

        // Search ignores surrounding spaces and case, so the padded upper-case word still finds
        // the one shop whose name contains it.
        list.etSearchSop.setText(" CANTT ");
        assertEquals(List.of("Cantt Sweets"), listed(list));
        // A word found only in an owner's name finds that owner's shop.
        list.etSearchSop.setText("sajid");
        assertEquals(List.of("Punjab Flour Mills Weighbridge"), listed(list));
        list.etSearchSop.setText("no such shop");
        assertTrue(listed(list).isEmpty());
        // Emptying the box shows every district shop again, and shopItems never shrank during the
        // search.
        list.etSearchSop.setText("");
        assertEquals(district.size(), listed(list).size());
        assertEquals(district.size(), list.shopItems.size());
    }

    @Test
    public void editOpensTheShopFormFilledAndTheChangeIsStoredAndListed() {
        ActivityController<ShopListActivity> registry = openRegistry();
        ShopListActivity list = registry.get();
        click(row(list, 2).editView);
        AddShopActivity edit = ShopRegistryTest.<AddShopActivity>open(list).get();
        // In edit mode the name field is filled but disabled, so only the other fields can change.
        assertTrue(edit.isEditRequest);
        assertEquals("Cantt Sweets", edit.edtNameofShopFactoryWeighbridge.getText().toString());
        assertFalse(edit.edtNameofShopFactoryWeighbridge.isEnabled());
        fix(edit, 31.5210, 74.3810);
        edit.edtNameofVendorOwnerManager.setText("Tariq Mahmood");
        click(edit.btnSubmit);
        waitUntil(edit::isFinishing);

        // The change is stored on the same row, id 3, with its name kept and no row added: four
        // rows in all.
        JsonObject stored = server.store().first("wmShops", "id", "3");
        assertEquals("Tariq Mahmood", stored.get("ownerName").getAsString());
        assertEquals("Cantt Sweets", stored.get("shop").getAsString());
        assertEquals(4, server.store().find("wmShops", shop -> true).size());

        // Pausing and resuming reloads the list, which then shows the new owner and still holds
        // the three district shops.
        registry.pause().resume();
        waitUntil(() -> list.shopItems.stream().anyMatch(shop -> "Tariq Mahmood".equals(shop.getOwnerName())));
        assertEquals(3, list.adapter.getItemCount());
    }
}
