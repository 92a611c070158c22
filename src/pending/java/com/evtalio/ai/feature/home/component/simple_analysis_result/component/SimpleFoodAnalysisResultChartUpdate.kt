/*
 * Acts as a WebView update callback that redraws the chart with the analysis data it holds.
 */
package com.evtalio.ai.feature.home.component.simple_analysis_result.component

import android.webkit.WebView

import androidx.compose.runtime.MutableState

import com.evtalio.ai.feature.food.IFoodApi

internal class SimpleFoodAnalysisResultChartUpdate(
    private val hasInitFinish: MutableState<Boolean>,
    private val data:IFoodApi.SimpleAnalysis
) : (WebView) -> Unit {
    override fun invoke(view: WebView) {
        // Nothing is drawn while the shared hasInitFinish flag is false; once it is true,
        // renderChart gets the data, the flag itself and the view.
        if (hasInitFinish.value) {
            renderChart(data, hasInitFinish, view)
        }
    }
}
