/*
 * Opens the food-health web page and then runs a follow-up action. Mode 0 adds the basic=1 query
 * to the route; any other mode opens the route without it.
 */
package com.evtalio.ai.base;

import com.evtalio.ai.web.CommonWebActivity;
import com.evtalio.ai.web.WebLauncher;

import app.core2.ApiUrlUtils;

public final class OpenFoodHealthAction implements kotlin.jvm.functions.Function0 {
  public final int mode;

  public final kotlin.jvm.functions.Function0 action;

  public OpenFoodHealthAction(int mode, kotlin.jvm.functions.Function0 action) {
    this.mode = mode;
    this.action = action;
  }

  @Override
  public final Object invoke() {
    kotlin.Unit unit = kotlin.Unit.INSTANCE;
    kotlin.jvm.functions.Function0 action = this.action;
    switch (mode) {
      case 0: {
        int flags = CommonWebActivity.DEFAULT_FLAGS;
        kotlin.Lazy appSetting = ApiUrlUtils.lazyAppSetting;
        // The URL is the H5 root joined with the route, resolved by ApiUrlUtils.buildUrl. The
        // follow-up action runs right after the launch call returns.
        WebLauncher.startWebActivity(ApiUrlUtils.buildUrl("/lingtuoh5/#".concat("/food-app/custom/food-health?basic=1")),
                false, false, false, null, 126);
        action.invoke();
        return unit;
      }
      default: {
        int flags = CommonWebActivity.DEFAULT_FLAGS;
        kotlin.Lazy appSetting = ApiUrlUtils.lazyAppSetting;
        WebLauncher.startWebActivity(ApiUrlUtils.buildUrl("/lingtuoh5/#".concat("/food-app/custom/food-health")), false,
                false, false, null, 126);
        action.invoke();
        return unit;
      }
    }
  }
}
