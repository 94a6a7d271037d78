/*
 * Drives the weights-and-measures shop inspection under Robolectric, starting from the petroleum
 * dashboard. The form in AddInspectionShopActivity saves one instrument per submit. The first save
 * gives the form an inspection id, which later instruments reuse, and the challan screen then
 * closes the inspection. The list, detail and scale screens are read back and checked against the
 * rows the test server stored. The helpers fill fields and call the activities' listeners and
 * onActivityResult directly, not through real pickers, and they wait on toasts, dialogs or
 * finishing to know a request was answered; every test fills the form in the order chooseShop,
 * instrument, then the violation fields and the photo.
 */
package com.valletia.pricemagistrate.weights;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Spinner;

import com.google.gson.JsonObject;
import com.valletia.pricemagistrate.AppTestBase;
import com.valletia.pricemagistrate.R;
import com.valletia.pricemagistrate.activities.petroluminspection.AddInspectionShopActivity;
import com.valletia.pricemagistrate.activities.scanQR.ScanQRActivity;
import com.valletia.pricemagistrate.activities.petroluminspection.AddShopChallanActivity;
import com.valletia.pricemagistrate.activities.petroluminspection.InspectionPetrolumDashboardActivity;
import com.valletia.pricemagistrate.activities.petroluminspection.ShopInspectionDetailActivity;
import com.valletia.pricemagistrate.activities.petroluminspection.ShopInspectionListActivity;
import com.valletia.pricemagistrate.activities.petroluminspection.ShopScaleInspectionDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.time.Duration;
import java.util.concurrent.TimeUnit;

/** W&M shop inspection from the petroleum home: instruments one by one under one inspection id, then the challan. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShopInspectionTest extends AppTestBase {

    /**
     * Every click in these tests goes through the base helper with a two-second duration.
     */
    private static void click(View view) {
        click(view, Duration.ofSeconds(2));
    }

    private static void select(Spinner spinner, int position) {
        spinner.setSelection(position);
        // Idling the main looper after setSelection lets any selection callback the spinner posted
        // run before the next step reads or sets a field.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void fix(Activity activity) {
        fix(activity, 31.5790, 74.3230);
    }

    /**
     * Returns the form once its shop spinner holds more than its first entry. The tests treat
     * position 0 of these spinners as no choice: the capacity unit at position 0 is refused in the
     * validation test.
     */
    private AddInspectionShopActivity openInspection(InspectionPetrolumDashboardActivity home) {
        click(home.llWeightsMeasures);
        AddInspectionShopActivity add = ShopInspectionTest.<AddInspectionShopActivity>open(home).get();
        fix(add);
        // The adapter is null until the shops arrive, so it is checked before its count.
        waitUntil(() -> add.spinnerShop.getAdapter() != null && add.spinnerShop.getAdapter().getCount() > 1);
        return add;
    }

    /**
     * Stands in for taking a picture. After the button is clicked, the base class's jpeg goes into
     * imageUri, and onActivityResult is called with request code 100, RESULT_OK and no data
     * intent.
     */
    private static void photo(Activity activity, View button, String name) throws Exception {
        click(button);
        Uri uri = jpeg(activity, name);
        // Only the inspection form and the challan form are handled; any other activity fails the
        // cast in the else branch.
        if (activity instanceof AddInspectionShopActivity) {
            ((AddInspectionShopActivity) activity).imageUri = uri;
            ((AddInspectionShopActivity) activity).onActivityResult(100, Activity.RESULT_OK, null);
        } else {
            ((AddShopChallanActivity) activity).imageUri = uri;
            ((AddShopChallanActivity) activity).onActivityResult(100, Activity.RESULT_OK, null);
        }
    }

    /** The shop part of the form: the seed's first shop of the district, sugar, two instruments. */
    private static void chooseShop(AddInspectionShopActivity add) {
        // Position 1 is the first shop after the empty entry, and the product at position 2 is the
        // one the detail screen later shows as Sugar. The count 2 matches the two instruments the
        // first test saves.
        select(add.spinnerShop, 1);
        select(add.spinnerProductSold, 2);
        add.edtTotalNoofInstruments.setText("2");
    }

    /** One instrument: number, weighing scale of 50 KG; verified on 1 March; the violation radio as given. */
    private static void instrument(AddInspectionShopActivity add, int number, int violation) {
        // The number is a spinner position, so 0 leaves the instrument number on its empty entry.
        // Type position 1, capacity 50 and unit position 1 make the 50 KG scale.
        select(add.spinnerInstrumentNumber, number);
        select(add.spinnerTypeofInstrument, 1);
        add.edtCapacity.setText("50");
        select(add.spinnerCapacityUnit, 1);
        // The form's date listener is called directly with a null picker, so the listener must not
        // use the view it is given.
        add.dateSetListener.onDateSet(null, 2026, 2, 1);
        // Checking a radio does not run the form's click handler, so onRadioButtonClicked is
        // called by hand with the same radio.
        RadioButton radio = add.findViewById(violation);
        radio.setChecked(true);
        add.onRadioButtonClicked(radio);
    }

    private List<JsonObject> inspections() {
        // Counts only rows with userID 6, so the before-and-after comparisons see only those rows.
        return server.store().find("shopInspections", row -> row.get("userID").getAsInt() == 6);
    }

    /** The second instrument: less by 0.5 KG, a warning, with its evidence photo. */
    private static void violatingInstrument(AddInspectionShopActivity add) throws Exception {
        // Instrument 2 gets the Less radio, quantity 0.5 and unit position 1, which the scale
        // screen later reads back as "0.5 KG". Its Warning radio is only checked, not passed
        // through onRadioButtonClicked, yet it is still stored as Warning.
        instrument(add, 2, R.id.radioLess);
        add.edtQuantityOfViolation.setText("0.5");
        select(add.spinnerQuantityUnit, 1);
        ((RadioButton) add.findViewById(R.id.radioWarning)).setChecked(true);
        photo(add, add.btnImagePremises, "evidence.jpg");
    }

    /**
     * There is no toast reset here, so message must differ from the previous toast or the wait
     * would end at once; the instrument numbers in the messages keep them apart.
     */
    private static void submitAndWait(AddInspectionShopActivity add, String message) {
        click(add.btnSubmit);
        waitUntil(() -> message.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void twoScalesAndChallanAreStoredUnderOneInspectionAndListedWithBothScales() throws Exception {
        // before is read ahead of any save, so the final count proves that two instruments made
        // exactly one new row.
        InspectionPetrolumDashboardActivity home = logIn("petrol", "petrol123");
        int before = inspections().size();
        AddInspectionShopActivity add = openInspection(home);
        // The complete button stays hidden until an instrument is saved and shows after the first
        // save.
        assertEquals(View.GONE, add.btnCompleteInspection.getVisibility());
        chooseShop(add);
        instrument(add, 1, R.id.radioAccurate);
        submitAndWait(add, "Instrument 1 saved successfully");
        // inspectionId is "0" before any save, as the validation test asserts. The first save
        // replaces it with the server's id, and the second save keeps that id.
        String id = add.inspectionId;
        assertNotEquals("0", id);
        assertEquals(View.VISIBLE, add.btnCompleteInspection.getVisibility());
        violatingInstrument(add);
        submitAndWait(add, "Instrument 2 saved successfully");
        assertEquals(id, add.inspectionId);
        click(add.btnCompleteInspection);
        // The challan screen gets the same inspection id from the form.
        AddShopChallanActivity challan = ShopInspectionTest.<AddShopChallanActivity>open(add).get();
        fix(challan);
        assertEquals(id, challan.inspectionId);
        photo(challan, challan.btnImageReceipt, "challan.jpg");
        click(challan.btnSubmit);
        // Robolectric does not deliver a finished activity's result to its caller. The challan's
        // result code and intent are therefore handed to the form by hand, together with the
        // intent the form started, and the form then finishes.
        waitUntil(challan::isFinishing);
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivityForResult().intent,
                shadowOf(challan).getResultCode(), shadowOf(challan).getResultIntent());
        assertTrue(add.isFinishing());

        // Two instruments and a challan add one row. Its scales array holds both instruments, and
        // its challanImage names a file the server stored under wmimages.
        assertEquals(before + 1, inspections().size());
        JsonObject stored = server.store().first("shopInspections", "id", id);
        assertEquals(2, stored.getAsJsonArray("scales").size());
        assertNotNull(server.store().file("wmimages/" + stored.get("challanImage").getAsString()));

        click(home.llViewInspectionatShops);
        ShopInspectionListActivity list = ShopInspectionTest.<ShopInspectionListActivity>open(home).get();
        // The count shown equals the userID 6 rows, so the list covers the same rows as
        // inspections().
        assertEquals(String.valueOf(before + 1), list.textViewCount.getText().toString());
        // The new inspection is expected last in the list. The looper is advanced two seconds
        // before each item click, so anything posted with a delay up to that has run.
        int last = list.inspections.size() - 1;
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        list.listView.performItemClick(null, last, last);
        ShopInspectionDetailActivity detail = ShopInspectionTest.<ShopInspectionDetailActivity>open(list).get();
        // The detail shows the shop picked at position 1, the product at position 2, both scales
        // and the challan image.
        assertEquals("Bismillah Kiryana Store", detail.textViewShop.getText().toString());
        assertEquals("Sugar", detail.textViewProduct.getText().toString());
        assertEquals(2, detail.listView.getAdapter().getCount());
        assertEquals(View.VISIBLE, detail.LLImage.getVisibility());

        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        // Position 1 is the second instrument, the one saved with a violation.
        detail.listView.performItemClick(null, 1, 1);
        ShopScaleInspectionDetailActivity scale = ShopInspectionTest.<ShopScaleInspectionDetailActivity>open(detail).get();
        assertEquals("2", scale.textViewScaleNo.getText().toString());
        assertEquals("Less", scale.textViewViolation.getText().toString());
        assertEquals("Warning", scale.textViewAction.getText().toString());
        // The quantity and the unit from position 1 are joined with a space.
        assertEquals("0.5 KG", scale.textViewQuantity.getText().toString());
        assertEquals(View.VISIBLE, scale.image.getVisibility());
        // The scale's own evidence photo is stored under wmimages beside the challan image.
        assertNotNull(server.store().file("wmimages/" + scale.inspection.getImage()));
    }

    /** The scanner hands back the QR text under "petrolPump", as ScanQRActivity returns it. */
    private static void scan(AddInspectionShopActivity add, String qr) {
        click(add.qrCode);
        // The scan must start ScanQRActivity for a result; its answer is then given back with the
        // QR text under "petrolPump".
        Intent scanner = shadowOf(add).getNextStartedActivityForResult().intent;
        assertEquals(ScanQRActivity.class.getName(), scanner.getComponent().getClassName());
        shadowOf(add).receiveResult(scanner, Activity.RESULT_OK, new Intent().putExtra("petrolPump", qr));
    }

    @Test
    public void scannedShopIsTheOnlyShopOfTheFormAndAnUnknownQrIsRefused() {
        InspectionPetrolumDashboardActivity home = logIn("petrol", "petrol123");
        AddInspectionShopActivity add = openInspection(home);
        // the shop's label, as ShopQRActivity encodes it: CNIC, a new line, the shop id
        scan(add, "3520222220003\n3");
        // A known label narrows the shop spinner to the one scanned shop and disables it. The
        // label's second line, 3, is the id of the selected shop, and the owner and bazaar fields
        // are filled from that shop.
        waitUntil(() -> add.spinnerShop.getAdapter().getCount() == 1);
        // The extra idle lets the selection of the single entry reach the form before selectedShop
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(add.spinnerShop.isEnabled());
        assertEquals(3, (int) add.selectedShop.getId());
        assertEquals("Cantt Sweets", add.selectedShop.getShop());
        assertEquals("Khalid Mahmood", add.textViewOwnerName.getText().toString());
        assertEquals("Sadar Bazaar", add.textViewBazar.getText().toString());

        // An unknown label is refused with an alert, and the shop scanned before stays selected.
        scan(add, "99");
        waitUntil(() -> alerted("Shop not found"));
        assertEquals(3, (int) add.selectedShop.getId());
    }

    /**
     * Looks through every dialog shown so far for an open AlertDialog with exactly this message.
     * String.valueOf turns a null message into "null" instead of throwing.
     */
    private static boolean alerted(String message) {
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AlertDialog && dialog.isShowing()
                    && message.equals(String.valueOf(shadowOf((AlertDialog) dialog).getMessage()))) {
                return true;
            }
        }
        return false;
    }

    /** Submits and returns the toast the form shows, after the reply if a request went out. */
    private String refusal(AddInspectionShopActivity add) {
        // The reset keeps an earlier toast from passing for this submit's answer. The wait ends on
        // the first toast shown, which for a local check is the refusal itself and for a sent
        // instrument is the server's reply.
        ShadowToast.reset();
        click(add.btnSubmit);
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void instrumentWithoutWhatTheFormRequiresIsRefusedAndNothingIsStored() throws Exception {
        InspectionPetrolumDashboardActivity home = logIn("petrol", "petrol123");
        int before = inspections().size();
        AddInspectionShopActivity add = openInspection(home);
        // With no shop chosen, the shop check fails first even though the instrument is filled.
        instrument(add, 0, R.id.radioAccurate);
        assertEquals("Please select shop", refusal(add));
        chooseShop(add);
        // Each later case refills the whole instrument and then empties one field, so only that
        // field's check can fail.
        instrument(add, 1, R.id.radioAccurate);
        add.edtCapacity.setText("");
        assertEquals(add.getString(R.string.please_select_InstrumentCapacity), refusal(add));
        instrument(add, 1, R.id.radioAccurate);
        select(add.spinnerCapacityUnit, 0);
        assertEquals("Please select unit capacity", refusal(add));
        instrument(add, 1, R.id.radioAccurate);
        // Clearing the button's text is enough to be refused, so the date check reads that text.
        add.btnLastVerificationDate.setText("");
        assertEquals("Please select Last Verification Date", refusal(add));
        // With a violation radio, quantity and then the evidence image are required, in that
        // order.
        instrument(add, 2, R.id.radioExcess);
        assertEquals("Please select Quantity", refusal(add));
        add.edtQuantityOfViolation.setText("0.5");
        select(add.spinnerQuantityUnit, 1);
        assertEquals("Please attach evidence image", refusal(add));
        // Six refusals leave the id at "0" and the stored rows unchanged.
        assertEquals("0", add.inspectionId);
        assertEquals(before, inspections().size());

        photo(add, add.btnImagePremises, "evidence.jpg");
        // Once the photo is attached, the same form saves instrument 2.
        assertEquals("Instrument 2 saved successfully", refusal(add));
        // the evidence belongs to the instrument sent: the next violation needs its own photo
        instrument(add, 1, R.id.radioLess);
        add.edtQuantityOfViolation.setText("0.5");
        select(add.spinnerQuantityUnit, 1);
        assertEquals("Please attach evidence image", refusal(add));
        // The refused second violation adds nothing, so the inspection holds only the one saved
        // instrument.
        assertEquals(1, server.store().first("shopInspections", "id", add.inspectionId).getAsJsonArray("scales").size());
    }

    @Test
    public void challanWithoutItsPhotoIsRefusedAndTheInspectionStaysOpen() throws Exception {
        InspectionPetrolumDashboardActivity home = logIn("petrol", "petrol123");
        AddInspectionShopActivity add = openInspection(home);
        chooseShop(add);
        instrument(add, 1, R.id.radioAccurate);
        submitAndWait(add, "Instrument 1 saved successfully");
        click(add.btnCompleteInspection);
        AddShopChallanActivity challan = ShopInspectionTest.<AddShopChallanActivity>open(add).get();
        fix(challan);
        // The challan photo check answers at once without a request, so the toast is read right
        // after the click with no wait.
        ShadowToast.reset();
        click(challan.btnSubmit);
        assertEquals("Please attach challan image", ShadowToast.getTextOfLatestToast());
        // Two seconds later the challan is still open and the stored challanImage is still an
        // empty string.
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        assertFalse(challan.isFinishing());
        assertEquals("", server.store().first("shopInspections", "id", add.inspectionId).get("challanImage").getAsString());
    }
}
