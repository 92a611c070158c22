/*
 * Compose restart function for one VIP item: it captures the item's arguments so the runtime can
 * call vipItemView again with the same values and a fresh Composer.
 */
package com.evtalio.ai.feature.vip;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class VipItemContent implements Function2 {
   public final VipInfo vipInfo;
   public final Modifier modifier;
   public final boolean selected;
   public final boolean enabled;
   /**
    * Changed-flags bitmask from the original call, reused on every re-run.
    */
   public final int changedFlags;

   public VipItemContent(VipInfo vipInfo, Modifier modifier, boolean selected, boolean enabled, int changedFlags) {
      this.vipInfo = vipInfo;
      this.modifier = modifier;
      this.selected = selected;
      this.enabled = enabled;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      // Sets the lowest bit on the saved flags and passes them through updateChangedFlags before
      // the call; the second argument is not read.
      int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
      VipInfo info = this.vipInfo;
      Modifier itemModifier = this.modifier;
      boolean isSelected = this.selected;
      boolean isEnabled = this.enabled;
      // Re-runs the item with exactly the captured values, so any change to them needs a new
      // instance.
      VipSection.vipItemView(info, itemModifier, isSelected, isEnabled, composer, flags);
      return Unit.INSTANCE;
   }
}
