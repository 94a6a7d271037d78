package com.valletia.pricemagistrate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import androidx.test.core.app.ApplicationProvider;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.android.material.navigation.NavigationView;
import com.onesignal.OSNotification;
import com.onesignal.k3_2;

import com.valletia.pricemagistrate.activities.LoginActivity;
import com.valletia.pricemagistrate.activities.MainActivity;
import com.valletia.pricemagistrate.activities.Drawerctivity;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import server.StandInServer;
import state.AppState;
import storage.FileStorage;

/** Starts the stand-in server on a free port, points the app at it and walks the app from its launcher. */
public abstract class AppTestBase {

    protected StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start(0);
        // the app keeps these in statics, which outlive one test in the same sandbox
        AppState.lastClickTime = 0;
        AppState.latitude = 0;
        AppState.longitude = 0;
        System.setProperty("keys.url", server.url());
        System.setProperty("keys.imageUrl", server.url());
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        LocationManager locations = app.getSystemService(LocationManager.class);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main thread's work until the condition holds, while the app's requests reach the server. */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The next activity that the given one starts, created, started and resumed. */
    protected static <T extends Activity> T next(Activity from) {
        return AppTestBase.<T>open(from).get();
    }

    /** The controller of the next activity that the given one starts, created, started and resumed. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> ActivityController<T> open(Activity from) {
        // intents without a component (camera, gallery, permission requests) are answered by the tests themselves
        waitUntil(() -> {
            while (shadowOf(from).peekNextStartedActivity() != null
                    && shadowOf(from).peekNextStartedActivity().getComponent() == null) {
                shadowOf(from).getNextStartedActivity();
            }
            return shadowOf(from).peekNextStartedActivity() != null;
        });
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The activity of the given intent (one that a screen started), created, started and resumed. */
    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Clicks once the screens' double-click guards have passed: AppState.lastClickTime forgotten, the wait idled. */
    protected static void click(View view, Duration wait) {
        AppState.lastClickTime = 0;
        shadowOf(Looper.getMainLooper()).idleFor(wait);
        view.performClick();
    }

    /** FileProvider keeps the folders of its first use in a static map; each test has its own files folder. */
    protected static void forgetFileProviderFolders() throws Exception {
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /** A location fix from the GPS provider at the given place, delivered to the activity's listeners. */
    protected static void fix(Activity activity, double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        shadowOf(activity.getSystemService(LocationManager.class)).simulateLocation(location);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A camera's picture: a 60x40 JPEG of the given name in the activity's external files folder. */
    protected static Uri jpeg(Activity activity, String name) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        File file = new File(activity.getExternalFilesDir(null), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return Uri.fromFile(file);
    }

    /** The camera's picture (a 64x48 JPEG) written to the file that the camera intent's EXTRA_OUTPUT names. */
    protected static File cameraPicture(Activity activity, Intent camera) throws Exception {
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        File photo = new File(FileStorage.getImageDirectory(activity), output.getLastPathSegment());
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(64, 48, java.awt.image.BufferedImage.TYPE_INT_RGB),
                "jpg", photo);
        return photo;
    }

    /** Opens the date field's picker (once the click guards have passed) and sets the date. */
    protected static void pickDate(View field, int year, int month, int day) {
        click(field, Duration.ofMillis(1100));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Selects the spinner's item whose text starts with the prefix, once the spinner offers it. */
    protected static void choose(Spinner spinner, String prefix) {
        // a spinner refilled by a reply still on its way would lose the choice
        waitForRequests();
        waitUntil(() -> position(spinner, prefix) >= 0);
        spinner.setSelection(position(spinner, prefix));
        shadowOf(Looper.getMainLooper()).idle();
        waitForRequests();
    }

    /** Waits until no request's progress dialog is showing. */
    protected static void waitForRequests() {
        waitUntil(() -> ShadowDialog.getShownDialogs().stream()
                .noneMatch(dialog -> dialog instanceof android.app.ProgressDialog && dialog.isShowing()));
    }

    /** The position of the spinner's first item whose text starts with the prefix, -1 if none. */
    protected static int position(Spinner spinner, String prefix) {
        for (int i = 0; spinner.getAdapter() != null && i < spinner.getAdapter().getCount(); i++) {
            if (String.valueOf(spinner.getAdapter().getItem(i)).startsWith(prefix)) {
                return i;
            }
        }
        return -1;
    }

    /** The shown dialog that holds the view of the given id, null when none. */
    protected static android.app.Dialog shownDialogWith(int viewId) {
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(viewId) != null) {
                return dialog;
            }
        }
        return null;
    }

    /** The fragment the drawer home shows in its content. */
    protected static Fragment shown(Drawerctivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.qfContent);
    }

    /** The count shown under a dashboard tile. */
    protected static String tile(Activity home, int id) {
        return ((TextView) ((ViewGroup) home.findViewById(id)).getChildAt(1)).getText().toString();
    }

    /** The launcher, then the login screen it opens. */
    protected static LoginActivity start() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LoginActivity login = next(main);
        assertNotNull(login);
        return login;
    }

    /** Logs in from the program's start and returns the home screen that the role opens. */
    protected static <T extends Activity> T logIn(String username, String password) {
        LoginActivity login = start();
        login.edtUsername.setText(username);
        login.edtPassword.setText(password);
        login.btnLogin.performClick();
        return next(login);
    }

    /** The device's media store as the app queries it: one file, its path in the DATA column. */
    public static final class MediaStoreProvider extends ContentProvider {
        String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[] {MediaStore.MediaColumns.DATA});
            cursor.addRow(new Object[] {path});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** The media store answers with the file at the path, as after the user picked or recorded it. */
    protected static void mediaStore(Activity activity, String path) {
        MediaStoreProvider provider = new MediaStoreProvider();
        provider.path = path;
        ProviderInfo info = new ProviderInfo();
        info.authority = MediaStore.AUTHORITY;
        provider.attachInfo(activity, info);
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, provider);
    }

    /** Pauses and resumes the activity, as when the user comes back to it. */
    protected static void resume(Activity activity) {
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> {
            InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity);
            InstrumentationRegistry.getInstrumentation().callActivityOnResume(activity);
        });
    }

    /** The unread badge on the drawer's notifications item. */
    protected static TextView badge(NavigationView drawer) {
        return drawer.getMenu().findItem(R.id.menuNotifications).getActionView().findViewById(R.id.counter);
    }

    /** A push arrives while the home is open at no unread notification; back on the home, its badge shows 1. */
    protected static void assertPushShowsTheBadge(Activity home, NavigationView drawer) {
        assertEquals(View.INVISIBLE, badge(drawer).getVisibility());
        k3_2.notificationReceived(home, new OSNotification(5, "Price drive", "A price drive runs this week."));
        resume(home);
        assertEquals("1", badge(drawer).getText().toString());
        assertEquals(View.VISIBLE, badge(drawer).getVisibility());
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
