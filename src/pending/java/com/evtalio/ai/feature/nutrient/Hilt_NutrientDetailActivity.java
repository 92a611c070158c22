package com.evtalio.ai.feature.nutrient;

import apifactory.ApiCreator;

import com.zaldalor.businessbase.util.BusinessHelper;
import com.evtalio.ai.AppComponentImpl;
import com.evtalio.ai.ComponentProvider;
import com.evtalio.ai.base.ActivityContextListener;
import com.evtalio.ai.base.BaseActivity;
import com.evtalio.ai.feature.food.IFoodApi;

import injectchecks.ProvidesChecks;
import netclient.NetworkClient;

public abstract class Hilt_NutrientDetailActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_NutrientDetailActivity() {
    super();

    // Registered in the constructor so it is in place before the activity's context becomes
    // available.
    addOnContextAvailableListener(new ActivityContextListener(this, 9));
  }

  @Override
  public final void inject() {
    // Later calls return at once, so the API is created at most once per activity instance.
    if (!injected) {
      injected = true;
      NutrientDetailActivityInjector injector = (NutrientDetailActivityInjector) generatedComponent();
      NutrientDetailActivity activity = (NutrientDetailActivity) this;
      // Assumes the generated component is a ComponentProvider holding appComponent.
      AppComponentImpl appComponent = ((ComponentProvider) injector).appComponent;
      NetworkClient networkClient = appComponent.networkClient();
      // The food API is created and checked here, but not kept.
      ProvidesChecks.requireNonNull((IFoodApi) ApiCreator.create(networkClient, IFoodApi.class, BusinessHelper.baseUrl()));
    }
  }
}
