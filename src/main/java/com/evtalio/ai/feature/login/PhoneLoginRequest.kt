package com.evtalio.ai.feature.login

import androidx.annotation.Keep

/**
 * 手机验证码登录请求参数
 */
@Keep
data class PhoneLoginRequest(
    val phoneNumber: String,
    val code: String
)
