/*
 * Holds one Compose integer state that starts at index 0.
 */
package com.evtalio.ai.feature.vip;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

public final class VipIndexHolder {
   public final MutableIntState indexState = SnapshotIntStateKt.mutableIntStateOf(0);
}
