// Stand-in for the ESC/POS library's Bluetooth printer connection
package printer;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.UUID;

public class ReceiptOption {
    // Serial Port Profile, the service that Bluetooth thermal printers offer
    private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    public final BluetoothDevice device;
    private BluetoothSocket socket;
    private OutputStream outputStream;
    // Bytes written since the last send
    private final ByteArrayOutputStream pending = new ByteArrayOutputStream();

    public ReceiptOption(BluetoothDevice device) {
        this.device = device;
    }

    public boolean isConnected() {
        return socket != null && outputStream != null;
    }

    public ReceiptOption connect() throws IOException {
        if (isConnected()) {
            return this;
        }
        if (device == null) {
            throw new IOException("No Bluetooth device to connect to");
        }
        BluetoothSocket candidate = device.createRfcommSocketToServiceRecord(SPP_UUID);
        try {
            candidate.connect();
            outputStream = candidate.getOutputStream();
        } catch (IOException e) {
            candidate.close();
            outputStream = null;
            throw e;
        }
        socket = candidate;
        return this;
    }

    public void write(byte[] bytes) {
        pending.write(bytes, 0, bytes.length);
    }

    // Sends everything written so far to the printer
    public void send() throws IOException {
        if (!isConnected()) {
            throw new IOException("The printer is not connected");
        }
        // No pause follows the flush, whereas the library's send sleeps for a time that grows with
        // the number of bytes sent.
        outputStream.write(pending.toByteArray());
        outputStream.flush();
        pending.reset();
    }

    public void disconnect() {
        try {
            if (outputStream != null) {
                outputStream.close();
            }
            if (socket != null) {
                socket.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        outputStream = null;
        socket = null;
        pending.reset();
    }
}
