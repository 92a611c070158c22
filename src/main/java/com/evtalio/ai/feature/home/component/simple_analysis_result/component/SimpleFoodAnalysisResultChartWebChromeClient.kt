/*
 * Sends each JavaScript console message from the chart page to the app log, then returns the
 * default WebChromeClient result.
 */
package com.evtalio.ai.feature.home.component.simple_analysis_result.component

import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient

import logging.AppLogger

internal class SimpleFoodAnalysisResultChartWebChromeClient :
    WebChromeClient() {

    override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
        // When consoleMessage is null, the safe call makes the template log the text "null"
        // instead of failing.
        AppLogger.logger.log("onConsoleMessage: ${consoleMessage?.message()}")
        return super.onConsoleMessage(consoleMessage)
    }
}
