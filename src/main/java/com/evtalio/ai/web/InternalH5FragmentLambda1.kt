/*
 * Holds a stored composable lambda that just renders WebView without arguments.
 */
package com.evtalio.ai.web

import androidx.compose.runtime.Composable
import web.WebView

object InternalH5FragmentLambda1 {
    val content: @Composable () -> Unit = {
        WebView()
    }
}
