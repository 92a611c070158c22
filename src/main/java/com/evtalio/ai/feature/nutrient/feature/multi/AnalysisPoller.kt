/*
 * Supplies the RxJava callbacks for polling a sub-nutrient analysis. `apply` calls
 * `requireSuccess` on the response, then returns a ticker that emits once a second. `test` calls
 * `requireSuccess` and reports whether the analysis has finished. `accept` passes errors to the
 * web config's error handler. The class holds no fields, so its three shared instances behave
 * identically.
 */
package com.evtalio.ai.feature.nutrient.feature.multi

import com.zaldalor.businessbase.data.bean.ApiResponse
import com.evtalio.ai.feature.food.SubNutrientDetail
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Predicate
import java.util.concurrent.TimeUnit
import app.webconfig.WebConfigHolder

class AnalysisPoller : Function<ApiResponse<*>, Observable<Long>>,
    Predicate<ApiResponse<*>>, Consumer<Throwable> {

    override fun test(response: ApiResponse<*>): Boolean {
        response.requireSuccess()
        // The cast expects a successful response to carry a `SubNutrientDetail`; any other data
        // type throws `ClassCastException` here.
        val subNutrientDetail = response.data as SubNutrientDetail
        return subNutrientDetail.hasAnalysisFinish()
    }
    override fun apply(apiResponse: ApiResponse<*>): Observable<Long> {
        apiResponse.requireSuccess()
        return Observable.interval(1, TimeUnit.SECONDS)
    }

    override fun accept(throwable: Throwable) {
        WebConfigHolder.config.error(throwable)
    }

    companion object {
        @JvmField
        val POLLING: AnalysisPoller = AnalysisPoller()

        @JvmField
        val ANALYSIS_FINISHED: AnalysisPoller = AnalysisPoller()

        @JvmField
        val LOG_ERRORS: AnalysisPoller = AnalysisPoller()
    }
}
