/*
 * Tests the avatar flow end to end, with the test acting as the gallery. After the user info has
 * loaded, the mine tab's avatar item opens MyAvatarActivity; its title bar menu and sheet start a
 * gallery pick, and a PNG file is handed back as the answer. The avatar page then starts
 * CropAvatarActivity for a result, and confirming the crop uploads the picture. The test checks
 * that the server's avatar is an object-store URL, that the app's view model shows the same URL,
 * and that the URL returns bytes.
 */
package com.evtalio.ai.feature.mine

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import com.evtalio.ai.AppVmHolder
import com.evtalio.ai.Screens
import com.evtalio.ai.Session
import com.evtalio.ai.TestAIApplication
import com.evtalio.ai.feature.login.LoginPages
import com.evtalio.ai.feature.main.MainActivity
import com.evtalio.ai.feature.mine.feature.my_avatar.CropAvatarActivity
import com.evtalio.ai.feature.mine.feature.my_avatar.MyAvatarActivity
import com.google.gson.JsonParser
import com.zaldalor.businessbase.widget.title.CommonTitleBar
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
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The avatar from the mine tab: picked from the gallery, cropped, uploaded to the object store, saved and shown. */
@RunWith(RobolectricTestRunner::class)
class AvatarTest {
    /**
     * Activities the test built, finished before logging out.
     */
    private val pages = mutableListOf<Activity>()

    @Before
    fun pacedFrames() = Session.pacedFrames()

    @After
    fun closeAndLogOut() {
        pages.forEach { it.finish() }
        Session.logOut()
    }

    @Test
    fun avatarPickedFromTheGalleryIsCroppedUploadedAndShown() {
        val account = Session.logIn()
        AppVmHolder.getAppVm().queryUserInfo()
        // Waits until the user info has reached the view model before the main screen is built.
        assertTrue(LoginPages.until { AppVmHolder.getAppVm().getUserInfoLiveData().value != null })
        val app = RuntimeEnvironment.getApplication()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { pages += it }
        Session.frames(1000)
        main.handleTabClick(3)
        Session.frames(1000)
        // Cleared so the next started activity is the one from the avatar click.
        shadowOf(app).clearNextStartedActivities()
        Screens.click("头像")
        val avatarIntent = shadowOf(app).nextStartedActivity
        assertEquals(MyAvatarActivity::class.java.name, avatarIntent.component?.className)
        val avatarPage = Robolectric.buildActivity(MyAvatarActivity::class.java, avatarIntent).setup().get().also { pages += it }
        Session.frames(500)
        // The title bar's menu opens the sheet; the gallery's answer is a picture in the app's files.
        Screens.roots().flatMap { LoginPages.viewsOf(it) }.filterIsInstance<CommonTitleBar>().last().binding.cnMenu.performClick()
        Session.frames(500)
        Screens.click("从手机相册选择")
        val pick = shadowOf(avatarPage).nextStartedActivityForResult
        val file = File(app.cacheDir, "picked.png")
        // A 200 × 200 ARGB image is written as a PNG, since the gallery's answer must point at a
        // real file.
        file.outputStream().use { Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Answers the pick as the gallery would: RESULT_OK with the file's URI as the data.
        shadowOf(avatarPage).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        Session.frames(200)
        // The picture's arrival makes the avatar page start the crop page for a result.
        val crop = shadowOf(avatarPage).nextStartedActivityForResult
        assertEquals(CropAvatarActivity::class.java.name, crop.intent.component?.className)
        val cropPage = Robolectric.buildActivity(CropAvatarActivity::class.java, crop.intent).setup().get().also { pages += it }
        Session.frames(500)
        Screens.click("确定")
        // A longer 10 s wait, since finishing waits on the crop and the upload.
        assertTrue(LoginPages.until(10000) { cropPage.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(cropPage).resultCode)
        // Hands back the crop result with no data, matching RESULT_OK.
        shadowOf(avatarPage).receiveResult(crop.intent, Activity.RESULT_OK, null)
        // The server holds the uploaded picture as the avatar, and the pages show it.
        val info = OkHttpClient().newCall(
            Request.Builder().url("${TestAIApplication.baseUrl}food/user/getUserInformation").header("userToken", account.token).build()
        ).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject.getAsJsonObject("data") }
        val avatar = info.get("avatar").asString
        // The saved URL points at the object store path; the assertion message is the URL itself.
        assertTrue(avatar, avatar.contains("/obs/"))
        assertTrue(LoginPages.until { AppVmHolder.getAppVm().getUserInfoLiveData().value?.avatar == avatar })
        // Fetching the URL shows the uploaded file exists and is not empty.
        val bytes = OkHttpClient().newCall(Request.Builder().url(avatar).build()).execute().use { it.body!!.bytes() }
        assertTrue(bytes.isNotEmpty())
    }
}
