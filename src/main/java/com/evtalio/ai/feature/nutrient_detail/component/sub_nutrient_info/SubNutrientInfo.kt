/*
 * Shows a typed-out title followed by a list of sub-nutrient rows. Each row types its name and
 * percentage, grows a coloured progress bar and then reveals grey detail text line by line. The
 * parent's effect types the title first, and the rows are composed only once that animation
 * reaches 1, so their own effects start then. Each row calls back when its detail text finishes,
 * which flips a shared flag that releases the parent's effect to call onAction.
 */
package com.evtalio.ai.feature.nutrient_detail.component.sub_nutrient_info

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.animateTo
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.evtalio.ai.R
import com.evtalio.ai.component.LineByLineV2
import com.evtalio.ai.feature.food.HomePageData
import com.th.android.widget.RowWeightSpacer
import com.th.android.widget.VerticalSpacer
import dimens.textSize
import image.DrawableImage
import kotlinx.coroutines.flow.first
import typewriter.typewriterText as TypewriterText

@Composable
fun NutrientSubOptionInfo(title: String, items: List<HomePageData.Nutrition.NutritionItem.SubNutritionItem>, color: Color, onAction: () -> Unit) {
	val titleTypeState = remember { AnimationState(0f) }
	val contentShowState = remember { mutableStateOf(false) }
	// Keyed on Unit, this runs once per entry into composition, so a new title or new items do not
	// restart it. onAction fires after whichever row reports first, because any row's callback
	// sets the flag.
	LaunchedEffect(Unit) {
		// type the title, then wait until the items are shown before reporting
		titleTypeState.animateTo(1f)
		snapshotFlow { contentShowState.value }.first { it }
		onAction.invoke()
	}
	Column(horizontalAlignment = Alignment.Start, verticalArrangement = Arrangement.Top) {
		TypewriterText(text = title,
			animationState = titleTypeState,
			color = Color.White,
			fontSize = textSize(20)
		)
		// Reading the animation value here recomposes as it advances, so the rows appear once
		// typing completes.
		if (titleTypeState.value >= 1f) {
			VerticalSpacer(20.dp)
			Column(
				horizontalAlignment = Alignment.Start,
				verticalArrangement = Arrangement.spacedBy(16.dp)
			) {
				items.forEach {
					SubNutrientInfoItem(it, color) { contentShowState.value = true }
				}
			}
			// With no rows nothing would set the flag, so the effect above would wait forever.
			// Setting it here lets onAction still fire.
			if (items.isEmpty()) {
				contentShowState.value = true
			}
		}
	}
}

@Composable
fun SubNutrientInfoItem(item: HomePageData.Nutrition.NutritionItem.SubNutritionItem, color: Color, onAction: () -> Unit) {
	val contentFinish = remember { mutableStateOf(false) }
	val descriptionTypeState = remember { AnimationState(0f) }
	val progressState = remember { AnimationState(0f) }
	val percentTypeState = remember { AnimationState(0f) }
	val progress = item.percentInt
	LaunchedEffect(Unit) {
		// Each animateTo suspends until it is done, so the name, percentage and bar animations
		// play strictly one after another.
		descriptionTypeState.animateTo(1f)
		percentTypeState.animateTo(1f)
		progressState.animateTo(1f)
		contentFinish.value = true
	}
	// Both the label and the bar width use this clamped value. For example, a percentInt of 130
	// shows 100 and -5 shows 0.
	val progress2 = progress.coerceIn(0, 100)
	Column(horizontalAlignment = Alignment.Start, verticalArrangement = Arrangement.Top) {
		Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
			TypewriterText(Modifier,
				text = item.name,
				animationState = descriptionTypeState,
				color = Color.White,
				fontSize = textSize(14))
			RowWeightSpacer()
			TypewriterText(Modifier,
				text = "达成目标$progress2%",
				animationState = percentTypeState,
				color = Color.White,
				fontSize = textSize(14))
		}
		VerticalSpacer(7.dp)
		Box(
			modifier = Modifier
				.fillMaxWidth()
				.clip(shape = CircleShape)
				.clipToBounds()
				.height(12.dp),
			contentAlignment = Alignment.TopStart) {
			DrawableImage(
				R.drawable.bg_percent_info_progress,
				Modifier
					.graphicsLayer {
						// The track image fades in alongside the typed name.
						alpha = descriptionTypeState.value
					}
					.fillMaxWidth()
					.height(12.dp),
			)
			Box(modifier = Modifier
				.clip(shape = CircleShape)
				.fillMaxWidth(progressState.value * (progress2.toFloat() / 100f))
				.fillMaxHeight()
				.background(color))
		}
		VerticalSpacer(8.dp)
		// The grey text starts only once the name, percent and bar have finished.
		if (contentFinish.value) {
			LineByLineV2(text = item.text1,
				style = TextStyle(color = Color(0xff7c7c7c), fontSize = textSize(12), lineHeight = textSize(16))) {
				// Called when the detail text has finished showing, and it sets the parent's
				// shared flag.
				onAction.invoke()
			}
		}
	}
}
