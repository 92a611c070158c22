/*
 * Groups the splash screen's no-argument actions in one class. The constructor stores an untyped
 * target and a kind, and invoke casts the target to the type that kind expects, so a mismatched
 * target throws ClassCastException. Kinds 3 and above read Lottie progress as a float, and the
 * others return Unit.
 */
package com.evtalio.ai.splash;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.airbnb.lottie.compose.LottieAnimatable;
import com.airbnb.lottie.compose.LottieAnimationState;

import app.core2.UserCache;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class SplashLambda implements Function0 {
   // Selects which splash action this instance runs
   public final int kind;
   public final Object callback;

   public SplashLambda(Object callback, int kind) {
      this.kind = kind;
      this.callback = callback;
   }

   @Override
   public final Object invoke() {
      Unit unit = Unit.INSTANCE;
      Object target = this.callback;
      switch (this.kind) {
         case 0:
            ((MutableState)target).setValue(Boolean.FALSE);
            return unit;
         case 1:
            ((SplashActivity)target).finish();
            return unit;
         case 2:
            // Kind 2 writes the agreement first, so any read of it in the check below sees the new
            // value.
            UserCache.INSTANCE.getMmkv().putBoolean("userAgreeProtocol", true);
            SplashVM vm = (SplashVM)target;
            boolean showIntroGuide;
            // Uses the same formula as the SplashVM constructor, so both paths agree on the guide
            // state.
            if (!vm.userGuideStore.readBoolean(false) && SplashConsentKt.isProtocolAgreed(UserCache.INSTANCE.getMmkv())) {
               // For example, if the guide has not been stored as shown and the protocol counts as
               // agreed, the guide is shown; if either fails, it is not.
               showIntroGuide = true;
            } else {
               showIntroGuide = false;
            }

            // Pushes the result to observers of introGuideLiveData.
            vm.introGuideState.update(showIntroGuide);
            return unit;
         case 3:
            State state = (LottieAnimatable)target;
            // Kind 3 reads the animatable's current value as a float.
            return ((Number)state.getValue()).floatValue();
         default:
            // Every kind from 4 up reads the animation state's value as a float.
            return ((Number)((LottieAnimationState)target).getValue()).floatValue();
      }
   }
}
