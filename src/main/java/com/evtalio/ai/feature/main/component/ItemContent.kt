/*
 * Maps its parameters onto Item's named arguments: normalIcon becomes unselectedIcon and
 * isSelected becomes selected, while a null count passes through unchanged.
 */
package com.evtalio.ai.feature.main.component

import androidx.compose.runtime.Composable
import app.ui.dispatch.Item

@Composable
internal fun ItemContent(
    count: Int?,
    normalIcon: Int,
    selectedIcon: Int,
    isSelected: Boolean,
    onClick: () -> Unit,
) = Item(count = count, unselectedIcon = normalIcon, selectedIcon = selectedIcon, selected = isSelected, onClick = onClick)
