package com.evtalio.ai.web

import android.content.Intent
import com.evtalio.ai.Session
import com.evtalio.ai.TestAIApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** A web page keeps a value in the app's cache through the bridge and reads it back through its callback. */
@RunWith(RobolectricTestRunner::class)
class WebAppCacheTest {
    private var controller: ActivityController<CommonWebActivity>? = null

    @Before
    fun pacedFrames() = Session.pacedFrames()

    @After
    fun closeAndLogOut() {
        controller?.get()?.finish()
        Session.logOut()
    }

    @Test
    fun aPageSetsAnAppCacheValueAndGetsItBack() {
        Session.logIn()
        val intent = Intent(RuntimeEnvironment.getApplication(), CommonWebActivity::class.java)
            .putExtra("web_url", "${TestAIApplication.baseUrl}h5/guide")
        controller = Robolectric.buildActivity(CommonWebActivity::class.java, intent).setup()
        Session.frames(1500)
        val web = controller!!.get().agentWeb!!.webCreator.webView
        val bridge = shadowOf(web).getJavascriptInterface("androidHzSJ") as JsBridge
        bridge.setAppCache("""{"key":"h5_guide_step","value":"3"}""")
        Session.frames(100)
        bridge.getAppCache("""{"key":"h5_guide_step"}""")
        Session.frames(100)
        assertEquals("""javascript:getAppCacheCallback({"key":"h5_guide_step","value":"3"})""", shadowOf(web).lastEvaluatedJavascript)
    }
}
