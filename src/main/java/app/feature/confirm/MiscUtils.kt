/*
 * Holds small helpers plus one logger that keeps state between calls. appendLog encrypts each
 * message with rc4Encrypt and appends it through the shared logStream, which stays open across
 * calls and is reopened only after the size check resets the file. The lock on the MiscUtils class
 * lets only one writer run at a time. encodeLengthPrefixed frames a ciphertext from
 * rc4EncryptFallback with a three-digit length. The rest resolve reflective generic types for
 * Jackson matching, wrap RxJava scheduler calls, clamp numbers and build Int progressions.
 */
package app.feature.confirm

import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import chatcontainer.ReceiveContainer as receiveContainer
import com.fasterxml.jackson.databind.JavaType
import com.fasterxml.jackson.databind.introspect.TypeResolutionContext
import com.google.common.base.Preconditions
import ralvaLix.RalvaLix
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.internal.schedulers.IoScheduler
import io.reactivex.rxjava3.core.Scheduler
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

object MiscUtils {

    /**
     * Opened lazily by appendLog and reused by later calls; it is closed and set to null when the
     * size check resets the file.
     */
    var logStream: BufferedOutputStream? = null

    @Composable
    fun ReceivingView(aiAvatar: String) {
        receiveContainer(aiAvatar) { RalvaLix.scaffoldLambda(this, androidx.compose.runtime.currentComposer, 0) }
    }

    // Appends the RC4-encrypted message behind the prefix, or the plain message when encryption fails.
    // The log file is started over once it grows past 2 MB.
    fun appendLog(file: File, key: String, prefix: ByteArray, message: String) = synchronized(MiscUtils::class.java) {
        val buf = rc4Encrypt(key, message)
        // readable is non-null only when encryption failed, so exactly one of buf and readable is
        // set, and the write branch below picks its layout from that.
        val readable = if (buf != null) null else message

        try {
            file.parentFile.mkdirs()

            // Example: a 3,000,000-byte file exceeds 2097152, so it is recreated empty and the old
            // stream is closed, letting the next block reopen on the new file.
            if (file.isFile && file.exists() && file.length() > 2097152) {
                file.delete()
                file.createNewFile()
                logStream?.runCatching { close() }
                logStream = null
            }

            if (logStream == null) {
                // Append mode (true) keeps existing content whenever the stream is reopened.
                logStream = BufferedOutputStream(FileOutputStream(file, true))
            }

            logStream?.run {
                if (readable != null) {
                    write(readable.toByteArray())
                } else {
                    // An encrypted record is the prefix, then the ciphertext, then two newline
                    // bytes (10) as a separator; the plain fallback gets neither prefix nor
                    // separator.
                    write(prefix)
                    write(buf!!)
                    write(byteArrayOf(10, 10))
                }
            }
        } catch (ignored: Throwable) {
        }

        // Flushing runs after the try block, so buffered bytes are pushed out even when a write
        // above threw, and flush errors are swallowed too.
        logStream?.runCatching { flush() }
        return@synchronized
    }

    var flushThread: Thread? = null

    fun rc4Encrypt(key: String, text: String): ByteArray? {
        return try {
            Cipher.getInstance("RC4").apply {
                // Mode 1 is Cipher.ENCRYPT_MODE, and the key is the string's bytes. Any exception
                // is logged under the LOG_FILE tag and turned into null.
                init(1, SecretKeySpec(key.toByteArray(), "RC4"))
            }.update(text.toByteArray())
        } catch (ignored: Throwable) {
            Log.e("LOG_FILE", "encrypt exception:${ignored.message}")
            null
        }
    }

    /**
     * Same computation as rc4Encrypt; encodeLengthPrefixed calls this one.
     */
    fun rc4EncryptFallback(secret: String, content: String): ByteArray? {
        return try {
            Cipher.getInstance("RC4").apply {
                init(1, SecretKeySpec(secret.toByteArray(), "RC4"))
            }.update(content.toByteArray())
        } catch (ignored: Throwable) {
            Log.e("LOG_FILE", "encrypt exception:${ignored.message}")
            null
        }
    }

    // Encrypted bytes preceded by their count as three decimal digits.
    fun encodeLengthPrefixed(secret: String, message: String): ByteArray? {
        return try {
            // The !! turns a failed encryption into an exception, and require rejects ciphertexts
            // over 999 bytes because the tag has only three digits; both end in the catch and
            // return null.
            val encrypted = rc4EncryptFallback(secret, message)!!
            require(encrypted.size <= 999)
            // Example: 42 encrypted bytes give the tag "042", so the result is 45 bytes, the ASCII
            // characters '0', '4', '2' followed by the ciphertext.
            val lengthTag = String.format("%03d", encrypted.size)
            ByteArray(encrypted.size + 3).apply {
                this[0] = lengthTag[0].code.toByte()
                this[1] = lengthTag[1].code.toByte()
                this[2] = lengthTag[2].code.toByte()
                System.arraycopy(encrypted, 0, this, 3, encrypted.size)
            }
        } catch (ignored: Exception) {
            null
        }
    }

    /**
     * A wildcard with one upper bound and no lower bound, such as ? extends List<String>, is
     * unwrapped recursively; ? super X, several bounds, a plain Class or an array type give null.
     */
    fun asParameterizedType(type: Type?): ParameterizedType? {
        return when (type) {
            is ParameterizedType -> type
            is WildcardType -> {
                if (type.lowerBounds.isEmpty() && type.upperBounds.size == 1) {
                    asParameterizedType(type.upperBounds[0])
                } else null
            }

            else -> null
        }
    }

    /**
     * Same unwrapping as asParameterizedType, but it returns the type variable, so ? extends T
     * yields T.
     */
    fun asTypeVariable(type: Type?): TypeVariable<*>? {
        return when (type) {
            is TypeVariable<*> -> type
            is WildcardType -> {
                if (type.lowerBounds.isEmpty() && type.upperBounds.size == 1) {
                    asTypeVariable(type.upperBounds[0])
                } else null
            }

            else -> null
        }
    }

    /**
     * The raw class must be assignable first. Type arguments are compared only when the raw
     * classes are equal; the counts must then match and each binding must match recursively.
     * Example: ArrayList<String> against List<Integer> passes because the raw classes differ,
     * while List<String> against List<Integer> fails at the first binding.
     */
    fun TypeResolutionContext.isMatchingGenericType(source: JavaType, type: Type?): Boolean {
        if (!source.isTypeOrSubTypeOf(resolveType(type).rawClass)) {
            return false
        }
        val target = asParameterizedType(type)
        if (target == null || source.rawClass != target.rawType) {
            return true
        }
        val targetTypes = target.actualTypeArguments
        val bindings = source.bindings
        if (bindings.size() != targetTypes.size) {
            return false
        }
        for (index in 0 until bindings.size()) {
            if (!isMatchingGenericType(bindings.getBoundType(index), targetTypes[index])) {
                return false
            }
        }
        return true
    }

    /**
     * subscribeOn picks the thread the upstream subscription runs on; observeOn picks the thread
     * that downstream operators receive items on.
     */
    fun Observable<*>.subscribeOnScheduler(scheduler: IoScheduler) = subscribeOn(scheduler)

    fun Observable<*>.observeOnScheduler(scheduler: Scheduler) = observeOn(scheduler)

    fun Dp.coerceAtMostDp(maximumValue: Dp) =
        if (this > maximumValue)
            maximumValue
        else this

    /**
     * Bounds are inclusive, and min greater than max throws before the number is looked at. A NaN
     * number fails both comparisons and is returned unchanged.
     */
    fun coerceInDouble(number: Double, min: Double, max: Double): Double {
        return if (min > max) {
            throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $max is less than minimum $min.")
        } else {
            if (number < min) min
            else if (number > max) max
            else number
        }
    }

    /**
     * Same rules as coerceInDouble, including NaN passing through.
     */
    fun coerceInFloat(number: Float, min: Float, max: Float): Float {
        return if (min > max) {
            throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $max is less than minimum $min.")
        } else {
            if (number < min) min
            else if (number > max) max
            else number
        }
    }

    fun coerceInInt(number: Int, min: Int, max: Int): Int {
        return if (min > max) {
            throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $max is less than minimum $min.")
        } else {
            if (number < min) min
            else if (number > max) max
            else number
        }
    }

    fun coerceInLong(number: Long, min: Long, max: Long): Long {
        return if (min > max) {
            throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $max is less than minimum $min.")
        } else {
            if (number < min) min
            else if (number > max) max
            else number
        }
    }

    /**
     * Ranges that are not floating-point use the standard coerceIn. Floating-point ranges compare
     * through the range's own lessThanOrEquals, so a bound is returned only when the value lies
     * strictly beyond it; an unordered value such as NaN fails both tests and is returned as is.
     */
    fun coerceInRange(value: Comparable<*>, range: ClosedRange<*>): Comparable<*> {
        if (range !is ClosedFloatingPointRange<*>) {
            @Suppress("UNCHECKED_CAST")
            return (value as Comparable<Any>).coerceIn(range as ClosedRange<Comparable<Any>>)
        }
        @Suppress("UNCHECKED_CAST")
        val floatRange = range as ClosedFloatingPointRange<Comparable<Any>>
        @Suppress("UNCHECKED_CAST")
        value as Comparable<Any>
        if (floatRange.isEmpty()) {
            throw IllegalArgumentException("Cannot coerce value to an empty range: $range.")
        }
        val start = floatRange.start
        if (floatRange.lessThanOrEquals(value, start) && !floatRange.lessThanOrEquals(start, value)) {
            return start
        }
        val end = floatRange.endInclusive
        return if (floatRange.lessThanOrEquals(end, value) && !floatRange.lessThanOrEquals(value, end)) end else value
    }

    // True when the string holds a letter or any non-ASCII character.
    fun hasLetterOrWide(str: String): Boolean {
        for (i in str.indices) {
            // Example: "12-34" gives false, while "a1" and "é" give true.
            if (str[i].code >= 128 || Character.isLetter(str[i])) {
                return true
            }
        }
        return false
    }

    fun downwardRange(first: Int, last: Int): IntProgression {
        // A step of -1 counts down from first to last inclusive, and the progression is empty when
        // first is below last. Example: downwardRange(3, 1) yields 3, 2, 1.
        return IntProgression.fromClosedRange(first, last, -1)
    }

    // Clamps the value into [minValue, 2^30 - 1].
    fun clampToMaxCapacity(i: Int, minValue: Int): Int {
        // A minValue above the cap throws IllegalArgumentException. Example: i = 5 with minValue =
        // 10 gives 10; i = Int.MAX_VALUE gives 1073741823.
        Preconditions.checkArgument(minValue <= 1073741823,
            "min (%s) must be less than or equal to max (%s)", minValue, 1073741823)

        return Math.min(Math.max(i, minValue), 1073741823)
    }

    /**
     * Keeps first, last and the receiver's direction and replaces only the step size; a step of
     * zero or less throws. Example: 10 downTo 1 withStep(3) yields 10, 7, 4, 1.
     */
    fun IntProgression.withStep(step: Int): IntProgression {
        val d: Int = step
        if (!(d > 0)) {
            throw IllegalArgumentException("Step must be positive, was: $d.")
        } else {
            return IntProgression.fromClosedRange(
                first,
                last,
                if (this.step > 0) step else -step
            )
        }
    }

    fun reverseRange(range: IntRange): IntProgression {
        // Swaps the ends and negates the step, so 1..5 becomes 5, 4, 3, 2, 1, and an empty range
        // stays empty.
        return IntProgression.fromClosedRange(
            range.last,
            range.first,
            -range.step
        )
    }

    fun rangeUntil(from: Int, until: Int): IntRange {
        // The Int.MIN_VALUE guard stops until - 1 from wrapping to Int.MAX_VALUE. Example:
        // rangeUntil(0, 3) is 0..2.
        return if (until <= Int.MIN_VALUE) IntRange.EMPTY else IntRange(from, until - 1)
    }

    /**
     * Out-of-range values saturate: 3_000_000_000L gives Int.MAX_VALUE, where a plain toInt()
     * would wrap to a negative number.
     */
    fun toIntClamped(l: Long): Int = when {
        l > Int.MAX_VALUE -> Int.MAX_VALUE
        l < Int.MIN_VALUE -> Int.MIN_VALUE
        else -> l.toInt()
    }
}
