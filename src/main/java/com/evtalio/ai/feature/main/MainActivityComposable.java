/*
 * Adapts three composable methods of MainActivity into one two-argument function object that
 * re-runs the chosen method with a Composer and the flags captured at construction.
 */
package com.evtalio.ai.feature.main;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class MainActivityComposable implements Function2 {
  /**
   * Selects the target: 0 calls BottomView, 1 calls TabByFragment, and any other value calls
   * MainPage.
   */
  public final int index;

  public final MainActivity activity;

  public final int flags;

  public MainActivityComposable(MainActivity activity, int flags, int index) {
    this.index = index;
    this.activity = activity;
    this.flags = flags;
  }

  @Override
  public final Object invoke(Object changed, Object changedFlags) {
    Unit unit = Unit.INSTANCE;
    MainActivity activity = this.activity;
    int flags = this.flags;
    int index = this.index;
    Composer composer_ = (Composer) changed;
    ((Integer) changedFlags).intValue();
    switch (index) {
      case 0:
        // Bit 0 is set before updateChangedFlags, so stored flags 6 become 7.
        activity.BottomView(composer_, RecomposeScopeImplKt.updateChangedFlags(flags | 0x1));
        return unit;
      case 1:
        activity.TabByFragment(composer_, RecomposeScopeImplKt.updateChangedFlags(flags | 0x1));
        return unit;
      default:
        activity.MainPage(composer_, RecomposeScopeImplKt.updateChangedFlags(flags | 0x1));
        return unit;
    }
  }
}
