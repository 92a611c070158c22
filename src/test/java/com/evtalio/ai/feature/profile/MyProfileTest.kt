/*
 * Edits height and gender on MyProfileActivity through its sheets, saves, and checks the values at
 * the server and on a second copy of the page. The Config qualifiers run the test on one fixed
 * screen size. shownView searches every window root and keeps the first visible view with the id,
 * so the sheet's views are found wherever they are attached, and a hidden view with the same id is
 * passed over.
 */
package com.evtalio.ai.feature.profile

import android.content.Intent
import android.view.View
import com.evtalio.ai.R
import com.evtalio.ai.Screens
import com.evtalio.ai.Session
import com.evtalio.ai.TestAIApplication
import com.evtalio.ai.feature.login.LoginPages
import com.evtalio.ai.widget.height_picker.AppHeightPickerView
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

/** "My profile" (opened from the mine tab): the peek sheets change the fields, saving stores them at the server. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
class MyProfileTest {
    private var page: MyProfileActivity? = null

    @Before
    fun pacedFrames() = Session.pacedFrames()

    @After
    fun closeAndLogOut() {
        page?.finish()
        Session.logOut()
    }

    private fun shownView(id: Int): View = Screens.roots().mapNotNull { it.findViewById<View>(id) }.first { it.isShown }

    @Test
    fun heightAndGenderPickedInTheSheetsAreSavedAndReadBack() {
        val account = Session.logIn()
        page = Robolectric.buildActivity(MyProfileActivity::class.java, Intent(RuntimeEnvironment.getApplication(), MyProfileActivity::class.java))
            .setup().get()
        Session.frames(1000)
        // The height row shows its value ("0cm" before any is set).
        Screens.click("0cm")
        Session.frames(500)
        (shownView(R.id.pickerView) as AppHeightPickerView).setValue("172")
        Screens.tap(shownView(R.id.btConfirm))
        Session.frames(500)
        // The page shows height with one decimal, so 172 reads back as 172.0cm.
        assertTrue(Screens.texts().toString(), "172.0cm" in Screens.texts())
        // The gender row is clicked by the value it currently shows, which opens its sheet.
        Screens.click("女")
        Session.frames(500)
        Screens.tap(shownView(R.id.ivMale))
        Screens.tap(shownView(R.id.btConfirm))
        Session.frames(500)
        assertTrue("男" in Screens.texts())
        Screens.click("保存")
        // Saving closes the page, and the poll waits for that before the server is asked.
        assertTrue(LoginPages.until { page!!.isFinishing })
        val info = OkHttpClient().newCall(
            Request.Builder().url("${TestAIApplication.baseUrl}food/user/getUserInformation").header("userToken", account.token).build()
        ).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject.getAsJsonObject("data") }
        // The server holds height as 172 and male as sex 1.
        assertEquals("172", info.get("height").asString)
        assertEquals(1, info.get("sex").asInt)
        // Opened again, the page reads the saved values back from the server.
        page = Robolectric.buildActivity(MyProfileActivity::class.java, Intent(RuntimeEnvironment.getApplication(), MyProfileActivity::class.java))
            .setup().get()
        // The poll waits until the new page has loaded both values from the server.
        assertTrue(LoginPages.until { "172.0cm" in Screens.texts() && "男" in Screens.texts() })
    }
}
