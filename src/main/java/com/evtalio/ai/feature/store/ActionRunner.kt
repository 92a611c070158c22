/*
 * Callable whose kind picks the action: 0 selects a store category on a StoreVM, 1 sets the
 * selected theme on a ChoiceThemeActivity's view model, and any other kind copies a theme id into
 * a MutableState<UserInfo>. target and argument must match the kind, or a cast throws.
 */
package com.evtalio.ai.feature.store

import androidx.compose.runtime.MutableState
import com.zaldalor.businessbase.data.bean.UserInfo
import com.evtalio.ai.feature.theme.ChoiceThemeActivity
import com.evtalio.ai.feature.theme.data.Theme

class ActionRunner(
    val kind: Int,
    val target: Any?,
    val argument: Any?
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                (target as StoreVM).selectCategory(argument as StoreCategory)
            }
            1 -> {
                (target as ChoiceThemeActivity).viewModel.selectedTheme.value =
                    argument as Theme
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val state = target as MutableState<UserInfo>
                // copy keeps every other UserInfo field and changes only themeId.
                state.value = state.value.copy(themeId = (argument as Theme).themeId)
            }
        }
    }
}
