package com.zaldalor.businessbase.share

import androidx.fragment.app.FragmentActivity

/**
 * Holds what to share to WeChat and to Moments, and opens the share sheet that sends it.
 */
class ShareHelper(val source: FragmentActivity) {

    /**
     * What a WeChat (session) share sends; null makes that row only close the sheet.
     */
    var weChatType: WeChatType? = null

    /**
     * What a Moments share sends; null makes that row only close the sheet.
     */
    var momentType: MomentType? = null

    fun share() {
        val dialog = ShareDialogFragment()
        dialog.shareHelper = this
        dialog.show(source.supportFragmentManager, "ShareDialogFragment")
    }
}
