package storage;

import android.content.Context;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.File;
import java.util.Map;

public final class FileStorage {
    // Marks a lazy value that has not been computed yet
    public static final Object UNINITIALIZED = new Object();

    public static final int QR_SIZE = 512;

    // Camera photos go under the app's external files dir, the same folder AppUtils.createImageFile uses
    public static File getImageDirectory(Context context) {
        return new File(context.getExternalFilesDir(null).getAbsolutePath() + "/Android/data/com.valletia.pricemagistrate/.files/.images/");
    }

    public static File getImageDir(Context context) {
        return getImageDirectory(context);
    }

    public static File getImageFolder(Context context) {
        return getImageDirectory(context);
    }

    public static File getMediaStorageDir(Context context) {
        return getImageDirectory(context);
    }

    // A new photo file named by the time in seconds, e.g. ".../.images/image_1700000000.jpg"
    public static String getImageFilePath(Context context) {
        return new File(getImageDirectory(context), "image_" + (System.currentTimeMillis() / 1000) + ".jpg").getAbsolutePath();
    }

    public static String getImagePath(Context context) {
        return getImageFilePath(context);
    }

    public static String getTempImagePath(Context context) {
        return getImageFilePath(context);
    }

    // Text for the printer: a null line prints as nothing
    public static String encode(String line) {
        return line == null ? "" : line;
    }

    // Map marker image from a drawable resource
    public static BitmapDescriptor fromResource(int resId) {
        return BitmapDescriptorFactory.fromResource(resId);
    }

    public static BitMatrix encodeQr(String text, Map<EncodeHintType, ?> hints) throws WriterException {
        return new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, QR_SIZE, QR_SIZE, hints);
    }
}
