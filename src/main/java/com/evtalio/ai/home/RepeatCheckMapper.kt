/*
 * Turns each polling tick into a fresh analysis query for the record id fixed at construction; the
 * tick value is ignored, so every query is the same.
 */
package com.evtalio.ai.home

import android.util.Log
import com.zaldalor.businessbase.data.bean.ApiResponse
import com.evtalio.ai.feature.food.IFoodApi
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

class RepeatCheckMapper(
    private val presenter: FoodAnalysisController,
    private val recordId: String
) : Function<Long, Observable<ApiResponse<IFoodApi.SimpleAnalysis>>> {
    override fun apply(t: Long): Observable<ApiResponse<IFoodApi.SimpleAnalysis>> {
        Log.i("aa", "repeat check!!")
        return presenter.repository.querySimpleAnalysis(recordId)
    }
}
