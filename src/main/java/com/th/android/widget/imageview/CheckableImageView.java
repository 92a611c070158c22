/*
 * Image view with a checked flag that it exposes as android state_checked, so a state-list
 * drawable or tint can show the two states differently. The initial state comes from
 * android:checked, and android:clickable decides whether taps toggle it. setChecked stores the
 * flag and refreshes drawable state, and onCreateDrawableState then adds the checked state.
 */
package com.th.android.widget.imageview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

import androidx.appcompat.widget.AppCompatImageView;

import com.th.android.widget.R;

import listener.OnCheckedChangeListener;

public class CheckableImageView extends AppCompatImageView implements Checkable {
    public static final int[] CHECKED_STATE_SET = {
            android.R.attr.state_checked
    };
    public boolean checked = false;

    public CheckableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.IhCheckableImageView,
                0,
                0
        );
        try {
            boolean checked = a.getBoolean(R.styleable.IhCheckableImageView_android_checked, false);
            // checked already starts false, so an attribute of false returns early, and only true
            // refreshes drawable state here.
            setChecked(checked);

            boolean clickable = a.getBoolean(R.styleable.IhCheckableImageView_android_clickable, true);
            if (clickable) {
                // Clickable defaults to true, so taps toggle unless android:clickable is false.
                // Setting a different click listener later removes the toggling.
                setOnClickListener(it -> toggle());
            }
        } finally {
            a.recycle();
        }
    }

    /**
     * Changes the checked state of this view.
     *
     * @param checked The new checked state
     */
    @Override
    public void setChecked(boolean checked) {
        if (this.checked == checked) return;
        this.checked = checked;
        refreshDrawableState();
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {}

    /**
     * @return The current checked state of the view
     */
    @Override public final boolean isChecked() {
        return checked;
    }

    /**
     * Change the checked state of the view to the inverse of its current state
     */
    @Override public final void toggle() {
        setChecked(!checked);
    }

    @Override
    public final int[] onCreateDrawableState(int extraSpace) {
        // Reserves one extra slot so that mergeDrawableStates has room to append state_checked.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (checked) {
            View.mergeDrawableStates(drawableState, CHECKED_STATE_SET);
        }
        return drawableState;
    }
}
