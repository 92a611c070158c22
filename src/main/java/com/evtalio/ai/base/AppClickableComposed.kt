/*
 * Builds a clickable modifier that drops rapid repeat taps and, if asked, sends logged-out users
 * to login instead of running the action. invoke opens nested composer groups, keeps the last
 * accepted tap time in cached state, caches the handler, then attaches it through clickable. Every
 * group start needs its matching end.
 */
package com.evtalio.ai.base

import androidx.compose.foundation.clickable
import androidx.compose.foundation.Indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.cache
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.ui.Modifier
import com.zaldalor.businessbase.util.AppSettings
import com.zaldalor.businessbase.util.BusinessHelper
import com.evtalio.ai.feature.login.LoginHelper

/** Factory for Modifier.composed: a clickable that ignores clicks within 300 ms of the previous one. */
internal class AppClickableComposed(
    private val interactionSource: MutableInteractionSource?,
    private val indication : Indication?,
    private val checkLogin : Boolean,
    private val loginSource : String,
    private val onClick : () -> Unit
):(Modifier, Composer, Int) -> Modifier {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier {
        composer.startReplaceGroup(-1449718151)
        composer.startReplaceGroup(2108503473)
        // cache(false) creates the state only once, so the time survives recomposition. Starting
        // at 0 lets the first tap pass.
        val lastClickTime = composer.cache(false) { mutableLongStateOf(0L) }
        composer.endReplaceGroup()

        composer.startReplaceGroup(2108507858)
        // Plain or (not ||) makes every changed call run, so each input keeps its slot on every
        // pass.
        val inputsChanged = composer.changed(checkLogin) or composer.changed(loginSource) or composer.changed(onClick)
        // The handler is rebuilt only when an input changed. Otherwise the old lambda, with its
        // captured values, is reused.
        val handleClick = composer.cache<() -> Unit>(inputsChanged) {
            {
                val currentTime = System.currentTimeMillis()
                // Example: an accepted tap at 1000 ms drops one at 1200 (a gap of 200); one at
                // 1300 passes and becomes the new reference. A dropped tap leaves the time as it
                // was.
                if (currentTime - lastClickTime.longValue >= 300) {
                    lastClickTime.longValue = currentTime
                    // When login is required and the user is not logged in, onClick is skipped and
                    // the login page opens with loginSource.
                    if (!checkLogin || AppSettings.isLoggedIn()) {
                        if (AppSettings.needsRefresh()) BusinessHelper.refresh()
                        onClick.invoke()
                    } else {
                        LoginHelper.openLoginPage(
                            2, loginSource
                        )
                    }
                }
            }
        }
        composer.endReplaceGroup()

        val clickableModifier = modifier.clickable(
            interactionSource = interactionSource,
            indication = indication,
            onClick = handleClick)
        // Closes the outer group opened first, after the clickable call.
        composer.endReplaceGroup()
        return clickableModifier
    }
}
