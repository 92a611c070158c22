/*
 * Sorts any request failure by its class into an AppException carrying one of the Error codes and
 * messages.
 */
package com.zaldalor.sanjcore.network.exception

import com.google.gson.JsonParseException
import com.google.gson.stream.MalformedJsonException
import org.json.JSONException
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import javax.net.ssl.SSLException

/**
 * 把请求中抛出的任何异常归类为 AppException
 */
object ExceptionHandler {

    fun handleException(e: Throwable?): AppException {
        // An AppException passes through unchanged, and branches are tried in order. For example,
        // a SocketTimeoutException becomes TIMEOUT_ERROR 1006, and null falls to UNKNOWN 1000 with
        // no cause.
        return when (e) {
            is AppException -> e
            is HttpException, is ConnectException -> AppException(Error.NETWORK_ERROR, e)
            is JsonParseException, is JSONException, is ParseException, is MalformedJsonException ->
                AppException(Error.PARSE_ERROR, e)
            is SSLException -> AppException(Error.SSL_ERROR, e)
            is SocketTimeoutException, is UnknownHostException -> AppException(Error.TIMEOUT_ERROR, e)
            else -> AppException(Error.UNKNOWN, e)
        }
    }
}
