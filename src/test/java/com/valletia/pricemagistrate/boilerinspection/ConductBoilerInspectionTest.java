/*
 * Drives the inspection form end to end. It opens the form from an inspection fee row or from the
 * dashboard tile, fills it, and submits it to the test server. It then checks what is stored, what
 * is listed, and which answers are refused. openForm finds the fee row by boiler number and taps
 * that row's add-inspection button. fillRequired supplies the answers every submit needs. The
 * local click and choose helpers idle the main looper after acting, so the form's listeners and
 * toasts have run before anything is asserted. The tests also cover validation order, section
 * folding and remark visibility, a repeat submit the server refuses, and the need for location and
 * a network.
 */
package com.valletia.pricemagistrate.boilerinspection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.app.Dialog;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonObject;
import com.valletia.pricemagistrate.AppTestBase;
import com.valletia.pricemagistrate.R;
import com.valletia.pricemagistrate.activities.boilerinspection.AddInspectionBoilerActivity;
import com.valletia.pricemagistrate.activities.boilerinspection.BoilerDashboardActivity;
import com.valletia.pricemagistrate.activities.boilerinspection.BoilerInspectionDetailActivity;
import com.valletia.pricemagistrate.activities.boilerinspection.BoilerInspectionListActivity;
import com.valletia.pricemagistrate.activities.boilerinspection.fee.BoilerInspectionFeeActivity;

import java.time.Duration;

import app.adapter.BoilerInspectionAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ConductBoilerInspectionTest extends AppTestBase {

    /** Clicks after the screens' double-click guards (AppState.lastClickTime, the form's submit time) have passed. */
    private static void click(View view) {
        click(view, Duration.ofMillis(1100));
        // Idling after the click lets the submit handler, its toasts and any posted visibility
        // changes run before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void choose(Spinner spinner, int position) {
        // The selection listener runs from the looper, so idling afterwards makes dependent fields
        // show or hide before anything is checked.
        spinner.setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** From the boiler home, the inspection fees list, then the "add inspection" button of the fee row. */
    private AddInspectionBoilerActivity openForm(BoilerDashboardActivity home, String boilerNo) {
        click(home.llBoilerInspectionFee);
        BoilerInspectionFeeActivity fees = next(home);
        // The fee list is loaded asynchronously, so the test waits for inspections to be set and
        // then idles so the adapter binds them.
        waitUntil(() -> fees.inspections != null);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = fees.binding.recyclerList;
        // Measuring and laying the RecyclerView out 4000 px tall creates a view for each row. The
        // index found in the data can then be used with getChildAt to reach that row's holder.
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
        int row = -1;
        // If the boiler number occurs more than once, the last matching row is used. If it never
        // occurs, the assertion fails with the boiler number as its message.
        for (int i = 0; i < fees.inspections.size(); i++) {
            if (boilerNo.equals(fees.inspections.get(i).getBoilerno())) {
                row = i;
            }
        }
        assertTrue(boilerNo, row >= 0);
        BoilerInspectionAdapter.BoilerInspectionHolder holder = (BoilerInspectionAdapter.BoilerInspectionHolder)
                list.getChildViewHolder(list.getChildAt(row));
        click(holder.addInspectionButton);
        return next(fees);
    }

    /** The answers every form needs: the two dates, the description and the other observations. */
    private static void fillRequired(AddInspectionBoilerActivity form) {
        // Months count from zero, so the inspection date is 2026-12-14 and the validity date is
        // 2027-12-13.
        pickDate(form.binding.priceSection.inspectionDateText, 2026, 11, 14);
        pickDate(form.binding.priceSection.validityDateText, 2027, 11, 13);
        form.binding.priceSection.boilerDescInput.setText("Vertical fire tube");
        form.binding.facilitySection.observationsComment.commentInput.setText("Boiler house kept clean");
    }

    @Test
    public void inspectionFilledThroughTheFormIsStoredWithEverySectionAndListed() {
        BoilerDashboardActivity home = logIn("boiler", "boiler123");
        AddInspectionBoilerActivity form = openForm(home, "LHR-B-1001");
        // The form arrives prefilled from the fee row: the boiler number, the factory, and the fee
        // as the renewal amount.
        assertEquals("LHR-B-1001", form.binding.priceSection.boilerNoText.getText().toString());
        assertEquals("Ravi Textile Mills", form.binding.priceSection.factoryText.getText().toString());
        assertEquals("3000", form.binding.priceSection.renewalInput.getText().toString());
        fillRequired(form);
        // A spinner position that asks for a remark is paired with text in the field it reveals,
        // which the submit checks require.
        choose(form.binding.commentSection.tubeEndsSpinner, 2);
        form.binding.commentSection.tubeEndsInput.setText("Two tube ends leaking");
        choose(form.binding.fruitSection.pressureGaugeSelect.optionSpinner, 1);
        form.binding.fruitSection.pressureGaugeComment.commentInput.setText("Gauge glass cracked");
        choose(form.binding.facilitySection.remarksSpinner, 1);
        form.binding.facilitySection.remarksComment.commentInput.setText("Fit for 12 months");
        click(form.binding.submitButton);
        // The form finishes only after the server has answered, so the test waits for that before
        // reading the store.
        waitUntil(form::isFinishing);

        // The inspection is found by the fee row it belongs to. For LHR-B-1001 that is fee row 1.
        JsonObject stored = server.store().first("boilerInspections", "boilerInspectionId", "1");
        assertNotNull(stored);
        // All twelve sections must be stored as nested objects, including those the test never
        // touched.
        for (String section : new String[] {"boilerdatainfo", "shelldruminfo", "fulefireboxinfo", "combustionchamberinfo",
                "tubesinfo", "endplatesdishedendinfo", "headersinfo", "superheatereeconomizerinfo", "economizerinfo",
                "mountingfittinginfo", "houskeepinginfo", "datainfo"}) {
            assertTrue(section, stored.get(section).isJsonObject());
        }
        assertEquals("LHR-B-1001", stored.getAsJsonObject("boilerdatainfo").get("boilerno").getAsString());
        assertEquals("Two tube ends leaking", stored.getAsJsonObject("tubesinfo").get("tubeendsdescription").getAsString());
        assertEquals("Boiler house kept clean", stored.getAsJsonObject("datainfo").get("anyOtherObservation").getAsString());
        // Storing the inspection marks its fee row with inspectionStatus 1.
        assertEquals(1, server.store().first("boilerInspectionFees", "boilerInspectionId", "1").get("inspectionStatus").getAsInt());

        click(home.llCompletedInspection);
        BoilerInspectionListActivity list = next(home);
        int count = server.store().find("boilerInspections", row -> row.get("creatorid").getAsInt() == 8).size();
        assertEquals(String.valueOf(count), list.textViewCount.getText().toString());
        int position = -1;
        // If the boiler number occurs more than once, the last match wins, so the newly added
        // inspection is expected last in boilerList.
        for (int i = 0; i < list.boilerList.size(); i++) {
            if ("LHR-B-1001".equals(list.boilerList.get(i).getBoilerNo())) {
                position = i;
            }
        }
        ListView listView = list.listView;
        // The row views are built, and the 1100 ms idle lets the click guard pass before the item
        // click.
        shadowOf(listView).populateItems();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        listView.performItemClick(listView.getChildAt(position), position, 0);
        BoilerInspectionDetailActivity detail = next(list);
        waitUntil(() -> detail.binding.mBoilerInspectionInfo != null);
        assertEquals("Two tube ends leaking", detail.binding.mBoilerInspectionInfo.getTubesInfo().getTubeEndsDescription());
    }

    private int stored() {
        // Counts every stored inspection whatever its creator, so a refused submit must leave the
        // count unchanged.
        return server.store().find("boilerInspections", row -> true).size();
    }

    /** Taps submit and returns the toast it shows. */
    private static String submitRefused(AddInspectionBoilerActivity form) {
        // Resetting first makes the latest toast the one from this submit. Each refusal must also
        // come from this tap and not an earlier one.
        ShadowToast.reset();
        click(form.binding.submitButton);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void formIsRefusedAtTheFirstMissingAnswerInTheOrderTheCodeChecks() {
        BoilerDashboardActivity home = logIn("boiler", "boiler123");
        AddInspectionBoilerActivity form = openForm(home, "LHR-B-1002");
        int before = stored();
        // The form checks its fields one by one and reports only the first missing answer. Each
        // step here fills exactly that answer so the next check shows, starting with the validity
        // date even though the inspection date is also empty.
        assertEquals(form.getString(R.string.please_select_validity_date), submitRefused(form));
        pickDate(form.binding.priceSection.validityDateText, 2027, 11, 13);
        // The renewal field arrives prefilled from the fee row, so it is cleared to reach the
        // renewal check.
        form.binding.priceSection.renewalInput.setText("");
        assertEquals(form.getString(R.string.please_enter_renewal), submitRefused(form));
        form.binding.priceSection.renewalInput.setText("6000");
        assertEquals(form.getString(R.string.please_select_date), submitRefused(form));
        pickDate(form.binding.priceSection.inspectionDateText, 2026, 11, 14);
        assertEquals(form.getString(R.string.please_enter_boiler_desc), submitRefused(form));
        form.binding.priceSection.boilerDescInput.setText("Horizontal fire tube");
        // Position 1 of the hydraulic test spinner makes remarks required. The stored value for
        // that choice is "Unsatisfactory", as checked at the end.
        choose(form.binding.priceSection.hydraulicTestSpinner, 1);
        assertEquals(form.getString(R.string.please_enter_hydraulic), submitRefused(form));
        form.binding.priceSection.hydraulicRemarksInput.setText("Leak at 1.5 times the working pressure");
        choose(form.binding.vegetableSection.weldingJointsSpinner, 1);
        assertEquals(form.getString(R.string.please_enter_welding_joints), submitRefused(form));
        form.binding.vegetableSection.weldingJointsInput.setText("Pitting near the seam");
        choose(form.binding.tableSection.staysSpinner, 2);
        assertEquals(form.getString(R.string.please_enter_stays), submitRefused(form));
        form.binding.tableSection.staysComment.commentInput.setText("Two stays slack");
        choose(form.binding.fruitSection.safetyValvesSelect.optionSpinner, 2);
        assertEquals(form.getString(R.string.please_enter_safety_valves), submitRefused(form));
        form.binding.fruitSection.safetyValvesComment.commentInput.setText("Valve stuck");
        // Position 8 is "Others", which requires the fuel to be named. Its text is stored as
        // feeldescription.
        choose(form.binding.facilitySection.fuelSpinner, 8);
        assertEquals(form.getString(R.string.please_enter_fuel), submitRefused(form));
        form.binding.facilitySection.fuelComment.commentInput.setText("Sawdust");
        assertEquals(form.getString(R.string.please_enter_any_other_observations), submitRefused(form));
        form.binding.facilitySection.observationsComment.commentInput.setText("Water treatment advised");
        choose(form.binding.facilitySection.remarksSpinner, 2);
        assertEquals(form.getString(R.string.please_enter_remarks_fitness), submitRefused(form));
        // nothing reached the server while an answer was missing
        assertEquals(before, stored());
        form.binding.facilitySection.remarksComment.commentInput.setText("Not fit until the stays are replaced");
        click(form.binding.submitButton);
        waitUntil(form::isFinishing);
        // LHR-B-1002 belongs to fee row 2, so the accepted submit is stored under
        // boilerInspectionId "2".
        JsonObject inspection = server.store().first("boilerInspections", "boilerInspectionId", "2");
        assertEquals("Sawdust", inspection.getAsJsonObject("datainfo").get("feeldescription").getAsString());
        assertEquals("Two stays slack", inspection.getAsJsonObject("combustionchamberinfo").get("staysdescription").getAsString());
        assertEquals("Unsatisfactory", inspection.getAsJsonObject("boilerdatainfo").get("hydrauilcTest").getAsString());
    }

    @Test
    public void togglesShowAndHideTheirFieldsAndANotApplicableSectionIsSentAsSuch() {
        BoilerDashboardActivity home = logIn("boiler", "boiler123");
        AddInspectionBoilerActivity form = openForm(home, "LHR-B-1001");
        // each section's arrow folds its section and opens it again
        View[] arrows = {form.binding.imageView1, form.binding.imageView10, form.binding.imageView6, form.binding.imageView2,
                form.binding.imageView5, form.binding.imageView12, form.binding.imageView7, form.binding.imageView11,
                form.binding.imageView9, form.binding.imageView8, form.binding.imageView3, form.binding.imageView4};
        View[] sections = {form.binding.priceSection.contentLayout, form.binding.vegetableSection.contentLayout,
                form.binding.spinnerFormSection.contentLayout, form.binding.tableSection.contentLayout,
                form.binding.commentSection.contentLayout, form.binding.visitSection.contentLayout,
                form.binding.reportSection.contentLayout, form.binding.grainSection.contentLayout,
                form.binding.fruitSection.contentLayout, form.binding.complaintSection.contentLayout,
                form.binding.facilitySection.contentLayout, form.binding.securitySection.contentLayout};
        // arrows and sections are paired by index. The view numbering does not follow the section
        // order, so both arrays must change together.
        for (int i = 0; i < arrows.length; i++) {
            // Each section is checked relative to its own starting visibility. The first click
            // must change it and the second must restore it.
            int shown = sections[i].getVisibility();
            click(arrows[i]);
            assertNotEquals("section " + i, shown, sections[i].getVisibility());
            click(arrows[i]);
            assertEquals("section " + i, shown, sections[i].getVisibility());
        }
        // a remark field shows for minor observations or unsatisfactory, and hides for not applicable
        View headersRemarks = (View) form.binding.reportSection.headersInput.getParent();
        // The headers remark starts hidden. Position 2 shows it, and position 3 hides it again and
        // is stored as "Not Applicable".
        assertEquals(View.GONE, headersRemarks.getVisibility());
        choose(form.binding.reportSection.headersSpinner, 2);
        assertEquals(View.VISIBLE, headersRemarks.getVisibility());
        choose(form.binding.reportSection.headersSpinner, 3);
        assertEquals(View.GONE, headersRemarks.getVisibility());
        View plateRemarks = form.binding.tableSection.tubePlateComment.getRoot();
        choose(form.binding.tableSection.tubePlateSpinner, 1);
        assertEquals(View.VISIBLE, plateRemarks.getVisibility());
        choose(form.binding.tableSection.tubePlateSpinner, 3);
        assertEquals(View.GONE, plateRemarks.getVisibility());
        // an economizer not installed hides its condition
        choose(form.binding.securitySection.installationSpinner, 1);
        assertEquals(View.GONE, form.binding.securitySection.economizerSpinner.getVisibility());
        // "Others" asks for the fuel; a fitness remark asks for its reason
        choose(form.binding.facilitySection.fuelSpinner, 8);
        assertEquals(View.VISIBLE, form.binding.facilitySection.fuelComment.getRoot().getVisibility());
        choose(form.binding.facilitySection.fuelSpinner, 0);
        assertEquals(View.GONE, form.binding.facilitySection.fuelComment.getRoot().getVisibility());
        choose(form.binding.facilitySection.remarksSpinner, 1);
        assertEquals(View.VISIBLE, form.binding.facilitySection.remarksComment.getRoot().getVisibility());
        form.binding.facilitySection.remarksComment.commentInput.setText("Fit for 12 months");
        fillRequired(form);
        click(form.binding.submitButton);
        waitUntil(form::isFinishing);
        JsonObject inspection = server.store().first("boilerInspections", "boilerInspectionId", "1");
        assertEquals("Not Applicable", inspection.getAsJsonObject("headersinfo").get("straightnesscurvature").getAsString());
        assertEquals("Not Applicable", inspection.getAsJsonObject("combustionchamberinfo").get("tubeplate").getAsString());
        assertEquals("Not Installed", inspection.getAsJsonObject("economizerinfo").get("economizer").getAsString());
    }

    @Test
    public void homeTileReopensTheSelectedInspectionAndTheServerRefusesItOnceDone() {
        BoilerDashboardActivity home = logIn("boiler", "boiler123");
        // Opening the form from the fee row selects LHR-B-1002 for the dashboard tile. The form
        // returned here is not used; the tile then reopens that same selection.
        openForm(home, "LHR-B-1002");
        click(home.llAddInspectionBoiler);
        AddInspectionBoilerActivity form = next(home);
        assertEquals("LHR-B-1002", form.binding.priceSection.boilerNoText.getText().toString());
        assertEquals("Shalimar Food Industries", form.binding.priceSection.factoryText.getText().toString());
        fillRequired(form);
        click(form.binding.submitButton);
        waitUntil(form::isFinishing);
        // This count is taken after the first accepted submit, so the refused repeat must leave it
        // unchanged.
        int count = stored();
        // the tile still holds the same, now done, inspection
        click(home.llAddInspectionBoiler);
        AddInspectionBoilerActivity again = next(home);
        fillRequired(again);
        click(again.binding.submitButton);
        // the reply's alert, after the request's progress dialog (itself an AlertDialog)
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof android.app.AlertDialog
                && !(ShadowDialog.getLatestDialog() instanceof android.app.ProgressDialog)
                && ShadowDialog.getLatestDialog().isShowing());
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("This inspection is already done", message.getText().toString());
        // After the server's refusal the form stays open, and no second inspection is stored.
        assertFalse(again.isFinishing());
        assertEquals(count, stored());
    }

    @Test
    public void submitNeedsLocationOnAndANetwork() {
        BoilerDashboardActivity home = logIn("boiler", "boiler123");
        AddInspectionBoilerActivity form = openForm(home, "LHR-B-1001");
        fillRequired(form);
        Context context = ApplicationProvider.getApplicationContext();
        LocationManager locations = context.getSystemService(LocationManager.class);
        // With both location providers off, the submit stops at the settings prompt before any
        // validation toast or request.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        ShadowToast.reset();
        click(form.binding.submitButton);
        Dialog alert = ShadowDialog.getLatestDialog();
        assertTrue(alert.isShowing());
        assertEquals("GPS or network location is not enabled. Do you want to go to settings menu?",
                ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
        // A count of zero toasts shows that the location check runs before the field checks and
        // the network check.
        assertEquals(0, ShadowToast.shownToastCount());
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // Turning GPS back on passes the location check. With no active network, the next check
        // refuses the submit with the network failure message.
        shadowOf(context.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        assertEquals(form.getString(R.string.net_fail_message), submitRefused(form));
        assertFalse(form.isFinishing());
        // Fee row 1 keeps inspectionStatus 0, which shows that neither refused submit reached the
        // server.
        assertEquals(0, server.store().first("boilerInspectionFees", "boilerInspectionId", "1").get("inspectionStatus").getAsInt());
    }
}
