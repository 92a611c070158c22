package com.evtalio.ai

import app.core2.UserCache
import com.tencent.mmkv.MMKV
import com.zaldalor.businessbase.util.AppSettings
import stubs.server.StandInServer
import java.util.Properties

/**
 * Robolectric runs this in place of AIApplication (its "Test" name rule): it starts the server stand-in on this
 * machine and points the app's own setting, the stored "local_base_url", at it before the app starts.
 */
class TestAIApplication : AIApplication() {
    override fun onCreate() {
        freshStore()
        AppSettings.put("local_base_url", baseUrl)
        super.onCreate()
    }

    /** The app's store (MMKV, with UserCache's copies of the account) lasts for the JVM: each test's app starts with a fresh install's. */
    private fun freshStore() {
        UserCache.getMmkv()
        val values = MMKV::class.java.getDeclaredField("values").apply { isAccessible = true }
        (MMKV::class.java.getDeclaredField("instances").apply { isAccessible = true }.get(null) as Map<*, *>).values
            .forEach { (values.get(it) as Properties).clear() }
        UserCache.accountInfo = null
        UserCache.userInfo = null
    }

    companion object {
        val baseUrl: String by lazy { StandInServer.start() }
    }
}
