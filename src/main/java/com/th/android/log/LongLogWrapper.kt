/*
 * Sends a message to Android's log at a chosen level, passing that level's Log call to one shared
 * splitter. Messages under 1000 characters go out whole. Longer ones are cut to at most 10000
 * characters, then either sent whole or split into 1000-character pieces, depending on their
 * length and UTF-8 size.
 */
package com.th.android.log

import android.util.Log
import com.tencent.smtt.sdk.a0_2
import java.nio.charset.Charset

/**
 * Writes messages to [Log], splitting long messages into multiple chunks.
 */
class LongLogWrapper(
    val delegate: a0_2,
) {

    fun debug(tag: String, msg: String) {
        sendChunked({ Log.d(tag, it) }, msg)
    }

    fun error(tag: String, msg: String) {
        sendChunked({ Log.e(tag, it) }, msg)
    }

    fun info(tag: String, msg: String) {
        sendChunked({ Log.i(tag, it) }, msg)
    }

    fun warn(tag: String, msg: String) {
        sendChunked({ Log.w(tag, it) }, msg)
    }

    companion object {
        private const val CHUNK_SIZE = 1000
        private const val MAX_SIZE = 10000

        private fun sendChunked(send: (String) -> Unit, message: String) {
            val length = message.length
            // Below 1000 characters no size check is done, so a 999-character message is a single
            // call.
            if (length < CHUNK_SIZE) {
                send(message)
                return
            }

            // 限制最大长度
            val safeMsg = if (length >= MAX_SIZE) {
                message.substring(0, MAX_SIZE)
            } else {
                message
            }

            // 如果长度超过 2000 (2 * CHUNK_SIZE)，直接分片，无需计算 UTF-8 字节数
            if (safeMsg.length >= CHUNK_SIZE * 2) {
                sendInChunks(send, safeMsg)
                return
            }

            // 只有长度在 1000 到 2000 之间，字符数未超标，但字节数可能超标（例如大量中文/Emoji）
            val byteSize = safeMsg.toByteArray(Charset.forName("utf-8")).size

            // Only messages of 1000 to 1999 characters reach here; 1500 ASCII characters are 1500
            // bytes and go out whole.
            if (byteSize <= CHUNK_SIZE * 4) {
                send(safeMsg)
            } else {
                sendInChunks(send, safeMsg)
            }
        }

        private fun sendInChunks(send: (String) -> Unit, message: String) {
            var i = 0
            while (i < message.length) {
                // The last piece may be shorter: 2500 characters give pieces of 1000, 1000 and
                // 500.
                val end = (i + CHUNK_SIZE).coerceAtMost(message.length)
                send(message.substring(i, end))
                i = end
            }
        }
    }
}
