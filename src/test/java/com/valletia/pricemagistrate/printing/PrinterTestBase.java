/*
 * Gives printing tests paired Bluetooth printers through Robolectric's Bluetooth shadows, with the
 * permissions granted and the adapter on. pair registers named bonded devices and attaches one
 * recording stream to the shared socket, so whatever the app prints to any of them can be read
 * back as text with or without the formatting commands. Dialog helpers show and tap the printer
 * choice, and waitForPrint blocks until text arrives.
 */
package com.valletia.pricemagistrate.printing;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;

import com.valletia.pricemagistrate.AppTestBase;

import org.junit.Before;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothSocket;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.PipedOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

/** Paired Bluetooth printers from Robolectric's Bluetooth shadows; the bytes the app sends them are recorded. */
public abstract class PrinterTestBase extends AppTestBase {

    /** The printer's end of the Bluetooth connection: keeps every byte written to it. */
    static final class PrinterEnd extends PipedOutputStream {
        /**
         * PipedOutputStream is only the base type: every write and close is overridden, so the
         * stream is never connected to a reader and all bytes stay in this buffer.
         */
        private final ByteArrayOutputStream received = new ByteArrayOutputStream();
        volatile boolean closed;

        /**
         * Writes are synchronized with bytes() because the app may write from its own thread while
         * the test reads.
         */
        @Override
        public synchronized void write(int b) {
            received.write(b);
        }

        @Override
        public synchronized void write(byte[] b, int off, int len) {
            received.write(b, off, len);
        }

        @Override
        public void flush() {
        }

        @Override
        public void close() {
            closed = true;
        }

        synchronized byte[] bytes() {
            return received.toByteArray();
        }

        /** The received bytes read as the printer's single-byte character set. */
        String text() {
            return new String(bytes(), StandardCharsets.ISO_8859_1);
        }

        /** The received text without the bold, underline, alignment and mode commands around it. */
        String plain() {
            // Drops every ESC byte followed by E, -, a or ! and a parameter byte from 0 to 2, plus
            // every ESC @, so assertions can compare the printed words alone.
            return text().replaceAll("\u001b[E\\-a!][\\x00-\\x02]", "").replace("\u001b@", "");
        }
    }

    protected PrinterEnd printer;

    @Before
    public void grantBluetooth() {
        Application app = ApplicationProvider.getApplicationContext();
        // Newer Android levels require these runtime permissions before Bluetooth devices can be
        // listed or connected.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        bluetooth(true);
    }

    protected static void bluetooth(boolean on) {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(on);
    }

    /** Pairs devices of these names; the connection any of them opens records into {@link #printer}. */
    protected void pair(String... names) throws Exception {
        // A LinkedHashSet keeps the names in the order given, so bonded devices, and any list
        // built from them, come in that order.
        Set<BluetoothDevice> devices = new LinkedHashSet<>();
        for (int i = 0; i < names.length; i++) {
            // Each device gets its own address by ending it with its index.
            BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:5" + i);
            shadowOf(device).setName(names[i]);
            devices.add(device);
        }
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(devices);
        // Every call starts a fresh recording stream, so bytes from an earlier pairing never mix
        // in.
        printer = new PrinterEnd();
        // With no names there is no socket to prepare, and the new stream stays empty.
        if (!devices.isEmpty()) {
            // Robolectric hands every device the same socket
            BluetoothSocket socket = devices.iterator().next().createRfcommSocketToServiceRecord(UUID.randomUUID());
            ((ShadowBluetoothSocket) Shadow.extract(socket)).setOutputStream(printer);
        }
    }

    /** The shown dialog: the printer selection list, or the alert that no printer is paired. */
    protected static AlertDialog shownDialog() {
        // Idling first lets a dialog posted to the main looper be shown before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        return dialog;
    }

    /** Taps the item at this position of the shown printer selection dialog. */
    protected static void pick(AlertDialog dialog, int position) {
        // The adapter builds a real row view to pass with the click, as a tap on the list would.
        dialog.getListView().performItemClick(dialog.getListView().getAdapter().getView(position, null, dialog.getListView()),
                position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until the printer was sent something holding this text. */
    protected void waitForPrint(String text) {
        // Printing runs asynchronously, so the test waits until the recorded text contains what is
        // expected.
        waitUntil(() -> printer.text().contains(text));
    }
}
