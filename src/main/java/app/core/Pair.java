/*
 * Immutable holder of two values whose equality, hash and text form come from both components,
 * either of which may be null.
 */
package app.core;

import java.io.Serializable;

public final class Pair<A, B> implements Serializable {
    public final A first;
    public final B second;

    public Pair(A a, B b) {
        this.first = a;
        this.second = b;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Pair)) {
            return false;
        }
        Pair other = (Pair) obj;
        if (!checks.Checks.areEqual(this.first, other.first)) {
            return false;
        }
        return checks.Checks.areEqual(this.second, other.second);
    }

    @Override
    public final int hashCode() {
        A a = this.first;
        int i = 0;
        // A null component counts as 0; for component hashes 2 and 3 the result is 2*31+3 = 65.
        int hashCode = (a == null ? 0 : a.hashCode()) * 31;
        B b = this.second;
        if (b != null) {
            i = b.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        // Prints as (first, second), for example (a, 1).
        return "(" + this.first + ", " + this.second + ')';
    }
}
