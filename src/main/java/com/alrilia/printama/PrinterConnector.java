/*
 * Finds a bonded Bluetooth device by name, wraps it in a BluetoothPrinter and writes text to that
 * printer's stream. It also points PreferenceStore at the activity's default shared preferences.
 * print needs the printer's outputStream, which only a successful ConnectTask sets.
 */
package com.alrilia.printama;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import app.printing.PreferenceStore;
import storage.FileStorage;

import java.io.IOException;

public final class PrinterConnector {
    public final BluetoothPrinter printer;

    public interface ConnectionFailureCallback {
        void onFailure();
    }

    public interface ConnectionListener {
    }

    public interface DeviceSelectionListener {
    }

    public PrinterConnector(ChoosePrinterActivity choosePrinterActivity, String str) {
        // The package name plus "_preferences", opened in private mode 0, is the file that default
        // shared preferences use.
        PreferenceStore.preferences = choosePrinterActivity.getSharedPreferences(choosePrinterActivity.getPackageName() + "_preferences", 0);
        BluetoothDevice bluetoothDevice = null;
        BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
        if (defaultAdapter != null) {
            // With no adapter or no match the printer gets a null device; when several bonded
            // devices match, the last one wins.
            for (BluetoothDevice next : defaultAdapter.getBondedDevices()) {
                if (next.getName() != null && next.getName().equalsIgnoreCase(str)) {
                    bluetoothDevice = next;
                }
            }
        }
        this.printer = new BluetoothPrinter(bluetoothDevice);
    }

    // Prints the text as one centred line
    public final void print(String str) {
        BluetoothPrinter bluetoothPrinter = this.printer;
        byte[] alignCenter = BluetoothPrinter.ALIGN_CENTER_COMMAND;
        // Each write catches its own IOException, so a failed alignment write still goes on to try
        // the text.
        try {
            bluetoothPrinter.outputStream.write(alignCenter);
        } catch (IOException e) {
            e.printStackTrace();
        }
        String line = android.support.v4.media.a_2.a(str, "\n");
        BluetoothPrinter linePrinter = this.printer;
        try {
            // The text passes through FileStorage.encode and is then turned into bytes with the
            // platform's default charset.
            String encoded = FileStorage.encode(line);
            linePrinter.outputStream.write(encoded.getBytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
