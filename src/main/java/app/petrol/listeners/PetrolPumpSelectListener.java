/*
 * Fills the inspection screen's pump detail text views from the PetrolpumpInfo picked in the
 * spinner. A selection first stores the pump as selectedPetrolPump and has the activity reload its
 * nozzle spinner. It then either blanks every detail view for a pump whose id is 0 or copies each
 * field across. The items list only gates the handler through a null and size check; the pump
 * itself comes from the adapter at the selected position.
 */
package app.petrol.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.valletia.pricemagistrate.activities.petroluminspection.AddInspectionPetrolActivity;
import com.valletia.pricemagistrate.model.PetrolpumpInfo;

import java.util.ArrayList;

public final class PetrolPumpSelectListener implements AdapterView.OnItemSelectedListener {
    public final AddInspectionPetrolActivity activity;
    /**
     * Only checked for null and size; the pump that is shown is read from the adapter, not from
     * this list.
     */
    public final ArrayList items;

    public PetrolPumpSelectListener(AddInspectionPetrolActivity addInspectionPetrolActivity, ArrayList arrayList) { this.activity = addInspectionPetrolActivity; this.items = arrayList; }
    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        ArrayList arrayList = this.items;
        // With a null or empty list the handler does nothing, so the previous selection and the
        // views stay as they are.
        if (arrayList != null) {
            if (arrayList.size() > 0) {
                int defaultPosition = AddInspectionPetrolActivity.DEFAULT_POSITION;
                this.items.size();
                AddInspectionPetrolActivity addInspectionPetrolActivity = this.activity;
                // Stored before loadNozzleSpinner runs, so the new pump is already set when that
                // call is made. A non-PetrolpumpInfo item throws ClassCastException here, because
                // this line sits outside the try block.
                addInspectionPetrolActivity.selectedPetrolPump = (PetrolpumpInfo) adapterView.getItemAtPosition(i);
                addInspectionPetrolActivity.loadNozzleSpinner();
                // Any exception while filling the views is swallowed, such as a null
                // selectedPetrolPump failing on getPetrolPumpId. The views may then be left partly
                // updated.
                try {
                    // A pump with id 0 clears all eight detail views and returns before any field
                    // is copied.
                    if (addInspectionPetrolActivity.selectedPetrolPump.getPetrolPumpId() == 0) {
                        addInspectionPetrolActivity.textViewNameofPetrolPump.setText("");
                        addInspectionPetrolActivity.textViewAddress.setText("");
                        addInspectionPetrolActivity.textViewNameofOilCompany.setText("");
                        addInspectionPetrolActivity.textViewNameofManagerOwner.setText("");
                        addInspectionPetrolActivity.textViewOwnerPhoneNumber.setText("");
                        addInspectionPetrolActivity.textViewNoofNozzles.setText("");
                        addInspectionPetrolActivity.textViewCNIC.setText("");
                        addInspectionPetrolActivity.textViewLastVerification.setText("");
                        return;
                    }
                    // Name, oil company, manager and last verification skip both a Java null and
                    // the literal text "null"; a skipped one keeps the text of the previously
                    // selected pump. Address, contact and CNIC are blanked when null.
                    if (addInspectionPetrolActivity.selectedPetrolPump.getPetrolPumpName() != null && !addInspectionPetrolActivity.selectedPetrolPump.getPetrolPumpName().equalsIgnoreCase("null")) {
                        addInspectionPetrolActivity.textViewNameofPetrolPump.setText("" + addInspectionPetrolActivity.selectedPetrolPump.getPetrolPumpName());
                    }
                    if (addInspectionPetrolActivity.selectedPetrolPump.getAddress() != null) {
                        addInspectionPetrolActivity.textViewAddress.setText("" + addInspectionPetrolActivity.selectedPetrolPump.getAddress());
                    } else {
                        addInspectionPetrolActivity.textViewAddress.setText("");
                    }
                    // Example: after pump A with oil company "X", selecting pump B whose oil
                    // company is "NULL" (matched in any case by equalsIgnoreCase) leaves "X" on
                    // screen.
                    if (addInspectionPetrolActivity.selectedPetrolPump.getOilCompany() != null && !addInspectionPetrolActivity.selectedPetrolPump.getOilCompany().equalsIgnoreCase("null")) {
                        addInspectionPetrolActivity.textViewNameofOilCompany.setText("" + addInspectionPetrolActivity.selectedPetrolPump.getOilCompany());
                    }
                    if (addInspectionPetrolActivity.selectedPetrolPump.getManagerOwner() != null && !addInspectionPetrolActivity.selectedPetrolPump.getManagerOwner().equalsIgnoreCase("null")) {
                        addInspectionPetrolActivity.textViewNameofManagerOwner.setText("" + addInspectionPetrolActivity.selectedPetrolPump.getManagerOwner());
                    }
                    if (addInspectionPetrolActivity.selectedPetrolPump.getContactNo() != null) {
                        addInspectionPetrolActivity.textViewOwnerPhoneNumber.setText("" + addInspectionPetrolActivity.selectedPetrolPump.getContactNo());
                    } else {
                        addInspectionPetrolActivity.textViewOwnerPhoneNumber.setText("");
                    }
                    if (addInspectionPetrolActivity.selectedPetrolPump.getCnic() != null) {
                        addInspectionPetrolActivity.textViewCNIC.setText("" + addInspectionPetrolActivity.selectedPetrolPump.getCnic());
                    } else {
                        addInspectionPetrolActivity.textViewCNIC.setText("");
                    }
                    // Nozzle count is written without any null or "null" check; string
                    // concatenation turns whatever getNozzles returns into its text form.
                    addInspectionPetrolActivity.textViewNoofNozzles.setText("" + addInspectionPetrolActivity.selectedPetrolPump.getNozzles());
                    if (addInspectionPetrolActivity.selectedPetrolPump.getLastVerification() != null && !addInspectionPetrolActivity.selectedPetrolPump.getLastVerification().equalsIgnoreCase("null")) {
                        addInspectionPetrolActivity.textViewLastVerification.setText("" + addInspectionPetrolActivity.selectedPetrolPump.getLastVerification());
                    }
                } catch (Exception unused) {
                }
            }
        }
    }
    /**
     * Losing the selection leaves selectedPetrolPump and the views untouched.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {}
}
