/*
 * Turns a shared image file into a WeChat image message: it decodes the file for a thumbnail,
 * builds the image object through WeChatShare and sends it, while an undecodable file shows a
 * failure toast.
 */
package app.share.wechat

import android.graphics.BitmapFactory

import com.tencent.mm.opensdk.modelmsg.WXMediaMessage

import java.io.File

class WeChatFileShareCallback(val share: WeChatShare) : FileShareCallback {

    override fun shareFile(file: File) {
        val bitmap = BitmapFactory.decodeFile(file.path) ?: run {
            onShareFailed()
            return
        }
        val msg = WXMediaMessage().apply {
            mediaObject = share.buildImageObject(file.path)
            thumbData = WeChatShare.compressThumbnail(bitmap)
        }

        share.sendMessage(msg)
    }

    override fun onShareFailed() {
        WeChatShare.showToast("分享失败")
    }
}
