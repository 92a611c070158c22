/*
 * Packs three home view-model handlers into one single-argument callback chosen by kind, and casts
 * the argument to the type each branch expects. Kind 0 handles a deep-analysis tap on a food
 * record. Kind 1 applies a picked calendar day and reloads the home data. Any other kind queries
 * the record calendar for a year and month and stores the result through RequireSuccessMapper.
 */
package com.evtalio.ai.feature.home

import com.evtalio.ai.feature.food.IFoodApi
import com.evtalio.ai.feature.home.component.record_calendar.YM
import com.evtalio.ai.feature.home.component.record_calendar.YMD
import com.evtalio.ai.web.CommonWebActivity
import app.webconfig.WebConfigHolder

class HomeVMAction(private val vm: HomeVM, private val kind: Int) :
    Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        when (kind) {
            0 -> {
                val homeVM = vm
                val foodRecord = it as IFoodApi.DailyRecordList.FoodDetail
                // A record with no analysis is submitted first and handled on success; otherwise
                // the web page opens only when its URL is non-empty, and an empty URL does
                // nothing.
                if (foodRecord.isNoAnalysis) {
                    homeVM.foodRepository.submitDeepAnalysis(foodRecord.recordId)
                        .subscribe(
                            { DeepAnalysisClickAction(foodRecord, 1).invoke() },
                            ErrorLogConsumer.LOG_6
                        )
                } else if (foodRecord.deepAnalysisH5Url.isNullOrEmpty().not()) {
                    CommonWebActivity.startWebActivity(foodRecord.deepAnalysisH5Url, noTitleBar = true)
                }
            }
            1 -> {
                val homeVM = vm
                val calendarYMD = it as YMD
                WebConfigHolder.config.g("selectDate: $calendarYMD")
                homeVM.showDialogState.update(false)
                // The dialog is closed and the date stored in server form before either load
                // starts, so both loads run after the new date is set.
                homeVM.dailyRecordState.update(calendarYMD.toServer())

                homeVM.loadNutritionHomePage()
                homeVM.loadDailyRecords()
            }
            else -> {
                val homeVM = vm
                val calendarYM = it as YM
                val year = calendarYM.year
                val month = calendarYM.month
                homeVM.foodRepository.queryRecordCalendar(year, month)
                    .map(RequireSuccessMapper(homeVM)).subscribe(ErrorLogConsumer.LOG_1, ErrorLogConsumer.LOG_2)
            }
        }
    }
}
