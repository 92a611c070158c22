/*
 * Forwards edited foods to onRecordEdit together with the failure callback given at construction,
 * which NewHomeViewContent wires to the food-record-failed dialog.
 */
package com.evtalio.ai.feature.home

import com.evtalio.ai.feature.food.IFoodApi

internal class EditRecordAction(
    private val onRecordEdit: (List<IFoodApi.SimpleAnalysis.Food>, (Boolean) -> Unit) -> Unit,
    private val editRecordFailedCallback: (Boolean) -> Unit,
) : (List<IFoodApi.SimpleAnalysis.Food>) -> Unit {
    override fun invoke(detail: List<IFoodApi.SimpleAnalysis.Food>) {
        onRecordEdit(detail, editRecordFailedCallback)
    }
}
