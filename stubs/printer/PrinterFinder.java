// Stand-in for the ESC/POS library's lookup of paired Bluetooth printers
package printer;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class PrinterFinder {
    // Paired devices that may be printers, as connections not opened yet; null when Bluetooth is off or missing
    public ReceiptOption[] getDevices() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null || !adapter.isEnabled()) {
            return null;
        }
        Set<BluetoothDevice> bonded = adapter.getBondedDevices();
        List<ReceiptOption> printers = new ArrayList<>();
        if (bonded != null) {
            for (BluetoothDevice device : bonded) {
                // A device that reports no class may still be a printer; one of another major class is not
                BluetoothClass deviceClass = device.getBluetoothClass();
                if (deviceClass == null || deviceClass.getMajorDeviceClass() == BluetoothClass.Device.Major.IMAGING) {
                    printers.add(new ReceiptOption(device));
                }
            }
        }
        return printers.toArray(new ReceiptOption[0]);
    }
}
