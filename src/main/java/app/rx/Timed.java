/*
 * Pairs a non-null value with a time and its TimeUnit as an immutable record. Two instances are
 * equal when value, time and unit all match. hashCode is derived from the same three fields, so
 * equal instances hash alike.
 */
package app.rx;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class Timed {
    public final Object value;
    public final long time;
    public final TimeUnit unit;

    public Timed(Object value, long time, TimeUnit unit) {
        // A null value or unit throws NullPointerException with the given message.
        Objects.requireNonNull(value, "value is null");
        this.value = value;
        this.time = time;
        Objects.requireNonNull(unit, "unit is null");
        this.unit = unit;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof Timed) {
            Timed timed = (Timed) o;
            return Objects.equals(this.value, timed.value) && this.time == timed.time && Objects.equals(this.unit, timed.unit);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Object obj = this.value;
        int hashCode = obj == null ? 0 : obj.hashCode();
        long j = this.time;
        return this.unit.hashCode() + ((((hashCode * 31) + ((int) (j ^ (j >>> 31)))) * 31) + 0);
    }

    @Override
    public final String toString() {
        return "Timed[time=" + this.time + ", unit=" + this.unit + ", value=" + this.value + "]";
    }
}
