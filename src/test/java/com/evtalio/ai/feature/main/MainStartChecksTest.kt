package com.evtalio.ai.feature.main

import android.Manifest
import android.app.NotificationManager
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.dialog.IosMessageDialog
import com.allenliu.versionchecklib.v2.ui.VersionService
import com.evtalio.ai.Screens
import com.evtalio.ai.Session
import com.evtalio.ai.TestAIApplication
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import network.HttpClientProvider
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import stubs.server.StandInServer

/** What the main screen checks when it starts: the report badge, the published version, the update, the notification permission. */
@RunWith(RobolectricTestRunner::class)
class MainStartChecksTest {
    private var controller: ActivityController<MainActivity>? = null

    @Before
    fun pacedFrames() = Session.pacedFrames()

    @After
    fun closeAndLogOut() {
        controller?.get()?.finish()
        Session.logOut()
    }

    private fun startMain(): MainActivity {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        Session.frames(2000)
        return controller!!.get()
    }

    private fun post(token: String, path: String, json: String): JsonObject =
        OkHttpClient().newCall(Request.Builder().url(TestAIApplication.baseUrl + path).header("userToken", token)
            .post(json.toRequestBody("application/json".toMediaType())).build()).execute()
            .use { JsonParser.parseString(it.body!!.string()).asJsonObject }

    /** The texts of the main page's own composition (the bottom bar), not of the tab's fragment inside it. */
    private fun barTexts(activity: MainActivity): List<String> {
        fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }
        val root = views(activity.window.decorView).filterIsInstance<RootForTest>().first()
        return nodes(root.semanticsOwner.unmergedRootSemanticsNode).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList() }
    }

    @Test
    fun aReportOfARecordedMealShowsTheReportTabsBadge() {
        val token = Session.logIn().token
        // A meal recorded and its deep analysis asked for, as the record and home pages do: the server reports it unread.
        val id = post(token, "food/app/foodAnalysis/submitFoodDesc", """{"contentType":"text","userContent":"两个鸡蛋和一碗米饭","mealType":20}""")
            .getAsJsonObject("data").get("id").asString
        post(token, "food/app/foodAnalysis/submitDeepAnalysis?recordId=$id", "{}")
        val activity = startMain()
        assertEquals(1, activity.mainVM?.reportInfo?.value?.unreadCount)
        assertTrue(barTexts(activity).toString(), "1" in barTexts(activity))
    }

    @Test
    fun aNewerReleasedVersionShowsTheUpdateDialog() {
        StandInServer.release("1.1.0")
        // The update run first requests the page that the code names: no test leaves this machine, a local answer stands in.
        val lazy = HttpClientProvider::class.java.getDeclaredField("sharedClient\$delegate").apply { isAccessible = true }.get(null)!!
        val value = lazy.javaClass.getDeclaredField("_value").apply { isAccessible = true }
        val kept = value.get(lazy)
        value.set(lazy, OkHttpClient.Builder().addInterceptor {
            Response.Builder().request(it.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK").body("".toResponseBody()).build()
        }.build())
        try {
            Session.logIn()
            val activity = startMain()
            // Robolectric runs no started service by itself: run the update service that the check started.
            Robolectric.buildService(VersionService::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedService).create().startCommand(0, 1)
            Session.frames(500)
            assertTrue(Screens.texts().toString(), "版本更新" in Screens.texts() && "1.1.0" in Screens.texts())
            // The installed version is no longer the one the server checks.
            assertEquals(false, activity.mainVM?.isPublish?.value)
        } finally {
            ShadowDialog.getLatestDialog()?.dismiss()
            value.set(lazy, kept)
            StandInServer.release(null)
        }
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    fun withNotificationsOffTheMainScreenAsksForThePermission() {
        Session.logIn()
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        val activity = startMain()
        assertTrue(Screens.texts().toString(), "需要发送通知权限来提供个性化推荐" in Screens.texts())
        Screens.tap((ShadowDialog.getLatestDialog() as IosMessageDialog).binding.agreeButton)
        assertTrue(Manifest.permission.POST_NOTIFICATIONS in shadowOf(activity).lastRequestedPermission.requestedPermissions)
    }

    @Test
    fun contactUsOnTheMineTabShowsTheServicePhoneOfTheGlobalConfig() {
        Session.logIn()
        val activity = startMain()
        activity.handleTabClick(3)
        Session.frames(1000)
        // The tab's first menu item (its label is art) asks the server for the global config.
        Screens.click("菜单")
        Session.frames(1000)
        assertTrue(Screens.texts().toString(), "400-000-0000" in Screens.texts() && "联系客服" in Screens.texts())
    }
}
