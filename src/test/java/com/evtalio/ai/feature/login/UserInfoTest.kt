package com.evtalio.ai.feature.login

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.evtalio.ai.Screens
import com.evtalio.ai.TestAIApplication
import com.google.gson.JsonParser
import okhttp3.OkHttpClient
import okhttp3.Request
import com.evtalio.ai.R
import com.evtalio.ai.Session
import com.evtalio.ai.feature.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The user info page, as the app's link of type "setUserInfo" opens it: it saves at the server and closes. */
@RunWith(RobolectricTestRunner::class)
class UserInfoTest {
    private val opened = mutableListOf<Activity>()

    @Before
    fun pacedFrames() = Session.pacedFrames()

    @After
    fun closeAndLogOut() {
        opened.forEach { it.finish() }
        Session.logOut()
    }

    private fun userInfoPage(): UserInfoActivity {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.webapp.example/aiapp?type=setUserInfo"))
        opened += Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        Session.frames(500)
        val next = generateSequence { app.nextStartedActivity }.first { it.component?.className == UserInfoActivity::class.java.name }
        return Robolectric.buildActivity(UserInfoActivity::class.java, next).setup().get().also { opened += it; Session.frames(500) }
    }

    @Test
    fun theLinkOpensTheUserInfoPageWhichSavesAndCloses() {
        Session.logIn()
        val page = userInfoPage()
        assertFalse(page.isFinishing)
        Session.forgetLastClick()
        page.findViewById<ImageView>(R.id.iv_finish)!!.performClick()
        assertTrue(LoginPages.until { page.isFinishing })
    }

    @Test
    fun healthTagsPickedFromTheServersGroupsComeBackToThePageAndAreSaved() {
        val account = Session.logIn()
        val page = userInfoPage()
        Session.forgetLastClick()
        page.findViewById<View>(R.id.fl_add)!!.performClick()
        val pick = shadowOf(page).nextStartedActivityForResult
        assertEquals(AddUserHealthTagActivity::class.java.name, pick.intent.component?.className)
        val tags = Robolectric.buildActivity(AddUserHealthTagActivity::class.java, pick.intent).setup().get().also { opened += it }
        assertTrue(LoginPages.until { "高血压" in Screens.texts(tags.window.decorView) })
        Session.forgetLastClick()
        Screens.click("高血压")
        Session.frames(200)
        Session.forgetLastClick()
        tags.findViewById<View>(R.id.iv_finish)!!.performClick()
        assertTrue(tags.isFinishing)
        shadowOf(page).receiveResult(pick.intent, shadowOf(tags).resultCode, shadowOf(tags).resultIntent)
        // The page's tag list holds the picked tag.
        assertTrue(LoginPages.until { page.selectedTags.map { it.name } == listOf("高血压") })
        assertEquals(1, page.findViewById<RecyclerView>(R.id.rv_tag)!!.adapter!!.itemCount)
        Session.forgetLastClick()
        page.findViewById<View>(R.id.iv_finish)!!.performClick()
        assertTrue(LoginPages.until { page.isFinishing })
        val info = OkHttpClient().newCall(
            Request.Builder().url("${TestAIApplication.baseUrl}food/user/getUserInformation").header("userToken", account.token).build()
        ).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject.getAsJsonObject("data") }
        assertEquals("[\"HT01\"]", info.get("healthTagList").toString())
    }
}
