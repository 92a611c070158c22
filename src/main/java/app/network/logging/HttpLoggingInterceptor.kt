/*
 * Logs each HTTP exchange that passes through the chain: the request line, the request body when
 * it can be read without consuming it, then the status line and the response body. Every line goes
 * to log, which subclasses supply. The response body is buffered in full and read from a copy, so
 * the caller still gets an unread body. A failed call is logged and its exception rethrown.
 */
package app.network.logging

import java.io.IOException
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

import okhttp3.Interceptor
import okhttp3.Response

import okio.Buffer

import app.pay.util.AppUtils

abstract class HttpLoggingInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val connection = chain.connection()
        val request = chain.request()
        val method = request.method
        val url = request.url
        // chain.connection() is null for application interceptors, so the protocol suffix appears
        // only when this runs as a network interceptor.
        val suffix = if (connection != null) " " + connection.protocol() else ""
        log("--> $method $url$suffix")

        val requestBody = request.body
        if (requestBody == null) {
            log("--> END ${request.method}")
        } else {
            // Only bodies with no Content-Encoding, or with identity or gzip, are inspected. Any
            // other encoding is noted and skipped.
            val encode = request.headers["Content-Encoding"]
            when {
                encode == null || encode.equals(
                    "identity",
                    ignoreCase = true
                ) || encode.equals(
                    "gzip",
                    ignoreCase = true
                ) -> {
                    // Duplex and one-shot bodies are not written out, because writing them here
                    // would use up the single pass the real call needs.
                    when {
                        requestBody.isDuplex() -> {
                            log("--> END ${request.method} (duplex request body omitted)")
                        }

                        requestBody.isOneShot() -> {
                            log("--> END ${request.method} (one-shot body omitted)")
                        }

                        else -> {
                            val contentType = requestBody.contentType()
                            if (contentType != null && "multipart" == contentType.type) {
                                log("---> END ${request.method} (${contentType.type}/${contentType.subtype} body)")
                            } else {
                                fun isPlaintext(buffer: Buffer): Boolean = AppUtils.isPrintableText(buffer)

                                val buffer = Buffer()
                                requestBody.writeTo(buffer)

                                // Uses the charset named in the content type, or UTF-8 when none
                                // is named or there is no content type.
                                val charset: Charset =
                                    contentType?.charset(StandardCharsets.UTF_8) ?: StandardCharsets.UTF_8

                                if (isPlaintext(buffer)) {
                                    log(buffer.readString(charset))
                                    log("--> END ${request.method} (${requestBody.contentLength()}-byte body)")
                                } else {
                                    log("--> END ${request.method} (binary ${requestBody.contentLength()}-byte body omitted)")
                                }

                            }
                        }
                    }
                }

                else -> {
                    log("--> END ${request.method} (encoded body omitted)")
                }
            }

        }

        val response: Response
        try {
            response = chain.proceed(request)
        } catch (e: Exception) {
            log("<-- HTTP FAILED: $e")
            throw e
        }

        /*** print response body ***/
        val responseBody = response.body!!
        val contentLength = responseBody.contentLength()

        log(
            "<-- ${response.code}${if (response.message.isEmpty()) "" else " ${response.message}"} ${response.request.url}:"
        )

        val source = responseBody.source()
        // Requesting Long.MAX_VALUE bytes pulls the whole body into the source's buffer without
        // consuming it, so downstream readers still see all of it.
        source.request(Long.MAX_VALUE)
        val buffer = source.buffer

        val contentType = responseBody.contentType()
        val charset = contentType?.charset()

        try {
            // contentLength is -1 when unknown, which still takes the logging branch. Only an
            // explicit zero prints the empty-result line.
            if (0L != contentLength) {
                log("")
                log(buffer.clone().readString(charset ?: StandardCharsets.UTF_8))
            } else {
                log("")
                log("<-- END HTTP empty result")
            }
        } catch (e: Exception) {
            // When reading fails, a non-printable buffer is reported by its size; otherwise the
            // text is retried with the declared charset. With neither, nothing more is logged.
            when {
                !AppUtils.isPrintableText(buffer) -> {
                    log("")
                    log("<-- END HTTP (binary ${buffer.size}-byte body omitted)")
                }

                charset != null -> {
                    log("")
                    log(buffer.clone().readString(charset))
                }
            }
        }

        return response
    }

    abstract fun log(message: String)
}
