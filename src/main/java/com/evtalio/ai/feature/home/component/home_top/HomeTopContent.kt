/*
 * Captures home-top header arguments so a composable invoke can pass them, in the same order, to
 * HomeTop.
 */
package com.evtalio.ai.feature.home.component.home_top

import androidx.compose.runtime.Composable
import app.feature.summary.HomeTop

internal class HomeTopContent(
    private val date: String,
    private val hasLogin: Boolean,
    private val userName: String,
    private val onCheckIngredientsClick: () -> Unit,
    private val reExam: Boolean
) {
    /**
     * Being composable, invoke can only be called from inside a composition.
     */
    @Composable
    operator fun invoke() {
        HomeTop(date, hasLogin, userName, onCheckIngredientsClick, reExam)
    }
}
