/*
 * Tests the AI-partner choice page. Each test fetches the role list over OkHttp and passes it in
 * extra_api_partner_data before building ChoiceAiRoleActivity. One test steps to the naming
 * screen, types a name and checks that the server then holds it. The other saves and restores the
 * activity's state and checks that one role fragment remains.
 */
package com.evtalio.ai.feature.ai_partner_choice

import android.content.Intent
import android.os.Bundle
import com.evtalio.ai.Screens
import com.evtalio.ai.Session
import com.evtalio.ai.TestAIApplication
import com.evtalio.ai.feature.ai_partner_choice.feature.choice_role.ChoiceRoleFragment
import com.evtalio.ai.feature.login.LoginPages
import com.google.gson.Gson
import com.google.gson.JsonObject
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

/** Choosing the AI partner: a role from the server's list, named in the editor, is saved at the server. */
@RunWith(RobolectricTestRunner::class)
class ChoiceAiRoleTest {
    private var page: ChoiceAiRoleActivity? = null

    @Before
    fun pacedFrames() = Session.pacedFrames()

    @After
    fun closeAndLogOut() {
        page?.finish()
        Session.logOut()
    }

    /**
     * Returns the whole answer, "code" included, because the test checks code as well as data.
     */
    private fun get(path: String, token: String): JsonObject = OkHttpClient().newCall(
        Request.Builder().url(TestAIApplication.baseUrl + path).header("userToken", token).build()
    ).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }

    @Test
    fun theRoleNamedInTheEditorIsSaved() {
        val account = Session.logIn()
        // The extra the app builds from the server's answer when no partner is chosen yet.
        val roles = Gson().fromJson(get("food/view/ai/queryAiBaseInformation", account.token).get("data"), AIRoleResp::class.java)
        assertTrue(roles.showFlag)
        val intent = Intent(RuntimeEnvironment.getApplication(), ChoiceAiRoleActivity::class.java)
            .putExtra("extra_api_partner_data", roles)
        page = Robolectric.buildActivity(ChoiceAiRoleActivity::class.java, intent).setup().get()
        Session.frames(1500)
        Screens.click("下一步")
        Session.frames(1000)
        assertTrue(Screens.texts().toString(), "去聊天吧" in Screens.texts())
        LoginPages.type("阿福")
        Session.frames(200)
        Screens.click("去聊天吧")
        // Polls until queryAiInformation answers code 200, and only then reads the saved name.
        assertTrue(LoginPages.until { get("food/app/ai/queryAiInformation", account.token).get("code").asInt == 200 })
        assertEquals("阿福", get("food/app/ai/queryAiInformation", account.token).getAsJsonObject("data").get("aiName").asString)
    }

    @Test
    fun theRoleListSurvivesARecreation() {
        val account = Session.logIn()
        val roles = Gson().fromJson(get("food/view/ai/queryAiBaseInformation", account.token).get("data"), AIRoleResp::class.java)
        val intent = Intent(RuntimeEnvironment.getApplication(), ChoiceAiRoleActivity::class.java)
            .putExtra("extra_api_partner_data", roles)
        val saved = Bundle()
        // Runs the lifecycle up to destroy, and its saveInstanceState step fills saved.
        Robolectric.buildActivity(ChoiceAiRoleActivity::class.java, intent).setup().pause().saveInstanceState(saved).stop().destroy()
        // The activity comes back from its saved state, as after a rotation.
        page = Robolectric.buildActivity(ChoiceAiRoleActivity::class.java, intent).setup(saved).get()
        Session.frames(1500)
        // Exactly one; a restored fragment plus a newly added one would count two.
        assertEquals(1, page!!.supportFragmentManager.fragments.count { it is ChoiceRoleFragment })
        assertTrue(Screens.texts().toString(), "下一步" in Screens.texts())
    }
}
