/*
 * Exposes the WeChat client so the screen can check app installation.
 */
package com.evtalio.ai.feature.user

import com.zaldalor.sanjcore.base.viewmodel.BaseVM
import wxpay.WxPayClient

class PhoneLoginVM(val wechatRepo: WxPayClient) : BaseVM() {
}
