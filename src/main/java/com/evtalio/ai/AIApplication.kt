/*
 * At startup, stores the running application in instance, gives HeaderInterceptor the channel name
 * from i0_2.f, installs a click hook, appends AuthInterceptor to the shared interceptor list and
 * installs CrashHandler for uncaught exceptions.
 */
package com.evtalio.ai

import com.fasterxml.jackson.annotation.i0_2
import com.zaldalor.sanjcore.ext.setClickHook
import com.evtalio.ai.feature.login.AuthInterceptor
import dagger.hilt.android.HiltAndroidApp
import app.network2.HeaderInterceptor
import app.network2.RetrofitNetworkApi
import okhttp3.Interceptor

@HiltAndroidApp
open class AIApplication : Hilt_AIApplication() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        val channel = i0_2.f(this)
        HeaderInterceptor.channelName = channel
        setClickHook(coil3.disk.j(9))
        @Suppress("UNCHECKED_CAST")
        val list = RetrofitNetworkApi.interceptorsLazy.value as MutableList<Interceptor>
        list.add(AuthInterceptor())
        // 未捕获异常崩溃捕获
        Thread.setDefaultUncaughtExceptionHandler(CrashHandler())
    }

    companion object {
        var instance: AIApplication? = null
    }
}
