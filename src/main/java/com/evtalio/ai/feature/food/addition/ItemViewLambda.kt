/*
 * Binds a row's title, icon resource, dropdown flag, current info and change callback into a
 * no-argument composable that calls AdditionComposables.itemView with them.
 */
package com.evtalio.ai.feature.food.addition

import androidx.compose.runtime.Composable

internal class ItemViewLambda(
    private val name: String,
    private val icon: Int,
    private val showNum: Boolean,
    private val data: AdditionInfo,
    private val onDataChanged: (AdditionInfo) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        AdditionComposables.itemView(name, icon, showNum, data, onDataChanged)
    }

}
