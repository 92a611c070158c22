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

/** Withdrawing to WeChat: a web page's withdrawToWechat hands WeChat a merchant transfer, which finds no WeChat here. */
@RunWith(RobolectricTestRunner::class)
class WithdrawToWechatTest {
    private var controller: ActivityController<CommonWebActivity>? = null

    @Before
    fun pacedFrames() = Session.pacedFrames()

    @After
    fun closeAndLogOut() {
        controller?.get()?.finish()
        Session.logOut()
    }

    @Test
    fun aPagesWithdrawIsHandedToWechatAndWaitsForItsAnswer() {
        Session.logIn()
        val intent = Intent(RuntimeEnvironment.getApplication(), CommonWebActivity::class.java)
            .putExtra("web_url", "${TestAIApplication.baseUrl}h5/distribution")
        controller = Robolectric.buildActivity(CommonWebActivity::class.java, intent).setup()
        Session.frames(1500)
        val bridge = shadowOf(controller!!.get().agentWeb!!.webCreator.webView).getJavascriptInterface("androidHzSJ") as JsBridge
        bridge.withdrawToWechat("""{"package":"transfer-1","appId":"wx-app","mchId":"1900000109"}""")
        Session.frames(500)
        // The request went to WeChat's SDK; its answer (WXEntryActivity.onResp) would find it by its transaction.
        assertEquals(1, bridge.webViewHost.pending.size)
    }
}
