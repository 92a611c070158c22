package segmented;

import android.widget.RadioGroup;

import com.th.android.widget.segment.SegmentView;

/**
 * Selects the segment of the checked radio button, so the indicator follows the user's choice.
 */
public final class SegmentCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final SegmentView view;

    public SegmentCheckListener(SegmentView view) {
        this.view = view;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // The button ids are kept in the order of the buttons, so the position is the segment index.
        // A cleared group reports -1, which selects nothing.
        int position = view.buttonIds.indexOf(checkedId);
        if (position >= 0) {
            view.setIndex(position);
        }
    }
}
