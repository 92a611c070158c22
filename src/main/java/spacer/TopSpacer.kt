package spacer

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A spacer as high as the status bar, so content below starts under it. */
@Composable
fun TopSpacer() = Spacer(Modifier.windowInsetsTopHeight(WindowInsets.statusBars))
