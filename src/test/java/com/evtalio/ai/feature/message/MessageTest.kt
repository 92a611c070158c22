/*
 * Tests that the mine tab opens the message page and that the page lists the server's welcome
 * message for a new user. A logged-in MainActivity switches to tab 3, the second clickable node
 * with an empty content description in the tab's view is clicked, and the MessageActivity intent
 * it starts is built and waited on.
 */
package com.evtalio.ai.feature.message

import android.app.Activity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.evtalio.ai.Screens
import com.evtalio.ai.Session
import com.evtalio.ai.feature.login.LoginPages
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

/** "My messages" from the mine tab: the user's messages from the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class MessageTest {
    /**
     * Activities the test built, finished by the teardown before logging out.
     */
    private val opened = mutableListOf<Activity>()

    @Before
    fun pacedFrames() = Session.pacedFrames()

    @After
    fun closeAndLogOut() {
        opened.forEach { it.finish() }
        Session.logOut()
    }

    @Test
    fun theMineTabOpensTheMessagesFromTheServer() {
        Session.logIn()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { opened += it }
        Session.frames(1000)
        main.handleTabClick(3)
        Session.frames(1000)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Cleared so the next started activity read below is the one this click started.
        app.clearNextStartedActivities()
        // The menu's second picture (its label is art), after the report's.
        val mine = main.supportFragmentManager.fragments.single { it.isAdded && !it.isHidden }.requireView()
        // Only clickable nodes whose content description is exactly one empty string count; index
        // 1 throws if the tab has fewer than two.
        LoginPages.nodesOf(mine).filter {
            it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("") && it.config.getOrNull(SemanticsActions.OnClick) != null
        }[1].config[SemanticsActions.OnClick].action!!()
        val next = app.nextStartedActivity
        assertEquals(MessageActivity::class.java.name, next.component?.className)
        // The page is built from the intent the click started, keeping any extras it set.
        opened += Robolectric.buildActivity(MessageActivity::class.java, next).setup().get()
        // A new user's welcome message.
        assertTrue(Screens.texts().toString(), LoginPages.until { "欢迎加入" in Screens.texts() && "开始记录你的第一餐吧" in Screens.texts() })
    }
}

