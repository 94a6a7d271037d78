/*
 * Starts camera, gallery, document-chooser and video intents from an activity or from an attached
 * fragment, then turns the returned result into a local file path and reports it through
 * PickCallback. showDialog dispatches on pickSource: it either launches an intent at once or shows
 * a two-row dialog whose clicks come back through onClick into openCamera or openFilePicker. The
 * host must forward its own onActivityResult here, and the request code it receives decides how
 * the result is processed. Photo results are decoded to at most 1280 px per side, turned upright
 * from EXIF, stamped with the date and time, and rewritten as JPEG before the callback fires.
 * imageUri, file_path and saved_path carry state between the launch and the result.
 */
package app.helpers;

import storage.FileStorage;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.valletia.pricemagistrate.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

public final class ImagePickerHelper implements View.OnClickListener {

    /**
     * Label of the camera row in the pick dialog; bound again each time showPickDialog inflates
     * the dialog.
     */
    public TextView takePhotoText;
    /**
     * Path of the current pick. It is set from the result, then replaced by saved_path once the
     * image is rewritten, or set to null when a gallery URI yields no path.
     */
    public String file_path = null;
    /**
     * Where the compressed JPEG is written: the camera file itself, or a new FileStorage image
     * path for gallery picks.
     */
    public String saved_path = null;
    /**
     * Chooses the showDialog branch. The default 1 opens the photo camera directly, and values
     * with no case, such as 5, do nothing.
     */
    public int pickSource = 1;

    public Activity activity;
    /**
     * When non-null, intents start from this fragment, so the result arrives in its
     * onActivityResult. The activity is still used for dialogs, storage and content queries.
     */
    public Fragment fragment;
    /**
     * Kept so onClick can cancel the dialog before launching the chosen intent.
     */
    public AlertDialog chooseDialog;
    /**
     * For camera captures, this is the output URI handed to the camera app and later resolved to a
     * path; for gallery picks, it is the returned content URI.
     */
    public Uri imageUri;
    public LinearLayout cameraLayout;
    public LinearLayout fileLayout;
    public TextView textView;
    public TextView dialogTitle;
    /**
     * Optional; every method that notifies checks it for null first.
     */
    public PickCallback callback;
    /**
     * Request codes for startActivityForResult, matched in onActivityResult. showDialog uses the
     * literal values 5 and 4 for the same two video flows.
     */
    private static final int TOKEN_CAMERA = 1;
    private static final int TOKEN_FILE = 2;
    private static final int TOKEN_FILE_UPLOAD = 3;
    private static final int TOKEN_CAMERA_VIDEO = 5;
    private static final int TOKEN_GALLERY_VIDEO = 4;
    /**
     * Pixel cap for the longer side of decoded images, and the fallback size when a file's bounds
     * can't be read.
     */
    private static final int KILO_BYTES = 1280;

    /**
     * fragment starts null, so results return to the activity unless the caller assigns a fragment
     * afterwards.
     */
    public ImagePickerHelper(Activity activity, PickCallback callback) {
        this.activity = activity;
        this.callback = callback;
        this.fragment = null;
    }

    /**
     * Case 6 records video and case 7 picks a video from the gallery. Their request codes 5 and 4
     * equal TOKEN_CAMERA_VIDEO and TOKEN_GALLERY_VIDEO, so onActivityResult handles them as video
     * results.
     */
    public final void showDialog() {
        switch (this.pickSource) {
            case 1:
                this.openCamera(1);
                break;
            case 2:
                this.showPickDialog();
                break;

            // Shows the same dialog as case 2, but its file row opens the document chooser instead
            // of the image gallery.
            case 4:
                this.showPickDialog();
                break;

            case 3:
                this.openFilePicker();
                break;

            case 6:
                if (this.fragment != null) {
                    this.fragment.startActivityForResult(new Intent("android.media.action.VIDEO_CAPTURE"), 5);
                } else {
                    this.activity.startActivityForResult(new Intent("android.media.action.VIDEO_CAPTURE"), 5);
                }
                break;
            case 7:
                Intent intent = new Intent("android.intent.action.PICK", MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
                if (this.fragment != null) {
                    this.fragment.startActivityForResult(intent, 4);
                } else {
                    this.activity.startActivityForResult(intent, 4);
                }
                break;
            default:
                break;
        }
    }

    private void showPickDialog() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);

        LayoutInflater mInflater = activity.getLayoutInflater();
        // Inflated fresh on each call, so the view fields below point at the dialog now being
        // shown.
        final View customLayout = mInflater.inflate(R.layout.dialog_file, null);
        dialogBuilder.setView(customLayout);

        this.cameraLayout = (LinearLayout) customLayout.findViewById(R.id.ll_camera);
        this.fileLayout = (LinearLayout) customLayout.findViewById(R.id.ll_file);
        this.textView = (TextView) customLayout.findViewById(R.id.text);
        this.takePhotoText = (TextView) customLayout.findViewById(R.id.tv_camera);
        // Looks up the same R.id.text view as textView, so both setText calls write the same
        // title.
        this.dialogTitle = (TextView) customLayout.findViewById(R.id.text);
        if (this.pickSource == 2 || this.pickSource == 4) {
            textView.setText("Choose File");
        }
        this.dialogTitle.setText("Choose File");
        this.takePhotoText.setText("Take Photo");
        // Both rows report to this object's onClick, which tells them apart by view id.
        this.cameraLayout.setOnClickListener(this);
        this.fileLayout.setOnClickListener(this);
        chooseDialog = dialogBuilder.create();
        chooseDialog.show();
    }

    @Override
    public void onClick(View view) {
        // Both rows cancel the dialog first. The file row then opens the document chooser when
        // pickSource is 4, and the image gallery through openCamera(2) otherwise.
        switch (view.getId()) {
            case R.id.ll_camera:
                if (chooseDialog != null) {
                    chooseDialog.cancel();
                }
                openCamera(1);
                break;
            case R.id.ll_file:
                if (chooseDialog != null) {
                    chooseDialog.cancel();
                }
                if (this.pickSource == 4) {
                    openFilePicker();
                } else {
                    openCamera(2);
                }
                break;
        }
    }

    /**
     * Asks for any content type but narrows it with EXTRA_MIME_TYPES to PDFs and images, wraps it
     * in a chooser, and uses request code 3; onActivityResult reports that result without
     * recompressing it.
     */
    public final void openFilePicker() {
        String[] mimetypes = {"application/pdf", "image/*"};

        Intent intent = new Intent();
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimetypes);
        intent.putExtra("CONTENT_TYPE", "*/*");
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setAction(Intent.ACTION_GET_CONTENT);

        if (this.fragment != null) {
            Intent intent1 = Intent.createChooser(intent, "Choose File to Upload..");
            // Only the fragment launch catches launch errors; the activity branch lets them
            // propagate.
            try {
                this.fragment.startActivityForResult(intent1, 3);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Intent intent1 = Intent.createChooser(intent, "Choose File to Upload..");
            this.activity.startActivityForResult(intent1, 3);
        }
    }

    /**
     * type picks the flow: 1 photo capture, 2 image gallery, 3 document chooser, 4 video
     * recording, 5 video gallery. Other values do nothing.
     */
    public final void openCamera(int type) {
        Intent intent;
        switch (type) {
            case 1: // CAMERA
                intent = new Intent("android.media.action.IMAGE_CAPTURE");
                // The directory must exist before the camera app is asked to write into it.
                File imgDir = FileStorage.getImageDir(activity);
                if (!imgDir.exists()) {
                    imgDir.mkdirs();
                }
                File img = new File(FileStorage.getImageFilePath(activity));
                if (Build.VERSION.SDK_INT >= 24)
                    imageUri = FileProvider.getUriForFile(
                            activity, AppUtils.getFileProviderAuthority(activity)
                            , img);
                else
                    imageUri = Uri.fromFile(img);
                intent.putExtra("return-data", true);
                // "output" is MediaStore.EXTRA_OUTPUT, so the camera writes the full image to
                // imageUri. This is why onActivityResult resolves imageUri rather than reading
                // data.
                intent.putExtra("output", imageUri);
                if (fragment != null) {
                    try {
                        fragment.startActivityForResult(intent, TOKEN_CAMERA);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    activity.startActivityForResult(intent, TOKEN_CAMERA);
                }
                break;
            case 2: // PICKER
                intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.setType("image/*");
                PackageManager manager = activity.getPackageManager();
                // Pins the intent to the first installed app whose package name contains one of
                // these gallery names. If none matches, the system resolves the intent as usual.
                final List<ResolveInfo> list = manager.queryIntentActivities(intent, 0);
                for (ResolveInfo info : list) {
                    ActivityInfo activityInfo = info.activityInfo;
                    if (activityInfo.packageName.contains("com.google.android.gallery") ||
                            activityInfo.packageName.contains("com.htc.album") ||
                            activityInfo.packageName.contains("android.gallery3d")) {
                        intent.setClassName(activityInfo.packageName, activityInfo.name);
                        break;
                    }
                }
                if (fragment != null) {
                    try {
                        fragment.startActivityForResult(intent, TOKEN_FILE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    activity.startActivityForResult(intent, TOKEN_FILE);
                }
                break;

            // Type 5 launches with TOKEN_GALLERY_VIDEO (4) and type 4 with TOKEN_CAMERA_VIDEO (5),
            // so the type numbers differ from the request codes.
            case 5: // Gallery Picker
                Intent intentg = new Intent("android.intent.action.PICK", MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
                if (fragment != null) {
                    fragment.startActivityForResult(intentg, TOKEN_GALLERY_VIDEO);
                } else {
                    activity.startActivityForResult(intentg, TOKEN_GALLERY_VIDEO);
                }
                break;
            case 4: // Video Recorder
                Intent videoIntent = new Intent("android.media.action.VIDEO_CAPTURE");
                if (fragment != null) {
                    fragment.startActivityForResult(videoIntent, TOKEN_CAMERA_VIDEO);
                } else {
                    activity.startActivityForResult(videoIntent, TOKEN_CAMERA_VIDEO);
                }
                break;
            case 3:
                openFilePicker();
                break;
        }
    }

    public final void resolveSelectedImage(Intent data) {
        Uri dataUri = data.getData();
        String dataString = dataUri.toString();
        if (dataString.contains("content://")) {
            String[] proj = new String[]{MediaStore.Images.Media._ID, MediaStore.Images.ImageColumns.DATA};

            Uri uri = Uri.parse(dataString);
            Cursor cursor = activity.managedQuery(uri, proj, null, null, null);
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            dataString = cursor.getString(column_index);
        }

        if (dataString != null) {
            imageUri = dataUri;
            file_path = dataString;
        } else {
            file_path = null;
            imageUri = null;
        }
    }
    /**
     * Returns the DATA column of the first row, or null when the resolver returns no cursor.
     */
    public final String getPathFromUri(Uri contentUri) {
        String[] proj = {MediaStore.Images.Media.DATA};
        ContentResolver cr = activity.getContentResolver();
        Cursor cursor = cr.query(contentUri, proj, null, null, null);
        if (cursor != null) {
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            return cursor.getString(column_index);
        } else {
            return null;
        }
    }

    /**
     * Results other than RESULT_OK are dropped. Camera results ignore data and resolve the
     * imageUri that openCamera set; gallery results go through resolveSelectedImage; file uploads
     * are resolved and reported directly. A NullPointerException anywhere, such as null data for a
     * video result, ends processing silently.
     */
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            String imageName;
            try {
                Uri uri;
                if (requestCode == TOKEN_FILE || requestCode == TOKEN_CAMERA || requestCode == TOKEN_FILE_UPLOAD) {
                    if (requestCode == TOKEN_FILE) {
                        resolveSelectedImage(data);
                    } else if (requestCode == TOKEN_CAMERA) {
                        file_path = UriFileUtils.resolvePath(activity, imageUri);
                    } else if (requestCode == TOKEN_FILE_UPLOAD && data != null) {
                        Uri nationalTax = data.getData();
        String p = null;
        if (Build.VERSION.SDK_INT < 28) {
            // Below API 28, FilePathResolver does the lookup; from API 28 on, UriFileUtils does.
            p = FilePathResolver.resolveUriPath(activity, nationalTax);
        } else {
            p = UriFileUtils.resolvePath(activity, nationalTax);
        }
        setPathAndNotify(requestCode, p);
                    }
                    // File uploads may be PDFs and are never recompressed. Images also skip
                    // compression when no path or URI was resolved.
                    if (requestCode != TOKEN_FILE_UPLOAD && file_path != null && imageUri != null) {
                        saveCompressedImage(requestCode);
                    }
                }
                // A completed compressAndCache notifies on its own, and notifyCallback below
                // reports again, so the callback can fire twice for one video result.
                if (requestCode == TOKEN_GALLERY_VIDEO) {
                    if (data == null) {
                        return;
                    }
                    uri = data.getData();
                    imageName = getPathFromUri(uri);
                    Toast.makeText(activity, imageName, Toast.LENGTH_SHORT).show();
                    file_path = imageName;
                    compressAndCache(requestCode);
                    notifyCallback(imageName, requestCode, uri);
                }
                // Unlike the gallery branch, this branch does not check data for null; the
                // resulting NullPointerException is caught below.
                if (requestCode == TOKEN_CAMERA_VIDEO) {
                    uri = data.getData();
                    imageName = getPathFromUri(uri);
                    Toast.makeText(activity, imageName, Toast.LENGTH_SHORT).show();
                    file_path = imageName;
                    compressAndCache(requestCode);
                    notifyCallback(imageName, requestCode, uri);
                }
            } catch (NullPointerException ignored) {
            }
        }
    }

    /**
     * Used for document-chooser results: stores the path and reports it with a null URI, without
     * compressing.
     */
    public final void setPathAndNotify(int type, String picturePath) {
        file_path = picturePath;
        if (callback != null) {
            callback.onPicked(picturePath, type, null);
        }
    }

    /**
     * Camera captures are overwritten in place, while gallery picks are written to a new
     * FileStorage path, leaving the gallery original untouched. The bitmap is stamped and saved as
     * JPEG at quality 70, file_path moves to the saved copy, and then the callback fires. An
     * IOException is swallowed and nothing is reported.
     */
    public final void saveCompressedImage(int requestCode) {
        try {
            Bitmap compressedBitmap = decodeScaledBitmap(file_path);

            saved_path = file_path;
            if (requestCode == TOKEN_FILE) {
                saved_path = FileStorage.getImageFilePath(activity);
            }
            File config = FileStorage.getImageDir(activity);
            if (!config.exists()) {
                config.mkdirs();
            }
            File file = new File(saved_path);
            if (!file.exists()) {
                file.createNewFile();
            }

            Bitmap finalBitmap = stampTimestamp(compressedBitmap);

            FileOutputStream out = new FileOutputStream(file);
            finalBitmap.compress(Bitmap.CompressFormat.JPEG, 70, out);
            out.close();

            // Freed once written; only the file on disk is kept.
            finalBitmap.recycle();
            file_path = saved_path;

            if (callback != null) {
                callback.onPicked(saved_path, requestCode, imageUri);
            }
        } catch (IOException e) {
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same pipeline as saveCompressedImage, but it always overwrites file_path itself, at JPEG
     * quality 85, without creating directories. An IOException or NullPointerException, for
     * example when decodeFile cannot decode the file, ends it with no callback.
     */
    public final void compressAndCache(int requestCode) {
        try {
            Bitmap compressedBitmap = decodeScaledBitmap(file_path);
            saved_path = file_path;

            File file = new File(saved_path);
            if (!file.exists()) {
                file.createNewFile();
            }

            Bitmap finalBitmap = stampTimestamp(compressedBitmap);

            FileOutputStream out = new FileOutputStream(file);
            finalBitmap.compress(Bitmap.CompressFormat.JPEG, 85, out);
            out.close();

            finalBitmap.recycle();

            notifyCallback(saved_path, requestCode, imageUri);
        } catch (IOException | NullPointerException e) {
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Overwrites the shared file_path and imageUri before calling back, so the callback can read
     * them from this helper.
     */
    public final void notifyCallback(String finalPath, int requestCode, Uri imageUri) {
        file_path = finalPath;
        this.imageUri = imageUri;
        if (callback != null) {
            callback.onPicked(finalPath, requestCode, imageUri);
        }
    }

    /**
     * requestCode tells the callback which flow produced the path; imageUri is null for
     * document-chooser results.
     */
    public interface PickCallback {
        public void onPicked(String picturePath, int requestCode, Uri imageUri);
    }

    /**
     * Decodes the image subsampled, draws it onto a bitmap no larger than 1280 px per side, and
     * rotates it by the EXIF tag. For a 4000x3000 image, the ratio of 1.33 gives a 1280x960
     * target. Both side ratios round to 3, and 12,000,000/9 pixels stays under the 2,457,600 cap,
     * so inSampleSize is 3.
     */
    public static Bitmap decodeScaledBitmap(String pathFile) throws IOException {
        int inWidth = 0;
        int inHeight = 0;

        // decode image size (decode metadata only, not the whole image)
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(pathFile, options);
        inHeight = options.outHeight;
        inWidth = options.outWidth;

        int outHeight = KILO_BYTES;
        int outWidth = KILO_BYTES;
        // Unknown bounds (0) fall back to a 1280x1280 target.
        if (inHeight != 0 && inWidth != 0) {
            outHeight = inHeight;
            outWidth = inWidth;
        }

        float imageRatio = (float) outWidth / (float) outHeight;
        // Only an oversized image is shrunk: its longer side becomes 1280 and the other side keeps
        // the aspect ratio, truncated. An oversized square becomes 1280x1280.
        if (outHeight > KILO_BYTES || outWidth > KILO_BYTES) {
            if (imageRatio < 1) {
                outWidth = (int) ((float) KILO_BYTES / (float) outHeight * outWidth);
                outHeight = KILO_BYTES;
            } else if (imageRatio > 1) {
                outHeight = (int) ((float) KILO_BYTES / (float) outWidth * outHeight);
                outWidth = KILO_BYTES;
            } else {
                outHeight = KILO_BYTES;
                outWidth = KILO_BYTES;
            }
        }

        // An unknown source size is treated as 1280x1280, so the scale factor below stays 1.
        if (inHeight == 0 || inWidth == 0) {
            inHeight = KILO_BYTES;
            inWidth = KILO_BYTES;
        }

        int scaleFactor = 1;
        try {
            if (inHeight > outHeight || inWidth > outWidth) {
                // Calculate ratios of height and width to requested height and
                // width
                final int heightRatio = Math.round((float) inHeight / (float) outHeight);
                final int widthRatio = Math.round((float) inWidth / (float) outWidth);
                scaleFactor = heightRatio < widthRatio ? heightRatio : widthRatio;
            }

            final float totalPixels = inWidth * inHeight;
            final float totalReqPixelsCap = outWidth * outHeight * 2;

            // Raises the factor until the subsampled pixel count is at most twice the target area.
            while (totalPixels / (scaleFactor * scaleFactor) > totalReqPixelsCap) {
                scaleFactor++;
            }
        } catch (Exception exp) {
            exp.printStackTrace();
        }

        // decode with inSampleSize
        options.inSampleSize = scaleFactor;
        options.inJustDecodeBounds = false;
        options.inDither = false;
        options.inPurgeable = true;
        options.inInputShareable = true;
        options.inTempStorage = new byte[16 * 1024];
        // After this decode, options.outWidth and outHeight hold the decoded bitmap's size, which
        // the ratios below use.
        Bitmap scaledBitmap = BitmapFactory.decodeFile(pathFile, options);

        // Part 2: Scale image
        Bitmap scaledBitmapNew = Bitmap.createBitmap((int) outWidth, (int) outHeight,
                Bitmap.Config.RGB_565);

        // Scaling by these ratios about the centre stretches the centred decoded bitmap to fill
        // the target exactly, whatever sample size the decoder applied. For example, a 2000x1500
        // decode into 1280x960 gives ratios of 0.64, and the drawn image spans exactly 0..1280 by
        // 0..960.
        float ratioX = (float) outWidth / options.outWidth;
        float ratioY = (float) outHeight / options.outHeight;
        float middleX = (float) outWidth / 2;
        float middleY = (float) outHeight / 2;

        Matrix scaleMatrix = new Matrix();
        scaleMatrix.setScale(ratioX, ratioY, middleX, middleY);

        Canvas canvas = new Canvas(scaledBitmapNew);
        canvas.setMatrix(scaleMatrix);
        canvas.drawBitmap(scaledBitmap, middleX - scaledBitmap.getWidth() / 2,
                middleY - scaledBitmap.getHeight() / 2, new Paint(Paint.FILTER_BITMAP_FLAG));
        scaledBitmap.recycle();

        final String photopath = pathFile;
        ExifInterface ei = new ExifInterface(photopath);
        int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_UNDEFINED);

        Bitmap rotatedBitmap = null;
        Matrix matrix = new Matrix();
        // Only the 90, 180 and 270 tags change the matrix; any other value leaves it as the
        // identity.
        if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
            matrix.postRotate(90);

        } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
            matrix.postRotate(180);

        } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
            matrix.postRotate(270);
        }
        // Rotating by 90 or 270 swaps width and height, so a 1280x960 bitmap comes back as
        // 960x1280.
        rotatedBitmap = Bitmap.createBitmap(scaledBitmapNew, 0, 0, scaledBitmapNew.getWidth(), scaledBitmapNew.getHeight(),
                matrix, true);

        return rotatedBitmap;
    }

    /**
     * The pattern gives a two-digit day, month and year, two spaces, then 24-hour time followed by
     * an AM/PM marker, in the default locale and time zone.
     */
    private static String getDateTime() {
        DateFormat dateFormat = new SimpleDateFormat("dd-MM-yy  HH:mm a");
        final java.util.Calendar cal = Calendar.getInstance();
        return dateFormat.format(cal.getTime());
    }

    /**
     * Returns a mutable ARGB_8888 copy with the timestamp drawn in red at 30 px, leaving the input
     * bitmap as it is. The text starts 300 px left of the right edge with its baseline 20 px above
     * the bottom, so on a 1280x960 bitmap it is drawn at (980, 940).
     */
    public static Bitmap stampTimestamp(Bitmap bitmap) {
        Bitmap bitmapCopy = Bitmap.createBitmap(bitmap);
        String text = getDateTime();
        Bitmap dest = bitmapCopy.copy(Bitmap.Config.ARGB_8888, true);
        Canvas cs = new Canvas(dest);
        Paint tPaint = new Paint();
        tPaint.setTextSize(30);
        tPaint.setColor(Color.RED);
        tPaint.setStyle(Paint.Style.FILL);
        cs.drawText(text, dest.getWidth() - 300, dest.getHeight() - 20, tPaint);
        return dest;
    }

}
