/*
 * Runs onComplete after a user info request. Mode 0 only completes, while any other mode first
 * stores the received UserInfo in UserCache, so the cache is updated before onComplete runs.
 */
package com.evtalio.ai.feature.login

import com.zaldalor.businessbase.data.bean.UserInfo
import app.core2.UserCache

class UserInfoCallback2(
    val mode: Int,
    val onComplete: () -> Unit,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when(mode) {
            0 -> {
                onComplete()
            }
            else -> {
                val userInfo = value as UserInfo
                UserCache.setUserInfo(userInfo)
                onComplete()
            }
        }
    }
}
