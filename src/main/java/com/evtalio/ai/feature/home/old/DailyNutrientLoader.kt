/*
 * Acts as one RxJava callback for HomeVMOld in two roles. As a Consumer it uses stage to choose
 * which view model flag to change. As a Function it turns each incoming tick into one
 * theme-nutrient request for the selected date.
 */
package com.evtalio.ai.feature.home.old

import com.evtalio.ai.feature.food.ThemeNutrient
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DailyNutrientLoader(val vm: HomeVMOld, val stage: Int) :
    Consumer<Any>,
    Function<Long, Observable<ThemeNutrient>> {
    override fun accept(value: Any) {
        when (stage) {
            // Stage 0 marks a refresh as in progress; the received value itself is ignored.
            0 -> vm.refreshState.update(true)
            // any other stage receives the polling error
            else -> vm.pollingFlag.value = false
        }
    }

    override fun apply(input: Long): Observable<ThemeNutrient> {
        // The tick value is unused; when no date has been chosen, today's date is sent in
        // yyyy-MM-dd form.
        val date = vm.dateData.getValue()  as String?
            ?: SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date())
        return vm.foodRepo.queryThemeNutrient(date).map { it.requireSuccess() }
    }
}
