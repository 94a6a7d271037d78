/*
 * A Robolectric test of registering a new shop. It logs in, sets a GPS fix and opens the add-shop
 * screen from the dashboard tile, using AddInspectionTest's tap, fix and dashboard helpers. fill
 * enters the text fields and spinner choices, photo answers the camera, and the test then submits.
 * The stored shop row, the QR screen and the inspection form's CNIC search are all checked against
 * the same new shop. home is kept in a field so the dashboard can be reopened after the add-shop
 * screen finishes.
 */
package com.valletia.pricemagistrate.addinspection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;

import com.google.gson.JsonObject;
import com.valletia.pricemagistrate.AppTestBase;
import com.valletia.pricemagistrate.R;
import com.valletia.pricemagistrate.activities.Drawerctivity;
import com.valletia.pricemagistrate.activities.addShop.AddShopActivity;
import com.valletia.pricemagistrate.activities.addShop.ShopQRActivity;
import com.valletia.pricemagistrate.activities.inspection.AddInspectionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;


@RunWith(RobolectricTestRunner.class)
public class AddShopTest extends AppTestBase {

    @org.junit.Before
    public void forgetFileRoots() throws Exception {
        forgetFileProviderFolders();
    }

    private Drawerctivity home;

    private AddShopActivity open() {
        home = logIn("magistrate", "pass1234");
        AddInspectionTest.fix(31.5800, 74.3240);
        AddInspectionTest.tap(AddInspectionTest.dashboard(home).findViewById(R.id.llAddShop));
        AddShopActivity screen = next(home);
        // Both spinners need their adapters before fill can select positions in them.
        waitUntil(() -> screen.spinnerShopType.getAdapter() != null && screen.spinnerSelectShopCLassication.getAdapter() != null);
        return screen;
    }

    private static void fill(AddShopActivity screen, String cnic) {
        screen.edtArea.setText("Gulberg");
        screen.edtBazaarRoad.setText("Main Boulevard");
        screen.edtNameofShopFactoryWeighbridge.setText("Noor Bakers");
        screen.edtNameofVendorOwnerManager.setText("Noor Ahmed");
        screen.edtContactNumber.setText("03211234567");
        screen.edtCNIC.setText(cnic);
        screen.spinnerShopType.setSelection(2);
        screen.spinnerSelectShopCLassication.setSelection(3);
        // The selection listeners turn spinner positions into ids. Positions 2 and 3 give
        // shopTypeId 2 and classificationId 3, and the wait makes sure they are set before
        // submitting.
        waitUntil(() -> screen.shopTypeId == 2 && screen.classificationId == 3);
    }

    /** The camera answers the shop photo request by writing the picture where the request says. */
    private static void photo(AddShopActivity screen) throws Exception {
        AddInspectionTest.tap(screen.btnImageShop);
        Intent camera = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Bitmap picture = Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888);
        picture.eraseColor(0xff996633);
        try (java.io.OutputStream out = screen.getContentResolver().openOutputStream(output)) {
            picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The result carries no data. The screen reads the picture from the output URI it passed
        // to the camera.
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, null);
    }

    @Test
    public void newShopIsStoredFoundByCnicAndShowsItsQr() throws Exception {
        AddShopActivity screen = open();
        fill(screen, "3520298765431");
        photo(screen);
        // The submit waits until the photo has been encoded into shopImageBase64.
        waitUntil(() -> !screen.shopImageBase64.isEmpty());
        AddInspectionTest.tap(screen.btnSubmit);

        // A successful submit opens the QR screen and finishes the add-shop screen.
        ShopQRActivity qr = next(screen);
        // Exactly one row with this CNIC means the submit stored the shop once.
        List<JsonObject> shops = server.store().find("priceShops", row -> row.get("cnic").getAsString().equals("3520298765431"));
        assertEquals(1, shops.size());
        JsonObject shop = shops.get(0);
        assertEquals("Noor Bakers", shop.get("shopName").getAsString());
        assertEquals("Noor Ahmed", shop.get("owner").getAsString());
        // District and tehsil are not entered in the form, yet both are stored as 1.
        assertEquals(1, shop.get("districtID").getAsInt());
        assertEquals(1, shop.get("tehsilID").getAsInt());
        assertEquals(2, shop.get("shopTypeID").getAsInt());
        assertEquals(3, shop.get("classificationID").getAsInt());
        assertNotNull(server.store().file("ShopImages/" + shop.get("shopImage").getAsString()));
        assertTrue(screen.isFinishing());

        // the QR screen: the shop's name and CNIC, and the QR of CNIC and shop code
        assertEquals("Noor Bakers", qr.binding.tvShopName.getText().toString());
        assertEquals("3520298765431", qr.binding.tvCnic.getText().toString());
        assertNotNull(((BitmapDrawable) qr.binding.ivQr.getDrawable()).getBitmap());

        // print: the Bluetooth permission is asked first
        qr.binding.buttonBluetooth.performClick();
        // Clicking print requests a permission before anything else happens.
        assertNotNull(shadowOf(qr).getLastRequestedPermission());

        // the inspection form's CNIC search now finds it
        AddInspectionTest.tap(AddInspectionTest.dashboard(home).findViewById(R.id.llInspection));
        AddInspectionActivity inspection = next(home);
        inspection.edtCnic.setText("3520298765431");
        AddInspectionTest.tap(inspection.btnSearchShop);
        waitUntil(() -> inspection.shopSearched);
        assertEquals("Noor Ahmed", inspection.edtName.getText().toString());
        // The address shown is the area and the bazaar road joined with a comma.
        assertEquals("Gulberg, Main Boulevard", inspection.edtShopAddress.getText().toString());
        // Shop type id 2, chosen at position 2, is displayed by its name.
        assertEquals("Bakery", inspection.edtShopType.getText().toString());
        // The search result's shopId matches the id the server gave the stored row.
        assertEquals(shop.get("id").getAsInt(), inspection.shopId);
    }
}
