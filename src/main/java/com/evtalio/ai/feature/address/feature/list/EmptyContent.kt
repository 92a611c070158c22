/*
 * Composable function object that renders Empty, passing along its stored add-click callback.
 */
package com.evtalio.ai.feature.address.feature.list

import androidx.compose.runtime.Composable

private class EmptyContent(private val onAddClick: () -> Unit) : @Composable () -> Unit {
    @Composable
    override fun invoke() = Empty(onAddClick)
}
