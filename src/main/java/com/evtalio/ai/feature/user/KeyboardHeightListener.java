/*
 * On every global layout pass, stores in visibleHeight the distance from the bottom of the
 * window's visible frame down to the bottom of the root view.
 */
package com.evtalio.ai.feature.user;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.compose.runtime.MutableIntState;

public final class KeyboardHeightListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View rootView;
    public final MutableIntState visibleHeight;

    public KeyboardHeightListener(View view, MutableIntState mutableIntState) {
        this.rootView = view;
        this.visibleHeight = mutableIntState;
    }

    @Override
    public final void onGlobalLayout() {
        Rect rect = new Rect();
        View view = this.rootView;
        view.getWindowVisibleDisplayFrame(rect);
        // Example: a root view 2400 tall with a visible frame bottom of 1500 stores 900. A frame
        // that reaches the full height stores 0.
        this.visibleHeight.setValue(view.getRootView().getHeight() - rect.bottom);
    }
}
