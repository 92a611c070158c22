package com.evtalio.ai.feature.food.feature.review

import com.evtalio.ai.feature.food.History

// Delete click of a single item inside a record card.
internal class CardItemDeleteAction(
    private val onItemDelClick: (History.Record.Item) -> Unit,
    private val recordItem: History.Record.Item
) : () -> Unit {
    override fun invoke() = onItemDelClick(recordItem)
}
