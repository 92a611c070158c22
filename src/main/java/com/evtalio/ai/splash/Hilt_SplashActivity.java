/*
 * Base activity that sets up one-time injection for SplashActivity, registering a listener that
 * fires once a context is available.
 */
package com.evtalio.ai.splash;

import com.evtalio.ai.base.BaseActivity;
import com.evtalio.ai.base.HiltInjectionListener;

public abstract class Hilt_SplashActivity extends BaseActivity {
   public boolean injected = false;

   public Hilt_SplashActivity() {
      this.addOnContextAvailableListener(new HiltInjectionListener(this, 16));
   }

   @Override
   public final void inject() {
      // The flag makes inject run its body once; any later call does nothing.
      if (!this.injected) {
         this.injected = true;
         SplashComponent component = (SplashComponent) this.generatedComponent();
         SplashActivity activity = (SplashActivity) this;
      }
   }
}
