/*
 * Holds the UserApiService in a synchronized lazy built by SwitchInitializer case 14. The first
 * getUserApi call creates the service, and later calls reuse it.
 */
package com.evtalio.ai.feature.login;

import kotlin.LazyThreadSafetyMode;

import com.evtalio.ai.feature.home.old.SwitchInitializer;

public abstract class UserApiServiceProvider {
   public static final Object userApiLazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
           new SwitchInitializer(14));

   public static final UserApiService getUserApi() {
      return (UserApiService) ((kotlin.Lazy) userApiLazy).getValue();
   }
}
