/*
 * Robolectric tests that follow the inspection dashboard tiles into the inspection list and then
 * into the detail screen, running against the fake server's store. Tests edit store rows before
 * logging in, so the screens fetch the edited data. openTile logs the magistrate in, taps one tile
 * and returns the list that the tile starts. tapRow then opens one row and returns the detail
 * activity that was started for a result. upload puts a real clip on the server so that the video
 * link on the detail screen can be followed to a live response.
 */
package com.valletia.pricemagistrate.inspection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valletia.pricemagistrate.AppTestBase;
import com.valletia.pricemagistrate.R;
import com.valletia.pricemagistrate.activities.Drawerctivity;
import com.valletia.pricemagistrate.activities.MapsLocationActivity;
import com.valletia.pricemagistrate.activities.WebViewActivity;
import com.valletia.pricemagistrate.activities.inspection.InspectionDetailActivity;
import com.valletia.pricemagistrate.activities.inspection.InspectionsListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import app.inspection.ui.InspectionDashboardFragment;

@RunWith(RobolectricTestRunner.class)
public class InspectionListTest extends AppTestBase {

    /**
     * Every call logs in afresh, so store edits made before it are what the dashboard and the list
     * load. The list comes back through next from the home activity that started it.
     */
    private InspectionsListActivity openTile(int tile) {
        Drawerctivity home = logIn("magistrate", "pass1234");
        InspectionDashboardFragment fragment = InspectionDashboardTest.openDashboard(home);
        InspectionDashboardTest.tap(fragment.getView().findViewById(tile));
        return next(home);
    }

    /**
     * The detail screen must be started for a result with request code 1000. waitUntil polls until
     * that start is recorded, and only then is the started activity taken.
     */
    private static InspectionDetailActivity tapRow(InspectionsListActivity list, int position) {
        InspectionDashboardTest.tap(list.listViewComplaintList);
        // The position is passed again as the row id, and no row view is given.
        list.listViewComplaintList.performItemClick(null, position, position);
        waitUntil(() -> shadowOf(list).peekNextStartedActivityForResult() != null);
        assertEquals(1000, shadowOf(list).peekNextStartedActivityForResult().requestCode);
        return next(list);
    }

    @Test
    public void fineTileOpensTheTappedInspectionWithItsFineAndItem() throws Exception {
        // first hands back the stored JSON row and the test edits it in place. As a result,
        // inspection 2 is served with a fine image file and a video path that the server really
        // holds.
        JsonObject row = server.store().first("inspections", "id", "2");
        // The fine image is 200 bytes stored Base64-encoded under InspectionImages, which gives
        // fineImage a file name the server can find.
        server.store().saveFile("InspectionImages", "2_fine.jpg", Base64.getEncoder().encodeToString(new byte[200]));
        row.addProperty("fineImage", "2_fine.jpg");
        String uploaded = upload("2.mp4", "a short clip");
        row.addProperty("inspectionVideo", uploaded);

        InspectionsListActivity list = openTile(R.id.llFine);
        // the fined inspections of the magistrate: 1, 2, 3 and 6
        assertEquals("4", list.textViewCount.getText().toString());
        assertEquals(4, list.inspections.size());
        assertEquals(4, list.listViewComplaintList.getAdapter().getCount());

        // a row that hid its empty PSID, handed on to an inspection with one, shows it
        ListAdapter rows = list.listViewComplaintList.getAdapter();
        // A null convertView makes the adapter inflate a fresh row, and row 0 has no PSID, so its
        // PSID block is GONE. Passing that same view back for row 2 checks that recycling turns
        // the block visible again and fills in row 2's PSID.
        View recycled = rows.getView(0, null, list.listViewComplaintList);
        assertEquals(View.GONE, recycled.findViewById(R.id.llPSID).getVisibility());
        recycled = rows.getView(2, recycled, list.listViewComplaintList);
        assertEquals(View.VISIBLE, recycled.findViewById(R.id.llPSID).getVisibility());
        assertEquals(list.inspections.get(2).getPsid(), ((TextView) recycled.findViewById(R.id.txtPSID)).getText().toString());

        // Position 1 of the list 1, 2, 3, 6 is inspection 2, the row edited above. That is why the
        // detail fields are compared with that row's itemName and name.
        InspectionDetailActivity detail = tapRow(list, 1);
        assertEquals(list.inspections.get(1), list.selectedInspection);
        assertEquals("3000", detail.textViewFineImposed.getText().toString());
        assertEquals(row.get("itemName").getAsString(), detail.textViewitemName.getText().toString());
        assertEquals(row.get("name").getAsString(), detail.textViewName.getText().toString());
        assertEquals(View.VISIBLE, detail.imagefineImage.getVisibility());
        // The fine image shows because fineImage was set. The sealed image stays hidden. The video
        // row shows because inspectionVideo was set.
        assertEquals(View.GONE, detail.imageshopSealedImage.getVisibility());
        assertEquals(View.VISIBLE, detail.llVideo.getVisibility());

        // the location in the map viewer, the video in the web viewer
        InspectionDashboardTest.tap(detail.textViewGotoMap);
        // getNextStartedActivity consumes the recorded intent, so the next call after the video
        // tap returns the web viewer's intent rather than the map's.
        Intent map = shadowOf(detail).getNextStartedActivity();
        assertEquals(MapsLocationActivity.class.getName(), map.getComponent().getClassName());
        assertEquals(row.get("latitude").getAsString(), map.getStringExtra("lat"));
        InspectionDashboardTest.tap(detail.btnVideo);
        Intent video = shadowOf(detail).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), video.getComponent().getClassName());
        // The web viewer gets the server base URL joined to the path that upload returned. Opening
        // that URL and getting 200 proves the uploaded clip is served.
        assertEquals(server.url() + uploaded, video.getStringExtra("url"));
        HttpURLConnection link = (HttpURLConnection) new URL(video.getStringExtra("url")).openConnection();
        assertEquals(200, link.getResponseCode());
    }

    /** A clip sent to the server's upload as the app's MediaUploadTask sends it; the path the server answers. */
    private String upload(String name, String clip) throws Exception {
        // The request is a hand-built multipart POST with the boundary "b" and a single part named
        // file.
        HttpURLConnection upload = (HttpURLConnection) new URL(server.url() + "api/Inspection/UploadMedia").openConnection();
        upload.setDoOutput(true);
        upload.setRequestProperty("Content-Type", "multipart/form-data; boundary=b");
        try (OutputStream out = upload.getOutputStream()) {
            // The part opens with "--b" and the body ends with "--b--". ISO-8859-1 writes each
            // character of the text as one byte.
            out.write(("--b\r\nContent-Disposition: form-data; name=\"file\"; filename=\"" + name + "\"\r\n\r\n"
                    + clip + "\r\n--b--\r\n").getBytes(StandardCharsets.ISO_8859_1));
        }
        // The server answers with JSON whose "message" field holds the stored path of the clip.
        try (InputStream in = upload.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8))
                    .getAsJsonObject().get("message").getAsString();
        }
    }

    @Test
    public void inspectionWithoutFineHidesTheFineRows() {
        // The no-offence tile lists exactly one inspection. Its detail hides both the fine block
        // and the PSID block and shows the no-offence menu text as the offence type.
        InspectionsListActivity list = openTile(R.id.llNoOffence);
        assertEquals(1, list.inspections.size());
        InspectionDetailActivity detail = tapRow(list, 0);
        assertEquals(View.GONE, detail.llFine.getVisibility());
        assertEquals(View.GONE, detail.llPSID.getVisibility());
        assertEquals(detail.getString(R.string.menu_noOffence), detail.textViewOffencType.getText().toString());
    }

    @Test
    public void tileWithNothingToListAlertsInsteadOfOpening() {
        // Clearing shopSealed on inspection 2 before login leaves the premises-sealed tile with
        // nothing to count.
        server.store().first("inspections", "id", "2").addProperty("shopSealed", 0);
        Drawerctivity home = logIn("magistrate", "pass1234");
        InspectionDashboardFragment fragment = InspectionDashboardTest.openDashboard(home);
        InspectionDashboardTest.tap(fragment.getView().findViewById(R.id.llPremisessealed));
        // The test waits for the alert carrying that exact message. It then checks that no
        // activity was started from the home.
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "No data found.".equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
        assertEquals(null, shadowOf(home).getNextStartedActivity());
    }
}
