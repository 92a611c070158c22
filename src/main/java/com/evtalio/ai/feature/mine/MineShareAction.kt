/*
 * For selector 0, shares an invite web page through WeChat chat and Moments. For any other
 * selector, it ignores its argument and runs the MineNavigationAction held in factory. factory
 * must be a Context for selector 0 and a MineNavigationAction otherwise; a mismatch throws
 * ClassCastException.
 */
package com.evtalio.ai.feature.mine

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.zaldalor.businessbase.share.MomentType
import com.zaldalor.businessbase.share.WeChatType
import com.evtalio.ai.R
import com.zaldalor.businessbase.share.ShareHelper
import app.pay.util.PayHelper

class MineShareAction(
    val factory: Any,
    val selector: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (selector) {
            0 -> {
                val url = value as String
                // Nothing is shared when no activity is found or it is not a FragmentActivity.
                PayHelper.findActivity(factory as Context, 0)?.let { activity ->
                    if (activity is FragmentActivity) {
                        with(ShareHelper(activity)) {
                            // Chat and Moments get the same title, URL, description and logo, and
                            // both types are set before share() is called.
                            weChatType = WeChatType.WEB_PAGE
                            weChatType?.setWebRes(
                                "AI营养教练，免费体验7天！",
                                url,
                                "想拥有专属的AI营养教练吗？💡 邀请好友加入知食App！🎉 即刻获得【7天免费会员】",
                                R.drawable.ic_share_logo
                            )
                            momentType = MomentType.WEB_PAGE
                            momentType?.setWebRes(
                                "AI营养教练，免费体验7天！",
                                url,
                                "想拥有专属的AI营养教练吗？💡 邀请好友加入知食App！🎉 即刻获得【7天免费会员】",
                                R.drawable.ic_share_logo
                            )
                            share()
                        }
                    }
                }
            }
            else -> (factory as MineNavigationAction).invoke()
        }
    }
}
