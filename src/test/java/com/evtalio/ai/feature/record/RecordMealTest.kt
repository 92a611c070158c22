/*
 * Exercises RecordActivity under Robolectric on a phone-sized screen. The tests cover refusing a
 * blank description, analysing text and camera or gallery photos into a result with a meal count,
 * deleting and adding foods, setting an eat amount, saving to the home tab, blocking a save while
 * an amount is unset, and a speech button that reports no recognition. Two helpers open the page:
 * openRecordPage calls RecordNavigation from a set-up main screen, and openFromHomeDialog goes
 * through the home tab's record dialog. Both pause MainActivity and build RecordActivity from the
 * intent it started.
 */
package com.evtalio.ai.feature.record

import android.widget.EditText
import com.evtalio.ai.R
import com.evtalio.ai.Screens
import com.evtalio.ai.Session
import com.evtalio.ai.feature.home.HomeFragmentWrapper
import com.evtalio.ai.feature.main.MainActivity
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

/** The record page (RecordActivity): what it refuses. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
class RecordMealTest {
    private var main: ActivityController<MainActivity>? = null
    private var record: ActivityController<RecordActivity>? = null

    @Before
    fun pacedFrames() = Session.pacedFrames()

    @After
    fun closeAndLogOut() {
        record?.get()?.finish()
        main?.get()?.finish()
        Session.logOut()
    }

    /** Opens the record page as the food history's "record" option does, from the main screen. */
    private fun openRecordPage(): RecordActivity {
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        Touch.live(1000)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Cleared so that nextStartedActivity below returns the record page's intent, not one
        // started while MainActivity was being set up.
        app.clearNextStartedActivities()
        // Starts the record page's intent through the application; the test then builds the
        // activity itself from that intent.
        RecordNavigation.openRecord(0, null, null, 2)
        // Paused to mirror the main screen going behind the record page before the new activity is
        // set up.
        main!!.pause()
        record = Robolectric.buildActivity(RecordActivity::class.java, app.nextStartedActivity).setup()
        Touch.live(1000)
        return record!!.get()
    }

    /** Opens the record page from the home tab's record dialog (the bar's centre button, its last clickable node) by its [entry]: 语音 or 文字. */
    private fun openFromHomeDialog(entry: String) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA)
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        Touch.live(1000)
        Touch.clickLast()
        Touch.live(1000)
        Screens.click(entry)
        Touch.live(300)
        main!!.pause()
        // The home dialog starts the record page for a result, so its intent is read from the main
        // activity's shadow, not from the application's.
        record = Robolectric.buildActivity(RecordActivity::class.java, shadowOf(main!!.get()).nextStartedActivityForResult.intent).setup()
        Touch.live(1000)
    }

    @Test
    fun anEmptyDescriptionIsRefused() {
        Session.logIn("13800000110")
        openRecordPage()
        Screens.click("文字")
        Touch.live(500)
        // More than one window can hold an et_input, so the first shown one is taken;
        // firstNotNullOf throws if none is shown.
        val input = Screens.roots().firstNotNullOf { it.findViewById<EditText>(R.id.et_input)?.takeIf { v -> v.isShown } }
        // Spaces only: the text is not empty, but it has nothing to analyse.
        input.setText("   ")
        // The result of this first read is discarded; the assertion below looks only at the read
        // taken after the tap.
        Server.requests()
        Screens.tap(input.rootView.findViewById(R.id.btn_send)!!)
        Touch.live(1500)
        // Refusal is checked two ways: no submitFoodDesc call was made, and no result header
        // starting with 当前总计 is shown.
        assertTrue(Server.requests().none { "submitFoodDesc" in it })
        assertTrue(Screens.texts().none { it.startsWith("当前总计") })
    }

    /** On a phone-sized screen, where the result card's food list has room for its eat-amount bar; texts measured as drawn (native graphics). */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun aTextRecordFromTheHomeTabsDialogIsAnalysedEditedAndSavedToTheHomeTab() {
        // A first native buffer call on the main thread (BUILD-NOTES item 8).
        android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888).copyPixelsToBuffer(java.nio.ByteBuffer.allocate(64))
        // The token is kept for the server query at the end of the test.
        val token = Session.logIn("13800000111").token
        openFromHomeDialog("文字")
        val input = Screens.roots().firstNotNullOf { it.findViewById<EditText>(R.id.et_input)?.takeIf { v -> v.isShown } }
        input.setText("两个鸡蛋和一碗米饭")
        Screens.tap(input.rootView.findViewById(R.id.btn_send)!!)
        Touch.live(3000)
        // The description names two foods, so the result counts 2 meals; after 删除 the count falls
        // to 1, and the home check below expects 鸡蛋 kept and 米饭 gone.
        assertTrue(Screens.texts().toString(), "当前总计2个餐食" in Screens.texts())
        Screens.click("删除")
        Touch.live(1500)
        assertTrue(Screens.texts().toString(), "当前总计1个餐食" in Screens.texts())
        // Exactly one thumb must remain, one for each food left; dragging it 200 px right sets its
        // eat amount, so no "--" is shown afterwards.
        assertEquals(1, Touch.dragAll("thumb", 200f))
        Touch.live(500)
        assertTrue(Screens.texts().toString(), "这道菜吃了" in Screens.texts() && "--" !in Screens.texts())
        Screens.click("保存记录")
        Touch.live(3000)
        // A successful save finishes the record page; the main screen is then resumed so that the
        // home tab can reload.
        assertTrue(record!!.get().isFinishing)
        main!!.resume()
        Touch.live(2000)
        val home = Screens.texts(main!!.get().supportFragmentManager.fragments.single { it is HomeFragmentWrapper }.requireView())
        assertTrue(home.toString(), home.any { "鸡蛋" in it } && home.none { "米饭" in it })
        // The text after the 蛋白质 label must not be 未摄入, so the saved eggs count towards protein.
        assertTrue(home.toString(), home[home.indexOf("蛋白质") + 1] != "未摄入")
        // The day's summary card, now the day has a report, still records a meal: its 记录本餐 opens the record dialog.
        Screens.tapShown("记录本餐")
        Touch.live(500)
        assertTrue(Screens.texts().toString(), "文字" in Screens.texts())
        // Filed under a meal (10, 20, 30, 40), not under the record page's tab.
        val meal = Server.get(token, "food/app/foodAnalysis/queryDailyRecordList?recordDate=").getAsJsonObject("data").getAsJsonArray("recordItemList")
        // single() also requires that the query returns exactly one record item.
        assertTrue(meal.toString(), meal.single().asJsonObject.get("mealType").asInt in listOf(10, 20, 30, 40))
    }

    @Test
    fun aPhotoTakenWithTheCameraIsUploadedAndAnalysed() {
        Session.logIn("13800000113")
        // Granted before openRecordPage so the camera is usable once 拍摄 is chosen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA)
        openRecordPage()
        Screens.click("拍摄")
        Touch.live(1000)
        Server.requests()
        Screens.click("拍照")
        Touch.live(4000)
        val calls = Server.requests()
        // A camera photo must be uploaded with a PUT under /obs/ and submitted for analysis, and
        // the result header must then show.
        assertTrue(calls.toString(), calls.any { it.startsWith("PUT /obs/") } && calls.any { "submitFoodDesc" in it })
        assertTrue(Screens.texts().toString(), Screens.texts().any { it.startsWith("当前总计") })
    }

    @Test
    fun aPhotoPickedFromTheGalleryIsUploadedAndAnalysed() {
        Session.logIn("13800000114")
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA)
        val photo = android.net.Uri.parse("content://media/external/images/media/7")
        // A four-byte stream is registered for the URI, so the page can read the picked image
        // through the content resolver.
        shadowOf(app.contentResolver).registerInputStreamSupplier(photo) { java.io.ByteArrayInputStream(byteArrayOf(1, 2, 3, 4)) }
        val page = openRecordPage()
        Screens.click("拍摄")
        Touch.live(1000)
        Server.requests()
        Screens.click("相册")
        Touch.live(300)
        // 相册 starts a picker for a result; sending back RESULT_OK with the URI as data plays the
        // user's choice.
        val pick = shadowOf(page).nextStartedActivityForResult
        shadowOf(page).receiveResult(pick.intent, android.app.Activity.RESULT_OK, android.content.Intent().setData(photo))
        Touch.live(4000)
        val calls = Server.requests()
        assertTrue(calls.toString(), calls.any { it.startsWith("PUT /obs/") } && calls.any { "submitFoodDesc" in it })
        assertTrue(Screens.texts().toString(), Screens.texts().any { it.startsWith("当前总计") })
    }

    /** The home tab's 语音 opens the voice page; the speech stand-in answers "not available": the hold-to-talk button goes back to its hint and nothing is sent. */
    @Test
    fun holdingToTalkTellsThatSpeechIsNotAvailable() {
        Session.logIn("13800000115")
        openFromHomeDialog("语音")
        val voice = Screens.roots().firstNotNullOf { it.findViewById<android.widget.TextView>(R.id.voice_touch_view)?.takeIf { v -> v.isShown } }
        Server.requests()
        // A local helper builds a MotionEvent at (1, 1) with the given action, dispatches it to
        // the button and recycles it, so each touch is a fresh event.
        fun touch(action: Int) = android.view.MotionEvent.obtain(0, 0, action, 1f, 1f, 0).also { voice.dispatchTouchEvent(it) }.recycle()
        touch(android.view.MotionEvent.ACTION_DOWN)
        Touch.live(300)
        // While held, the label reads 松开结束; after release it must return to 按住说话.
        assertEquals("松开结束", voice.text.toString())
        touch(android.view.MotionEvent.ACTION_UP)
        Touch.live(500)
        assertEquals("按住说话", voice.text.toString())
        val toast = org.robolectric.shadows.ShadowToast.getLatestToast()
        // The message is read from the toast's own TextView, android.R.id.message.
        assertEquals("speech recognition is not available", toast.view!!.findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString())
        assertTrue(Server.requests().none { "submitFoodDesc" in it })
    }

    /** Describes the meal in text on the record page and waits for the analysis result. */
    private fun analyseText(text: String) {
        // Uses openRecordPage, so MainActivity is paused and record is set for @After.
        openRecordPage()
        Screens.click("文字")
        Touch.live(500)
        val input = Screens.roots().firstNotNullOf { it.findViewById<EditText>(R.id.et_input)?.takeIf { v -> v.isShown } }
        input.setText(text)
        Screens.tap(input.rootView.findViewById(R.id.btn_send)!!)
        Touch.live(3000)
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h780dp")
    fun aFoodAddedInTheAddDialogJoinsTheResult() {
        Session.logIn("13800000118")
        analyseText("两个鸡蛋和一碗米饭")
        Screens.click("新增餐食")
        Touch.live(500)
        // The add dialog's third Compose text field (index 2) takes the food name, and clickLast
        // then presses the last clickable node that is not a text field.
        Touch.type(2, "苹果")
        Touch.live(300)
        Touch.clickLast()
        Touch.live(2000)
        // The two foods from the description plus 苹果 give a total of 3.
        assertTrue(Screens.texts().toString(), "当前总计3个餐食" in Screens.texts() && "苹果" in Screens.texts())
    }

    /** Every food starts at 0% eaten: the record is not saved until each amount is set. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h780dp")
    fun savingIsRefusedWhileAFoodsAmountIsUnset() {
        Session.logIn("13800000119")
        // A single food left at its starting amount is enough to block the save.
        analyseText("两个鸡蛋")
        Server.requests()
        Screens.click("保存记录")
        Touch.live(1000)
        val toast = org.robolectric.shadows.ShadowToast.getLatestToast()
        assertEquals("请先确认一下食用量", toast.view!!.findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString())
        assertTrue(Server.requests().none { "saveSimpleAnalysis" in it })
        // Besides the toast, refusal means no saveSimpleAnalysis call was made and the page is
        // still open.
        assertTrue(!record!!.get().isFinishing)
    }
}
