/*
 * Decides whether an update prompt is due and starts an app update check with a download setup.
 * checkAndShow fills a request builder and an UpdateConfig, then overrides several of its first
 * settings. It fills in defaults for the apk name, notification icon and download path, taken from
 * the top activity. It then runs an UpdateCheckTask once on its own single-thread executor.
 * shouldShowUpdate gates the prompt on the version data and, for optional updates, on a per-day
 * flag that hasShownToday reads from UserCache under today's date.
 */
package app.update

import android.content.res.Resources
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import com.allenliu.versionchecklib.core.http.HttpRequestMethod
import com.google.gson.internal.c
import com.zaldalor.businessbase.R
import com.zaldalor.sanjcore.ext.logI
import com.evtalio.ai.data.VersionCheckVO
import versioncheck.NotificationBuilder
import com.evtalio.ai.feature.mine.MineNavigationAction
import versioncheck.RequestVersionBuilder
import shared.MultiHolder
import app.core2.UserCache
import versioncheck.UpdateConfig
import app.updatetask.UpdateCheckTask
import network.HttpClientProvider
import java.io.File
import java.util.Calendar
import java.util.concurrent.Executors
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils

object VersionUpdateChecker {
    fun checkAndShow(versionVO: VersionCheckVO, activity: MineNavigationAction?) {
        val apkUrl = versionVO.downloadUrl
        logI("apk url = $apkUrl", "CHECK")
        val httpManager = RequestVersionBuilder().apply {
            requestMethod = HttpRequestMethod.GET
            requestUrl = "https://www.baidu.com"
            // The listener holds the version data and the activity passed in.
            requestVersionListener = MultiHolder(versionVO, activity)
        }
        val builder = UpdateConfig().apply {
            requestBuilder = httpManager //设置请求参数
            dialogContent = null
            isShowDownLoadDialog = false
            notification = NotificationBuilder()
            isSilent = true
            // Cancel and confirm listeners are set only for forced updates.
            if (versionVO.forceUpdate()) {
                forceCancelListener = c(10)
                forceConfirmListener = c(11)
            }
            //传递自定义对话框
            customDialogContent = androidx.activity.compose.c(versionVO, 28)
            //设置sdk自身下载的listener
            downloadListener = DownloadListener()
        }

        //apk下载路径
        builder.downloadPath = Utils.getApp().filesDir.absolutePath
        // These two lines and the notification below replace the silent, dialog-free values and
        // the NotificationBuilder set in the apply block above, so the download dialog is shown.
        builder.isShowDownLoadDialog = true
        builder.isSilent = false
        val appNameRes = R.string.sanj_app_name
        builder.notification = NotificationBuilder().apply {
            text =
                try {
                    StringUtils.format(Utils.getApp().getString(appNameRes), null)
                } catch (e: Resources.NotFoundException) {
                    e.printStackTrace()
                    "$appNameRes"
                }
        }

        val context = ActivityUtils.getTopActivity()
        // Default apk name is the package name without dots
        if (builder.apkName == null) {
            builder.apkName = context.applicationContext.packageName.replace(".", "")
        }
        // Default notification icon is the app icon
        if (builder.notification.icon == 0) {
            val packageManager = context.packageManager
            try {
                val icon = packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).icon
                builder.notification.icon = icon
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
        }
        if (builder.downloadPath == null) {
            val path = if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                if (Build.VERSION.SDK_INT >= 29) {
                    context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)!!.absolutePath + "/AllenVersionPath/"
                } else {
                    "${context.externalCacheDir}/AllenVersionPath/"
                }
            } else {
                context.filesDir.absolutePath + "/AllenVersionPath/"
            }
            val file = File(path)
            if (!file.exists()) {
                file.mkdirs()
            }
            builder.downloadPath = path
        }
        val downloadPath = builder.downloadPath!!
        val separator = File.separator
        // Guarantees a trailing separator, so ".../files" becomes ".../files/" while ".../files/"
        // is kept as is.
        builder.downloadPath = if (!downloadPath.endsWith(separator)) downloadPath + separator else downloadPath
        val manager = HttpClientProvider.getClient()
        val applicationContext = context.applicationContext
        // Each call creates a fresh executor that runs the task once. shutdown lets the submitted
        // task finish but refuses new ones, so the thread ends afterwards.
        val executor = Executors.newSingleThreadExecutor()
        executor.submit(UpdateCheckTask(manager, builder, applicationContext))
        executor.shutdown()
    }

    /**
     * All four conditions must hold, and a forced update skips the once-per-day limit. For
     * example, valid data that is not the latest version, has non-empty content, is not forced and
     * was already shown today gives false.
     */
    fun shouldShowUpdate(checkVO: VersionCheckVO) = checkVO.isEffectData
            && !checkVO.isLastVersion
            && !checkVO.updateContent.isNullOrEmpty()
            && (checkVO.forceUpdate() || !hasShownToday())


    fun hasShownToday(): Boolean {
        val today = TimeUtils.date2String(
            Calendar.getInstance().time,
            "yyyy-MM-dd"
        )
        // The key is today's local date as yyyy-MM-dd, so each calendar day reads a different
        // entry that defaults to false. A stored value that is not a Boolean makes the cast throw.
        val todayHasShown = UserCache.getValueOrDefault(false, today) as Boolean
        logI("todayHasShown key = $today  " + todayHasShown)
        return UserCache.getValueOrDefault(false, today) as Boolean
    }

}
