package wheel;

import com.th.android.widget.wheeldialog.WheelView;

/**
 * Told on every change of a wheel's centre entry.
 */
public interface OnWheelChangedListener {
    void onWheelChanged(WheelView view);
}
