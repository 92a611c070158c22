/*
 * Turns a user-info response into updated account and user records: each method copies a given
 * record and overwrites only the fields it names with the response's values.
 */
package com.evtalio.ai.feature.login

import androidx.annotation.Keep
import com.zaldalor.businessbase.data.bean.AccountInfo
import com.zaldalor.businessbase.data.bean.UserInfo

@Keep
data class GetUserInfoResp(
    val promoteRoleFlag: Int?,
    val userId: Int,
    val nickname: String?,
    val sex: Int?,
    val height: String?,
    val weight: String?,
    val birthDate: String?,
    val avatar: String?,
    val newUserFlag: Int?,
    val themeId: Int?,
    val themeName: String?,
    val themeImageUrl: String?,
    val memberType: Int? = null,
    val evaluationFlag: Boolean? = null,
)
{
    /**
     * A null newUserFlag is stored as 0.
     */
    fun copyAccountInfo(src: AccountInfo):AccountInfo{
        return src.copy(
            newUserFlag = newUserFlag ?: 0
        )
    }

    /**
     * userId becomes text and a null nickname becomes an empty name; other nulls pass through and
     * clear that field in src.
     */
    fun copyUserInfo(src: UserInfo):UserInfo{
        return src.copy(
                userId = userId.toString(),
                promoteRoleFlag = promoteRoleFlag,
                userName = nickname ?: "",
                avatar = avatar,
                sex = sex,
                birthDate = birthDate,
                height = height,
                weight = weight,
                themeName = themeName,
                themeId = themeId,
                themeImageUrl = themeImageUrl,
                memberType = memberType,
                evaluationFlag = evaluationFlag,
        )
    }
}
