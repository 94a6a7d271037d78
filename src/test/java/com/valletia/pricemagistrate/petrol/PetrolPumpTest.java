package com.valletia.pricemagistrate.petrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.valletia.pricemagistrate.AppTestBase;
import com.valletia.pricemagistrate.R;
import com.valletia.pricemagistrate.activities.petroluminspection.AddPetrolPumpActivity;
import com.valletia.pricemagistrate.activities.petroluminspection.InspectionPetrolumDashboardActivity;
import com.valletia.pricemagistrate.activities.petroluminspection.PetrolPumpActivty;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.time.Duration;
import java.util.concurrent.TimeUnit;

/** Pump registry from the petroleum home: list, search, add and edit. */
@RunWith(RobolectricTestRunner.class)
public class PetrolPumpTest extends AppTestBase {

    /** Lets the shared one-second click debounce pass, then clicks. */
    private static void click(View view) {
        // Two seconds is more than the one-second debounce, so consecutive helper clicks are never
        // dropped.
        click(view, Duration.ofSeconds(2));
    }

    private ActivityController<PetrolPumpActivty> openRegistry() {
        // Opening the registry needs a logged-in petroleum home; the registry is the activity the
        // pump tile starts.
        InspectionPetrolumDashboardActivity home = logIn("petrol", "petrol123");
        click(home.llAddPetrolPump);
        ActivityController<PetrolPumpActivty> registry = open(home);
        // The adapter is only created once the pump list has loaded, so tests that read the list
        // wait for it first.
        waitUntil(() -> registry.get().petrolPumpAdapter != null);
        return registry;
    }

    /** The picture the picker hands back: a JPEG behind a content URI. */
    private static void pickPhoto(AddPetrolPumpActivity add) {
        // A small 40 by 30 bitmap compressed at JPEG quality 90 gives real image bytes that the
        // form can decode from the content URI.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        java.io.ByteArrayOutputStream jpeg = new java.io.ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        Uri uri = Uri.parse("content://pictures.test/pump/7");
        // Registering the stream on the shadow content resolver makes the form's reads of this URI
        // return the JPEG bytes.
        shadowOf(add.getContentResolver()).registerInputStream(uri, new java.io.ByteArrayInputStream(jpeg.toByteArray()));
        // Calling the picker callback directly stands in for the system picker returning this URI.
        add.onPicked(uri.toString(), 1, uri);
    }

    private static void select(android.widget.Spinner spinner, int position) {
        spinner.setSelection(position);
        // Selection listeners run on the main looper, so idling lets any dependent state in the
        // form update before the next field is set.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The form's fields, all but the photo: the first tehsil and oil company, four nozzles, the given name. */
    private static void fill(AddPetrolPumpActivity add, String name) {
        select(add.spinnerTehsil, 1);
        add.etPetrolPumps.setText(name);
        select(add.spinnerOilCompany, 1);
        add.etOwnerName.setText("Sajid Mehmood");
        add.etOwnerPhoneNumber.setText("03214567890");
        add.edtCNIC.setText("3520212345671");
        add.etAddress.setText("Canal Bank Road, Lahore");
        select(add.spinnerNoOfNozzles, 4);
    }

    private void fillAndSubmit(AddPetrolPumpActivity add, String name) throws Exception {
        fill(add, name);
        pickPhoto(add);
        click(add.btn_pp_submit);
        // The form finishing is what tells the test that the submission went through.
        waitUntil(add::isFinishing);
    }

    private List<JsonObject> pumpsNamed(String name) {
        // Server-side rows are matched on the exact pump name, so the counts in the tests detect
        // duplicates.
        return server.store().find("petrolPumps", row -> name.equals(row.get("petrolPumpName").getAsString()));
    }

    private static List<String> listedNames(PetrolPumpActivty registry) {
        List<String> names = new java.util.ArrayList<>();
        // Names come from the adapter's items, which is what the list shows after search
        // filtering, not the full petrolPumps list.
        registry.petrolPumpAdapter.items.forEach(item -> names.add(item.getPetrolPumpName()));
        return names;
    }

    private static void returnTo(ActivityController<PetrolPumpActivty> registry) {
        // Pausing and resuming stands in for coming back from the add form, which is when the
        // registry reloads its pumps.
        registry.pause().resume();
    }

    @Test
    public void addedPumpIsListedAndFoundBySearch() throws Exception {
        ActivityController<PetrolPumpActivty> registry = openRegistry();
        int before = registry.get().petrolPumps.size();
        click(registry.get().AddPetrolPump);
        AddPetrolPumpActivity add = PetrolPumpTest.<AddPetrolPumpActivity>open(registry.get()).get();
        fillAndSubmit(add, "Canal View Filling Station");

        assertEquals(1, pumpsNamed("Canal View Filling Station").size());
        returnTo(registry);
        // The reload is asynchronous, so the test waits until the list has grown by exactly the
        // one new pump.
        waitUntil(() -> registry.get().petrolPumps.size() == before + 1);
        // Lower-case search text against a mixed-case name means the filter must ignore case to
        // list the new pump.
        registry.get().etSearchPetrolPump.setText("canal view");
        assertEquals(List.of("Canal View Filling Station"), listedNames(registry.get()));
    }

    /** Taps the edit button of the registry's first row; the form it opens. */
    private static AddPetrolPumpActivity editFirstPump(ActivityController<PetrolPumpActivty> registry) {
        RecyclerView list = registry.get().rv_petrolpumplist;
        // A RecyclerView has no child rows under Robolectric until it is measured and laid out;
        // 480 by 2000 pixels gives the first row room to exist for getChildAt(0).
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        click(list.getChildAt(0).findViewById(R.id.listpetrolpumpEdit));
        return PetrolPumpTest.<AddPetrolPumpActivity>open(registry.get()).get();
    }

    @Test
    public void editedPumpKeepsItsId() throws Exception {
        ActivityController<PetrolPumpActivty> registry = openRegistry();
        String name = registry.get().petrolPumps.get(0).getPetrolPumpName();
        int id = registry.get().petrolPumps.get(0).getId();
        // The server's pump count before the edit lets the test prove that the edit updated the
        // row rather than adding one.
        int count = server.store().list("petrolPumps").size();
        AddPetrolPumpActivity edit = editFirstPump(registry);
        assertEquals(name, edit.etPetrolPumps.getText().toString());
        fillAndSubmit(edit, "Madina Filling Station (New)");

        List<JsonObject> edited = pumpsNamed("Madina Filling Station (New)");
        assertEquals(1, edited.size());
        // The renamed row still carrying the original id, with the count unchanged, shows the edit
        // updated the existing pump.
        assertEquals(id, edited.get(0).get("id").getAsInt());
        assertEquals(count, server.store().list("petrolPumps").size());
    }

    @Test
    public void editRefusedByTheServerStaysOpenWithItsMessage() throws Exception {
        ActivityController<PetrolPumpActivty> registry = openRegistry();
        AddPetrolPumpActivity edit = editFirstPump(registry);
        // meanwhile the pump left the server's registry
        server.store().first("petrolPumps", "id", String.valueOf(registry.get().petrolPumps.get(0).getId())).addProperty("id", 0);
        fill(edit, "Madina Filling Station (New)");
        pickPhoto(edit);
        click(edit.btn_pp_submit);
        // The refusal arrives as an alert dialog once the request returns, so the test waits for
        // one to appear.
        waitUntil(() -> org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog() != null);

        assertEquals("Petrol pump not found", String.valueOf(shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).getMessage()));
        // On refusal the form must stay open and keep the name the user typed, so nothing entered
        // is lost.
        assertTrue(!edit.isFinishing());
        assertEquals("Madina Filling Station (New)", edit.etPetrolPumps.getText().toString());
    }

    @Test
    public void pumpWithoutPictureIsNotSent() throws Exception {
        ActivityController<PetrolPumpActivty> registry = openRegistry();
        int count = server.store().list("petrolPumps").size();
        click(registry.get().AddPetrolPump);
        AddPetrolPumpActivity add = PetrolPumpTest.<AddPetrolPumpActivity>open(registry.get()).get();
        // The form is filled but no photo is picked, so the submission should stop at the picture
        // check.
        fill(add, "No Photo Station");
        click(add.btn_pp_submit);
        // Idling one second lets the toast be posted without the activity finishing.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);

        assertEquals("Please, select picture.", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(!add.isFinishing());
        // An unchanged server count confirms no pump was sent without a picture.
        assertEquals(count, server.store().list("petrolPumps").size());
    }
}
