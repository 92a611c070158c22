/*
 * Gathers static helpers: picking a browser activity for a URI, type and bitmap-config checks, a
 * cipher-sized byte seed, random range helpers, an OpenID read from a bound system service, and
 * Parcel field writers. The Parcel writers share one scheme. beginObjectHeader writes a tag
 * holding the field id and a zero length slot, the payload follows, and finishObjectHeader patches
 * the payload's byte length into that slot, so the two calls must bracket each payload. Null
 * values are skipped and leave no header at all.
 */
package app.util2

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.IBinder
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import android.os.RemoteException
import android.text.TextUtils
import heytap.OpenIdConnection
import kotlin.ranges.IntRange as IntRange2
import java.security.SecureRandom
import javax.crypto.Cipher
import kotlin.random.Random
import app.model.TaggedRecord
import openid.OpenIdHolder
import app.pay.util.PayHelper

object CommonUtils {

    /**
     * Queries activities for this view action on the URI and returns null when none match. A
     * package containing com.tencent.mtt is returned at once. Otherwise the last match containing
     * com.tencent.qbx wins, and if neither appears both fields stay empty strings. first holds the
     * activity class name and second its package.
     */
    @JvmStatic
    fun findBrowserActivity(context: Context, uri: Uri): TaggedRecord? {
        val intent = Intent("com.tencent.QQBrowser.action.VIEW")
        intent.data = uri
        val resolveInfo = context.packageManager.queryIntentActivities(intent, 0)
        val Num = resolveInfo.size
        if (Num > 0) {
            val pair = TaggedRecord(2)
            pair.first = ""
            pair.second = ""
            for (i in 0 until Num) {
                val activityInfo = resolveInfo[i].activityInfo
                if (activityInfo.packageName.contains("com.tencent.mtt")) {
                    pair.first = activityInfo.name
                    pair.second = activityInfo.packageName
                    return pair
                } else if (activityInfo.packageName.contains("com.tencent.qbx")) {
                    pair.first = activityInfo.name
                    pair.second = activityInfo.packageName
                }
            }
            return pair
        }
        return null

    }

    /**
     * Checks if the class is a Java primitive type or its wrapper type
     */
    @JvmStatic
    fun isPrimitiveOrWrapper(type: Class<*>): Boolean {
        // Primitive types (int, char, etc.)
        if (type.isPrimitive) return true
        // String type
        if (type == String::class.java) return true
        // Wrapper types (Int, Char, etc.)
        if (type == kotlin.Int::class.javaObjectType) return true
        if (type == kotlin.Long::class.javaObjectType) return true
        if (type == kotlin.Double::class.javaObjectType) return true
        if (type == kotlin.Float::class.javaObjectType) return true
        if (type == kotlin.Boolean::class.javaObjectType) return true
        if (type == kotlin.Short::class.javaObjectType) return true
        if (type == kotlin.Char::class.javaObjectType) return true
        if (type == kotlin.Byte::class.javaObjectType) return true
        if (type == Void::class.java) return true
        return false
    }

    /**
     * Returns blockSize bytes derived from the key, or from the text of a random double when the
     * key is null or empty, so source is never empty. Each buffer byte is the low 7 bits of the
     * code point at i modulo the source length. The second half is then ANDed with buffer[0] and
     * copied over all of sp. Example with blockSize 16 and key ab: buffer[0] is 0x61, so result[0]
     * is 0x61 AND 0x61 = 0x61 and result[1] is 0x62 AND 0x61 = 0x60.
     */
    @JvmStatic
    fun createCipherSeed(cipher: Cipher, keyStr: String?): ByteArray {
        val secureRandom = SecureRandom()
        val blockSize = cipher.blockSize
        val source: String
        if (TextUtils.isEmpty(keyStr)) {
            source = secureRandom.nextDouble().toString()
        } else {
            source = keyStr!!
        }
        val buffer = ByteArray(blockSize * 2)
        val sp = ByteArray(blockSize)
        secureRandom.nextBytes(sp)
        for (i in 0 until blockSize * 2) {
            val codePointAt = source.codePointAt(i % source.length)
            buffer[i] = (codePointAt and 0x7f).toByte()
            if (i >= blockSize) {
                buffer[i] = (buffer[0].toInt() and buffer[i].toInt()).toByte()
            }
        }
        System.arraycopy(buffer, blockSize, sp, 0, blockSize)
        return sp
    }

    @JvmStatic
    fun rangeEmptyMessage(min: Number, max: Number): String =
        "Random range is empty: [$min, $max)."

    /**
     * @description 绑定 HeyTap OpenID 服务并读取 ID，最多等待 3 秒；不可在主线程调用
     */
    @JvmStatic
    fun getOaidFromService(context: Context): String {
        if (!PayHelper.loaded) {
            throw RuntimeException("SDK Need Init First!")
        }
        val client = OpenIdHolder.client
        val applicationContext = context.applicationContext
        // Holding client's monitor makes concurrent callers run one at a time, so only one of them
        // binds while the service is missing.
        synchronized(client) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                throw IllegalStateException("Cannot run on MainThread")
            }
            // An already connected service is reused without binding again; a RemoteException
            // while reading yields an empty string.
            if (client.service != null) {
                try {
                    return client.readId(applicationContext)
                } catch (e2: RemoteException) {
                    e2.printStackTrace()
                    return ""
                }
            }
            val buildIntent = Intent()
            buildIntent.setComponent(
                ComponentName(
                    "com.heytap.openid",
                    "com.heytap.openid.IdentifyService"
                )
            )
            buildIntent.setAction("action.com.heytap.openid.OPEN_ID_SERVICE")
            // Flag 1 is Context.BIND_AUTO_CREATE. After a successful bind the thread waits on
            // client.lock until it is notified or 3000 ms pass; an interrupt is logged and the
            // method carries on.
            if (applicationContext.bindService(buildIntent, client.connection as OpenIdConnection, 1)) {
                synchronized(client.lock) {
                    try {
                        (client.lock as java.lang.Object).wait(3000L)
                    } catch (e3: InterruptedException) {
                        e3.printStackTrace()
                    }
                }
            }
            // A failed bind, or no service after the wait, yields an empty string.
            if (client.service == null) {
                return ""
            }
            try {
                return client.readId(applicationContext)
            } catch (e5: RemoteException) {
                e5.printStackTrace()
                return ""
            }
        }
    }

    @JvmStatic
    fun requireNonNullResult(result: Any?) {
        if (result == null) {
            throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        }
    }


    @JvmStatic
    fun isHardwareConfig(config: Bitmap.Config): Boolean {
        // The SDK check runs first, so Bitmap.Config.HARDWARE, added in API 26, is never read on
        // older versions.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && config == Bitmap.Config.HARDWARE
    }

    /**
     * Covers every nonempty IntRange without overflowing last + 1. Example: 5..Int.MAX_VALUE takes
     * the second branch, nextInt(4, Int.MAX_VALUE) gives 4 to MAX_VALUE - 1, and adding 1 gives 5
     * to MAX_VALUE. A range spanning all Int values falls through to plain nextInt().
     */
    @JvmStatic
    fun Random.Default.randomIntInRange(range: IntRange2): Int
    {
        if (range.isEmpty()) {
            throw IllegalArgumentException("Cannot get random in empty range: $range")
        }
        val fromInclusive: Int
        val toExclusive: Int
        if (range.last < Int.MAX_VALUE) {
            fromInclusive = range.first
            toExclusive = range.last + 1
        } else if (range.first > Int.MIN_VALUE) {
            // shift down by one so the upper bound fits, then shift the result back
            return nextInt(range.first - 1, range.last) + 1
        } else {
            return nextInt()
        }
        return nextInt(fromInclusive, toExclusive)
    }

    @JvmStatic
    fun writeBinderField(parcel: Parcel, fieldId: Int, binder: IBinder?) {
        if (binder == null) {
            return
        }
        val start: Int = beginObjectHeader(parcel, fieldId)
        parcel.writeStrongBinder(binder)
        finishObjectHeader(parcel, start)
    }

    @JvmStatic
    fun writeParcelableField(
        parcel: Parcel,
        fieldId: Int,
        parcelable: Parcelable?,
        flags: Int
    ) {
        if (parcelable == null) {
            return
        }
        val start: Int = beginObjectHeader(parcel, fieldId)
        parcelable.writeToParcel(parcel, flags)
        finishObjectHeader(parcel, start)
    }

    @JvmStatic
    fun writeStringField(parcel: Parcel, fieldId: Int, value: String?) {
        if (value == null) {
            return
        }
        val start = beginObjectHeader(parcel, fieldId)
        parcel.writeString(value)
        finishObjectHeader(parcel, start)
    }

    /**
     * Writes each element as a presence flag followed by its data; the flag slot
     * of a non-null element is then overwritten with the element's byte size.
     */
    @JvmStatic
    fun writeParcelableArrayField(
        parcel: Parcel,
        fieldId: Int,
        array: Array<Parcelable?>?,
        flags: Int
    ) {
        if (array == null) {
            return
        }
        val start: Int = beginObjectHeader(parcel, fieldId)
        val length: Int = array.size
        parcel.writeInt(length)
        for (index in 0 until length) {
            val parcelable = array[index]
            if (parcelable == null) {
                parcel.writeInt(0)
            } else {
                // headerPosition marks the flag slot so it can be revisited. For example, an
                // element whose data runs 12 bytes ends with 12 in that slot, and the position is
                // restored to the end of the data.
                val headerPosition: Int = parcel.dataPosition()
                parcel.writeInt(1)
                val dataStart: Int = parcel.dataPosition()
                parcelable.writeToParcel(parcel, flags)
                val dataEnd: Int = parcel.dataPosition()
                parcel.setDataPosition(headerPosition)
                parcel.writeInt(dataEnd - dataStart)
                parcel.setDataPosition(dataEnd)
            }
        }
        finishObjectHeader(parcel, start)
    }

    @JvmStatic
    fun beginObjectHeader(parcel: Parcel, fieldId: Int): Int {
        // fieldId or -0x10000 sets the upper 16 bits and keeps the id in the lower 16, so id 3
        // gives 0xFFFF0003. The returned position is just after the zero length slot, where the
        // payload begins.
        parcel.writeInt(fieldId or -0x10000)
        parcel.writeInt(0)
        return parcel.dataPosition()
    }

    @JvmStatic
    fun finishObjectHeader(parcel: Parcel, start: Int) {
        val position: Int = parcel.dataPosition()
        // start - 4 is the length slot written by beginObjectHeader. Example: a payload from 8 to
        // 20 writes 12 at position 4, then the position returns to 20.
        parcel.setDataPosition(start - 4)
        parcel.writeInt(position - start)
        parcel.setDataPosition(position)
    }


    /**
     * Write a pair of shorts to the parcel
     */
    @JvmStatic
    fun writeShortPair(parcel: Parcel, fieldId: Int, value: Int) {
        // value goes into the upper 16 bits and fieldId into the lower 16, so fieldId 2 with value
        // 1 gives 0x00010002; a fieldId above 0xFFFF would spill into the value bits.
        parcel.writeInt((value shl 16) or fieldId)
    }
}
