package com.th.android.widget

import androidx.compose.runtime.Composable

/**
 * A short tip shown while a permission is being asked for.
 */
@Composable
fun TipText(text: String) = CommonSyncPrompt(text)
