/*
 * Default implementations for duration-based vectorized specs: total play time in nanoseconds, end
 * velocity and a boolean flag. Each one delegates to another helper or computes its result
 * directly from the spec's delay and duration.
 */
package androidx.compose.animation.core;

public abstract class v {
    // (delay + duration) in milliseconds, converted to nanoseconds.
    public static long a(VectorizedDurationBasedAnimationSpec spec, AnimationVector initial, AnimationVector target, AnimationVector initialVelocity) {
        // The delay is counted as part of the total. For example, a 100 ms delay plus a 300 ms
        // duration gives 400 * 1000000L = 400,000,000 ns.
        return (spec.getDelayMillis() + spec.getDurationMillis()) * 1000000L;
    }

    public static long b(VectorizedDurationBasedAnimationSpec spec, AnimationVector initial, AnimationVector target, AnimationVector initialVelocity) {
        return a(spec, initial, target, initialVelocity);
    }

    public static AnimationVector c(VectorizedDurationBasedAnimationSpec spec, AnimationVector initial, AnimationVector target, AnimationVector initialVelocity) {
        return u.a(spec, initial, target, initialVelocity);
    }

    public static boolean d(VectorizedDurationBasedAnimationSpec spec) {
        // w.a ignores its argument and returns false, so this result is false for every spec.
        return w.a(spec);
    }
}
