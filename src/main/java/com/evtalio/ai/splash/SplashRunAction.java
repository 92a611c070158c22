/*
 * Wraps a no-argument action; every kind runs it once and returns Unit.
 */
package com.evtalio.ai.splash;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class SplashRunAction implements Function0 {
   public final int kind;
   public final Function0 action;

   public SplashRunAction(int kind, Function0 action) {
      this.kind = kind;
      this.action = action;
   }

   @Override
   public final Object invoke() {
      Object result;
      switch (this.kind) {
         case 0:
            this.action.invoke();
            result = Unit.INSTANCE;
            break;
         default:
            this.action.invoke();
            result = Unit.INSTANCE;
      }

      return result;
   }
}
