package androidx.compose.animation.core;

public abstract class u {
    // Velocity at the end of the animation, sampled at its full duration.
    public static AnimationVector a(VectorizedAnimationSpec spec, AnimationVector initial, AnimationVector target, AnimationVector initialVelocity) {
        // The duration comes from the same three vectors, so the sample time is the end of this
        // exact run.
        return spec.getVelocityFromNanos(spec.getDurationNanos(initial, target, initialVelocity), initial, target, initialVelocity);
    }

    /**
     * Gives the same result as a for identical arguments.
     */
    public static AnimationVector b(VectorizedAnimationSpec spec, AnimationVector initial, AnimationVector target, AnimationVector initialVelocity) {
        return a(spec, initial, target, initialVelocity);
    }
}
