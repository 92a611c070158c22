/*
 * Feeds ExceptionHandler.handleException one throwable of each kind and checks the error code of
 * the AppException it returns. An HTTP error and a refused connection both give 1002, a JSON parse
 * error 1001, an SSL error 1004 and a socket timeout 1006. The second test gives clickNoRepeat an
 * interval far longer than the test runs and clicks twice.
 */
package com.zaldalor.sanjcore

import android.app.Application
import android.view.View
import org.robolectric.RuntimeEnvironment
import com.google.gson.JsonParseException
import com.zaldalor.sanjcore.ext.clickNoRepeat
import com.zaldalor.sanjcore.network.exception.AppException
import com.zaldalor.sanjcore.network.exception.ExceptionHandler
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Response
import java.net.ConnectException
import java.net.SocketTimeoutException
import javax.net.ssl.SSLException

/** The rules of the HTTP layer's error mapping and of the throttled click. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SanjCoreRulesTest {
    @Test
    fun errorsMapToTheirCodes() {
        // A 500 response with an empty body; the code that comes back is 1002, not the HTTP
        // status.
        val http = HttpException(Response.error<Any>(500, "".toResponseBody()))
        assertEquals(1002, ExceptionHandler.handleException(http).errCode)
        assertEquals(1002, ExceptionHandler.handleException(ConnectException()).errCode)
        assertEquals(1001, ExceptionHandler.handleException(JsonParseException("x")).errCode)
        assertEquals(1004, ExceptionHandler.handleException(SSLException("x")).errCode)
        assertEquals(1006, ExceptionHandler.handleException(SocketTimeoutException()).errCode)
        // An exception the handler has no case for falls through to 1000.
        assertEquals(1000, ExceptionHandler.handleException(IllegalStateException()).errCode)
        val own = AppException(401, "登录过期")
        // An AppException comes back as the very same instance, so its own code and message are
        // kept.
        assertSame(own, ExceptionHandler.handleException(own))
    }

    @Test
    fun secondClickWithinTheIntervalIsIgnored() {
        var clicks = 0
        val view = View(RuntimeEnvironment.getApplication())
        // A minute-long interval guarantees the two clicks below fall within it, whatever the
        // clock reads.
        view.clickNoRepeat(interval = 60_000) { clicks++ }
        view.performClick()
        // This click lands inside the interval, so its listener does not run and clicks stays at
        // 1.
        view.performClick()
        assertEquals(1, clicks)
    }
}
