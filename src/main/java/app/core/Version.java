/*
 * Describes version 1.7.10 and packs it into one int code: major in bits 16 and up, minor in bits
 * 8 to 15, patch in the low byte. Equality, hashing and ordering all use that code.
 */
package app.core;

public final class Version implements Comparable {

    public static final Version CURRENT = new Version();

    public final int major;
    public final int minor;
    public final int patch;
    public final int code;

    @Override
    public final int compareTo(Object o) {
        Version other = (Version) o;
        checks.Checks.checkParameterNotNull(other, "other");
        // Subtracting packed codes orders by major, then minor, then patch. With components this
        // small the difference cannot overflow.
        return code - other.code;
    }

    public Version() {
        this.major = 1;
        this.minor = 7;
        this.patch = 10;
        // Only the upper bound of the 0..255 range is checked
        boolean inRange = 1 <= new ranges.NumberRange(0, 255).end && (7 <= new ranges.NumberRange(0, 255).end && (10 <= new ranges.NumberRange(0, 255).end));
        if (inRange) {
            // 1<<16 is 65536 and 7<<8 is 1792, so the code is 65536+1792+10 = 67338.
            this.code = 1 << 16 | 7 << 8 | 10;
        } else {
            // The message names the version as 1.7.10.
            throw new IllegalArgumentException(("Version components are out of range: " + (1 + "." + 7 + "." + 10)).toString());
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        Version version = obj instanceof Version ? (Version) obj : null;
        if (version == null) {
            return false;
        }
        return this.code == version.code;
    }

    @Override
    public final int hashCode() {
        return this.code;
    }

    @Override
    public final String toString() {
        return (major + "." + minor + "." + patch);
    }
}
