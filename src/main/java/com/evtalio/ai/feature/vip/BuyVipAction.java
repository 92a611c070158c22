/*
 * Bundles four small no-argument actions in one class: the constructor stores an untyped target
 * and a kind, and invoke casts the target to the type that kind expects, so a target of the wrong
 * type throws ClassCastException.
 */
package com.evtalio.ai.feature.vip;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class BuyVipAction implements Function0 {
   // Selects which of the bundled actions this instance runs
   public final int kind;
   public final Object target;

   public BuyVipAction(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
         case 0:
            // Kind 0 reads the tracking source from the launching intent and returns an empty
            // string when the extra is absent, so callers never get null.
            String source = ((BuyVipActivity)this.target).getIntent().getStringExtra("extra_event_track_source");
            return source == null ? "" : source;
         case 1:
            MutableState state = (MutableState)this.target;
            state.setValue(false);
            return Unit.INSTANCE;
         case 2:
            // Kind 2 returns the list size boxed as an Integer.
            return ((List)this.target).size();
         default:
            // Every kind other than 0, 1 and 2 reads the pager's settled page.
            return ((PagerState)this.target).getSettledPage();
      }
   }
}
