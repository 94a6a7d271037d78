/*
 * A PrintJob subtype accepted by SubmitTask. addFile appends text to the receipt and returns this
 * same request so calls can be chained.
 */
package app.helpers;

import app.thermal.PrintJob;
import printer.ReceiptOption;

/**
 * A receipt for the submit task.
 */
public class SubmitRequest extends PrintJob {
    public SubmitRequest(ReceiptOption connection, int printerDpi, float printerWidthMM, int printerNbrCharactersPerLine) {
        super(connection, printerDpi, printerWidthMM, printerNbrCharactersPerLine);
    }

    public SubmitRequest addFile(String text) {
        addText(text);
        return this;
    }
}
