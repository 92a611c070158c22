/*
 * Tests delivery addresses. One test seeds an address at the server, adds a second one through the
 * list and edit pages (area picker and default switch included), then sets the default and deletes
 * from the list. The other test checks the edit page's required-field messages. Compose fields are
 * found as semantics nodes under every RootForTest view in the shown windows and driven through
 * their SetText and OnClick actions. stored talks straight to the delivery-address endpoints, so
 * results are checked at the server and not only on screen.
 */
package com.evtalio.ai.feature.address

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.evtalio.ai.Screens
import com.evtalio.ai.Session
import com.evtalio.ai.TestAIApplication
import com.evtalio.ai.feature.address.feature.edit.AddressEditActivity
import com.evtalio.ai.feature.address.feature.list.AddressListActivity
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.zaldalor.businessbase.data.bean.AccountInfo
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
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
import org.robolectric.shadows.ShadowToast

/** Delivery addresses: the list (set default, delete) and the edit page (fields, the area picker, save; required fields). */
@RunWith(RobolectricTestRunner::class)
class AddressTest {
    /**
     * Every controller in build order, so closeAndLogOut can finish each activity.
     */
    private val controllers = mutableListOf<ActivityController<*>>()
    /**
     * stored sends this token, so each test must set it through Session.logIn before its first
     * stored call.
     */
    private lateinit var account: AccountInfo

    @Before
    fun pacedFrames() = Session.pacedFrames()

    @After
    fun closeAndLogOut() {
        controllers.forEach { (it.get() as Activity).finish() }
        Session.logOut()
    }

    /** Runs frames until [done]: the stand-in answers on OkHttp's threads, in real time. */
    private fun until(done: () -> Boolean) {
        // Up to 100 rounds of 100 frames plus 20 ms sleep, returning as soon as done holds; it
        // never fails by itself, so callers assert afterwards.
        repeat(100) { if (done()) return; Session.frames(100); Thread.sleep(20) }
    }

    private fun <T : Activity> start(type: Class<T>, intent: Intent? = null): T {
        // With a null intent, as in the required-fields test, Robolectric uses a plain intent for
        // type, and the edit page opens empty.
        val controller = Robolectric.buildActivity(type, intent)
        controllers += controller
        controller.setup()
        Session.frames(500)
        return controller.get()
    }

    /**
     * Sends a GET when body is null and a POST with JSON otherwise. Returns data when it is an
     * array, else an empty JsonArray, so a save call yields an empty array.
     */
    private fun stored(path: String, body: String? = null): JsonArray {
        val request = Request.Builder().url("${TestAIApplication.baseUrl}food/delivery-address/$path").header("userToken", account.token)
        body?.let { request.post(it.toRequestBody("application/json".toMediaType())) }
        val answer = JsonParser.parseString(OkHttpClient().newCall(request.build()).execute().body!!.string()).asJsonObject
        return answer.get("data")?.takeIf { it.isJsonArray }?.asJsonArray ?: JsonArray()
    }

    /** Types into the n-th text field of the shown Compose screen. */
    private fun type(index: Int, text: String) {
        // nodes walks a semantics tree depth-first and views walks a view hierarchy; SetText
        // actions are collected in that order, so index 0, 1 and 2 are name, phone and detail.
        fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }
        fun views(v: android.view.View): List<android.view.View> = listOf(v) +
            ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        val fields = Screens.roots().flatMap { views(it) }.filterIsInstance<RootForTest>().flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
            .mapNotNull { it.config.getOrNull(SemanticsActions.SetText)?.action }
        // An index beyond the fields found throws.
        fields[index](AnnotatedString(text))
        Session.frames(200)
    }

    /** The save button drops a tap within 500 ms (wall clock) of the one before. */
    private fun save() {
        // 600 ms is more than the 500 ms window, so the next tap counts.
        Thread.sleep(600)
        Screens.click("保存")
    }

    /** ToastUtils shows its toast as a system toast or in a window of its own. */
    private fun toasted(text: String): Boolean {
        Session.frames(100)
        fun all(v: android.view.View): List<String> = listOfNotNull((v as? android.widget.TextView)?.text?.toString()) +
            ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
        // Texts inside a toast's custom view, if it has one.
        val shown = ShadowToast.getLatestToast()?.view?.let { all(it) } ?: emptyList()
        // Accepts the text from any of the three places it may appear.
        return ShadowToast.getTextOfLatestToast() == text || text in shown || text in Screens.texts()
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    fun anAddressAddedWithTheAreaPickerIsListedSetDefaultAndDeleted() {
        // Each test logs in with its own number, so the counts checked at the server cover only
        // that account's addresses.
        account = Session.logIn("13800000101")
        // Seeds 张三 in Beijing first, so the default can later move back to a second address.
        stored("save", """{"username":"张三","phoneNo":"13800138000","provinceName":"北京市","cityName":"北京市","areaName":"东城区","detail":"一号"}""")
        val list = start(AddressListActivity::class.java)
        until { "新增收货地址" in Screens.texts() }
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Clears older starts, so the next started activity is the edit page.
        app.clearNextStartedActivities()
        Screens.click("新增收货地址")
        // The intent is kept to route the edit page's result back to the list later.
        val editIntent = shadowOf(list).nextStartedActivity
        val edit = start(AddressEditActivity::class.java, editIntent)
        type(0, "李四")
        type(1, "13900139000")
        type(2, "二号楼")
        Screens.click("所在地区")
        val dialog = edit.areaDialog
        until { dialog.areas.isNotEmpty() }
        assertTrue(dialog.isShowing)
        // Turn the province wheel to 上海市, then the area wheel to 徐汇区.
        dialog.binding.wheelProvince.apply { setCurrentIndex(1); notifyWheelConfirmChanged(0, 1) }
        dialog.binding.wheelArea.apply { setCurrentIndex(1); notifyWheelConfirmChanged(0, 1) }
        Screens.tap(dialog.binding.confirmButton)
        Session.frames(500)
        // The picked province, city and area, joined with "、".
        assertTrue(Screens.texts().toString(), "上海市、上海市、徐汇区" in Screens.texts())
        // The default switch.
        fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }
        fun views(v: android.view.View): List<android.view.View> = listOf(v) +
            ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        // The first node that carries a ToggleableState is the default switch, and its OnClick
        // action is called directly.
        views(edit.window.decorView).filterIsInstance<RootForTest>().flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
            .first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }.config[SemanticsActions.OnClick].action!!()
        Session.frames(200)
        // No earlier tap on 保存 in this test, so no wait is needed.
        Screens.click("保存")
        until { edit.isFinishing }
        assertTrue(edit.isFinishing)
        // Reads the list on each call and returns the username of the first address whose
        // defaultAddress is 1.
        fun defaultOne() = stored("list").first { it.asJsonObject.get("defaultAddress").asInt == 1 }.asJsonObject.get("username").asString
        assertEquals(2, stored("list").size())
        // The switch was turned on, so the new address is the default.
        assertEquals("李四", defaultOne())
        // The list reloads when the edit page answers OK; its first row (张三) is no longer the default.
        controllers.last().pause().stop().destroy()
        shadowOf(list).receiveResult(editIntent, Activity.RESULT_OK, null)
        // The first row's default icon is matched by its content description, since it carries no
        // text.
        until { "默认地址提示，目前不是默认地址" in descriptions() }
        Screens.click("默认地址提示，目前不是默认地址")
        until { defaultOne() == "张三" }
        assertEquals("张三", defaultOne())
        // The 删除 clicked belongs to 张三's row, as the server list checked below confirms.
        Screens.click("删除")
        until { "上海市上海市徐汇区二号楼" in Screens.texts() }
        assertEquals(listOf("李四"), stored("list").map { it.asJsonObject.get("username").asString })
        assertTrue(Screens.texts().toString(), "上海市上海市徐汇区二号楼" in Screens.texts() && "北京市北京市东城区一号" !in Screens.texts())
    }

    /**
     * Collects the content descriptions of all semantics nodes in the shown windows.
     */
    private fun descriptions(): List<String> {
        fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }
        fun views(v: android.view.View): List<android.view.View> = listOf(v) +
            ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        return Screens.roots().flatMap { views(it) }.filterIsInstance<RootForTest>().flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
            .flatMap { it.config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList() }
    }

    @Test
    fun anEmptyRequiredFieldOrAWrongPhoneIsRefusedAndNothingSaved() {
        account = Session.logIn("13800000102")
        start(AddressEditActivity::class.java)
        // The first tap needs no wait, and an empty name is refused first.
        Screens.click("保存")
        assertTrue(Screens.texts().toString(), toasted("请填写姓名"))
        type(0, "李四")
        // A 7-digit number is refused once the name is filled.
        type(1, "1390013")
        save()
        assertTrue(Screens.texts().toString(), toasted("请填写正确的手机号码"))
        type(1, "13900139000")
        save()
        assertTrue(Screens.texts().toString(), toasted("请选择所在地区"))
        // None of the three refused saves stored anything.
        assertEquals(0, stored("list").size())
    }
}
