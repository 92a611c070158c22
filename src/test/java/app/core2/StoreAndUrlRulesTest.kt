package app.core2

import android.app.Application
import com.evtalio.ai.TestAIApplication
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The rules of the key-value store (UserCache) and of the server URL building (ApiUrlUtils). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StoreAndUrlRulesTest {
    @Before
    fun initStore() {
        MMKV.initialize(RuntimeEnvironment.getApplication().filesDir.absolutePath + "/mmkv")
    }

    @Test
    fun theDefaultsTypePicksTheStoredValue() {
        UserCache.putValue("count", 3)
        UserCache.putValue("ignored", listOf(1))
        assertEquals(3, UserCache.getValueOrDefault(0, "count"))
        assertNull(UserCache.getValueOrDefault(listOf<Int>(), "count"))
        assertEquals("", UserCache.getValueOrDefault("", "ignored"))
        assertTrue(UserCache.isShakeEnabled())
    }

    // The store and ApiUrlUtils' base URL (read once) outlive this test: store the server every screen test uses.
    @Test
    fun pathsJoinTheStoredServerAndAbsoluteUrlsStay() {
        UserCache.putValue("local_base_url", TestAIApplication.baseUrl)
        assertEquals("${TestAIApplication.baseUrl}food/list", ApiUrlUtils.buildUrl("/food/list"))
        assertEquals("https://other.example/a", ApiUrlUtils.buildUrl("https://other.example/a"))
    }
}
