/*
 * A single static helper that finishes a StringBuilder the caller has started and returns its full
 * text.
 */
package formatting;

public final class TextFormatter {

    // Appends the value and the closing text to the started builder
    public static String appendAndBuild(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}
