/*
 * Holds a user's profile as read through Gson, with derived views computed from the raw fields.
 * Membership, gender, distribution role and evaluation checks read `memberType`, `sex`,
 * `promoteRoleFlag` and `evaluationFlag`. Age is worked out from `birthDate`. The companion object
 * keeps the sex codes that these checks and the mock share. A top-level factory builds a blank
 * profile.
 */
package com.zaldalor.businessbase.data.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Gson fills `userName` from the JSON key `nickname`, and it also accepts `userName` as an
 * alternate key.
 */
@Keep
data class UserInfo(
    val userId: String,
    var promoteRoleFlag: Int?,
    @SerializedName(value = "nickname", alternate = ["userName",])
    val userName: String,
    val avatar: String? = null,
    var sex: Int? = null,
    var birthDate: String? = null,
    var height: String? = null,
    var weight: String? = null,
    var healthTagList: List<String>? = null,
    var healthTagDesc: String? = null,
    var baseInfoHasFinished: Boolean = false,
    var mealCustomizedDays: Int? = null,
    var themeName: String? = "",
    val themeId: Int? = null,
    val themeImageUrl: String? = "", //主题背景图片
    val newUserFlag: Int? = -1,  //是否新用户
    val memberType: Int? = null, //  0 普通用户 1 vip周 2 vip月 3 vip年
    val evaluationFlag: Boolean? = null, //是否评测
) : Serializable {
    /**
     * `isVip` treats every code other than `NOT_VIP` as VIP, so an unlisted value such as 5 also
     * counts as VIP.
     */
    object MemberType{
        const val NOT_VIP = 0
        const val VIP_WEEK = 1
        const val VIP_MONTH = 2
        const val VIP_YEAR = 3
    }

    /**
     * A null `memberType` gives false; for example, `memberType` 2 gives true and 0 gives false.
     */
    val isVip: Boolean
        get() {
            memberType?.let {
                return it!= MemberType.NOT_VIP
            }?: return false
        }

    val isVipMonth: Boolean
        get() {
            memberType?.let {
                return it != MemberType.VIP_MONTH
            }?: return true
        }

    val isVipWeek: Boolean
        get() {
            memberType?.let {
                return it != MemberType.VIP_WEEK
            }?: return true
        }

    val isVipYear: Boolean
        get() {
            memberType?.let {
                return it != MemberType.VIP_YEAR
            }?: return true
        }

    /**
     * False when `sex` is null or holds any code other than 0 or 1.
     */
    val hasGender: Boolean
        get() = isFemale() || isMale()

    /**
     * A null `evaluationFlag` counts as not evaluated.
     */
    val hasEvaluation: Boolean
        get() = evaluationFlag == true

    object Mock {
        fun mock(): UserInfo {
            return UserInfo(
                userId = "",
                promoteRoleFlag = 0,
                userName = "Demo User",
                avatar = null,
                sex = SEX_FEMALE
            )
        }
    }

    /**
     * Returns whole years as text, and returns "--" when `birthDate` is null or empty. For
     * example, a year difference of 24 with the birthday still one day ahead in the same month
     * gives 23.
     */
    val age: String
        get() {
            return this.birthDate?.let {
                if (it.isNotEmpty()) {
                    try {
                        // A new formatter is made on each call, so parsing uses the device's
                        // current default locale.
                        val dte: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                        val birthday = Calendar.getInstance()
                        birthday.time = dte.parse(it)!!
                        val currentTime = Calendar.getInstance()
                        var age = currentTime[Calendar.YEAR] - birthday[Calendar.YEAR]
                        // Takes off one year when today's month and day are before the birthday's,
                        // meaning this year's birthday hasn't come yet.
                        if (currentTime[Calendar.MONTH] < birthday[Calendar.MONTH] ||
                            (currentTime[Calendar.MONTH] == birthday[Calendar.MONTH] &&
                                currentTime[Calendar.DAY_OF_MONTH] < birthday[Calendar.DAY_OF_MONTH])
                        ) {
                            age -= 1
                        }
                        return age.toString()
                    } catch (e: Exception) {
                        return@let " --"
                    }
                }
                return "--"
            } ?: "--"

        }

    /**
     * True only when `promoteRoleFlag` is 1; null or any other value gives false.
     */
    fun isDistribution() = promoteRoleFlag != null && promoteRoleFlag == 1

    fun isFemale(): Boolean = sex != null && sex == SEX_FEMALE
    fun isMale(): Boolean = sex != null && SEX_MALE == sex

    /**
     * Gives the Chinese label for female or male, or an empty string when `sex` is unset or
     * unknown.
     */
    fun sexDesc() = when {
        isFemale() -> "女"
        isMale() -> "男"
        else -> ""
    }

    companion object {
        const val SEX_FEMALE = 0
        const val SEX_MALE = 1

        /**
         * These apply the same checks as the instance methods, but to a raw sex code that may be
         * null.
         */
        fun isFemale(sex: Int?) = sex != null && sex == SEX_FEMALE
        fun isMale(sex: Int?) = sex != null && SEX_MALE == sex
    }
}

/**
 * Text fields are empty and `sex` is null, so `hasGender` is false, `isVip` is false, and `age`
 * returns "--".
 */
fun createEmptyUserInfo(): UserInfo = UserInfo(
    userId = "",
    promoteRoleFlag = 0,
    userName = "",
    sex = null,
    birthDate = "",
    height = "",
    weight = "",
    healthTagDesc = "",
)
