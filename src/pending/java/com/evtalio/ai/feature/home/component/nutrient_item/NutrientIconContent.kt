/*
 * Draws one nutrient icon as a Compose Image inside a box scope: invoke takes the scope, the
 * composer and change flags, picks a branch by variant, and each branch either skips or emits the
 * image at its own dp size. Every branch follows the same order of skip check, optional trace
 * start, then Image, and only the executing paths reach the shared trace end. The content
 * description joins a per-nutrient label with the level, so the level changes only the
 * accessibility text, not the drawn picture.
 */
package com.evtalio.ai.feature.home.component.nutrient_item

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * Icon content of a nutrient item; [variant] selects the nutrient
 * (0 fiber, 1 carbs, 2 minerals, 3 fat, 4 protein, otherwise vitamins).
 */
class NutrientIconContent(
    private val iconRes: Int,
    private val level: Int,
    private val variant: Int,
) : Function3<BoxScope, Composer, Int, Unit> {
    /**
     * Compose passes the box scope, the current composer and a changed bitmask; no branch reads
     * the scope, only composer and changed are used.
     */
    override fun invoke(
        scope: BoxScope,
        composer: Composer,
        changed: Int
    ) {
        // Variant picks the trace key, label and size together; variant 3, for example, gives a 46
        // by 41 dp image, and any value outside 0 to 4, such as 7 or -1, lands in the last branch
        // at 41 by 38 dp.
        when (variant) {
            0 -> {
                // shouldExecute receives whether the masked change bits differ from 16, plus the
                // lowest bit of changed; when it returns false, the group is skipped and its
                // earlier output stays.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        // Tracing starts only while a trace is in progress, and the traceEventEnd
                        // at the bottom checks the same condition.
                        traceEventStart(-1239011051, changed, -1, "com.evtalio.ai.feature.home.component.nutrient_item.FibItem.<anonymous> (NutrientItem.kt:405)")
                    }
                    // Modifier.size forces a fixed dp box for each nutrient regardless of the
                    // painter's own size, while the painter source and trailing arguments are the
                    // same in every branch.
                    Image(
                        painterResource(iconRes, composer, 0),
                        "膳食纤维icon, level: $level",
                        Modifier.size(34.dp, 34.dp),
                        null,
                        null, 0.0f, null, composer, 384, 120
                    )
                } else {
                    // Moves the composer past this group without emitting anything new.
                    composer.skipToGroupEnd()
                    // Returning here bypasses the traceEventEnd below, which fits because no trace
                    // was started on the skipped path.
                    return
                }
            }

            1 -> {
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1337452166, changed, -1, "com.evtalio.ai.feature.home.component.nutrient_item.CarbItem.<anonymous> (NutrientItem.kt:276)")
                    }
                    Image(
                        painterResource(iconRes, composer, 0),
                        "碳水icon, level: $level",
                        Modifier.size(38.dp, 37.dp),
                        null,
                        null, 0f, null, composer, 384, 120
                    )
                } else {
                    composer.skipToGroupEnd()
                    // Same early exit as the other branches, keeping start and end trace events
                    // paired.
                    return
                }
            }

            2 -> {
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1129362654, changed, -1, "com.evtalio.ai.feature.home.component.nutrient_item.MinItem.<anonymous> (NutrientItem.kt:373)")
                    }
                    Image(
                        painterResource(iconRes, composer, 0),
                        "矿物质icon, level: $level",
                        Modifier.size(43.dp, 43.dp),
                        null,
                        null, 0f, null, composer, 384, 120
                    )
                } else {
                    composer.skipToGroupEnd()
                    return
                }
            }

            3 -> {
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(472301883, changed, -1, "com.evtalio.ai.feature.home.component.nutrient_item.FatItem.<anonymous> (NutrientItem.kt:241)")
                    }
                    Image(
                        painterResource(iconRes, composer, 0),
                        "脂肪icon, level: $level",
                        Modifier.size(46.dp, 41.dp),
                        null,
                        null, 0f, null, composer, 384, 120
                    )
                } else {
                    composer.skipToGroupEnd()
                    return
                }
            }

            4 -> {
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(293062477, changed, -1, "com.evtalio.ai.feature.home.component.nutrient_item.ProtItem.<anonymous> (NutrientItem.kt:308)")
                    }
                    Image(
                        painterResource(iconRes, composer, 0),
                        "蛋白质icon, level: $level",
                        Modifier.size(36.dp, 41.dp),
                        null,
                        null, 0f, null, composer, 384, 120
                    )
                } else {
                    composer.skipToGroupEnd()
                    return
                }
            }

            else -> {
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1231918387, changed, -1, "com.evtalio.ai.feature.home.component.nutrient_item.VitItem.<anonymous> (NutrientItem.kt:341)")
                    }
                    Image(
                        painterResource(iconRes, composer, 0),
                        "维生素icon, level: $level",
                        Modifier.size(41.dp, 38.dp),
                        null,
                        null, 0f, null, composer, 384, 120
                    )
                } else {
                    composer.skipToGroupEnd()
                    // The fallback branch exits the same way; without this return an end event
                    // could be recorded with no matching start.
                    return
                }
            }
        }
        // Reached only after an Image was emitted, closing the trace section opened in the chosen
        // branch.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
