/*
 * A CheckableTextView that acts like a radio button: a click or toggle can check it but never
 * uncheck it. Unchecking has to go through setChecked(false).
 */
package com.th.android.widget.textview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RadioTextView extends CheckableTextView{

    public RadioTextView(@NonNull Context context) {
        this(context, null);
    }

    public RadioTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadioTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Once the view is checked, toggle does nothing, so performClick leaves it checked.
     */
    @Override
    public final void toggle() {
        // only allow to be toggled when the view is currently not checked.
        if (!this.isChecked())
            super.toggle();
    }

}
