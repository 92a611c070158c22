package com.evtalio.ai.feature.theme

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.widget.button.AppBlackButton
import com.evtalio.ai.feature.theme.data.Theme
import titlebar.TitleBar
import ui.safearea.AppSafeArea

/**
 * The theme choice page: every loaded theme as a pill, the one in themeState outlined; tapping a
 * pill selects it and "确定" saves the selection through onConfirm.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ThemeChoicePage(themeState: State<Theme?>, onConfirm: () -> Unit) {
    val vm: ChoiceThemeVM = hiltViewModel()
    val themes = vm.themeList.observeAsState(emptyList()).value ?: emptyList()
    AppSafeArea {
        TitleBar("")
        FlowRow(
            modifier = Modifier.padding(horizontal = 25.dp, vertical = 20.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            themes.forEach { theme ->
                ThemeChoiceButtonLambda(theme, theme.themeId == themeState.value?.themeId, ThemeChoiceClickAction {
                    vm.selectedTheme.value = theme
                }).Content()
            }
        }
        Spacer(modifier = Modifier.height(20.dp))
        AppBlackButton("确定", Modifier.padding(horizontal = 50.dp), onConfirm)
    }
}
