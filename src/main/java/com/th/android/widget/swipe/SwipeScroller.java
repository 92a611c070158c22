package com.th.android.widget.swipe;

import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

public final class SwipeScroller {

    public final Scroller scroller;

    public final TextSwiperLayout swiperLayout;

    public int lastScrollY = 0;

    public boolean refreshOnFinish = false;

    public SwipeScroller(TextSwiperLayout layout) {
        this.swiperLayout = layout;
        // DecelerateInterpolator makes scrolls slow down toward their end; lastScrollY starts at 0
        // and refreshOnFinish starts false.
        this.scroller = new Scroller(layout.getContext(), new DecelerateInterpolator());
    }


}
