/*
 * Bundles three things for ConnectTask.onPostExecute to read: the printer whose socket and stream
 * get filled in, the PrintTestTask to notify once connected, and the PrinterCallback whose target
 * hears of failure. The constructor fixes these concrete types, and onPostExecute relies on that
 * when it casts them back.
 */
package com.alrilia.printama;

import app.printing.PrinterCallback;
import app.printing.PrintTestTask;

public final class ConnectTaskCallbacks implements BluetoothPrinter.ConnectTask.ConnectTaskCallback {
    public final BluetoothPrinter.OnConnectedListener connectedListener;
    public final BluetoothPrinter.OnFailedListener failureCallback;
    public final BluetoothPrinter printer;

    public ConnectTaskCallbacks(BluetoothPrinter bluetoothPrinter, PrintTestTask printTestTask, PrinterCallback printerCallback) {
        this.printer = bluetoothPrinter;
        this.connectedListener = printTestTask;
        this.failureCallback = printerCallback;
    }
}
