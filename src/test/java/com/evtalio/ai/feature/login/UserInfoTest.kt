/*
 * Tests the user info page that the "setUserInfo" link opens from the main screen: choices made in
 * its rows, sheets and health tag page must reach the server. userInfoPage starts MainActivity
 * with the link and takes the UserInfoActivity intent it queues. tagPage and closeAndHandBack act
 * as the activity-for-result round trip: the pick intent is kept, the tag page is built from it,
 * and its result is fed back through receiveResult. Each test logs in first, and every activity it
 * builds goes into opened so the teardown can finish it before logging out.
 */
package com.evtalio.ai.feature.login

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evtalio.ai.Screens
import com.evtalio.ai.feature.profile.MyProfileActivity
import com.evtalio.ai.feature.record.Server
import com.evtalio.ai.widget.AIHeightWheelLayout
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The user info page, as the app's link of type "setUserInfo" opens it: its rows, the gender and height sheets and the
 * health tag page (which waits for a pick) change what it saves at the server.
 */
@RunWith(RobolectricTestRunner::class)
class UserInfoTest {
    /**
     * Every activity a test builds, finished in order by closeAndLogOut.
     */
    private val opened = mutableListOf<Activity>()

    @Before
    fun pacedFrames() = Session.pacedFrames()

    @After
    fun closeAndLogOut() {
        opened.forEach { it.finish() }
        Session.logOut()
    }

    private fun userInfoPage(): UserInfoActivity {
        // The shadow application queues the activities that any page starts, and the
        // UserInfoActivity intent is read from that queue.
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.webapp.example/aiapp?type=setUserInfo"))
        opened += Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        Session.frames(500)
        // nextStartedActivity returns null once the queue is empty, which ends the sequence, so
        // first throws if MainActivity never started the user info page.
        val next = generateSequence { app.nextStartedActivity }.first { it.component?.className == UserInfoActivity::class.java.name }
        // The page is built from the exact intent MainActivity started, so it gets whatever extras
        // the link handler put on it.
        return Robolectric.buildActivity(UserInfoActivity::class.java, next).setup().get().also { opened += it; Session.frames(500) }
    }

    /**
     * Searches every window root, not just the activity's, because the gender and height sheets
     * live in their own windows; it takes the first match that is shown and throws if none is.
     */
    private fun shownView(id: Int): View = Screens.roots().mapNotNull { it.findViewById<View>(id) }.first { it.isShown }

    /** Opens the health tag page from the add button; it waits for a pick once the tags and the user info have come. */
    private fun tagPage(page: UserInfoActivity): Pair<Intent, AddUserHealthTagActivity> {
        // Called before each tap in these tests.
        Session.forgetLastClick()
        page.findViewById<View>(R.id.fl_add)!!.performClick()
        // The for-result intent is returned to the caller so the answer can later be delivered for
        // this same request.
        val pick = shadowOf(page).nextStartedActivityForResult.intent
        assertEquals(AddUserHealthTagActivity::class.java.name, pick.component?.className)
        val tags = Robolectric.buildActivity(AddUserHealthTagActivity::class.java, pick).setup().get().also { opened += it }
        // The tag list has come once one of its tag names is on the page; the frames after that
        // give the user info time to arrive too.
        assertTrue(LoginPages.until { "高血压" in Screens.texts(tags.window.decorView) })
        Session.frames(500)
        // The page must still be open, waiting for a pick, before the test picks anything.
        assertFalse(tags.isFinishing)
        return pick to tags
    }

    private fun closeAndHandBack(page: UserInfoActivity, pick: Intent, tags: AddUserHealthTagActivity, button: Int) {
        Session.forgetLastClick()
        tags.findViewById<View>(button)!!.performClick()
        assertTrue(tags.isFinishing)
        // Delivers the tag page's own result code and data to the user info page, as the system
        // would for the request in pick.
        shadowOf(page).receiveResult(pick, shadowOf(tags).resultCode, shadowOf(tags).resultIntent)
        Session.frames(200)
    }

    @Test
    fun genderHeightAndTwoHealthTagsAreSavedAndShownOnTheProfilePage() {
        val account = Session.logIn()
        val page = userInfoPage()
        // Each row shows and is tapped on its box.
        val rows = listOf(R.id.et_name, R.id.tv_height, R.id.tv_weight, R.id.tv_sex, R.id.tv_birthday, R.id.fl_add)
            .map { page.findViewById<View>(it)!! }
        // Height above zero shows that each row was laid out and not only added to the view tree.
        assertTrue(rows.all { it.isShown && it.height > 0 })
        Session.forgetLastClick()
        (page.findViewById<View>(R.id.tv_sex)!!.parent as View).performClick()
        Session.frames(500)
        Session.forgetLastClick()
        shownView(R.id.iv_man).performClick()
        Session.forgetLastClick()
        shownView(R.id.iv_confirm).performClick()
        Session.frames(500)
        assertEquals("男", page.findViewById<TextView>(R.id.tv_sex)!!.text.toString())
        Session.forgetLastClick()
        (page.findViewById<View>(R.id.tv_height)!!.parent as View).performClick()
        Session.frames(500)
        // 100.0 cm is item 0, in steps of 0.1 cm.
        (shownView(R.id.height_wheel) as AIHeightWheelLayout).binding.heightWheel.value = 720
        Session.forgetLastClick()
        shownView(R.id.iv_confirm).performClick()
        Session.frames(500)
        assertEquals("172.0cm", page.findViewById<TextView>(R.id.tv_height)!!.text.toString())
        val (pick, tags) = tagPage(page)
        // The tags are tapped in this order, and the page's list and the saved list keep that
        // order.
        listOf("高血压", "减重").forEach {
            Session.forgetLastClick()
            Screens.click(it)
            Session.frames(200)
        }
        closeAndHandBack(page, pick, tags, R.id.iv_finish)
        // The tag page's answer replaces the page's list, and the RecyclerView's adapter shows the
        // same two items.
        assertEquals(listOf("高血压", "减重"), page.selectedTags.map { it.name })
        assertEquals(2, page.findViewById<RecyclerView>(R.id.rv_tag)!!.adapter!!.itemCount)
        Session.forgetLastClick()
        page.findViewById<View>(R.id.iv_finish)!!.performClick()
        assertTrue(LoginPages.until { page.isFinishing })
        // Read back as the server stores it after the page's finish button saves: sex 1 for the
        // gender chosen, the height as text, and the two tags as codes.
        val info = Server.get(account.token, "food/user/getUserInformation").getAsJsonObject("data")
        assertEquals(1, info.get("sex").asInt)
        assertEquals("172.0", info.get("height").asString)
        // toString of the JSON array is its compact form, so the order and the quoting both have
        // to match.
        assertEquals("[\"HT01\",\"HT11\"]", info.get("healthTagList").toString())
        // A fresh profile page has to load the saved values from the server on its own.
        opened += Robolectric.buildActivity(MyProfileActivity::class.java, Intent(RuntimeEnvironment.getApplication(), MyProfileActivity::class.java))
            .setup().get()
        assertTrue(LoginPages.until { "172.0cm" in Screens.texts() && "男" in Screens.texts() })
    }

    @Test
    fun closingTheHealthTagPageWithoutAPickKeepsThePagesTags() {
        val account = Session.logIn()
        // Saved before the page opens, so the page starts with one tag already loaded.
        Server.post(account.token, "food/user/saveUserInformation", """{"healthTagList":["HT01"]}""")
        val page = userInfoPage()
        assertEquals(listOf("高血压"), page.selectedTags.map { it.name })
        val (pick, tags) = tagPage(page)
        // Closing without a pick must leave the page's tags alone and must not close the page
        // itself.
        closeAndHandBack(page, pick, tags, R.id.iv_close)
        assertEquals(listOf("高血压"), page.selectedTags.map { it.name })
        assertFalse(page.isFinishing)
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aHealthTagDeletedOnThePageIsNotSaved() {
        val account = Session.logIn()
        Server.post(account.token, "food/user/saveUserInformation", """{"healthTagList":["HT01","HT11"]}""")
        val page = userInfoPage()
        assertEquals(listOf("高血压", "减重"), page.selectedTags.map { it.name })
        Session.forgetLastClick()
        // The first row's delete icon is tapped through Screens.tap, under the fixed screen size
        // and native graphics of this test.
        Screens.tap(page.findViewById<RecyclerView>(R.id.rv_tag)!!.getChildAt(0).findViewById(R.id.iv_delete)!!)
        Session.frames(200)
        Session.forgetLastClick()
        Screens.tap(page.findViewById(R.id.iv_finish)!!)
        assertTrue(LoginPages.until { page.isFinishing })
        val info = Server.get(account.token, "food/user/getUserInformation").getAsJsonObject("data")
        // Only the second tag remains after the delete and the save.
        assertEquals("[\"HT11\"]", info.get("healthTagList").toString())
    }
}
