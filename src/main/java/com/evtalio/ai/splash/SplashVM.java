/*
 * View model for the splash screen that decides whether to show the intro guide. The guide-shown
 * flag is stored as text in a store named "user_guide", and the guide state combines that flag
 * with protocol consent. onGoToMain stores the flag and hands control to the activity.
 */
package com.evtalio.ai.splash;

import android.content.Context;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.MutableLiveData;

import com.zaldalor.sanjcore.base.viewmodel.BaseVM;

import app.config.FallbackTextStore;
import app.config.LiveValue;
import app.core2.UserCache;
import app.delegate.DelegatingAdapter;

@StabilityInferred(
        parameters = 0
)
public final class SplashVM extends BaseVM {
   public final DelegatingAdapter userGuideStore;
   public final LiveValue introGuideState;
   public final MutableLiveData introGuideLiveData;
   public final boolean showGuide;

   public SplashVM(Context context) {
      this.userGuideStore = new DelegatingAdapter(new FallbackTextStore(context, "user_guide"), 25);
      // Starts true only when the guide has not been stored as shown and the protocol counts as
      // agreed; SplashLambda kind 2 recomputes it after consent.
      this.introGuideState = new LiveValue(!this.userGuideStore.readBoolean(false) && SplashConsentKt.isProtocolAgreed(UserCache.INSTANCE.getMmkv()));
      this.introGuideLiveData = this.introGuideState.liveData;
      // Taken once at construction and final, so the write in onGoToMain does not change it for
      // this instance.
      this.showGuide = !this.userGuideStore.readBoolean(false);
   }

   // The guide has been shown: remember it, then start the SDKs and open main.
   public final void onGoToMain(SplashActivity activity) {
      ((FallbackTextStore) this.userGuideStore.delegate).setValue("true");
      activity.initSdkAndOpenMain();
   }
}
