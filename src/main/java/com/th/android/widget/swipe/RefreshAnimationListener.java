/*
 * Handles the end of a TextSwiperLayout animation. It first updates the indicator. A layout that
 * is refreshing then asks its paging view to refresh, while a layout that is not refreshing is
 * reset. Start and repeat events are ignored.
 */
package com.th.android.widget.swipe;

import android.util.Log;
import android.view.animation.Animation;

import com.th.android.widget.load.LoadPagingView;

public final class RefreshAnimationListener implements Animation.AnimationListener {


    public final TextSwiperLayout layout;

    public RefreshAnimationListener(TextSwiperLayout layout){
        this.layout = layout;
    }


    @Override
    public final void onAnimationEnd(Animation animation) {


        int flag = TextSwiperLayout.FLAG_NONE;
        this.layout.updateIndicator();
        // if the layout is refreshing -> invokes refresh listener.
        if (this.layout.refreshing) {
            // Skips the refresh when notification is off or no refresh listener is set, so nothing
            // is reset either in that case.
            if (!this.layout.notifyRefresh || this.layout.refreshListener == null) return;
            SwipeIndicator listener = this.layout.refreshListener;
            // The listener is cast to LoadPagingView.RefreshTrigger, so any other SwipeIndicator
            // implementation stored here throws ClassCastException.
            LoadPagingView tmpObject = ((LoadPagingView.RefreshTrigger) listener).pagingView;
            Log.i("debug", "refresh called!!");
            tmpObject.refresh();
        } else {
            // reset layout state if the layout has stopped refreshing.
            this.layout.reset();
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
