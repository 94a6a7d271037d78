/*
 * Shows and submits a boiler inspection form for the inspection held in
 * AppState.selectedInspection. onCreate copies that inspection's header values into the form,
 * fills in today's date and the inspector's name and division from preferences, and attaches
 * selection listeners, date pickers and collapse toggles to the sections of the data-bound layout.
 * A submit tap must pass two time guards and a location check. validateAndSubmit then walks an
 * ordered chain of rules and either shows the first failing message or serializes
 * buildInspectionInfo to JSON and posts it. The server's answer returns through onServerResponse,
 * which closes the screen on success or shows an alert with the reason.
 */
package com.valletia.pricemagistrate.activities.boilerinspection;

import androidx.appcompat.app.ActionBar;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.valletia.pricemagistrate.R;
import com.valletia.pricemagistrate.activities.BaseActivity;
import com.valletia.pricemagistrate.model.ServerResponse;
import com.valletia.pricemagistrate.model.boiler.BoilerDataInfo;
import com.valletia.pricemagistrate.model.boiler.BoilerInfo;
import com.valletia.pricemagistrate.model.boiler.BoilerInspectionInfo;
import com.valletia.pricemagistrate.model.boiler.BoilerListInfo;
import com.valletia.pricemagistrate.model.boiler.CombustionChamberInfo;
import com.valletia.pricemagistrate.model.boiler.DataInfo;
import com.valletia.pricemagistrate.model.boiler.Economizer;
import com.valletia.pricemagistrate.model.boiler.EndPlatesDishedEndInfo;
import com.valletia.pricemagistrate.model.boiler.FuleFireboxInfo;
import com.valletia.pricemagistrate.model.boiler.HeadersInfo;
import com.valletia.pricemagistrate.model.boiler.HousKeepingInfo;
import com.valletia.pricemagistrate.model.boiler.MountingFittingInfo;
import com.valletia.pricemagistrate.model.boiler.ShellDrumInfo;
import com.valletia.pricemagistrate.model.boiler.SuperHeaterEeconomizerInfo;
import com.valletia.pricemagistrate.model.boiler.TubesInfo;
import com.valletia.pricemagistrate.model.boiler.incomplete_inspection.InCompleteInspectionDataItem;

import app.databinding.MainFormBinding;

import app.helpers.AppUtils;
import app.helpers.PrefsHelper;

import app.adapter.StringSpinnerAdapter;

import callbacks.ServerResponseListener;

import state.AppState;

import app.database.PriceMagistrateDatabaseHelper;

import datepickers.DateFieldClickListener;
import datepickers.ValidityDateClickListener;

import storage.DatabaseHelper;

import app.inspection.listeners.MinorObservationsQuaternaryToggle;
import app.inspection.listeners.ApplicableMinorObservationsAltToggle;
import app.inspection.listeners.ApplicableMinorObservationsSecondaryToggle;
import app.inspection.listeners.ApplicableMinorObservationsToggle;
import app.inspection.listeners.ApplicableStatusListener;
import app.inspection.listeners.ApplicableVisibilityListener;
import app.inspection.listeners.MinorObservationsTertiaryToggle;
import app.inspection.listeners.EmissionControlVisibility;
import app.inspection.listeners.MinorObservationsSecondaryToggle;
import app.inspection.listeners.FuelTypeEmissionVisibility;
import app.inspection.listeners.IndustryTypeVisibility;
import app.inspection.listeners.InstalledStatusListener;
import app.inspection.listeners.MinorObservationApplicableSecondaryListener;
import app.inspection.listeners.MinorObservationApplicableSelectionListener;
import app.inspection.listeners.MinorObservationSelectionListener;
import app.inspection.listeners.MinorObservationVisibilityListener;
import app.inspection.listeners.MinorObservationsAuxToggle;
import app.inspection.listeners.MinorObservationsCompanionToggle;
import app.inspection.listeners.MinorObservationsExtraToggle;
import app.inspection.listeners.MinorObservationsRemarksAltToggle;
import app.inspection.listeners.MinorObservationsRemarksToggle;
import app.inspection.listeners.NotConductedVisibilityToggle;
import app.inspection.listeners.NotInstalledStatusListener;
import app.inspection.listeners.ObservationDetailVisibilityListener;
import app.inspection.listeners.ObservationPrimaryListener;
import app.inspection.listeners.ObservationRemarkListener;
import app.inspection.listeners.ObservationSecondaryListener;
import app.inspection.listeners.ObservationStatusListener;
import app.inspection.listeners.ObservationTertiaryListener;
import app.inspection.listeners.ObservationVisibilityListener;
import app.inspection.listeners.OptionAdapterToggle;
import listeners.PressureGaugeSelectionListener;
import app.inspection.listeners.MinorObservationsTypeToggle;
import app.inspection.listeners.ScrollConflictTouchListener;
import app.inspection.listeners.MinorObservationsLinkedToggle;

import network.ApiRequestTask;

import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

/**
 * One instance handles two roles, both passed as this. It is the click listener for the back
 * button, the submit button and the section header arrows, and it is the ServerResponseListener
 * that ApiRequestTask reports results to. Click handling and response handling therefore share the
 * same fields, chiefly binding and inspectionItem.
 */
public class AddInspectionBoilerActivity extends BaseActivity implements View.OnClickListener, ServerResponseListener {

    /**
     * The generated binding for the inspection layout. Each nested section (priceSection,
     * vegetableSection and so on) is an included layout with its own spinners, remark inputs and a
     * contentLayout that the header arrows collapse. The field is public, so any class handed this
     * activity can reach the section views.
     */
    public MainFormBinding binding;
    /**
     * The inspection being completed, assigned from AppState.selectedInspection in onCreate.
     * populateFields, validateAndSubmit and buildInspectionInfo all read it, so it must be
     * assigned before populateFields runs. The null default holds only until that assignment.
     */
    public InCompleteInspectionDataItem inspectionItem = null;




    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView inflates the layout and returns the binding. Every later step reaches its
        // views through binding, so this call must come before any of them.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_inspection_boiler);
        PrefsHelper.getPreference(this,getString(R.string.roleid));
        PrefsHelper.getPreference(this,getString(R.string.role_type));
        // Initializes the storage helper and builds the database helper with this activity as
        // context before any form handling starts.
        DatabaseHelper.initialize(this);
        new PriceMagistrateDatabaseHelper(this);
      // populateFields dereferences this item without a null check, so an inspection must already
      // be selected in AppState when the activity starts.
      inspectionItem= AppState.selectedInspection;
        UUID.randomUUID().toString();
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM | ActionBar.DISPLAY_SHOW_HOME);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setElevation(0);
        // setDisplayOptions(int) replaces every display flag rather than adding to them. After
        // this call only DISPLAY_SHOW_CUSTOM is set, so the bar shows the custom title layout
        // installed next.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.action_bar_title);
        // The custom view supplies both the title text and the back button. Clicks on that button
        // reach onClick and are recognised by the btnBack id.
        View actionBar = getSupportActionBar().getCustomView();
        TextView textView = (TextView)actionBar.findViewById(R.id.txtTitle);
        // An exception while setting the title is ignored, so the rest of setup still runs.
        try {
            textView.setText(getString( R.string.AddInspectionofBoiler));

        }catch (Exception e){}

        Button btnBack = (Button)actionBar.findViewById(R.id.btnBack);
        btnBack.setOnClickListener(this);

                // The submit button shares onClick with the back button and the section arrows;
                // onClick tells them apart by view id.
                binding.submitButton.setOnClickListener(this);

        // Fills the read-only header fields. populateFields takes its values from inspectionItem,
        // which is why a fresh empty list is enough here.
        populateFields(new ArrayList<>());


        // The current date is formatted with the pattern held in the current_date_format string
        // and shown in currentDateText. buildInspectionInfo later reads that view back into the
        // boiler data. SimpleDateFormat throws IllegalArgumentException for an invalid pattern;
        // the catch prints it and leaves the field unchanged.
        try {
            // Get the current date
            Date currentDate = new Date();

            // Define the desired date format
            SimpleDateFormat dateFormat = new SimpleDateFormat(getString(R.string.current_date_format));

            // Format the current date and set it to the date field
            String formattedDate = dateFormat.format(currentDate);
            binding.priceSection.currentDateText.setText(dateFormat.format(currentDate));

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Inspector name and division come from saved preferences and are shown in the facility
        // section. buildInspectionInfo reads them back from these text views into DataInfo, so
        // whatever the views hold at submit time is what gets sent.
        String name=PrefsHelper.getPreference(this,getString(R.string.name));
        binding.facilitySection.inspectorNameText.setText(name);
        String division=PrefsHelper.getPreference(this,getString(R.string.division));
        binding.facilitySection.divisionText.setText(division);
        Calendar calendar = Calendar.getInstance();
        calendar.get(Calendar.YEAR);
        calendar.get(Calendar.MONTH);
        calendar.get(Calendar.DAY_OF_MONTH);
        // Each spinner gets its own listener inside its own try block, so an exception while
        // wiring one does not stop the remaining registrations. Every listener receives this
        // activity. The spinners wired here are the same ones validateAndSubmit checks, each
        // paired with a remark input that becomes mandatory for certain selections.
        try {
            binding.priceSection.hydraulicTestSpinner.setOnItemSelectedListener(new NotConductedVisibilityToggle(this));

        } catch (Exception e) {

            e.printStackTrace();
        }
        try {
            binding.vegetableSection.weldingJointsSpinner.setOnItemSelectedListener(new MinorObservationsCompanionToggle(this));

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            binding.vegetableSection.deflectionSpinner.setOnItemSelectedListener(new MinorObservationsRemarksToggle(this));
        } catch (Exception e) {
            e.printStackTrace();}

        try {
            binding.vegetableSection.physicalConditionSpinner.setOnItemSelectedListener(new MinorObservationsAuxToggle(this));
        } catch (Exception e) {
            e.printStackTrace();}
            try {
                binding.vegetableSection.stayBracketSpinner.setOnItemSelectedListener(new MinorObservationsExtraToggle(this));
            } catch (Exception e) {
            e.printStackTrace();}
            try {
                binding.spinnerFormSection.weldingJointsSpinner.setOnItemSelectedListener(new MinorObservationsRemarksAltToggle(this));
            } catch (Exception e) {
            e.printStackTrace();}
        try {
            binding.spinnerFormSection.circulatorySpinner.setOnItemSelectedListener(new MinorObservationApplicableSelectionListener(this));
        } catch (Exception e) {
            e.printStackTrace();}
        try {
            binding.spinnerFormSection.physicalConditionSpinner.setOnItemSelectedListener(new MinorObservationSelectionListener(this));
        } catch (Exception e) {
            e.printStackTrace();}

        try {
            binding.tableSection.tubePlateSpinner.setOnItemSelectedListener(new ApplicableMinorObservationsAltToggle(this));
        } catch (Exception e) {
            e.printStackTrace(); }

        try {
            binding.tableSection.rearPlateSpinner.setOnItemSelectedListener(new MinorObservationApplicableSecondaryListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            binding.tableSection.wrapperPlateSpinner.setOnItemSelectedListener(new ApplicableMinorObservationsToggle(this));
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            binding.tableSection.staysSpinner.setOnItemSelectedListener(new ApplicableMinorObservationsSecondaryToggle(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            binding.commentSection.straightnessSpinner.setOnItemSelectedListener(new MinorObservationVisibilityListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            binding.commentSection.tubeEndsSpinner.setOnItemSelectedListener(new ApplicableVisibilityListener(this));
        } catch (Exception e) {
            e.printStackTrace();}
        try {
            binding.commentSection.physicalConditionSpinner.setOnItemSelectedListener(new ObservationVisibilityListener(this));
        } catch (Exception e) {
            e.printStackTrace();}
        try{
            binding.visitSection.curvatureSpinner.setOnItemSelectedListener(new ObservationRemarkListener(this));
        } catch (Exception e) {
            e.printStackTrace();}
        try{
            binding.visitSection.weldingSpinner.setOnItemSelectedListener(new ObservationSecondaryListener(this));
        } catch (Exception e) {
            e.printStackTrace();}
        try{
            binding.visitSection.physicalConditionSpinner.setOnItemSelectedListener(new ObservationTertiaryListener(this));
        } catch (Exception e) {
            e.printStackTrace();}
        try{
            binding.reportSection.headersSpinner.setOnItemSelectedListener(new ApplicableStatusListener(this));
        } catch (Exception e) {
            e.printStackTrace();}
        try{
            binding.grainSection.superHeaterSpinner.setOnItemSelectedListener(new ObservationStatusListener(this));
        } catch (Exception e) {
            e.printStackTrace();}
        try {
            binding.grainSection.installationSpinner.setOnItemSelectedListener(new InstalledStatusListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            binding.securitySection.installationSpinner.setOnItemSelectedListener(new NotInstalledStatusListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            binding.securitySection.economizerSpinner.setOnItemSelectedListener(new ObservationDetailVisibilityListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The valve and pressure gauge selectors are nested option views, reached through their
        // optionSpinner. Unlike the blocks above, these catch blocks discard the exception without
        // printing it.
        try {
            binding.fruitSection.safetyValvesSelect.optionSpinner.setOnItemSelectedListener(new MinorObservationsTypeToggle(this));
        } catch (Exception e) {
        }
        try {
            binding.fruitSection.stopValvesSelect.optionSpinner.setOnItemSelectedListener(new MinorObservationsLinkedToggle(this));
        } catch (Exception e) {
        }
        try {
            binding.fruitSection.airVentValvesSelect.optionSpinner.setOnItemSelectedListener(new MinorObservationsQuaternaryToggle(this));
        } catch (Exception e) {
        }
        try {
            binding.fruitSection.feedCheckValvesSelect.optionSpinner.setOnItemSelectedListener(new MinorObservationsSecondaryToggle(this));
        } catch (Exception e) {
        }
        try {
            binding.fruitSection.blowDownValvesSelect.optionSpinner.setOnItemSelectedListener(new MinorObservationsTertiaryToggle(this));
        } catch (Exception e) {
        }
        try {
            binding.fruitSection.pressureGaugeSelect.optionSpinner.setOnItemSelectedListener(new PressureGaugeSelectionListener(this));
        } catch (Exception e) {
        }
        try{
            binding.complaintSection.houseKeepingSpinner.setOnItemSelectedListener(new ObservationPrimaryListener(this));
        } catch (Exception e) {
            e.printStackTrace();}



        // Fuel, emission and industry each offer an others choice. validateAndSubmit ties that
        // choice to a required comment field in the same facility section.
        try {
            binding.facilitySection.fuelSpinner.setOnItemSelectedListener(new FuelTypeEmissionVisibility(this));
        }
        catch (Exception e)
        {
           e.printStackTrace();
        }
        try {
            binding.facilitySection.emissionSpinner.setOnItemSelectedListener(new EmissionControlVisibility(this));
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        try {
            binding.facilitySection.industrySpinner.setOnItemSelectedListener(new IndustryTypeVisibility(this));
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        // The remarks spinner is filled from the array_remarks resource, and OptionAdapterToggle
        // receives the same adapter and array. validateAndSubmit later requires a remarks comment
        // when the fit or not fit entry is chosen.
        try {
        String[] spinnerArray = getResources().getStringArray(R.array.array_remarks);
        StringSpinnerAdapter spinnerAdapter = new StringSpinnerAdapter(this, spinnerArray);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.facilitySection.remarksSpinner.setAdapter(spinnerAdapter);
        binding.facilitySection.remarksSpinner.setOnItemSelectedListener(new OptionAdapterToggle(this, spinnerAdapter, spinnerArray));
        } catch (Exception e) {
             e.printStackTrace();
        }


        // Each free-text remark field gets a new ScrollConflictTouchListener through
        // blockTouchInput. A remark input added to the form needs a line here as well to get the
        // same touch handling.
        blockTouchInput(binding.priceSection.boilerDescInput);
        blockTouchInput(binding.vegetableSection.weldingJointsInput);
        blockTouchInput(binding.vegetableSection.deflectionInput);
        blockTouchInput(binding.vegetableSection.stayBracketInput);
        blockTouchInput(binding.spinnerFormSection.weldingJointsInput);
        blockTouchInput(binding.spinnerFormSection.circulatoryComment.commentInput);
        blockTouchInput(binding.spinnerFormSection.physicalConditionComment.commentInput);
        blockTouchInput(binding.tableSection.wrapperPlateComment.commentInput);
        blockTouchInput(binding.tableSection.tubePlateComment.commentInput);
        blockTouchInput(binding.tableSection.rearPlateComment.commentInput);
        blockTouchInput(binding.tableSection.staysComment.commentInput);
        blockTouchInput(binding.commentSection.straightnessInput);
        blockTouchInput(binding.commentSection.notesInput);
        blockTouchInput(binding.commentSection.tubeEndsInput);
        blockTouchInput(binding.commentSection.physicalConditionComment.commentInput);
        blockTouchInput(binding.visitSection.curvatureInput);
        blockTouchInput(binding.visitSection.weldingInput);
        blockTouchInput(binding.visitSection.physicalConditionComment.commentInput);
        blockTouchInput(binding.reportSection.headersInput);
        blockTouchInput(binding.grainSection.superHeaterInput);
        blockTouchInput(binding.securitySection.economizerInput);



        // Each arrow image heads one collapsible section. onClick maps the image's id to the
        // section it toggles, so an image added here also needs a matching branch there.
        binding.imageView1.setOnClickListener(this);
        binding.imageView10.setOnClickListener(this);
        binding.imageView6.setOnClickListener(this);
        binding.imageView2.setOnClickListener(this);
        binding.imageView5.setOnClickListener(this);
        binding.imageView12.setOnClickListener(this);
        binding.imageView7.setOnClickListener(this);
        binding.imageView11.setOnClickListener(this);
        binding.imageView9.setOnClickListener(this);
        binding.imageView8.setOnClickListener(this);
        binding.imageView3.setOnClickListener(this);
        binding.imageView4.setOnClickListener(this);
        // Tapping the inspection date or validity date field opens its picker. validateAndSubmit
        // only checks that both fields are non-empty before sending.
        binding.priceSection.inspectionDateText.setOnClickListener(new DateFieldClickListener(this, 1));
        binding.priceSection.validityDateText.setOnClickListener(new ValidityDateClickListener(this, 1));


    }
    public static final int NOT_SET = 0;
    /**
     * Copies the header values of inspectionItem into the price section's text views. Numeric
     * values pass through string concatenation: an amount of 1500 shows as 1500, while a null
     * value shows as the text null. Only district and heating surface fall back to N/A when null,
     * and the factory value is set directly. buildInspectionInfo reads factory, working pressure
     * and heating surface back from these views, so what is shown here is what is submitted.
     */
    public final void populateFields(List<BoilerInfo> data)
    {
        // renewalInput starts with the inspection amount. validateAndSubmit blocks submission if
        // it is cleared later.
        binding.priceSection.renewalInput.setText("" + inspectionItem.getAmount());
        if(inspectionItem.getDistrict()!=null)
            binding.priceSection.districtText.setText("" + inspectionItem.getDistrict());
        else
            binding.priceSection.districtText.setText("" + "N/A");

        binding.priceSection.boilerNoText.setText("" + inspectionItem.getBoilerno());
        binding.priceSection.factoryText.setText(inspectionItem.getFactory());
        binding.priceSection.workingPressureText.setText("" + inspectionItem.getWorkingpressure());
        if(inspectionItem.getHeatingsurface()!=null)
            binding.priceSection.heatingSurfaceText.setText(inspectionItem.getHeatingsurface());
        else
            binding.priceSection.heatingSurfaceText.setText("N/A");
        binding.priceSection.lastValidityText.setText("" + inspectionItem.getLastvalidity());
    }


    /**
     * The elapsedRealtime, in milliseconds, of the last submit tap that got past the one-second
     * guard in onClick. Starting at 0 lets the first tap through.
     */
    public long lastSubmitTime = 0;

    /**
     * Runs one if-else chain in a fixed order, so only the first failing rule is reported, and
     * that rule's input receives focus where the branch requests it. Example: with the hydraulic
     * test set to unsatisfactory and no hydraulic remark, the chain stops there even if later
     * sections also lack remarks; fixing it and tapping again reveals the next gap. When every
     * rule passes, the form is sent if the network is up, and the method returns before reaching
     * the toast.
     */
    public final void validateAndSubmit() {
        // Stays empty only on the path that starts the request, and that path returns early. Every
        // other path assigns a message before the toast.
        String message = "";

        // District and boiler number come from inspectionItem rather than from form input. These
        // two checks have no field to focus and only report the message.
        if (inspectionItem.getDistrictID() <= 0) {
            message = getString(R.string.please_select_district);
        }

        else if (inspectionItem == null || inspectionItem.getBoilerno() ==null || inspectionItem.getBoilerno().equalsIgnoreCase(getString(R.string.SelectBoilerNo))||inspectionItem.getBoilerno().equalsIgnoreCase("")) {
            message = getString(R.string.please_select_boiler_no);
        }

        else if (TextUtils.isEmpty(binding.priceSection.validityDateText.getText().toString())) {
            message = getString(R.string.please_select_validity_date);

        }

        else if (TextUtils.isEmpty(binding.priceSection.renewalInput.getText().toString())) {
            message = getString(R.string.please_enter_renewal);
            binding.priceSection.renewalInput.requestFocus();
        }
        else if(TextUtils.isEmpty(binding.priceSection.inspectionDateText.getText().toString()))
        {

                message = getString(R.string.please_select_date);
        }


        else if (TextUtils.isEmpty(binding.priceSection.boilerDescInput.getText().toString())) {
            message = getString(R.string.please_enter_boiler_desc);

            binding.priceSection.boilerDescInput.requestFocus();
        } else if (binding.priceSection.hydraulicTestSpinner.getSelectedItem().toString().equalsIgnoreCase(getString(R.string.unsatisfactory)) && TextUtils.isEmpty(binding.priceSection.hydraulicRemarksInput.getText().toString())) {
            message = getString(R.string.please_enter_hydraulic);
            binding.priceSection.hydraulicRemarksInput.requestFocus();
        }

        else if ((binding.vegetableSection.weldingJointsSpinner.getSelectedItem().toString().equalsIgnoreCase(getString(R.string.unsatisfactory)) || binding.vegetableSection.weldingJointsSpinner.getSelectedItem().toString().equalsIgnoreCase(getString(R.string.satisfactory_with_minor_observations))) && TextUtils.isEmpty(binding.vegetableSection.weldingJointsInput.getText())) {
            message = getString( R.string.please_enter_welding_joints);
            binding.vegetableSection.weldingJointsInput.requestFocus();
        } else if ((binding.vegetableSection.deflectionSpinner.getSelectedItem().toString().equalsIgnoreCase(getString(R.string.unsatisfactory)) || binding.vegetableSection.deflectionSpinner.getSelectedItem().toString().equalsIgnoreCase(getString(R.string.satisfactory_with_minor_observations))) && TextUtils.isEmpty(binding.vegetableSection.deflectionInput.getText())) {
            message = getString( R.string.please_enter_deflection_joints);
            binding.vegetableSection.deflectionInput.requestFocus();
        }
        else if ((binding.vegetableSection.physicalConditionSpinner.getSelectedItem().toString().equalsIgnoreCase(getString(R.string.unsatisfactory)) || binding.vegetableSection.physicalConditionSpinner.getSelectedItem().toString().equalsIgnoreCase(getString(R.string.satisfactory_with_minor_observations))) && TextUtils.isEmpty(binding.vegetableSection.physicalConditionComment.commentInput.getText())) {
            message = getString( R.string.please_enter_physical_condition);
            binding.vegetableSection.physicalConditionComment.commentInput.requestFocus();
        }

        else if ((binding.vegetableSection.stayBracketSpinner.getSelectedItem().toString().equalsIgnoreCase(getString(R.string.unsatisfactory)) || binding.vegetableSection.stayBracketSpinner.getSelectedItem().toString().equalsIgnoreCase(getString(R.string.satisfactory_with_minor_observations))) && TextUtils.isEmpty(binding.vegetableSection.stayBracketInput.getText())) {
            message = getString(R.string.please_enter_stay_bracket);
            binding.vegetableSection.stayBracketInput.requestFocus();
        }

        else if ((binding.spinnerFormSection.weldingJointsSpinner.getSelectedItem().toString().equalsIgnoreCase(getString(R.string.unsatisfactory)) ||binding.spinnerFormSection.weldingJointsSpinner.getSelectedItem().toString().equalsIgnoreCase(getString(R.string.satisfactory_with_minor_observations))) && TextUtils.isEmpty(binding.spinnerFormSection.weldingJointsInput.getText())) {
            message = getString( R.string.please_enter_welding_joints);
            binding.spinnerFormSection.weldingJointsInput.requestFocus();
        }

        else if ((binding.spinnerFormSection.circulatorySpinner.getSelectedItem().toString().equalsIgnoreCase(getString(R.string.unsatisfactory)) || binding.spinnerFormSection.circulatorySpinner.getSelectedItem().toString().equalsIgnoreCase(getString(R.string.satisfactory_with_minor_observations))) && TextUtils.isEmpty(binding.spinnerFormSection.circulatoryComment.commentInput.getText())) {
            message = getString( R.string.please_enter_circulatory);
            binding.spinnerFormSection.circulatoryComment.commentInput.requestFocus();
        }
        else if ((binding.spinnerFormSection.physicalConditionSpinner.getSelectedItem().toString().equalsIgnoreCase(getString(R.string.unsatisfactory)) || binding.spinnerFormSection.physicalConditionSpinner.getSelectedItem().toString().equalsIgnoreCase(getString(R.string.satisfactory_with_minor_observations))) && TextUtils.isEmpty(binding.spinnerFormSection.physicalConditionComment.commentInput.getText())) {
            message = getString( R.string.please_enter_physical_condition);
            binding.spinnerFormSection.physicalConditionComment.commentInput.requestFocus();
        }
        else if ((binding.tableSection.tubePlateSpinner.getSelectedItem().toString().equalsIgnoreCase(getString(R.string.unsatisfactory)) || binding.tableSection.tubePlateSpinner.getSelectedItem().toString().equalsIgnoreCase(getString(R.string.satisfactory_with_minor_observations))) && TextUtils.isEmpty(binding.tableSection.tubePlateComment.commentInput.getText())) {
            message = getString(R.string.please_enter_tube_plate);
            binding.tableSection.tubePlateComment.commentInput.requestFocus();
        } else if ((binding.tableSection.rearPlateSpinner.getSelectedItem().toString().equalsIgnoreCase(getString(R.string.unsatisfactory)) || binding.tableSection.rearPlateSpinner.getSelectedItem().toString().equalsIgnoreCase(getString(R.string.satisfactory_with_minor_observations))) && TextUtils.isEmpty(binding.tableSection.rearPlateComment.commentInput.getText())) {
            message = getString(R.string.please_enter_rear_plate);
            binding.tableSection.rearPlateComment.commentInput.requestFocus();
        } else if ((binding.tableSection.wrapperPlateSpinner.getSelectedItem().toString().equalsIgnoreCase(getString(R.string.unsatisfactory)) || binding.tableSection.wrapperPlateSpinner.getSelectedItem().toString().equalsIgnoreCase(getString(R.string.satisfactory_with_minor_observations))) && TextUtils.isEmpty(binding.tableSection.wrapperPlateComment.commentInput.getText())) {
            message = getString(R.string.please_enter_wrapper_plate);
            binding.tableSection.wrapperPlateComment.commentInput.requestFocus();
        } else if ((binding.tableSection.staysSpinner.getSelectedItem().toString().equalsIgnoreCase(getString(R.string.unsatisfactory)) || binding.tableSection.staysSpinner.getSelectedItem().toString().equalsIgnoreCase(getString(R.string.satisfactory_with_minor_observations))) && TextUtils.isEmpty(binding.tableSection.staysComment.commentInput.getText())) {
            message = getString(R.string.please_enter_stays);
            binding.tableSection.staysComment.commentInput.requestFocus();
        } else if ((binding.commentSection.straightnessSpinner.getSelectedItem().toString().equalsIgnoreCase(getString(R.string.unsatisfactory))|| binding.commentSection.straightnessSpinner.getSelectedItem().toString().equalsIgnoreCase(getString(R.string.satisfactory_with_minor_observations))) && TextUtils.isEmpty(binding.commentSection.straightnessInput.getText())) {
            message = getString( R.string.please_enter_strightness);
            binding.commentSection.straightnessInput.requestFocus();
        } else if ((binding.commentSection.tubeEndsSpinner.getSelectedItem().toString().equalsIgnoreCase(getString(R.string.unsatisfactory))|| binding.commentSection.tubeEndsSpinner.getSelectedItem().toString().equalsIgnoreCase(getString(R.string.satisfactory_with_minor_observations))) && TextUtils.isEmpty(binding.commentSection.tubeEndsInput.getText())) {
            message = getString( R.string.please_enter_tube_ends);
            binding.commentSection.tubeEndsInput.requestFocus();
        }
        else if ((binding.commentSection.physicalConditionSpinner.getSelectedItem().toString().equalsIgnoreCase(getString(R.string.unsatisfactory))|| binding.commentSection.physicalConditionSpinner.getSelectedItem().toString().equalsIgnoreCase(getString(R.string.satisfactory_with_minor_observations))) && TextUtils.isEmpty(binding.commentSection.physicalConditionComment.commentInput.getText())) {
            message = getString( R.string.please_enter_physical_conditions);
            binding.commentSection.physicalConditionComment.commentInput.requestFocus();
        }

        else if ((binding.visitSection.curvatureSpinner.getSelectedItem().toString().equalsIgnoreCase(getString(R.string.unsatisfactory))|| binding.visitSection.curvatureSpinner.getSelectedItem().toString().equalsIgnoreCase(getString(R.string.satisfactory_with_minor_observations))) && TextUtils.isEmpty(binding.visitSection.curvatureInput.getText())) {
            message = getString( R.string.please_enter_strightness_curvature);
            binding.visitSection.curvatureInput.requestFocus();
        } else if ((binding.visitSection.weldingSpinner.getSelectedItem().toString().equalsIgnoreCase(getString(R.string.unsatisfactory))|| binding.visitSection.weldingSpinner.getSelectedItem().toString().equalsIgnoreCase(getString(R.string.satisfactory_with_minor_observations))) && TextUtils.isEmpty(binding.visitSection.weldingInput.getText())) {
            message = getString( R.string.please_enter_welding);
            binding.visitSection.weldingInput.requestFocus();
        }
        else if ((binding.visitSection.physicalConditionSpinner.getSelectedItem().toString().equalsIgnoreCase(getString(R.string.unsatisfactory))|| binding.visitSection.physicalConditionSpinner.getSelectedItem().toString().equalsIgnoreCase(getString(R.string.satisfactory_with_minor_observations))) && TextUtils.isEmpty(binding.visitSection.physicalConditionComment.commentInput.getText())) {
            message = getString( R.string.please_enter_physical_conditions);
            binding.visitSection.physicalConditionComment.commentInput.requestFocus();
        }
        else if ((binding.reportSection.headersSpinner.getSelectedItem().toString().equalsIgnoreCase(getString(R.string.unsatisfactory))|| binding.reportSection.headersSpinner.getSelectedItem().toString().equalsIgnoreCase(getString(R.string.satisfactory_with_minor_observations))) && TextUtils.isEmpty(binding.reportSection.headersInput.getText())) {
            message = getString(R.string.please_enter_headers);
            binding.reportSection.headersInput.requestFocus();
        }

        else if ((binding.grainSection.superHeaterSpinner.getSelectedItem().toString().equalsIgnoreCase(getString(R.string.unsatisfactory))|| binding.grainSection.superHeaterSpinner.getSelectedItem().toString().equalsIgnoreCase(getString(R.string.satisfactory_with_minor_observations))) && TextUtils.isEmpty(binding.grainSection.superHeaterInput.getText())) {
            message = getString(R.string.please_enter_super_heater);
            binding.grainSection.superHeaterInput.requestFocus();
        }

        else if ((binding.securitySection.economizerSpinner.getSelectedItem().toString().equalsIgnoreCase(getString(R.string.unsatisfactory))|| binding.securitySection.economizerSpinner.getSelectedItem().toString().equalsIgnoreCase(getString(R.string.satisfactory_with_minor_observations))) && TextUtils.isEmpty(binding.securitySection.economizerInput.getText())) {
            message = getString(R.string.please_enter_economizer);
            binding.securitySection.economizerInput.requestFocus();
        }
        else if ((binding.fruitSection.safetyValvesSelect.optionSpinner.getSelectedItem().toString().equalsIgnoreCase(getString(R.string.unsatisfactory))|| binding.fruitSection.safetyValvesSelect.optionSpinner.getSelectedItem().toString().equalsIgnoreCase(getString(R.string.satisfactory_with_minor_observations))) && TextUtils.isEmpty(binding.fruitSection.safetyValvesComment.commentInput.getText())) {
            message = getString( R.string.please_enter_safety_valves);

            binding.fruitSection.safetyValvesComment.commentInput.requestFocus();
        }

        else if ((binding.fruitSection.stopValvesSelect.optionSpinner.getSelectedItem().toString().equalsIgnoreCase(getString(R.string.unsatisfactory))|| binding.fruitSection.stopValvesSelect.optionSpinner.getSelectedItem().toString().equalsIgnoreCase(getString(R.string.satisfactory_with_minor_observations))) && TextUtils.isEmpty(binding.fruitSection.stopValvesComment.commentInput.getText())) {
            message = getString(R.string.please_enter_stop_valves);
            binding.fruitSection.stopValvesComment.commentInput.requestFocus();
        }
        else if ((binding.fruitSection.airVentValvesSelect.optionSpinner.getSelectedItem().toString().equalsIgnoreCase(getString(R.string.unsatisfactory))|| binding.fruitSection.airVentValvesSelect.optionSpinner.getSelectedItem().toString().equalsIgnoreCase(getString(R.string.satisfactory_with_minor_observations))) && TextUtils.isEmpty(binding.fruitSection.airVentValvesComment.commentInput.getText())) {
            message = getString( R.string.please_enter_airvent_valves);
            binding.fruitSection.airVentValvesComment.commentInput.requestFocus();
        }
        else if ((binding.fruitSection.feedCheckValvesSelect.optionSpinner.getSelectedItem().toString().equalsIgnoreCase(getString(R.string.unsatisfactory))|| binding.fruitSection.feedCheckValvesSelect.optionSpinner.getSelectedItem().toString().equalsIgnoreCase(getString(R.string.satisfactory_with_minor_observations))) && TextUtils.isEmpty(binding.fruitSection.feedCheckValvesComment.commentInput.getText())) {
            message = getString(R.string.please_enter_feedcheck_valves);
            binding.fruitSection.feedCheckValvesComment.commentInput.requestFocus();
        }
        else if ((binding.fruitSection.blowDownValvesSelect.optionSpinner.getSelectedItem().toString().equalsIgnoreCase(getString(R.string.unsatisfactory))|| binding.fruitSection.blowDownValvesSelect.optionSpinner.getSelectedItem().toString().equalsIgnoreCase(getString(R.string.satisfactory_with_minor_observations))) && TextUtils.isEmpty(binding.fruitSection.blowDownValvesComment.commentInput.getText())) {
            message = getString(R.string.please_enter_blown_down_valves);
            binding.fruitSection.blowDownValvesComment.commentInput.requestFocus();
        }
        else if ((binding.fruitSection.pressureGaugeSelect.optionSpinner.getSelectedItem().toString().equalsIgnoreCase(getString(R.string.unsatisfactory))|| binding.fruitSection.pressureGaugeSelect.optionSpinner.getSelectedItem().toString().equalsIgnoreCase(getString(R.string.satisfactory_with_minor_observations))) && TextUtils.isEmpty(binding.fruitSection.pressureGaugeComment.commentInput.getText())) {
            message = getString( R.string.please_enter_pressure_guage);
            binding.fruitSection.pressureGaugeComment.commentInput.requestFocus();
        }
        else if ((binding.complaintSection.houseKeepingSpinner.getSelectedItem().toString().equalsIgnoreCase(getString(R.string.unsatisfactory))|| binding.complaintSection.houseKeepingSpinner.getSelectedItem().toString().equalsIgnoreCase(getString(R.string.satisfactory_with_minor_observations))) && TextUtils.isEmpty(binding.complaintSection.houseKeepingComment.commentInput.getText())) {
            message = getString(R.string.please_enter_house_keeping);
            binding.complaintSection.houseKeepingComment.commentInput.requestFocus();
        }
        else if (binding.facilitySection.fuelSpinner.getSelectedItem().toString().equalsIgnoreCase(getString(R.string.others)) && TextUtils.isEmpty(binding.facilitySection.fuelComment.commentInput.getText())) {

            message = getString(R.string.please_enter_fuel);
            binding.facilitySection.fuelComment.commentInput.requestFocus();

        } else if (binding.facilitySection.emissionSpinner.getSelectedItem().toString().equalsIgnoreCase(getString(R.string.others)) && TextUtils.isEmpty(binding.facilitySection.emissionComment.commentInput.getText())) {

            message = getString(R.string.please_enter_emission);
            binding.facilitySection.emissionComment.commentInput.requestFocus();

        } else if (binding.facilitySection.industrySpinner.getSelectedItem().toString().equalsIgnoreCase(getString(R.string.others)) && TextUtils.isEmpty(binding.facilitySection.industryComment.commentInput.getText())) {

            message = getString(R.string.please_enter_industry);
            binding.facilitySection.industryComment.commentInput.requestFocus();

        }
        else if (  TextUtils.isEmpty( binding.facilitySection.observationsComment.commentInput.getText().toString())) {

            message = getString(R.string.please_enter_any_other_observations);
            binding.facilitySection.observationsComment.commentInput.requestFocus();

        }
        else if ((binding.facilitySection.remarksSpinner.getSelectedItem().toString().equalsIgnoreCase(getString(R.string.fit))||binding.facilitySection.remarksSpinner.getSelectedItem().toString().equalsIgnoreCase(getString(R.string.not_fit))) && TextUtils.isEmpty( binding.facilitySection.remarksComment.commentInput.getText())) {

            message = getString(R.string.please_enter_remarks_fitness);
            binding.facilitySection.remarksComment.commentInput.requestFocus();

        }

         else {
            // Connectivity is checked only after every validation rule passes, so an offline
            // device still sees validation messages first.
            if (AppUtils.isNetworkConnected(this)) {

                String url = "" + "api/Boiler/AddInspection";
                String json = "";
                try
                {
                    // If building or serializing the inspection throws, the exception is swallowed
                    // and json stays empty. The request below is still made, with that empty body.
                    json = new Gson().toJson(buildInspectionInfo());
                }
                catch (Exception e)
                {
                    e.getMessage();
                }
                AppUtils.getCurrentTimestamp(this);
                // The activity is passed as both context and response listener, so the result
                // comes back through onServerResponse together with the endpoint string. The
                // progress text uses the submitting string.
                new ApiRequestTask(this, this, "api/Boiler/AddInspection", 15, getString(R.string.submitting), json).execute(url);
                // Returning here skips the toast, because no message applies once the request has
                // started.
                return;
            } else {
                message = getString(R.string.net_fail_message);

            }
        }
        // Shows whichever message the chain chose, either a validation prompt or the network
        // failure text.
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Dispatches every click on this activity by view id. A shared 500 ms guard on
     * AppState.lastClickTime drops any click that follows the last accepted click too closely, and
     * the submit path adds a 1000 ms guard of its own. Example with taps at 0, 300 and 700 ms: the
     * 300 ms tap is dropped by the shared guard; the 700 ms tap passes it (700 - 0 = 700) but
     * fails the submit guard (700 - 0 < 1000).
     */
    @Override
    public void onClick(View view) {
        long currentTime = SystemClock.elapsedRealtime();
        if (currentTime - AppState.lastClickTime < 500L) {
            return;
        }
        // The time is refreshed only for clicks that pass, so a dropped click does not extend the
        // window.
        AppState.lastClickTime = SystemClock.elapsedRealtime();
        // The keyboard is hidden before any action runs, whether the tap closes the screen,
        // submits or toggles a section.
        AppUtils.hideKeyboard(view,this);
        // finish does not return from this method, so the id checks below still run for this view.
        if(view.getId() == R.id.btnBack)
        {finish();}
        if (view.getId() == R.id.btnCompleteInspection) {

            // Submission proceeds only while location is enabled. Otherwise the tap does nothing,
            // and this method shows no message.
            boolean isLocationEnabled = AppUtils.checkLocationEnabled(this);

            if (isLocationEnabled)
            {
                // Prevent rapid double-tap
                if (SystemClock.elapsedRealtime() - lastSubmitTime < 1000) {
                    return;
                }
                // The stamp is taken before validation, so a tap that fails validation also starts
                // the one-second window.
                lastSubmitTime = SystemClock.elapsedRealtime();


                validateAndSubmit();
            }
        }
        // The section toggles below are independent if statements, each keyed on one arrow image
        // id.
        int id = view.getId();

            // Each toggle treats INVISIBLE the same as GONE, so a hidden section always opens.
            // Closing uses GONE, so the section takes no space. The arrow background switches to
            // arrow_up_bg when the section opens and to arrow_down_bg when it closes.
            if (id == binding.imageView1.getId()) {
            View v=binding.priceSection.contentLayout;
            if (v.getVisibility() == View.GONE || v.getVisibility() == View.INVISIBLE) {
                v.setVisibility(View.VISIBLE);
                binding.imageView1.setBackgroundResource(R.drawable.arrow_up_bg);
            } else if (v.getVisibility() == View.VISIBLE) {

                v.setVisibility(View.GONE);
                binding.imageView1.setBackgroundResource(R.drawable.arrow_down_bg);
            }
        }
            if (id == binding.imageView10.getId()) {
            View v=binding.vegetableSection.contentLayout;
            if (v.getVisibility() == View.GONE || v.getVisibility() == View.INVISIBLE) {
                v.setVisibility(View.VISIBLE);
                binding.imageView10.setBackgroundResource(R.drawable.arrow_up_bg);
            } else if (v.getVisibility() == View.VISIBLE) {

                v.setVisibility(View.GONE);
                binding.imageView10.setBackgroundResource(R.drawable.arrow_down_bg);
            }
        }

                // The image numbers do not follow the order of the sections. imageView3 opens the
                // facility section and imageView4 the security section, so check the mapping here
                // before renaming or reordering views.
                if (id == binding.imageView3.getId()) {
            View v=binding.facilitySection.contentLayout;
            if (v.getVisibility() == View.GONE || v.getVisibility() == View.INVISIBLE) {
                v.setVisibility(View.VISIBLE);
                binding.imageView3.setBackgroundResource(R.drawable.arrow_up_bg);
            } else if (v.getVisibility() == View.VISIBLE) {

                v.setVisibility(View.GONE);
                binding.imageView3.setBackgroundResource(R.drawable.arrow_down_bg);
            }
        }

                if (id == binding.imageView4.getId()) {
            View v=binding.securitySection.contentLayout;
            if (v.getVisibility() == View.GONE || v.getVisibility() == View.INVISIBLE) {
                v.setVisibility(View.VISIBLE);
                binding.imageView4.setBackgroundResource(R.drawable.arrow_up_bg);
            } else if (v.getVisibility() == View.VISIBLE) {

                v.setVisibility(View.GONE);
                binding.imageView4.setBackgroundResource(R.drawable.arrow_down_bg);
            }
        }

                if (id == binding.imageView6.getId()) {
            View v=binding.spinnerFormSection.contentLayout;
            if (v.getVisibility() == View.GONE || v.getVisibility() == View.INVISIBLE) {
                v.setVisibility(View.VISIBLE);
                binding.imageView6.setBackgroundResource(R.drawable.arrow_up_bg);
            } else if (v.getVisibility() == View.VISIBLE) {

                v.setVisibility(View.GONE);
                binding.imageView6.setBackgroundResource(R.drawable.arrow_down_bg);
            }
        }


                if (id == binding.imageView2.getId()) {
            View v=binding.tableSection.contentLayout;
            if (v.getVisibility() == View.GONE || v.getVisibility() == View.INVISIBLE) {
                v.setVisibility(View.VISIBLE);
                binding.imageView2.setBackgroundResource(R.drawable.arrow_up_bg);
            } else if (v.getVisibility() == View.VISIBLE) {

                v.setVisibility(View.GONE);
                binding.imageView2.setBackgroundResource(R.drawable.arrow_down_bg);
            }
        }

                if (id == binding.imageView5.getId()) {
            View v=binding.commentSection.contentLayout;
            if (v.getVisibility() == View.GONE || v.getVisibility() == View.INVISIBLE) {
                v.setVisibility(View.VISIBLE);
                binding.imageView5.setBackgroundResource(R.drawable.arrow_up_bg);
            } else if (v.getVisibility() == View.VISIBLE) {

                v.setVisibility(View.GONE);
                binding.imageView5.setBackgroundResource(R.drawable.arrow_down_bg);
            }
        }

                if (id == binding.imageView12.getId()) {
            View v=binding.visitSection.contentLayout;
            if (v.getVisibility() == View.GONE || v.getVisibility() == View.INVISIBLE) {
                v.setVisibility(View.VISIBLE);
                binding.imageView12.setBackgroundResource(R.drawable.arrow_up_bg);
            } else if (v.getVisibility() == View.VISIBLE) {

                v.setVisibility(View.GONE);
                binding.imageView12.setBackgroundResource(R.drawable.arrow_down_bg);
            }
        }

                if (id == binding.imageView7.getId()) {
            View v=binding.reportSection.contentLayout;
            if (v.getVisibility() == View.GONE || v.getVisibility() == View.INVISIBLE) {
                v.setVisibility(View.VISIBLE);
                binding.imageView7.setBackgroundResource(R.drawable.arrow_up_bg);
            } else if (v.getVisibility() == View.VISIBLE) {

                v.setVisibility(View.GONE);
                binding.imageView7.setBackgroundResource(R.drawable.arrow_down_bg);
            }
        }

                if (id == binding.imageView11.getId()) {
            View v=binding.grainSection.contentLayout;
            if (v.getVisibility() == View.GONE || v.getVisibility() == View.INVISIBLE) {
                v.setVisibility(View.VISIBLE);
                binding.imageView11.setBackgroundResource(R.drawable.arrow_up_bg);
            } else if (v.getVisibility() == View.VISIBLE) {

                v.setVisibility(View.GONE);
                binding.imageView11.setBackgroundResource(R.drawable.arrow_down_bg);
            }
        }

                if (id == binding.imageView9.getId()) {
            View v=binding.fruitSection.contentLayout;
            if (v.getVisibility() == View.GONE || v.getVisibility() == View.INVISIBLE) {
                v.setVisibility(View.VISIBLE);
                binding.imageView9.setBackgroundResource(R.drawable.arrow_up_bg);
            } else if (v.getVisibility() == View.VISIBLE) {

                v.setVisibility(View.GONE);
                binding.imageView9.setBackgroundResource(R.drawable.arrow_down_bg);
            }
        }

                if (id == binding.imageView8.getId()) {
            View v=binding.complaintSection.contentLayout;
            if (v.getVisibility() == View.GONE || v.getVisibility() == View.INVISIBLE) {
                v.setVisibility(View.VISIBLE);
                binding.imageView8.setBackgroundResource(R.drawable.arrow_up_bg);
            } else if (v.getVisibility() == View.VISIBLE) {

                v.setVisibility(View.GONE);
                binding.imageView8.setBackgroundResource(R.drawable.arrow_down_bg);
            }
        }
    }

    /**
     * Static, because it needs no activity state. It installs a fresh ScrollConflictTouchListener,
     * and setOnTouchListener replaces any touch listener already on the field.
     */
    public static void blockTouchInput(EditText editText) {
        editText.setOnTouchListener(new ScrollConflictTouchListener());
    }

    public void onRadioButtonClicked(View view) {
    }






    public final void logSelectedItem() {
        Objects.toString(binding.vegetableSection.weldingJointsSpinner.getSelectedItem());
    }


    /**
     * Location updates stop before the superclass pause and are asked for again through the
     * permission dialog in onResume, pairing the two across the pause-resume cycle.
     */
    @Override
    public final void onPause() {
        stopLocationUpdates();
        super.onPause();
    }

    @Override
    public final void onResume() {

        // The permission dialog is requested after super.onResume on every resume, not only the
        // first.
        super.onResume();
        showLocationPermissionDialog();
    }

    /**
     * Handles results for requests started with this activity as listener. When the parsed status
     * is true, the result is routed by endpoint: the inspection endpoint shows the server message
     * and closes the screen, and the boiler list endpoint reparses the same JSON as BoilerListInfo
     * and calls populateFields. A false status or an unparseable body goes to the alert branch.
     */
    @Override
    public final void onServerResponse(String jsonData, String url) {

        ServerResponse serverResponse=AppState.parseResponse(jsonData);
            if (serverResponse!=null&&serverResponse.getStatus()) {
                if (url == "api/Boiler/AddInspection") {
                    String message = serverResponse.getMessage();
                    // Prefixing an empty string turns a null server message into the text null
                    // instead of passing null to the toast.
                    message = "" + message;
                    Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
                    // Finishing after the toast returns the user to the previous screen once the
                    // inspection is accepted.
                    this.finish();

                }
                else if (url == "api/Boiler/BoilerList")
                {
                    // The raw JSON is parsed a second time, now into the list model, since the
                    // earlier parse produced only the generic status wrapper.
                    BoilerListInfo boilerListInfo = new Gson().fromJson(jsonData, BoilerListInfo.class);
                if (boilerListInfo != null) {
                    List<BoilerInfo> boilerlist = boilerListInfo.getData();
                    // populateFields refills the header fields from inspectionItem.
                    populateFields(boilerlist);


                }
                }
            } else {
                // The server's own message is shown only when the status is false and the message
                // is non-empty. A null response or a blank message falls back to net_fail_message.
                // Example: status false with an empty message produces the network failure text in
                // the alert.
                String message =null;
            if(serverResponse!=null&&!serverResponse.getStatus())
                 message = serverResponse.getMessage();
            if (message != null && !message.equalsIgnoreCase("")) {
                message = serverResponse.getMessage();
            } else {
                message = getString(R.string.net_fail_message);
            }
            AppUtils.showSimpleAlert(this, message);


        }
    }
    
    /**
     * Collects the form into one BoilerInspectionInfo, with one model per section, reading each
     * spinner's selected item and each remark input's current text. Constructor arguments are
     * positional strings, so reordering them in any model swaps fields in the JSON that
     * validateAndSubmit sends. Remarks are copied even where validation did not require them, so a
     * satisfactory selection goes out with whatever remark text remains.
     */
    public final BoilerInspectionInfo buildInspectionInfo() {


        // The boiler header data mixes three sources. Ids and the boiler number come from
        // inspectionItem, the user id and division id from preferences, and the dates,
        // description, hydraulic result, validity, renewal and hydraulic remarks from the form.
        // Numeric ids become strings by appending an empty string.
        BoilerDataInfo boilerData = new BoilerDataInfo(inspectionItem.getBoilerInspectionId(),
                inspectionItem.getBoilerId()+"", PrefsHelper.getPreference(this,getString(R.string.id)),PrefsHelper.getPreference(this,getString(R.string.divisionID))
                ,inspectionItem.getDistrictID()+"" ,
                binding.priceSection.currentDateText.getText().toString(), inspectionItem.getBoilerno(), binding.priceSection.factoryText.getText().toString(),
                binding.priceSection.workingPressureText.getText().toString(), binding.priceSection.heatingSurfaceText.getText().toString(),
                binding.priceSection.inspectionDateText.getText().toString()+ "",
                binding.priceSection.boilerDescInput.getText().toString(),
                "" + binding.priceSection.hydraulicTestSpinner.getSelectedItem(), "" + binding.priceSection.hydraulicTestSpinner.getSelectedItem(),
                binding.priceSection.validityDateText.getText().toString() + "", binding.priceSection.renewalInput.getText() + "",
                binding.priceSection.hydraulicRemarksInput.getText() + "");
        // The shell drum model takes four selection-and-remark pairs in the order welding joints,
        // deflection, physical condition, stay bracket, matching the order the validation chain
        // checks them.
        ShellDrumInfo shellDrumData = new ShellDrumInfo(binding.vegetableSection.weldingJointsSpinner.getSelectedItem().toString(),
                binding.vegetableSection.weldingJointsInput.getText().toString(), binding.vegetableSection
                .deflectionSpinner.getSelectedItem().toString(),
                binding.vegetableSection.deflectionInput.getText().toString(),
                binding.vegetableSection.physicalConditionSpinner.getSelectedItem().toString(),
                binding.vegetableSection.physicalConditionComment.commentInput.getText().toString(),
                binding.vegetableSection.stayBracketSpinner.getSelectedItem().toString(),
                binding.vegetableSection.stayBracketInput.getText().toString());

        FuleFireboxInfo fuleFireboxData = new FuleFireboxInfo(binding.spinnerFormSection.weldingJointsSpinner.getSelectedItem().toString(),
                binding.spinnerFormSection.weldingJointsInput.getText().toString(), binding.spinnerFormSection.circulatorySpinner.getSelectedItem()
                .toString(), binding.spinnerFormSection.circulatoryComment.commentInput.getText().toString(),
                binding.spinnerFormSection.physicalConditionSpinner.getSelectedItem().toString(),
                binding.spinnerFormSection.physicalConditionComment.commentInput.getText().toString());

        // The combustion chamber pairs follow tube plate, rear plate, wrapper plate, stays, which
        // differs from the order in which onCreate wires their listeners.
        CombustionChamberInfo combustionChamberData = new CombustionChamberInfo(binding.tableSection.tubePlateSpinner.getSelectedItem().toString(),
                binding.tableSection.tubePlateComment.commentInput.getText().toString(), binding.tableSection.rearPlateSpinner.getSelectedItem().toString(),
                binding.tableSection.rearPlateComment.commentInput.getText().toString(), binding.tableSection.wrapperPlateSpinner.getSelectedItem().toString(),
                binding.tableSection.wrapperPlateComment.commentInput.getText().toString(), binding.tableSection.staysSpinner.getSelectedItem().toString(),
                binding.tableSection.staysComment.commentInput.getText().toString());

        TubesInfo tubesData = new TubesInfo(binding.commentSection.straightnessSpinner.getSelectedItem().toString(), binding.commentSection.straightnessInput.getText().toString(),
                binding.commentSection.tubeEndsSpinner.getSelectedItem().toString(),
                binding.commentSection.tubeEndsInput.getText().toString(), binding.commentSection.physicalConditionSpinner.getSelectedItem().toString(),
                binding.commentSection.physicalConditionComment.commentInput.getText().toString());

        EndPlatesDishedEndInfo endPlatesDishedEndData = new EndPlatesDishedEndInfo(binding.visitSection.curvatureSpinner.getSelectedItem().toString(), binding.visitSection.curvatureInput.getText().toString(),
                binding.visitSection.weldingSpinner.getSelectedItem().toString(), binding.visitSection.weldingInput.getText().toString(),
                binding.visitSection.physicalConditionSpinner.getSelectedItem().toString(), binding.visitSection.physicalConditionComment.commentInput.getText().toString());

        HeadersInfo headersData = new HeadersInfo(binding.reportSection.headersSpinner.getSelectedItem().toString(), binding.reportSection.headersInput.getText().toString());

        // The super heater model carries its installation spinner after the observation and
        // remark. Economizer instead takes the installation selection as its second argument,
        // ahead of the remark text.
        SuperHeaterEeconomizerInfo superHeaterEeconomizerData = new SuperHeaterEeconomizerInfo(binding.grainSection.superHeaterSpinner.getSelectedItem().toString(),
                binding.grainSection.superHeaterInput.getText().toString(), binding.grainSection.installationSpinner.getSelectedItem().toString());


        Economizer economizerData = new Economizer(binding.securitySection.economizerSpinner.getSelectedItem().toString(),
                binding.securitySection.installationSpinner.getSelectedItem().toString(), binding.securitySection.economizerInput.getText().toString());

        // Mounting and fittings take six selection-and-comment pairs in the order safety, stop,
        // air vent, feed check, blow down and pressure gauge.
        MountingFittingInfo mountingFittingData = new MountingFittingInfo(
                binding.fruitSection.safetyValvesSelect.optionSpinner.getSelectedItem().toString(), binding.fruitSection.safetyValvesComment.commentInput.getText().toString(),
        binding.fruitSection.stopValvesSelect.optionSpinner.getSelectedItem().toString(), binding.fruitSection.stopValvesComment.commentInput.getText().toString(),
        binding.fruitSection.airVentValvesSelect.optionSpinner.getSelectedItem().toString(), binding.fruitSection.airVentValvesComment.commentInput.getText().toString(),
        binding.fruitSection.feedCheckValvesSelect.optionSpinner.getSelectedItem().toString(), binding.fruitSection.feedCheckValvesComment.commentInput.getText().toString(),
        binding.fruitSection.blowDownValvesSelect.optionSpinner.getSelectedItem().toString(), binding.fruitSection.blowDownValvesComment.commentInput.getText().toString(),
        binding.fruitSection.pressureGaugeSelect.optionSpinner.getSelectedItem().toString(), binding.fruitSection.pressureGaugeComment.commentInput.getText().toString());


        HousKeepingInfo housKeepingInfo =new HousKeepingInfo(binding.complaintSection.houseKeepingSpinner.getSelectedItem().toString(),
                binding.complaintSection.houseKeepingComment.commentInput.getText().toString());

       // DataInfo also carries the condition and status spinners, which validateAndSubmit does not
       // check, plus the inspector name and division read from their text views.
       DataInfo data  = new DataInfo(binding.facilitySection.fuelSpinner.getSelectedItem().toString(),
                binding.facilitySection.fuelComment.commentInput.getText().toString(),
        binding.facilitySection.emissionSpinner.getSelectedItem().toString(),
                binding.facilitySection.emissionComment.commentInput.getText().toString(),
        binding.facilitySection.industrySpinner.getSelectedItem().toString(),
                binding.facilitySection.industryComment.commentInput.getText().toString(),
        binding.facilitySection.conditionSpinner.getSelectedItem().toString(),
        binding.facilitySection.statusSpinner.getSelectedItem().toString(),
                binding.facilitySection.observationsComment.commentInput.getText().toString(),
       binding.facilitySection.remarksSpinner.getSelectedItem().toString(),
               binding.facilitySection.remarksComment.commentInput.getText().toString(),
       binding.facilitySection.inspectorNameText.getText().toString(),
                binding.facilitySection.divisionText.getText().toString());


        // The top-level model takes the economizer and general data first, then the boiler data
        // and the remaining sections, and this object is what Gson serializes in
        // validateAndSubmit.
        BoilerInspectionInfo boilerInspectionData = new BoilerInspectionInfo(economizerData,data,boilerData,
                shellDrumData, fuleFireboxData, combustionChamberData, tubesData,
                endPlatesDishedEndData, headersData, superHeaterEeconomizerData,  mountingFittingData,
                housKeepingInfo
                );

        return boilerInspectionData;
    }





}
