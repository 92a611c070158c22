/*
 * Stores values in the default SharedPreferences, encrypting on write and decrypting on read,
 * keyed by a 24-character string derived from the package name. It also adds standalone Base64
 * codecs, a serialization descriptor unwrapper and blocking RxJava subscription helpers.
 * encryptAndSave and decryptPref both call getEncryptionKey, which fills cachedPackageKey once and
 * reuses it; both are synchronized on the object, so their reads and writes do not interleave.
 * blockingSubscribe does the work for subscribeWithCallbacks, delivering events on the calling
 * thread until the stream ends. The file-level suppression lets unwrapToSource refer to internal
 * kotlinx.serialization classes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.util3

import android.content.Context
import android.preference.PreferenceManager
import android.text.TextUtils
import app.feature.confirm.Base64Tables
import app.pay.util.PayHelper
import app.pay.util.PayUtils
import android.util.Base64
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.internal.observers.BlockingObserver
import io.reactivex.rxjava3.internal.observers.LambdaObserver
import io.reactivex.rxjava3.internal.util.NotificationLite
import java.util.Objects
import java.util.concurrent.LinkedBlockingQueue
import callback.MealActionCallback as PayRequest

object SecureUtils {

    /**
     * Built lazily, and rebuilt on each call while it is null or empty.
     */
    @JvmField
    var cachedPackageKey: String? = null

    @JvmField
    var instance: Any? = null // a kotlinx.serialization internal (R8 name ee.p) nothing reads

    @JvmStatic
    fun getEncryptionKey(context: Context): String? {
        if (TextUtils.isEmpty(cachedPackageKey)) {
            // If reading the package name throws, the error is logged and an empty name is used.
            val packageName = runCatching { context.applicationContext.packageName }
                .getOrElse { throwable ->
                    PayUtils.logStackTrace(throwable)
                    ""
                }
            // The name is padded with zeros and cut to 24 characters: a 5-character name keeps its
            // 5 characters plus 19 zeros, and a name longer than 24 is truncated.
            cachedPackageKey =
                (packageName + "0000000000000000000000000000").substring(0, 24)
        }
        return cachedPackageKey
    }

    /**
     * Returns null when the key is absent, when its stored string is empty, or when decoding or
     * the g_2.f step fails. The default goes through the same Base64 and g_2.f path, so it must be
     * in stored form rather than plain text.
     */
    @JvmStatic
    @Synchronized
    fun decryptPref(
        context: Context,
        request: PayRequest?,
        key: String,
        default: String?
    ): String? {
        var decrypted: String? = null
        try {
            val prefs = PreferenceManager.getDefaultSharedPreferences(context)
            val encrypted = prefs.getString(key, default)
            if (!TextUtils.isEmpty(encrypted)) {
                val packageKey = getEncryptionKey(context)
                try {
                    // The stored text is Base64 without line wraps; the decoded bytes, packageKey
                    // and the preference key go to g_2.f, and its bytes become a String in the
                    // platform default charset.
                    val decoded = coil3.network.g_2.f(packageKey, key, Base64.decode(encrypted, Base64.NO_WRAP))
                    decrypted = String(decoded)
                } catch (_: Exception) {
                    // decryption failed; leave `decrypted` null
                }
            }
            // Logs only when something was stored but nothing readable came back, which also
            // covers a result that decodes to an empty string.
            val stillEncrypted = !TextUtils.isEmpty(encrypted) && TextUtils.isEmpty(decrypted)
            if (stillEncrypted) {
                PayHelper.logInfo(
                    request,
                    "cp",
                    "TriDesEncryptError",
                    key + "," + encrypted.orEmpty()
                )
            }
        } catch (ex: Exception) {
            // Errors outside the inner try, such as from reading preferences or from logging, are
            // logged, and the method returns whatever decrypted already holds.
            PayUtils.logStackTrace(ex)
        }
        return decrypted
    }

    /**
     * Decoding looks up each byte value (0 to 255) in a table. bitOffset counts the sextets
     * gathered in the current four-character group (0 to 3); 4 means one padding character was
     * seen after two sextets and a second is required; 5 means padding is complete and only
     * skipped characters may follow. Output is sized at 3/4 of the input and trimmed at the end,
     * so 8 characters without padding fill exactly 6 bytes and are returned without a copy.
     */
    @JvmStatic
    fun base64Decode(input: String): ByteArray {
        val inputBytes = input.toByteArray()
        val inputLength = inputBytes.size
        val output = ByteArray(inputLength * 3 / 4)
        // lookup values: -1 marks a skipped character, -2 the padding character, other negatives are invalid
        val lookup = Base64Tables.decodeLookupTable
        var outPos = 0
        var trailingBits = 0
        var bitOffset = 0
        var pos = 0
        loop@ while (pos < inputLength) {
            if (bitOffset == 0) {
                // fast path: four valid characters at a time
                while (pos + 4 <= inputLength) {
                    // Any negative table value makes the combined int negative, because its
                    // shifted sign bits survive the OR; the loop then stops, and the per-character
                    // path below handles that group.
                    trailingBits = (lookup[inputBytes[pos].toInt() and 0xFF] shl 18) or
                        (lookup[inputBytes[pos + 1].toInt() and 0xFF] shl 12) or
                        (lookup[inputBytes[pos + 2].toInt() and 0xFF] shl 6) or
                        lookup[inputBytes[pos + 3].toInt() and 0xFF]
                    if (trailingBits < 0) break
                    // Bytes are taken from the 24 bits high to low: bits 16-23 go first, then
                    // 8-15, then 0-7.
                    output[outPos + 2] = trailingBits.toByte()
                    output[outPos + 1] = (trailingBits shr 8).toByte()
                    output[outPos] = (trailingBits shr 16).toByte()
                    outPos += 3
                    pos += 4
                }
                if (pos >= inputLength) break@loop
            }
            val decoded = lookup[inputBytes[pos++].toInt() and 0xFF]
            when (bitOffset) {
                0 -> if (decoded >= 0) {
                    trailingBits = decoded
                    bitOffset++
                } else if (decoded != -1) {
                    throw IllegalArgumentException("bad base-64")
                }
                1 -> if (decoded >= 0) {
                    trailingBits = decoded or (trailingBits shl 6)
                    bitOffset++
                } else if (decoded != -1) {
                    throw IllegalArgumentException("bad base-64")
                }
                2 -> if (decoded >= 0) {
                    trailingBits = decoded or (trailingBits shl 6)
                    bitOffset++
                } else if (decoded == -2) {
                    // Padding after two sextets leaves 12 bits; the top 8 form one byte and the
                    // low 4 are dropped.
                    output[outPos++] = (trailingBits shr 4).toByte()
                    bitOffset = 4
                } else if (decoded != -1) {
                    throw IllegalArgumentException("bad base-64")
                }
                3 -> if (decoded >= 0) {
                    trailingBits = decoded or (trailingBits shl 6)
                    output[outPos + 2] = trailingBits.toByte()
                    output[outPos + 1] = (trailingBits shr 8).toByte()
                    output[outPos] = (trailingBits shr 16).toByte()
                    outPos += 3
                    bitOffset = 0
                } else if (decoded == -2) {
                    // Padding after three sextets leaves 18 bits; bits 10-17 and 2-9 form two
                    // bytes and the low 2 are dropped.
                    output[outPos + 1] = (trailingBits shr 2).toByte()
                    output[outPos] = (trailingBits shr 10).toByte()
                    outPos += 2
                    bitOffset = 5
                } else if (decoded != -1) {
                    throw IllegalArgumentException("bad base-64")
                }
                4 -> if (decoded == -2) {
                    bitOffset++
                } else if (decoded != -1) {
                    throw IllegalArgumentException("bad base-64")
                }
                5 -> if (decoded != -1) {
                    throw IllegalArgumentException("bad base-64")
                }
            }
        }
        // Input may end without padding: two leftover sextets give one byte and three give two. A
        // single sextet, or a lone padding character after two sextets, cannot form a byte and is
        // rejected.
        when (bitOffset) {
            1 -> throw IllegalArgumentException("bad base-64")
            2 -> {
                output[outPos++] = (trailingBits shr 4).toByte()
            }
            3 -> {
                output[outPos++] = (trailingBits shr 10).toByte()
                output[outPos++] = (trailingBits shr 2).toByte()
            }
            4 -> throw IllegalArgumentException("bad base-64")
        }
        return if (outPos == output.size) output else output.copyOf(outPos)
    }

    /**
     * Self-suppression is skipped because Throwable.addSuppressed rejects it with
     * IllegalArgumentException. From API 19 the method is called directly; below that it is looked
     * up by name through reflection, and if it is absent nothing is recorded.
     */
    @JvmStatic
    fun Throwable.addSuppressedSafely(exception: Throwable) {
        if (this === exception) return
        val apiVersion: Int? = android.os.Build.VERSION.SDK_INT
        if (apiVersion == null || apiVersion >= 19) {
            addSuppressed(exception)
            return
        }
        // older platforms: call addSuppressed reflectively when available
        val addSuppressedMethod = Throwable::class.java.methods.find { it.name == "addSuppressed" }
        addSuppressedMethod?.invoke(this, exception)
    }

    /**
     * Passes value's bytes to g_2.k with packageKey and key, Base64-encodes the result without
     * line wraps, and stores it under key with an asynchronous apply.
     */
    @JvmStatic
    @Synchronized
    fun encryptAndSave(context: Context, request: PayRequest?, key: String, value: String) {
        try {
            val packageKey = getEncryptionKey(context)
            var encrypted: String? = null
            try {
                encrypted = Base64.encodeToString(coil3.network.g_2.k(packageKey, key, value.toByteArray()), Base64.NO_WRAP)
            } catch (_: Exception) {
                // encryption failed; leave `encrypted` null
            }
            // A failure is logged only for non-empty values; an empty value that fails is stored
            // without a log entry.
            if (!TextUtils.isEmpty(value) && TextUtils.isEmpty(encrypted)) {
                PayHelper.logInfo(
                    request,
                    "cp",
                    "TriDesDecryptError",
                    key
                )
            }
            // When the g_2.k step failed, encrypted is null, and putString with null removes the
            // key rather than keeping an old value.
            PreferenceManager.getDefaultSharedPreferences(context)
                .edit()
                .putString(key, encrypted)
                .apply()
        } catch (throwable: Throwable) {
            PayUtils.logStackTrace(throwable)
        }
    }

    /**
     * The output holds four characters for each started three-byte group: 5 input bytes give 4 + 4
     * = 8 bytes, one full group plus a tail padded with one '='.
     */
    @JvmStatic
    fun base64Encode(input: ByteArray): ByteArray {
        val len43 = input.size / 3 * 4
        val output = ByteArray(
            if (input.size % 3 > 0) len43 + 4 else len43
        )
        val alphabet = Base64Tables.encodeLookupTable
        var inPos = 0
        var outPos = 0

        // starts below zero, so in practice no line break is ever inserted
        var chunkRemaining = -1
        while (inPos + 3 <= input.size) {
            // Three bytes are packed into 24 bits, then split from the top into four 6-bit
            // alphabet indices.
            val combined =
                (input[inPos].toInt() and 0xFF shl 16) or
                    (input[inPos + 1].toInt() and 0xFF shl 8) or
                    (input[inPos + 2].toInt() and 0xFF)
            output[outPos] = alphabet[(combined shr 18) and 0x3F]
            output[outPos + 1] = alphabet[(combined shr 12) and 0x3F]
            output[outPos + 2] = alphabet[(combined shr 6) and 0x3F]
            output[outPos + 3] = alphabet[combined and 0x3F]
            inPos += 3
            outPos += 4
            if (--chunkRemaining == 0) {
                output[outPos++] = '\n'.code.toByte()
                chunkRemaining = 19
            }
        }
        when {
            inPos == input.size - 1 -> {
                // One leftover byte shifted left by 4 gives 12 bits, which make two sextets,
                // followed by two '=' characters.
                val c1 = input[inPos].toInt() and 0xFF shl 4
                output[outPos] = alphabet[(c1 shr 6) and 0x3F]
                output[outPos + 1] = alphabet[c1 and 0x3F]
                output[outPos + 2] = '='.code.toByte()
                output[outPos + 3] = '='.code.toByte()
            }
            inPos == input.size - 2 -> {
                // Two leftover bytes shifted into 18 bits give three sextets followed by one '='.
                val c12 = input[inPos + 1].toInt() and 0xFF
                val c2 = (input[inPos].toInt() and 0xFF shl 10) or (c12 shl 2)
                output[outPos] = alphabet[(c2 shr 12) and 0x3F]
                output[outPos + 1] = alphabet[(c2 shr 6) and 0x3F]
                output[outPos + 2] = alphabet[c2 and 0x3F]
                output[outPos + 3] = '='.code.toByte()
            }
        }
        return output
    }

    /**
     * Follows nullable wrappers recursively until it reaches a ContextDescriptor and returns that
     * descriptor's kClass; any other descriptor kind yields null.
     */
    @JvmStatic
    fun unwrapToSource(source: kotlinx.serialization.descriptors.SerialDescriptor): kotlin.reflect.KClass<*>? {
        return when (source) {
            is kotlinx.serialization.descriptors.ContextDescriptor -> source.kClass
            is kotlinx.serialization.internal.SerialDescriptorForNullable -> unwrapToSource(source.original)
            else -> null
        }
    }

    @JvmStatic
    fun runOnMainThread(block: () -> Unit) {
        // A delay of 0 runs the block inline on the main thread and posts it from any other
        // thread.
        AppUtils.postToMainThread(Runnable { block() }, 0L)
    }

    /**
     * Runs on the calling thread: the BlockingObserver puts events into queue, and this loop
     * replays them to observer until a terminal event, disposal or interruption.
     */
    @JvmStatic
    fun <T : Any> blockingSubscribe(
        source: Observable<T>,
        observer: Observer<in T>
    ) {
        val queue = LinkedBlockingQueue<Any?>()
        val blockingObserver = BlockingObserver<T>(queue)
        // Handing blockingObserver to observer first lets observer dispose it, which ends the loop
        // at its next check.
        observer.onSubscribe(blockingObserver)
        source.subscribe(blockingObserver)
        while (!blockingObserver.isDisposed) {
            // poll returns null without waiting, so take blocks only when the queue is empty.
            var value = queue.poll()
            if (value == null) {
                try {
                    value = queue.take()
                } catch (e: InterruptedException) {
                    // Interruption disposes the upstream and reports the InterruptedException as
                    // the observer's error.
                    blockingObserver.dispose()
                    observer.onError(e)
                    return
                }
            }
            // TERMINATED is the sentinel the BlockingObserver queues on disposal; acceptFull hands
            // a notification to observer and returns true for onComplete or onError, which ends
            // the loop.
            if (blockingObserver.isDisposed || value === BlockingObserver.TERMINATED ||
                NotificationLite.acceptFull(value, observer)
            ) {
                break
            }
        }
    }

    @JvmStatic
    fun <T : Any> subscribeWithCallbacks(
        source: Observable<T>,
        onNext: Consumer<in T>,
        onError: Consumer<in Throwable>,
        onComplete: Action
    ) {
        // Null callbacks fail here, before any subscription; LambdaObserver gets an empty
        // onSubscribe consumer because blockingSubscribe supplies the disposable.
        Objects.requireNonNull(onNext, "onNext is null")
        Objects.requireNonNull(onError, "onError is null")
        Objects.requireNonNull(onComplete, "onComplete is null")
        blockingSubscribe(
            source,
            LambdaObserver(onNext, onError, onComplete, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer())
        )
    }

    /**
     * Checks only the first count slots: [a, null] with count 2 throws "at index 1", while count 1
     * passes; a count above values.size throws ArrayIndexOutOfBoundsException.
     */
    @JvmStatic
    fun checkElementsNotNull(values: Array<Any?>, count: Int) {
        for (index in 0 until count) {
            if (values[index] == null) {
                throw NullPointerException("at index $index")
            }
        }
    }
}
