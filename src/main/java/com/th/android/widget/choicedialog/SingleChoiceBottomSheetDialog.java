/*
 * Material bottom sheet dialog subclass whose only constructor is protected and passes null to the
 * base constructor.
 */
package com.th.android.widget.choicedialog;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.android.material.bottomsheet.BottomSheetDialog;

@StabilityInferred(parameters = 0)
public final class SingleChoiceBottomSheetDialog extends BottomSheetDialog {
    protected SingleChoiceBottomSheetDialog() {
        super(null);
    }
}
