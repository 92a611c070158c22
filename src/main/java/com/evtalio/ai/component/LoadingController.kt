/*
 * Shares a Compose visibility flag for a loading indicator, and hide() logs its caller's stack
 * trace before clearing the flag.
 */
package com.evtalio.ai.component

import android.util.Log
import androidx.compose.runtime.mutableStateOf

class LoadingController {
    val visible = mutableStateOf(false)
    val loadingText = "加载中..."
    fun hide() {
        Log.i("aa", "hide called with: " + Log.getStackTraceString(Exception()))
        visible.value = false
    }
}
