/*
 * Hilt base for NutrientDetailActivity. Its one-time inject step resolves the app component and
 * builds the food API only to check that it is non-null.
 */
package com.evtalio.ai.feature.nutrient;

import app.core2.ApiUrlUtils;
import com.fasterxml.jackson.annotation.i0_2;

import com.evtalio.ai.AppComponentImpl;
import com.evtalio.ai.base.BaseActivity;
import com.evtalio.ai.feature.food.IFoodApi;


public abstract class Hilt_NutrientDetailActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_NutrientDetailActivity() {
    super();

    // Injection runs when the activity's context becomes available, and the injected flag keeps it
    // to one run.
    addOnContextAvailableListener(context -> inject());
  }

  @Override
  public final void inject() {
    if (!injected) {
      injected = true;
      AppComponentImpl component = (AppComponentImpl) generatedComponent();
      NutrientDetailActivity activity = (NutrientDetailActivity) this;
      // The food API is created and checked here, but not kept.
      dagger.internal.Preconditions.checkNotNullFromProvides((IFoodApi) i0_2.h(component.appComponent.createHttpClient(), IFoodApi.class, ApiUrlUtils.getBaseUrl()));
    }
  }
}
