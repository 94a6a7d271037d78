// Stand-in for the ESC/POS library's image encoder: a drawable as the hexadecimal raster command that an <img> tag carries
package imaging;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import printer.PrinterSize;

public final class ReceiptImageEncoder {
    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    // GS v 0: width in bytes and height in dots, then one bit per dot, 1 for black
    public static String encode(PrinterSize printerSize, Drawable drawable) {
        Bitmap bitmap = toBitmap(drawable, printerSize.getPrinterWidthPx());
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int bytesPerRow = (width + 7) / 8;
        byte[] raster = new byte[8 + bytesPerRow * height];
        raster[0] = 0x1D;
        raster[1] = 'v';
        raster[2] = '0';
        raster[3] = 0;
        raster[4] = (byte) (bytesPerRow & 0xFF);
        raster[5] = (byte) (bytesPerRow >> 8);
        raster[6] = (byte) (height & 0xFF);
        raster[7] = (byte) (height >> 8);
        int[] row = new int[width];
        for (int y = 0; y < height; y++) {
            bitmap.getPixels(row, 0, width, 0, y, width, 1);
            for (int x = 0; x < width; x++) {
                int pixel = row[x];
                int luminance = (Color.red(pixel) * 299 + Color.green(pixel) * 587 + Color.blue(pixel) * 114) / 1000;
                if (luminance < 128) {
                    raster[8 + y * bytesPerRow + x / 8] |= (byte) (0x80 >> (x % 8));
                }
            }
        }
        char[] hex = new char[raster.length * 2];
        for (int i = 0; i < raster.length; i++) {
            hex[2 * i] = HEX[(raster[i] >> 4) & 0x0F];
            hex[2 * i + 1] = HEX[raster[i] & 0x0F];
        }
        return new String(hex);
    }

    // Drawn on white, so transparent parts print blank, and scaled down to the paper width
    private static Bitmap toBitmap(Drawable drawable, int maxWidth) {
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        if (width <= 0 || height <= 0) {
            width = maxWidth;
            height = maxWidth;
        }
        if (width > maxWidth) {
            height = Math.max(1, height * maxWidth / width);
            width = maxWidth;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }
}
