/*
 * Static helpers for Java callers. Only createLogRecord touches shared state: it draws a persisted
 * counter from PayUtils.nextSequenceNumber. The other functions work only on their arguments or on
 * platform services.
 */
package app.pay.util

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.device.DeviceIdClient
import env.GlobalEnv
import log.LogMessage
// numbers.NumberChecks.isUnset: NaN marks an unset value
import record.ObjectBox
import java.io.EOFException
import java.security.MessageDigest
import com.permissionx.guolindev.PermissionMediator as UpdateDownloader
import okio.Buffer

object AppUtils {

    @JvmStatic
    fun createLogRecord(): ObjectBox? {
        return try {
            val timestamp = System.currentTimeMillis()
            val data = LogMessage(GlobalEnv.getInstance().getValue())
            val ctx = GlobalEnv.getInstance().context
            // Locks AppUtils' class on top of nextSequenceNumber's own lock. The Long is cut to
            // Short below, so 32768 becomes -32768.
            val seq = synchronized(this.javaClass) {
                PayUtils.nextSequenceNumber(ctx, "alipay_cashier_ap_seq_v")
            }
            ObjectBox.create("NP", timestamp, data, seq.toShort(), DeviceIdClient(6))
        } catch (e: Exception) {
            try {
                ObjectBox.create("EX", 0L, LogMessage(""), 0.toShort(), DeviceIdClient(6))
            } catch (ignored: Exception) {
                null
            }
        }
    }

    @JvmStatic
    fun sha1Hex(input: String?): String? {
        return try {
            // Returns null whenever coil3.network.g_2.c accepts the input, before any hashing.
            if (coil3.network.g_2.c(input)) return null
            val digest = MessageDigest.getInstance("SHA-1")
            digest.update(input!!.toByteArray(charset("UTF-8")))
            val digested = digest.digest()
            val sb = StringBuilder()
            for (i in digested.indices) {
                // %02x on a Byte prints its unsigned value, so -1 gives "ff" and the 20-byte
                // digest gives 40 lowercase characters.
                sb.append(String.format("%02x", digested[i]))
            }
            sb.toString()
        } catch (e: Exception) {
            null
        }
    }

    @JvmStatic
    fun nanSafeSelect(a: Double, b: Double): Double {
        // Example: (NaN, 3.0) gives 3.0, (2.0, 2.0) gives 2.0, and (2.0, 3.0) gives NaN because
        // the two values disagree.
        return if (a.isNaN()) b
        else if (b.isNaN()) a
        else if (a == b) a
        else Double.NaN
    }

    @JvmStatic
    @Throws(IllegalStateException::class)
    fun checkArgument(expression: Boolean, errorMessageTemplate: String, vararg errorMessageArgs: Any?) {
        if (!expression) {
            // The message is built only on failure. A template that doesn't match its arguments
            // makes String.format throw instead.
            throw IllegalStateException(String.format(errorMessageTemplate, *errorMessageArgs))
        }
    }

    @JvmStatic
    fun newPermissionRequest(activity: FragmentActivity): UpdateDownloader {
        val helper = UpdateDownloader(activity)
        // PermissionX's PermissionMediator(activity) keeps the activity itself
        return helper
    }

    @JvmStatic
    fun isPrintableText(buffer: Buffer): Boolean {
        return try {
            val prefix = Buffer()
            // Looks at 64 bytes and 16 code points at most. copyTo leaves the caller's buffer
            // unread, and an empty buffer returns true.
            val byteCount = if (buffer.size < 64L) buffer.size else 64L
            buffer.copyTo(prefix, 0, byteCount)
            var i = 0
            while (i < 16 && !prefix.exhausted()) {
                // A multi-byte character cut at the 64-byte limit makes this throw EOFException,
                // which gives false.
                val codePoint = prefix.readUtf8CodePoint()
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false
                }
                i++
            }
            true
        } catch (e: EOFException) {
            false
        }
    }

    @JvmStatic
    fun hasPermission(context: Context?, permission: String?): Boolean {
        val checkResult = ContextCompat.checkSelfPermission(context!!, permission!!)
        return checkResult == PackageManager.PERMISSION_GRANTED
    }
}
