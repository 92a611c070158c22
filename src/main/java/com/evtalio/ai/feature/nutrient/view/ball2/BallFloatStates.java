/*
 * Holds three Compose snapshot float states, each starting at 0, so code that reads offsetX,
 * offsetY or ballScale during composition is recomposed when that state is written.
 */
package com.evtalio.ai.feature.nutrient.view.ball2;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;

public final class BallFloatStates {

    public final MutableFloatState offsetX = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0F);
    public final MutableFloatState offsetY = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0F);
    public final MutableFloatState ballScale = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0F);
}
