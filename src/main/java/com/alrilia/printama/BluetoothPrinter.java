/*
 * Holds a Bluetooth printer device and, once connected, its socket and output stream. ConnectTask
 * opens an RFCOMM socket on a background thread. Back on the main thread it hands the socket to
 * the printer held in its ConnectTaskCallbacks. It then tells the connected listener, or on
 * failure the target of the failure callback. socket and outputStream stay null until that success
 * path runs, so writes must wait for onConnected.
 */
package com.alrilia.printama;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.os.AsyncTask;
import android.os.ParcelUuid;

import app.printing.PrintTestTask;
import app.printing.PrinterCallback;

import java.io.IOException;
import java.io.OutputStream;
import java.util.UUID;

public final class BluetoothPrinter {
    /**
     * Raw command bytes that callers write to outputStream as they are.
     */
    public static final byte[] LINE_FEED_COMMAND = {10};
    public static final byte[] ALIGN_CENTER_COMMAND = {27, 97, 1};
    public static final byte[] RESET_FONT_COMMAND = {27, 33, 0};
    public BluetoothSocket socket = null;
    public OutputStream outputStream = null;
    /**
     * Null when PrinterConnector found no bonded device with the wanted name.
     */
    public final BluetoothDevice device;

    /**
     * Has no methods; onPostExecute casts the stored instance to PrinterCallback to reach its
     * target.
     */
    public interface OnFailedListener {
    }

    public interface OnConnectedListener {
        void onConnected();
    }

    public static final class ConnectTask extends AsyncTask<BluetoothDevice, Void, BluetoothSocket> {
        public final ConnectTaskCallback callbacks;

        public interface ConnectTaskCallback {
        }

        public ConnectTask(ConnectTaskCallbacks connectTaskCallbacks) {
            this.callbacks = connectTaskCallbacks;
        }

        /**
         * Runs on the main thread. The callbacks field is cast to ConnectTaskCallbacks, so only
         * that type works here; a null field makes this do nothing.
         */
        @Override
        public final void onPostExecute(BluetoothSocket bluetoothSocket) {
            ConnectTaskCallback connectTaskCallback = this.callbacks;
            if (connectTaskCallback != null) {
                ConnectTaskCallbacks taskCallbacks = (ConnectTaskCallbacks) connectTaskCallback;
                if (bluetoothSocket != null) {
                    BluetoothPrinter bluetoothPrinter = taskCallbacks.printer;
                    bluetoothPrinter.socket = bluetoothSocket;
                    try {
                        // If the stream cannot be fetched, failure is reported just as for a
                        // failed connect, though the socket has already been stored on the
                        // printer.
                        bluetoothPrinter.outputStream = bluetoothSocket.getOutputStream();
                        ((PrintTestTask) taskCallbacks.connectedListener).onConnected();
                    } catch (IOException unused) {
                        PrinterConnector.ConnectionFailureCallback connectionFailureCallback = (PrinterConnector.ConnectionFailureCallback) ((PrinterCallback) taskCallbacks.failureCallback).target;
                        if (connectionFailureCallback != null) {
                            connectionFailureCallback.onFailure();
                        }
                    }
                } else {
                    PrinterConnector.ConnectionFailureCallback connectionFailureCallback2 = (PrinterConnector.ConnectionFailureCallback) ((PrinterCallback) taskCallbacks.failureCallback).target;
                    if (connectionFailureCallback2 != null) {
                        connectionFailureCallback2.onFailure();
                    }
                }
            }
        }

        @Override
        public final BluetoothSocket doInBackground(BluetoothDevice... devices) {
            boolean returnSocket = false;
            BluetoothDevice bluetoothDevice = devices[0];
            BluetoothSocket bluetoothSocket = null;
            if (bluetoothDevice != null) {
                // Use the device's first advertised service UUID, or the standard Serial Port Profile UUID if it has none
                ParcelUuid[] uuids = bluetoothDevice.getUuids();
                UUID uuid = uuids != null && uuids.length > 0 ? uuids[0].getUuid() : UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
                BluetoothSocket candidate = null;
                try {
                    candidate = bluetoothDevice.createRfcommSocketToServiceRecord(uuid);
                    // connect blocks until the device accepts or the attempt fails, which is why
                    // it runs inside doInBackground and not on the main thread.
                    candidate.connect();
                    returnSocket = true;
                } catch (IOException e) {
                    e.printStackTrace();
                    returnSocket = false;
                } catch (Exception unused) {
                }
                if (returnSocket) {
                    bluetoothSocket = candidate;
                }
            }
            return bluetoothSocket;
        }
    }

    public BluetoothPrinter(BluetoothDevice bluetoothDevice) {
        this.device = bluetoothDevice;
    }
}
