/*
 * Loads an image as a Bitmap and writes it to the device gallery with MediaStore.insertImage,
 * naming it with a timestamp and reporting success or failure by toast.
 */
package com.evtalio.ai.feature.mine.feature.my_avatar

import android.content.Context
import android.graphics.Bitmap
import android.provider.MediaStore
import androidx.compose.runtime.MutableState
import com.evtalio.ai.base.showToast
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Loads the image at url and inserts it into the gallery; the context menu is closed only when
 * the image is saved.
 */
suspend fun saveAvatarToGallery(
    context: Context,
    url: String,
    showContextMenu: MutableState<Boolean>
) {
    val context1 = context
    val url1 = url

    val bm: Bitmap? = loadImageAsBitmap(context1, url1)

    if (bm != null) {
        // The pattern includes milliseconds, so saves within the same second still get different
        // file names.
        val timeStamp = SimpleDateFormat(
            "yyyy_MM_dd_HH_mm_ss_SSS",
            Locale.getDefault()
        )
            .format(Date())
        val fileName = "milian_my_qrcode_$timeStamp.png"

        val savedUri = MediaStore.Images.Media.insertImage(
            context1.contentResolver,
            bm,
            fileName,
            "密链-我的推荐码"
        )
        // insertImage returns null when the insert fails; the context menu then stays open.
        if (savedUri == null) {
            showToast("下载失败")
            return
        }
        showToast("保存成功")
        showContextMenu.value = false
    } else {
        showToast("下载失败")
    }
}
