/*
 * Gathers unrelated helpers in one object: pulling key={value} fields out of semicolon-separated
 * result strings, building a cache record from stored content, fetching an OAID, rendering
 * **marked** text as coloured bold HTML, and locating an APK Signing Block and checking the offset
 * it implies. parseResult wraps parseResultMap and falls back to a default map when parsing
 * throws. Within this object only loadEntry takes lock, so concurrent calls read storage one at a
 * time. findSigningBlock moves the RandomAccessFile's pointer, while getCentralDirectoryOffset
 * reads only absolute indexes from a little-endian buffer. HasNewDialog is a composable showing a
 * fixed confirm dialog.
 */
package app.util4

import android.content.Context
import android.net.Uri
import android.text.Html
import android.text.TextUtils
import android.widget.TextView
import androidx.compose.runtime.Composable
import bridge.JsCallRunnable
import coil3.decode.ImageSource
import com.tencent.vasdolly.common.apk.SignatureNotFoundException
import com.tencent.vasdolly.common.b_2
import app.dialog2.ConfirmDialog
import com.fasterxml.jackson.annotation.i0_2
import oaid.OaidHelper
import okio.FileSystem
import okio.Path
import callback.MealActionCallback as PayRequest
import paysdk.PayEvents
import app.pay.util.PayUtils
import util.StringUtils
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.regex.Pattern
import java.util.zip.Adler32

object CommonUtils {

    var lastEntry: CacheRecord? = null

    val lock = Any()

    /**
     * Arguments go to coil's ImageSource unchanged; key and resource default to null.
     */
    fun createImageSource(path: Path, fileSystem: FileSystem, key: String? = null, resource: AutoCloseable? = null): ImageSource {
        return ImageSource(path, fileSystem, key, resource)
    }

    fun extractValue(orig: String, key: String): String {
        try {
            // The key is placed into the pattern as-is, so regex characters in it act as syntax. A
            // match must start the string or follow ';', and group 2 lazily captures up to the
            // first '}', e.g. orig "a={1};memo={ok}" with key "memo" gives "ok".
            var matcher = Pattern.compile("(^|;)" + key + "=\\{([^}]*?)\\}").matcher(orig)
            if (matcher.find()) {
                return matcher.group(2)!!
            } else {
                return "?"
            }
        } catch (e: Throwable) {
            PayUtils.logStackTrace(e)
            return "?"
        }
    }

    fun parseResult(request: PayRequest, resultString: String): HashMap<String, String> {
        // Defaults come from the CANCELED value of the imported type: its b() becomes
        // resultStatus, its a() becomes memo, and result is empty.
        var resultPack = com.alipay.sdk.m.j.c.b(com.alipay.sdk.m.j.c.CANCELED.b())
        var resultMap = HashMap<String, String>()
        resultMap["resultStatus"] = Integer.toString(resultPack.b())
        resultMap["memo"] = resultPack.a()
        resultMap["result"] = ""

        try {
            // On success the parsed map replaces the defaults entirely; on an exception the
            // defaults are returned and the error is recorded under "biz"/"FormatResultEx".
            resultMap = parseResultMap(resultString)
        } catch (e: Throwable) {
            PayEvents.recordError(request, "biz", "FormatResultEx", e)
        }

        return resultMap
    }

    fun parseResultMap(resultString: String): HashMap<String, String> {
        // Trailing empty parts are dropped, as String.split(regex) does.
        val results = resultString.split(";").dropLastWhile { it.isEmpty() }.toTypedArray()
        val resultMap = HashMap<String, String>()
        val len = results.size

        for (i in 0 until len) {
            // Each part must contain "={", otherwise indexOf gives -1 and substring throws. The
            // key is the text before the first "={", and a repeated key keeps its last value.
            val key = results[i].substring(0, results[i].indexOf("={"))
            val keyHolder = key + "={"
            val start = results[i].indexOf(keyHolder)
            // The value runs from just after "={" to the last '}', so "memo={a}b}" gives "a}b". A
            // ';' inside a value splits it first. Example: "resultStatus={9000};memo={}" gives
            // resultStatus=9000 and memo="".
            resultMap[key] = results[i].substring(start + keyHolder.length, results[i].lastIndexOf("}"))
        }

        return resultMap
    }

    /**
     * Returns null for a null context or empty stored content. Otherwise each call builds a new
     * record with a fresh uuid, the same value as id, and the current time.
     */
    fun loadEntry(context: Context?): CacheRecord? {
        if (context == null) {
            return null
        } else {
            synchronized(lock) {
                val storageHelper = JsDelayRunnable.getInstance(context)
                var content = storageHelper.readContent()
                if (StringUtils.isEmpty(content)) {
                    return null
                } else {
                    // Only one trailing newline is removed.
                    content = if (content.endsWith("\n")) {
                        content.substring(0, content.length - 1)
                    } else {
                        content
                    }
                    return CacheRecord().apply {
                        this.id = ""
                        this.extra = ""
                        this.uuid = ""
                        this.content = ""
                        this.timestamp = 0L
                        val currentTimestamp = System.currentTimeMillis()
                        this.uuid = i0_2.g()
                        this.id = this.uuid
                        this.timestamp = currentTimestamp
                        this.extra = ""
                        this.content = content
                        // Runs with every field already set, since it reads all five.
                        this.updateChecksum()
                    }
                }
            }
        }
    }

    // The checksum is computed but not stored.
    fun CacheRecord.updateChecksum() {
        // Fields are joined as content, uuid, timestamp, extra, id. The timestamp's decimal text
        // is always present, so the joined string is never empty.
        val xor = this.content + this.uuid + this.timestamp + this.extra + this.id
        if (!StringUtils.isEmpty(xor)) {
            val digest = Adler32().run {
                reset()
                // Kotlin's toByteArray() encodes as UTF-8.
                update(xor.toByteArray())
                value
            }
        }
    }

    /**
     * Returns null when OAID is unsupported, the cached value if present, and otherwise queries id
     * type 0 and returns whatever OaidHelper.oaid then holds, which can be null.
     */
    fun getOaid(context: Context): String? {
        OaidHelper.getInstance(context)
        if (!OaidHelper.isSupported) {
            return null
        }
        val cachedOaid = OaidHelper.oaid
        if (cachedOaid != null) {
            return cachedOaid
        }
        OaidHelper.queryId(0)
        // Watch the vivo id provider so a later OAID is picked up.
        if (OaidHelper.observer == null) {
            val appContext = OaidHelper.context
            val helper = OaidHelper.instance
            val observer = JsCallRunnable(1, null)
            observer.helper = helper
            // Id type 0 matches the queryId(0) call above.
            observer.idType = 0
            OaidHelper.observer = observer
            appContext.contentResolver
                .registerContentObserver(Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID"), true, OaidHelper.observer)
        }
        return OaidHelper.oaid
    }

    fun setEmphasizedText(textView: TextView, content: String?) {
        // Null or empty content leaves the TextView's text unchanged.
        if (TextUtils.isEmpty(content)) {
            return
        }
        // Non-greedy, so "a **b** c **d**" marks b and d separately. '.' does not match a newline,
        // so a marked span cannot cross lines.
        val regex = Regex("\\*\\*(.*?)\\*\\*")
        val replacement = "<strong><font color='#FFD288'>$1</font></strong>"
        val htmlText = content!!.replace(regex, replacement)
        textView.text = (Html.fromHtml(htmlText))
    }

    /**
     * Reads the 24-byte footer just before the central directory: size at 0, magic at 8 and 16.
     * The size excludes its own 8-byte field at the block's start, hence totalSize = size + 8.
     * Example: CD offset 10000 and size 4088 give totalSize 4096 and block offset 5904, and the
     * header long there must also be 4088. Returns a b_2 built from the buffer and that offset.
     */
    @Throws(SignatureNotFoundException::class, IOException::class)
    fun findSigningBlock(apk: RandomAccessFile, zipCentralDirectoryOffset: Long): b_2 {
        // The smallest block passing the size check is 24 + 8 = 32 bytes, so a smaller offset
        // cannot hold one.
        if (zipCentralDirectoryOffset < 32) {
            throw SignatureNotFoundException("APK too small for APK Signing Block. ZIP Central Directory offset: $zipCentralDirectoryOffset")
        } else {
            // Read the size and magic in the APK Signing Block footer.
            val footer = ByteBuffer.allocate(24)
            footer.order(ByteOrder.LITTLE_ENDIAN)
            apk.seek(zipCentralDirectoryOffset - footer.capacity())
            apk.readFully(footer.array(), footer.arrayOffset(), footer.capacity())
            if (footer.getLong(8) == 2334950737559900225L && footer.getLong(16) == 3617552046287187010L) {
                val sizeInFooter = footer.getLong(0)
                // The upper bound keeps size + 8 within Int range for the buffer allocation.
                if (sizeInFooter >= footer.capacity() && sizeInFooter <= 2147483639L) {
                    val totalSize = (sizeInFooter + 8).toInt()
                    val apkSigningBlockOffset = zipCentralDirectoryOffset - totalSize
                    if (apkSigningBlockOffset < 0L) {
                        throw SignatureNotFoundException("APK Signing Block offset out of range: $apkSigningBlockOffset")
                    } else {
                        val apkSigningBlock = ByteBuffer.allocate(totalSize)
                        apkSigningBlock.order(ByteOrder.LITTLE_ENDIAN)
                        apk.seek(apkSigningBlockOffset)
                        apk.readFully(apkSigningBlock.array(), apkSigningBlock.arrayOffset(), apkSigningBlock.capacity())
                        val headerSize = apkSigningBlock.getLong(0)
                        return if (headerSize != sizeInFooter) {
                            throw SignatureNotFoundException("APK Signing Block sizes in header and footer do not match: $headerSize vs $sizeInFooter")
                        } else {
                            b_2(apkSigningBlock, apkSigningBlockOffset)
                        }
                    }
                } else {
                    throw SignatureNotFoundException("APK Signing Block size out of range: $sizeInFooter")
                }
            } else {
                throw SignatureNotFoundException("No APK Signing Block before ZIP Central Directory")
            }
        }
    }

    /**
     * Reads two unsigned 32-bit values at position+16 and position+12 without moving the position.
     * The first must not exceed the second argument, and the two must sum to it. Example: 5000 and
     * 904 with argument 5904 returns 5000.
     */
    @Throws(SignatureNotFoundException::class)
    fun getCentralDirectoryOffset(apkSigningBlock: ByteBuffer, apkSigningBlockOffset: Long): Long {
        if (apkSigningBlock.order() !== ByteOrder.LITTLE_ENDIAN) {
            throw IllegalArgumentException("ByteBuffer byte order must be little endian")
        } else {
            // Both fields are unsigned 32-bit values.
            val entryCount = apkSigningBlock.getInt(apkSigningBlock.position() + 16).toLong() and 0xffffffffL
            val centralDirSize = apkSigningBlock.getInt(apkSigningBlock.position() + 12).toLong() and 0xffffffffL
            if (entryCount > apkSigningBlockOffset) {
                throw SignatureNotFoundException("ZIP Central Directory offset out of range: $entryCount. ZIP End of Central Directory offset: $apkSigningBlockOffset")
            } else if (apkSigningBlock.order() !== ByteOrder.LITTLE_ENDIAN) {
                throw IllegalArgumentException("ByteBuffer byte order must be little endian")
            } else if (entryCount + centralDirSize != apkSigningBlockOffset) {
                throw SignatureNotFoundException("ZIP Central Directory is not immediately followed by End of Central Directory")
            } else {
                return entryCount
            }
        }
    }

    var ready = false

    var publicKey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDENksAVqDoz5SMCZq0bsZwE+I3NjrANyTTwUVSf1+ec1PfPB4tiocEpYJFCYju9MIbawR8ivECbUWjpffZq5QllJg+19CB7V5rYGcEnb/M7CS3lFF2sNcRFJUtXUUAqyR3/l7PmpxTwObZ4DLG258dhE2vFlVGXjnuLs+FI2hg4QIDAQAB"

    @Composable
    fun HasNewDialog(onDismissRequest: () -> Unit, onConfirmListener: () -> Unit) {
        // Both callbacks pass straight through; title, message and button label are fixed.
        ConfirmDialog("补充近期餐食", "请先导入您记录的餐食，知食将会基于导入的数据进行深度分析", "补充", onDismissRequest = onDismissRequest, onConfirmListener = onConfirmListener)
    }
}
