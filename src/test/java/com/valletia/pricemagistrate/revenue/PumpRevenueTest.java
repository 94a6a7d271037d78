/*
 * Walks the pump revenue form from the petrol inspector's home: pick tehsil, pump and the number
 * of verified nozzles, attach a challan photo, submit, then choose Individual or Club in the
 * dialog that follows. The fee field fills in as nozzles are picked, 500 for each verified one by
 * the assertions here. The submitted row is read back from the server's pumpRevenues. Individual
 * revenues are not cash collected and their receipt adds a charge, while Club revenues are marked
 * cash collected, the state EPayTest later groups into a PSID. A missing photo or nozzle count
 * stops the submit with a toast before the dialog appears.
 */
package com.valletia.pricemagistrate.revenue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;

import com.google.gson.JsonObject;
import com.valletia.pricemagistrate.AppTestBase;
import com.valletia.pricemagistrate.R;
import com.valletia.pricemagistrate.activities.petroluminspection.AddRevenueCollectionPetrolPumpActivity;
import com.valletia.pricemagistrate.activities.petroluminspection.InspectionPetrolumDashboardActivity;
import com.valletia.pricemagistrate.activities.petroluminspection.ReceiptActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.time.Duration;

/** Revenue collected at a petrol pump: the fee from the verified nozzles, the Individual/Club post, the receipt. */
@RunWith(RobolectricTestRunner.class)
public class PumpRevenueTest extends AppTestBase {

    private static void click(View view) {
        click(view, Duration.ofSeconds(4));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Each selection is followed by a main-looper idle, so the form has reacted to it, for
     * instance by filling the fee, before the next spinner is set.
     */
    private static void select(Spinner spinner, int position) {
        spinner.setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void fix(Activity activity) {
        fix(activity, 31.5880, 74.3100);
    }

    /**
     * The button is tapped as a user would, then the camera's answer is imitated; the uri must be
     * set before onActivityResult, which gets null data and request code 100.
     */
    private static void challanPhoto(AddRevenueCollectionPetrolPumpActivity revenue) throws Exception {
        click(revenue.btnImageReceipt);
        revenue.receiptImageUri = jpeg(revenue, "challan.jpg");
        revenue.onActivityResult(100, Activity.RESULT_OK, null);
    }

    /** The seed's first pump (6 nozzles) in the first tehsil, with the given nozzles verified. */
    private AddRevenueCollectionPetrolPumpActivity form(int verified) {
        InspectionPetrolumDashboardActivity home = logIn("petrol", "petrol123");
        click(home.llAddRevenueCollectionfromPetrolPumps);
        AddRevenueCollectionPetrolPumpActivity revenue = next(home);
        fix(revenue);
        // Position 0 of each spinner stays unpicked, and position 1 is the first tehsil and pump;
        // the nozzle position equals the count verified, so form(0) leaves it unchosen.
        select(revenue.spinnerTehsil, 1);
        select(revenue.spinnerPetrolPumps, 1);
        select(revenue.spinnerNoofNozzlesVerified, verified);
        return revenue;
    }

    private List<JsonObject> revenues() {
        // Only user 6's rows are counted, so the before and after sizes track what this login
        // posted.
        return server.store().find("pumpRevenues", row -> row.get("userID").getAsInt() == 6);
    }

    /** The shown Individual / Club dialog, null when none. */
    private static android.app.Dialog submitDialog() {
        // Finds the dialog by its Individual button, so it returns null whenever that dialog is
        // not showing.
        return shownDialogWith(R.id.btnIndividual);
    }

    private static void choose(int button) {
        android.app.Dialog dialog = submitDialog();
        // Fails here with a clear assertion rather than a NullPointerException on the next line
        // when submit opened no dialog.
        assertNotNull(dialog);
        click(dialog.findViewById(button));
    }

    @Test
    public void individualRevenueForThreeNozzlesPostsTheFeeAndTheReceiptShowsIt() throws Exception {
        int before = revenues().size();
        AddRevenueCollectionPetrolPumpActivity revenue = form(3);
        // 3 verified nozzles give 3 × 500 = 1500, and with the pump's 6 nozzles, 6 - 3 = 3 are
        // left not verified.
        assertEquals("1500", revenue.edtFeetobecollected.getText().toString());
        assertEquals("3", revenue.edtNoofNozzlesNotVerified.getText().toString());
        challanPhoto(revenue);
        click(revenue.btnSubmit);
        choose(R.id.btnIndividual);

        ReceiptActivity receipt = next(revenue);
        assertEquals(before + 1, revenues().size());
        // The newest row is the last in the list, the one this submit added.
        JsonObject stored = revenues().get(revenues().size() - 1);
        assertEquals("1500", stored.get("fee").getAsString());
        assertEquals(3, stored.get("nozzlesVerified").getAsInt());
        // An Individual revenue stays not cash collected, so it is not among the collected
        // revenues EPayTest groups into a PSID.
        assertEquals(0, stored.get("isCashCollected").getAsInt());
        assertEquals("1500", receipt.binding.totalText.getText().toString());
        // The total amount is 15 above the fee, 1515 for 1500, and the charges row is visible.
        assertEquals("1515", receipt.binding.totalAmountText.getText().toString());
        assertEquals(View.VISIBLE, receipt.binding.govtChargesLayout.getVisibility());
        assertEquals("Madina Filling Station", receipt.binding.petrolPumpNameText.getText().toString());
        assertEquals("Lahore", receipt.binding.districtNameText.getText().toString());
        assertEquals("3", receipt.binding.noOfNozzlesText.getText().toString());
        // The owner-name field holds the stored reference with a "WM-" prefix.
        assertEquals("WM-" + stored.get("reference").getAsString(), receipt.binding.ownerNameText.getText().toString());
        assertNotNull(receipt.binding.qrImage.getDrawable());
        // The expected due date is one year after the day the test runs, in the yyyy-MM-dd form
        // the receipt uses.
        Calendar due = Calendar.getInstance();
        due.add(Calendar.YEAR, 1);
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(due.getTime()), receipt.binding.dueDateText.getText().toString());
    }

    @Test
    public void clubRevenueIsCashCollectedAndItsReceiptHasNoCharge() throws Exception {
        // 2 verified nozzles make the fee 2 × 500 = 1000.
        AddRevenueCollectionPetrolPumpActivity revenue = form(2);
        challanPhoto(revenue);
        click(revenue.btnSubmit);
        choose(R.id.btnClub);

        ReceiptActivity receipt = next(revenue);
        JsonObject stored = revenues().get(revenues().size() - 1);
        // Club marks the revenue cash collected and leaves psid empty, the state the generate-PSID
        // list in EPayTest picks up.
        assertEquals(1, stored.get("isCashCollected").getAsInt());
        assertEquals("", stored.get("psid").getAsString());
        assertEquals("1000", receipt.binding.totalText.getText().toString());
        // There is no charge row, so the receipt total is the bare 1000, paid by Cash.
        assertEquals(View.GONE, receipt.binding.govtChargesLayout.getVisibility());
        assertEquals("Cash", receipt.binding.paidByText.getText().toString());
    }

    @Test
    public void revenueWithoutTheChallanPhotoIsRefused() {
        int before = revenues().size();
        AddRevenueCollectionPetrolPumpActivity revenue = form(3);
        // Without a challan photo, the submit shows the toast, the dialog never opens and no row
        // is added.
        click(revenue.btnSubmit);
        assertEquals(revenue.getString(R.string.Please_attach_challan_image), ShadowToast.getTextOfLatestToast());
        assertNull(submitDialog());
        assertEquals(before, revenues().size());
    }

    @Test
    public void revenueWithoutVerifiedNozzlesIsRefused() throws Exception {
        // Nozzle position 0 leaves the count unchosen, which is refused even with the photo
        // attached.
        AddRevenueCollectionPetrolPumpActivity revenue = form(0);
        challanPhoto(revenue);
        click(revenue.btnSubmit);
        assertEquals(revenue.getString(R.string.please_select_nozzles_verified), ShadowToast.getTextOfLatestToast());
        assertNull(submitDialog());
    }
}
