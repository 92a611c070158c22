/*
 * Turns an OkHttp Response into the type the caller asks for. That can be the raw body stream, the
 * Response itself, a decoded Bitmap, the body text, a JSONObject or a Gson-parsed object.
 */
package app.http

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.google.gson.Gson
import okhttp3.OkHttpClient
import okhttp3.Response
import org.json.JSONObject
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Type

class ResponseConverter {
    var httpClient: OkHttpClient? = null

    companion object {
        var TAG = "thyi"
        var logEnabled = true
        @Throws(IOException::class)
        fun convertResponse(response: Response, type: Type): Any? {
            if (type == InputStream::class.java) {
                // Returns before any close call, so the caller still has an open stream to read.
                return response.body!!.byteStream()
            } else if (type == Response::class.java) {
                return response
            } else if (type == Bitmap::class.java) {
                var bitmap = BitmapFactory.decodeStream(response.body!!.byteStream())
                response.close()
                // A body that fails to decode gives a 1×1 bitmap instead of null.
                if (bitmap == null) bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.RGB_565)
                return bitmap
            }
            val result = response.body!!.string()
            response.close()
            if (type == String::class.java) {
                return result
            } else if (type == JSONObject::class.java) {
                return JSONObject(result)
            } else if (result != "") {
                return Gson().fromJson(result, type)
            } else {
                throw IllegalStateException("request failed: " + response.request.url + ", response is empty str")
            }
        }
    }
}
