// Stand-in for the ESC/POS library's printer size: resolution, paper width and characters per line
package printer;

/**
 * Unlike the library's printer size, this one works out no character width in dots and has no
 * conversion from millimetres to dots.
 */
public class PrinterSize {
    public static final float INCH_TO_MM = 25.4f;

    protected final int printerDpi;
    protected final float printerWidthMM;
    protected final int printerNbrCharactersPerLine;
    protected final int printerWidthPx;

    public PrinterSize(int printerDpi, float printerWidthMM, int printerNbrCharactersPerLine) {
        this.printerDpi = printerDpi;
        this.printerWidthMM = printerWidthMM;
        this.printerNbrCharactersPerLine = printerNbrCharactersPerLine;
        // 48 mm at 203 dpi gives 384 dots
        this.printerWidthPx = Math.round(printerWidthMM * printerDpi / INCH_TO_MM);
    }

    public int getPrinterDpi() {
        return printerDpi;
    }

    public float getPrinterWidthMM() {
        return printerWidthMM;
    }

    public int getPrinterNbrCharactersPerLine() {
        return printerNbrCharactersPerLine;
    }

    public int getPrinterWidthPx() {
        return printerWidthPx;
    }
}
