/*
 * Holds the report page's composables: a fixed-size hint image, a round numbered badge, and the
 * page entry that wraps report content in the app's safe area. The page keeps a no-network flag in
 * remembered state and hands it, with the state and callback, to ReportComposable.
 */
@file:JvmName("ReportFragmentKt")

package com.evtalio.ai.feature.report

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.evtalio.ai.base.clipRounded
import com.evtalio.ai.feature.food.ReportState
import ui.safearea.AppSafeArea

@Composable
fun ImageReportHint(modifier: Modifier, @DrawableRes resId: Int) {
    Box(
        modifier = modifier,
    ) {
        // The image is always 77 dp, whatever modifier is passed, because that modifier sizes and
        // places only the outer Box.
        Image(
            painter = painterResource(id = resId),
            contentDescription = "",
            modifier = Modifier.size(77.dp)
        )
    }
}

/** Small rounded badge with a centered label. */
@Composable
fun NoText(content: String) {
    // An 18 dp box clipped with radius 9, half its side, renders as a circle, and contentAlignment
    // centers the label in it.
    Box(
        modifier = Modifier
            .size(18.dp)
            .clipRounded(9)
            .background(color = Color(0xFF71ED74)),
        contentAlignment = Alignment.Center
    ) {
        Text(
            content,
            color = Color(0xFF2E2E2E),
            fontSize = 12.sp,
            textAlign = TextAlign.Center
        )
    }
}

@Composable
fun ReportPage(state: ReportState?, functional: () -> Unit) {
    // remember keeps the flag across recompositions, so it resets to false only when ReportPage
    // leaves composition.
    val showNoNetwork = remember {
        mutableStateOf(false)
    }
    AppSafeArea {
        // The same MutableState instance is passed down, so any write through it persists across
        // recompositions of this page.
        ReportComposable(state, functional, showNoNetwork, 0).invoke(null, currentComposer, 0)
    }
}
