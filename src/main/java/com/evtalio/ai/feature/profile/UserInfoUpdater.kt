/*
 * Turns a picker or text value into a copy of info with one field replaced, chosen by kind, and
 * hands that copy to callback, so the original UserInfo is left untouched.
 */
package com.evtalio.ai.feature.profile

import com.zaldalor.businessbase.data.bean.UserInfo

class UserInfoUpdater(
    val callback: (UserInfo) -> Unit,
    val info: UserInfo,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> callback(info.copy(birthDate = (p1 as String)))
            1 -> callback(info.copy(weight = (p1 as String)))
            2 -> callback(info.copy(sex = (p1 as Int?)))
            3 -> callback(info.copy(height = (p1 as String)))
            else -> callback(info.copy(userName = (p1 as String).trim().take(12)))
        }
    }
}
