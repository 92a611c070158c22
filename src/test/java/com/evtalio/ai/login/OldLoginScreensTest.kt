package com.evtalio.ai.login

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import app.core2.UserCache
import com.evtalio.ai.R
import com.evtalio.ai.Session
import com.evtalio.ai.feature.login.LoginPages
import com.evtalio.ai.widget.CustomizedRecipesStepOneLayout
import com.evtalio.ai.widget.CustomizedRecipesStepTwoLayout
import com.zaldalor.businessbase.base.getEventViewModel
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
import stubs.server.StandInServer

/**
 * The data-binding log-in screens of the older version (com.evtalio.ai.login). The built program opens the copies in
 * feature.login, so these start by their class names, as the start command does.
 */
@RunWith(RobolectricTestRunner::class)
class OldLoginScreensTest {
    private val opened = mutableListOf<Activity>()
    private val app get() = shadowOf(RuntimeEnvironment.getApplication())

    @Before
    fun pacedFrames() = Session.pacedFrames()

    @After
    fun closeAndLogOut() {
        opened.forEach { it.finish() }
        Session.logOut()
    }

    private fun <T : Activity> open(cls: Class<T>, intent: Intent = Intent(RuntimeEnvironment.getApplication(), cls)): T =
        Robolectric.buildActivity(cls, intent).setup().get().also { opened += it; Session.frames(500) }

    private fun click(activity: Activity, id: Int) {
        Session.forgetLastClick()
        activity.findViewById<View>(id)!!.performClick()
    }

    /** Sends [phone] for a code on the page's phone step, and enters the code the stand-in sent. */
    private fun logInByCode(page: Activity, phone: String) {
        page.findViewById<EditText>(R.id.et_phone_number)!!.setText(phone)
        click(page, R.id.iv_get_code)
        // The server sent the code: the code step replaces the phone step.
        assertTrue(LoginPages.until { page.findViewById<View>(R.id.input_phone_number)!!.visibility == View.GONE })
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.input_code)!!.visibility)
        page.findViewById<EditText>(R.id.et_code)!!.setText(StandInServer.smsCode(phone))
    }

    @Test
    fun theLoadingPageFallsBackToThePhonePageWhichLogsANewUserInAndOpensTheProfileForm() {
        app.clearNextStartedActivities()
        val loading = open(LoginLoadingActivity::class.java)
        // No carrier for one-key log-in: the phone page opens.
        assertEquals(LoginActivity::class.java.name, app.nextStartedActivity.component?.className)
        assertTrue(!loading.isFinishing)
        val page = open(LoginActivity::class.java)
        click(page, R.id.iv_protocol)
        val phone = "13655550001"
        logInByCode(page, phone)
        assertTrue(LoginPages.until { page.isFinishing })
        assertEquals(phone, UserCache.getAccountInfo()?.phoneNumber)
        // A new user goes on to fill in the profile.
        assertEquals(CreateProfileActivity::class.java.name, shadowOf(page).nextStartedActivity.component?.className)
    }

    @Test
    fun aWechatAccountWithoutANumberIsSentToBindOneAndIsLoggedIn() {
        val loading = open(LoginLoadingActivity::class.java)
        // WeChat's answer to the log-in request: its auth code, for an account the server has no number for.
        getEventViewModel().weiXinAuthLoginEvent.postValue("wx-old-login-1")
        var bind: Intent? = null
        assertTrue(LoginPages.until {
            generateSequence { app.nextStartedActivity }.firstOrNull { it.component?.className == UserBindPhoneNumberActivity::class.java.name }
                ?.also { bind = it } != null
        })
        assertTrue(loading.isFinishing)
        val page = open(UserBindPhoneNumberActivity::class.java, bind!!)
        val phone = "13655550002"
        logInByCode(page, phone)
        assertTrue(LoginPages.until { page.isFinishing })
        assertEquals(phone, UserCache.getAccountInfo()?.phoneNumber)
    }

    @Test
    fun theProfileFormSavesItsTwoStepsAtTheServer() {
        Session.logIn()
        val form = open(CreateProfileActivity::class.java)
        val stepOne = form.findViewById<CustomizedRecipesStepOneLayout>(R.id.step_one_layout)!!
        val stepTwo = form.findViewById<CustomizedRecipesStepTwoLayout>(R.id.step_two_layout)!!
        // The health tag groups come from the server.
        assertTrue(LoginPages.until { (stepTwo.binding.rvGroup.adapter?.itemCount ?: 0) > 0 })
        stepOne.binding.etName.setText("小张")
        click(form, R.id.iv_next_step)
        assertTrue(LoginPages.until { stepTwo.visibility == View.VISIBLE })
        assertEquals(View.GONE, stepOne.visibility)
        click(form, R.id.iv_finish)
        assertTrue(LoginPages.until { form.isFinishing })
        assertEquals("小张", UserCache.getUserInfo()?.userName)
    }

    @Test
    fun theUserInfoPageShowsTheUserAndSaves() {
        Session.logIn()
        val page = open(UserInfoActivity::class.java)
        assertTrue(LoginPages.until { page.mDatabind.stepOneLayout.binding.etName.text.isNotEmpty() && page.mViewModel.healthTags.value != null })
        // The add button opens the tag page for a result; the tags it hands back are listed and saved.
        click(page, R.id.fl_add)
        val forTags = shadowOf(page).nextStartedActivityForResult
        assertEquals(AddUserHealthTagActivity::class.java.name, forTags.intent.component?.className)
        shadowOf(page).receiveResult(forTags.intent, Activity.RESULT_OK, Intent().putStringArrayListExtra("tagCodes", arrayListOf("HT02")))
        assertEquals(1, page.mDatabind.rvTag.adapter!!.itemCount)
        click(page, R.id.iv_finish)
        assertTrue(LoginPages.until { page.isFinishing })
        assertEquals(listOf("HT02"), UserCache.getUserInfo()?.healthTagList)
    }

    @Test
    fun theTagPageHandsTheChosenTagsBack() {
        Session.logIn()
        val intent = Intent(RuntimeEnvironment.getApplication(), AddUserHealthTagActivity::class.java)
            .putExtra("requestCode", 3002).putStringArrayListExtra("tagCodes", arrayListOf("HT02"))
        val page = open(AddUserHealthTagActivity::class.java, intent)
        assertTrue(LoginPages.until { (page.mDatabind.stepLayout.binding.rvGroup.adapter?.itemCount ?: 0) > 0 })
        click(page, R.id.iv_finish)
        assertTrue(page.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
        assertEquals(arrayListOf("HT02"), shadowOf(page).resultIntent.getStringArrayListExtra("tagCodes"))
    }
}
