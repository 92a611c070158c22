/*
 * One object type serves several unrelated roles, chosen by the constructor and by which four
 * slots it fills. It can poll a sub-nutrient query per Rx tick or react to a save result. It can
 * share a file to WeChat, read and edit SharedPreferences, or lazily load phone-number metadata
 * into a container. It can also detect repeated strings, show a share dialog, or stream an OkHttp
 * download to disk with progress callbacks. Each method casts the slots to the types its role
 * needs, so calling a method on an object built for another role throws `ClassCastException`.
 * Download progress is tracked in the companion's `lastProgress`, which all instances share.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.evtalio.ai.feature.nutrient.feature.multi

import android.content.Context
import android.content.SharedPreferences
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.allenliu.versionchecklib.v2.ui.h
import com.google.i18n.phonenumbers.MetadataLoader
import com.google.i18n.phonenumbers.Phonemetadata
import com.google.i18n.phonenumbers.metadata.init.MetadataParser
import com.google.i18n.phonenumbers.metadata.source.MetadataContainer
import com.zaldalor.businessbase.share.ShareDialogFragment
import com.zaldalor.businessbase.share.ShareHelper
import com.evtalio.ai.feature.home.ImageUploadTask
import com.evtalio.ai.home.RecordVM
import app.device.DeviceIdClient
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import app.share.wechat.FileShareCallback
import app.share.wechat.WeChatShare
import util.StringUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.HashSet
import java.util.concurrent.ConcurrentHashMap

// The four slots hold different values depending on the role the object is constructed for.
class MultiCallbacks : Function<Long, Any>, Consumer<Boolean>, FileShareCallback, Callback {
    /**
     * Depending on role, this holds a `WeChatShare`, a success lambda, a `MultiVM`,
     * `SharedPreferences`, a `MetadataLoader`, a `FragmentActivity`, a `Handler` or a `Request`.
     */
    @JvmField
    var mActivityRef: Any? = null

    /**
     * Depending on role, this holds a share string, a `RecordVM`, a preferences editor, a
     * `MetadataContainer`, the second seen value or the download file name.
     */
    @JvmField
    var mSharePrefs: Any? = null

    /**
     * Depending on role, this holds a share string, an error lambda, the preferences name, a
     * `MetadataParser`, the first seen value or the download directory.
     */
    @JvmField
    var mSharePrefsName: Any? = null

    /**
     * Depending on role, this holds a share string, a completion lambda, a `Context`, the map of
     * loaded metadata files, the seen-value set, the download listener, a `DeviceIdClient` or an
     * `ImageUploadTask`.
     */
    @JvmField
    var mContext: Any? = null

    constructor(activityRef: Any?) {
        this.mActivityRef = activityRef
    }

    /**
     * The three strings go to `shareWebpage` in slot order `mSharePrefsName`, `mSharePrefs`,
     * `mContext`, followed by the bitmap decoded from the file.
     */
    override fun shareFile(file: File) {
        val bitmap = BitmapFactory.decodeFile(file.path)
        (mActivityRef as WeChatShare).shareWebpage(
            mSharePrefsName as String,
            mSharePrefs as String,
            mContext as String, bitmap
        )
    }

    /**
     * True runs the success lambda and false passes a message to the error lambda. Either way, the
     * saving flag is then cleared and the `mContext` lambda runs last.
     */
    override fun accept(analysisFinished: Boolean) {
        if (analysisFinished) {
            (mActivityRef as () -> Any?).invoke()
        } else {
            (mSharePrefsName as (String) -> Any?).invoke("保存结果失败")
        }
        (mSharePrefs as RecordVM)._foodSaving.update(false)
        (mContext as () -> Any?).invoke()
    }

    /**
     * The tick count is ignored. Every tick issues a fresh query with the same three strings and
     * delivers it on the main thread. The result is typed `Any`, so the caller must treat it as
     * the query's observable.
     */
    override fun apply(waitTime: Long): Any {
        return (mActivityRef as MultiVM).repository.querySubNutrientDetail(
            mSharePrefsName as String,
            mSharePrefs as String,
            mContext as String
        ).observeOn(AndroidSchedulers.mainThread())
    }

    override fun onShareFailed() {
        WeChatShare.showToast("分享失败")
    }

    /**
     * Returns an empty string both when no preferences are held and when the stored value is
     * empty, so callers cannot tell a missing key from an empty one.
     */
    fun getStoredString(key: String?): String? {
        val prefs = mActivityRef as SharedPreferences?
        if (prefs != null) {
            val str = prefs.getString(key, "")
            if (!StringUtils.isEmpty(str)) {
                return str
            }
        }
        return ""
    }

    fun commitPreferences() {
        System.currentTimeMillis()
        // Pending removals from `removePreference` are written synchronously by `commit`. The
        // editor stays in the slot, so later removals reuse it.
        val editor = mSharePrefs as SharedPreferences.Editor?
        if (editor != null) {
            editor.commit()
        }
        if (mActivityRef != null) {
            val context = mContext as Context?
            if (context != null) {
                // Preferences are re-fetched from the context under the same name, but only when a
                // preferences object was already held.
                mActivityRef = context.getSharedPreferences(
                    mSharePrefsName as String?,
                    Context.MODE_PRIVATE
                )
            }
        }
    }

    /**
     * Empty keys and the key "t" are skipped. The editor is created lazily from the held
     * preferences, and removals take effect only after `commitPreferences`.
     */
    fun removePreference(key: String?) {
        if (!StringUtils.isEmpty(key) && key != "t") {
            if (mSharePrefs == null) {
                val prefs = mActivityRef as SharedPreferences?
                if (prefs != null) {
                    mSharePrefs = prefs.edit()
                }
            }
            val editor = mSharePrefs as SharedPreferences.Editor?
            if (editor != null) {
                editor.remove(key)
            }
        }
    }

    fun copy(): MultiCallbacks {
        // Only the first slot is carried over; the other three start as null.
        return MultiCallbacks(mActivityRef)
    }

    fun loadMetadataFile(fileName: String): Any? {
        // The unlocked check skips locking once a file is loaded. The second check inside the lock
        // stops two racing threads from parsing the same file twice.
        if (!(mContext as ConcurrentHashMap<String, String>).containsKey(fileName)) {
            synchronized(this) {
                if (!(mContext as ConcurrentHashMap<String, String>).containsKey(fileName)) {
                    val metadataCollection: Collection<Phonemetadata.PhoneMetadata>
                    try {
                        val stream = (mActivityRef as MetadataLoader).loadMetadata(fileName)
                        metadataCollection = (mSharePrefsName as MetadataParser).parse(stream)
                    } catch (e: IllegalArgumentException) {
                        throw IllegalStateException("Failed to read file " + fileName, e)
                    } catch (e: IllegalStateException) {
                        throw IllegalStateException("Failed to read file " + fileName, e)
                    }
                    for (metadata in metadataCollection) {
                        val container = mSharePrefs as MetadataContainer
                        // Entries not mapped to "001" go to the region container. Those that are
                        // go to the non-geographical one (the container's accept splits them).
                        container.accept(metadata)
                    }
                    (mContext as ConcurrentHashMap<String, String>).put(fileName, fileName)
                }
            }
        }
        // The same container is returned whether or not this call loaded anything.
        return mSharePrefs as MetadataContainer?
    }

    // Returns true if the value was passed before; the first two values are kept in slots, later ones in a set.
    fun markSeen(x: String?): Boolean {
        val first = mSharePrefsName as String?
        if (first == null) {
            mSharePrefsName = x
            return false
        }
        if (x == first) {
            return true
        }
        val second = mSharePrefs as String?
        if (second == null) {
            mSharePrefs = x
            return false
        }
        if (x == second) {
            return true
        }
        // For example, the calls a, b, c, c return false, false, false, true. On "c" the set is
        // created holding a and b, then "c" is added; the second "c" fails to add, so the method
        // returns true.
        if (mContext == null) {
            val set = HashSet<String?>(16)
            mContext = set
            set.add(mSharePrefsName as String?)
            (mContext as HashSet<String?>).add(mSharePrefs as String?)
        }
        return !(mContext as HashSet<String?>).add(x)
    }

    fun onResetProgress() {
        // Resetting the shared value lets the next download report from 1% again. The listener is
        // notified on the main thread.
        lastProgress = 0
        Handler(Looper.getMainLooper()).post { (mContext as h?)?.onCheckerStartDownload() }
    }

    fun onShowShareDialog() {
        if (mContext == null) {
            // The client is created only the first time the dialog is shown by this object.
            mContext = DeviceIdClient(3)
        }
        val bottomShareDialog = ShareDialogFragment()
        bottomShareDialog.shareHelper = ShareHelper(mActivityRef as FragmentActivity)
        bottomShareDialog.show(
            (mActivityRef as FragmentActivity).supportFragmentManager,
            "ShareDialogFragment"
        )
    }

    override fun onFailure(call: Call, e: IOException) {
        (mActivityRef as Handler).post { (mContext as h?)?.onCheckerDownloadFail() }
    }

    override fun onResponse(call: Call, response: Response) {
        val handler = mActivityRef as Handler
        // A non-success status closes the response right away, so no body is read.
        if (!response.isSuccessful) {
            response.close()
            handler.post { (mContext as h?)?.onCheckerDownloadFail() }
            return
        }
        val buffer = ByteArray(2048)
        val savePath = mSharePrefsName as String?
        val fileDir = File(savePath)
        if (!fileDir.exists()) {
            fileDir.mkdirs()
        }
        var inputStream: InputStream? = null
        var fileOutputStream: FileOutputStream? = null
        var len: Int
        try {
            inputStream = response.body!!.byteStream()
            val file = File(fileDir, mSharePrefs as String?)
            // An existing file is deleted, and `FileOutputStream` then creates it anew; otherwise
            // the file is created empty first.
            if (file.exists()) {
                file.delete()
            } else {
                file.createNewFile()
            }
            fileOutputStream = FileOutputStream(file)
            var sum: Long = 0
            while (inputStream.read(buffer).also { len = it } != -1) {
                val total: Long = response.body!!.contentLength()
                fileOutputStream.write(buffer, 0, len)
                sum += len.toLong()
                // For example, 1024 bytes read of 4096 gives (1024 / 4096) × 100 = 25.
                val progress = (sum * 1.0 / total * 100).toInt()
                // The check runs on the handler thread, so a callback fires only when progress
                // rises by at least one point since the last report. For example, with
                // `lastProgress` at 24, a 25 is reported.
                handler.post { if (progress - lastProgress >= 1) { lastProgress = progress; (mContext as h?)?.onCheckerDownloading(progress) } }
            }
            fileOutputStream.flush()
            // The finished file is handed to the listener only after the stream is flushed.
            handler.post { (mContext as h?)?.b(file) }
        } catch (e: Exception) {
            e.printStackTrace()
            handler.post { (mContext as h?)?.onCheckerDownloadFail() }
        } finally {
            try {
                inputStream?.close()
                fileOutputStream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The parameter order is name before prefs, which differs from the field declaration order;
     * the role methods read the slots by these positions.
     */
    constructor(activityRef: Any?, sharePrefsName: Any?, sharePrefs: Any?, context: Any?) {
        this.mActivityRef = activityRef
        this.mSharePrefsName = sharePrefsName
        this.mSharePrefs = sharePrefs
        this.mContext = context
    }

    constructor(context: Context?, prefsName: String?) {
        this.mActivityRef = null
        this.mSharePrefs = null
        this.mSharePrefsName = prefsName
        this.mContext = context
        if (context != null) {
            // The slot holds `SharedPreferences` only when a context is given; otherwise it stays
            // null, and `getStoredString` returns an empty string.
            this.mActivityRef = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
        }
    }

    constructor(request: Request?, task: ImageUploadTask?) {
        this.mSharePrefsName = null
        this.mSharePrefs = null
        this.mActivityRef = request
        this.mContext = task
    }

    /**
     * All slots start null, which is the starting state `markSeen` expects.
     */
    constructor()

    companion object {
        /** The last download percent reported; a new download starts again from 0. */
        @JvmField
        var lastProgress = 0
    }
}
