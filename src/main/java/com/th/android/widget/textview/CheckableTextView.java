package com.th.android.widget.textview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.th.android.widget.R;
import com.th.android.widget.radio.RadioContainer;

import app.delegate.DelegatingAdapter;

import checkable.OnCheckedChangeWidgetListener;
import checkable.CheckableView;

/**
 * Extended implementation of {@link android.widget.TextView} which implements
 * {@link CheckableView CheckableView} interface.
 */
public class CheckableTextView extends AppCompatTextView implements CheckableView {


    /**
     * Merged into the drawable state while checked, so state_checked selectors apply.
     */
    public static final int[] CHECKED_STATE_SET = {
            android.R.attr.state_checked
    };

    //// the listener for this checkable-widget which is attached to the
    //// RadioContainer. the listener will be notified whenever the state of this widget is changed.
    public OnCheckedChangeWidgetListener checkedChangeListener;

    //// the initial widget state.
    public boolean checked = false;



    public CheckableTextView(@NonNull Context context) {
        this(context, null);
    }

    public CheckableTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CheckableTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // get attributes from the set.
        TypedArray att = context.getTheme().obtainStyledAttributes(attrs, R.styleable.IhCheckableTextView, 0, 0);
        try{
            // Clickable defaults to true.
            setClickable(att.getBoolean(R.styleable.IhCheckableImageView_android_clickable, true));
            // Runs before any listener is attached, so no container is notified during
            // construction.
            setChecked(att.getBoolean(R.styleable.IhCheckableTextView_android_checked, false));
        }finally {
            att.recycle();
        }
    }

    @Override
    public final boolean isChecked() {
        return this.checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    /**
     * Sets the check-state of this widget.
     *
     * @see android.widget.Checkable#setChecked(boolean)
     *
     * @param checked checked state of this widget.
     */
    @SuppressLint("ResourceType")
    @Override
    public void setChecked(boolean checked) {
        // Calls with an unchanged value are ignored; this also ends the nested call when the
        // container unchecks this view again.
        if (checked != this.checked){
            // update it's currently assigned checked-state property with the new one.
            this.checked = checked;
            // updates the current drawable state to either selected/non-selected mode.
            refreshDrawableState();
            // is a listener attached?
            if (checkedChangeListener != null ){
                // the attached listener is a DelegatingAdapter
                final OnCheckedChangeWidgetListener currentListener = checkedChangeListener;
                // obtains the target of the listener, which is the RadioContainer.
                RadioContainer radio = (RadioContainer) ((DelegatingAdapter) currentListener).delegate;
                // not in handling internally mode?
                if (!radio.internalCheck){
                    // handle internally
                    radio.internalCheck = true;
                    // The listener must be a DelegatingAdapter whose target is a RadioContainer;
                    // any other listener makes the cast throw ClassCastException.
                    int oldCheckedId = radio.checkedId;
                    // restore checked state of last checked id to false
                    // so it will no longer be checked widget.
                    if (oldCheckedId != -1){
                        // oldCheckedId must resolve to a CheckableView inside the container.
                        CheckableView old = (CheckableView) radio.findViewById(oldCheckedId);
                        old.setChecked(false);
                    }
                    // leave the internal handling mode.
                    radio.internalCheck = false;
                    // The container records this view's id only after the flag has been cleared.
                    RadioContainer.updateCheckedId(radio, checked ? getId() : -1);
                }
            }
        }
    }

    @Override
    public void setOnCheckedChangeWidgetListener(OnCheckedChangeWidgetListener listener) {
        this.checkedChangeListener = listener;
    }

    @Override
    public final int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is reserved for state_checked before merging.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (this.isChecked()) {
            mergeDrawableStates(drawableState, CHECKED_STATE_SET);
        }
        return drawableState;
    }

    @Override
    public final boolean performClick() {
        // perform toggle.
        this.toggle();
        // perform the default-click act.
        final boolean handled = super.performClick();
        // toggle runs before super.performClick, so click listeners already see the new state.
        return handled;
    }

}
