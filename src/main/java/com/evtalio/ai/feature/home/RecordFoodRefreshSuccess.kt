/*
 * Adapts a callback into a function object that forwards each received SimpleAnalysis to it
 * unchanged.
 */
package com.evtalio.ai.feature.home

import com.evtalio.ai.feature.food.IFoodApi

internal class RecordFoodRefreshSuccess(
    private val successCallback: (IFoodApi.SimpleAnalysis) -> Unit
) : (IFoodApi.SimpleAnalysis) -> Unit {
    override fun invoke(analysis: IFoodApi.SimpleAnalysis) {
        successCallback(analysis)
    }
}
