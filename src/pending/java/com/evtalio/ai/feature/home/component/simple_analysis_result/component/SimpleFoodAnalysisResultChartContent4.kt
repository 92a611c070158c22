/*
 * Holds one SimpleAnalysis, and calling invoke during composition draws
 * SimpleFoodAnalysisResultChart for it, just like Content1.
 */
package com.evtalio.ai.feature.home.component.simple_analysis_result.component

import androidx.compose.runtime.Composable

import com.evtalio.ai.feature.food.IFoodApi

internal class SimpleFoodAnalysisResultChartContent4(private val data: IFoodApi.SimpleAnalysis) {
    @Composable
    fun invoke() {
        SimpleFoodAnalysisResultChart(data)
    }
}
