/*
 * Shows a modal card that invites the user to fill in a questionnaire and offers two buttons for
 * doing so. PromptEvaluationDialog puts PromptEvaluationView inside a Compose Dialog and passes it
 * the same dismissRequest. The Dialog calls dismissRequest on an outside tap or back press, and
 * each button passes it on to an OpenFoodHealthAction. The card's dark rounded background is a
 * plain Android View built by getRecommendHealthBackground and embedded through AndroidView, while
 * a Compose Column stacks the image, texts and buttons on top of it.
 */
@file:JvmName("PromptEvaluationDialogKt")

package com.evtalio.ai.base

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import com.th.android.widget.HorizontalSpacer
import com.th.android.widget.VerticalSpacer
import com.evtalio.ai.R
import dimens.scaledSp

@Composable
fun PromptEvaluationDialog(dismissRequest: () -> Unit) {
    Dialog(
        onDismissRequest = dismissRequest
    ) {
        PromptEvaluationView(dismissRequest)
    }
}


@Composable
fun PromptEvaluationView(dismissRequest: () -> Unit) {
    Box(
        modifier = Modifier, contentAlignment = Alignment.TopStart
    ) {
        // The factory builds the view once. matchParentSize stretches the background to the size
        // the Box takes from the Column, without changing that size, so the content decides how
        // large the card is.
        AndroidView(
            factory = {
                context ->
                getRecommendHealthBackground(context)
            }, modifier = Modifier.matchParentSize()
        )
        // The Column is the only child that sets the Box's size. Its 27dp horizontal padding is
        // the inset between the card edge and the buttons.
        Column(
            modifier = Modifier.padding(horizontal = 27.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            VerticalSpacer(height = 18.dp)
            Image(
                painter = painterResource(R.drawable.ic_evaluation_hint),
                contentDescription = "",
                modifier = Modifier.size(151.dp, 86.dp),
            )
            VerticalSpacer(height = 6.dp)
            AppText(
                text = "填问卷，解锁精准分析",
                color = Color.White,
                fontSize = scaledSp(18)
            )
            VerticalSpacer(height = 13.dp)
            AppText(
                text = "填写问卷后，\n分析结果会更贴合您的实际情况哦",
                modifier = Modifier.padding(horizontal = 3.dp),
                color = Color(0xFF7C7C7C),
                fontSize = scaledSp(14),
                lineHeight = scaledSp(22),
                textAlign = TextAlign.Center
            )
            VerticalSpacer(height = 16.dp)
            Row(
                modifier = Modifier.height(44.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Both buttons use weight(1f), so they split the row's width equally after the 9dp
                // spacer. clip comes before background so the fill is cut to the pill shape, and
                // the 44dp row height gives every button that height.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .clip(CircleShape)
                        .background(Color(0xFF454545))
                        .fillMaxHeight()
                        .appClickable {
                            // The first argument is the only thing that tells the two buttons
                            // apart: 0 here and 1 on the right-hand button. Both pass the dialog's
                            // dismissRequest.
                            OpenFoodHealthAction(0, dismissRequest).invoke()
                        },
                    contentAlignment = Alignment.Center,
                ) {
                    AppMediumText(text = "基础问卷", color = Color.White, fontSize = scaledSp(16))
                }
                HorizontalSpacer(9.dp)
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .clip(CircleShape)
                        .background(Color.White)
                        .fillMaxHeight()
                        .appClickable {
                            OpenFoodHealthAction(1, dismissRequest).invoke()
                        },
                    contentAlignment = Alignment.Center,
                ) {
                    AppMediumText(text = "填写问卷", color = Color(0xFF1E1E1E), fontSize = scaledSp(16))
                }
            }
            VerticalSpacer(height = 20.dp)
        }
    }
}

/**
 * The dark rounded card behind the evaluation prompt.
 */
fun getRecommendHealthBackground(context: android.content.Context): android.view.View =
    android.view.View(context).apply {
        // A GradientDrawable with a single solid colour serves here as a rounded-rectangle fill.
        background = android.graphics.drawable.GradientDrawable().apply {
            // 0xFF1E1E1E is a Long literal. toInt() keeps the ARGB bits, so the result is the
            // opaque colour even though the Int is negative.
            setColor(0xFF1E1E1E.toInt())
            // cornerRadius is in pixels, so 16dp is scaled by the screen density: at density 3.0
            // it becomes 48px.
            cornerRadius = 16 * context.resources.displayMetrics.density
        }
    }
