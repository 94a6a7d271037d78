/*
 * Decodes the image in two passes. The first reads only its bounds to pick a power-of-two sample
 * size; the second decodes at that size and then scales the rest of the way before writing the
 * result. The public fields can be changed between construction and compressToFile to set the size
 * limits, format, quality or target directory.
 */
package compressor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes a smaller copy of an image file: scaled down to fit maxWidth x maxHeight (keeping its
 * aspect ratio) and encoded in compressFormat at quality, under destinationDirectoryPath with the
 * source file's name.
 */
public final class ImageCompressor {
    public int maxWidth = 612;
    public int maxHeight = 816;
    public Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
    public int quality = 80;
    public String destinationDirectoryPath;

    public ImageCompressor(Context context) {
        destinationDirectoryPath = context.getCacheDir().getPath() + File.separator + "images";
    }

    public File compressToFile(File imageFile) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);
        int width = options.outWidth;
        int height = options.outHeight;
        int sampleSize = 1;
        // Doubles the sample size while the halved image still covers both limits. For example,
        // 2448x3264 against 612x816 gives 4, so the decode never drops below the limits unless the
        // source is already smaller.
        while (width / (sampleSize * 2) >= maxWidth && height / (sampleSize * 2) >= maxHeight) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);
        if (bitmap == null) {
            throw new IOException("Cannot decode " + imageFile);
        }
        // The scale is capped at 1, so small images are never enlarged. For example, 1000x800
        // against 612x816 gives min(0.612, 1.02) = 0.612, which produces 612x490.
        float scale = Math.min(1f, Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight()));
        if (scale < 1f) {
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        }
        File directory = new File(destinationDirectoryPath);
        if (!directory.exists() && !directory.mkdirs()) {
            throw new IOException("Cannot create " + directory);
        }
        // The output keeps the source file's name, so an earlier result with that name in the
        // directory is overwritten.
        File destination = new File(directory, imageFile.getName());
        FileOutputStream out = new FileOutputStream(destination);
        // The stream is closed even when compress throws.
        try {
            bitmap.compress(compressFormat, quality, out);
        } finally {
            out.close();
        }
        return destination;
    }
}
