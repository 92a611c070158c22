/*
 * Holds three nullable status codes for a report and checks them against the companion constants.
 * A null status never equals a constant, so null reads as not finished and not needing an update.
 */
package com.evtalio.ai.feature.food

import androidx.annotation.Keep

@Keep
data class ReportState(
    val questionnaireStatus: Int?,  //问卷状态 0->未填写 1->完成 2->过期
    val supplementStatus: Int?, //补充饮食结构状态 1->从未填写 2->最近完整性良好 3->建议更新 4->过期
    val recentlyDataStatus: Int?   //最近检测数据状态 1->分析完成
) {

    val recentlyDataIsFinish: Boolean
        get() = recentlyDataStatus == RECENTLY_DATA_STATUS_STATUS_FINISH

    val isNeedUpdate: Boolean
        get() = supplementStatus == SUPPLEMENT_STATUS_NEED_UPDATE

    /**
     * The questionnaire and supplement codes reuse the values 1 and 2. Compare each field only
     * against its own group of constants.
     */
    companion object {
        const val QUESTIONNAIRE_STATUS_INCOMPLETE = 0
        const val QUESTIONNAIRE_STATUS_COMPLETED = 1
        const val QUESTIONNAIRE_STATUS_EXPIRED = 2
        const val SUPPLEMENT_STATUS_NEVER = 1
        const val SUPPLEMENT_STATUS_RECENT = 2
        const val SUPPLEMENT_STATUS_NEED_UPDATE = 3
        const val SUPPLEMENT_STATUS_EXPIRED = 4
        const val RECENTLY_DATA_STATUS_STATUS_FINISH = 1
    }


}
