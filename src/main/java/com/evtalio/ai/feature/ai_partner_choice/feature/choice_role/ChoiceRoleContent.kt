/*
 * Renders the role-selection screen for a ChoiceRoleFragment. It gets the Hilt view model and
 * keeps the selected page index in remembered state. It then passes the fragment's role list and
 * its callbacks to SelectAiRoleView, which updates the index through curPageSetter.
 */
package com.evtalio.ai.feature.ai_partner_choice.feature.choice_role

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import com.evtalio.ai.feature.ai_partner_choice.feature.choice_role.component.SelectAiRoleView

@Composable
fun ChoiceRoleContent(fragment: ChoiceRoleFragment) {
    val vm: ChoiceRoleVM = hiltViewModel()
    // The index starts at -1. The effect below keeps it at -1 for a non-empty list and sets it to
    // 0 for an empty one.
    val currentSelectedRole = remember { mutableIntStateOf(-1) }
    // Reset the selected page whenever the role list changes
    LaunchedEffect(fragment.roleList) {
        if (fragment.roleList.isEmpty()) {
            currentSelectedRole.intValue = 0
        } else {
            currentSelectedRole.intValue = -1
        }
    }
    SelectAiRoleView(
        fragment.roleList,
        curPageSetter = { currentSelectedRole.intValue = it },
        actionInvoker = androidx.compose.animation.core.ActionInvoker(11, fragment, currentSelectedRole),
        onSkipClick = remember(vm, fragment) {
            androidx.compose.animation.core.ActionInvoker(12, vm, fragment)
        }::invoke
    )
}
