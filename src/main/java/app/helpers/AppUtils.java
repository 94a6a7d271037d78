/*
 * Static helpers shared across screens: image loading and Base64 encoding, lookups and filters
 * over lists parsed from a JSON response cached in preferences, date parsing and formatting,
 * permission, GPS and network checks, mobile number validation, and several alert dialogs. Most
 * lookups re-read the cached response through PrefsHelper and parse it with AppState on every
 * call, so nothing is kept here between calls. The only shared state is the dialogShowing flag and
 * the weak alertOwner reference. showAlertOnce sets them, and NotificationDialogListener clears
 * the flag when OK is tapped. Many methods swallow exceptions and return an empty string, empty
 * list, null or a blank object instead.
 */
package app.helpers;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.Settings;
import android.util.Base64;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.Spinner;

import com.valletia.pricemagistrate.R;
import com.valletia.pricemagistrate.activities.BaseActivity;
import com.valletia.pricemagistrate.model.InspectionInfo;
import com.valletia.pricemagistrate.model.NameIdInfo;
import com.valletia.pricemagistrate.model.PetrolpumpInfo;
import com.valletia.pricemagistrate.model.boiler.boiler_fee.BoilerRatesItem;

import compressor.ImageCompressor;
import state.AppState;
import permissions.PermissionHelper;

import java.io.ByteArrayOutputStream;
import java.lang.ref.WeakReference;
import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public final class AppUtils {
    /**
     * Set to true when showAlertOnce shows its dialog and reset to false by
     * NotificationDialogListener on OK. Being public and static, it spans every activity in the
     * process.
     */
    public static boolean dialogShowing = false;

    /**
     * The activity that showed the current once-only alert. It is held weakly so this static field
     * does not keep a closed activity in memory, and showAlertOnce uses it to tell whether a set
     * flag still belongs to a live screen.
     */
    private static WeakReference<Activity> alertOwner;

    /**
     * Decodes the image at fileUri, shows a reduced copy in imgPT and returns a Base64 string. The
     * result is built in two stages: first the full image re-encoded as JPEG, then a copy shrunk
     * by ImageCompressor and re-encoded the same way, which replaces it. Each stage sits in its
     * own try block that swallows errors, so the caller gets the last stage that succeeded: null
     * if the first decode fails, the full-size string if compression fails, and the reduced one
     * otherwise.
     */
    public static String loadImageIntoView(Context context, Uri fileUri, ImageView imgPT) {
        String compressedImageString = null;
        try {

            String strDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/" + context.getString(R.string.dir) + "/" + context.getString(R.string.images);
            File fImage = new File(strDirectory);
            String strImage = fImage.getAbsolutePath();

            try {

                //create file object using Uri Path to compress it (a content uri is read into a copy)
                String filePath = UriFileUtils.resolvePath(context, fileUri);
                File fileActual = new File(filePath);
                long originalLength = fileActual.length();
                // BitmapFactory.decodeFile returns null for an unreadable or non-image file; the
                // compress call below then throws and the method returns null.
                Bitmap bitmapForLongerCompressedString = BitmapFactory.decodeFile(filePath);
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // JPEG at quality 100 keeps this fallback string as large as the source allows; it
                // is returned only if the smaller copy below can't be produced.
                bitmapForLongerCompressedString.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                byte[] b = baos.toByteArray();
                compressedImageString = Base64.encodeToString(b, Base64.DEFAULT);
                long originalStringLength = compressedImageString.length();

                try {

                    //create and compress new file using above actual file
                    Bitmap newBitmap;
                    ImageCompressor imageCompressor = new ImageCompressor(context);
                    // Values set on ImageCompressor before compressToFile: a 500 by 300 maximum
                    // size, WEBP format at quality 25, and the public Pictures directory as
                    // destination.
                    int maxWidth = 500;
                    int maxHeight = 300;
                    int quality = 25;
                    Bitmap.CompressFormat format = Bitmap.CompressFormat.WEBP;
                    String destinationDirectoryPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath();
                    imageCompressor.maxWidth = maxWidth;
                    imageCompressor.maxHeight = maxHeight;
                    imageCompressor.compressFormat = format;
                    imageCompressor.quality = quality;
                    imageCompressor.destinationDirectoryPath = destinationDirectoryPath;
                    File compressedImageFile = imageCompressor.compressToFile(fileActual);

                    try {

                        String thumb = compressedImageFile.getAbsolutePath();
                        newBitmap = BitmapFactory.decodeFile(compressedImageFile.getAbsolutePath());

                        ByteArrayOutputStream baosThumbnail = new ByteArrayOutputStream();
                        // The compressed WEBP file is decoded and re-encoded as JPEG at quality
                        // 100, so the returned string holds JPEG data even though the file on disk
                        // is WEBP.
                        newBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baosThumbnail);
                        byte[] bThumb = baosThumbnail.toByteArray();
                        compressedImageString = Base64.encodeToString(bThumb, Base64.DEFAULT);
                        long thumbStringLength = compressedImageString.length();
                        // A failure to show the bitmap is ignored; the reduced string is already
                        // assigned and is still returned.
                        try {
                            imgPT.setVisibility(View.VISIBLE);
                            imgPT.setImageBitmap(newBitmap);
                        } catch (Exception ex) {
                            ex.getMessage();
                        }
                    }
                    //catch exception if performing compression to fileActual,copying same to newBitmap
                    catch (Exception ex) {
                        ex.getMessage();
                    }
                }//catch exception if compressing actual file
                catch (Exception ex) {
                    ex.getMessage();
                }
            }//catch exception if decoding actual file
            catch (Exception e) {
                e.getMessage();
            }
        }
        //catch exception if Environment path is wrong
        catch (Exception e) {
            e.printStackTrace();
        }
        return compressedImageString;
    }

    /**
     * Joins the labels of each flag equal to exactly 1 in a fixed order (warning, fine, FIR,
     * arrest, shop sealed), with added inserting ", " before every label after the first. For
     * example, warning and arrest set give "<warning label>, <arrest label>", and no flags set
     * give the empty string.
     */
    public static String getViolationSummary(Context context, InspectionInfo inspectionInfo) {
        String violations = "";
        boolean added = false;
        if (inspectionInfo.getWarning() == 1) {
            violations = context.getString(R.string.menu_warning);
            added = true;
        }
        if (inspectionInfo.getFine() == 1) {
            if (added) violations = violations + ", ";
            violations = violations + context.getString(R.string.menu_fine);
            added = true;
        }
        if (inspectionInfo.getFir() == 1) {
            if (added) violations = violations + ", ";
            violations = violations + context.getString(R.string.menu_Fir);
            added = true;
        }
        if (inspectionInfo.getArrest() == 1) {
            if (added) violations = violations + ", ";
            violations = violations + context.getString(R.string.menu_arrested);
            added = true;
        }
        if (inspectionInfo.getShopSealed() == 1) {
            if (added) violations = violations + ", ";
            violations = violations + context.getString(R.string.menu_shopSealed);
        }
        return violations;
    }

    /**
     * Casts each element to BoilerRatesItem, so any other type throws ClassCastException, and maps
     * it to a NameIdInfo. The id is the item id as text, and the name joins rates and description
     * with " - ", e.g. rates 500 and description Annual give "500 - Annual". Order and size match
     * the input.
     */
    public static ArrayList convertBoilerRates(List boilerFeesResponse) {
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < boilerFeesResponse.size(); i++) {
            BoilerRatesItem dataBean = (BoilerRatesItem) boilerFeesResponse.get(i);
            NameIdInfo nameIdInfo = new NameIdInfo();
            nameIdInfo.setId(dataBean.getId() + "");
            nameIdInfo.setName(dataBean.getRates() + " - " + dataBean.getDescription());
            arrayList.add(nameIdInfo);
        }
        return arrayList;
    }

    /**
     * Parses the cached response into the pump list and returns the first pump whose id equals id.
     * If the response is missing or can't be parsed, the list stays empty and null is returned,
     * the same as when no pump matches.
     */
    public static PetrolpumpInfo findPetrolpumpById(Context context, int id) {
        ArrayList<PetrolpumpInfo> infoList = new ArrayList<>();
        String response = PrefsHelper.getString(context, context.getString(R.string.response));
        PetrolpumpInfo parsedResult = null;
        try {
            infoList = AppState.parsePetrolpumpList(new JSONObject(response));
        } catch (Exception e) {
            parsedResult = null;
        }

        if (infoList != null && infoList.size() > 0) {
            try {
                for (PetrolpumpInfo infoItem : infoList) {
                    //if got a match
                    if (infoItem.getPetrolPumpId() == id) {
                        return infoItem;

                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return parsedResult;
    }

    /**
     * Returns, in list order, the parsed pumps whose tehsil id equals selectedDivisionId. A parse
     * failure leaves the initial empty list in place, so the result is then an empty list rather
     * than an error.
     */
    public static ArrayList getPetrolpumpsByCategory(BaseActivity activity, int selectedDivisionId) {
        ArrayList matchedList = new ArrayList<>();
        ArrayList<PetrolpumpInfo> infoList = new ArrayList<>();
        String response = PrefsHelper.getString(activity, activity.getString(R.string.response));
        try {
            infoList = AppState.parsePetrolpumpList(new JSONObject(response));
        } catch (Exception e) {
        }

        try {
            for (int i = 0; i < infoList.size(); i++) {
                PetrolpumpInfo infoItem = infoList.get(i);
                if (selectedDivisionId == infoItem.getTehsilId()) {
                    matchedList.add(infoList.get(i));
                }
            }
        } catch (Exception ex) {
        }
        return matchedList;
    }

    /**
     * Only builds a File path; neither the directory nor the file is created here. The name uses
     * whole seconds, so two calls within the same second return the same path, e.g. a time of
     * 12345 seconds gives image_12345.jpg.
     */
    public static File createImageFile(Context context) {
        String timeStamp = String.valueOf((System.currentTimeMillis() / 1000));
        String imageFileName = "image_" + timeStamp + ".jpg";
        // getExternalFilesDir already points inside the app's own Android/data storage, so the
        // Android/data segment appended here is nested a second time below it.
        File storageDir = new File(context.getExternalFilesDir(null).getAbsolutePath() + "/Android/data/com.valletia.pricemagistrate/.files/.images/");
        File image = new File(storageDir, imageFileName);
        return image;
    }

    // replaces the VM policy with an empty one
    public static void enableStrictMode() {
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
    }

    /**
     * Returns true at once when the GPS provider is on. Otherwise it shows a dialog offering the
     * location settings screen and returns false without waiting, so a user who turns GPS on from
     * that screen is only seen by a later call. A failure while asking the LocationManager counts
     * as GPS off. The context must be able to show a dialog, as an Activity can.
     */
    public static boolean checkGpsEnabled(final Context context, String title) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean result = false;
        boolean gps_enabled = false;

        try {
            gps_enabled = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception ex) {

        }

        if (gps_enabled) {
            result = true;
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle(title);
            builder.setMessage("GPS  location is not enabled. Do you want to go to settings menu?");
            builder.setPositiveButton("Settings", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface paramDialogInterface, int paramInt) {
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    // Opens the system location settings with the same context that showed the
                    // dialog.
                    context.startActivity(intent);
                }
            });
            builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface paramDialogInterface, int paramInt) {

                }
            });
            builder.create().show();
        }
        return result;
    }

    /**
     * Installs a TouchHideListener on the spinner; any error, such as a null spinner, is ignored.
     */
    public static void setSpinnerTouchListener(Context context, Spinner spnr) {
        try {

            spnr.setOnTouchListener(new TouchHideListener(context));
        } catch (Exception e) {
        }
    }

    /**
     * With a null view the call does nothing; errors from the input method service are also
     * ignored.
     */
    public static void hideKeyboard(View focusedVIew, Context context) {
        try {
            if (focusedVIew != null) {
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(focusedVIew.getWindowToken(), 0);
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Titled with R.string.alert, with a single OK button whose click FinishOnClickListener
     * handles for this activity.
     */
    public static void showAlert(Activity activity, String alertMessage) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
        alertDialogBuilder.setTitle(activity.getString(R.string.alert)).setMessage(alertMessage).setPositiveButton(activity.getString(R.string.ok), new FinishOnClickListener(activity));
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    /**
     * Same shape as showAlert, but with a fixed "Alert!" title and an OK button handled by
     * EmptyDialogClickListener, and it takes a plain Context instead of an Activity.
     */
    public static void showSimpleAlert(Context activity, String alertMessage) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
        alertDialogBuilder.setTitle("Alert!").setMessage(alertMessage).setPositiveButton(activity.getString(R.string.ok), new EmptyDialogClickListener());
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    /**
     * OK finishes the activity only when finishIt is true. The dialog stays cancelable, so
     * dismissing it without OK leaves the activity open even when finishIt is true.
     */
    public static void showAlertAndFinish(String message, Activity activity, boolean finishIt) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
        alertDialogBuilder.setTitle(activity.getString(R.string.alert)).setMessage(message).setPositiveButton(activity.getString(R.string.ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface paramDialogInterface, int paramInt) {
                if (finishIt) {
                    activity.finish();
                }
            }
        });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    /**
     * setCancelable(false) blocks back-button and outside-touch dismissal, so OK is the only way
     * out and the activity is finished whenever finish is true.
     */
    public static void showNonCancelableAlertAndFinish(Activity activity, String alertMessage, boolean finish) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
        alertDialogBuilder.setTitle(activity.getString(R.string.alert)).setCancelable(false).setMessage(alertMessage).setPositiveButton(activity.getString(R.string.ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface paramDialogInterface, int paramInt) {
                if (finish) {
                    activity.finish();
                }
            }
        });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    /**
     * Parses a yyyy-MM-ddTHH:mm:ss.SSS timestamp in the default time zone and formats it as full
     * month name, unpadded day and year, e.g. day 5 of March gives "March 5, <year>" in an English
     * locale. Input lacking the milliseconds part fails to parse and yields the empty string. Text
     * after the milliseconds, such as a zone suffix, is ignored by parse.
     */
    public static String formatIsoDate(String isoformatedString) {
        String reformattedStr = "";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.getDefault());
        SimpleDateFormat myFormat = new SimpleDateFormat("MMMM d, yyyy", Locale.getDefault());
        try {
            reformattedStr = myFormat.format(simpleDateFormat.parse(isoformatedString));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return reformattedStr;
    }

    /**
     * Looks up a fixed package name rather than context.getPackageName(), hashes each signing
     * certificate with SHA (SHA-1) and Base64-encodes the digest. The loop overwrites the result,
     * so with several signatures only the last one's hash is returned. If the package is not found
     * or the digest is unavailable, the result is the empty string. Base64.DEFAULT also adds a
     * trailing newline.
     */
    public static String getAppSignatureHash(Context context) {
        String signatureHash = "";
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo("com.valletia.pricemagistrate", PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                signatureHash = Base64.encodeToString(md.digest(), Base64.DEFAULT);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return signatureHash;
    }

    /**
     * Reads the cached response and returns what AppState.parseNameIdList builds from it; any
     * exception along the way leaves the initial empty list as the result.
     */
    public static ArrayList<NameIdInfo> getNameIdList(Context context) {
        ArrayList<NameIdInfo> infoList = new ArrayList<>();
        try {
            String response = PrefsHelper.getString(context, context.getString(R.string.response));
            infoList = AppState.parseNameIdList(response);
        } catch (Exception ex) {

        }
        return infoList;
    }

    /**
     * Returns totalItems + 1 strings: zeroItem first, then "1" up to totalItems as text. For
     * example, 3 and "Select" give [Select, 1, 2, 3], and a negative count gives an empty list.
     */
    public static ArrayList buildNumberedList(int totalItems, String zeroItem) {
        ArrayList matchedList = new ArrayList<>();
        for (int i = 0; i <= totalItems; i++) {
            if (i == 0) {
                matchedList.add(zeroItem);
            } else {
                matchedList.add(i + "");
            }
        }
        return matchedList;
    }

    /**
     * Formats the current time with the pattern stored in R.string.yyyy_MM_dd_HH_mm. Locale.US
     * keeps digits and names in a fixed form whatever the device language. Any error, such as an
     * invalid pattern, returns the empty string.
     */
    public static String getCurrentTimestamp(Context context) {
        String dateStr = "";
        try {
            Calendar c = Calendar.getInstance();
            String format = "";
            format += context.getString(R.string.yyyy_MM_dd_HH_mm);
            SimpleDateFormat df = new SimpleDateFormat(format, Locale.US);
            dateStr = df.format(c.getTime());
        } catch (Exception ex) {

        }
        return dateStr;
    }

    /**
     * Filters districts in place, keeping entries whose division id equals divisionId ignoring
     * case, in their original order. Each entry has its own try, so an entry with a null division
     * id is dropped without stopping the loop. A null divisionId matches nothing and empties the
     * list.
     */
    public static void filterNameIdList(ArrayList<NameIdInfo> districts, String divisionId) {
        ArrayList matchedList = new ArrayList<>();
        for (int i = 0; i < districts.size(); i++) {
            try {
                if (districts.get(i).getDivisionId().equalsIgnoreCase(divisionId)) {
                    matchedList.add(districts.get(i));
                }
            } catch (Exception ex) {
            }
        }
        // The caller's list object is reused, so every reference to it sees the filtered contents.
        districts.clear();
        districts.addAll(matchedList);
    }

    /**
     * Scans the tehsils parsed from the cached response for an id equal to code, ignoring case.
     * There is no break, so the last match wins, and with no match the result is a new empty
     * NameIdInfo, never null. The try wraps the whole loop, so an entry with a null id stops the
     * scan and returns whatever matched before it.
     */
    public static NameIdInfo findNameIdByCode(Context context, String code) {
        NameIdInfo matchedInfo = new NameIdInfo();
        ArrayList<NameIdInfo> tehsils = AppState.parseTehsils(PrefsHelper.getString(context, context.getString(R.string.response)));
        try {
            for (int i = 0; i < tehsils.size(); i++) {
                NameIdInfo item = tehsils.get(i);
                if (item.getId().equalsIgnoreCase(code)) {
                    matchedInfo = tehsils.get(i);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return matchedInfo;
    }

    /**
     * Returns, in list order, the tehsils from the cached response whose district id equals
     * districtId ignoring case; an entry with a null district id is skipped by its own try.
     */
    public static ArrayList<NameIdInfo> filterNameIdsByCategory(Context context, String districtId) {
        ArrayList<NameIdInfo> tehsils = AppState.parseTehsils(PrefsHelper.getString(context, context.getString(R.string.response)));
        ArrayList<NameIdInfo> matchedList = new ArrayList<>();
        for (int i = 0; i < tehsils.size(); i++) {
            try {
                if (tehsils.get(i).getDistrictId().equalsIgnoreCase(districtId)) {
                    matchedList.add(tehsils.get(i));
                }
            } catch (Exception ex) {
            }
        }
        return matchedList;
    }

    /**
     * Same search as findNameIdByCode, but over a list the caller supplies: case-insensitive id
     * match, last match wins, a blank NameIdInfo when nothing matches, and a null id ends the scan
     * early.
     */
    public static NameIdInfo findNameIdInList(ArrayList<NameIdInfo> list, String code) {
        NameIdInfo matchedInfo = new NameIdInfo();
        try {
            for (int i = 0; i < list.size(); i++) {
                NameIdInfo item = list.get(i);
                if (item.getId().equalsIgnoreCase(code)) {
                    matchedInfo = list.get(i);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return matchedInfo;
    }

    /**
     * Returns the same day set to midnight in the device's default time zone, e.g. 14:35:12.250
     * becomes 00:00:00.000 of that day. If anything throws, such as a null input, the input is
     * returned unchanged.
     */
    public static Date truncateToDay(Date inputDate) {
        try {
            Calendar tempCal = Calendar.getInstance();
            tempCal.setTime(inputDate);
            tempCal.set(Calendar.HOUR_OF_DAY, 0);
            tempCal.set(Calendar.MINUTE, 0);
            tempCal.set(Calendar.SECOND, 0);
            tempCal.set(Calendar.MILLISECOND, 0);
            return tempCal.getTime();
        } catch (Exception s) {
            return inputDate;
        }
    }

    /**
     * Stops at the first permission not granted and returns false. A null context or an empty
     * permission list returns true, since no check runs.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (context != null) {
            for (String permission : permissions) {
                if (PermissionHelper.checkPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Like checkGpsEnabled, but either the GPS or the network provider being on is enough. The
     * prompt appears only when both are off or could not be queried, and false is returned without
     * waiting for the user.
     */
    public static boolean checkLocationEnabled(final Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean result = false;
        boolean gps_enabled = false;
        boolean network_enabled = false;

        try {
            gps_enabled = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception ignored) {
        }

        try {
            network_enabled = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception ignored) {
        }

        if (!gps_enabled && !network_enabled) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle("Alert!");
            builder.setMessage("GPS or network location is not enabled. Do you want to go to settings menu?");
            builder.setPositiveButton("Settings", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface paramDialogInterface, int paramInt) {
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    context.startActivity(intent);
                }
            });
            builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface paramDialogInterface, int paramInt) {

                }
            });
            builder.create().show();
        } else {
            result = true;
        }
        return result;
    }

    /**
     * Authority of the app's FileProvider (declared in the manifest as the package name plus
     * ".provider"), for camera output uris.
     */
    public static String getFileProviderAuthority(Context context) {
        return context.getPackageName() + ".provider";
    }

    /**
     * getActiveNetworkInfo returns null when there is no default network, which counts as not
     * connected.
     */
    public static boolean isNetworkConnected(Context mContext) {
        ConnectivityManager cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

    /**
     * Returns an empty string when the number passes, otherwise the error text to show. A null or
     * empty number gets the "please enter" message. A number shorter than 11 characters, not
     * starting with "03", or containing a hyphen gets the "valid mobile" message. Longer strings
     * and other non-digit characters pass, e.g. "03" followed by nine digits passes, while the
     * same number with a hyphen fails.
     */
    public static String validateMobileNumber(Context context, String phoneNumber) {
        String errorMessage = "";
        if (phoneNumber != null && !phoneNumber.equalsIgnoreCase("")) {
            if (phoneNumber.length() >= 11) {
                if (phoneNumber.charAt(0) == '0' && phoneNumber.charAt(1) == '3' && !phoneNumber.contains("-")) {
                } else {
                    errorMessage = context.getString(R.string.please_enter_valid_mobile);
                }
            } else {
                errorMessage = context.getString(R.string.please_enter_valid_mobile);
            }
        } else {
            errorMessage = context.getString(R.string.please_enter_mobile);
        }
        return errorMessage;
    }

    /**
     * Shows a non-cancelable alert unless one is already flagged as showing for a live activity.
     * If the flag is set but its owner has been collected, is finishing or is destroyed, the flag
     * is treated as stale and a new dialog is shown. Only the OK button, through
     * NotificationDialogListener, clears the flag, so calls made while the dialog is up do
     * nothing.
     */
    public static void showAlertOnce(Activity activity, String title, String msg) {
        Activity owner = alertOwner != null ? alertOwner.get() : null;
        if (!dialogShowing || owner == null || owner.isFinishing() || owner.isDestroyed()) {
            dialogShowing = true;
            // Recording the new owner lets the next call judge whether this dialog's screen is
            // still alive.
            alertOwner = new WeakReference<>(activity);
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
            alertDialogBuilder.setTitle(title).setMessage(msg).setCancelable(false).setPositiveButton(activity.getString(R.string.ok), new NotificationDialogListener(activity));
            AlertDialog alertDialog = alertDialogBuilder.create();
            alertDialog.show();
        }
    }

    /**
     * Parses strDate with the given pattern in the default locale and returns null if it does not
     * parse. SimpleDateFormat is lenient by default, so out-of-range fields roll over, e.g. month
     * 13 lands in January of the next year.
     */
    public static Date parseDate(String strDate, String format) {
        Date date = null;
        SimpleDateFormat dateFormat = new SimpleDateFormat(format);
        try {
            date = dateFormat.parse(strDate);
        } catch (ParseException e) {
            e.printStackTrace();
            date = null;
        }
        return date;
    }
}
