package com.evtalio.ai.web

import android.content.Intent
import com.evtalio.ai.Session
import com.evtalio.ai.TestAIApplication
import com.evtalio.ai.feature.login.LoginLoadingActivity
import com.evtalio.ai.feature.login.UserInfoActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.net.URLEncoder

/** In-app links a web page hands to urlJump (UrlHandlerUtils): plain pages, the app's own scheme, and what needs log-in. */
@RunWith(RobolectricTestRunner::class)
class UrlHandlerTest {
    private var controller: ActivityController<CommonWebActivity>? = null

    @Before
    fun pacedFrames() = Session.pacedFrames()

    @After
    fun closeAndLogOut() {
        controller?.get()?.finish()
        Session.logOut()
    }

    private fun jump(url: String): Intent? {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        app.clearNextStartedActivities()
        val bridge = shadowOf(controller!!.get().agentWeb!!.webCreator.webView).getJavascriptInterface("androidHzSJ") as JsBridge
        bridge.urlJump(url)
        Session.frames(500)
        return app.nextStartedActivity
    }

    @Test
    fun linksOpenPagesOrScreensByTheirType() {
        val intent = Intent(RuntimeEnvironment.getApplication(), CommonWebActivity::class.java)
            .putExtra("web_url", "${TestAIApplication.baseUrl}h5/share-intro")
        controller = Robolectric.buildActivity(CommonWebActivity::class.java, intent).setup()
        Session.frames(1000)
        // Any other URL opens as a plain web page.
        val plain = jump("https://example.org/a?b=1")!!
        assertEquals(CommonWebActivity::class.java.name, plain.component?.className)
        assertEquals("https://example.org/a?b=1", plain.getStringExtra("web_url"))
        // The app's scheme: type webview opens its (encoded) url, hiddenNav=1 without the title bar.
        val target = "${TestAIApplication.baseUrl}h5/goods/101?x=1&y=2"
        val page = jump("https://www.webapp.example/app?type=webview&hiddenNav=1&url=" + URLEncoder.encode(target, "UTF-8"))!!
        assertEquals(target, page.getStringExtra("web_url"))
        assertEquals(true, page.getBooleanExtra("no_title_bar", false))
        // No type, or an unknown one: nothing opens; no scheme: nothing either.
        assertNull(jump("https://www.webapp.example/app?type=unknown"))
        assertNull(jump("h5/goods/101"))
        // setUserInfo opens the profile when logged in, the log-in page when not.
        assertEquals(LoginLoadingActivity::class.java.name, jump("https://www.webapp.example/app?type=setUserInfo")?.component?.className)
        Session.logIn()
        assertEquals(UserInfoActivity::class.java.name, jump("https://www.webapp.example/app?type=setUserInfo")?.component?.className)
    }
}
