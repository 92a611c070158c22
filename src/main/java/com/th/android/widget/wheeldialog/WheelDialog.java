/*
 * A generic BottomDialog subclass whose only constructor is protected and passes null to
 * BottomDialog.
 */
package com.th.android.widget.wheeldialog;

import androidx.compose.runtime.internal.StabilityInferred;

import com.th.android.widget.dialog.BottomDialog;

@StabilityInferred(parameters = 0)
public class WheelDialog<D> extends BottomDialog {


    protected WheelDialog() {
        super(null);
    }


}
