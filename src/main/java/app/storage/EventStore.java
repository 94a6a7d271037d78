/*
 * Groups a general result transform with AlertEntry, an immutable name and value pair compared by
 * value.
 */
package app.storage;

/**
 * Row mappers of the event store's queries, and the entries they collect.
 */
public final class EventStore {
    public interface Transform {
        Object apply(Object result);
    }

    // A name and value pair read from one row; equal pairs count once in a set
    public static final class AlertEntry {
        public final String name;
        public final String value;

        public AlertEntry(String name, String value) {
            this.name = name;
            this.value = value;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof AlertEntry)) {
                return false;
            }
            AlertEntry other = (AlertEntry) o;
            // Objects.equals also compares nulls, so two entries with null names and equal values
            // are equal.
            return java.util.Objects.equals(name, other.name) && java.util.Objects.equals(value, other.value);
        }

        @Override
        public int hashCode() {
            // hashCode uses exactly the fields equals compares, which HashSet and HashMap need in
            // order to find equal entries.
            return java.util.Objects.hash(name, value);
        }
    }
}
