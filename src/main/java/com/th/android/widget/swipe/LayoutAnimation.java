/*
 * Animates a TextSwiperLayout frame by frame. Mode 0 moves the swiper offset toward the swiper
 * height, and any other mode passes the interpolated time to the layout's indicator movement.
 */
package com.th.android.widget.swipe;

import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class LayoutAnimation extends Animation {


    public final TextSwiperLayout layout;

    public final int mode;

    public LayoutAnimation(TextSwiperLayout layout, int mode) {
        super();
        this.mode = mode;
        this.layout = layout;
    }

    @Override
    public final void applyTransformation(float interpolatedTime, Transformation t) {
        switch (this.mode) {
            case 0:
                int targetY = this.layout.swiperHeight;
                // Interpolates linearly from animateFromOffset to swiperHeight, then adds the
                // current scroll. For example, going from 20 to 100 at time 0.5 gives scrollY + 20
                // + 40, which is scrollY + 60.
                this.layout.setSwiperOffset(
                        this.layout.getScrollY() + this.layout.animateFromOffset + (int) ((targetY - this.layout.animateFromOffset) * interpolatedTime));
                break;
            default:
                this.layout.moveIndicator(interpolatedTime);
                break;
        }
    }
}
