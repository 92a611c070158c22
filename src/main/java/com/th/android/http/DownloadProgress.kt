/*
 * Pairs a download's total with its progress; @Keep stops shrinkers renaming it.
 */
package com.th.android.http

import androidx.annotation.Keep

@Keep
data class DownloadProgress(
    val total: Int,
    val progress: Int
)
