/*
 * Logs in as the magistrate and checks that every dashboard tile shows the figure the seeded
 * complaints produce, from the total through resolved, fines, fine collection, warnings and FIRs.
 */
package com.valletia.pricemagistrate.magistrate;

import static org.junit.Assert.assertEquals;

import com.valletia.pricemagistrate.AppTestBase;
import com.valletia.pricemagistrate.R;
import com.valletia.pricemagistrate.activities.Drawerctivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QeematDashboardTest extends AppTestBase {

    @Test
    public void dashboardCountsMatchTheSeededComplaints() {
        Drawerctivity home = logIn("magistrate", "pass1234");
        // The tiles are filled after login completes, so the test waits until the total tile
        // exists and has text before reading any tile; the other tiles are assumed ready once the
        // total is.
        waitUntil(() -> home.findViewById(R.id.llTotal) != null && !tile(home, R.id.llTotal).isEmpty());
        assertEquals("5", tile(home, R.id.llTotal));
        assertEquals("3", tile(home, R.id.llResolved));
        assertEquals("2", tile(home, R.id.llInProgress));
        assertEquals("1", tile(home, R.id.llFine));
        assertEquals("5000", tile(home, R.id.llFineCollection));
        assertEquals("1", tile(home, R.id.llWarning));
        assertEquals("1", tile(home, R.id.llIrrelevant));
        assertEquals("0", tile(home, R.id.llFIR));
        assertEquals("3", tile(home, R.id.llMagistrate));
    }
}
