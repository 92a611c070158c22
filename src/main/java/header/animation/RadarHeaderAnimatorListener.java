/*
 * Copies each frame's animated value into one field of a BezierRadarHeader, chosen by type, then
 * asks the header to redraw. Types 0, 2 and 3 need the animator to yield a Float and types 1 and 4
 * an Integer, since the casts unbox to those types.
 */
package header.animation;

import android.animation.ValueAnimator;

import com.scwang.smartrefresh.layout.header.BezierRadarHeader;

public final class RadarHeaderAnimatorListener implements ValueAnimator.AnimatorUpdateListener{
    // selects which header property the animated value is written to
    public final byte type;
    public final BezierRadarHeader bezierRadarHeader;
    public RadarHeaderAnimatorListener(BezierRadarHeader songHeader, byte t){
        this.bezierRadarHeader=songHeader;
        this.type=t;
    }
    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        if (0==type){
            bezierRadarHeader.w = (float) animation.getAnimatedValue();
        }else if (1==type){
            // When the header's h flag is set, the animation is cancelled and the method returns
            // before writing m or calling invalidate.
            if(bezierRadarHeader.h) {
                animation.cancel();
                return;
            }
            // The cast applies before the division, so integer division halves the value, e.g. 7
            // becomes 3.
            bezierRadarHeader.m = (int) animation.getAnimatedValue()/2;
        }else if (2==type){
            bezierRadarHeader.p  = (float) animation.getAnimatedValue();
        }
        else if (3==type){
            bezierRadarHeader.s =(float) animation.getAnimatedValue();
        }else if (4==type){
            bezierRadarHeader.t =(int) animation.getAnimatedValue();
        }

        // Runs for every type except the cancelled case, including types outside 0 to 4 that write
        // nothing.
        bezierRadarHeader.invalidate();

    }
}
