/*
 * Holds a serializable account model for Gson, where the nickname key or the alternate userName
 * key fills userName, and two checks read login status and the new-user flag.
 */
package com.zaldalor.businessbase.data.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class AccountInfo(
    val userId: String,
    var phoneNumber: String?,
    @SerializedName(value = "nickname", alternate = ["userName"])
    val userName: String?,
    var token: String,
    val newUserFlag: Int = 0,//"1" 新用户，"0" 老用户
    val wechatLoginBindPhoneNumberToken: String? = null,
    val unionId: String? = null,
    val loginStatus: String? =null,
    val message: String? = null
) : Serializable {
    fun isNeedBindPhone(): Boolean {
        // Only a loginStatus of "2" returns true; null or any other value returns false.
        return this.loginStatus == LOGIN_STATUS_NEED_BIND_PHONE
    }

    /**
     * Only 1 counts as new; the default 0 means an existing user.
     */
    fun isNewUser() = newUserFlag == 1

    companion object {

        const val LOGIN_STATUS_NEED_BIND_PHONE = "2"

        /**
         * Required fields get blank strings, so phoneNumber is "" rather than null.
         */
        fun createEmpty() = AccountInfo(
            userId = "",
            phoneNumber = "",
            userName = "",
            token = "",
        )
    }
}
