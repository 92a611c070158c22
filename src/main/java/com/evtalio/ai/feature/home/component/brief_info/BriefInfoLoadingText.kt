/*
 * Supplies a BoxScope composable that draws white 16sp loading text centred in its box.
 */
package com.evtalio.ai.feature.home.component.brief_info

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import com.evtalio.ai.base.AppText

internal val BriefInfoLoadingText: @Composable BoxScope.() -> Unit
    get() {
        return {
            AppText(
                text = "正在分析识别中...",
                modifier = Modifier.align(Alignment.Center),
                color = Color.White,
                fontSize = 16.sp,
            )
        }
    }
