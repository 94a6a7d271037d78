package urls;

public final class UrlBuilder {

    // Appends the base and the api path to the builder, e.g. "" + "api/user/login_A"
    public static String build(StringBuilder sb, String base, String path) {
        sb.append(base);
        sb.append(path);
        return sb.toString();
    }

    public static String buildUrl(StringBuilder sb, String base, String path) {
        return build(sb, base, path);
    }

    public static String join(StringBuilder sb, String base, String path) {
        return build(sb, base, path);
    }

    public static String concat(StringBuilder sb, String base, String path) {
        return build(sb, base, path);
    }

    public static String concat(String prefix, Object value) {
        StringBuilder sb = new StringBuilder();
        sb.append(prefix);
        sb.append(value);
        return sb.toString();
    }

    public static String concat(String prefix, String value, String suffix) {
        StringBuilder sb = new StringBuilder();
        sb.append(prefix);
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    // Linear step between two table values: start + (end - start) * fraction
    public static float interpolate(float end, float start, float fraction, float base) {
        return ((end - start) * fraction) + base;
    }
}
