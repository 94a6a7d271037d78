/*
 * Holds two int bounds; nothing here checks that start does not exceed end.
 */
package ranges;

/**
 * A closed range of ints, start and end included.
 */
public final class NumberRange {
    public final int start;
    public final int end;

    public NumberRange(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
