/*
 * Bottom sheet dialog that sets its peek height to 90 percent of the display height and turns off
 * dragging. setContentView records the view and reapplies both settings, so they take effect once
 * a real content view is set. updatePeekHeight can be called again after peekHeight changes.
 */
package com.th.android.widget.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import config.BottomDialogConfig;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.th.android.widget.R;

public class BottomDialog extends BottomSheetDialog {
    public int peekHeight = -1;
    public BottomDialogConfig sheetConfig;

    public BottomDialog(Context context) {
        super(context, R.style.Theme_IhViews_BottomDialog);
        BottomDialogConfig config = new BottomDialogConfig(12);
        this.sheetConfig = config;
        setContentView(null);
        this.sheetConfig = config;
        int heightPixels = Resources.getSystem().getDisplayMetrics().heightPixels;
        // Example: a display 2000 pixels tall gives a peek height of 1800.
        this.peekHeight = (int) (0.9 * heightPixels);
        updatePeekHeight();
    }

    public final void updatePeekHeight() {
        if (contentView != null && sheetConfig != null) {
            // BottomSheetBehavior.from needs the view whose layout params carry the behavior, so
            // it is given the content view's parent, not the content view.
            BottomSheetBehavior.from((View) this.contentView.getParent()).setPeekHeight(peekHeight);

            BottomSheetBehavior.from((View) this.contentView.getParent()).setDraggable(false);
        }
    }

    public View contentView = null;

    @Override
    public final void setContentView(View view) {
        this.contentView = view;
        if (view != null) {
            super.setContentView(view);
        }

        updatePeekHeight();
    }
}
