package app.anim;

import com.airbnb.lottie.value.Keyframe;

/** The keyframes an animation walks through: the current one, the progress scale and offset. */
public interface FrameTrack {
    Keyframe getCurrent();

    boolean setScale(float value);

    boolean shouldSkip(float arg);

    float getScale();

    float getOffset();

    boolean isEmpty();
}
