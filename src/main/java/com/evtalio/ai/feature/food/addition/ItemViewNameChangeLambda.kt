/*
 * Applies edited description text by passing onDataChanged a copy of data with only desc replaced;
 * timesType is kept.
 */
package com.evtalio.ai.feature.food.addition

internal class ItemViewNameChangeLambda(
    private val onDataChanged: (AdditionInfo) -> Unit,
    private val data: AdditionInfo
) : (String) -> Unit {
    override fun invoke(desc: String) {
        onDataChanged(
            data.copy(desc = desc)
        )
    }
}
