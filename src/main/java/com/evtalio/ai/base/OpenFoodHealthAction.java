package com.evtalio.ai.base;

import com.evtalio.ai.web.CommonWebActivity;
import com.evtalio.ai.web.WebLauncher;

import app.core2.ApiUrlUtils;

public final class OpenFoodHealthAction implements id.a_2 {
  public final int mode;

  public final id.a_2 action;

  public OpenFoodHealthAction(int mode, id.a_2 action) {
    this.mode = mode;
    this.action = action;
  }

  @Override
  public final Object invoke() {
    vc.p unit = vc.p.a;
    id.a_2 action = this.action;
    // Mode 0 opens the food-health page with basic=1. Every other mode opens it without that
    // query.
    switch (mode) {
      case 0: {
        int flags = CommonWebActivity.DEFAULT_FLAGS;
        vc.c appSetting = ApiUrlUtils.lazyAppSetting;
        WebLauncher.startWebActivity(ApiUrlUtils.buildUrl("/lingtuoh5/#".concat("/food-app/custom/food-health?basic=1")),
                false, false, false, null, 126);
        // In both modes, action runs after startWebActivity returns and never before the launch.
        action.invoke();
        return unit;
      }
      default: {
        int flags = CommonWebActivity.DEFAULT_FLAGS;
        vc.c appSetting = ApiUrlUtils.lazyAppSetting;
        WebLauncher.startWebActivity(ApiUrlUtils.buildUrl("/lingtuoh5/#".concat("/food-app/custom/food-health")), false,
                false, false, null, 126);
        action.invoke();
        return unit;
      }
    }
  }
}
