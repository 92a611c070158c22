/*
 * A RecyclerView that competes with an enclosing ViewPager for gestures. On each dispatched touch
 * it can ask the nearest ViewPager ancestor not to intercept. Its onInterceptTouchEvent starts a
 * scroll only when the finger has moved past touchSlop along an axis the layout manager can
 * scroll. Down positions and the active pointer are recorded on down events and compared on moves,
 * and setScrollingTouchSlop keeps touchSlop in step with the slop mode passed to the parent class.
 */
package com.zaldalor.businessbase.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

import androidx.annotation.Nullable;
import androidx.core.view.MotionEventCompat;
import androidx.core.view.ViewConfigurationCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import recycler.ScrollStateListener;

/**
 * 自定义RecyclerView
 *
 */
public class BetterRecyclerView extends RecyclerView {
    /**
     * Down position in pixels, rounded by adding 0.5 before the int cast, so 10.6 becomes 11.
     */
    public int lastDownX;
    public int lastDownY;
    /**
     * Stays -1 until the first down event, so a move arriving before any down finds no pointer and
     * is not intercepted.
     */
    public int activePointerId = -1;
    public int touchSlop;
    /**
     * When false, dispatchTouchEvent stops asking the ViewPager to hold off, which lets the pager
     * take the gesture.
     */
    public boolean interceptTouchEnabled = true;
    public boolean scrolled;

    public BetterRecyclerView(Context context) {
        this(context, (AttributeSet) null);
    }

    public BetterRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BetterRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.touchSlop = ViewConfiguration.get(this.getContext()).getScaledTouchSlop();
        this.addOnScrollListener((OnScrollListener) (new ScrollStateListener(this)));
    }

    /**
     * Walks up from the parent of child, never testing child itself, and returns the first
     * ViewPager it finds, or null once getParent yields null.
     */
    public static ViewParent findViewPagerParent(@Nullable ViewParent child) {
        if (child == null) {
            return null;
        } else {
            ViewParent parent = child.getParent();
            return parent instanceof ViewPager ? parent : findViewPagerParent(parent);
        }
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        try {
            // The request is sent on every event, the down included, so the pager leaves the whole
            // gesture to this list.
            if (this.interceptTouchEnabled) {
                ViewParent pager = findViewPagerParent(this);
                if (pager != null) {
                    pager.requestDisallowInterceptTouchEvent(true);
                }
            }

            return super.dispatchTouchEvent(event);
        } catch (Exception ex) {
            return false;
        }
    }

    @Override
    public ItemAnimator getItemAnimator() {
        return super.getItemAnimator();
    }

    // Focus requests from children are ignored.
    @Override
    public final void requestChildFocus(@Nullable View child, @Nullable View focused) {
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent e) {
        int action = MotionEventCompat.getActionMasked(e);
        int actionIndex = MotionEventCompat.getActionIndex(e);
        // Action codes follow MotionEvent: 0 down, 1 up, 2 move, 3 cancel, 4 outside and 5 pointer
        // down. Any other code, pointer up included, falls to default.
        switch(action) {
            case 0:
                this.activePointerId = MotionEventCompat.getPointerId(e, 0);
                this.lastDownX = (int)(e.getX() + (float)0.5);
                this.lastDownY = (int)(e.getY() + (float)0.5);
                return super.onInterceptTouchEvent(e);
            case 1:
            case 3:
            case 4:
            default:
                return super.onInterceptTouchEvent(e);
            case 2:
                int pointerIndex = MotionEventCompat.findPointerIndex(e, this.activePointerId);
                // The tracked pointer is not in this event, for example after it lifted while
                // other fingers stay down, so the move is not intercepted.
                if (pointerIndex < 0) {
                    return false;
                } else {
                    int moveX = (int)(MotionEventCompat.getX(e, pointerIndex) + (float)0.5);
                    int moveY = (int)(MotionEventCompat.getY(e, pointerIndex) + (float)0.5);
                    // State 1 is dragging, so an ongoing drag is left entirely to RecyclerView.
                    if (this.getScrollState() == 1) {
                        return super.onInterceptTouchEvent(e);
                    } else {
                        int dx = moveX - this.lastDownX;
                        int dy = moveY - this.lastDownY;
                        RecyclerView.LayoutManager layoutManager = this.getLayoutManager();

                        boolean canScrollX = layoutManager.canScrollHorizontally();
                        boolean canScrollY = layoutManager.canScrollVertically();
                        // An axis counts when the layout can scroll it and its travel exceeds
                        // touchSlop, and in a one-axis layout that travel must also be at least
                        // the other axis's. Example with touchSlop 8 on a vertical list: dx 20 and
                        // dy 5 gives false on both axes, so the swipe stays with the pager. With
                        // dx 3 and dy 12, startScrollY is true.
                        boolean startScrollX = canScrollX && Math.abs(dx) > this.touchSlop && (Math.abs(dx) >= Math.abs(dy) || canScrollY);
                        boolean startScrollY = canScrollY && Math.abs(dy) > this.touchSlop && (Math.abs(dy) >= Math.abs(dx) || canScrollX);
                        if (startScrollX || startScrollY) {
                            // Even past the slop, the event is intercepted only if RecyclerView's
                            // own logic agrees.
                            boolean intercept = super.onInterceptTouchEvent(e);
                            if (intercept) {
                                return true;
                            }
                        }

                        return false;
                    }
                }
            case 5:
                // A newly pressed finger takes over, and its id and position replace the tracked
                // ones, so later moves are measured from it.
                this.activePointerId = MotionEventCompat.getPointerId(e, actionIndex);
                this.lastDownX = (int)(MotionEventCompat.getX(e, actionIndex) + (float)0.5);
                this.lastDownY = (int)(MotionEventCompat.getY(e, actionIndex) + (float)0.5);
                return super.onInterceptTouchEvent(e);
        }
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        try {
            super.onLayout(changed, left, top, right, bottom);
        } catch (Throwable e) {
            // do nothing
        }
    }
    /**
     * The flag is read on each dispatch, so a change applies from the next touch event.
     */
    public void setInterceptTouch(boolean interceptTouch) {
        this.interceptTouchEnabled = interceptTouch;
    }

    @Override
    public void setScrollingTouchSlop(int slopConstant) {
        super.setScrollingTouchSlop(slopConstant);
        ViewConfiguration vc = ViewConfiguration.get(this.getContext());
        // 0 and 1 are RecyclerView's default and paging slop modes. The local touchSlop used by
        // onInterceptTouchEvent is updated to match, and any other value leaves it unchanged.
        switch(slopConstant) {
            case 0:
                this.touchSlop = vc.getScaledTouchSlop();
                break;
            case 1:
                this.touchSlop = ViewConfigurationCompat.getScaledPagingTouchSlop(vc);
        }

    }
}
