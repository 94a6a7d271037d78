/*
 * Holds direct references to the widgets of a boiler inspection form, so screen code can read and
 * set them without looking each view up by id. The constructor receives every widget as an
 * argument and stores it in a matching final field. Nothing here reads text, checks a radio button
 * or picks a spinner item. The class is abstract and passes a count of zero to ViewDataBinding, so
 * a subclass must supply the binding lifecycle and there are no observable fields to watch. The
 * widgets are one submit button, text inputs, radio buttons, one spinner and one text view.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Every field is final and assigned once in the constructor, so a binding object points at the
 * same views for its whole life; pointing at different views means building a new binding.
 */
public abstract class BoilerInspectionBinding extends ViewDataBinding {
    /**
     * The only Button held here; the code that owns the binding has to attach any submit click
     * listener to this view.
     */
    public final Button button_submit;

    /**
     * The EditText fields from here down to water_level_indicators_edit are 28 text inputs, and
     * each receives the argument in the same position of the constructor's EditText run.
     */
    public final EditText steady_developed_steam_edit;

    public final EditText lowest_working_pressure_edit;

    public final EditText layAnnealing_logbook_edit;

    public final EditText hammered_edit;

    public final EditText just_cosured_edit;

    public final EditText ensureif_any_edit;

    /**
     * Names in this run mix snake_case and camel case (this one, steam_or_pipe_velocityEdit,
     * blow_down_getEdit); callers reach the public fields by these exact names, so a rename must
     * be made at every use.
     */
    public final EditText ensure_no_undulationEdit;

    public final EditText test_pressure_edit;

    public final EditText fans_ID_edit;

    public final EditText steam_or_pipe_velocityEdit;

    public final EditText water_tubes_edit;

    public final EditText blow_down_getEdit;

    public final EditText thermometer_or_steam_gauge_edit;

    public final EditText boiler_safety_critical_valve_edit;

    public final EditText feed_pump_edit;

    public final EditText non_return_valve_edit;

    public final EditText cutoff_valve_edit;

    public final EditText economizer_air_preheater_edit;

    public final EditText surface_blow_off_edit;

    public final EditText electrically_driven_induction_forced_edit;

    public final EditText exhaust_duct_edit;

    public final EditText water_treatment_edit;

    public final EditText ash_disposal_edit;

    public final EditText coal_storage_edit;

    public final EditText safe_space_edit;

    public final EditText floor_edit;

    public final EditText gauge_board_edit;

    /**
     * Last of the text inputs; it is assigned from waterLevelIndicatorsEdit, the final EditText
     * parameter before the radio buttons begin.
     */
    public final EditText water_level_indicators_edit;

    // RadioButtons
    public final RadioButton yes_boiler;
    /**
     * The radio buttons are held as separate fields and no RadioGroup field is kept, so finding
     * which of first_category, second_category and third_category is chosen means testing each
     * one's isChecked state.
     */
    public final RadioButton first_category;
    public final RadioButton second_category;
    public final RadioButton third_category;
    /**
     * radioButton5 through radioButton23 are nineteen more radio buttons under numbered names,
     * assigned in the same numeric order as their constructor parameters.
     */
    public final RadioButton radioButton5;
    public final RadioButton radioButton6;
    public final RadioButton radioButton7;
    public final RadioButton radioButton8;
    public final RadioButton radioButton9;
    public final RadioButton radioButton10;
    public final RadioButton radioButton11;
    public final RadioButton radioButton12;
    public final RadioButton radioButton13;
    public final RadioButton radioButton14;
    public final RadioButton radioButton15;
    public final RadioButton radioButton16;
    public final RadioButton radioButton17;
    public final RadioButton radioButton18;
    public final RadioButton radioButton19;
    public final RadioButton radioButton20;
    public final RadioButton radioButton21;
    public final RadioButton radioButton22;
    public final RadioButton radioButton23;

    /**
     * The one Spinner; the binding keeps no selection state of its own, so the caller reads the
     * selected item from this view.
     */
    public final Spinner category_boiler;

    /**
     * Passed as the very last constructor argument, after the spinner; keep that position if the
     * parameter list changes.
     */
    public final TextView textView;

    /**
     * Arguments are matched to fields purely by position, and many share a type. Swapping two
     * EditText or RadioButton arguments still compiles but makes a field point at the wrong
     * widget. A subclass must pass them in this exact order: button, 28 text inputs, 23 radio
     * buttons, spinner, text view.
     */
    public BoilerInspectionBinding(Object obj, View view,
                                   Button buttonSubmit,
                                   EditText steadyDevelopedSteamEdit,
                                   EditText lowestWorkingPressureEdit,
                                   EditText layAnnealingLogbookEdit,
                                   EditText hammeredEdit,
                                   EditText justCosuredEdit,
                                   EditText ensureifAnyEdit,
                                   EditText ensureNoUndulationEdit,
                                   EditText testPressureEdit,
                                   EditText fansIdEdit,
                                   EditText steamOrPipeVelocityEdit,
                                   EditText waterTubesEdit,
                                   EditText blowDownGetEdit,
                                   EditText thermometerOrSteamGaugeEdit,
                                   EditText boilerSafetyCriticalValveEdit,
                                   EditText feedPumpEdit,
                                   EditText nonReturnValveEdit,
                                   EditText cutOffValveEdit,
                                   EditText economizerAirPreheaterEdit,
                                   EditText surfaceBlowOffEdit,
                                   EditText electricallyDrivenInductionForcedEdit,
                                   EditText exhaustDuctEdit,
                                   EditText waterTreatmentEdit,
                                   EditText ashDisposalEdit,
                                   EditText coalStorageEdit,
                                   EditText safeSpaceEdit,
                                   EditText floorEdit,
                                   EditText gaugeBoardEdit,
                                   EditText waterLevelIndicatorsEdit,
                                   RadioButton yesBoiler,
                                   RadioButton firstCategory,
                                   RadioButton secondCategory,
                                   RadioButton thirdCategory,
                                   RadioButton radioButton5,
                                   RadioButton radioButton6,
                                   RadioButton radioButton7,
                                   RadioButton radioButton8,
                                   RadioButton radioButton9,
                                   RadioButton radioButton10,
                                   RadioButton radioButton11,
                                   RadioButton radioButton12,
                                   RadioButton radioButton13,
                                   RadioButton radioButton14,
                                   RadioButton radioButton15,
                                   RadioButton radioButton16,
                                   RadioButton radioButton17,
                                   RadioButton radioButton18,
                                   RadioButton radioButton19,
                                   RadioButton radioButton20,
                                   RadioButton radioButton21,
                                   RadioButton radioButton22,
                                   RadioButton radioButton23,
                                   Spinner categoryBoiler,
                                   TextView textView
    ) {
        // The third argument is the number of local observable fields the base class tracks; zero
        // means this binding registers no change listeners of its own.
        super(obj, view, 0);
        // No argument is checked for null, so a missing view shows up only later, when code uses
        // the field.
        this.button_submit = buttonSubmit;
        this.steady_developed_steam_edit = steadyDevelopedSteamEdit;
        this.lowest_working_pressure_edit = lowestWorkingPressureEdit;
        this.layAnnealing_logbook_edit = layAnnealingLogbookEdit;
        this.hammered_edit = hammeredEdit;
        this.just_cosured_edit = justCosuredEdit;
        this.ensureif_any_edit = ensureifAnyEdit;
        this.ensure_no_undulationEdit = ensureNoUndulationEdit;
        this.test_pressure_edit = testPressureEdit;
        this.fans_ID_edit = fansIdEdit;
        this.steam_or_pipe_velocityEdit = steamOrPipeVelocityEdit;
        this.water_tubes_edit = waterTubesEdit;
        this.blow_down_getEdit = blowDownGetEdit;
        this.thermometer_or_steam_gauge_edit = thermometerOrSteamGaugeEdit;
        this.boiler_safety_critical_valve_edit = boilerSafetyCriticalValveEdit;
        this.feed_pump_edit = feedPumpEdit;
        this.non_return_valve_edit = nonReturnValveEdit;
        this.cutoff_valve_edit = cutOffValveEdit;
        this.economizer_air_preheater_edit = economizerAirPreheaterEdit;
        this.surface_blow_off_edit = surfaceBlowOffEdit;
        this.electrically_driven_induction_forced_edit = electricallyDrivenInductionForcedEdit;
        this.exhaust_duct_edit = exhaustDuctEdit;
        this.water_treatment_edit = waterTreatmentEdit;
        this.ash_disposal_edit = ashDisposalEdit;
        this.coal_storage_edit = coalStorageEdit;
        this.safe_space_edit = safeSpaceEdit;
        this.floor_edit = floorEdit;
        this.gauge_board_edit = gaugeBoardEdit;
        this.water_level_indicators_edit = waterLevelIndicatorsEdit;
        this.yes_boiler = yesBoiler;
        this.first_category = firstCategory;
        this.second_category = secondCategory;
        this.third_category = thirdCategory;
        this.radioButton5 = radioButton5;
        this.radioButton6 = radioButton6;
        this.radioButton7 = radioButton7;
        this.radioButton8 = radioButton8;
        this.radioButton9 = radioButton9;
        this.radioButton10 = radioButton10;
        this.radioButton11 = radioButton11;
        this.radioButton12 = radioButton12;
        this.radioButton13 = radioButton13;
        this.radioButton14 = radioButton14;
        this.radioButton15 = radioButton15;
        this.radioButton16 = radioButton16;
        this.radioButton17 = radioButton17;
        this.radioButton18 = radioButton18;
        this.radioButton19 = radioButton19;
        this.radioButton20 = radioButton20;
        this.radioButton21 = radioButton21;
        this.radioButton22 = radioButton22;
        this.radioButton23 = radioButton23;
        this.category_boiler = categoryBoiler;
        this.textView = textView;
    }
}
