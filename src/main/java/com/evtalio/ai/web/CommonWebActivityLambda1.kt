/*
 * Holds a reusable composable lambda that renders WebView with no arguments.
 */
package com.evtalio.ai.web

import androidx.compose.runtime.Composable
import web.WebView

object CommonWebActivityLambda1 {
    val content: @Composable () -> Unit = {
        WebView()
    }
}
