package com.evtalio.ai

import com.zaldalor.businessbase.util.AppSettings
import stubs.server.StandInServer

/**
 * Robolectric runs this in place of AIApplication (its "Test" name rule): it starts the server stand-in on this
 * machine and points the app's own setting, the stored "local_base_url", at it before the app starts.
 */
class TestAIApplication : AIApplication() {
    override fun onCreate() {
        AppSettings.put("local_base_url", baseUrl)
        super.onCreate()
    }

    companion object {
        val baseUrl: String by lazy { StandInServer.start() }
    }
}
