/*
 * Holds the views of a boiler registration form: district and fee spinners, four text inputs, a
 * fee label and two action buttons, which the owning code reads and writes directly.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BoilerRegistrationBinding2 extends ViewDataBinding {
    public final Button btnGeneratePsid;

    public final Button btnManualPayment;

    public final EditText etBoilerNo;

    public final EditText etFactoryName;

    public final EditText etHeatingSurface;

    public final EditText etWorkingPressure;

    public final Spinner spinnerBoilerRegistrationFee;

    public final Spinner spinnerDistrict;

    public final TextView tvFee;

    /**
     * Arguments map by position: button and button2 go to btnGeneratePsid and btnManualPayment,
     * editText to editText4 go to boiler number, factory name, heating surface and working
     * pressure, spinner goes to the fee spinner and spinner2 to the district spinner.
     */
    public BoilerRegistrationBinding2(Object obj, View view, Button button, Button button2, EditText editText, EditText editText2, EditText editText3, EditText editText4, Spinner spinner, Spinner spinner2, TextView textView) {
        super(obj, view, 0);
        this.btnGeneratePsid = button;
        this.btnManualPayment = button2;
        this.etBoilerNo = editText;
        this.etFactoryName = editText2;
        this.etHeatingSurface = editText3;
        this.etWorkingPressure = editText4;
        this.spinnerBoilerRegistrationFee = spinner;
        this.spinnerDistrict = spinner2;
        this.tvFee = textView;
    }
}
