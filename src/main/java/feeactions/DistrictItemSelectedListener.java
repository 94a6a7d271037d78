/*
 * Reads the NameIdInfo under the selected row and parses its id into the activity's
 * selectedDistrictId. For a positive id, it asks the activity to load that district's boilers and
 * its registration rates.
 */
package feeactions;

import android.view.View;
import android.widget.AdapterView;

import com.valletia.pricemagistrate.activities.boilerinspection.fee.AddBoilerInspectionFeeActivity;
import com.valletia.pricemagistrate.model.NameIdInfo;

/**
 * District spinner of the inspection fee screen: stores the chosen district id and, for a real
 * district (id above 0), loads its boilers and its inspection fee rates.
 */
public final class DistrictItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final AddBoilerInspectionFeeActivity activity;

    public DistrictItemSelectedListener(AddBoilerInspectionFeeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        try {
            NameIdInfo info = (NameIdInfo) parent.getItemAtPosition(position);
            activity.selectedDistrictId = Integer.parseInt(info.getId());
            // An id of 0 or less is stored but loads nothing.
            if (activity.selectedDistrictId > 0) {
                activity.loadBoilers(activity.selectedDistrictId);
                activity.loadRegistrationRates(activity.selectedDistrictId);
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
