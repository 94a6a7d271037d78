/*
 * Checks the shared app layer every screen uses, against the base class's running server and the
 * application context. It covers how AppState reads a reply's status and message, and what
 * saveLoginResponse stores and returns. It also covers how the login session lives in PrefsHelper,
 * how ApiRequestTask hands a reply and its tag to its listener, and where Keys.url gets the server
 * address. Each test stands alone.
 */
package com.valletia.pricemagistrate.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.valletia.pricemagistrate.AppTestBase;
import com.valletia.pricemagistrate.Keys;
import com.valletia.pricemagistrate.R;
import com.valletia.pricemagistrate.model.ServerResponse;

import org.apache.http.message.BasicNameValuePair;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.helpers.PrefsHelper;
import network.ApiRequestTask;
import state.AppState;

/** The app-wide rules that every job rests on: reply parsing, the login triple, the session, requests, settings. */
@RunWith(RobolectricTestRunner.class)
public class SharedStateTest extends AppTestBase {

    /**
     * The application context backs both PrefsHelper's preferences and the requests ApiRequestTask
     * sends.
     */
    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void replyStatusAndMessageComeFromMessageInfoElseTheTopLevel() {
        // The nested messageinfo wins, even though the top-level status here is a non-boolean
        // string.
        ServerResponse nested = AppState.parseServerResponse(
                "{\"status\":\"Pending\",\"messageinfo\":{\"status\":true,\"message\":\"ok\"}}");
        assertTrue(nested.getStatus());
        assertEquals("ok", nested.getMessage());
        ServerResponse flat = AppState.parseServerResponse("{\"status\":false,\"message\":\"refused\"}");
        assertFalse(flat.getStatus());
        assertEquals("refused", flat.getMessage());
        // Text that is not JSON gives null rather than a response object.
        assertNull(AppState.parseServerResponse("not json"));
    }

    @Test
    public void loginReplyKeepsTheUserAndGivesVersionsAndActiveFlag() {
        String reply = "{\"user\":{\"id\":\"7\",\"roleID\":\"300\",\"isActive\":1,\"ramzan\":1},"
                + "\"appInfo\":{\"minVersion\":2,\"latestVersion\":3},"
                + "\"districts\":[{\"id\":\"1\",\"name\":\"Lahore\"}],"
                + "\"tehsils\":[{\"id\":\"1\",\"name\":\"City\",\"districtId\":\"1\"},{\"id\":\"2\",\"name\":\"Cantt\",\"districtId\":\"1\"}]}";
        // The returned array is the minimum version, the latest version and the user's isActive
        // flag, here 2, 3 and 1. The role and the ramzan value go into preferences.
        assertArrayEquals(new int[]{2, 3, 1}, AppState.saveLoginResponse(context, reply));
        assertEquals("300", PrefsHelper.getString(context, context.getString(R.string.roleid)));
        assertEquals(1, PrefsHelper.getInt(context, context.getString(R.string.ramzan)));
        assertEquals(1, AppState.parseDistricts(reply).size());
        assertEquals(2, AppState.parseTehsils(reply).size());
        // a user without the flag counts as inactive; an unreadable reply gives zeros
        assertArrayEquals(new int[]{0, 0, 0}, AppState.saveLoginResponse(context, "{\"user\":{\"id\":\"7\"}}"));
        assertArrayEquals(new int[]{0, 0, 0}, AppState.saveLoginResponse(context, null));
    }

    @Test
    public void sessionIsKeptUntilCleared() {
        PrefsHelper.putString(context, context.getString(R.string.id), "4");
        assertEquals("4", PrefsHelper.getPreference(context, context.getString(R.string.id)));
        assertTrue(AppState.isLoggedIn(context));
        PrefsHelper.clearPreferences(context);
        // After clearing, getString returns its default blank_string_key, which isLoggedIn treats
        // as no session.
        assertEquals("blank_string_key", PrefsHelper.getString(context, context.getString(R.string.id)));
        assertFalse(AppState.isLoggedIn(context));
    }

    @Test
    public void requestSendsItsFieldsAndHandsBackTheReplyWithItsTag() {
        String tag = "api/user/login_A";
        String[] got = new String[2];
        List<BasicNameValuePair> fields = new ArrayList<>(Arrays.asList(
                new BasicNameValuePair("username", "magistrate"), new BasicNameValuePair("password", "pass1234")));
        new ApiRequestTask(context, (response, apiName) -> {
            got[0] = response;
            got[1] = apiName;
        }, tag, 3, "", fields).execute(tag);
        waitUntil(() -> got[1] != null);
        // assertSame shows the listener receives the very tag object passed in, which is how
        // callers tell their replies apart.
        assertSame(tag, got[1]);
        assertTrue(AppState.parseServerResponse(got[0]).getStatus());

        // nothing answers: the listener gets null
        System.setProperty("keys.url", "http://localhost:1/");
        got[1] = null;
        new ApiRequestTask(context, (response, apiName) -> {
            got[0] = response;
            got[1] = apiName;
        }, tag, 3, "", fields).execute(tag);
        waitUntil(() -> got[1] != null);
        assertNull(got[0]);
    }

    @Test
    public void serverAddressComesFromTheKeysSetting() {
        assertEquals(server.url(), Keys.url());
        // While keys.url is set, Keys.url returns the test server's url. With the property cleared
        // it falls back to its built-in local address.
        System.clearProperty("keys.url");
        assertEquals("http://localhost:8080/", Keys.url());
    }
}
