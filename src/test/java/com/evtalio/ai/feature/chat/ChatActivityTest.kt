package com.evtalio.ai.feature.chat

import android.content.Intent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModelProvider
import com.evtalio.ai.AppVmHolder
import com.evtalio.ai.Screens
import com.evtalio.ai.Session
import com.evtalio.ai.feature.ai_partner_choice.AiRole
import com.evtalio.ai.feature.chat.model.IChatMsg
import com.evtalio.ai.feature.main.MainActivity
import com.evtalio.ai.feature.record.Server
import com.evtalio.ai.feature.record.Touch
import com.evtalio.ai.feature.home.HomeFragmentWrapper
import com.zaldalor.businessbase.data.bean.ApiResponse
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
import stubs.server.StandInServer

/** Chatting with the AI partner: the history, texts and gallery photos over the chat socket, food cards saved, a dropped socket, the heartbeat. */
@RunWith(RobolectricTestRunner::class)
class ChatActivityTest {
    private val controllers = mutableListOf<ActivityController<*>>()

    @Before
    fun pacedFrames() = Session.pacedFrames()

    /** A finished chat is destroyed, as the system does: its socket and heartbeat close (ChatScreenLambda on DESTROYED). */
    @After
    fun closeAndLogOut() {
        controllers.forEach { it.get().finish() }
        controllers.filter { it.get() is ChatActivity }.forEach { it.pause().stop().destroy() }
        Session.logOut()
    }

    private fun frames(millis: Long) = Session.frames(millis)

    /** Logged in as a member (sending asks the VIP check); the main screen loads the user, the chat opens as ChatStarter opens it. */
    private fun openChat(phone: String, logIn: Boolean = true): ChatActivity {
        if (logIn) {
            Session.logIn(phone)
            StandInServer.setMemberType(phone, 1)
            // as the log-in page's last step does
            AppVmHolder.getAppVm().queryUserInfo()
            controllers += Robolectric.buildActivity(MainActivity::class.java).setup()
            frames(2000)
        }
        ChatStarter(controllers.first().get()).accept(ApiResponse(200, "", AiRole(aiName = "小芸", aiSex = "女")))
        val intent: Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val chat = Robolectric.buildActivity(ChatActivity::class.java, intent).setup().also { controllers += it }
        frames(2000)
        // the socket's first connect in a busy JVM may take longer than the page's first frames
        var waited = 0
        while (vm(chat.get()).repo.wsManager.client?.isOpen != true && waited++ < 50) frames(200)
        return chat.get()
    }

    /**
     * What the chat window shows. A window opened after another in one test gets no layout pass from the host
     * (its root's measure and layout stay pending though its frames run): lay its Compose roots out first.
     */
    private fun texts(chat: ChatActivity): List<String> {
        composeRoot(chat).measureAndLayoutForTest()
        return Screens.texts(chat.window.decorView)
    }

    private fun composeRoot(chat: ChatActivity): RootForTest =
        generateSequence(listOf(chat.window.decorView)) { l -> l.flatMap { v -> (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).map { g.getChildAt(it) } } ?: emptyList() }.ifEmpty { null } }
            .flatten().filterIsInstance<RootForTest>().first()

    /** The latest toast's text (utilcode's toasts show it in their own view). */
    private fun toast(): String? {
        fun text(v: android.view.View?): String? = (v as? android.widget.TextView)?.text?.toString()
            ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { text(g.getChildAt(it)) } }
        return ShadowToast.getTextOfLatestToast() ?: text(ShadowToast.getLatestToast()?.view)
    }


    private fun vm(chat: ChatActivity) = ViewModelProvider(chat)[ChatVM::class.java]

    /** Types into the chat box (its one editable field) and taps send. */
    private fun send(chat: ChatActivity, text: String) {
        fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }
        val root = composeRoot(chat)
        nodes(root.semanticsOwner.unmergedRootSemanticsNode).first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!(AnnotatedString(text))
        frames(200)
        Screens.click("发送")
        // the answer streams in over the socket; the list lays out each frame, as a device's draw pass does
        Touch.live(3000)
    }

    /** The food card's two buttons, images without a label: modify, then save. */
    private fun cardButtons(chat: ChatActivity): List<SemanticsNode> {
        fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }
        return nodes(composeRoot(chat).semanticsOwner.unmergedRootSemanticsNode)
            .filter { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("") && it.config.getOrNull(SemanticsActions.OnClick) != null }
    }

    @Test
    fun aAnswerFromTheSocketShowsUnderTheSentText() {
        val chat = openChat("13800001101")
        send(chat, "我今天还能吃多少")
        val shown = texts(chat)
        assertTrue(shown.toString(), "我今天还能吃多少" in shown)
        assertTrue(shown.toString(), shown.any { it.startsWith("今天已摄入0千卡，还可以摄入") })
    }

    @Test
    fun aBlankTextIsNotSent() {
        val chat = openChat("13800001102")
        send(chat, "   ")
        assertEquals("请输入内容", toast())
        assertEquals(emptyList<IChatMsg>(), vm(chat).messagesLiveData.value)
    }

    @Test
    fun aDroppedSocketIsToldAndTheNextSendReconnects() {
        val chat = openChat("13800001104")
        val dropped = vm(chat).repo.wsManager.client!!
        dropped.closeBlocking()
        frames(500)
        send(chat, "我今天还能吃多少")
        assertEquals("聊天连接中断，重连中，请稍后重试", toast())
        frames(1000)
        val client = vm(chat).repo.wsManager.client!!
        assertTrue(client !== dropped && client.isOpen)
    }

    @Test
    fun deepThinkingStaysOnWhenTheChatOpensAgain() {
        val first = openChat("13800001105")
        Screens.click("深度思考开关，当前状态：false")
        frames(1000)
        first.finish()
        frames(500)
        val again = openChat("13800001105", logIn = false)
        assertEquals(true, vm(again).deepThinkingLiveData.value)
        Screens.click("深度思考开关，当前状态：true")
    }

    @Test
    fun eTheHistoryShowsWhenTheChatOpensAgain() {
        val first = openChat("13800001106")
        send(first, "我今天还能吃多少")
        first.finish()
        frames(500)
        val again = openChat("13800001106", logIn = false)
        val shown = texts(again)
        assertTrue(shown.toString(), "我今天还能吃多少" in shown)
        assertTrue(shown.toString(), shown.any { it.startsWith("今天已摄入0千卡，还可以摄入") })
    }

    @Test
    fun aFoodCardAnswerIsSavedAndShowsOnTheHomeTab() {
        val chat = openChat("13800001107")
        send(chat, "一碗米饭")
        assertTrue(texts(chat).toString(), texts(chat).any { it.startsWith("米饭") })
        cardButtons(chat)[1].config[SemanticsActions.OnClick].action!!()
        frames(1500)
        assertTrue((vm(chat).messagesLiveData.value!!.single { it is IChatMsg.ReceivedFoodCard } as IChatMsg.ReceivedFoodCard).hasSaved)
        chat.finish()
        val main = controllers.first()
        main.pause()
        Touch.live(300)
        main.resume()
        Touch.live(2000)
        val home = Screens.texts((main.get() as MainActivity).supportFragmentManager.fragments.single { it is HomeFragmentWrapper }.requireView())
        assertTrue(home.toString(), home.any { "米饭" in it })
    }

    @Test
    fun anImageFromTheGalleryIsUploadedAndAnswered() {
        val chat = openChat("13800001108")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA)
        Screens.click("发送照片")
        Touch.live(1000)
        Screens.click("相册选择")
        frames(200)
        val photo = java.io.File(chat.cacheDir, "meal.jpg")
        photo.outputStream().use { android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, it) }
        val pick = shadowOf(chat).nextStartedActivityForResult
        Server.requests()
        shadowOf(chat).receiveResult(pick.intent, android.app.Activity.RESULT_OK, Intent().setData(android.net.Uri.fromFile(photo)))
        Touch.live(4000)
        assertTrue(Server.requests().any { it.startsWith("PUT /obs/") })
        // the answer's food card, from the uploaded photo
        val shown = texts(chat)
        assertTrue(shown.toString(), shown.any { it.startsWith("食材 | ") })
    }

    /** The socket's heartbeat goes out every 15 s from the open (the Rx clock is a test clock here). */
    @Test
    fun theHeartbeatGoesOutEveryFifteenSeconds() {
        val clock = io.reactivex.rxjava3.schedulers.TestScheduler()
        io.reactivex.rxjava3.plugins.RxJavaPlugins.setComputationSchedulerHandler { clock }
        try {
            openChat("13800001109")
            clock.advanceTimeBy(45, java.util.concurrent.TimeUnit.SECONDS)
            var waited = 0
            while (StandInServer.heartbeats("13800001109") < 3 && waited++ < 20) frames(100)
            assertEquals(3, StandInServer.heartbeats("13800001109"))
        } finally {
            io.reactivex.rxjava3.plugins.RxJavaPlugins.setComputationSchedulerHandler(null)
        }
    }

    /** An edited card comes back under the same trace: it replaces the card in place as a new version, nothing is added before it. */
    @Test
    fun anEditedFoodCardReplacesTheCardInPlace() {
        val chat = openChat("13800001110")
        send(chat, "一碗米饭")
        cardButtons(chat)[0].config[SemanticsActions.OnClick].action!!()
        Touch.live(1000)
        Screens.click("确定")
        Touch.live(3000)
        val messages = vm(chat).messagesLiveData.value!!
        assertEquals(messages.toString(), listOf(1), messages.filterIsInstance<IChatMsg.ReceivedFoodCard>().map { it.version })
        assertTrue(messages.toString(), messages[0] is IChatMsg.SendTextMsg && messages[1] is IChatMsg.ReceivedFoodCard)
    }
}
