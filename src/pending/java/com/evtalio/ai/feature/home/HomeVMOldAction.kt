/*
 * Packs four actions for the old home view model into one no-argument callback chosen by kind.
 * Kind 0 saves an empty simple analysis for the repository's record date and meal type. Kind 1
 * loads the record calendar for the month of the selected date. Kind 2 clears the refresh state,
 * and any other kind clears the loading state.
 */
package com.evtalio.ai.feature.home

import com.evtalio.ai.base.ToastHelper
import com.evtalio.ai.feature.food.IFoodApi
import com.evtalio.ai.feature.home.old.CalendarConsumer
import com.evtalio.ai.feature.home.old.CalendarResponseMapper
import com.evtalio.ai.feature.home.old.HomeVMOld
import com.evtalio.ai.feature.home.old.OldErrorConsumer
import com.evtalio.ai.feature.home.old.SaveAnalysisConsumer
import errors.ToastErrorConsumer
import dates.parseYmd
import dates.todayYmd

class HomeVMOldAction(private val vm: HomeVMOld, private val kind: Int) :
    () -> Unit {
    override fun invoke() {
        val towebViewModel = vm
        when (kind) {
            0 -> {
                val toastHost = ToastHelper.host
                val homeRepo = towebViewModel.homeRepo

                // The item list is empty, so only the date and meal type are sent.
                val req = IFoodApi.SaveSimpleAnalysisReq(homeRepo.recordDate, homeRepo.mealType, emptyList())

                // Success goes to SaveAnalysisConsumer; errors go to a toast consumer built with
                // the toast host and the view model.
                towebViewModel.foodRepo.saveSimpleAnalysis(req).subscribe(
                    SaveAnalysisConsumer(towebViewModel), ToastErrorConsumer(
                        20,
                        toastHost,
                        towebViewModel
                    )
                )

            }

            1 -> {
                val dateValue = towebViewModel.dateData.value
                // When the date is null or does not parse, today supplies the year and month.
                val calendar_YMD = (dateValue ?: "").parseYmd() ?: todayYmd()
                val year: Int = calendar_YMD.year
                val month: Int = calendar_YMD.month
                // The response passes through CalendarResponseMapper before CalendarConsumer
                // receives it, and errors go to the shared calendar error consumer.
                towebViewModel.foodRepo.api.queryRecordCalendar(year, month).map(
                    CalendarResponseMapper(
                        towebViewModel
                    )
                ).subscribe(CalendarConsumer(towebViewModel, 0), OldErrorConsumer.calendarError)
            }

            2 -> towebViewModel.refreshState.update(false)

            else -> towebViewModel.loadingState.update(false)
        }
    }
}
