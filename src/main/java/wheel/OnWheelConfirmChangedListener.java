package wheel;

import com.th.android.widget.wheeldialog.WheelView;

/**
 * Told once a wheel settles on another entry.
 */
public interface OnWheelConfirmChangedListener {
    void onWheelChanged(WheelView wheelView, int oldIndex, int newIndex);
}
