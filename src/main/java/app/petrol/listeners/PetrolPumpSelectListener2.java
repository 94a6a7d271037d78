/*
 * Fills the revenue collection form with the details of the petrol pump picked in a spinner, then
 * rebuilds the nozzle spinner. The picked item is stored on the activity as selectedPetrolPump and
 * read back for every field. A pump whose ID is 0 blanks all nine detail fields instead of filling
 * them, and setupNozzleSpinner runs after either branch.
 */
package app.petrol.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.valletia.pricemagistrate.activities.petroluminspection.AddRevenueCollectionPetrolPumpActivity;
import com.valletia.pricemagistrate.model.PetrolpumpInfo;

import java.util.ArrayList;

public final class PetrolPumpSelectListener2 implements AdapterView.OnItemSelectedListener {
    public final AddRevenueCollectionPetrolPumpActivity activity;
    /**
     * Raw list given at construction. It only decides whether selections are handled at all; the
     * pump itself is read from the adapter view.
     */
    public final ArrayList pumps;

    public PetrolPumpSelectListener2(AddRevenueCollectionPetrolPumpActivity activity, ArrayList pumps) {
        this.activity = activity;
        this.pumps = pumps;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position,
                                     long id) {
        ArrayList pumps = this.pumps;
        // With a null or empty list the selection is ignored: selectedPetrolPump keeps its old
        // value and the nozzle spinner is not rebuilt.
        if (pumps == null || pumps.size() <= 0) {
            return;
        }
        AddRevenueCollectionPetrolPumpActivity activity = this.activity;
        int defaultPosition = AddRevenueCollectionPetrolPumpActivity.DEFAULT_POSITION;
        this.pumps.size();
        // This cast runs before the try block, so an adapter item that is not a PetrolpumpInfo
        // throws ClassCastException to the caller instead of reaching the catch below.
        activity.selectedPetrolPump = (PetrolpumpInfo) adapterView.getItemAtPosition(position);
        try {
            // Any nonzero ID, including a negative one, takes the filling branch.
            if (activity.selectedPetrolPump.getPetrolPumpId() != 0) {
                // Values may be the literal text "null". Name, oil company, manager/owner and last
                // verification treat it like null and are cleared. Address, contact number and CNIC are
                // only checked for null, so "null" can show as text there, and a null keeps the previous text.
                if (activity.selectedPetrolPump.getPetrolPumpName() != null &&
                        !activity.selectedPetrolPump.getPetrolPumpName().equalsIgnoreCase("null")) {
                    activity.textViewNameofPetrolPump.setText("" + activity.selectedPetrolPump.getPetrolPumpName());
                } else {
                    activity.textViewNameofPetrolPump.setText("");
                }
                if (activity.selectedPetrolPump.getAddress() != null) {
                    activity.textViewAddress.setText("" + activity.selectedPetrolPump.getAddress());
                }
                if (activity.selectedPetrolPump.getOilCompany() != null &&
                        !activity.selectedPetrolPump.getOilCompany().equalsIgnoreCase("null")) {
                    activity.textViewNameofOilCompany.setText("" + activity.selectedPetrolPump.getOilCompany());
                } else {
                    activity.textViewNameofOilCompany.setText("");
                }
                if (activity.selectedPetrolPump.getManagerOwner() != null &&
                        !activity.selectedPetrolPump.getManagerOwner().equalsIgnoreCase("null")) {
                    activity.textViewNameofManagerOwner.setText("" + activity.selectedPetrolPump.getManagerOwner());
                } else {
                    activity.textViewNameofManagerOwner.setText("");
                }
                if (activity.selectedPetrolPump.getContactNo() != null) {
                    activity.textViewOwnerPhoneNumber.setText("" + activity.selectedPetrolPump.getContactNo());
                }
                // The empty-string prefix turns the nozzle count into text, so a count of 4 shows
                // as "4".
                activity.textViewNoofNozzles.setText("" + activity.selectedPetrolPump.getNozzles());
                if (activity.selectedPetrolPump.getLastVerification() != null &&
                        !activity.selectedPetrolPump.getLastVerification().equalsIgnoreCase("null")) {
                    activity.textViewLastVerification.setText("" + activity.selectedPetrolPump.getLastVerification());
                } else {
                    activity.textViewLastVerification.setText("");
                }
                if (activity.selectedPetrolPump.getCnic() != null) {
                    activity.textViewCNIC.setText("" + activity.selectedPetrolPump.getCnic());
                }
                // The not-verified nozzle field starts at the same total count shown above.
                activity.edtNoofNozzlesNotVerified.setText("" + activity.selectedPetrolPump.getNozzles());
            } else {
                // Clearing every field here keeps an earlier pump's values from staying on screen
                // when the ID 0 entry is chosen.
                activity.textViewNameofPetrolPump.setText("");
                activity.textViewAddress.setText("");
                activity.textViewNameofOilCompany.setText("");
                activity.textViewNameofManagerOwner.setText("");
                activity.textViewOwnerPhoneNumber.setText("");
                activity.textViewNoofNozzles.setText("");
                activity.textViewLastVerification.setText("");
                activity.textViewCNIC.setText("");
                activity.edtNoofNozzlesNotVerified.setText("");
            }
            // Runs after selectedPetrolPump is updated in both branches, so the nozzle spinner is
            // rebuilt for the new selection. An exception in any setText above skips it.
            activity.setupNozzleSpinner();
        } catch (Exception exception) {
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
