/*
 * Drives the theme choice activity under Robolectric against the test server. It logs in, opens
 * the page with theme id 1 in the intent, taps a theme label and then the confirm button. It then
 * reads the user's profile back over HTTP and checks that the saved theme id is 2. The page field
 * carries the activity into the @After step, which finishes it and logs the session out.
 */
package com.evtalio.ai.feature.theme

import android.content.Intent
import com.evtalio.ai.Screens
import com.evtalio.ai.Session
import com.evtalio.ai.TestAIApplication
import com.evtalio.ai.feature.login.LoginPages
import com.google.gson.JsonParser
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The theme choice page: the server's themes show, the tapped one is saved as the user's theme. */
@RunWith(RobolectricTestRunner::class)
class ChoiceThemeTest {
    private var page: ChoiceThemeActivity? = null

    @Before
    fun pacedFrames() = Session.pacedFrames()

    @After
    fun closeAndLogOut() {
        page?.finish()
        Session.logOut()
    }

    @Test
    fun theTappedThemeIsSavedForTheUser() {
        val account = Session.logIn()
        // The extra carries theme id 1 while the final check expects 2, so the test only passes if
        // the tapped label, not the extra, decides what is saved.
        val intent = Intent(RuntimeEnvironment.getApplication(), ChoiceThemeActivity::class.java).putExtra(ChoiceThemeActivity.EXTRA_THEME_ID, 1)
        page = Robolectric.buildActivity(ChoiceThemeActivity::class.java, intent).setup().get()
        // Themes arrive from the server asynchronously, so the label is polled for, and the
        // screen's texts become the failure message.
        assertTrue(Screens.texts().toString(), LoginPages.until { "控糖" in Screens.texts() })
        Screens.click("控糖")
        Session.frames(300)
        Screens.click("确定")
        // The page finishing marks the end of the save.
        assertTrue(LoginPages.until { page!!.isFinishing })
        // A separate OkHttp client with the account's token reads the profile straight from the
        // server, outside the app's own state.
        val info = OkHttpClient().newCall(
            Request.Builder().url("${TestAIApplication.baseUrl}food/user/getUserInformation").header("userToken", account.token).build()
        ).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject.getAsJsonObject("data") }
        assertEquals(2, info.get("themeId").asInt)
    }
}
