/*
 * Carries everything PrintTask.print needs: the connection, the size inherited from PrinterSize,
 * and text built up by appending.
 */
package app.thermal;

import printer.PrinterSize;
import printer.ReceiptOption;

/**
 * A receipt to print: the printer connection and size, and the formatted text.
 */
public class PrintJob extends PrinterSize {
    private ReceiptOption connection;
    /**
     * The builder is only ever appended to. getText returns a new String each call, so later
     * addText calls do not change text already returned.
     */
    private final StringBuilder text = new StringBuilder();

    public PrintJob(ReceiptOption connection, int printerDpi, float printerWidthMM, int printerNbrCharactersPerLine) {
        super(printerDpi, printerWidthMM, printerNbrCharactersPerLine);
        this.connection = connection;
    }

    public ReceiptOption getConnection() {
        return connection;
    }

    /**
     * The connection can be swapped after construction; BluetoothPrintTask uses this to fill in a
     * paired printer.
     */
    public void setConnection(ReceiptOption connection) {
        this.connection = connection;
    }

    // Texts added one after another print in that order
    public PrintJob addText(String text) {
        this.text.append(text);
        return this;
    }

    public String getText() {
        return text.toString();
    }
}
