/*
 * Static helpers for finite specs. a and c return false for every spec, and b returns the velocity
 * sampled at the spec's full duration.
 */
package androidx.compose.animation.core;

public abstract class w {
    public static boolean a(VectorizedFiniteAnimationSpec spec) {
        return false;
    }

    public static AnimationVector b(VectorizedFiniteAnimationSpec spec, AnimationVector initial, AnimationVector target, AnimationVector initialVelocity) {
        return u.a(spec, initial, target, initialVelocity);
    }

    public static boolean c(VectorizedFiniteAnimationSpec spec) {
        return a(spec);
    }
}
