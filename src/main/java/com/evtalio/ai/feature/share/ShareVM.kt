/*
 * Holds a share flag that starts false, exposed both as a LiveValue and as writable
 * MutableLiveData.
 */
package com.evtalio.ai.feature.share

import androidx.lifecycle.MutableLiveData
import com.zaldalor.sanjcore.base.viewmodel.BaseVM
import app.config.LiveValue
import wxpay.WxPayClient

class ShareVM(wechatRepo: WxPayClient): BaseVM() {
    val shareState = LiveValue(false)
    val shareLiveData: MutableLiveData<Boolean> = shareState.liveData as MutableLiveData<Boolean>
}
