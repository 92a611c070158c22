/*
 * Describes one AI role; its nullable text fields default to empty only when omitted, not when
 * null is passed.
 */
package com.evtalio.ai.feature.ai_partner_choice

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class AiRole(
    val aiName: String,
    val aiTagList: List<String>? = emptyList(),
    val aiAvatar: String? = "",
    val aiPicture: String? = "",
    val aiDescription: String? = "",
    val aiSex: String,
) : Serializable {

    /**
     * 是否女性
     */
    val isFemale: Boolean
        get() = aiSex == SEX_FEMALE || "0" == aiSex

    companion object {
        /**
         * isFemale also accepts "0"; every other aiSex value reads as not female.
         */
        const val SEX_FEMALE = "女"
    }
}
