package com.evtalio.ai.splash;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.airbnb.lottie.compose.LottieAnimatable;
import com.airbnb.lottie.compose.LottieAnimationState;

import app.core2.UserCache;
import function.NodeFactory;
import kotlinTypes.UnitValue;

/**
 * The type of callback must match kind: 0 needs MutableState, 1 SplashActivity, 2 SplashVM, 3
 * LottieAnimatable, and any other kind LottieAnimationState.
 */
public final class SplashLambda implements NodeFactory {
   // Selects which splash action this instance runs
   public final int kind;
   public final Object callback;

   public SplashLambda(Object callback, int kind) {
      this.kind = kind;
      this.callback = callback;
   }

   @Override
   public final Object invoke() {
      UnitValue unit = UnitValue.INSTANCE;
      Object target = this.callback;
      switch (this.kind) {
         case 0:
            ((MutableState)target).setValue(Boolean.FALSE);
            return unit;
         case 1:
            ((SplashActivity)target).finish();
            return unit;
         case 2:
            // Consent is stored before it is read back below, so the recomputed state sees the new
            // value.
            UserCache.getMmkv().putBoolean("userAgreeProtocol", true);
            SplashVM vm = (SplashVM)target;
            boolean agreed;
            // Uses the same formula as the SplashVM constructor, so both paths agree on the agreed
            // state.
            if (!vm.userGuideStore.getBooleanConfig(false) && UserCache.getMmkv().isProtocolAgreed()) {
               agreed = true;
            } else {
               agreed = false;
            }

            vm.agreedState.update(agreed);
            return unit;
         case 3:
            State state = (LottieAnimatable)target;
            // Returns the animation progress as a float, unboxed from its Number value.
            return ((Number)state.getValue()).floatValue();
         default:
            return ((Number)((LottieAnimationState)target).getValue()).floatValue();
      }
   }
}
