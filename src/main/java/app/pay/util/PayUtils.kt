/*
 * Device and crypto helpers for the pay code. getRomAdapter picks a device-id adapter by brand and
 * reads system properties through getSystemProperty when the brand alone doesn't decide.
 * nextSequenceNumber keeps a counter stored in encrypted form. encryptToHex and decryptFromHex
 * form a pair: both derive an AES key from a password with createPbeSpec's settings, share the IV
 * from getIvBytes, and carry the 16-byte salt in front of the ciphertext in the hex text. The
 * remaining functions are independent conversions for hex output, Coil view sizing and
 * comparisons.
 */
package app.pay.util

import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.TextUtils
import androidx.compose.ui.unit.Dp
import app.util3.SecureUtils
import com.evtalio.ai.feature.order.PayResultActivity
import com.tencent.smtt.sdk.a0_2
import com.tencent.smtt.sdk.h0_2
import com.tencent.smtt.sdk.i
import java.io.PrintWriter
import java.io.StringWriter
import java.io.UnsupportedEncodingException
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.nio.ByteBuffer
import java.util.Arrays
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec
import sdk.SdkUtils
import app.device.DeviceIdClient
import app.device.OaidProvider
import app.emergency.TbsWrapper
import env.EnvAdapter
// identity.DeviceIdSource: the pay SDK's device-id adapters share no type in this build

object PayUtils {
    @JvmStatic
    fun getRomAdapter(): Any? {
        // Brands are compared ignoring case. An empty brand, or one that matches no group and no
        // system property, returns null.
        val brand = Build.BRAND
        if (!TextUtils.isEmpty(brand)) {
            if (brand.equals(
                    "huawei",
                    true
                ) || brand.equals("honor", true) || brand.equals(
                    "\u534e\u4e3a",
                    true
                )
            ) {
                return DeviceIdClient(2)
            } else if (brand.equals("xiaomi", true) ||
                brand.equals("redmi", true) ||
                brand.equals("meitu", true) ||
                brand.equals("\u5c0f\u7c73", true) ||
                brand.equals("blackshark", true)
            ) {
                return OaidProvider(3)
            } else if (brand.equals("vivo", true)) {
                return a0_2(3)
            } else if (brand.equals("oppo", true) ||
                brand.equals("oneplus", true) ||
                brand.equals("realme", true)
            ) {
                val adapter = i()
                adapter.a = false
                return adapter
            } else if (brand.equals("lenovo", true) ||
                brand.equals("zuk", true)
            ) {
                val adapter = h0_2()
                adapter.a = false
                adapter.b = false
                return adapter
            } else if (brand.equals("nubia", true)) {
                return TbsWrapper(3)
            } else if (brand.equals("samsung", true)) {
                return com.tencent.smtt.sdk.c(3)
            } else {
                // An unlisted brand still gets DeviceIdClient(2) when either property is
                // non-empty. This runs before the final brand group, so a device with those
                // properties never reaches that group.
                val emuiVer1 = getSystemProperty("ro.build.version.emui")
                val emuiVer2 = getSystemProperty(
                    "hw_sc.build.platform.version"
                )
                if (!TextUtils.isEmpty(emuiVer1) || !TextUtils.isEmpty(emuiVer2)) {
                    return DeviceIdClient(2)
                } else if (brand.equals("meizu", true) ||
                    brand.equals("mblu", true)
                ) {
                    return EnvAdapter(3)
                }
            }
        }
        return null
    }

    @JvmStatic
    @Synchronized
    fun nextSequenceNumber(context: Context?, key: String?): Long {
        var oldSeq = 0L
        var newSeq = 0L
        try {
            val str = SecureUtils.decryptPref(context!!, null, key!!, null)
            oldSeq = if (!TextUtils.isEmpty(str)) str!!.toLong() else 0L
        } catch (ignored: Throwable) {
        }
        newSeq = oldSeq + 1L
        // A failed save is ignored, and the incremented value is still returned.
        try {
            SecureUtils.encryptAndSave(context!!, null, key!!, newSeq.toString())
        } catch (ignored: Throwable) {
        }
        return newSeq
    }

    @JvmStatic
    fun concatSelectedChars(): String {
        // Keeps the characters at indices 0, 4, 8 and so on of the literal.
        val source = "idnjfhncnsfuobcnt847y929o449u474w7j3h22aoddc98euk#%&&)*&^%#"
        var result = ""
        var i = 0
        while (i < source.length) {
            result = result + source[i]
            i += 4
        }
        return result
    }

    @JvmStatic
    fun getSystemProperty(key: String?): String? {
        return try {
            // Calls the hidden android.os.SystemProperties.get(String) by reflection. Any failure
            // yields an empty string, which getRomAdapter treats like an unset property.
            val c = Class.forName("android.os.SystemProperties")
            val get = c.getDeclaredMethod("get", String::class.java)
            get.invoke(null, key) as String?
        } catch (ignored: Throwable) {
            ""
        }
    }

    @JvmStatic
    fun encryptToHex(password: String?, plainText: String?): String? {
        try {
            // The spec carries a fresh random 16-byte salt, which is also written at the front of
            // the output so decryptFromHex can rebuild the key.
            val pbeKeySpec = createPbeSpec(password!!)
            val clear = plainText!!.toByteArray()
            // The IV is the same on every call. If getIvBytes returns null, the constructor throws
            // and the catch returns null.
            val iv = IvParameterSpec(getIvBytes())
            val keyFactory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
            val keyBytes = keyFactory.generateSecret(pbeKeySpec).encoded
            val keySpec = SecretKeySpec(keyBytes, "AES")
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, iv)
            // Sized for the salt plus the padded ciphertext. A 5-byte plaintext pads to one
            // 16-byte AES block, giving 32 bytes and 64 hex characters.
            val salt = ByteBuffer.allocate(cipher.getOutputSize(plainText.toByteArray().size)
                    + pbeKeySpec.salt.size)
            salt.put(pbeKeySpec.salt)
            // doFinal appends the ciphertext after the salt already in the buffer.
            cipher.doFinal(ByteBuffer.wrap(clear), salt)
            val encrypted = salt.array()
            if (encrypted == null) return ""
            val hex = StringBuffer(encrypted.size * 2)
            for (i in encrypted.indices) {
                // Upper-case hex, high nibble first: byte 0x3C becomes "3C".
                hex.append("0123456789ABCDEF"[encrypted[i].toInt() shr 4 and 0xf])
                hex.append("0123456789ABCDEF"[encrypted[i].toInt() and 0xf])
            }
            return hex.toString()
        } catch (ignored: Exception) {
            return null
        }
    }

    @JvmStatic
    @Throws(
        UnsupportedEncodingException::class,
        ClassNotFoundException::class,
        IllegalAccessException::class,
        InstantiationException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    fun createPbeSpec(password: String): PBEKeySpec {
        // Instantiates the class whose name SdkUtils.decode yields and calls its
        // nextBytes(ByteArray) by reflection to fill the 16-byte salt. Derivation uses 10
        // iterations and a 128-bit key, and decryptFromHex repeats both numbers.
        val s = Class.forName(String(SdkUtils.decode("amF2YS5zZWN1cml0eS5TZWN1cmVSYW5kb20=")))
        val obj: Any = s.newInstance()
        val b = ByteArray(16)
        val m: Method = s.getMethod("nextBytes", b.javaClass)
        m.isAccessible = true
        m.invoke(obj, b)
        return PBEKeySpec(password.toCharArray(), b, 10, 128)
    }

    @JvmStatic
    fun logStackTrace(throwable: Throwable?) {
        try {
            val sw = StringWriter()
            val pw = PrintWriter(sw)
            throwable!!.printStackTrace(pw)
            sw.toString()
        } catch (ignored2: Throwable) {
        }
    }

    @JvmStatic
    fun decryptFromHex(password: String?, hexCipher: String?): String? {
        try {
            val pbeKeySpec = createPbeSpec(password!!)
            // Reads two hex characters per byte and drops an odd trailing character, so "0A1B"
            // gives 0x0A, 0x1B. A non-hex pair throws NumberFormatException, and the catch returns
            // null.
            val encrypted = ByteArray(hexCipher!!.length / 2)
            for (i in encrypted.indices) {
                val substring = hexCipher.substring(i * 2, 2 + i * 2)
                encrypted[i] = substring.toInt(16).toByte()
            }
            val iv = IvParameterSpec(getIvBytes())
            var content: ByteArray? = null
            // The first 16 bytes are the salt written by encryptToHex and replace createPbeSpec's
            // random salt; only that spec's password is kept. Input of 16 bytes or fewer leaves
            // content null, and the result is null.
            if (encrypted.size > 16) {
                val newPbeSpec = PBEKeySpec(
                    pbeKeySpec.password,
                    Arrays.copyOf(encrypted, 16),
                    10,
                    128
                )
                val dp = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
                val keyBytes = dp.generateSecret(newPbeSpec).encoded
                val keySpec = SecretKeySpec(keyBytes, "AES")
                val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
                cipher.init(Cipher.DECRYPT_MODE, keySpec, iv)
                content = cipher.doFinal(encrypted, 16, encrypted.size - 16)
            }
            if (content == null) throw Exception()
            val result = String(content)
            var flag = true
            // Bytes are signed, so this rejects 0 to 31 and 127. The negative bytes of multi-byte
            // UTF-8 characters pass.
            for (character in result.toByteArray()) {
                if (character >= 0 && character <= 31 || character >= 127) {
                    flag = false
                    break
                }
            }
            return if (flag) result else null
        } catch (ignored: Exception) {
            return null
        }
    }

    @JvmStatic
    fun getIvBytes(): ByteArray? {
        try {
            val source =
                "AsAgAtA5A6AdAgABABACADAfAsAdAfAsAgAaAgA3A5A6=8=0"
            var ivStr = ""
            var i = 0
            // Keeps the characters at even indices 0, 2, 4 and so on before decoding. On failure
            // the stack trace is printed and null returned.
            while (i < source.length) {
                ivStr += source[i]
                i += 2
            }
            return SdkUtils.decode(ivStr)
        } catch (ignored: Exception) {
            ignored.printStackTrace()
        }
        return null
    }

    @JvmStatic
    fun checkHyphenAt(index: Int, s: String) {
        // An index outside s makes s[index] throw before the message is built.
        if (s[index] != '-') {
            val expected = "Expected '-' (hyphen) at index $index, but was '${s[index]}'"
            throw IllegalArgumentException(expected)
        }
    }

    @JvmStatic
    fun startPayResult(context: Context, orderId: String) {
        val ii = Intent(context, PayResultActivity::class.java)
        // The id is passed in the "order_id" extra.
        ii.putExtra("order_id", orderId)
        context.startActivity(ii)
    }

    @JvmStatic
    fun compareNullable(a: Comparable<Any>?, b: Comparable<Any>?): Int {
        // Nulls sort first. The same reference, including two nulls, gives 0 without calling
        // compareTo.
        return if (a === b) {
            0
        } else {
            if (a == null) -1 else if (b == null) 1 else a.compareTo(b)
        }
    }

    @JvmStatic
    fun writeLongAsChars(value: Long, buf: ByteArray?, offset: Int, byteZeroIndex: Int, byteUntilIndex: Int) {
        var charIndex = offset
        // Writes two ASCII hex characters for each byte, from byte 7 - byteZeroIndex down to 8 -
        // byteUntilIndex, counted from the least significant byte. The most significant byte comes
        // first, starting at offset. With 0 and 8, all eight bytes become 16 characters, and value
        // 0x1F ends in '1', 'f'.
        for (byteIndex in 7 - byteZeroIndex downTo 8 - byteUntilIndex) {
            val byteValue = (value.ushr(byteIndex shl 3) and 0xFF).toInt()
            // Packs both characters into one Int, the first in the high 8 bits, then splits them
            // back into two bytes. Hex digit codes fit in 8 bits, so nothing is lost.
            val chars = ("0123456789abcdef"[byteValue shr 4].code shl 8) or "0123456789abcdef"[byteValue and 0xF].code
            buf!![charIndex++] = (chars shr 8).toByte()
            buf[charIndex++] = chars.toByte()
        }
    }

    @JvmStatic
    fun resolveDimension(
        layoutDim: Int,
        viewSize: Int,
        paddingTotal: Int
    ): coil.size.Dimension? {
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, which leaves that side undefined.
        if (layoutDim == -2) {
            return coil.size.Dimension.Undefined
        }
        // A positive fixed size wins after padding: 200 with 20 padding gives Pixels(180).
        // Otherwise, as for MATCH_PARENT (-1), the laid-out view size minus padding is used, or
        // null if that is not positive either.
        val adjustedLayout = layoutDim - paddingTotal
        if (adjustedLayout > 0) {
            return coil.size.Dimension.Pixels(adjustedLayout)
        }
        val adjustedView = viewSize - paddingTotal
        if (adjustedView > 0) {
            return coil.size.Dimension.Pixels(adjustedView)
        }
        return null
    }

    @JvmStatic
    fun computeViewSize(source: coil.size.ViewSizeResolver<*>): coil.size.Size? {
        val view = source.view
        val layoutParams = view.getLayoutParams()
        // Missing LayoutParams count as -1, so the view's current width decides.
        val layoutWidth = layoutParams?.width ?: -1
        val measuredWidth = view.getWidth()
        val paddingHorizontal = view.getPaddingLeft() + view.getPaddingRight()
        val widthDim = resolveDimension(layoutWidth, measuredWidth, paddingHorizontal)
        // Height is resolved only once width is known, and either side unresolved gives null.
        if (widthDim != null) {
            val layoutParams2 = view.getLayoutParams()
            val layoutHeight = layoutParams2?.height ?: -1
            val measuredHeight = view.getHeight()
            val paddingVertical = view.getPaddingTop() + view.getPaddingBottom()
            val heightDim = resolveDimension(layoutHeight, measuredHeight, paddingVertical)
            if (heightDim != null) {
                return coil.size.Size(widthDim, heightDim)
            }
        }
        return null
    }

    @JvmStatic
    fun maxOfInts(a: Int, vararg rest: Int): Int {
        // With no extra values, the first value is returned.
        var max = a
        for (value in rest) {
            max = Math.max(max, value)
        }
        return max
    }

    @JvmStatic
    fun maxDp(a: Dp, b: Dp): Dp {
        // Ties return a.
        return if (a >= b) a else b
    }

    @JvmStatic
    fun writeLongBytes(value: Long, buf: ByteArray?, offset: Int) {
        val thisOffset = offset
        var index = thisOffset
        // Writes the eight bytes big-endian from offset, so 0x0102 ends with 0x01, 0x02.
        for (byteIndex in 7 downTo 0) {
            val shift = byteIndex shl 3
            buf!![index++] = (value.ushr(shift) and 0xFF).toByte()
        }
    }
}
