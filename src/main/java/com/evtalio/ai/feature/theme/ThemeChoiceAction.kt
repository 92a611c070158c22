/*
 * Sends the selected theme's id to the user API when invoked, and closes the activity only on
 * success. The success and failure handlers are ThemeResultCallback instances with modes 0 and 1,
 * which report true and false to result.
 */
package com.evtalio.ai.feature.theme

import androidx.compose.runtime.State
import com.zaldalor.sanjcore.ext.request
import com.evtalio.ai.feature.login.ChoiceThemeParam
import com.evtalio.ai.feature.login.UserApiServiceProvider
import com.evtalio.ai.feature.theme.data.Theme

class ThemeChoiceAction(private val activity: ChoiceThemeActivity, private val themeState: State<Theme?>) : () -> Unit {
    override fun invoke() {
        val viewModel = activity.viewModel
        // A theme must be selected here; with an empty list or an unmatched id nothing is sent.
        val theme = themeState.value ?: return
        viewModel.request({ ->
            val param = ChoiceThemeParam(theme.themeId)
            UserApiServiceProvider.getUserApi().choiceTheme(param)
        }, ThemeResultCallback(this::result, 0), ThemeResultCallback(this::result, 1))
    }

    private fun result(success: Boolean) {
        // Failure does nothing, so the activity stays open.
        if (success) {
            activity.finish()
        }
    }
}
