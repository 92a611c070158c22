/*
 * Lets the user pick a theme: an optional preselected id is read from the launching intent, the
 * theme list is loaded through the view model's request helper, and the list and a default
 * selection are stored in the view model. The Compose page observes the selected theme, and
 * ThemeChoiceAction gets the same state object, so it submits whatever is selected when invoked.
 */
package com.evtalio.ai.feature.theme

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.livedata.observeAsState
import com.evtalio.ai.feature.theme.data.ThemeApiServiceFactory
import com.zaldalor.sanjcore.ext.request
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChoiceThemeActivity : Hilt_ChoiceThemeActivity() {

    companion object {
        const val EXTRA_THEME_ID = "theme_id"
        const val NO_THEME_ID = 0
    }

    val viewModel : ChoiceThemeVM by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //获取指定主题id，确定默认选中的那一个
        if(intent.hasExtra(EXTRA_THEME_ID)) {
            val themeId = intent.getIntExtra(EXTRA_THEME_ID, -1)
            // The -1 fallback and 0 both fail this check, leaving selectedThemeId null.
            if(themeId > NO_THEME_ID) {
                viewModel.selectedThemeId = themeId
            }
        }

        //加载主题列表并展示
        viewModel.request({ ThemeApiServiceFactory.instance().getThemeList() }, { data ->
            val themeList = data.themeItemList ?: emptyList()
            // An unmatched preselected id gives null rather than the first theme, so nothing is
            // selected.
            val defaultTheme = if(viewModel.selectedThemeId != null) themeList.find { it.themeId == viewModel.selectedThemeId } else themeList.firstOrNull()
            viewModel.themeList.value = themeList
            viewModel.selectedTheme.value = defaultTheme
        }, { })

        setContent {
            val themeState = viewModel.selectedTheme.observeAsState()
            ThemeChoicePage(themeState, ThemeChoiceAction(this, themeState))
        }
    }
}
