/*
 * Manages the content view of a SmartRefreshLayout: it finds the real scrollable view, reports
 * whether that view can scroll, shifts headers, footers and content by a translation, and scrolls
 * the target while an animator runs. fixHeaders runs on the current view to choose scrollTarget
 * and may wrap currentView in a FrameLayout that holds pinned top and bottom views, and the scroll
 * checks and pinned translations then act on those views. prepareScroll seeds offset and hands
 * itself out as the animator listener, and onAnimationUpdate scrolls by the change between frames.
 * The enableTop and enableBottom flags are shared with an AppBarLayout offset listener.
 */
package app.scroll;

import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingParent;
import androidx.legacy.widget.Space;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.util.SmartUtil;

import fe.g_2;

import java.util.LinkedList;

public final class FixedHeaderHelper implements ValueAnimator.AnimatorUpdateListener {
    /**
     * The constructor view, which translateHeaders always uses for its id lookups and content
     * translation, even after currentView is wrapped.
     */
    public final View contentView;
    /**
     * Pinned views set by fixHeaders, which stay null until then, and translateHeaders skips them
     * while null.
     */
    public View fixedBottom;
    public View fixedTop;
    /**
     * Last animated value applied, which prepareScroll seeds so that the first frame scrolls by
     * the difference from it.
     */
    public int offset = 0;
    /**
     * Starts as the constructor view, and fixHeaders replaces it with the scrollable view it
     * finds.
     */
    public View scrollTarget;
    /**
     * Its payload is the touch point given to the SmartUtil checks, and enabled is the extra flag
     * for canLoadMore, so the constructor sets enabled and leaves payload null.
     */
    public final UriResolver state;
    /**
     * The view the scroll checks run on, which becomes the FrameLayout wrapper once fixHeaders
     * pins a top or bottom view.
     */
    public View currentView;
    /**
     * These flags gate canScrollUp and canScrollDown, and an AppBarLayout listener added in
     * fixHeaders rewrites them as the bar moves.
     */
    public boolean enableTop = true;
    public boolean enableBottom = true;

    public FixedHeaderHelper(View view) {
        this.scrollTarget = view;
        this.contentView = view;
        UriResolver initialState = new UriResolver();
        initialState.enabled = true;
        this.state = initialState;
        this.currentView = view;
    }

    /**
     * Checks children from the last added down and follows only the first one that contains the
     * point, returning it if it is scrollable and not a ViewPager, or otherwise recursing into it.
     * Once a child contains the point, the recursive result is returned even when it is the
     * fallback, so the siblings below it are never tried. A view that is not a ViewGroup, or has
     * no child under the point, gives the fallback.
     */
    public static View findScrollableChild(View view, PointF point, View fallback) {
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int count = viewGroup.getChildCount();
            PointF point2 = new PointF();
            for (int i = count; i > 0; i--) {
                View childAt = viewGroup.getChildAt(i - 1);
                if (SmartUtil.isTransformedTouchPointInView(viewGroup, childAt, point.x, point.y, point2)) {
                    if (!(childAt instanceof ViewPager) && SmartUtil.isScrollableView(childAt)) {
                        return childAt;
                    }
                    // The caller's PointF is changed in place, so it is shifted into the child's
                    // coordinates for the recursive call and shifted back afterwards.
                    point.offset(point2.x, point2.y);
                    View child = findScrollableChild(childAt, point, fallback);
                    point.offset(-point2.x, -point2.y);
                    return child;
                }
            }
        }
        return fallback;
    }

    /**
     * True only when enableTop is set and SmartUtil.canLoadMore accepts the current view with the
     * stored point and enabled flag.
     */
    public final boolean canScrollUp() {
        if (this.enableTop) {
            UriResolver resolver = this.state;
            if (SmartUtil.canLoadMore(this.currentView, (PointF) resolver.payload, resolver.enabled)) {
                return true;
            }
        }
        return false;
    }

    public final boolean canScrollDown() {
        // True only when enableBottom is set and SmartUtil.canRefresh accepts the current view
        // with the stored point.
        return this.enableBottom && SmartUtil.canRefresh(this.currentView, (PointF) this.state.payload);
    }

    /**
     * A positive translation goes to the header and a negative one to the footer, and an id of -1
     * skips that lookup. For example, translation 40 with a header found sets the header to 40 and
     * the content to 0, while with neither view found the content itself moves to 40.
     */
    public final void translateHeaders(int translation, int headerId, int footerId) {
        // Set when a header or footer view took the translation instead of the content.
        boolean translated = false;
        View content = this.contentView;
        if (headerId != -1) {
            View header = content.findViewById(headerId);
            if (header != null) {
                if (translation > 0) {
                    header.setTranslationY((float) translation);
                    translated = true;
                } else if (header.getTranslationY() > 0.0f) {
                    header.setTranslationY(0.0f);
                }
            }
        }
        if (footerId != -1) {
            View footer = content.findViewById(footerId);
            if (footer != null) {
                if (translation < 0) {
                    footer.setTranslationY((float) translation);
                    translated = true;
                } else if (footer.getTranslationY() < 0.0f) {
                    footer.setTranslationY(0.0f);
                }
            }
        }
        if (!translated) {
            content.setTranslationY((float) translation);
        } else {
            content.setTranslationY(0.0f);
        }
        // The pinned top view follows only positive translations and the bottom view only negative
        // ones, so translation -30 leaves fixedTop at 0 and moves fixedBottom to -30.
        if (this.fixedTop != null) {
            this.fixedTop.setTranslationY((float) Math.max(0, translation));
        }
        if (this.fixedBottom != null) {
            this.fixedBottom.setTranslationY((float) Math.min(0, translation));
        }
    }

    /**
     * The stored unit becomes offset, and this is returned only if the target can still scroll the
     * matching way. For example, unit -50 with the target able to scroll down sets offset to -50
     * and returns this, while unit 50 with nothing above, a zero unit or a null target returns
     * null.
     */
    public final FixedHeaderHelper prepareScroll(int unit) {
        if (this.scrollTarget == null || unit == 0) {
            return null;
        }
        if (unit < 0 && this.scrollTarget.canScrollVertically(1)) {
            this.offset = unit;
            return this;
        } else if (unit <= 0 || !this.scrollTarget.canScrollVertically(-1)) {
            return null;
        } else {
            this.offset = unit;
            return this;
        }
    }

    public final void fixHeaders(g_2 kernel, View topView, View bottomView) {
        View candidate = this.currentView;
        boolean isInEditMode = candidate.isInEditMode();
        View target = null;
        // Breadth-first search for a scrollable view, descending again while it is only a nested-scrolling parent.
        while (target == null || ((target instanceof NestedScrollingParent) && !(target instanceof NestedScrollingChild))) {
            // The first pass may accept the candidate itself, but later passes skip it so that the
            // search goes below a nested-scrolling parent chosen earlier.
            boolean first = target == null;
            LinkedList linkedList = new LinkedList();
            linkedList.add(candidate);
            View found = null;
            while (linkedList.size() > 0 && found == null) {
                View next = (View) linkedList.poll();
                if (next != null) {
                    if ((first || next != candidate) && SmartUtil.isScrollableView(next)) {
                        found = next;
                    } else if (next instanceof ViewGroup) {
                        ViewGroup viewGroup = (ViewGroup) next;
                        for (int i = 0; i < viewGroup.getChildCount(); i++) {
                            linkedList.add(viewGroup.getChildAt(i));
                        }
                    }
                }
            }
            if (found != null) {
                candidate = found;
            }
            // When a pass finds nothing new, the candidate equals the last target, and the loop
            // stops rather than repeating.
            if (candidate == target) {
                break;
            }
            try {
                // Outside edit mode, a CoordinatorLayout turns off nested scrolling on the refresh
                // layout and gives each AppBarLayout child a listener. The listener sets
                // enableBottom only while the bar is fully expanded (offset 0) and enableTop only
                // once it is fully collapsed, so a range of 200 at offset -200 gives enableTop
                // true and enableBottom false.
                if (!isInEditMode && candidate instanceof CoordinatorLayout) {
                    ((SmartRefreshLayout) kernel.b).setNestedScrollingEnabled(false);
                    ViewGroup viewGroup2 = (ViewGroup) candidate;
                    int i = viewGroup2.getChildCount();
                    for (int index = i - 1; index >= 0; index--) {
                        View childAt = viewGroup2.getChildAt(index);
                        if (childAt instanceof AppBarLayout) {
                            ((AppBarLayout) childAt).addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBar, verticalOffset) -> { enableBottom = verticalOffset >= 0; enableTop = appBar.getTotalScrollRange() + verticalOffset <= 0; });
                        }
                    }
                }
            } catch (Throwable th) {
                // A failure in this setup is only printed, and the candidate is still recorded as
                // the target.
                th.printStackTrace();
            }
            target = candidate;
        }
        if (target != null) {
            this.scrollTarget = target;
        }
        // Pinning moves currentView into a new FrameLayout at its old index in the refresh layout,
        // so the child order there is kept and the pinned views can be layered over the content.
        if (topView != null || bottomView != null) {
            this.fixedTop = topView;
            this.fixedBottom = bottomView;
            ViewGroup wrapper = new FrameLayout(this.currentView.getContext());
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) kernel.b;
            int indexOfChild = refreshLayout.getLayout().indexOfChild(this.currentView);
            refreshLayout.getLayout().removeView(this.currentView);
            // The content fills the wrapper at index 0, and the pinned views are inserted at index
            // 1, which draws them above it.
            wrapper.addView(this.currentView, 0, new ViewGroup.LayoutParams(-1, -1));
            ViewGroup.LayoutParams layoutParams = this.currentView.getLayoutParams();
            refreshLayout.getLayout().addView(wrapper, indexOfChild, layoutParams);
            this.currentView = wrapper;
            if (topView != null) {
                topView.setTag("fixed-top");
                ViewGroup.LayoutParams layoutParams2 = topView.getLayoutParams();
                ViewGroup viewGroup3 = (ViewGroup) topView.getParent();
                int indexOfChild2 = viewGroup3.indexOfChild(topView);
                viewGroup3.removeView(topView);
                // A Space of the measured height takes the top view's old slot so that its former
                // parent does not collapse, and the Space and the moved view share one params
                // object.
                layoutParams2.height = SmartUtil.measureViewHeight(topView);
                viewGroup3.addView(new Space(this.currentView.getContext()), indexOfChild2, layoutParams2);
                wrapper.addView(topView, 1, layoutParams2);
            }
            if (bottomView != null) {
                bottomView.setTag("fixed-bottom");
                ViewGroup.LayoutParams layoutParams3 = bottomView.getLayoutParams();
                ViewGroup viewGroup4 = (ViewGroup) bottomView.getParent();
                int indexOfChild3 = viewGroup4.indexOfChild(bottomView);
                viewGroup4.removeView(bottomView);
                // The bottom view gets a copied FrameLayout params with gravity 80
                // (Gravity.BOTTOM) to sit at the wrapper's bottom edge, while the original params,
                // resized to the measured height, go to the Space.
                FrameLayout.LayoutParams layoutParams4 = new FrameLayout.LayoutParams(layoutParams3);
                layoutParams3.height = SmartUtil.measureViewHeight(bottomView);
                viewGroup4.addView(new Space(this.currentView.getContext()), indexOfChild3, layoutParams3);
                layoutParams4.gravity = 80;
                wrapper.addView(bottomView, 1, layoutParams4);
            }
        }
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int intValue = ((Integer) valueAnimator.getAnimatedValue()).intValue();
        try {
            float distance = (intValue - this.offset) * this.scrollTarget.getScaleY();
            if (this.scrollTarget instanceof AbsListView) {
                ((AbsListView) this.scrollTarget).scrollListBy((int) distance);
            } else {
                this.scrollTarget.scrollBy(0, (int) distance);
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
        // The offset is updated even when scrolling throws, so the next frame's delta does not
        // include this one again.
        this.offset = intValue;
    }
}
