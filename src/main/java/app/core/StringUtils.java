package app.core;

/**
 * The small string builders the models' toString methods and the callers share: plain
 * concatenation, and ending a StringBuilder with one last value and its closing text.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /** Joins the parts in order; a null part is written as "null", as string concatenation does. */
    public static String concat(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    /** Appends value and then suffix, and returns the whole text, e.g. "Error(message=" + m + ")". */
    public static String appendAndBuild(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** The last field of a toString: its value, then the closing text. */
    public static String appendAndClose(StringBuilder sb, Object value, String suffix) {
        return appendAndBuild(sb, value, suffix);
    }
}
