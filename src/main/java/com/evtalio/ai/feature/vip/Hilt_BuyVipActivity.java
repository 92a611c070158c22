/*
 * Base activity that sets up one-time injection for BuyVipActivity: the constructor registers a
 * listener that fires once a context is available, and inject fills in the activity's fields.
 */
package com.evtalio.ai.feature.vip;

import com.evtalio.ai.base.BaseActivity;
import com.evtalio.ai.base.HiltInjectionListener;
import com.evtalio.ai.feature.profile.UserInfoConsumer;

public abstract class Hilt_BuyVipActivity extends BaseActivity {
   public boolean injected = false;

   public Hilt_BuyVipActivity() {
      this.addOnContextAvailableListener(new HiltInjectionListener(this, 15));
   }

   @Override
   public final void inject() {
      // The flag makes inject run its body once; any later call does nothing.
      if (!this.injected) {
         this.injected = true;
         BuyVipActivityComponent component = (BuyVipActivityComponent) this.generatedComponent();
         // This cast only succeeds when the concrete activity is a BuyVipActivity.
         BuyVipActivity activity = (BuyVipActivity) this;
         activity.profile = new UserInfoConsumer(3);
      }
   }
}
