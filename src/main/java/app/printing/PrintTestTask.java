/*
 * Runs when the Bluetooth printer connection is made and prints a short test page. It sends a font
 * reset, three lines of text, four line feeds and a second reset. It then schedules a follow-up
 * action on the printer connection 2000 ms later. Nothing prints when the listener passed in is
 * null.
 */
package app.printing;

import android.os.Handler;

import java.io.IOException;

public final class PrintTestTask implements com.alrilia.printama.BluetoothPrinter.OnConnectedListener {
    // Prints a short test page.
    @Override
    public final void onConnected() {
        com.alrilia.printama.PrinterConnector printer = this.printer;
        if (callback != null) {
            com.alrilia.printama.BluetoothPrinter resetConnection = printer.printer;
            byte[] resetCommand = com.alrilia.printama.BluetoothPrinter.RESET_FONT_COMMAND;
            try {
                // Each write has its own try block, so a failed write only prints its stack trace
                // and the remaining lines and commands are still sent.
                resetConnection.outputStream.write(resetCommand);
            } catch (IOException e) {
                e.printStackTrace();
            }
            printer.print("------------------");
            printer.print("Print Test");
            printer.print("------------------");
            com.alrilia.printama.BluetoothPrinter feedConnection = printer.printer;
            // The four line feeds move the paper past the last text line.
            byte[] firstFeed = com.alrilia.printama.BluetoothPrinter.LINE_FEED_COMMAND;
            try {
                feedConnection.outputStream.write(firstFeed);
            } catch (IOException e) {
                e.printStackTrace();
            }
            byte[] secondFeed = com.alrilia.printama.BluetoothPrinter.LINE_FEED_COMMAND;
            try {
                feedConnection.outputStream.write(secondFeed);
            } catch (IOException e) {
                e.printStackTrace();
            }
            byte[] thirdFeed = com.alrilia.printama.BluetoothPrinter.LINE_FEED_COMMAND;
            try {
                feedConnection.outputStream.write(thirdFeed);
            } catch (IOException e) {
                e.printStackTrace();
            }
            byte[] fourthFeed = com.alrilia.printama.BluetoothPrinter.LINE_FEED_COMMAND;
            try {
                feedConnection.outputStream.write(fourthFeed);
            } catch (IOException e) {
                e.printStackTrace();
            }
            com.alrilia.printama.BluetoothPrinter finalConnection = printer.printer;
            byte[] finalReset = com.alrilia.printama.BluetoothPrinter.RESET_FONT_COMMAND;
            try {
                finalConnection.outputStream.write(finalReset);
            } catch (IOException e) {
                e.printStackTrace();
            }

            // The no-argument Handler binds to the calling thread's Looper, so this must run on a
            // thread that has one. The delayed action receives the printer connection.
            new Handler().postDelayed(new androidx.activity.b_2(3, printer.printer), 2000L);
        }
    }

    public PrintTestTask(com.alrilia.printama.PrinterConnector printer, ResultMapper callback) {
        this.printer = printer;
        this.callback = callback;
    }

    public final com.alrilia.printama.PrinterConnector printer;
    /**
     * Declared as a ConnectionListener; here it is only checked for null.
     */
    public final com.alrilia.printama.PrinterConnector.ConnectionListener callback;
}
