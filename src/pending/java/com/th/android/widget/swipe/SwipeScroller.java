package com.th.android.widget.swipe;

import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

public final class SwipeScroller {

    public final Scroller scroller;

    public final TextSwiperLayout layout;

    public int offset = 0;

    public boolean scrolling = false;

    public SwipeScroller(TextSwiperLayout layout) {
        this.layout = layout;
        // DecelerateInterpolator makes scrolls slow down toward their end; offset starts at 0 and
        // scrolling starts false.
        this.scroller = new Scroller(layout.getContext(), new DecelerateInterpolator());
    }


}
