/*
 * Drives the petrol pump revenue flow in Robolectric up to its receipt screen, then checks what
 * the receipt's Bluetooth button sends to the printer object inherited from PrinterTestBase. Each
 * test first sets the paired devices with pair and, where needed, the adapter state with
 * bluetooth. Only then does receipt() walk through login, location, spinners, receipt photo,
 * submit and the individual choice. Sent output is read as text through printer.plain or counted
 * through printer.bytes, so a test that expects no print checks for zero bytes.
 */
package com.valletia.pricemagistrate.printing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;

import com.valletia.pricemagistrate.R;
import com.valletia.pricemagistrate.activities.petroluminspection.AddRevenueCollectionPetrolPumpActivity;
import com.valletia.pricemagistrate.activities.petroluminspection.InspectionPetrolumDashboardActivity;
import com.valletia.pricemagistrate.activities.petroluminspection.ReceiptActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

/** The pump revenue receipt's Bluetooth print: Bluetooth on, a paired printer picked from the list, the receipt sent. */
@RunWith(RobolectricTestRunner.class)
public class PumpReceiptPrintTest extends PrinterTestBase {

    /**
     * Advances the main looper four seconds before the click so the app's time-based click guard
     * does not drop it. It idles afterwards so the click's posted work, such as a dialog or the
     * next activity start, has run before the caller looks.
     */
    private static void click(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(4, TimeUnit.SECONDS);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Idling after setSelection lets the spinner's selection callback and whatever it posts run.
     * The next step then sees the state this choice set; the calls pick tehsil, then pump, then
     * nozzles in that order.
     */
    private static void select(Spinner spinner, int position) {
        spinner.setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Petrol user: revenue for the seed's first pump with three nozzles verified, as an individual, to its receipt. */
    private static ReceiptActivity receipt() throws Exception {
        InspectionPetrolumDashboardActivity home = logIn("petrol", "petrol123");
        click(home.llAddRevenueCollectionfromPetrolPumps);
        AddRevenueCollectionPetrolPumpActivity revenue = next(home);
        fix(revenue, 31.5880, 74.3100);
        select(revenue.spinnerTehsil, 1);
        select(revenue.spinnerPetrolPumps, 1);
        select(revenue.spinnerNoofNozzlesVerified, 3);
        // The image button is clicked first, and the picture is then handed back by calling
        // onActivityResult directly with a null intent. That is why receiptImageUri is set just
        // before the call.
        click(revenue.btnImageReceipt);
        revenue.receiptImageUri = jpeg(revenue, "challan.jpg");
        revenue.onActivityResult(100, Activity.RESULT_OK, null);
        click(revenue.btnSubmit);
        // Submitting opens a dialog asking who the challan is for; its individual button leads on
        // to ReceiptActivity.
        Dialog choice = ShadowDialog.getLatestDialog();
        click(choice.findViewById(R.id.btnIndividual));
        return next(revenue);
    }

    @Test
    public void thePumpReceiptPrintsItsFeeAndDueDateOnThePickedPrinter() throws Exception {
        pair("Headset", "BlueTooth Printer");
        ReceiptActivity receipt = receipt();
        click(receipt.binding.bluetoothButton);

        AlertDialog list = shownDialog();
        // Two rows, because every paired device is listed and not only printers; the printer is
        // the second, so row 1 is picked.
        assertEquals(2, list.getListView().getAdapter().getCount());
        assertEquals("BlueTooth Printer", list.getListView().getAdapter().getItem(1));
        pick(list, 1);

        // Printing does not finish within the click, so this waits until the stamp line has
        // arrived before the whole output is read.
        waitForPrint("Inspector Stamp No.:");
        String sent = printer.plain();
        // The expected due date is today plus one year, formatted yyyy-MM-dd.
        Calendar due = Calendar.getInstance();
        due.add(Calendar.YEAR, 1);
        assertTrue(sent.contains("\nNext Verification Due " + new SimpleDateFormat("yyyy-MM-dd").format(due.getTime()) + "\n"));
        assertTrue(sent.contains("\nNumber of Nozzles Verified               3\n"));
        assertTrue(sent.contains("Total            1500\n"));
        assertTrue(sent.contains("\nPetrol Pump Name: Madina Filling Station\n"));
        // The owner line is compared with what the screen itself shows rather than with a fixed
        // name.
        assertTrue(sent.contains("\n" + receipt.binding.ownerNameText.getText() + "\n"));
    }

    @Test
    public void withBluetoothOffTheReceiptAsksToTurnItOnAndPrintsNothing() throws Exception {
        pair("BlueTooth Printer");
        bluetooth(false);
        ReceiptActivity receipt = receipt();
        // Drops the individual/challan dialog from the submit step, so the null check below sees
        // only dialogs opened by the print button.
        ShadowDialog.reset();
        click(receipt.binding.bluetoothButton);

        // With Bluetooth off, the button asks Android to enable it under request code 1001 instead
        // of listing devices.
        ShadowActivity.IntentForResult asked = shadowOf(receipt).getNextStartedActivityForResult();
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, asked.intent.getAction());
        assertEquals(1001, asked.requestCode);
        Intent request = asked.intent;
        assertNull(ShadowDialog.getLatestDialog());
        // Cancelling the enable request ends in the toast, with no bytes sent.
        shadowOf(receipt).receiveResult(request, Activity.RESULT_CANCELED, null);
        assertEquals("Unable To Connect To Bluetooth", ShadowToast.getTextOfLatestToast());
        assertEquals(0, printer.bytes().length);

        // turned on: the printer list opens
        click(receipt.binding.bluetoothButton);
        request = shadowOf(receipt).getNextStartedActivityForResult().intent;
        // The adapter is switched on before the OK result is delivered, so the receipt finds
        // Bluetooth enabled when it reacts and lists the paired printer.
        bluetooth(true);
        shadowOf(receipt).receiveResult(request, Activity.RESULT_OK, null);
        assertEquals("BlueTooth Printer", shownDialog().getListView().getAdapter().getItem(0));
    }

    @Test
    public void withNoPairedPrinterTheReceiptSaysSoAndOffersNoList() throws Exception {
        pair();
        ReceiptActivity receipt = receipt();
        click(receipt.binding.bluetoothButton);
        AlertDialog alert = shownDialog();
        // With no paired device the alert has no list, only a positive button, and nothing is
        // printed.
        assertNull(alert.getListView());
        assertNotNull(alert.getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals(0, printer.bytes().length);
    }
}
