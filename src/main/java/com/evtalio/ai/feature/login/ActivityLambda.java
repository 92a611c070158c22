package com.evtalio.ai.feature.login;

import com.geetest.onelogin.listener.OneLoginAuthCallback;

public final class ActivityLambda implements id.a_2 {
      public final int caseIndex;
      /**
       * Its type must match caseIndex: an AddUserHealthTagActivity for 0, and an
       * OneLoginAuthCallback for any other index. A mismatch throws ClassCastException in invoke.
       */
      public final Object target;

      public ActivityLambda(Object target, int caseIndex) {
         this.target = target;
         this.caseIndex = caseIndex;

      }

    @Override
    public final Object invoke() {
       vc.p unit = vc.p.a;
       switch (caseIndex) {
          case 0 -> {
             int stability = AddUserHealthTagActivity.STABILITY;
             ((AddUserHealthTagActivity) target).finish();
          }
          default -> {
             vc.c screenSize = LoginLoadingActivity.screenSizeLazy;
             ((OneLoginAuthCallback) target).onOLAuthCallback(true);
          }
       }

       return unit;
    }
}
