/*
 * Opens CommonWebActivity on a share-intro page and calls the page's JavaScript bridge with a
 * share config, as the page itself would. It checks that ShareDialogFragment opens holding the
 * config's title. Tapping the WeChat session row must then close the sheet and show a toast saying
 * WeChat is not installed. toasted reads the toast text whether the toast has its own view or not,
 * and until polls for it.
 */
package com.evtalio.ai.feature.share

import android.content.Intent
import android.view.View
import com.evtalio.ai.Screens
import com.evtalio.ai.Session
import com.evtalio.ai.TestAIApplication
import com.evtalio.ai.web.CommonWebActivity
import com.evtalio.ai.web.JsBridge
import com.zaldalor.businessbase.R
import com.zaldalor.businessbase.share.ShareDialogFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/** Sharing: a web page's share config opens the share sheet; its WeChat row goes to WeChat's SDK, which finds no WeChat here. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
class ShareTest {
    private var controller: ActivityController<CommonWebActivity>? = null

    @Before
    fun pacedFrames() = Session.pacedFrames()

    @After
    fun closeAndLogOut() {
        controller?.get()?.finish()
        Session.logOut()
    }

    /** The text of the last toast ToastUtils showed (its own view over a system toast). */
    private fun toasted(): String? {
        // Walks the view tree depth-first and collects each non-empty TextView text; the first one
        // is taken as the message.
        fun all(v: View): List<String> = listOfNotNull((v as? android.widget.TextView)?.text?.toString()?.takeIf { it.isNotEmpty() }) +
            ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
        // Falls back to the toast's plain text when there is no custom view or when that view
        // holds no text.
        return ShadowToast.getLatestToast()?.view?.let { all(it).firstOrNull() } ?: ShadowToast.getTextOfLatestToast()
    }

    /** Runs frames until [done]: the stand-in answers on OkHttp's threads, in real time. */
    private fun until(done: () -> Boolean) {
        // At most 100 rounds of 100 ms of frames plus a 20 ms sleep; if done never holds, it
        // returns quietly and the following assertion fails.
        repeat(100) { if (done()) return; Session.frames(100); Thread.sleep(20) }
    }

    @Test
    fun aPagesShareConfigOpensTheSheetAndItsWechatRowReachesWechat() {
        Session.logIn()
        val intent = Intent(RuntimeEnvironment.getApplication(), CommonWebActivity::class.java)
            .putExtra("web_url", "${TestAIApplication.baseUrl}h5/share-intro")
        controller = Robolectric.buildActivity(CommonWebActivity::class.java, intent).setup()
        Session.frames(1500)
        val activity = controller!!.get()
        // The bridge is fetched from the WebView shadow under the name the page calls, so calling
        // it here plays the page's share call without running JavaScript.
        val bridge = shadowOf(activity.agentWeb!!.webCreator.webView).getJavascriptInterface("androidHzSJ") as JsBridge
        // The config carries link, title, desc and imgUrl; only the title is checked below.
        bridge.setShareConfig("""{"link":"${TestAIApplication.baseUrl}h5/share","title":"知食","desc":"一起吃得更好","imgUrl":"${TestAIApplication.baseUrl}static/share_banner.png"}""")
        Session.frames(1000)
        val sheet = activity.supportFragmentManager.findFragmentByTag("ShareDialogFragment") as ShareDialogFragment
        assertEquals("知食", sheet.shareHelper!!.weChatType!!.title)
        Screens.tap(sheet.dialog!!.findViewById<View>(R.id.ll_wx_session_share)!!)
        until { toasted() != null }
        // By the time the toast shows, the sheet must already be dismissed.
        assertNull(activity.supportFragmentManager.findFragmentByTag("ShareDialogFragment"))
        assertEquals("未安装微信客户端", toasted())
    }
}
