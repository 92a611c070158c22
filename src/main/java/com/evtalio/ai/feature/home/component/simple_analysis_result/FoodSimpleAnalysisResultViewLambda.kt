/*
 * Captures a ColumnScope together with the analysis result and its three callbacks. When invoked,
 * it draws FoodSimpleAnalysisResultView and passes every callback through unchanged.
 */
package com.evtalio.ai.feature.home.component.simple_analysis_result

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

import com.evtalio.ai.feature.food.IFoodApi

internal class FoodSimpleAnalysisResultViewLambda(
    private val scope: ColumnScope,
    private val foodSimpleAnalysisResult: IFoodApi.SimpleAnalysis,
    private val onClose: () -> Unit,
    private val onSave: () -> Unit,
    private val onEdit: (List<IFoodApi.SimpleAnalysis.Food>) -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The captured scope is made the receiver, so the view resolves against the column that
        // created this object rather than against the caller's scope.
        scope.run {
            FoodSimpleAnalysisResultView(
                foodSimpleAnalysisResult,
                onClose = onClose,
                onSave = onSave,
                onEdit = onEdit
            )
        }
    }
}
