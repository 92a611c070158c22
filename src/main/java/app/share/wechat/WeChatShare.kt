/*
 * Wraps the WeChat open SDK for sharing: webpages and image files become WXMediaMessage objects,
 * get an optional JPEG thumbnail from compressThumbnail, and leave through sendMessage, which
 * picks the timeline or chat scene from PayHelper.platform. The SDK handle is built lazily from
 * the given context on first use. buildImageObject picks a FileProvider uri or in-memory bitmap
 * data depending on the client and OS.
 */
package app.share.wechat

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.Build

import androidx.core.content.FileProvider

import com.blankj.utilcode.util.ToastUtils
import com.zaldalor.businessbase.share.Platform
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject

import java.io.ByteArrayOutputStream
import java.io.File

import app.pay.util.PayHelper
import com.zaldalor.businessbase.third.WXHelper as WeChatApiHolder

class WeChatShare(val context: Context) {
    /**
     * Every install check, send and API-level query shares this one lazily created instance.
     */
    val apiHolder by lazy { WeChatApiHolder(context) }

    /**
     * Shows its own toast when the client is missing, so callers just return on false.
     */
    fun isWeChatInstalled(): Boolean {
        if (!apiHolder.api.isWXAppInstalled) {
            showToast("未安装微信客户端")
            return false
        }
        return true
    }

    fun shareWebpage(
        title: String,
        desc: String,
        url: String?,
        thumb: Bitmap?,
    ) {
        if (!isWeChatInstalled()) return
        if (url.isNullOrEmpty()) {
            showToast("缺少URL")
            return
        }
        val webpage = WXWebpageObject(url)
        val msg = WXMediaMessage(webpage)
        // Both texts are cut to their first 100 characters, so a 150-character description keeps
        // indices 0 to 99.
        msg.description = if (desc.length > 100) desc.substring(0, 100) else desc
        msg.title = if (title.length > 100) title.substring(0, 100) else title
        // When scaling yields a new bitmap, compressThumbnail recycles thumb, so it cannot be
        // drawn afterwards.
        thumb?.let { msg.thumbData = compressThumbnail(it) }

        sendMessage(msg)
    }

    fun sendMessage(msg: WXMediaMessage) {
        val req = SendMessageToWX.Req().apply {
            transaction = System.currentTimeMillis().toString()
            message = msg
            scene =
                if (PayHelper.platform == Platform.WECHATMOMENT) SendMessageToWX.Req.WXSceneTimeline else SendMessageToWX.Req.WXSceneSession
        }
        apiHolder.api.sendReq(req)
    }

    fun buildImageObject(filePath: String): WXImageObject {
        // Newer WeChat clients on Android 7+ receive the image as a FileProvider uri instead of raw bitmap data
        val useProvider = apiHolder.api.wxAppSupportAPI >= 0x27000D00 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
        if (useProvider) {
            val file = File(filePath)
            // A missing file yields an object with a null imagePath instead of an exception.
            val value = if (file.exists()) {
                val uri = FileProvider.getUriForFile(context, context.packageName + ".share.provider", file)
                // WeChat's package is granted read access so it can open the uri served by this
                // app's provider.
                context.grantUriPermission("com.tencent.mm", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
                uri.toString()
            } else null
            return WXImageObject().apply { imagePath = value }
        }
        return WXImageObject(BitmapFactory.decodeFile(filePath))
    }

    companion object {
        /**
         * Scales to 120x120 and encodes JPEG at quality 85. Above 32768 bytes it rescales by
         * 32768/size (65536 bytes gives 0.5, so 60x60), re-encodes at quality 100, then shrinks by
         * 0.9 until the result is at most 32736 bytes.
         */
        fun compressThumbnail(bmp: Bitmap): ByteArray {
            val thumb = bmp.run { Bitmap.createScaledBitmap(this, 120, 120, true) }
            if (thumb != bmp) bmp.recycle()

            val outputStream = ByteArrayOutputStream()
            if (thumb != null) {
                thumb.compress(Bitmap.CompressFormat.JPEG, 85, outputStream)
                // Shrink until the thumbnail fits the 32 KB limit
                if (32768 < outputStream.toByteArray().size) {
                    val scale = 32 * 1024f / outputStream.toByteArray().size
                    val matrix = Matrix().apply { setScale(scale, scale) }
                    var scaled = Bitmap.createBitmap(thumb, 0, 0, thumb.width, thumb.height, matrix, true)
                    outputStream.reset()
                    thumb.recycle()
                    scaled.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                    while (outputStream.toByteArray().size > 32736) {
                        val m = Matrix().apply { setScale(0.9f, 0.9f) }
                        scaled = Bitmap.createBitmap(scaled, 0, 0, scaled.width, scaled.height, m, true)
                        outputStream.reset()
                        scaled.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                    }

                    scaled.recycle()
                }
            }
            // The stream is closed after its bytes are copied, and a close failure is only
            // printed.
            return outputStream.toByteArray().also {
                try {
                    outputStream.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        fun showToast(msg: String) = ToastUtils.showLong(msg)
    }
}
