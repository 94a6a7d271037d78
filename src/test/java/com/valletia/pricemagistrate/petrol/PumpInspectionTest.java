package com.valletia.pricemagistrate.petrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Spinner;

import com.google.gson.JsonObject;
import com.valletia.pricemagistrate.AppTestBase;
import com.valletia.pricemagistrate.R;
import com.valletia.pricemagistrate.activities.LoginActivity;
import com.valletia.pricemagistrate.activities.petroluminspection.AddInspectionPetrolActivity;
import com.valletia.pricemagistrate.activities.petroluminspection.InspectionNozzleDetailActivity;
import com.valletia.pricemagistrate.activities.petroluminspection.InspectionPetrolumDashboardActivity;
import com.valletia.pricemagistrate.activities.petroluminspection.InspectionPetrolumDetailActivity;
import com.valletia.pricemagistrate.activities.petroluminspection.InspectionPetrolumListActivity;
import com.valletia.pricemagistrate.activities.scanQR.ScanQRActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.time.Duration;
import java.util.concurrent.TimeUnit;

import app.database.UnsentRecordStore;
import records.UnsentRecord;
import server.StandInServer;

/** Pump inspections stored offline, their sync from the petroleum home, and the inspections list. */
@RunWith(RobolectricTestRunner.class)
public class PumpInspectionTest extends AppTestBase {

    /** Lets the shared one-second click debounce pass, then clicks. */
    private static void click(View view) {
        // Two seconds is longer than the one-second debounce, so each helper click registers.
        click(view, Duration.ofSeconds(2));
    }

    private static void select(Spinner spinner, int position) {
        spinner.setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ActivityController<InspectionPetrolumDashboardActivity> home() {
        // Logs in through the login screen's own fields and returns the controller of the home it
        // opens, so tests can pause and resume that home to start a sync.
        LoginActivity login = start();
        login.edtUsername.setText("petrol");
        login.edtPassword.setText("petrol123");
        login.btnLogin.performClick();
        return open(login);
    }

    /** A location fix from the GPS provider, as the inspector stands at the pump. */
    private static void fix(Activity activity) {
        // All inspections in this file are recorded at this one position.
        fix(activity, 31.5880, 74.3100);
    }

    /** The camera's picture: a JPEG file handed back for the image button just pressed. */
    private static void photo(AddInspectionPetrolActivity inspection, View button, String name) throws Exception {
        // The image button is tapped first so the form knows which picture the result belongs to;
        // then the capture file is set and the camera result is delivered directly.
        click(button);
        inspection.captureUri = jpeg(inspection, name);
        // The result intent is null, so the picture is taken from captureUri, which was set just
        // before.
        inspection.onActivityResult(100, Activity.RESULT_OK, null);
    }

    private static void nozzle(AddInspectionPetrolActivity inspection, int nozzle, int action) throws Exception {
        // Each call records one nozzle with a violation: its number, a quantity of 2.5, the chosen
        // action radio and a premises photo, then submits that nozzle on its own.
        click(inspection.findViewById(R.id.radioViolation));
        select(inspection.spinnerNozzleNumber, nozzle);
        inspection.edtQuantityOfViolation.setText("2.5");
        ((RadioButton) inspection.findViewById(action)).setChecked(true);
        photo(inspection, inspection.btnImagePremises, "nozzle" + nozzle + ".jpg");
        click(inspection.btnSubmitNozzleInspection);
    }

    /** Two nozzles with violations (sealed, warning) at the seed's first pump, then the challan. */
    private static void inspectTwoNozzles(InspectionPetrolumDashboardActivity home) throws Exception {
        click(home.llAddInspectionPP);
        AddInspectionPetrolActivity inspection = PumpInspectionTest.<AddInspectionPetrolActivity>open(home).get();
        fix(inspection);
        // Position 1 of each spinner picks the first tehsil and, in the seed, the first pump,
        // whose name the list test later checks.
        select(inspection.spinnerTehsil, 1);
        select(inspection.spinnerPetrolPumps, 1);
        nozzle(inspection, 1, R.id.radioSealed);
        nozzle(inspection, 2, R.id.radioWarning);
        // The challan photo goes into the receipt slot only after both nozzles are submitted, and
        // completing the inspection closes the form.
        photo(inspection, inspection.btnImageReceipt, "challan.jpg");
        click(inspection.btnCompleteInspection);
        waitUntil(inspection::isFinishing);
    }

    private static List<UnsentRecord> unsent(Activity activity) {
        // The store is opened and closed on every call, so each read sees what is committed at
        // that moment, even while the sync is running.
        UnsentRecordStore store = new UnsentRecordStore(activity);
        store.open();
        List<UnsentRecord> records = store.getUnsentRecords();
        store.close();
        return records;
    }

    private List<JsonObject> inspections() {
        // Only inspections whose userID is 6 are counted, giving the before and after totals the
        // sync tests compare.
        return server.store().find("pumpInspections", row -> row.get("userID").getAsInt() == 6);
    }

    @Test
    public void inspectionWithTwoNozzlesIsStoredOfflineAsThreeRecordsWithOneUuid() throws Exception {
        ActivityController<InspectionPetrolumDashboardActivity> home = home();
        inspectTwoNozzles(home.get());

        List<UnsentRecord> records = unsent(home.get());
        // Two nozzles plus the challan give three records; sharing one unique id is what ties them
        // to a single inspection on the server.
        assertEquals(3, records.size());
        Set<String> uuids = new HashSet<>();
        records.forEach(record -> uuids.add(record.uniqueId));
        assertEquals(1, uuids.size());
        assertEquals("api/PetrolPump/AddInspection_Offline", records.get(0).endpoint);
        assertEquals("api/PetrolPump/AddInspection_Offline", records.get(1).endpoint);
        // The order is fixed: the nozzle records come first and the challan image record is last.
        assertEquals("api/PetrolPump/SaveChallanImage_Offline", records.get(2).endpoint);
    }

    @Test
    public void scannedPumpInspectedWithoutViolationIsOneRecord() {
        ActivityController<InspectionPetrolumDashboardActivity> home = home();
        click(home.get().llAddInspectionPP);
        AddInspectionPetrolActivity inspection = PumpInspectionTest.<AddInspectionPetrolActivity>open(home.get()).get();
        fix(inspection);
        click(inspection.qrCode);
        // The scan request's intent is kept before the scanner opens, so its result can be routed
        // back to the form as the answer to that same request.
        Intent scanIntent = shadowOf(inspection).peekNextStartedActivityForResult().intent;
        ScanQRActivity scan = PumpInspectionTest.<ScanQRActivity>open(inspection).get();
        // The decoder is fed the text "2" as if the camera had read a QR code, and the scanner
        // then finishes with that result.
        scan.scanner.r.decoder.decoded("2");
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric does not deliver results between activities on its own, so the scanner's
        // result code and intent are passed back by hand.
        shadowOf(inspection).receiveResult(scanIntent, shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
        // The scanned id selects the pump, so its name and nozzle count fill in without the
        // spinners.
        assertEquals("Al-Noor Petroleum", inspection.textViewNameofPetrolPump.getText().toString());
        assertEquals("4", inspection.textViewNoofNozzles.getText().toString());

        click(inspection.findViewById(R.id.radioNoViolation));
        click(inspection.btnSubmitNozzleInspection);
        waitUntil(inspection::isFinishing);
        List<UnsentRecord> records = unsent(inspection);
        assertEquals(1, records.size());
        assertEquals("api/PetrolPump/AddInspection_Offline", records.get(0).endpoint);
        // With no violation, one record carries the scanned pump id and a zero violation flag.
        assertTrue(records.get(0).data.contains("\"PetrolPumpID\":\"2\""));
        assertTrue(records.get(0).data.contains("\"IsViolation\":\"0\""));
    }

    @Test
    public void syncSendsTheRecordsAndEmptiesTheLocalTable() throws Exception {
        ActivityController<InspectionPetrolumDashboardActivity> home = home();
        int before = inspections().size();
        inspectTwoNozzles(home.get());

        // Pausing and resuming the home starts the sync of unsent records.
        home.pause().resume();
        waitUntil(() -> unsent(home.get()).isEmpty());
        assertEquals(before + 1, inspections().size());
        JsonObject stored = inspections().get(inspections().size() - 1);
        // The three local records arrive on the server as one inspection holding both nozzles.
        assertEquals(2, stored.getAsJsonArray("nozzles").size());
        assertEquals(View.GONE, home.get().tvCount.getVisibility());
    }

    @Test
    public void failedSendKeepsTheRecordsForTheNextSync() throws Exception {
        ActivityController<InspectionPetrolumDashboardActivity> home = home();
        inspectTwoNozzles(home.get());
        // With the server stopped, every send fails and the records have to stay queued.
        server.stop();

        home.pause().resume();
        // A request count of zero means the failed sync has ended, so the counts read next are
        // final.
        waitUntil(() -> sync.SyncState.requestCount == 0);
        assertEquals(3, unsent(home.get()).size());
        // The badge shows the number of unsent records, one for each nozzle plus the challan.
        assertEquals("3", home.get().tvCount.getText().toString());

        server = StandInServer.start(0);
        // The restarted server may listen on another address, so the app's base URL property is
        // pointed at it before the manual sync.
        System.setProperty("keys.url", server.url());
        // The sync button retries the queued records without waiting for another resume.
        click(home.get().ivSync);
        waitUntil(() -> unsent(home.get()).isEmpty());
        assertEquals(2, inspections().get(inspections().size() - 1).getAsJsonArray("nozzles").size());
    }

    @Test
    public void syncedInspectionIsListedAndItsDetailListsBothNozzles() throws Exception {
        ActivityController<InspectionPetrolumDashboardActivity> home = home();
        inspectTwoNozzles(home.get());
        home.pause().resume();
        waitUntil(() -> unsent(home.get()).isEmpty());

        click(home.get().llTotalCount);
        InspectionPetrolumListActivity list = PumpInspectionTest.<InspectionPetrolumListActivity>open(home.get()).get();
        // The list's count is compared with the server's count for this user, so it must include
        // the inspection just synced.
        assertEquals(String.valueOf(inspections().size()), list.textViewCount.getText().toString());
        int last = list.inspectionPumps.size() - 1;
        // Advancing two seconds clears the click debounce before the list item is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        // The newest inspection is the last row, matching the last row of the server query.
        list.listView.performItemClick(null, last, last);
        InspectionPetrolumDetailActivity detail = PumpInspectionTest.<InspectionPetrolumDetailActivity>open(list).get();
        assertEquals(2, detail.nozzleInfos.size());
        assertEquals("Madina Filling Station", detail.textViewName.getText().toString());

        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        // Row 1 is the second nozzle, so its detail shows nozzle number 2.
        detail.listView.performItemClick(null, 1, 1);
        InspectionNozzleDetailActivity nozzle = PumpInspectionTest.<InspectionNozzleDetailActivity>open(detail).get();
        assertEquals("2", nozzle.textViewNozzleNo.getText().toString().trim());
        // Both the nozzle photo and the challan photo must be on the server under PPImages, under
        // the names the detail reports.
        assertTrue(server.store().file("PPImages/" + nozzle.inspectionNozzle.getNozzleImage()) != null);
        assertTrue(server.store().file("PPImages/" + nozzle.inspectionNozzle.getChallanImage()) != null);
    }
}
