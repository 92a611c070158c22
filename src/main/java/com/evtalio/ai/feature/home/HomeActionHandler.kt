/*
 * No-argument callback on HomeVM whose action is picked by variant. Variant 0 logs, then reloads
 * the nutrition home page and the daily records. Variant 1 requests the record calendar for the
 * year and month of the selected daily record. Any other value hides the dialog.
 */
package com.evtalio.ai.feature.home

import dates.parseYmd
import dates.todayYmd

import com.evtalio.ai.feature.home.component.record_calendar.YMD
import app.webconfig.WebConfigHolder

class HomeActionHandler (
    private val viewModel: HomeVM,
    private val variant: Int
) : () -> Unit {
    override fun invoke() {
        when (variant) {
            0 -> {
                WebConfigHolder.config.log("onResume called!!!")
                viewModel.loadNutritionHomePage()
                viewModel.loadDailyRecords()
            }
            1 -> {
                val currentDate = viewModel.dailyRecordLiveData.value
                // Falls back to the current date when the selected one can't be parsed
                val ymd: YMD = (currentDate ?: "").parseYmd() ?: todayYmd()
                // The result passes through ApiSuccessToTrueMapper, and errors go to
                // ErrorLogConsumer.LOG_4. The success lambda is empty, so no value handling
                // happens here beyond that mapper.
                viewModel.foodRepository.queryRecordCalendar(ymd.year, ymd.month)
                    .map(ApiSuccessToTrueMapper(viewModel))
                    .subscribe({ }, ErrorLogConsumer.LOG_4)
            }
            else -> {
                viewModel.showDialogState.update(false)
            }
        }
    }
}
