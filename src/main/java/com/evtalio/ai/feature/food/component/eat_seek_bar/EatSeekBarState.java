/*
 * Holds a single snapshot int state, value, that starts at 0; composables that read it recompose
 * when it changes.
 */
package com.evtalio.ai.feature.food.component.eat_seek_bar;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

public final class EatSeekBarState {

    public final MutableIntState value = SnapshotIntStateKt.mutableIntStateOf(0);

}
