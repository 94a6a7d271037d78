/*
 * Robolectric tests of the boiler inspector's home screen. They cover the drawer's notifications
 * entry, the push badge through the base class's assertPushShowsTheBadge, and the fee list of
 * incomplete inspections. click waits out the double-click guard, and menu calls a drawer item and
 * then idles the looper. row makes and binds an adapter row directly, so a chosen position can be
 * checked without scrolling the list.
 */
package com.valletia.pricemagistrate.boiler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valletia.pricemagistrate.AppTestBase;
import com.valletia.pricemagistrate.R;
import com.valletia.pricemagistrate.activities.NotificationListActivity;
import com.valletia.pricemagistrate.activities.boilerinspection.AddInspectionBoilerActivity;
import com.valletia.pricemagistrate.activities.boilerinspection.BoilerDashboardActivity;
import com.valletia.pricemagistrate.activities.boilerinspection.fee.BoilerInspectionFeeActivity;

import java.time.Duration;

import app.adapter.BoilerInspectionAdapter;
import state.AppState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BoilerDashboardTest extends AppTestBase {

    /** Clicks after the screens' double-click guard (AppState.lastClickTime) has passed. */
    private static void click(View view) {
        // 1100 ms is just over the one-second gap the guard in AppState.lastClickTime is taken to
        // require.
        click(view, Duration.ofMillis(1100));
    }

    private static void menu(BoilerDashboardActivity home, int item) {
        home.navigationView.getMenu().performIdentifierAction(item, 0);
        // Idling runs the menu action's queued work, so the started activity can be read right
        // after.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row that the list's adapter makes and binds for the position. */
    private static BoilerInspectionAdapter.BoilerInspectionHolder row(RecyclerView list, int position) {
        BoilerInspectionAdapter adapter = (BoilerInspectionAdapter) list.getAdapter();
        BoilerInspectionAdapter.BoilerInspectionHolder holder =
                (BoilerInspectionAdapter.BoilerInspectionHolder) adapter.onCreateViewHolder(list, 0);
        adapter.onBindViewHolder(holder, position);
        return holder;
    }

    @Test
    public void drawerOpensNotifications() {
        BoilerDashboardActivity home = logIn("boiler", "boiler123");
        menu(home, R.id.menuNotifications);
        NotificationListActivity notifications = next(home);
        // The notifications screen receives its data in the "list" extra.
        assertTrue(notifications.getIntent().hasExtra("list"));
    }

    @Test
    public void pushShowsTheBadgeOnTheHome() {
        BoilerDashboardActivity home = logIn("boiler", "boiler123");
        assertPushShowsTheBadge(home, home.navigationView);
    }

    @Test
    public void incompleteInspectionsListTheStoredFeeRowsAndAPaidRowOpensTheInspection() {
        BoilerDashboardActivity home = logIn("boiler", "boiler123");
        click(home.llBoilerInspectionFee);
        BoilerInspectionFeeActivity fees = next(home);
        // The expected count is the fee rows created by id 8, the boiler account, that still have
        // inspectionStatus 0.
        int open = server.store().find("boilerInspectionFees", row -> row.get("creatorId").getAsInt() == 8
                && row.get("inspectionStatus").getAsInt() == 0).size();
        waitUntil(() -> fees.inspections != null);
        // tvEmpty shows the count of incomplete inspections, not only an empty-list message.
        assertEquals(String.valueOf(open), fees.binding.tvEmpty.getText().toString());
        RecyclerView list = fees.binding.recyclerList;
        // These hold the first paid and the first unpaid position, and -1 means none was found
        // yet. The stored rows must include both kinds for row() to get valid positions.
        int paid = -1;
        int unpaid = -1;
        for (int i = 0; i < fees.inspections.size(); i++) {
            if ("Paid".equalsIgnoreCase(fees.inspections.get(i).getPaidStatus())) {
                paid = paid < 0 ? i : paid;
            } else {
                unpaid = unpaid < 0 ? i : unpaid;
            }
        }
        BoilerInspectionAdapter.BoilerInspectionHolder unpaidRow = row(list, unpaid);
        // The add-inspection button appears only on paid rows.
        assertEquals(View.GONE, unpaidRow.addInspectionButton.getVisibility());
        BoilerInspectionAdapter.BoilerInspectionHolder paidRow = row(list, paid);
        assertEquals(View.VISIBLE, paidRow.addInspectionButton.getVisibility());
        paidRow.addInspectionButton.performClick();
        assertEquals(AddInspectionBoilerActivity.class.getName(),
                shadowOf(fees).getNextStartedActivity().getComponent().getClassName());
        // The click also stores the clicked row in AppState.selectedInspection for the screen it
        // opens.
        assertEquals(fees.inspections.get(paid), AppState.selectedInspection);
    }
}
