// Stand-in for BannerViewPager: a banner handed on to AndroidX ViewPager2, with optional loop and auto play.
package com.zhpan.bannerview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;
import java.util.List;

public class BannerViewPager extends FrameLayout implements DefaultLifecycleObserver {
    /** The banner's options holder (BannerManager). */
    public final Manager f = new Manager();

    private final ViewPager2 viewPager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable autoPlay = () -> a(this);
    private BaseBannerAdapter adapter;

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** One auto-play step: shows the next page (wrapping when looping) and schedules the next step. */
    public static void a(BannerViewPager banner) {
        if (banner.adapter == null || banner.adapter.getItemCount() <= 1) {
            return;
        }
        int next = banner.viewPager.getCurrentItem() + 1;
        if (next >= banner.adapter.getItemCount()) {
            if (!banner.f.options.b) {
                return;
            }
            // Wrapping smooth-scrolls back across every page to page 0; the library loops through
            // an oversized item count, so the next page always follows on.
            next = 0;
        }
        banner.viewPager.setCurrentItem(next);
        banner.schedule();
    }

    /**
     * Auto play keeps running while the banner is touched; the library stops it on touch down and
     * starts it again on release.
     */
    private void schedule() {
        handler.removeCallbacks(autoPlay);
        if (f.options.c) {
            handler.postDelayed(autoPlay, f.options.interval);
        }
    }

    public BannerViewPager setAdapter(BaseBannerAdapter<?, ?> adapter) {
        this.adapter = adapter;
        viewPager.setAdapter(adapter);
        return this;
    }

    /** create(data): shows the pages of data. */
    @SuppressWarnings("unchecked")
    public void b(List<?> data) {
        if (adapter != null) {
            adapter.setData(data);
        }
        schedule();
    }

    public int getCurrentItem() {
        return viewPager.getCurrentItem();
    }

    public void setCurrentItem(int item) {
        viewPager.setCurrentItem(item);
    }

    public BannerViewPager registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        viewPager.registerOnPageChangeCallback(callback);
        return this;
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        schedule();
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        handler.removeCallbacks(autoPlay);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        handler.removeCallbacks(autoPlay);
    }

    public static class Manager {
        final Options options = new Options();

        public Options a() {
            return options;
        }
    }

    /** b: loop, c: auto play, i: indicator visibility. */
    public static class Options {
        public boolean b = true;
        public boolean c = true;
        public int i;
        public long interval = 3000L;
    }
}
