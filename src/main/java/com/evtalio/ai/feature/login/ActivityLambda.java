/*
 * A Function0 whose constructor pairs a target object with a case index. On each call, invoke
 * casts the target according to that index and returns Unit.
 */
package com.evtalio.ai.feature.login;

import com.geetest.onelogin.listener.OneLoginAuthCallback;

public final class ActivityLambda implements kotlin.jvm.functions.Function0 {
      public final int caseIndex;
      public final Object target;

      public ActivityLambda(Object target, int caseIndex) {
         this.target = target;
         this.caseIndex = caseIndex;

      }

    @Override
    public final Object invoke() {
       kotlin.Unit unit = kotlin.Unit.INSTANCE;
       switch (caseIndex) {
          // Index 0 expects an AddUserHealthTagActivity and finishes it. Any other index expects a
          // OneLoginAuthCallback and passes true to it. A target of the wrong type throws
          // ClassCastException.
          case 0 -> {
             ((AddUserHealthTagActivity) target).finish();
          }
          default -> {
             ((OneLoginAuthCallback) target).onOLAuthCallback(true);
          }
       }

       return unit;
    }
}
