/*
 * Receives scroll offsets, scroll start and end, and item selection from a WheelView.
 */
package app.wheel;

import com.github.gzuliyujiang.wheelview.widget.WheelView;

public interface WheelScrollListener {

    void onWheelScrolled(WheelView wheel, int offset);

    void onScrollStarted();

    void onScrollFinished();

    void onWheelSelected(WheelView wheel, int position);
}
