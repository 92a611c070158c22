/*
 * A pull-to-refresh container that keeps a header indicator laid out just above its top edge and
 * reveals it by scrolling itself to a negative scrollY. A pull reaches it from direct touches that
 * this layout intercepts, or from nested scrolling that the content view leaves unconsumed. Both
 * paths accumulate a pull distance, feed it to moveIndicator, and on release either enter the
 * refreshing state or animate back to zero. The scroll offset, the refreshing flag and the pointer
 * and drag fields are shared by the touch, nested-scroll and animation paths. The last refresh
 * time is cached in a field, persisted to SharedPreferences under a configurable key, and shown as
 * text in the header.
 */
package com.th.android.widget.swipe;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.Scroller;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.NestedScrollingChild3;
import androidx.core.view.NestedScrollingChildHelper;
import androidx.core.view.NestedScrollingParent3;
import androidx.core.view.NestedScrollingParentHelper;
import androidx.core.view.ViewCompat;
import androidx.core.widget.ListViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.th.android.widget.R;
import com.th.android.widget.databinding.ThViewTextSwiperBinding;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Acts as a nested-scrolling parent for its content and as a nested-scrolling child of its own
 * parent, so scroll distance this layout does not use is passed up through childHelper.
 */
public class TextSwiperLayout extends ViewGroup implements NestedScrollingParent3, NestedScrollingChild3 {

    public static final int FLAG_NONE = 0;

    /**
     * Sentinel stored in activePointerId while no finger is tracked; it matches the initial value
     * of that field.
     */
    private static final int INVALID_POINTER = -1;
    private static final String LOG_TAG = "TextSwiperLayout";
    /**
     * Halves finger travel before it is used as pull distance. For example, 100 px of movement
     * past dragStartY gives an overScrollTop of 50.
     */
    private static final float DRAG_RATE = 0.5f;
    private static final long ANIMATE_TO_TRIGGER_DURATION = 200L;
    private static final long ANIMATE_TO_START_DURATION = 200L;
    /**
     * Value in dp, converted to px in the constructor. At density 3.0 it gives 192 px. The first
     * real measure overwrites the px value with the indicator's own threshold.
     */
    private static final float DEFAULT_REFRESH_THRESHOLD = 64.0f;

    /**
     * Refers to the same instance as swiperIndicator; both fields are assigned from one object in
     * the constructor.
     */
    public final TextSwiperIndicator headerIndicator;
    public SwipeIndicator refreshListener;

    /**
     * Also serves as the fallback in getLastRefreshKey when the key has been set to an empty
     * string.
     */
    public String refreshKey = "global_key";
    public View contentView;
    /**
     * In-memory cache of the last refresh time in milliseconds. A value of 0 or less means it has
     * not been loaded yet, and getLastRefreshTime then reads SharedPreferences.
     */
    public long lastRefreshTime = 0;
    public boolean refreshing = false;
    /**
     * Stays -1 until the first measure that has a content view, when it takes the indicator's
     * refresh threshold. Releases beyond it start a refresh, and moveIndicator divides by it.
     */
    public float refreshTriggerDistance = -1;
    /**
     * Reused as the consumed array for the pre-scroll dispatched to this layout's own parent in
     * onNestedPreScroll, so no array is allocated per event.
     */
    public final int[] nestedPreScrollOffsetInWindow = new int[2];
    /**
     * Receives the window offset reported by the parent during dispatchNestedScroll;
     * onNestedScroll adds its y value to the remaining distance in one case.
     */
    public final int[] nestedScrollOffsetInWindow = new int[2];
    /**
     * Shared consumed buffer for the nested-scroll overloads that receive no array. It is never
     * cleared, so onNestedScroll measures only the change to it.
     */
    public final int[] nestedScrollConsumed = new int[2];

    public final NestedScrollingParentHelper parentHelper;
    public final NestedScrollingChildHelper childHelper;

    /**
     * When true, a disallow-intercept request from a content view without nested scrolling is
     * swallowed instead of being forwarded to the parent.
     */
    public boolean legacyRequestDisallowInterceptEnabled;

    /**
     * Starts at 0 and is filled from the indicator's measured height by onMeasure while it is 0 or
     * less.
     */
    public int swiperHeight;
    public boolean notifyRefresh;
    /**
     * Written only by onInterceptTouchEvent on ACTION_DOWN; onTouchEvent reads it without setting
     * it.
     */
    public float initialDownY;
    public int activePointerId = -1;
    /**
     * Set to initialDownY plus touchSlop when the slop is crossed, so the pull starts from zero
     * instead of jumping by the slop distance.
     */
    public float dragStartY;
    public boolean isDragging;
    /**
     * Positive pull distance accumulated from nested scrolls that the content and the parent left
     * unconsumed. It is reset when a nested scroll is accepted and after it stops.
     */
    public float nestedDragOffset;
    /**
     * True from onNestedScrollAccepted until onStopNestedScroll. While true, direct touch
     * interception and handling are skipped, so the two pull paths never run together.
     */
    public boolean nestedScrollActive;
    public final int touchSlop;
    public final DecelerateInterpolator interpolator;
    /**
     * Revealed distance in px at the start of an animation, captured as -getScrollY();
     * offsetByFraction moves from it to zero.
     */
    public int animateFromOffset;
    /**
     * Position of the indicator among the children, recomputed on each content measure and read by
     * getChildDrawingOrder; -1 means not found.
     */
    public int indicatorChildIndex = -1;

    public final TextSwiperIndicator swiperIndicator;
    /**
     * Installed on the indicator as its animation listener when entering refresh and when the
     * refresh ends.
     */
    public final RefreshAnimationListener offsetListener = new RefreshAnimationListener(this);
    /**
     * Distance in px used by moveIndicator both as the full-drag target and as the slingshot range
     * beyond the trigger distance.
     */
    public int refreshThresholdPx;
    /**
     * Started on the indicator when entering the refreshing state; returnAnimation is started when
     * going back to the start position.
     */
    public final LayoutAnimation refreshAnimation = new LayoutAnimation(this, 0);
    public final LayoutAnimation returnAnimation = new LayoutAnimation(this, 1);
    /**
     * Holds the scroller state that computeScroll advances on each frame.
     */
    public final SwipeScroller scrollerHelper = new SwipeScroller(this);

    /**
     * Delegates to the attribute constructor with no attributes, so only the defaults apply.
     */
    public TextSwiperLayout(@NonNull Context context) {
        this(context, null);
    }

    /**
     * Adds the indicator as the first child before any inflated children exist, then reads the
     * enabled flag and the refresh-time key from the styled attributes.
     */
    public TextSwiperLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setWillNotDraw(false);
        interpolator = new DecelerateInterpolator(2.0f);

        final DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Reset here, then replaced by setSize a few lines later.
        swiperHeight = 0;

        // init indicator
        swiperIndicator = new TextSwiperIndicator(getContext());
        headerIndicator = swiperIndicator;
        addView(headerIndicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // This layout has not been measured yet, so the width spec is AT_MOST 0 and only the
        // indicator's unconstrained height is requested.
        measureChild(swiperIndicator,
                MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        // Before layout getHeight() reports 0, so in practice this stores 0 and onMeasure later
        // fills in the real height.
        setSize(swiperIndicator.getHeight());
        setChildrenDrawingOrderEnabled(true);

        // For example, density 2.0 gives 128 px.
        refreshThresholdPx = (int) (metrics.density * DEFAULT_REFRESH_THRESHOLD);

        parentHelper = new NestedScrollingParentHelper(this);
        childHelper = new NestedScrollingChildHelper(this);
        setNestedScrollingEnabled(true);

        // The TypedArray must be recycled, hence the finally block, even when reading a value
        // throws.
        final TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.IhTextSwiperLayout, 0, 0);
        try {
            setEnabled(a.getBoolean(R.styleable.IhTextSwiperLayout_android_enabled, true));
            final String lastRefreshKey = a.getString(R.styleable.IhTextSwiperLayout_refreshTimeRecordKey);
            if (!TextUtils.isEmpty(lastRefreshKey)) {
                setLastRefreshKey(lastRefreshKey);
            }
        } finally {
            a.recycle();
        }
    }

    // region public methods

    @Override
    public void setEnabled(boolean enabled) {
        // Disabling also calls reset, which scrolls back to zero and hides the indicator. A
        // half-pulled header therefore disappears at once instead of animating away.
        super.setEnabled(enabled);
        if (!enabled) {
            reset();
        }
    }

    /**
     * Set the refresh listener.
     */
    public void setOnRefreshListener(@Nullable SwipeIndicator listener) {
        // Only stored here; passing null clears the previous listener.
        refreshListener = listener;
    }

    /**
     * Notify the widget that refresh state has changed.
     *
     * @param refreshing Whether or not the view should show refresh progress.
     */
    public void setRefreshing(boolean refreshing) {
        // Only a change from refreshing to not refreshing records the current time. Only a change
        // from not refreshing to refreshing passes notify as true. Every other call forwards the
        // value with notify false, and with an unchanged value this only makes the indicator
        // visible again when refreshing.
        if (this.refreshing && !refreshing) {
            setLastRefreshTime(System.currentTimeMillis());
        }
        if (refreshing && this.refreshing != refreshing) {
            setRefreshingInternal(true, true /* notify */);
        } else {
            setRefreshingInternal(refreshing, false /* notify */);
        }
    }

    public void setSize(int size) {
        // offsetByFraction(1) computes a target of zero whatever animateFromOffset holds, so
        // changing the size also scrolls the layout back to its resting position.
        swiperHeight = size;
        offsetByFraction(1);
    }

    @Deprecated
    public void setLegacyRequestDisallowInterceptTouchEventEnabled(boolean flag) {
        legacyRequestDisallowInterceptEnabled = flag;
    }

    public void setLastRefreshTime(long time) {
        // Returns early in the layout editor before touching the cache field or SharedPreferences.
        if (isInEditMode()) {
            return;
        }
        lastRefreshTime = time;
        final Context context = getContext();
        final String lastRefreshKey = getLastRefreshKey();
        Log.d("debug", "setLastRefreshTime, key: " + lastRefreshKey + ", lastRefreshTime: " + time);
        // apply() queues the write asynchronously, so the field is the value read back during this
        // session.
        context.getSharedPreferences("refresh_view_last_update_time", Context.MODE_PRIVATE)
                .edit().putLong(lastRefreshKey, time).apply();
    }

    public void setLastRefreshKey(String refreshKey) {
        this.refreshKey = refreshKey;
    }

    // endregion

    // region private methods

    public final void updateIndicator() {
        // Builds the "last updated" text and then picks one of four pull states from the scroll
        // offset.
        final long lastUpdateTime = getLastRefreshTime();
        final long now = System.currentTimeMillis();
        String timeText;
        // The difference is in milliseconds, so only a time less than 5 ms old shows the "just
        // now" text.
        if (now - lastUpdateTime < 5L) {
            timeText = "刚刚";
        } else {
            Calendar nowCalendar = Calendar.getInstance();
            nowCalendar.setTimeInMillis(now);
            Calendar lastCalendar = Calendar.getInstance();
            lastCalendar.setTimeInMillis(lastUpdateTime);
            // A different year shows the full date. A different day of the same year shows month
            // and day. The same day shows "today" with hours and minutes, for example "今天 09:30".
            if (nowCalendar.get(Calendar.YEAR) != lastCalendar.get(Calendar.YEAR)) {
                timeText = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(lastUpdateTime);
            } else if (nowCalendar.get(Calendar.DAY_OF_YEAR) != lastCalendar.get(Calendar.DAY_OF_YEAR)) {
                timeText = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(lastUpdateTime);
            } else {
                timeText = "今天 " + new SimpleDateFormat("HH:mm", Locale.getDefault()).format(lastUpdateTime);
            }
        }
        headerIndicator.binding.timeView.setText("最后更新：" + timeText);

        // 0: 未下拉, 1: 下拉中, 2: 松开可刷新, 3: 刷新中
        int state;
        // Until the indicator has a measured height, the state stays 0. State 0 changes none of
        // the views, so whatever title and icons were last shown remain.
        if (swiperIndicator.getMeasuredHeight() > 0) {
            if (refreshing) {
                state = 3;
            } else {
                // The layout scrolls to negative y to reveal the header, so negating scrollY gives
                // the revealed distance. For example, scrollY -80 with a threshold of 120 gives
                // state 1, and scrollY -150 gives state 2.
                int scrollY = -getScrollY();
                if (scrollY > 0) {
                    if (scrollY < headerIndicator.getRefreshThreshold()) {
                        state = 1;
                    } else {
                        state = 2;
                    }
                } else {
                    state = 0;
                }
            }
        } else {
            state = 0;
        }

        final ThViewTextSwiperBinding binding = headerIndicator.binding;
        if (state == 1) {
            binding.titleView.setText("下拉可以刷新");
            binding.progressBar.setVisibility(View.GONE);
            ImageView arrow = binding.arrow;
            arrow.setVisibility(View.VISIBLE);
            // The arrow is rotated 90 degrees while pulling and 270 degrees once a release would
            // refresh, so it flips direction when the threshold is crossed.
            arrow.setRotation(90.0f);
        } else if (state == 2) {
            binding.titleView.setText("松开立即刷新");
            binding.progressBar.setVisibility(View.GONE);
            ImageView arrow = binding.arrow;
            arrow.setVisibility(View.VISIBLE);
            arrow.setRotation(270.0f);
        } else if (state == 3) {
            binding.titleView.setText("正在刷新数据中...");
            binding.arrow.setVisibility(View.GONE);
            binding.progressBar.setVisibility(View.VISIBLE);
        }
    }

    public final void reset() {
        // Clears any running indicator animation before hiding the indicator, then scrolls back to
        // zero.
        Log.d("debug", "reset called!");
        swiperIndicator.clearAnimation();
        swiperIndicator.setVisibility(View.GONE);
        // Passing getScrollY() plus zero sets scrollY to 0; see setSwiperOffset.
        setSwiperOffset(getScrollY());
        updateIndicator();
    }

    /**
     * Scrolls by -offset. Callers pass getScrollY() + X, which leaves scrollY at exactly -X, for
     * example getScrollY() -40 plus 100 ends at -100. The header text is then refreshed for the
     * new position.
     */
    public void setSwiperOffset(int offset) {
        scrollBy(0, -offset);
        updateIndicator();
    }

    /**
     * @param delta 下拉的距离
     */
    public final void moveIndicator(float delta) {
        // Maps a raw pull distance to a revealed height. The height grows linearly up to
        // refreshThresholdPx at the trigger distance, then eases off. For example, with trigger
        // distance and threshold both 200, a delta of 100 reveals 100 and a delta of 400 reveals
        // 200 + 150 = 350.
        Log.i("debug", "move called with : " + delta);
        float originalDragPercent = Math.abs(delta / refreshTriggerDistance);
        float dragPercent = Math.min(1.0f, originalDragPercent);
        float extraOffset = Math.abs(delta) - refreshTriggerDistance;
        float slingshotDist = refreshThresholdPx;
        // Beyond the trigger, the extra pull is capped at twice the slingshot distance. t/4 -
        // (t/4)^2 peaks at 0.25 when t is 2, so the extra movement never exceeds one slingshot
        // distance. With threshold 200 the revealed height is therefore capped at 400.
        float tensionSlingshotPercent = Math.max(0, Math.min(extraOffset, slingshotDist * 2) / slingshotDist);
        float tensionPercent = (float) ((tensionSlingshotPercent / 4) - Math.pow((tensionSlingshotPercent / 4), 2));
        float extraMove = slingshotDist * tensionPercent * 2 * 2;
        int targetPos = (int) ((slingshotDist * dragPercent) + extraMove);
        // The indicator is made visible here because reset hides it.
        if (swiperIndicator.getVisibility() != View.VISIBLE) {
            swiperIndicator.setVisibility(View.VISIBLE);
        }
        // Ends with scrollY equal to -targetPos.
        setSwiperOffset(getScrollY() + targetPos);
    }

    public final void offsetByFraction(float interpolatedTime) {
        // Moves linearly from animateFromOffset at fraction 0 to zero at fraction 1. For example,
        // from 120 at fraction 0.5 the target is 120 - 60 = 60, so scrollY becomes -60.
        int targetTop = animateFromOffset + (int) (interpolatedTime * (-animateFromOffset));
        setSwiperOffset(getScrollY() + targetTop);
    }

    private int getSwiperHeight() {
        return swiperHeight;
    }

    /**
     * Expects contentView to be non-null. A ListView is checked through ListViewCompat, and any
     * other view through canScrollVertically(-1).
     */
    public final boolean canChildScrollUp() {
        if (contentView instanceof ListView) {
            return ListViewCompat.canScrollList((ListView) contentView, -1);
        }
        return contentView.canScrollVertically(-1);
    }

    public final void ensureTarget() {
        // The search runs only while no content view is known; after that the first match stays.
        if (contentView == null) {
            contentView = findScrollableView(this);
        }
    }

    /**
     * Depth-first pre-order search that returns the first ScrollView, RecyclerView or
     * NestedScrollView found. A matching view's own children are not searched, and null is
     * returned when nothing matches or the group is null.
     */
    public static View findScrollableView(ViewGroup viewGroup) {
        if (viewGroup != null) {
            final int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                final View view = viewGroup.getChildAt(i);
                if (view instanceof ScrollView || view instanceof RecyclerView || view instanceof NestedScrollView) {
                    return view;
                }
                if (view instanceof ViewGroup) {
                    final View childView = findScrollableView((ViewGroup) view);
                    if (childView != null) {
                        return childView;
                    }
                }
            }
        }
        return null;
    }

    public final void setRefreshingInternal(boolean refreshing, boolean notify) {
        // Making the indicator visible runs before the change check, so a repeated true call still
        // shows it.
        Log.d("debug", "setRefreshing called with: " + refreshing + ", notify: " + notify + ", mIsRefreshing: " + this.refreshing);
        if (refreshing) {
            swiperIndicator.setVisibility(View.VISIBLE);
        }
        // Only an actual state change starts an animation and records the notify flag.
        if (this.refreshing != refreshing) {
            notifyRefresh = notify;
            ensureTarget();
            this.refreshing = refreshing;
            if (this.refreshing) {
                // The current revealed distance becomes the animation's start point.
                animateFromOffset = -getScrollY();
                refreshAnimation.reset();
                refreshAnimation.setDuration(ANIMATE_TO_TRIGGER_DURATION);
                refreshAnimation.setInterpolator(interpolator);
                if (offsetListener != null) {
                    swiperIndicator.setAnimationListener(offsetListener);
                }
                swiperIndicator.clearAnimation();
                swiperIndicator.startAnimation(refreshAnimation);
            } else {
                // Leaving the refreshing state animates back from the current revealed distance.
                animateOffsetToStartPosition(-getScrollY(), offsetListener);
            }
        }
    }

    /**
     * Records the start offset for offsetByFraction and restarts returnAnimation on the indicator.
     * The listener is only installed when non-null.
     */
    public final void animateOffsetToStartPosition(int offset, RefreshAnimationListener listener) {
        Log.i("debug", "animateOffsetToStartPosition called");
        animateFromOffset = offset;
        returnAnimation.reset();
        returnAnimation.setDuration(ANIMATE_TO_START_DURATION);
        returnAnimation.setInterpolator(interpolator);
        if (listener != null) {
            swiperIndicator.setAnimationListener(listener);
        }
        swiperIndicator.clearAnimation();
        swiperIndicator.startAnimation(returnAnimation);
    }

    /**
     * On the first read with no stored value, the current time is used as the default. It is then
     * written back through setLastRefreshTime, so that time is recorded as the last refresh.
     */
    private long getLastRefreshTime() {
        // 如果缓存为0，读取SP
        if (lastRefreshTime <= 0) {
            lastRefreshTime = getContext()
                    .getSharedPreferences("refresh_view_last_update_time", Context.MODE_PRIVATE)
                    .getLong(getLastRefreshKey(), System.currentTimeMillis());
            setLastRefreshTime(lastRefreshTime);
        }
        return lastRefreshTime;
    }

    private String getLastRefreshKey() {
        // Falls back to "global_key" whenever the key is null or empty.
        return TextUtils.isEmpty(refreshKey) ? "global_key" : refreshKey;
    }

    // endregion

    @Override
    public final void computeScroll() {
        // Runs on each frame. It advances the scroller, applies the change in its y to the content
        // view, and keeps requesting frames until the scroller finishes.
        final SwipeScroller helper = scrollerHelper;
        final Scroller scroller = helper.scroller;
        scroller.computeScrollOffset();
        final boolean finished = scroller.isFinished();
        final TextSwiperLayout layout = helper.swiperLayout;
        if (finished) {
            // The flag is cleared before setRefreshing so that a later finished frame cannot start
            // a second refresh.
            if (helper.refreshOnFinish) {
                helper.refreshOnFinish = false;
                layout.setRefreshing(true);
            }
        } else {
            if (!scroller.isFinished()) {
                ViewCompat.postInvalidateOnAnimation(layout);
            }
            final int currY = scroller.getCurrY();
            // For example, lastScrollY 100 and currY 140 give dy 40, and the content scrolls down
            // 40 px.
            final int dy = currY - helper.lastScrollY;
            helper.lastScrollY = currY;
            if (currY > 0) {
                layout.contentView.scrollBy(0, dy);
                return;
            }
            // At exactly zero the content is pinned to its top. Negative positions move nothing.
            if (currY == 0) {
                layout.contentView.scrollTo(0, 0);
            }
        }
    }

    // region overrides

    @Override
    public final void onDetachedFromWindow() {
        // Detaching clears the animation and scroll position, so a reattached view starts
        // unpulled.
        super.onDetachedFromWindow();
        reset();
    }

    /**
     * Moves the indicator to the last drawing slot and shifts later children down by one. For
     * example, with 3 children and the indicator at 0, slots 0, 1 and 2 draw children 1, 2 and 0.
     */
    @Override
    public final int getChildDrawingOrder(int childCount, int i) {
        if (indicatorChildIndex >= 0) {
            // Draw the indicator last so that it is on top of the contentView.
            if (i == childCount - 1) {
                return indicatorChildIndex;
            } else if (i >= indicatorChildIndex) {
                return i + 1;
            }
        }
        return i;
    }

    /**
     * Restores the flag through setRefreshing. A restored true value goes through the notify path
     * and plays the refresh animation from the current offset.
     */
    @Override
    public final void onRestoreInstanceState(Parcelable state) {
        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());
        setRefreshing(ss.refreshing);
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        Parcelable p = super.onSaveInstanceState();
        return new SavedState(p, refreshing);
    }

    /**
     * Steps aside while the content can still scroll up, while refreshing, or during a nested
     * scroll. It intercepts only once the active pointer has moved down by more than touchSlop,
     * which is why isDragging is returned.
     */
    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        ensureTarget();
        final int action = ev.getActionMasked();
        int pointerIndex;
        if (!isEnabled() || canChildScrollUp() || refreshing || nestedScrollActive) {
            return false;
        }
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // The first pointer becomes the active one, and its y is the reference for the
                // slop test here and for the drag in onTouchEvent.
                activePointerId = ev.getPointerId(0);
                isDragging = false;
                pointerIndex = ev.findPointerIndex(activePointerId);
                if (pointerIndex < 0) {
                    return false;
                }
                initialDownY = ev.getY(pointerIndex);
                break;
            case MotionEvent.ACTION_MOVE:
                if (activePointerId == INVALID_POINTER) {
                    return false;
                }
                pointerIndex = ev.findPointerIndex(activePointerId);
                if (pointerIndex < 0) {
                    return false;
                }
                final float y = ev.getY(pointerIndex);
                final float yDiff = y - initialDownY;
                // Only downward movement counts. A move upward or within the slop keeps the events
                // going to the children.
                if (yDiff > touchSlop && !isDragging) {
                    dragStartY = initialDownY + touchSlop;
                    isDragging = true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                isDragging = false;
                activePointerId = INVALID_POINTER;
                break;
            case MotionEvent.ACTION_POINTER_UP:
                final int pointerIndex1 = ev.getActionIndex();
                final int pointerId = ev.getPointerId(pointerIndex1);
                if (pointerId == activePointerId) {
                    // This was our active pointer going up. Choose a new
                    // active pointer and adjust accordingly.
                    final int newPointerIndex = pointerIndex1 == 0 ? 1 : 0;
                    activePointerId = ev.getPointerId(newPointerIndex);
                }
                break;
        }

        return isDragging;
    }

    /**
     * The indicator sits in the band from its negative height up to 0, outside the visible area,
     * and is revealed by scrolling. Every other child fills the padded area. For example, a
     * 1080x1920 layout with padding 16 on every side lays each child out at 16,16 to 1064,1904.
     */
    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        final int width = getMeasuredWidth();
        final int height = getMeasuredHeight();
        // Returns without laying out anything when there are no children or no scrollable content
        // was found.
        if (getChildCount() == 0) {
            return;
        }

        if (contentView == null) {
            ensureTarget();
        }
        if (contentView == null) {
            return;
        }

        // adjusted to located outside
        this.swiperIndicator.layout(0, -this.swiperIndicator.getMeasuredHeight(), width, 0);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == swiperIndicator) {
                continue;
            }

            final int childLeft = getPaddingLeft();
            final int childTop = getPaddingTop();
            final int childWidth = width - getPaddingLeft() - getPaddingRight();
            final int childHeight = height - getPaddingTop() - getPaddingBottom();
            child.layout(childLeft, childTop, childLeft + childWidth, childTop + childHeight);
        }
    }

    /**
     * When GONE, the layout reports an empty size without measuring children. Without a content
     * view, it falls back to the default ViewGroup measuring.
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (getVisibility() == View.GONE) {
            setMeasuredDimension(
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY));
            return;
        }

        if (contentView == null) {
            ensureTarget();
        }
        if (contentView == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        measureChild(swiperIndicator, widthMeasureSpec, heightMeasureSpec);
        // The first content measure copies the indicator's height and threshold. It also sets the
        // slingshot distance equal to the trigger distance, so moveIndicator reaches full drag
        // exactly at the trigger.
        if (swiperHeight <= 0) {
            swiperHeight = this.swiperIndicator.getMeasuredHeight();
            refreshTriggerDistance = this.headerIndicator.getRefreshThreshold();
            refreshThresholdPx = (int) refreshTriggerDistance;
            // Sends the scroll back to zero now that the sizes are known.
            offsetByFraction(1);
        }

        int width = 0;
        int height = 0;
        // The reported size is the largest child's measured size, without padding, and the
        // indicator is excluded.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == swiperIndicator) {
                continue;
            }

            // measure
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            width = Math.max(width, child.getMeasuredWidth());
            height = Math.max(height, child.getMeasuredHeight());
        }
        setMeasuredDimension(width, height);

        // calculate the indicator child index
        indicatorChildIndex = -1;
        for (int index = 0; index < getChildCount(); index++) {
            if (getChildAt(index) == swiperIndicator) {
                indicatorChildIndex = index;
                break;
            }
        }
    }

    /**
     * Continues the drag that interception detected, moving the indicator on each move. It decides
     * on release whether to refresh or animate back. Returning true keeps the rest of the gesture
     * coming here.
     */
    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        float y;
        int pointerIndex;
        int action = ev.getActionMasked();
        if (!isEnabled() || canChildScrollUp() || refreshing || nestedScrollActive) {
            return false;
        }

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // initialDownY is not updated here, so the drag math uses the down position
                // recorded during interception.
                activePointerId = ev.getPointerId(0);
                isDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                pointerIndex = ev.findPointerIndex(activePointerId);
                if (pointerIndex < 0) {
                    Log.e(LOG_TAG, "Got ACTION_MOVE event but have an invalid active pointer id.");
                    return false;
                }
                y = ev.getY(pointerIndex);
                final float yDiff = y - initialDownY;
                if (yDiff > touchSlop && !isDragging) {
                    dragStartY = initialDownY + touchSlop;
                    isDragging = true;
                }

                if (isDragging) {
                    // For example, dragStartY 300 and y 500 give an overScrollTop of 100.
                    final float overScrollTop = (y - dragStartY) * DRAG_RATE;
                    if (overScrollTop > 0) {
                        // Once the header is being pulled, ancestors are asked not to take the
                        // gesture.
                        getParent().requestDisallowInterceptTouchEvent(true);
                        moveIndicator(overScrollTop);
                    } else {
                        return false;
                    }
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                pointerIndex = ev.getActionIndex();
                if (pointerIndex < 0) {
                    Log.e(LOG_TAG, "Got ACTION_POINTER_DOWN event but have an invalid action index.");
                    return false;
                }
                // A new finger takes over as the active pointer, so the drag follows the latest
                // finger.
                activePointerId = ev.getPointerId(pointerIndex);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                final int pointerIndex1 = ev.getActionIndex();
                final int pointerId = ev.getPointerId(pointerIndex1);
                if (pointerId == activePointerId) {
                    // This was our active pointer going up. Choose a new
                    // active pointer and adjust accordingly.
                    final int newPointerIndex = pointerIndex1 == 0 ? 1 : 0;
                    activePointerId = ev.getPointerId(newPointerIndex);
                }
                break;
            case MotionEvent.ACTION_UP:
                pointerIndex = ev.findPointerIndex(activePointerId);
                if (pointerIndex < 0) {
                    Log.e(LOG_TAG, "Got ACTION_UP event but don't have an active pointer id.");
                    return false;
                }

                if (isDragging) {
                    final float overScrollTop = (ev.getY(pointerIndex) - dragStartY) * DRAG_RATE;
                    isDragging = false;
                    // Beyond the trigger, a refresh starts with notify set. Otherwise the flag is
                    // forced false and the indicator animates back from the current revealed
                    // distance.
                    if (overScrollTop > refreshTriggerDistance) {
                        setRefreshingInternal(true, true /* notify */);
                    } else {
                        refreshing = false;
                        animateOffsetToStartPosition(-getScrollY(), null);
                    }
                }
                // The gesture ends here, so the pointer is forgotten and false is returned.
                activePointerId = INVALID_POINTER;
                return false;
            case MotionEvent.ACTION_CANCEL:
                return false;
        }

        return true;
    }

    /**
     * A content view without nested scrolling cannot report pulls to this layout. Its request is
     * not applied to this layout, which can still intercept, and is passed to the parent unless
     * the legacy flag is set. Content that supports nested scrolling gets the default ViewGroup
     * behavior.
     */
    @Override
    public final void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        // Pass the request up only when the content view does not support nested scrolling
        if (contentView != null && !ViewCompat.isNestedScrollingEnabled(contentView)) {
            if (!legacyRequestDisallowInterceptEnabled) {
                ViewParent parent = getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(disallowIntercept);
                }
            }
            return;
        }
        super.requestDisallowInterceptTouchEvent(disallowIntercept);
    }

    // endregion

    // region NestedScrollingChild overrides

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        // Called from the constructor after childHelper is assigned; the helper must exist before
        // this runs.
        childHelper.setNestedScrollingEnabled(enabled);
    }

    @Override
    public final boolean isNestedScrollingEnabled() {
        return childHelper.isNestedScrollingEnabled();
    }

    @Override
    public final boolean startNestedScroll(int axes) {
        return childHelper.startNestedScroll(axes);
    }

    /**
     * Only touch scrolls are supported. This overload and the other typed child and parent
     * overloads return false or do nothing for non-touch types, so flings are never treated as
     * pulls.
     */
    @Override
    public final boolean startNestedScroll(int axes, int type) {
        return type == ViewCompat.TYPE_TOUCH && childHelper.startNestedScroll(axes);
    }

    @Override
    public final void stopNestedScroll() {
        childHelper.stopNestedScroll();
    }

    @Override
    public final void stopNestedScroll(int type) {
        if (type == ViewCompat.TYPE_TOUCH) {
            stopNestedScroll();
        }
    }

    @Override
    public final boolean hasNestedScrollingParent() {
        return childHelper.hasNestedScrollingParent();
    }

    @Override
    public final boolean hasNestedScrollingParent(int type) {
        return type == ViewCompat.TYPE_TOUCH && childHelper.hasNestedScrollingParent();
    }

    @Override
    public final boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed,
            int[] offsetInWindow) {
        // Passes the values straight to this layout's own nested-scrolling parent.
        return childHelper
                .dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
    }

    @Override
    public final boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed,
            int[] offsetInWindow, int type) {
        return type == ViewCompat.TYPE_TOUCH && childHelper.dispatchNestedScroll(dxConsumed, dyConsumed,
                dxUnconsumed, dyUnconsumed, offsetInWindow, type);
    }

    @Override
    public final void dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed,
            @Nullable int[] offsetInWindow, int type, @NonNull int[] consumed) {
        if (type == ViewCompat.TYPE_TOUCH) {
            childHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, type,
                    consumed);
        }
    }

    @Override
    public final boolean dispatchNestedPreScroll(int dx, int dy, @Nullable int[] consumed, @Nullable int[] offsetInWindow) {
        return childHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }

    @Override
    public final boolean dispatchNestedPreScroll(int dx, int dy, @Nullable int[] consumed, @Nullable int[] offsetInWindow,
            int type) {
        return type == ViewCompat.TYPE_TOUCH && childHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }

    @Override
    public final boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return childHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public final boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return childHelper.dispatchNestedPreFling(velocityX, velocityY);
    }

    // endregion

    // region NestedScrollingParent overrides

    @Override
    public final boolean onStartNestedScroll(View child, View target, int nestedScrollAxes, int type) {
        // Non-touch nested scrolls are declined, so nothing else about them is tracked.
        if (type == ViewCompat.TYPE_TOUCH) {
            return onStartNestedScroll(child, target, nestedScrollAxes);
        } else {
            return false;
        }
    }

    @Override
    public final boolean onStartNestedScroll(View child, View target, int axes) {
        // Accepts vertical scrolls only while enabled and not refreshing.
        return isEnabled() && !refreshing && (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public final void onNestedScrollAccepted(View child, View target, int axes, int type) {
        if (type == ViewCompat.TYPE_TOUCH) {
            onNestedScrollAccepted(child, target, axes);
        }
    }

    /**
     * Also starts a vertical nested scroll with this layout's own parent so unused distance can be
     * forwarded. The pull accumulator is reset, and direct touch handling is blocked until the
     * scroll stops.
     */
    @Override
    public final void onNestedScrollAccepted(View child, View target, int nestedScrollAxes) {
        parentHelper.onNestedScrollAccepted(child, target, nestedScrollAxes);
        startNestedScroll(nestedScrollAxes & ViewCompat.SCROLL_AXIS_VERTICAL);
        nestedDragOffset = 0;
        nestedScrollActive = true;
    }

    @Override
    public final void onStopNestedScroll(View target, int type) {
        if (type == ViewCompat.TYPE_TOUCH) {
            onStopNestedScroll(target);
        }
    }

    /**
     * Applies the same release decision as ACTION_UP, using the distance accumulated from the
     * nested scroll. It then ends this layout's own nested scroll with its parent.
     */
    @Override
    public final void onStopNestedScroll(View target) {
        parentHelper.onStopNestedScroll(target);
        nestedScrollActive = false;
        float overstretchTop = nestedDragOffset;
        if (overstretchTop > 0) {
            if (overstretchTop > refreshTriggerDistance) {
                setRefreshingInternal(true, true /* notify */);
            } else {
                refreshing = false;
                animateOffsetToStartPosition(-getScrollY(), null);
            }
            nestedDragOffset = 0;
        }
        stopNestedScroll();
    }

    /**
     * Routes the legacy overloads to the full one with a shared buffer. Only the change to that
     * buffer is counted, so stale contents do not matter.
     */
    @Override
    public final void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, ViewCompat.TYPE_TOUCH,
                nestedScrollConsumed);
    }

    @Override
    public final void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed,
            int type) {
        onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, nestedScrollConsumed);
    }

    /**
     * Lets the parent take unconsumed scroll first; what remains after that pulls the header down.
     * A negative remaining distance means the content is already at its top and the finger moves
     * down.
     */
    @Override
    public final void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed,
            int type, @NonNull int[] consumed) {
        if (type == ViewCompat.TYPE_TOUCH) {
            final int startOffset = consumed[1];
            // Dispatch up our nested parent
            dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, nestedScrollOffsetInWindow, type,
                    consumed);

            // For example, dyUnconsumed -30 with nothing taken by the parent leaves -30. The
            // accumulator grows by 30, and -30 is added to consumed[1].
            final int unconsumedAfterParent = dyUnconsumed - (consumed[1] - startOffset);
            final int remainingDistance;
            if (unconsumedAfterParent == 0) {
                // When the parent took all of it, the window offset it reported is added back to
                // find the distance still left.
                remainingDistance = dyUnconsumed + nestedScrollOffsetInWindow[1];
            } else {
                remainingDistance = unconsumedAfterParent;
            }
            if (remainingDistance < 0 && !canChildScrollUp()) {
                nestedDragOffset += Math.abs(remainingDistance);
                moveIndicator(nestedDragOffset);
                consumed[1] += unconsumedAfterParent;
            }
        }
    }

    /**
     * Only touch pre-scrolls are handled, and they are routed to the four-argument version.
     */
    @Override
    public final void onNestedPreScroll(View target, int dx, int dy, @NonNull int[] consumed, int type) {
        if (type == ViewCompat.TYPE_TOUCH) {
            onNestedPreScroll(target, dx, dy, consumed);
        }
    }

    /**
     * For example, with 50 px pulled, an upward scroll of 80 consumes 50 and clears the pull. An
     * upward scroll of 20 consumes 20 and leaves 30.
     */
    @Override
    public final void onNestedPreScroll(View target, int dx, int dy, @NonNull int[] consumed) {
        // If we are in the middle of consuming, a scroll, then we want to move the indicator back up
        // before allowing the list to scroll
        if (dy > 0 && nestedDragOffset > 0) {
            if (dy > nestedDragOffset) {
                consumed[1] = (int) nestedDragOffset;
                nestedDragOffset = 0;
            } else {
                nestedDragOffset -= dy;
                consumed[1] = dy;
            }
            moveIndicator(nestedDragOffset);
        }

        // Now let our nested parent consume the leftovers
        final int[] parentConsumed = nestedPreScrollOffsetInWindow;
        // Only the distance not taken back by the header is offered to the parent, and what the
        // parent uses is added to the result.
        if (childHelper.dispatchNestedPreScroll(dx - consumed[0], dy - consumed[1], parentConsumed, null)) {
            consumed[0] += parentConsumed[0];
            consumed[1] += parentConsumed[1];
        }
    }

    @Override
    public int getNestedScrollAxes() {
        // Reports the axes recorded when the nested scroll was accepted.
        return parentHelper.getNestedScrollAxes();
    }

    /**
     * Flings are not used for pulls and are forwarded unchanged to this layout's own parent, whose
     * answer is returned.
     */
    @Override
    public final boolean onNestedFling(View target, float velocityX, float velocityY, boolean consumed) {
        return childHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public final boolean onNestedPreFling(View target, float velocityX, float velocityY) {
        return childHelper.dispatchNestedPreFling(velocityX, velocityY);
    }

    // endregion

    public static class SavedState extends BaseSavedState {
        /**
         * Stores the refreshing flag on top of the superclass state so onRestoreInstanceState can
         * restore it.
         */
        public static final Creator<SavedState> CREATOR = new SavedStateCreator();

        public final boolean refreshing;

        public SavedState(Parcelable superState, boolean refreshing) {
            super(superState);
            this.refreshing = refreshing;
        }

        /**
         * The flag is written as one byte after the superclass state; the Parcel constructor reads
         * it back in the same order.
         */
        @Override
        public final void writeToParcel(@NonNull Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeByte((byte) (refreshing ? 1 : 0));
        }

        /**
         * Reads the superclass state first, then the byte, and any non-zero byte means refreshing.
         */
        public SavedState(Parcel in) {
            super(in);
            refreshing = in.readByte() != 0;
        }

    }
}
