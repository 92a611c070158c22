package ui

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.systemBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalDensity
import logging.AppLogger

/**
 * Logs, under [tag], the keyboard's and the system bars' bottom insets each time they change.
 */
@Composable
fun WindowInsetTrace(tag: String) {
    val density = LocalDensity.current
    val ime = WindowInsets.ime.getBottom(density)
    val bars = WindowInsets.systemBars.getBottom(density)
    LaunchedEffect(ime, bars) {
        AppLogger.log(tag, "ime bottom: $ime, system bars bottom: $bars")
    }
}
