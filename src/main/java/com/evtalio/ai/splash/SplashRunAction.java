package com.evtalio.ai.splash;

import function.NodeFactory;
import kotlinTypes.UnitValue;

/**
 * Both kinds run the wrapped action once and return Unit.
 */
public final class SplashRunAction implements NodeFactory {
   public final int kind;
   public final NodeFactory action;

   public SplashRunAction(int kind, NodeFactory action) {
      this.kind = kind;
      this.action = action;
   }

   @Override
   public final Object invoke() {
      Object result;
      switch (this.kind) {
         case 0:
            this.action.invoke();
            result = UnitValue.INSTANCE;
            break;
         default:
            this.action.invoke();
            result = UnitValue.INSTANCE;
      }

      return result;
   }
}
