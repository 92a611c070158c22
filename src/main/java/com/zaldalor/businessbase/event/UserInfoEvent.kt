/*
 * Immutable event wrapping a UserInfo that may be null.
 */
package com.zaldalor.businessbase.event

import androidx.annotation.Keep
import com.zaldalor.businessbase.data.bean.UserInfo

@Keep
data class UserInfoEvent(
    val info: UserInfo?
)
