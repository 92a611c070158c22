/*
 * Reacts to home-page events on HomeVMOld by mode. Mode 0 toggles polling, mode 1 handles a
 * selected day and reloads its data, and any other mode fetches the record calendar for a year and
 * month. The RxJava queries deliver their results to NutrientResultHandler or
 * ResponseToUnitMapper, while NutrientCallbacks supplies the error loggers and a no-op consumer.
 */
package com.evtalio.ai.feature.home

import com.evtalio.ai.feature.food.HomePageData
import com.evtalio.ai.feature.home.component.record_calendar.YM
import com.evtalio.ai.feature.home.component.record_calendar.YMD
import com.evtalio.ai.feature.home.old.HomeVMOld
import com.evtalio.ai.feature.home.old.NutrientCallbacks
import com.evtalio.ai.feature.home.old.NutrientResultHandler
import com.evtalio.ai.feature.home.old.ResponseToUnitMapper
import app.core2.UserCache
import logging.AppLogger

class HomeVMOldCallback(
    val viewModel: HomeVMOld,
    val mode: Int
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (mode) {
            0 -> {
                val state = it as Boolean
                // pageName changes only when polling turns on, so turning it off leaves the
                // previous name in place.
                if (state) {
                    viewModel.pageName = "HomePage"
                }
                viewModel.pollingState.update(state)
            }
            1 -> {
                val date = it as YMD
                AppLogger.log("selectDate: $date")
                viewModel.refreshState.update(false)
                viewModel.dateState.update(date.toServer())
                if (UserCache.isLoggedIn()) {
                    // When dateData holds null, an empty string is sent as the date.
                    val dateString = (viewModel.dateData.value as String?).orEmpty()
                    viewModel.foodRepo.queryNutritionHomePage(dateString)
                        .subscribe(NutrientResultHandler(viewModel), NutrientCallbacks.errorLoggerC)
                } else {
                    // Logged-out users get the lazily created default page data instead of a
                    // server request.
                    val homePageData = HomeVMOld.homePageLazy.value as HomePageData
                    viewModel.homePageState.update(homePageData)
                }
                // Daily records reload in both branches.
                viewModel.loadDailyRecords()
            }
            else -> {
                val yearMonth = it as YM
                val yearV2 = yearMonth.year
                val monthV2 = yearMonth.month
                viewModel.foodRepo.delegate.queryRecordCalendar(yearV2, monthV2)
                    .map(ResponseToUnitMapper(viewModel))
                    .subscribe(NutrientCallbacks.noopConsumer, NutrientCallbacks.errorLoggerA)
            }
        }
    }
}
