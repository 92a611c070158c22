/*
 * Bottom dialog subclass whose protected no-argument constructor passes null to BottomDialog.
 */
package com.evtalio.ai.home;

import androidx.compose.runtime.internal.StabilityInferred;

import com.th.android.widget.dialog.BottomDialog;

@StabilityInferred(
        parameters = 0
)
public final class ChoiceFoodDialog extends BottomDialog {
   protected ChoiceFoodDialog() {
      super(null);
   }
}
