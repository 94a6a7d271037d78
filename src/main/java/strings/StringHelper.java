package strings;

public final class StringHelper {

    public static String concat(StringBuilder sb, String base, String path) {
        sb.append(base);
        sb.append(path);
        return sb.toString();
    }
}
