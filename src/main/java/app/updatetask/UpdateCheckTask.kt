package app.updatetask

import android.content.Context
import android.os.Handler
import android.os.Looper
import app.emergency.DispatchTask
import com.allenliu.versionchecklib.core.http.HttpRequestMethod
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import versioncheck.UpdateConfig
import versioncheck.UpdateTask
import java.io.IOException

/**
 * Sends the version request of [config] on [client] (off the main thread) and hands the answer to
 * the main thread: a successful answer starts the update (DispatchTask kind 17), a failed one
 * (kind 18) or a network error (kind 19) tells the update run's failure callback.
 */
class UpdateCheckTask(
    private val client: OkHttpClient,
    private val config: UpdateConfig,
    private val context: Context
) : Runnable {
    override fun run() {
        val requestBuilder = config.requestBuilder!!
        val builder = Request.Builder().url(requestBuilder.requestUrl!!)
        when (requestBuilder.requestMethod) {
            HttpRequestMethod.GET -> builder.get()
            HttpRequestMethod.POST -> builder.post(FormBody.Builder().build())
            HttpRequestMethod.POSTJSON -> builder.post("{}".toRequestBody())
        }
        val holder = requestBuilder.requestVersionListener!!
        val handler = Handler(Looper.getMainLooper())
        try {
            val response = client.newCall(builder.build()).execute()
            if (response.isSuccessful) {
                val result = response.body?.string()
                handler.post(DispatchTask(UpdateTask(config, context), holder, result))
            } else {
                handler.post(DispatchTask(18, response, holder))
            }
        } catch (e: IOException) {
            handler.post(DispatchTask(19, e, holder))
        }
    }
}
