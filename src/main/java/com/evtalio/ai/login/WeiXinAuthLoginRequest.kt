/*
 * Carries one code string for WeiXin auth login. @Keep stops code shrinking from removing or
 * renaming it.
 */
package com.evtalio.ai.login

import androidx.annotation.Keep

@Keep
data class WeiXinAuthLoginRequest(val code: String)
