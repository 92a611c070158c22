package wheel;

import android.content.Context;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import com.th.android.widget.wheeldialog.WheelView;

/**
 * Scrolling of a {@link WheelView}: offset is the scrolled distance in px, itemHeight per entry,
 * so entry offset / itemHeight is at the centre. Drags move it, flings carry on, and every
 * scroll ends on a whole entry.
 */
public class WheelScroller extends Scroller {
    public final WheelView view;
    /** Scrolled distance in px from entry 0 at the centre. */
    public int offset;

    private int currentIndex;
    private int settledIndex;
    private float lastTouchY;
    private VelocityTracker velocityTracker;
    private final int minimumFlingVelocity;
    private final int maximumFlingVelocity;

    public WheelScroller(Context context, WheelView view) {
        super(context);
        this.view = view;
        ViewConfiguration configuration = ViewConfiguration.get(context);
        minimumFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maximumFlingVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    private int itemHeight() {
        return view.itemHeight;
    }

    /** Entry at the centre (before wrapping round for a cyclic wheel). */
    public int getItemIndex() {
        int h = itemHeight();
        return h == 0 ? 0 : Math.floorDiv(offset, h);
    }

    /** Distance in px that the centre entry has scrolled past the centre. */
    public int getItemOffset() {
        return offset - getItemIndex() * itemHeight();
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    /** Index of the centre entry within the entries, wrapped round for a cyclic wheel. */
    private int indexAt(int scrollOffset) {
        int size = view.getItemSize();
        int h = itemHeight();
        if (size == 0 || h == 0) return 0;
        int index = Math.round(scrollOffset / (float) h);
        return view.cyclic ? ((index % size) + size) % size : Math.max(0, Math.min(size - 1, index));
    }

    private int minOffset() {
        return view.cyclic ? Integer.MIN_VALUE / 2 : 0;
    }

    private int maxOffset() {
        return view.cyclic ? Integer.MAX_VALUE / 2 : Math.max(0, (view.getItemSize() - 1) * itemHeight());
    }

    /** Back to the first entry, without telling the listeners. */
    public void reset() {
        forceFinished(true);
        offset = 0;
        currentIndex = 0;
        settledIndex = 0;
        view.invalidate();
    }

    public void setCurrentIndex(int index, boolean animated) {
        int size = view.getItemSize();
        if (size == 0) return;
        index = Math.max(0, Math.min(size - 1, index));
        int target = index * itemHeight();
        forceFinished(true);
        if (animated) {
            startScroll(0, offset, 0, target - offset);
        } else {
            setOffset(target);
            settle();
        }
        view.invalidate();
    }

    private void setOffset(int value) {
        offset = Math.max(minOffset(), Math.min(maxOffset(), value));
        int index = indexAt(offset);
        if (index != currentIndex) {
            int old = currentIndex;
            currentIndex = index;
            view.notifyWheelChanged(old, index);
        }
    }

    /** The scroll came to rest: tell the confirm listener when the entry changed. */
    private void settle() {
        if (settledIndex != currentIndex) {
            int old = settledIndex;
            settledIndex = currentIndex;
            view.notifyWheelConfirmChanged(old, currentIndex);
        }
    }

    /** Scrolls to the nearest whole entry, or settles when already there. */
    private void snap() {
        int h = itemHeight();
        int target = h == 0 ? offset : Math.round(offset / (float) h) * h;
        target = Math.max(minOffset(), Math.min(maxOffset(), target));
        if (target != offset) {
            startScroll(0, offset, 0, target - offset);
            view.invalidate();
        } else {
            settle();
        }
    }

    public void computeScroll() {
        if (computeScrollOffset()) {
            setOffset(getCurrY());
            view.invalidate();
            if (isFinished()) snap();
        }
    }

    public boolean onTouchEvent(MotionEvent event) {
        if (velocityTracker == null) velocityTracker = VelocityTracker.obtain();
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                forceFinished(true);
                lastTouchY = event.getY();
                if (view.getParent() != null) view.getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float y = event.getY();
                setOffset(offset - Math.round(y - lastTouchY));
                lastTouchY = y;
                view.invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000, maximumFlingVelocity);
                int velocity = (int) velocityTracker.getYVelocity();
                if (Math.abs(velocity) > minimumFlingVelocity) {
                    fling(0, offset, 0, -velocity, 0, 0, minOffset(), maxOffset());
                    view.invalidate();
                } else {
                    snap();
                }
                velocityTracker.recycle();
                velocityTracker = null;
                if (view.getParent() != null) view.getParent().requestDisallowInterceptTouchEvent(false);
                break;
            default:
                break;
        }
        return true;
    }
}
