/*
 * Opens the completed-inspections list from the boiler dashboard and checks it against the test
 * server's boilerInspections rows whose creatorid is 8. The count label must equal the number of
 * those rows. Tapping the first list row must open a detail screen whose boiler number equals that
 * of the first such stored row.
 */
package com.valletia.pricemagistrate.boiler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ListView;

import com.valletia.pricemagistrate.AppTestBase;
import com.valletia.pricemagistrate.activities.boilerinspection.BoilerDashboardActivity;
import com.valletia.pricemagistrate.activities.boilerinspection.BoilerInspectionDetailActivity;
import com.valletia.pricemagistrate.activities.boilerinspection.BoilerInspectionListActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BoilerInspectionsTest extends AppTestBase {

    /** Clicks after the screens' double-click guard (AppState.lastClickTime) has passed. */
    private static void click(View view) {
        click(view, Duration.ofMillis(1100));
    }

    /** Whether a text view under the root shows the text. */
    private static boolean shows(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return true;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (shows(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void completedListShowsTheStoredInspectionsAndTheDetailItsSections() {
        BoilerDashboardActivity home = logIn("boiler", "boiler123");
        click(home.llCompletedInspection);
        BoilerInspectionListActivity list = next(home);
        // The first list row is compared with the first matching stored row, so the test relies on
        // the list keeping the store's order.
        java.util.List<com.google.gson.JsonObject> stored = server.store().find("boilerInspections",
                row -> row.get("creatorid").getAsInt() == 8);
        assertEquals(String.valueOf(stored.size()), list.textViewCount.getText().toString());
        ListView listView = list.listView;
        // populateItems makes the ListView build its row views, without which getChildAt(0) would
        // be null. The 1100 ms idle then lets the click guard pass before the item click.
        shadowOf(listView).populateItems();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        listView.performItemClick(listView.getChildAt(0), 0, 0);
        BoilerInspectionDetailActivity detail = next(list);
        // The detail screen's model is polled until it is set, because reading it straight after
        // the screen starts could find it still null.
        waitUntil(() -> detail.binding.mBoilerInspectionInfo != null);
        assertEquals(stored.get(0).getAsJsonObject("boilerdatainfo").get("boilerno").getAsString(), detail.binding.mBoilerInspectionInfo.getBoilerDataInfo().getBoilerNo());
    }
}
