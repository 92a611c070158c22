/*
 * Inspects each response after it returns. When a UTF-8 body parses as an ApiResponse with code
 * 401, it opens the login page, clears the cached account and schedules i(3) on the UI thread
 * after 100 ms. The same response object is returned on every path, whether or not these steps
 * run.
 */
package app.network

import app.webconfig.WebConfigHolder
import app.core2.UserCache
import androidx.camera.core.processing.i
import com.google.gson.Gson
import com.zaldalor.businessbase.data.bean.ApiResponse
import com.evtalio.ai.feature.login.LoginHelper
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response
import com.blankj.utilcode.util.ThreadUtils

class UnauthorizedInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        // try the request
        var body = response.body

        // Redirects and responses without a body skip the check.
        if (response.isRedirect || body == null) {
            return response
        }

        val contentType = body.contentType()  // Get the content type
        // if response content-length equals to 0, ignore this reponse
        val contentLength = body.contentLength()
        // A declared length of 0 or a missing content type ends here, while an unknown length (-1)
        // still goes on.
        if (contentLength == 0L
            || contentType == null
        ) {
            return response
        }
        val charset = contentType.charset()
        // Only an explicit utf-8 charset is checked, so application/json without a charset
        // parameter returns here.
        if (charset == null
            || !"utf-8".equals(charset.name(), ignoreCase = true)
        ) {
            return response
        }
        try {
            val source = body.source()
            // Reading from a clone of the buffer leaves the buffered bytes in place, so the caller
            // can still read the full body.
            source.request(Long.MAX_VALUE) // Buffer the entire body.
            val buffer = source.buffer
            val bodyString = buffer.clone().readString(charset)

            // A parse failure or a non-JSON body is passed to WebConfigHolder.config.e, and the
            // response goes through untouched.
            val baseResponse: ApiResponse<*> = Gson().fromJson(bodyString, ApiResponse::class.java)
            if (baseResponse.code != 401) {
                return response
            }
        } catch (e: Exception) {
            WebConfigHolder.config.e(e)
            return response
        }
        // This is reached only for code 401, and these calls run on the interceptor's thread
        // before the response is returned.
        LoginHelper.openLoginPage(3, null)
        UserCache.setAccountInfo(null)
        ThreadUtils.runOnUiThreadDelayed(i(3), 100L)
        return response
    }
}
