package com.evtalio.ai.diet

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.evtalio.ai.Screens
import com.evtalio.ai.Session
import com.evtalio.ai.dialog.SelectPdfDialog
import com.evtalio.ai.dialog.SelectPdfFileDialog
import com.evtalio.ai.dialog.SelectPdfFileTutorialDialog
import com.evtalio.ai.feature.login.CommonActionHandler
import com.evtalio.ai.feature.login.LoginPages
import com.evtalio.ai.feature.main.MainActivity
import com.evtalio.ai.feature.record.Server
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import java.io.File

/** Customised recipes: the info edit page reads a report PDF into the health step and hands the edit back. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class CustomizedRecipesInfoEditTest {
    /**
     * Every activity built here, finished after the test so that none carries into the next test.
     */
    private val opened = mutableListOf<Activity>()

    @Before
    fun pacedFrames() = Session.pacedFrames()

    @After
    fun closeAndLogOut() {
        opened.forEach { it.finish() }
        Session.logOut()
    }

    private val app get() = shadowOf(RuntimeEnvironment.getApplication())

    private fun <T : Activity> next(type: Class<T>): T {
        // This takes and removes the next queued started intent, so a click that started nothing,
        // or another page, fails here with both class names.
        val intent = app.nextStartedActivity
        assertEquals(type.name, intent?.component?.className)
        return Robolectric.buildActivity(type, intent).setup().get().also { opened += it }
    }

    /** [tap]: only when it is shown inside its window with a size, as a finger would (the upload entry and dialogs). */
    private fun click(view: View, tap: Boolean = false) {
        // This is reset before every click, since clicks in one test follow each other within the
        // guard's wall-time window.
        Session.forgetLastClick()
        if (tap) Screens.tap(view) else view.performClick()
        // 20 rounds of a 20 ms sleep and frames(50), which runs 3 frames of 16 ms: about 400 ms of
        // real time and 960 ms of looper time.
        repeat(20) { Thread.sleep(20); Session.frames(50) }
    }

    @Test
    fun aReportPdfIsReadIntoTheHealthStepAndTheEditGoesBackToTheSteps() {
        Session.logIn()
        opened += Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // This drops intents queued while the main screen started, so next() sees the one the
        // handler starts.
        app.clearNextStartedActivities()
        CommonActionHandler(22).invoke(true)
        val steps = next(CustomizedRecipesActivity::class.java)
        Session.frames(1000)
        click(steps.mDatabind.firstCustomLayout.binding.ivTagEdit)
        val edit = next(CustomizedRecipesInfoEditActivity::class.java)
        Session.frames(500)
        val stepTwo = edit.mDatabind.stepTwoLayout
        // Before any upload, the edit page already shows its second step.
        assertEquals(View.VISIBLE, stepTwo.visibility)

        // Upload a report: the phone has shared storage and all-files access is granted; the PDF dialog's tutorial
        // button shows the tutorial, its upload button the PDF list, where "other file" opens the system picker.
        ShadowEnvironment.addExternalDir("emulated")
        app.grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        click(stepTwo.binding.llUploadPdf, tap = true)
        click(dialog<SelectPdfDialog>(edit, "SelectPdfDialog").binding!!.ivLookDetail, tap = true)
        dialog<SelectPdfFileTutorialDialog>(edit, "SelectPdfFileTutorialDialog").dismissAllowingStateLoss()
        click(stepTwo.binding.llUploadPdf, tap = true)
        click(dialog<SelectPdfDialog>(edit, "SelectPdfDialog").binding!!.ivUploadFile, tap = true)
        click(dialog<SelectPdfFileDialog>(edit, "SelectPdfFileDialog").binding!!.tvOtherFile, tap = true)
        // No picker runs: its request is read back and answered with a file Uri as the system
        // would.
        val pick = shadowOf(edit).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        // A minimal PDF whose text holds the phrase the later assertions look for.
        val pdf = File.createTempFile("report", ".pdf").apply { writeText("%PDF-1.4\n(Fasting glucose 6.8 mmol/L)\n%%EOF\n"); deleteOnExit() }
        shadowOf(edit).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(pdf)))

        // The stand-in reads the uploaded PDF; its text shows in the analysis dialog and goes into the description.
        assertTrue(LoginPages.until(10000) { stepTwo.analyseDialog?.binding?.etResult?.text?.contains("Fasting glucose") == true })
        // Confirming the analysis dialog copies its text into the step's content field.
        click(stepTwo.analyseDialog!!.binding!!.ivConfirm, tap = true)
        assertTrue(stepTwo.binding.etContent.text.contains("Fasting glucose 6.8"))

        // Finishing the edit page hands the edit back to the steps page, checked on its first
        // step's user info.
        click(edit.mDatabind.ivFinish)
        assertTrue(edit.isFinishing)
        assertTrue(steps.mDatabind.firstCustomLayout.userInfo!!.healthTagDesc!!.contains("Fasting glucose 6.8"))
    }

    @Test
    fun unpickingTheLastHealthTagShowsTheNoTagHintOnTheSteps() {
        val account = Session.logIn()
        Server.post(account.token, "food/user/saveUserInformation", """{"healthTagList":["HT01"]}""")
        opened += Robolectric.buildActivity(MainActivity::class.java).setup().get()
        app.clearNextStartedActivities()
        CommonActionHandler(22).invoke(true)
        val steps = next(CustomizedRecipesActivity::class.java)
        Session.frames(1000)
        val first = steps.mDatabind.firstCustomLayout.binding
        assertEquals(View.GONE, first.tvNoTag.visibility)
        click(first.ivTagEdit)
        val edit = next(CustomizedRecipesInfoEditActivity::class.java)
        Session.frames(500)
        // single() fails unless exactly one view shows the tag's label.
        val picked = ArrayList<View>().also { edit.window.decorView.findViewsWithText(it, "高血压", View.FIND_VIEWS_WITH_TEXT) }
        click(picked.single(), tap = true)
        click(edit.mDatabind.ivFinish)
        // With the only tag unpicked, the steps page swaps its tag list for the hint.
        assertEquals(View.VISIBLE, first.tvNoTag.visibility)
        assertEquals(View.GONE, first.rvTag.visibility)
    }

    /**
     * A missing tag throws an AssertionError naming it; the cast is unchecked, so a wrong type
     * fails only where it is used.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> dialog(activity: FragmentActivity, tag: String): T =
        activity.supportFragmentManager.findFragmentByTag(tag) as T? ?: throw AssertionError("no $tag shown")
}
