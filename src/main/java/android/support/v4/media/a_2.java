/*
 * String helpers: a returns its two arguments joined in order, and b returns a builder that
 * already holds its argument so the caller can keep appending. A null argument becomes the text
 * "null".
 */
package android.support.v4.media;

public final class a_2 {

    public static String a(String str, String str2) {
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        sb.append(str2);
        return sb.toString();
    }

    public static StringBuilder b(String str) {
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        return sb;
    }
}
