/*
 * Starts an app update from a server-provided VersionCheckVO: it builds a version request whose
 * success callback fills the dialog data from that object, then adds download, notification, file
 * name, icon and save-path settings before the work starts. If a request builder is present, a
 * one-off single-thread executor runs RequestVersionTask; otherwise the download starts at once on
 * the top activity. shouldShowUpdate and checkUpdateToAboutPage decide whether to prompt at all,
 * and hasShownToday reads a per-day flag from CacheUtil.
 */
package com.evtalio.ai.update

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.res.Resources
import android.os.Build
import android.os.Environment
import com.google.gson.internal.c
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.zaldalor.businessbase.R
import com.zaldalor.businessbase.util.CacheUtil
import com.zaldalor.sanjcore.ext.logI
import com.evtalio.ai.data.VersionCheckVO
import updatedialog.DownloadingDialogListener
import versioncallback.RequestVersionListener
import versiondownload.DownloadBuilder
import versiondownload.NotificationBuilder
import versiondownload.UIData
import versionrequest.RequestVersionBuilder
import versiontask.RequestVersionManager
import versiontask.RequestVersionTask
import java.io.File
import java.util.Calendar
import java.util.concurrent.Executors
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils

object UpdateManager {

    /**
     * onRequestFailure is run only when the version request reports failure.
     */
    fun checkUpdate(versionInfo: VersionCheckVO, onRequestFailure: (() -> Unit)?) {
        logI("apk url = ${versionInfo.downloadUrl}", "CHECK")
        val builder = RequestVersionBuilder().apply {
            requestUrl = "https://www.baidu.com"
            requestVersionListener = object : RequestVersionListener {
                // The URL delivered here is only logged; the dialog data always comes from
                // versionInfo.
                override fun onRequestVersionSuccess(downLoadUrl: String?): UIData {
                    logI("onRequestVersionSuccess $downLoadUrl")
                    val updateParser2 = UIData().apply {
                        versionBundle.putString("download_url", versionInfo.downloadUrl)
                        versionBundle.putString("title", versionInfo.updateTitle)
                        versionBundle.putString("content", versionInfo.updateContent)
                    }
                    return updateParser2
                }

                override fun onRequestVersionFailure(message: String?) {
                    logI("onRequestVersionFailure $message")
                    onRequestFailure?.invoke()
                }
            }
        }

        val buildUpdateParams = DownloadBuilder(builder).apply {
            if (versionInfo.forceUpdate()) {
                forceUpdateListener = c(11)
                forceUpdateCancelListener = c(10)
            }
            customVersionDialogListener = androidx.activity.compose.c(versionInfo, 28)
            customDownloadingDialogListener = DownloadingDialogListener()
            // Uses the app's internal files directory, so no storage permission is needed for the
            // APK.
            downloadApkPath = Utils.getApp().filesDir.absolutePath // root/files 路径不需要读写权限
            forceRedownload = true
        }

        val info = NotificationBuilder().apply {
            // If the app name string is missing, the resource id number is used as text instead.
            contentTitle = try {
                StringUtils.format(
                Utils.getApp().getString(R.string.sanj_app_name),
                null
            )
            } catch (e: Resources.NotFoundException) {
                e.printStackTrace()
                R.string.sanj_app_name.toString()
            }
        }
        buildUpdateParams.notificationBuilder = info

        val activity = com.blankj.utilcode.util.ActivityUtils.getTopActivity()
        // Only when no name is set yet, the package name with its dots removed is used, e.g.
        // com.example.app becomes comexampleapp.
        if (buildUpdateParams.apkName == null) {
            buildUpdateParams.apkName = activity.applicationContext.packageName.replace(".", "")
        }

        var iconRes = buildUpdateParams.notificationBuilder.icon
        // 默认使用app的icon作为通知栏的图标。
        if (iconRes == 0) {
            val pm: PackageManager = activity.packageManager
            try {
                val appInfo: ApplicationInfo =
                    pm.getApplicationInfo(activity.packageName, PackageManager.GET_META_DATA)
                iconRes = appInfo.icon
                buildUpdateParams.notificationBuilder.icon = iconRes
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
        }

        val savePath = buildUpdateParams.downloadApkPath
        // app下载文件默认路径
        if (savePath == null) {
            // 默认SD卡路径
            val cacheBuilder = StringBuilder()
            val sdCardExist = Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED
            // 判断对应的Android版本
            val sdRoot: File?
            if (sdCardExist) {
                //手机存储
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    sdRoot = activity.externalCacheDir
                    cacheBuilder.append(sdRoot)
                } else {
                    //Android Q开始使用应用专属外部存储的Download目录
                    sdRoot = activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)!!
                    cacheBuilder.append(sdRoot.absolutePath)
                }
            } else { //手机内存存储
                sdRoot = activity.filesDir
                cacheBuilder.append(sdRoot.absolutePath)
            }
            val path = cacheBuilder.append("/AllenVersionPath/").toString()
            val fileParent = File(path)
            if (!fileParent.exists()) {
                fileParent.mkdirs()
            }
            buildUpdateParams.downloadApkPath = path
        }
        var path = buildUpdateParams.downloadApkPath
        // Makes sure the path ends in a separator, so "…/files" becomes "…/files/" and a file name
        // can simply be appended.
        if (!path.endsWith(File.separator)) {
            path += File.separator
        }
        buildUpdateParams.downloadApkPath = path
        // shutdown() still lets the submitted task run, but the executor takes no further work, so
        // its thread ends once the task does.
        if (buildUpdateParams.requestVersionBuilder != null) {
            val manager = RequestVersionManager.Holder.instance
            val executor = Executors.newSingleThreadExecutor()
            executor.submit(RequestVersionTask(manager, buildUpdateParams, activity.applicationContext))
            executor.shutdown()
        } else {
            buildUpdateParams.download(activity)
        }
    }


    // 判断今天是否已经显示过提示
    fun hasShownToday(): Boolean {
        // The key is the local date in yyyy-MM-dd form, so a flag stored under it counts only for
        // the current day.
        val key = TimeUtils.date2String(Calendar.getInstance().time, "yyyy-MM-dd")
        logI("todayHasShown key = $key " + " " + (CacheUtil.getCache(false, key) as Boolean))
        return CacheUtil.getCache(false, key) as Boolean
    }

    /**
     * 跳转关于页面的检查更新，如果服务端没有配置显示土司：当前已是最新版本
     */
    fun checkUpdateToAboutPage(vo: VersionCheckVO) {
        // The comparison with false means only an explicit false counts as invalid data here.
        if (vo.isEffectData == false || vo.isLastVersion){
            ToastUtils.showShort("当前已是最新版本")
            return
        }
        // A failed version request shows the same "already latest" toast as the checks above.
        checkUpdate(vo){
            ToastUtils.showShort("当前已是最新版本")
        }
    }

    // 检查是否需要弹出更新提示
    fun shouldShowUpdate(checkVO: VersionCheckVO): Boolean {
        // Invalid data, the latest version or empty update text never prompt; a forced update
        // always prompts, even if it was already shown today; any other update prompts only if it
        // has not been shown today.
        if (checkVO.isEffectData == false) return false

        var canAlertUpdate = true
        if (checkVO.isLastVersion) {
            canAlertUpdate = false
            return canAlertUpdate
        }
        if (checkVO.updateContent.isNullOrEmpty()) {
            canAlertUpdate = false
            return canAlertUpdate
        }
        if (checkVO.forceUpdate()) {
            return canAlertUpdate
        }
        if (hasShownToday()) {
            canAlertUpdate = false
        }
        return canAlertUpdate
    }
}
