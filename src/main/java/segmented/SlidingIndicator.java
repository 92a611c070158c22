package segmented;

import android.view.View;

/**
 * The sliding indicator under a SegmentView: the indicator view, the width of one item, and the
 * translationX the indicator was last animated to.
 */
public final class SlidingIndicator {
    public final View indicatorView;
    public final int itemWidth;
    public float translationX;

    public SlidingIndicator(View indicatorView, int itemWidth) {
        this.indicatorView = indicatorView;
        this.itemWidth = itemWidth;
    }
}
