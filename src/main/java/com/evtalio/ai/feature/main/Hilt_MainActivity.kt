/*
 * Base class for MainActivity that fills its injected fields by hand. The constructor registers a
 * context listener, and inject() is guarded by injected8 so it runs only once. It builds the role
 * API from the shared HTTP client and base URL, and takes repositories from the app component's
 * lazy holders. It then assembles a CheckPushPermissionUsecase from the push repository, an idle
 * request flag and a store backed by preferences.
 */
package com.evtalio.ai.feature.main

import android.content.Context
import com.evtalio.ai.AppComponentImpl
import com.evtalio.ai.base.BaseActivity
import com.evtalio.ai.feature.ai_partner_choice.AIRoleRepo
import com.evtalio.ai.feature.ai_partner_choice.IAIRoleApi
import com.evtalio.ai.feature.food.IFoodApi
import com.evtalio.ai.feature.nutrient.feature.multi.CheckPushPermissionUsecase
import com.evtalio.ai.feature.user.UserApiRepository
import app.push.repository.PushRepository
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import app.core2.ApiUrlUtils
import dagger.internal.Preconditions
import com.fasterxml.jackson.annotation.i0_2
import app.config.FallbackTextStore as PreferenceStore
import tasks.StoreTask
import java.util.concurrent.atomic.AtomicBoolean

abstract class Hilt_MainActivity : BaseActivity() {
  var injected8 = false

  init {
    addOnContextAvailableListener(MainContextListener(this))
  }

  final override fun inject() {
    if (!injected8) {
      injected8 = true
      // These casts need generatedComponent() to be an AppComponentImpl and this to be a
      // MainActivity; otherwise they throw ClassCastException.
      val injector = generatedComponent() as MainMarker
      val activity = this as MainActivity
      val component = injector as AppComponentImpl
      val api = i0_2.h(component.appComponent.createHttpClient(), IAIRoleApi::class.java, ApiUrlUtils.getBaseUrl())
      // Throws if the API builder returned null, so roleRepo never wraps a null API.
      Preconditions.checkNotNullFromProvides(api)
      activity.roleRepo = AIRoleRepo(api)
      val singleton = component.appComponent
      activity.userRepo = singleton.chatApiLazy.get() as UserApiRepository
      singleton.storeApiLazy.get()
      singleton.orderApiLazy.get()
      val context: Context = ApplicationContextModule_ProvideContextFactory.provideContext(singleton.contextHolder)
      val pushRepo = singleton.orderApiLazy.get() as PushRepository
      val multiCallbacks = CheckPushPermissionUsecase()
      multiCallbacks.permissionChecker = pushRepo
      // The flag starts as false, so at first no permission request counts as in progress.
      multiCallbacks.requesting = AtomicBoolean(false)
      // Store for the first-launch push permission check
      val firstOpenStore = PreferenceStore(context, "check_push_permission_first_time_open_app")
      multiCallbacks.pushSettings = StoreTask(firstOpenStore, 25)
      activity.checkPushPermissionUsecase = multiCallbacks
      Preconditions.checkNotNullFromProvides(i0_2.h(singleton.createHttpClient(), IFoodApi::class.java, ApiUrlUtils.getBaseUrl()))
    }
  }
}
