package com.evtalio.ai.feature.main

import android.content.Context
import com.evtalio.ai.AppComponentImpl
import com.evtalio.ai.base.BaseActivity
import com.evtalio.ai.feature.ai_partner_choice.AIRoleRepo
import com.evtalio.ai.feature.ai_partner_choice.IAIRoleApi
import com.evtalio.ai.feature.food.IFoodApi
import com.evtalio.ai.feature.nutrient.feature.multi.MultiCallbacks
import app.core2.ApiUrlUtils
import di.ProvisionChecks
import kotlin.collections.i0_2
import prefs.PreferenceStore
import tasks.StoreTask
import java.util.concurrent.atomic.AtomicBoolean

abstract class Hilt_MainActivity : BaseActivity() {
  var injected8 = false

  init {
    addOnContextAvailableListener(MainContextListener(this))
  }

  final override fun inject() {
    // The flag keeps repeated calls from overwriting already-injected fields.
    if (!injected8) {
      injected8 = true
      val injector = generatedComponent() as MainMarker
      val activity = this as MainActivity
      val component = injector as AppComponentImpl
      // Build IAIRoleApi against the base URL current at injection time; checkNotNull fails fast
      // on null.
      val api = i0_2.h(component.singletonComponent.apiClient(), IAIRoleApi::class.java, ApiUrlUtils.getBaseUrl())
      ProvisionChecks.checkNotNull(api)
      activity.aiRoleRepo = AIRoleRepo(api)
      val singleton = component.singletonComponent
      activity.userRepository = singleton.userRepositoryProvider.get()
      // Results are discarded; these providers are only resolved here.
      singleton.pushSessionProvider.get()
      singleton.pushRepositoryProvider.get()
      val context: Context = singleton.applicationContextModule.context
      val pushRepo = singleton.pushRepositoryProvider.get()
      val multiCallbacks = MultiCallbacks()
      multiCallbacks.pushRepo = pushRepo
      // Starts as not checking.
      multiCallbacks.checking = AtomicBoolean(false)
      // Store for the first-launch push permission check
      val firstOpenStore = PreferenceStore(context, "check_push_permission_first_time_open_app")
      multiCallbacks.firstOpenCheck = StoreTask(firstOpenStore, 25)
      activity.multiCallbacks = multiCallbacks
      // IFoodApi is built only to verify it is non-null; the instance isn't kept.
      ProvisionChecks.checkNotNull(i0_2.h(singleton.apiClient(), IFoodApi::class.java, ApiUrlUtils.getBaseUrl()))
    }
  }
}
