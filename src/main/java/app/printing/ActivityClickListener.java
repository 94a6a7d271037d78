/*
 * Handles a click for one of several screens, choosing the behaviour from kind and casting the
 * stored activity to the type that branch expects. Kind 0 connects to the chosen Bluetooth printer
 * in the background and prints a test page. Kind 1 checks the image permissions before opening the
 * challan image menu. Kind 2 validates the boiler fee selections, appends an entry and resets the
 * form. Kinds 3 and 4 finish their screen, and any other kind sends back-navigation to the
 * complaints category. A kind paired with an activity of a different type fails with
 * ClassCastException at the cast.
 */
package app.printing;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.os.Build;
import android.widget.Toast;

import com.alrilia.printama.ChoosePrinterActivity;
import com.valletia.pricemagistrate.activities.boilerRegistration.form32.Form32AActivity;
import com.valletia.pricemagistrate.activities.boilerinspection.fee.AddBoilerInspectionFeeActivity;
import com.valletia.pricemagistrate.activities.boilerinspection.success.SuccessActivity;
import com.valletia.pricemagistrate.activities.petroluminspection.AddPetrolPumpActivity;
import com.valletia.pricemagistrate.activities.qeematcomplaints.ComplaintsCategory;

public final class ActivityClickListener implements android.view.View.OnClickListener {
    @Override
    public final void onClick(android.view.View view) {
        // Only 0 to 4 have their own cases, so every other value, negative ones included, reaches
        // default and must come with a ComplaintsCategory.
        switch (kind) {
            case 0:
                ChoosePrinterActivity choosePrinterActivity = (ChoosePrinterActivity) activity;
                // Builds the connector from the activity and its c field, which
                // DeviceSelectListener sets to the tapped device's name.
                com.alrilia.printama.PrinterConnector printer = new com.alrilia.printama.PrinterConnector(choosePrinterActivity, choosePrinterActivity.c);
                // PrintTestTask only checks this listener for null before printing, so passing a
                // non-null mapper is what lets the test page print.
                ResultMapper resultMapper = new ResultMapper(0);
                com.alrilia.printama.BluetoothPrinter connection = printer.printer;
                PrintTestTask printTestTask = new PrintTestTask(printer, resultMapper);
                // The failure callback is a PrinterCallback with kind 1 and no target, handed to
                // ConnectTaskCallbacks alongside the success task.
                PrinterCallback connectCallback = new PrinterCallback(1, null);
                // Connects to the chosen device in the background and prints a test page.
                new com.alrilia.printama.BluetoothPrinter.ConnectTask(new com.alrilia.printama.ConnectTaskCallbacks(connection, printTestTask, connectCallback))
                        .execute(new BluetoothDevice[]{connection.device});
                return;
            case 1:
                Form32AActivity form32AActivity = (Form32AActivity) activity;
                // Set before any permission check, so the mode is recorded on every path,
                // including the ones that only request permissions and return.
                form32AActivity.captureMode = 1;
                int sdk = Build.VERSION.SDK_INT;
                // Below API 23 permissions are granted at install time, so the code skips straight
                // to opening the menu at the end.
                if (sdk >= 23) {
                    if (sdk < 33) {
                        // checkSelfPermission returns 0 (PERMISSION_GRANTED) when granted, so any
                        // other value means the permission is missing.
                        if ((form32AActivity.checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != 0) ||
                                form32AActivity.checkSelfPermission(android.Manifest.permission.CAMERA) != 0) {
                            // The request result comes back to the activity under request code
                            // 123; the menu is not opened on this path.
                            form32AActivity.requestPermissions(new String[]{
                                    android.Manifest.permission.READ_EXTERNAL_STORAGE,
                                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    android.Manifest.permission.CAMERA
                            }, 123);
                        } else {
                            // The button must be registered for a context menu before
                            // openContextMenu can show one for it.
                            form32AActivity.registerForContextMenu(form32AActivity.binding.btnImageChallan);
                            form32AActivity.openContextMenu(form32AActivity.binding.btnImageChallan);
                            return;
                        }
                        return;
                    } else if (form32AActivity.checkSelfPermission(android.Manifest.permission.READ_MEDIA_IMAGES) != 0 ||
                            form32AActivity.checkSelfPermission(android.Manifest.permission.CAMERA) != 0) {
                        // From API 33 on, READ_MEDIA_IMAGES takes the place of the storage
                        // permissions.
                        form32AActivity.requestPermissions(new String[]{
                                android.Manifest.permission.READ_MEDIA_IMAGES,
                                android.Manifest.permission.CAMERA
                        }, 123);
                        return;
                    }
                }
                // Reached below API 23, or on API 33 and later when both permissions are already
                // granted.
                form32AActivity.registerForContextMenu(form32AActivity.binding.btnImageChallan);
                form32AActivity.openContextMenu(form32AActivity.binding.btnImageChallan);
                return;
            case 2:
                AddBoilerInspectionFeeActivity feeActivity = (AddBoilerInspectionFeeActivity) activity;
                // Checks run in order (district, boiler, fee), and only the first missing choice
                // is reported. Ids of zero or below count as unselected, which is why the reset
                // below stores -1.
                if (feeActivity.selectedDistrictId <= 0) {
                    Toast.makeText(feeActivity, "Please select district", Toast.LENGTH_SHORT).show();
                } else if (feeActivity.selectedBoiler.getBoilerId() == 0) {
                    Toast.makeText(feeActivity, "Please select boiler", Toast.LENGTH_SHORT).show();
                } else if (feeActivity.selectedFeeId <= 0) {
                    Toast.makeText(feeActivity, "Please select boiler fee", Toast.LENGTH_SHORT).show();
                } else {
                    // Copies the selected boiler's details, the fee and the district into a new
                    // entry.
                    com.valletia.pricemagistrate.model.boiler.boiler_fee.request.inspection_fee.BoilerFeeInfo boilerFeeInfo = new com.valletia.pricemagistrate.model.boiler.boiler_fee.request.inspection_fee.BoilerFeeInfo();
                    boilerFeeInfo.setBoilerID(feeActivity.selectedBoiler.getBoilerId());
                    boilerFeeInfo.setBoilerNo(feeActivity.selectedBoiler.getBoilerNo());
                    boilerFeeInfo.setFactoryName(feeActivity.selectedBoiler.getFactoryName());
                    boilerFeeInfo.setHeatingSurface(feeActivity.selectedBoiler.getHeatingSurface());
                    boilerFeeInfo.setWorkingPressure(feeActivity.selectedBoiler.getWorkingPressure());
                    boilerFeeInfo.setFee(feeActivity.selectedFee);
                    // The district id is stored as text, so an id of 7 becomes "7".
                    boilerFeeInfo.setDistrictID(String.valueOf(feeActivity.selectedDistrictId));
                    // Entries pile up in the activity's list, so each valid click adds one more.
                    feeActivity.boilerFees.add(boilerFeeInfo);
                    // Reset the form for the next entry.
                    feeActivity.binding.districtSpinner.setSelection(0);
                    // -1 fails the <= 0 check, so the next click asks for a district again until
                    // one is chosen.
                    feeActivity.selectedDistrictId = -1;
                    feeActivity.binding.boilerNoSpinner.setSelection(0);
                    feeActivity.binding.registrationFeeSpinner.setSelection(0);
                    // The boiler and fee choices are cleared too, so a later entry cannot reuse
                    // them.
                    feeActivity.selectedBoiler = null;
                    feeActivity.selectedFeeId = -1;
                    feeActivity.selectedFee = 0;
                    feeActivity.binding.factoryText.setText("");
                    feeActivity.binding.workingPressureText.setText("");
                    feeActivity.binding.heatingSurfaceText.setText("");
                    feeActivity.binding.lastValidityText.setText("");
                    // Empty lists clear the boiler and fee spinners, since they depend on the
                    // district that was just reset.
                    feeActivity.populateBoilerSpinner(new java.util.ArrayList<>());
                    feeActivity.feeTypes = new java.util.ArrayList<>();
                    feeActivity.populateFeeSpinner(new java.util.ArrayList<>());
                    // Totals are recomputed after the list has grown, so they include the new
                    // entry.
                    feeActivity.refreshFeeTotals();
                }
                return;
            case 3:
                SuccessActivity successActivity = (SuccessActivity) activity;
                successActivity.finish();
                return;
            case 4:
                AddPetrolPumpActivity addPetrolPumpActivity = (AddPetrolPumpActivity) activity;
                addPetrolPumpActivity.finish();
                return;
            default:
                ComplaintsCategory complaintsCategory = (ComplaintsCategory) activity;
                // Every kind other than 0 to 4 lands here.
                complaintsCategory.onBackPressed();
                return;
        }
    }

    /**
     * Selects the switch branch; it is fixed at construction.
     */
    public final int kind;
    /**
     * Must be the activity type that the branch for kind casts to.
     */
    public final android.app.Activity activity;

    public ActivityClickListener(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }
}
