/*
 * A suspend effect that ignores its coroutine scope and asks the view model to refresh.
 */
package com.evtalio.ai.feature.home.view.home_theme_page

import kotlinx.coroutines.CoroutineScope

class HomeThemeRefreshEffect(
    private val vm : HomeThemePageVM
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        vm.refresh()
    }
}
