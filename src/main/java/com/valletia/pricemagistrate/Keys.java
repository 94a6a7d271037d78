/*
 * Exposes four configuration strings, each fetched on every call from a private native method
 * through a public static wrapper. The native library behind them must already be loaded, which
 * MyApplication does when it initializes.
 */
package com.valletia.pricemagistrate;

public class Keys {


    public static String apiKey() {
        return getApiKey();
    }

    public static String imageUrl() {
        return getImageUrl();
    }

    public static String notificationKey() {
        return getNotificationKey();
    }
    public static String url() {
        return getUrl();
    }

    private static native String getUrl();

    private static native String getApiKey();

    private static native String getImageUrl();

    private static native String getNotificationKey();
}
