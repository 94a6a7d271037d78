/*
 * A Runnable that shuts down a BluetoothPrinter's connection. It closes whichever of the output
 * stream and the socket is set, then clears both fields so the printer object reads as
 * disconnected afterwards.
 */
package androidx.activity;

import com.alrilia.printama.BluetoothPrinter;

import java.io.IOException;

/**
 * Step posted after a test print (kind 3): closes the printer's stream and socket.
 */
public final class b_2 implements Runnable {
    public final int kind;
    public final Object target;

    public b_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // target must be a BluetoothPrinter; any other object fails this cast with a
        // ClassCastException before anything is closed.
        BluetoothPrinter printer = (BluetoothPrinter) target;
        try {
            if (printer.outputStream != null) {
                printer.outputStream.close();
            }
            if (printer.socket != null) {
                printer.socket.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Both fields are nulled even when a close throws. A second run therefore skips both null
        // checks instead of closing the same stream or socket again.
        printer.outputStream = null;
        printer.socket = null;
    }
}
