/*
 * Base activity that fills NutrientDetailActivity's aiRoleRepo field. The constructor registers a
 * HiltInjectionListener for when a context becomes available. inject() builds an IAIRoleApi from
 * the app component's HTTP client and the base URL, checks it is non-null, and wraps it in a new
 * AIRoleRepo.
 */
package com.evtalio.ai.feature.nutrient_detail;

import com.evtalio.ai.base.BaseActivity;
import com.evtalio.ai.base.HiltInjectionListener;
import com.evtalio.ai.feature.ai_partner_choice.AIRoleRepo;
import com.evtalio.ai.feature.ai_partner_choice.IAIRoleApi;
import com.evtalio.ai.AppComponentImpl;

import app.core2.ApiUrlUtils;

import com.fasterxml.jackson.annotation.i0_2;

public abstract class Hilt_NutrientDetailActivity extends BaseActivity {
    public boolean injected11 = false;

    public Hilt_NutrientDetailActivity() {
        addOnContextAvailableListener(new HiltInjectionListener(this, 8));
    }

    @Override
    public final void inject() {
        // The injected11 flag makes inject() one-shot; later calls keep the existing repo.
        if (!injected11) {
            injected11 = true;
            // These casts throw ClassCastException unless the component is an AppComponentImpl and
            // this is a NutrientDetailActivity.
            NutrientDetailComponent component = (NutrientDetailComponent) generatedComponent();
            NutrientDetailActivity activity = (NutrientDetailActivity) this;
            IAIRoleApi api = (IAIRoleApi) i0_2.h(((AppComponentImpl) component).appComponent.createHttpClient(), IAIRoleApi.class, ApiUrlUtils.getBaseUrl());
            dagger.internal.Preconditions.checkNotNullFromProvides(api);
            activity.aiRoleRepo = new AIRoleRepo(api);
        }
    }
}
