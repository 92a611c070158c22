/*
 * Builds the WebView that hosts the chart page. The view has a transparent background, no zoom and
 * JavaScript turned on, fills its parent and loads a bundled HTML asset. The web view client gets
 * the same hasInitFinish state and data that the update callback reads.
 */
package com.evtalio.ai.feature.home.component.simple_analysis_result.component

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.webkit.WebView
import android.widget.FrameLayout

import androidx.compose.runtime.MutableState

import com.evtalio.ai.feature.food.IFoodApi

internal class SimpleFoodAnalysisResultChartWebViewFactory(
    private val hasInitFinish: MutableState<Boolean>,
    private val data:IFoodApi.SimpleAnalysis,
) : (Context) -> WebView {
    @SuppressLint("SetJavaScriptEnabled")
    override fun invoke(context: Context): WebView {
        return WebView(context).apply {
            setBackgroundColor(Color.TRANSPARENT)
            setVerticalScrollbarOverlay(false)
            setHorizontalScrollbarOverlay(false)

            // The page script needs JavaScript to run, which is why the lint warning is suppressed
            // on this method.
            settings.javaScriptEnabled = true
            settings.setSupportZoom(false)
            settings.builtInZoomControls = false
            setHorizontalFadingEdgeEnabled(false)
            setHorizontalScrollbarOverlay(false)
            // The client gets the same MutableState instance as the update callback, so both see a
            // single flag.
            webViewClient = SimpleFoodChartWebViewClient(hasInitFinish = hasInitFinish, data = data)
            webChromeClient = SimpleFoodAnalysisResultChartWebChromeClient()
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT,
            )
            // The page loads only after both clients are attached, so its early page events and
            // console output reach them.
            loadUrl("file:///android_asset/echarts/simple_food_analysis.html")
        }
    }
}
