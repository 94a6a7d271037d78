package util;

public final class PathJoiner {

    // Appends the folder and the file name, e.g. ".../databases/" + "pricemagistrate.db"
    public static String join(StringBuilder sb, String folder, String name) {
        sb.append(folder);
        sb.append(name);
        return sb.toString();
    }
}
