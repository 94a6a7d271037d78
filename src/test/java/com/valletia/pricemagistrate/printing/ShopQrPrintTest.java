/*
 * Creates a shop through the magistrate's add-shop form, including a camera photo the test writes
 * itself, and prints from the QR screen the form opens next. After submit, the server's store is
 * read to get the new shop's id. That id and the CNIC must appear together as the printed QR data,
 * and the name and CNIC as text lines. Steps after each tap wait with waitUntil, because tap only
 * moves the clock.
 */
package com.valletia.pricemagistrate.printing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.valletia.pricemagistrate.R;
import com.valletia.pricemagistrate.activities.Drawerctivity;
import com.valletia.pricemagistrate.activities.addShop.AddShopActivity;
import com.valletia.pricemagistrate.activities.addShop.ShopQRActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.OutputStream;
import java.time.Duration;

/** A new shop's QR printed from the screen the add-shop form opens. */
@RunWith(RobolectricTestRunner.class)
public class ShopQrPrintTest extends PrinterTestBase {

    /**
     * Runs before every test, before any activity asks for a file Uri.
     */
    @Before
    public void forgetFileRoots() throws Exception {
        forgetFileProviderFolders();
    }

    /**
     * Moves only the system clock past the click guard and clicks. Unlike the other tests' helpers
     * it runs no queued main-looper work, so each caller waits with waitUntil for what the click
     * started.
     */
    private static void tap(View view) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(4));
        view.performClick();
    }

    /** Magistrate: inspection dashboard → add shop, filled with a photo and submitted, to the shop's QR screen. */
    private ShopQRActivity shopQr() throws Exception {
        Drawerctivity home = logIn("magistrate", "pass1234");
        fix(home, 31.5800, 74.3240);
        home.onNavigationItemSelected(home.navigationView.getMenu().findItem(R.id.menuInspectionDashboardPersonal));
        // The inspection dashboard is a fragment, and its view must exist before the add-shop tile
        // can be looked up in it.
        waitUntil(() -> shown(home) != null && shown(home).getView() != null);
        tap(shown(home).getView().findViewById(R.id.llAddShop));
        AddShopActivity form = next(home);
        // The spinners get their adapters only after the form's data has loaded, so a selection
        // made earlier would have nothing to select.
        waitUntil(() -> form.spinnerShopType.getAdapter() != null && form.spinnerSelectShopCLassication.getAdapter() != null);
        form.edtArea.setText("Gulberg");
        form.edtBazaarRoad.setText("Main Boulevard");
        form.edtNameofShopFactoryWeighbridge.setText("Noor Bakers");
        form.edtNameofVendorOwnerManager.setText("Noor Ahmed");
        form.edtContactNumber.setText("03211234567");
        form.edtCNIC.setText("3520298765431");
        form.spinnerShopType.setSelection(2);
        form.spinnerSelectShopCLassication.setSelection(3);
        // The ids are set by the spinners' selection callbacks, so this waits until the form holds
        // the ids taken from the picked rows.
        waitUntil(() -> form.shopTypeId == 2 && form.classificationId == 3);
        tap(form.btnImageShop);
        Intent camera = shadowOf(form).getNextStartedActivityForResult().intent;
        // the camera writes its picture where the request says
        try (OutputStream out = form.getContentResolver().openOutputStream(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            // The camera is answered by writing an 80 by 60 JPEG to the output Uri the request
            // carried; the form reads the picture from there once the result arrives.
            Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(form).receiveResult(camera, Activity.RESULT_OK, null);
        // The form turns the photo into Base64 after the result; submit is pressed only once that
        // string is filled.
        waitUntil(() -> !form.shopImageBase64.isEmpty());
        tap(form.btnSubmit);
        return next(form);
    }

    @Test
    public void theNewShopsQrIsPrintedWithItsNameAndCnic() throws Exception {
        pair("BlueTooth Printer");
        ShopQRActivity qr = shopQr();
        // Read after shopQr has returned, so the submitted shop's row is already in the store.
        JsonObject shop = server.store().first("priceShops", "cnic", "3520298765431");
        tap(qr.binding.buttonBluetooth);

        AlertDialog list = shownDialog();
        assertEquals("BlueTooth Printer", list.getListView().getAdapter().getItem(0));
        pick(list, 0);

        waitForPrint("3520298765431\n");
        String sent = printer.plain();
        // The name is printed indented by spaces and followed by a blank line.
        assertTrue(sent.startsWith("          Noor Bakers\n\n"));
        // the QR holds the CNIC and the new shop's code, as the screen's own QR does
        String code = "3520298765431\n" + shop.get("id").getAsString();
        // Matching the bytes on both sides of the data ties the check to the QR command rather
        // than to any line of text.
        assertTrue(sent.contains("1P0" + code + "\u001d(k"));
        assertTrue(sent.endsWith("\n\n         3520298765431\n"));
    }
}
