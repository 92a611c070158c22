package com.evtalio.ai.base

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * State of a page, provided to its content through LocalPageState.
 */
class PageState

val LocalPageState = staticCompositionLocalOf { PageState() }
