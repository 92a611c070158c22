/*
 * Composable that stacks the simple-analysis result view above the navigation bar in a full-width
 * column, passing every callback straight through except onClose, which it wraps.
 */
package com.evtalio.ai.feature.home.component.simple_analysis_result

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evtalio.ai.feature.food.IFoodApi
import com.evtalio.ai.feature.record.RecordExitAction
import ui.safearea.AppNavigationBar

@Composable
fun FoodSimpleAnalysisResultContent(
    modifier: Modifier,
    height: Float,
    analysis: IFoodApi.SimpleAnalysis,
    loading: Boolean,
    onClose: () -> Unit,
    exitAction: RecordExitAction,
    onRecord: () -> Unit,
    onFoodChanged: (IFoodApi.SimpleAnalysis.Food) -> Unit,
    onEdit: (IFoodApi.SimpleAnalysis.Food) -> Unit,
    onSave: (Pair<IFoodApi.SimpleAnalysis.Food, Int>) -> Unit
) {
    // The column's height is capped at 98% of height, read as dp, so a height of 800 allows at
    // most 784.dp.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(max = (height * 0.98f).dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The wrapper lambda is kept across recompositions and rebuilt only when onClose changes,
        // so the child receives the same closeAction instance for as long as onClose stays the
        // same.
        val closeAction = remember(onClose) { { onClose() } }
        FoodSimpleAnalysisResultView(analysis, loading, closeAction, exitAction, onRecord, onFoodChanged, onEdit, onSave)
        AppNavigationBar()
    }
}
