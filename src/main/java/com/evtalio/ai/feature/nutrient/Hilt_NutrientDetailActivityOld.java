/*
 * Base activity that runs an injection step. The constructor registers a listener for when a
 * context becomes available, and inject builds an IFoodApi from the app component's HTTP client
 * and the base URL.
 */
package com.evtalio.ai.feature.nutrient;

import com.evtalio.ai.AppComponentImpl;
import com.evtalio.ai.base.BaseActivity;
import com.evtalio.ai.base.HiltInjectionListener;
import com.evtalio.ai.feature.food.IFoodApi;

import app.core2.ApiUrlUtils;

import com.fasterxml.jackson.annotation.i0_2;

public abstract class Hilt_NutrientDetailActivityOld extends BaseActivity {
    public boolean injected = false;

    public Hilt_NutrientDetailActivityOld() {
        addOnContextAvailableListener(new HiltInjectionListener(this, 7));
    }

    @Override
    public final void inject() {
        // The injected flag turns repeat calls into no-ops, so the API is built at most once per
        // instance.
        if (this.injected) {
            return;
        }
        this.injected = true;
        HiltGeneratedComponent hiltGeneratedComponent = (HiltGeneratedComponent) generatedComponent();
        NutrientDetailActivityOld activity = (NutrientDetailActivityOld) this;
        // checkNotNullFromProvides throws if the built IFoodApi is null.
        dagger.internal.Preconditions.checkNotNullFromProvides((IFoodApi) i0_2.h(((AppComponentImpl) hiltGeneratedComponent).appComponent.createHttpClient(), IFoodApi.class, ApiUrlUtils.getBaseUrl()));
    }
}
