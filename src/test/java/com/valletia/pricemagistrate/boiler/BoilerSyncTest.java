/*
 * Tests the offline queue of boiler inspections. Records are put straight into UnsentRecordStore
 * under "api/Boiler/AddInspection", each with its own uuid. The dashboard then sends them on login
 * or when the sync icon is clicked. A record is deleted once the server stores it, while a record
 * the server refuses stays queued. The dashboard's tvCount shows how many records are left, or is
 * hidden at zero. The server's row carries the uuid as uniqueID, which is how the tests find what
 * was sent.
 */
package com.valletia.pricemagistrate.boiler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonObject;
import com.valletia.pricemagistrate.AppTestBase;
import com.valletia.pricemagistrate.activities.boilerinspection.BoilerDashboardActivity;

import java.time.Duration;

import app.database.UnsentRecordStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BoilerSyncTest extends AppTestBase {

    /** An inspection saved offline for the fee row: the sections of a stored inspection, this row's boiler. */
    private String inspectionOf(int feeRow) {
        // The record is built from a deep copy of the first stored inspection, so the store's own
        // row is left unchanged. Only the fee row inside boilerdatainfo is replaced.
        JsonObject inspection = server.store().list("boilerInspections").get(0).getAsJsonObject().deepCopy();
        inspection.getAsJsonObject("boilerdatainfo").addProperty("boilerInspectionId", feeRow);
        // The server's own fields are stripped, so that the stored row takes its id, creator and
        // time from the server and its uniqueID from the queued uuid.
        for (String field : new String[] {"id", "boilerInspectionId", "creatorid", "uniqueID", "creationTime"}) {
            inspection.remove(field);
        }
        return inspection.toString();
    }

    private static int unsent(Context context) {
        // The store is opened and closed around every read, so each count reflects what the
        // dashboard's sending has committed so far.
        UnsentRecordStore store = new UnsentRecordStore(context);
        store.open();
        int count = store.getUnsentRecordCount();
        store.close();
        return count;
    }

    private static void save(Context context, String record, String uuid) {
        UnsentRecordStore store = new UnsentRecordStore(context);
        store.open();
        store.insertRecord(context, "api/Boiler/AddInspection", record, uuid);
        store.close();
    }

    @Test
    public void unsentInspectionsAreSentOnResumeAndDeletedOnceStored() {
        Context context = ApplicationProvider.getApplicationContext();
        // Fee row 1 is accepted, which is why exactly one record remains after the sending.
        save(context, inspectionOf(1), "uuid-1");
        // fee row 5 is not paid: the server refuses it and the record stays
        save(context, inspectionOf(5), "uuid-5");
        BoilerDashboardActivity home = logIn("boiler", "boiler123");
        // The test waits both for uuid-1 to be stored and for the queue to shrink to one. After
        // another 500 ms of idling, the count must still be 1, which shows that the refused record
        // is kept rather than retried away.
        waitUntil(() -> server.store().first("boilerInspections", "uniqueID", "uuid-1") != null && unsent(context) == 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(1, unsent(context));
        assertEquals(View.VISIBLE, home.tvCount.getVisibility());
        assertEquals("1", home.tvCount.getText().toString());
        // Storing the inspection also sets inspectionStatus to 1 on its fee row.
        assertEquals(1, server.store().first("boilerInspectionFees", "boilerInspectionId", "1").get("inspectionStatus").getAsInt());
        assertEquals(null, server.store().first("boilerInspections", "uniqueID", "uuid-5"));
        // once the batch is answered, the sync icon sends again
        save(context, inspectionOf(2), "uuid-2");
        // The click helper waits out the dashboard's click guard before the sync icon is tapped.
        click(home.ivSync, Duration.ofMillis(1100));
        waitUntil(() -> server.store().first("boilerInspections", "uniqueID", "uuid-2") != null);
    }

    @Test
    public void aRecordSavedAfterTheDashboardOpenedIsSentFromTheSyncIcon() {
        Context context = ApplicationProvider.getApplicationContext();
        BoilerDashboardActivity home = logIn("boiler", "boiler123");
        save(context, inspectionOf(2), "uuid-2");
        // The guard's last click time is reset and the looper is idled 1100 ms, so the direct
        // performClick below passes the double-click guard.
        state.AppState.lastClickTime = 0;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        home.ivSync.performClick();
        waitUntil(() -> server.store().first("boilerInspections", "uniqueID", "uuid-2") != null && unsent(context) == 0);
        // Idling after the queue empties lets the dashboard refresh its counter, which is then
        // hidden rather than showing 0.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, home.tvCount.getVisibility());
    }
}
