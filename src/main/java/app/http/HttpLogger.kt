/*
 * Sends HTTP log text to Android's info log under ResponseConverter's tag, checking its logEnabled
 * flag before each write. Messages over 4000 characters are written as consecutive slices of at
 * most 4000.
 */
package app.http

import android.util.Log
import app.network.logging.HttpLoggingInterceptor

class HttpLogger : HttpLoggingInterceptor() {
    override fun log(msg: String) {
        if (msg.length <= 4000) {
            if (ResponseConverter.logEnabled) {
                Log.i(ResponseConverter.TAG, msg)
            }
        } else {
            // Log long messages in chunks of 4000 characters
            val msgLength = msg.length
            var i = 0
            // A 9000-character message is written as three slices: 0 to 4000, 4000 to 8000 and
            // 8000 to 9000.
            while (i < msgLength) {
                var end = i + 4000
                if (end > msgLength) {
                    end = msgLength
                }
                val message = msg.substring(i, end)
                if (ResponseConverter.logEnabled) {
                    Log.i(ResponseConverter.TAG, message)
                }
                i = end
            }
        }
    }
}
