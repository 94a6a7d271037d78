// Stand-in for the ESC/POS library's printer: turns the receipt markup ([L]/[C]/[R] columns, <b>, <u>, <font>,
// <img>, <qrcode>) into ESC/POS bytes and sends them over the connection
package printer;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ThermalPrinter extends PrinterSize {
    private static final byte ESC = 0x1B;
    private static final byte GS = 0x1D;
    private static final byte LF = 0x0A;
    private static final Pattern COLUMN = Pattern.compile("\\[([LCR])\\]");
    /**
     * Tags outside this list, such as the library's <barcode>, are not recognised, so they are
     * printed as plain text and counted in the column width.
     */
    private static final Pattern TAG = Pattern.compile("<(/?)(b|u|font|img|qrcode)(\\s[^>]*)?>");
    private static final Pattern IMAGE = Pattern.compile("^\\s*<img>([^<]*)</img>\\s*$");
    // A QR code's data may hold line breaks (the shop QR holds the CNIC and the shop code on two lines)
    private static final Pattern QR_CODE = Pattern.compile("^\\s*<qrcode([^>]*)>(.*)</qrcode>\\s*$", Pattern.DOTALL);
    // A line break ends a line unless it lies inside a QR code's data
    private static final Pattern LINE_BREAK = Pattern.compile("\n(?![^<]*</qrcode>)");
    private static final Pattern SIZE = Pattern.compile("size\\s*=\\s*['\"]?(\\d+)");

    private final ReceiptOption connection;
    private final Charset charset = StandardCharsets.ISO_8859_1;

    public ThermalPrinter(ReceiptOption connection, int printerDpi, float printerWidthMM, int printerNbrCharactersPerLine) throws IOException {
        super(printerDpi, printerWidthMM, printerNbrCharactersPerLine);
        if (connection == null) {
            throw new IOException("No printer connection");
        }
        this.connection = connection.connect();
        // ESC @ resets the printer to its default mode
        connection.write(new byte[]{ESC, '@'});
    }

    // Every "\n" outside a QR code ends a line, so "\n\n" leaves a blank line. Markup that cannot be printed throws
    // IllegalArgumentException.
    public ThermalPrinter printFormattedText(String text) throws IOException {
        String[] lines = LINE_BREAK.split(text, -1);
        for (int i = 0; i < lines.length; i++) {
            // Text after the last "\n" is printed only if there is some
            if (i < lines.length - 1 || !lines[i].isEmpty()) {
                printLine(lines[i]);
            }
        }
        // No paper is fed after the text, whereas the library's one-argument printFormattedText
        // feeds the paper on by a default length before it returns.
        connection.send();
        return this;
    }

    private void printLine(String line) {
        List<Character> alignments = new ArrayList<>();
        List<String> columns = new ArrayList<>();
        Matcher marker = COLUMN.matcher(line);
        char alignment = 'L';
        int start = 0;
        while (marker.find()) {
            // Text before the first marker is a left aligned column of its own
            if (start > 0 || marker.start() > 0) {
                alignments.add(alignment);
                columns.add(line.substring(start, marker.start()));
            }
            alignment = marker.group(1).charAt(0);
            start = marker.end();
        }
        alignments.add(alignment);
        columns.add(line.substring(start));

        if (columns.size() == 1 && (columns.get(0).contains("<img") || columns.get(0).contains("<qrcode"))) {
            printGraphic(alignment, columns.get(0));
        } else {
            printText(alignments, columns);
        }
    }

    // The line is split into equal columns, the last one taking what the division leaves
    private void printText(List<Character> alignments, List<String> columns) {
        int count = columns.size();
        int width = printerNbrCharactersPerLine / count;
        for (int i = 0; i < count; i++) {
            boolean last = i == count - 1;
            int columnWidth = last ? printerNbrCharactersPerLine - width * (count - 1) : width;
            String content = columns.get(i);
            int free = Math.max(0, columnWidth - TAG.matcher(content).replaceAll("").length());
            char alignment = alignments.get(i);
            int before = alignment == 'L' ? 0 : alignment == 'C' ? free / 2 : free;
            writeSpaces(before);
            writeStyled(content);
            if (!last) {
                writeSpaces(free - before);
            }
        }
        connection.write(new byte[]{LF});
    }

    private void writeStyled(String content) {
        Matcher tag = TAG.matcher(content);
        int start = 0;
        while (tag.find()) {
            connection.write(content.substring(start, tag.start()).getBytes(charset));
            byte on = (byte) (tag.group(1).isEmpty() ? 1 : 0);
            switch (tag.group(2)) {
                case "b":
                    connection.write(new byte[]{ESC, 'E', on});
                    break;
                case "u":
                    connection.write(new byte[]{ESC, '-', on});
                    break;
                // The library's font tag also sets the character size (normal, wide, tall or big),
                // and this stub drops that as well.
                case "font":
                    // The printer has one colour and the receipts ask for black, so the tag changes nothing
                    break;
                default:
                    throw new IllegalArgumentException("An image or a QR code must be alone on its line");
            }
            start = tag.end();
        }
        connection.write(content.substring(start).getBytes(charset));
    }

    private void writeSpaces(int count) {
        byte[] spaces = new byte[count];
        java.util.Arrays.fill(spaces, (byte) ' ');
        connection.write(spaces);
    }

    private void printGraphic(char alignment, String content) {
        byte code = (byte) (alignment == 'L' ? 0 : alignment == 'C' ? 1 : 2);
        connection.write(new byte[]{ESC, 'a', code});
        Matcher image = IMAGE.matcher(content);
        Matcher qrCode = QR_CODE.matcher(content);
        if (image.matches()) {
            // The hexadecimal text already holds the raster command, as the image encoder made it
            connection.write(hexToBytes(image.group(1)));
        } else if (qrCode.matches()) {
            Matcher size = SIZE.matcher(qrCode.group(1));
            // size is the width of one module in dots; the command takes 1 to 16
            int moduleSize = size.find() ? Math.max(1, Math.min(16, Integer.parseInt(size.group(1)))) : 6;
            writeQrCode(qrCode.group(2), moduleSize);
        } else {
            throw new IllegalArgumentException("Malformed image or QR code: " + content);
        }
        connection.write(new byte[]{LF, ESC, 'a', 0});
    }

    // GS ( k: model 2, module size, error correction level M, store the data, then print it
    private void writeQrCode(String data, int moduleSize) {
        byte[] bytes = data.getBytes(StandardCharsets.UTF_8);
        int length = bytes.length + 3;
        connection.write(new byte[]{GS, '(', 'k', 4, 0, '1', 'A', '2', 0});
        connection.write(new byte[]{GS, '(', 'k', 3, 0, '1', 'C', (byte) moduleSize});
        connection.write(new byte[]{GS, '(', 'k', 3, 0, '1', 'E', '1'});
        connection.write(new byte[]{GS, '(', 'k', (byte) (length & 0xFF), (byte) (length >> 8), '1', 'P', '0'});
        connection.write(bytes);
        connection.write(new byte[]{GS, '(', 'k', 3, 0, '1', 'Q', '0'});
    }

    private static byte[] hexToBytes(String hex) {
        if (hex.length() % 2 != 0) {
            throw new IllegalArgumentException("Image data has an odd number of hexadecimal digits");
        }
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            int high = Character.digit(hex.charAt(2 * i), 16);
            int low = Character.digit(hex.charAt(2 * i + 1), 16);
            if (high < 0 || low < 0) {
                throw new IllegalArgumentException("Image data is not hexadecimal");
            }
            bytes[i] = (byte) ((high << 4) | low);
        }
        return bytes;
    }
}
