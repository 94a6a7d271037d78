/*
 * Static guards that throw NullPointerException for a null argument, each with its own message:
 * none, one naming the parameter, or one naming the expression. areEqual compares values and
 * allows null on either side.
 */
package checks;

/**
 * Null and equality checks used by the core value classes.
 */
public final class Checks {

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static void checkParameterNotNull(Object value, String paramName) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + paramName);
        }
    }

    /**
     * For example, the expression "x.y" gives the message "x.y must not be null".
     */
    public static void checkNotNullValue(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    // Two nulls are equal; otherwise equals of the first decides.
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
