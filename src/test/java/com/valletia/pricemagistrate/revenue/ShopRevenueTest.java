/*
 * Fills the shop revenue form for the seeded shop with one Measure instrument and checks the fee
 * computed from the chosen denomination, the quantity and the head-piece or litre entry.
 * Submitting the form stores the revenue at once and opens a challan screen for it. The challan
 * needs a photo and then an Individual or Club choice; Individual leads to a receipt and to a
 * shopPsids row for the revenue's PSID. Fee checks read the fee field straight after the text is
 * set, without submitting.
 */
package com.valletia.pricemagistrate.revenue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Spinner;

import com.google.gson.JsonObject;
import com.valletia.pricemagistrate.AppTestBase;
import com.valletia.pricemagistrate.R;
import com.valletia.pricemagistrate.activities.petroluminspection.AddRevenueCollectionShopActivity;
import com.valletia.pricemagistrate.activities.petroluminspection.AddRevenueCollectionShopChallanActivity;
import com.valletia.pricemagistrate.activities.petroluminspection.InspectionPetrolumDashboardActivity;
import com.valletia.pricemagistrate.activities.petroluminspection.ShopReceiptActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.time.Duration;

/** Revenue from a W&M shop: one instrument's fee from schedule X, the challan, the receipt. */
@RunWith(RobolectricTestRunner.class)
public class ShopRevenueTest extends AppTestBase {

    /** Denomination positions under the Measure type: the hint, "Up to 5 Litre", 114 (per head), 131 (per litre). */
    private static final int PER_HEAD = 2;
    private static final int PER_LITRE = 3;

    private static void click(View view) {
        click(view, Duration.ofSeconds(3));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void select(Spinner spinner, int position) {
        spinner.setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void fix(Activity activity) {
        fix(activity, 31.5790, 74.3230);
    }

    private static Dialog submitDialog() {
        return shownDialogWith(R.id.btnIndividual);
    }

    /** The seed's first shop, one Measure instrument of the given schedule and quantity. */
    private AddRevenueCollectionShopActivity form(int denomination, int quantity) {
        InspectionPetrolumDashboardActivity home = logIn("petrol", "petrol123");
        click(home.llAddRevenueCollectionfromShops);
        AddRevenueCollectionShopActivity revenue = next(home);
        fix(revenue);
        // Shops arrive from the server after the screen opens, so the wait is for entries beyond
        // position 0 before one is picked.
        waitUntil(() -> revenue.spinnerShop.getAdapter() != null && revenue.spinnerShop.getAdapter().getCount() > 1);
        select(revenue.spinnerShop, 1);
        select(revenue.spinnerProductSold, 2);
        revenue.edtTotalNoofInstruments.setText("1");
        select(revenue.spinnerInstrumentNumber, 1);
        // The type is chosen before the denomination, since the positions in the constants are
        // those offered under the Measure type.
        select(revenue.spinnerTypeofInstrument, 2);
        // The date is set by calling the listener directly, so no picker is shown and a null view
        // is passed.
        revenue.dateSetListener.onDateSet(null, 2026, 2, 1);
        select(revenue.spinnerDenomination, denomination);
        select(revenue.spinnerQuantity, quantity);
        return revenue;
    }

    private List<JsonObject> revenues() {
        return server.store().find("shopRevenues", row -> row.get("userID").getAsInt() == 6);
    }

    private static void challanPhoto(AddRevenueCollectionShopChallanActivity challan) throws Exception {
        click(challan.btnImageReceipt);
        // As in the pump test, imageUri is set before onActivityResult, which gets null data and
        // request code 100.
        challan.imageUri = jpeg(challan, "challan.jpg");
        challan.onActivityResult(100, Activity.RESULT_OK, null);
    }

    @Test
    public void perHeadScheduleChargesFiveHundredForEachExtraHead() {
        AddRevenueCollectionShopActivity revenue = form(PER_HEAD, 2);
        assertEquals(View.VISIBLE, revenue.llHeadPiece.getVisibility());
        // Setting the text recomputes the fee with no tap: 3 heads are 2 beyond the first, so
        // quantity 2 gives (1000 + 2 × 500) × 2 = 4000.
        revenue.edtHeadPiece.setText("3");
        // (1000 + 2 × 500) × 2
        assertEquals("4000", revenue.txtFeetobecollected.getText().toString());
    }

    @Test
    public void perLitreScheduleStepsByTheFieldRate() {
        AddRevenueCollectionShopActivity revenue = form(PER_LITRE, 1);
        RadioButton field = revenue.findViewById(R.id.radioField);
        // setChecked alone does not call the click handler, so onRadioButtonClicked is called with
        // the same button to switch to the field rate.
        field.setChecked(true);
        revenue.onRadioButtonClicked(field);
        // The 210 litres above 50 count as 2 whole steps of 100, which is how 900 results rather
        // than 915.
        revenue.edtHeadPiece.setText("260");
        // 600 + (260 - 50) / 100 × 150
        assertEquals("900", revenue.txtFeetobecollected.getText().toString());
    }

    @Test
    public void plainScheduleTakesTheOfficeFeeAndHidesTheHeadPiece() {
        // Position 1 is "Up to 5 Litre", which has no head piece, so the row is hidden and the fee
        // comes from the schedule alone.
        AddRevenueCollectionShopActivity revenue = form(1, 3);
        assertEquals(View.GONE, revenue.llHeadPiece.getVisibility());
        assertEquals("300", revenue.txtFeetobecollected.getText().toString());
    }

    @Test
    public void individualChallanCompletesTheRevenueAndOpensTheReceipt() throws Exception {
        int before = revenues().size();
        AddRevenueCollectionShopActivity revenue = form(PER_HEAD, 1);
        revenue.edtHeadPiece.setText("2");
        // 2 heads are 1 beyond the first, so quantity 1 gives (1000 + 1 × 500) × 1 = 1500.
        assertEquals("1500", revenue.txtFeetobecollected.getText().toString());
        click(revenue.btnSubmit);

        AddRevenueCollectionShopChallanActivity challan = next(revenue);
        // The row already exists when the challan screen opens, and that screen carries its id.
        assertEquals(before + 1, revenues().size());
        JsonObject stored = revenues().get(revenues().size() - 1);
        assertEquals("1500", stored.get("fee").getAsString());
        assertEquals(challan.revenueId, stored.get("id").getAsString());

        challanPhoto(challan);
        click(challan.btnSubmit);
        Dialog dialog = submitDialog();
        assertNotNull(dialog);
        click(dialog.findViewById(R.id.btnIndividual));

        ShopReceiptActivity receipt = next(challan);
        // Individual leaves the revenue not cash collected, and the receipt shows e-Pay.
        assertEquals(0, stored.get("isCashCollected").getAsInt());
        assertEquals("e-Pay", receipt.binding.balanceText.getText().toString());
        assertEquals("Bismillah Kiryana Store", receipt.binding.addressText.getText().toString());
        assertEquals("1500.0", receipt.binding.fieldThreeText.getText().toString());
        // 1500.0 is the fee as the receipt prints it; 1515 is 15 above it, as on the pump receipt.
        assertEquals("1515", receipt.binding.fieldFourText.getText().toString());
        assertEquals("WM-" + stored.get("reference").getAsString(), receipt.binding.titleText.getText().toString());
        // An Individual challan gets its own PSID row at once, carrying the psid stored on the
        // revenue.
        assertEquals(1, server.store().find("shopPsids", row -> row.get("psid").getAsString()
                .equals(stored.get("psid").getAsString())).size());
    }

    @Test
    public void challanWithoutThePhotoIsRefused() {
        AddRevenueCollectionShopActivity revenue = form(1, 1);
        click(revenue.btnSubmit);
        AddRevenueCollectionShopChallanActivity challan = next(revenue);
        click(challan.btnSubmit);
        // Club is chosen, but the missing photo stops it before any screen opens.
        click(submitDialog().findViewById(R.id.btnClub));
        assertEquals(challan.getString(R.string.Please_attach_challan_image), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(challan).peekNextStartedActivity());
        // The revenue was stored at the first submit, so the refusal leaves it in place with an
        // empty challanImage.
        JsonObject stored = revenues().get(revenues().size() - 1);
        assertEquals("", stored.get("challanImage").getAsString());
    }
}
