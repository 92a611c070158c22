/*
 * Key whose instances all compare equal and share one class-derived hash, so a hash map or set
 * keeps at most one UniqueKey entry.
 */
package app.key;

public final class UniqueKey {

    public UniqueKey() {}

    // All instances are equal to each other.
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj != null && UniqueKey.class == obj.getClass();
    }

    @Override
    public final int hashCode() {
        return UniqueKey.class.hashCode();
    }

    @Override
    public final String toString() {
        return UniqueKey.class.getSimpleName();
    }
}
