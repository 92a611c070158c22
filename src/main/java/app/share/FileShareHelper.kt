// BaseContinuationImpl and ContinuationImpl are internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.share

import android.content.Context
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.camera.core.processing.c
import androidx.core.content.FileProvider
import app.pay.util.PayUtils
import app.share.wechat.FileShareCallback
import app.util.joinThree
import coil3.network.g_2
import crypto.Rc4State
import io.reactivex.rxjava3.core.Observable
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.lang.reflect.WildcardType
import java.math.BigDecimal
import java.net.HttpURLConnection
import java.net.URL
import java.nio.file.Paths
import java.nio.file.attribute.FileAttribute
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.coroutines.jvm.internal.ContinuationImpl
import java.nio.file.Files

@Synchronized
fun saveUmidToken(context: Context?, str: String?) {
    // Returns without writing when either g_2.c check is true or when there is no context.
    if (g_2.c("xxxwww_v2") || g_2.c("umidtk") || context == null) {
        return
    }
    try {
        // The string is encrypted with the key returned by PayUtils.concatSelectedChars() and
        // stored as hex text.
        val hex = PayUtils.encryptToHex(PayUtils.concatSelectedChars(), str)
        val map = HashMap<String, String?>()
        map["umidtk"] = hex
        writeStringMapToPrefs(context, "xxxwww_v2", map)
    } catch (th: Throwable) {
    }
}

/**
 * Puts every map entry into the preference file named by str with one editor, then commits them
 * together.
 */
fun writeStringMapToPrefs(context: Context, str: String, map: HashMap<String, String?>) {
    // Mode 0 is Context.MODE_PRIVATE.
    val edit = context.getSharedPreferences(str, 0).edit()
    if (edit != null) {
        for (it in map.keys) {
            edit.putString(it, map[it])
        }
        // commit() writes synchronously on the calling thread; its boolean result is ignored, so a
        // failed write goes unreported.
        edit.commit()
    }
}

/** RC4 with a fixed key; transforms [byteArr] in place, or returns null if the key schedule fails. */
fun rc4Transform(byteArr: ByteArray): ByteArray? {
    // A fresh state is built on every call, so each call starts the keystream from the beginning.
    // XOR with the same keystream is its own inverse, so one function both encrypts and decrypts.
    val rc4Ctx = Rc4State()
    rc4Ctx.state = IntArray(256)
    for (i in 0 until 256) {
        rc4Ctx.state[i] = i
    }
    rc4Ctx.i = 0
    rc4Ctx.j = 0

    // Key-scheduling pass, which swaps state entries using the fixed key string.
    try {
        var keyIdx = 0
        var swapIdx = 0
        for (i in 0 until 256) {
            // keyIdx wraps at 256, so this needs a key string of at least 256 chars. A shorter key
            // throws here, and the catch below turns that into a null result.
            val keyChar = "QrMgt8GGYI6T52ZY5AnhtxkLzb8egpFn3j5JELI8H6wtACbUnZ5cc3aYTsTRbmkAkRJeYbtx92LPBWm7nBO9UIl7y5i5MQNmUZNf5QENurR5tGyo7yJ2G0MBjWvy6iAtlAbacKP0SwOUeUWx5dsBdyhxa7Id1APtybSdDgicBDuNjI0mlZFUzZSS9dmN8lBD0WTVOMz0pRZbR3cysomRXOO1ghqjJdTcyDIxzpNAEszN8RMGjrzyU7Hjbmwi6YNK"[keyIdx]
            keyIdx++
            keyIdx %= 256
            // swapIdx accumulates across iterations, so each swap depends on all earlier key
            // chars.
            swapIdx = (((rc4Ctx.state[i] + keyChar.code) + swapIdx) % 256)
            val originalValue = rc4Ctx.state[i]
            rc4Ctx.state[i] = rc4Ctx.state[swapIdx]
            rc4Ctx.state[swapIdx] = originalValue
        }
    } catch (unused: Exception) {
        return null
    }

    // Keystream pass, one step per input byte. An empty array comes back unchanged.
    for (index in byteArr.indices) {
        rc4Ctx.i = (rc4Ctx.i + 1) % 256
        rc4Ctx.j = (rc4Ctx.j + rc4Ctx.state[rc4Ctx.i]) % 256
        val originalValue2 = rc4Ctx.state[rc4Ctx.i]
        rc4Ctx.state[rc4Ctx.i] = rc4Ctx.state[rc4Ctx.j]
        rc4Ctx.state[rc4Ctx.j] = originalValue2
        // Only the low 8 bits of the XOR survive toByte(), so sign extension from toInt() does not
        // matter.
        byteArr[index] = (rc4Ctx.state[(rc4Ctx.state[rc4Ctx.i] + rc4Ctx.state[rc4Ctx.j]) % 256] xor byteArr[index].toInt()).toByte()
    }
    // This is the same array instance passed in, now overwritten.
    return byteArr
}

fun extractValueAfterEquals(str: String): String? {
    // The limit of 2 keeps later '=' in the value, so "a=b=c" gives "b=c". For "a=", the empty
    // tail is dropped, which leaves one part.
    val splitBySymbol = str.split("=".toRegex(), 2).dropLastWhile { it.isEmpty() }
    // There is no '=', or nothing after it.
    if (splitBySymbol.size <= 1) {
        return null
    }
    val extractedValue = splitBySymbol[1]
    // Removes every double quote, not only the surrounding ones. For example, key="v" gives v.
    return if (extractedValue.contains("\"")) extractedValue.replace("\"", "") else extractedValue
}

/**
 * Returns "" when the method's return type is usable, and otherwise returns an error message.
 * Callers must test for the empty string rather than catch an exception.
 */
fun validateObservableReturnType(method: Method): String {
    // This is true when the declared return type can hold an Observable, that is, Observable
    // itself or a supertype of it.
    if (method.returnType.isAssignableFrom(Observable::class.java)) {
        val genericReturnType = method.genericReturnType
        if (genericReturnType !is ParameterizedType) {
            // A raw Observable has no type arguments and lands here.
            return "Method $method return type is not ParameterizedType"
        }
        val typeArguments = genericReturnType.actualTypeArguments
        if (typeArguments.size != 1) {
            return joinThree("Method ", method.name, " return type is wrong. Should return rxjava Observable<SomeType>, you should specify the SomeType clearly.")
        }
        // Observable<User> passes, but Observable<*> or Observable<? extends T> is rejected.
        return if (typeArguments[0] is WildcardType) joinThree("Method ", method.name, " return type is wrong. Can't return Observable<*>, you should specify the type clearly.") else ""
    }
    return joinThree("Method ", method.name, " return type is wrong. We only support return Observable for now")
}

/**
 * Builds a coroutine for block without starting it or wrapping it in the dispatcher. The caller
 * must resume the returned continuation to run the body, which later completes through completion.
 */
fun createUninterceptedContinuation(block: Function2<Any?, Any?, Any?>, param: Any?, completion: Continuation<Any?>): Continuation<Unit> {
    // Compiled suspend lambdas extend BaseContinuationImpl and can create their own continuation
    // from param and completion.
    val probeCoroutineCreated = if (block is BaseContinuationImpl) {
        block.create(param, completion)
    } else {
        val ctx = completion.context
        if (ctx === kotlin.coroutines.EmptyCoroutineContext) {
            (block as suspend (Any?) -> Any?).createCoroutineUnintercepted(param, completion)
        } else {
            (block as suspend (Any?) -> Any?).createCoroutineUnintercepted(param, completion)
        }
    }

    return probeCoroutineCreated
}

/**
 * Performs blocking network and file I/O on the calling thread, so on Android it cannot run on the
 * main thread. The returned File is always the target path. After any failure the file has been
 * deleted, so callers must check exists().
 */
fun downloadImageToCache(context: Context, link: String?): File {
    // If external storage is unavailable this is null, and File(null, name) becomes a path
    // relative to the process directory.
    val path: File? = context.getExternalFilesDir(null)
    // A millisecond timestamp in the name keeps separate calls from overwriting each other's
    // files.
    val outputImageFile = File(path, "share_temp_http_${System.currentTimeMillis()}.jpg")
    var connection: HttpURLConnection? = null
    var inStream: InputStream? = null
    try {
        val url = URL(link)
        val conn = url.openConnection() as HttpURLConnection
        connection = conn
        conn.requestMethod = "GET"
        conn.connect()
        if (conn.responseCode == 200) {
            inStream = conn.inputStream
        } else {
            // Any status other than 200 goes to the catch below, which deletes the partial file.
            throw IOException("Unexpected response code ${conn.responseCode}")
        }
        val fos = FileOutputStream(outputImageFile)
        try {
            val buffer = ByteArray(1024)
            var count: Int
            while (inStream!!.read(buffer).also { count = it } > 0) {
                fos.write(buffer, 0, count)
            }
        } finally {
            // Closes the output even if a read fails mid-copy. The input stream and connection are
            // released in the outer finally.
            fos.close()
        }
        Log.d("test", "Image Saved in sdcard..")
    } catch (io: Exception) {
        io.printStackTrace()
        outputImageFile.delete()
    } finally {
        try {
            inStream?.close()
        } catch (ignored: Exception) {
        }
        connection?.disconnect()
    }
    return outputImageFile
}

fun loadImageAsync(context: Context, imageUrl: String, fileShareCallback: FileShareCallback?) {
    // Each call starts a new, unpooled thread and returns immediately.
    Thread(c(context, imageUrl, 6, fileShareCallback)).start()
}

/**
 * Get a URI for [file], falling back to a cached copy, a manually built content URI or a file URI.
 *
 * @param context a context.
 */
fun getShareUri(context: Context, file: File): Uri {
    val packageSuffix = ".cropper.fileprovider"
    val packageName: String = context.packageName
    // FileProvider.getUriForFile throws unless a provider with this exact authority is declared
    // and its paths cover the file.
    val authority: String = "$packageName$packageSuffix"

    return try {
        Log.i("AIC", "Try get URI for scope storage - content://")
        // This non-local return exits getShareUri directly with the provider URI.
        return FileProvider.getUriForFile(context, authority, file)
    } catch (exception: Exception) {
        Log.e("AIC", exception.message.toString())
        try {
            Log.w(
                "AIC",
                "ANR Risk -- Copying the file the location cache to avoid 'external-files-path' bug for N+ devices"
            )
            // The CROP_LIB_CACHE folder is not created here. If it is missing, the
            // FileOutputStream fails and the manual URI branch runs.
            val outputCacheFolder = File(context.cacheDir, "CROP_LIB_CACHE")
            val outputCacheFile = File(outputCacheFolder, file.name)
            var src: FileInputStream? = null
            var dest: FileOutputStream? = null
            try {
                try {
                    src = FileInputStream(file)
                    dest = FileOutputStream(outputCacheFile)
                    val buf = ByteArray(8192)
                    var length = src.read(buf)
                    // read returns -1 at end of stream, which ends the copy. A read of 0 bytes
                    // writes nothing and keeps looping.
                    while (length >= 0) {
                        dest.write(buf, 0, length)
                        length = src.read(buf)
                    }
                    Log.i(
                        "AIC",
                        "Completed Android N+ file copy. Attempting to return the cached file"
                    )
                    val result = FileProvider.getUriForFile(context, authority, outputCacheFile)
                    result
                } catch (exception: Exception) {
                    Log.e("AIC", exception.message.toString())
                    Log.i("AIC", "Trying to provide URI manually")

                    // This URI is built as text only and is not checked against the provider, so
                    // it works only if the provider serves "files/my_images" for this name.
                    val contentPrefix = "content://$authority/files/my_images/"

                    val result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                        val cachedFileUri = Paths.get(contentPrefix)
                        Files.createDirectories(cachedFileUri, *arrayOf<FileAttribute<*>>())

                        Uri.parse(contentPrefix + file.name)

                    } else {

                        val cachedFileFolder = File(contentPrefix)
                        val cachedFileUri: Uri
                        if (!cachedFileFolder.exists()) {
                            cachedFileFolder.mkdirs()
                        }
                        cachedFileUri = Uri.parse(contentPrefix + file.name)
                        cachedFileUri
                    }
                    result
                }
            } finally {
                // The streams close after the URI is chosen, in both the copy and manual branches.
                src?.close()
                dest?.close()
            }
        } catch (exception: Exception) {
            Log.e("AIC", exception.message.toString())
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                val cachePath = context.externalCacheDir
                if (cachePath != null) {
                    try {
                        Log.i("AIC", "Use External storage, do not work for OS 29 and above")
                        val cachedFile = File(cachePath, file.name)
                        // The canonical-path check skips copying a file onto itself when it
                        // already lives in externalCacheDir.
                        if (cachedFile.canonicalPath != file.canonicalPath) {
                            file.copyTo(cachedFile, overwrite = true)
                        }
                        return Uri.fromFile(cachedFile)
                    } catch (exception: Exception) {
                        Log.e("AIC", exception.message.toString())
                    }
                }
            }
            Log.i("AIC", "Try get URI using file://")
            Uri.fromFile(file)
        }
    }
}

/** Wrap a continuation with interceptor if it is [ContinuationImpl]. Return it as is otherwise. */
fun Continuation<Any?>.interceptContinuation(): Continuation<Any?> =
    (this as? ContinuationImpl)?.intercepted() ?: this

/** Parses the first [length] chars of [result] as a decimal number, splitting digit runs longer than [maxDigits]. */
fun parseBigDecimal(length: Int, result: CharArray, maxDigits: Int): BigDecimal {
    // exponent and decimalPoint hold char indexes, or -1 when absent. scale counts fraction digits
    // before the exponent. number and exp are flags showing that a sign was seen. exponentStart is
    // the index of the first mantissa char.
    var exponent = -1
    var decimalPoint = -1
    var scale = 0
    var number = 0
    var exp = 0
    var exponentStart = 0
    var negative = false

    for (i in 0 until length) {
        val c: Char = result[i]
        if (c != '-') {
            if (c == 'E' || c == 'e') {
                if (exponent >= 0) throw NumberFormatException("Multiple exponent markers")
                exponent = i
                continue
            }
            // Any char that is not a sign, '.', or an exponent marker counts as a digit. Invalid
            // chars are rejected later by the BigDecimal constructor.
            if (c != '+') {
                if (c == '.') {
                    if (decimalPoint >= 0) throw NumberFormatException("Multiple decimal points")
                    decimalPoint = i
                } else if (decimalPoint >= 0 && exponent == -1) scale++
                continue
            }
            // A '+' only sets a flag. The exponent substring keeps its sign for Integer.parseInt
            // below.
            if (exponent >= 0) {
                if (exp != 0) throw NumberFormatException("Multiple signs in exponent")
                exp = 1
            } else {
                if (number != 0) throw NumberFormatException("Multiple signs in number")
                exponentStart = i + 1
                number = 1
            }
            continue
        }
        if (exponent >= 0) {
            if (exp != 0) throw NumberFormatException("Multiple signs in exponent")
            exp = 1
        } else {
            if (number != 0) throw NumberFormatException("Multiple signs in number")
            negative = true
            number = 1
            exponentStart = i + 1
        }
    }

    var realExp = 0
    val end = if (exponent >= 0) {
        // Parses everything after the marker. For "12.5e1", realExp is 1 and scale becomes 1 - 1 =
        // 0.
        realExp = Integer.parseInt(java.lang.String(result, exponent + 1, length - exponent - 1).toString())
        val newScale = scale - realExp.toLong()
        // The scale is computed in Long so that values like scale 0 with exponent -2147483648 are
        // caught instead of wrapping.
        if (newScale > 2147483647L || newScale < -2147483648L) {
            throw NumberFormatException("Scale out of range: $newScale while adjusting scale $scale to exponent $realExp")
        }
        scale = newScale.toInt()
        exponent
    } else {
        length
    }

    var integerPart = exponentStart
    var fractionalPart = decimalPoint
    // For "12.5e1", the integer digits "12" scaled by 10^1 give 120, and the fraction "5" scaled
    // by 10^(1-1) gives 5, so the sum is 125.
    val value: BigDecimal = if (fractionalPart >= 0) {

        val intLength = fractionalPart - exponentStart
        val intResult = parseBigDecimalChunk(result, exponentStart, intLength, realExp, maxDigits)
        val fracLength = end - decimalPoint - 1
        integerPart = decimalPoint + 1
        fractionalPart = realExp - fracLength
        intResult.add(parseBigDecimalChunk(result, integerPart, fracLength, fractionalPart, maxDigits))

    } else {
        val intLength = end - exponentStart
        val intResult = parseBigDecimalChunk(result, integerPart, intLength, realExp, maxDigits)
        intResult
    }

    // For "-1.5", the sum is 1 + 0.5. setScale(1) keeps 1.5, which is then negated to -1.5.
    if (scale != 0) {
        val intResult = value.setScale(scale)
        return if (negative) intResult.negate() else intResult
    }
    return if (negative) value.negate() else value
}

/**
 * Returns the decimal value of the digits at offset, times 10^exponent. Long runs are split in
 * half recursively, so no single BigDecimal constructor call sees more than maxDigits chars.
 */
fun parseBigDecimalChunk(result: CharArray, offset: Int, length: Int, exponent: Int, maxDigits: Int): BigDecimal {
    if (length > maxDigits) {
        val firstChunkLength = length / 2
        val secondChunkLength = length - firstChunkLength
        val secondChunkOffset = offset + firstChunkLength
        // The first half shifts left by the length of the second half. For example, "1234567890"
        // with exponent 0 and maxDigits 4 becomes 12345×10^5 plus 67890, and each half splits
        // again.
        val firstChunkExponent = exponent + secondChunkLength

        val firstChunk = parseBigDecimalChunk(result, offset, firstChunkLength, firstChunkExponent, maxDigits)
        val secondChunk = parseBigDecimalChunk(result, secondChunkOffset, secondChunkLength, exponent, maxDigits)
        return firstChunk.add(secondChunk)
    }

    // An empty run gives 0, as for "5." or ".5", where one side has no digits.
    if (length == 0) {
        return BigDecimal.ZERO
    }
    var bigDecimal = BigDecimal(result, offset, length)
    bigDecimal = bigDecimal.scaleByPowerOfTen(exponent)

    return bigDecimal
}

fun Function2<Any?, Any?, Any?>.callSuspendFunction(value: Any?, completion: Continuation<Any?>): Any? {
    val context = completion.context

    // Runs the block on the current thread without dispatching. It returns COROUTINE_SUSPENDED if
    // the block suspends, and otherwise returns its result directly.
    return (this as suspend (Any?) -> Any?).startCoroutineUninterceptedOrReturn(value, completion)
}
