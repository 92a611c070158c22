/*
 * Draws a white 14sp text label centred in its hosting Box, as a stateless composable slot.
 */
package com.evtalio.ai.feature.home.component.simple_analysis_result

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

import com.evtalio.ai.base.AppText

internal class FoodSimpleAnalysisResultLambda2 : @Composable (BoxScope) -> Unit {

    @Composable
    override fun invoke(scope: BoxScope) {
        AppText(
            "保存记录",
            modifier = scope.run { Modifier.align(Alignment.Center) },
            color = Color.White,
            fontSize = 14.sp
        )
    }

    companion object {
        /**
         * Stateless, so this single shared object is reused instead of creating or remembering a
         * new one.
         */
        val instance = FoodSimpleAnalysisResultLambda2()
    }
}
