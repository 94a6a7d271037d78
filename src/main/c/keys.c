/*
 * The app's native key library (System.loadLibrary("keys")). Each value comes from a setting:
 * the Java system property named first, else the environment variable named second, else a
 * default that points at the stand-in server on this machine (stubs/server).
 */
#include <jni.h>
#include <stdlib.h>

static jstring setting(JNIEnv *env, const char *property, const char *variable, const char *fallback) {
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID getProperty = (*env)->GetStaticMethodID(env, system, "getProperty",
            "(Ljava/lang/String;)Ljava/lang/String;");
    jstring value = (jstring) (*env)->CallStaticObjectMethod(env, system, getProperty,
            (*env)->NewStringUTF(env, property));
    if (value != NULL) {
        return value;
    }
    const char *fromEnvironment = getenv(variable);
    return (*env)->NewStringUTF(env, fromEnvironment != NULL ? fromEnvironment : fallback);
}

JNIEXPORT jstring JNICALL
Java_com_valletia_pricemagistrate_Keys_getUrl(JNIEnv *env, jclass clazz) {
    (void) clazz;
    return setting(env, "keys.url", "KEYS_URL", "http://localhost:8080/");
}

JNIEXPORT jstring JNICALL
Java_com_valletia_pricemagistrate_Keys_getImageUrl(JNIEnv *env, jclass clazz) {
    (void) clazz;
    return setting(env, "keys.imageUrl", "KEYS_IMAGE_URL", "http://localhost:8080/");
}

JNIEXPORT jstring JNICALL
Java_com_valletia_pricemagistrate_Keys_getApiKey(JNIEnv *env, jclass clazz) {
    (void) clazz;
    return setting(env, "keys.apiKey", "KEYS_API_KEY", "");
}

JNIEXPORT jstring JNICALL
Java_com_valletia_pricemagistrate_Keys_getNotificationKey(JNIEnv *env, jclass clazz) {
    (void) clazz;
    return setting(env, "keys.notificationKey", "KEYS_NOTIFICATION_KEY", "");
}
