/*
 * Hands the composable content lambda straight to MainContainer, adding no layout or state.
 */
package com.evtalio.ai.feature.main.component

import androidx.compose.runtime.Composable
import app.ui.dispatch.MainContainer

@Composable
internal fun MainContainerContent(content: @Composable () -> Unit) = MainContainer(content)
