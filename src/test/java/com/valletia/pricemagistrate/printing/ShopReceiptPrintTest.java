/*
 * Checks the W&M shop receipt's Bluetooth print against the printer object of PrinterTestBase.
 * receipt() logs in so there is a context, fills the static AppState fields the receipt screen
 * reads, and builds ShopReceiptActivity directly. Those fields are the shop from the server's
 * store, quantity, amount, scale name, challan type, payer and receipt number. The printed text is
 * then compared piece by piece with those fields and with a due date one year on.
 */
package com.valletia.pricemagistrate.printing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;
import com.valletia.pricemagistrate.activities.petroluminspection.InspectionPetrolumDashboardActivity;
import com.valletia.pricemagistrate.activities.petroluminspection.ShopReceiptActivity;
import com.valletia.pricemagistrate.model.addShop.ShopItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import state.AppState;

/**
 * The W&M shop receipt (verification certificate) printed over Bluetooth. The receipt screen is opened from the state
 * the shop revenue and challan screens leave (ShopRevenueTest drives that flow), after the petrol user's home set the
 * inspector's fields.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopReceiptPrintTest extends PrinterTestBase {

    /**
     * Same four-second looper advance and idle as the pump receipt test, so the click guard is
     * passed and the click's posted work has run before the assertions.
     */
    private static void click(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(4, TimeUnit.SECONDS);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Two weighing scales of 150 for the seed's first W&M shop, paid by e-Pay as an individual, receipt 000007. */
    private ShopReceiptActivity receipt() {
        InspectionPetrolumDashboardActivity home = logIn("petrol", "petrol123");
        // The shop is the store's wmShops row with id 1, read into ShopItem through Gson, so its
        // name, owner and id are what print below.
        AppState.selectedShop = new Gson().fromJson(server.store().first("wmShops", "id", "1"), ShopItem.class);
        AppState.quantity = "2";
        AppState.amountValue = "300.0";
        AppState.scaleTypeName = "Weighing Scale";
        AppState.challanType = "individual";
        AppState.paidBy = "e-Pay";
        AppState.receiptNumber = "000007";
        return Robolectric.buildActivity(ShopReceiptActivity.class, new Intent(home, ShopReceiptActivity.class)).setup().get();
    }

    @Test
    public void theShopReceiptPrintsTheShopFeeAndReceiptNumberOnThePickedPrinter() throws Exception {
        pair("BlueTooth Printer", "Headset");
        ShopReceiptActivity receipt = receipt();
        // The screen's fourth field shows 315, while the printed total below is the stored amount
        // string "300.0", so the screen figure and the printed total are not the same value.
        assertEquals("315", receipt.binding.fieldFourText.getText().toString());
        click(receipt.binding.submitButton);

        // pair was given the printer first, so it is row 0.
        AlertDialog list = shownDialog();
        assertEquals("BlueTooth Printer", list.getListView().getAdapter().getItem(0));
        pick(list, 0);

        waitForPrint("Inspector Stamp No.:");
        String sent = printer.plain();
        assertTrue(sent.contains("\nEntity Name: Bismillah Kiryana Store\n"));
        assertTrue(sent.contains("\nOwner Name: Muhammad Akram\n"));
        // The receipt number is printed with a WM- prefix.
        assertTrue(sent.contains("\nWM-000007\n"));
        assertTrue(sent.contains("\nPaid by: e-Pay\n"));
        assertTrue(sent.contains("  Weighing Scale               2\n"));
        assertTrue(sent.contains("Total           300.0\n"));
        Calendar due = Calendar.getInstance();
        due.add(Calendar.YEAR, 1);
        assertTrue(sent.contains("\nNext Verification Due " + new SimpleDateFormat("yyyy-MM-dd").format(due.getTime()) + "\n"));
        // the shop's id as the QR code
        assertTrue(sent.contains("1P01\u001d(k"));
    }

    @Test
    public void withBluetoothOffTheShopReceiptAsksToTurnItOnAndPrintsNothing() throws Exception {
        pair("BlueTooth Printer");
        bluetooth(false);
        ShopReceiptActivity receipt = receipt();
        // Clears earlier dialogs, so the null check below sees only what the print button opens.
        ShadowDialog.reset();
        click(receipt.binding.submitButton);

        // With Bluetooth off, the print button starts the enable request under code 1001 and shows
        // no device list.
        ShadowActivity.IntentForResult asked = shadowOf(receipt).getNextStartedActivityForResult();
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, asked.intent.getAction());
        assertEquals(1001, asked.requestCode);
        Intent request = asked.intent;
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(0, printer.bytes().length);

        // Switched on before the OK result arrives, so the receipt goes on to list the printer;
        // picking it prints the receipt with its WM- number.
        bluetooth(true);
        shadowOf(receipt).receiveResult(request, Activity.RESULT_OK, null);
        pick(shownDialog(), 0);
        waitForPrint("WM-000007");
    }
}
