/*
 * Runs the share dialog's menu actions when a view is clicked. The constructor's type picks the
 * branch, and every branch first dismisses the dialog. The WeChat and Moments branches then read
 * the dialog's shareHelper. That helper's content type chooses one AppHelper call: a drawable
 * resource, a link with an image URL, or an image path. Moments content of any other kind goes
 * through WeChatShare instead, which loads the image URL asynchronously and hands it to a
 * file-share callback.
 */
package app.share.click

import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.core.AppHelper
import app.share.loadImageAsync
import app.share.wechat.WeChatFileShareCallback
import app.share.wechat.WeChatShare
import com.zaldalor.businessbase.share.MomentType
import com.zaldalor.businessbase.share.Platform
import com.zaldalor.businessbase.share.ShareDialogFragment
import com.zaldalor.businessbase.share.WeChatType

// type picks the menu action: 0 and others close the dialog, 1 shares to WeChat, 2 shares to Moments
class ShareMenuClickListener(private val fragment: ShareDialogFragment, private val type: Int) : (View) -> Unit {
    /**
     * Dismissal comes first in each branch, so the dialog closes even when a null helper or null
     * content type stops the share.
     */
    override fun invoke(it: View) {
        when(type) {
            0-> fragment.dismissAllowingStateLoss()
            1 -> {
                fragment.dismissAllowingStateLoss()
                val helper = fragment.shareHelper
                if (helper != null) {
                    // This local type shadows the constructor's type, so inside this block type
                    // means the WeChat content, not the menu action.
                    val type = helper.weChatType as WeChatType?
                    if (type != null) {
                        val platform = Platform.WECHAT
                        // The helper's source must be a FragmentActivity; with the cast `as`, any
                        // other object throws ClassCastException.
                        val activity = helper.source as FragmentActivity
                        // Only WEB_PAGE is handled separately; every other WeChatType shares its
                        // imagePath as an image.
                        when (type) {
                            WeChatType.WEB_PAGE -> {
                                val shareHelper = AppHelper(activity, platform)
                                // isWebPageImageRes picks the image for the link card: a bundled
                                // drawable when true, a remote imageUrl when false.
                                if (type.isWebPageImageRes) shareHelper.shareResourceImage(type.title, type.desc, type.url, type.drawableResId)
                                else shareHelper.shareLink(type.title, type.desc, type.url, type.imageUrl)
                            }

                            else -> AppHelper(activity, platform).shareImage(type.imagePath)
                        }
                    }
                }
            }
            2->{
                fragment.dismissAllowingStateLoss()
                val helper = fragment.shareHelper
                if (helper != null) {
                    // The local type again shadows the menu action, here with the Moments content.
                    val type = helper.momentType as MomentType?
                    if (type != null) {
                        val platform = Platform.WECHATMOMENT
                        val activity = helper.source as FragmentActivity
                        when (type) {
                            // A local image is shared by its path, with no download step.
                            MomentType.IMAGE_LOCAL -> {
                                val shareHelper = AppHelper(activity, platform)
                                shareHelper.shareImage(type.imagePath)
                            }

                            MomentType.WEB_PAGE -> {
                                val shareHelper = AppHelper(activity, platform)
                                if (type.isWebPageImageRes) shareHelper.shareResourceImage(
                                    type.title,
                                    type.desc,
                                    type.url,
                                    type.drawableResId
                                )
                                else shareHelper.shareLink(type.title, type.desc, type.url, type.imageUrl)
                            }

                            else -> {
                                val shareHelper = AppHelper(activity, platform)
                                val imageUrl = type.imageUrl
                                // platform was set to WECHATMOMENT above, so this branch is the
                                // one that runs.
                                when (platform) {
                                    Platform.WECHAT, Platform.WECHATMOMENT -> {
                                        val share = WeChatShare(activity)
                                        // When WeChat is not installed, nothing happens after the
                                        // dialog closes, and no message is shown.
                                        if (share.isWeChatInstalled()) {
                                            // TextUtils.isEmpty is true for both null and "", so a
                                            // missing URL shows a toast instead of starting a
                                            // load.
                                            if (TextUtils.isEmpty(imageUrl)) WeChatShare.showToast("缺少图片路径")
                                            else loadImageAsync(
                                                activity,
                                                imageUrl, WeChatFileShareCallback(share)
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            else-> {
                // Any action value other than 1 or 2 behaves like 0 and only closes the dialog.
                fragment.dismissAllowingStateLoss()
            }
        }

    }

}
