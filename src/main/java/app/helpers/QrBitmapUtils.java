/*
 * Converts text into a QR code bitmap and resizes bitmaps to a fixed 279x243 size. Both operations
 * are static: generateQrCode gets the module matrix from FileStorage.encodeQr and paints it pixel
 * by pixel. A lazily created shared instance is also available through getInstance.
 */
package app.helpers;

import storage.FileStorage;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;

import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;

public final class QrBitmapUtils {
    public static QrBitmapUtils instance;

    /**
     * Returns icon stretched to exactly 279x243, ignoring its aspect ratio.
     */
    public static Bitmap scaleBitmap(Bitmap icon) {
        QrBitmapUtils instance= getInstance();
        final int width = 279;
        final int height = 243;
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        Bitmap.createScaledBitmap(icon, width, height, true);
        int h = options.outHeight;
        int w = options.outWidth;
        int inSampleSize = 1;
        if (h > height || w > width) {
            final int halfHeight = h / 2;
            final int halfWidth = w / 2;

            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while ((halfHeight / inSampleSize) > height
                    && (halfWidth / inSampleSize) > width) {
                inSampleSize *= 2;
            }
        }
        options.inSampleSize = inSampleSize;
        options.inJustDecodeBounds = false;
        Bitmap newBitMap = Bitmap.createScaledBitmap(icon, width, height, true);
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        newBitMap.compress(Bitmap.CompressFormat.PNG, 100, bos);
        return newBitMap;
    }
    /**
     * The UTF-8 character-set hint lets non-ASCII text be encoded. Returns null when encoding
     * throws WriterException.
     */
    public static Bitmap generateQrCode(String myCodeText) {
        try {
                HashMap hints = new HashMap();
                hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
                com.google.zxing.common.BitMatrix byteMatrix = FileStorage.encodeQr(myCodeText, hints);
                int width = byteMatrix.getWidth();
                int height = byteMatrix.getHeight();
                int[] pixels = new int[width * height];
                // One pixel per matrix cell in row-major order: cell (x, y) lands at index
                // y*width+x, black when set and white otherwise, so a 25x25 matrix gives a 25x25
                // bitmap.
                for (int y = 0; y < height; y++) {
                    int offset = y * width;
                    for (int x = 0; x < width; x++) {
                        pixels[offset + x] = byteMatrix.get(x, y) ? Color.BLACK : Color.WHITE;
                    }
                }
                // RGB_565 is enough here because only opaque black and white are drawn.
                Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
                bmp.setPixels(pixels, 0, width, 0, 0, width, height);
                return bmp;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }
    /**
     * Creates the shared instance on the first call and returns that same instance afterwards.
     */
    public static QrBitmapUtils getInstance() {
        if (instance == null) {
            instance = new QrBitmapUtils();
        }
        return instance;
    }
}
