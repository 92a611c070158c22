/*
 * Sends a mine navigation action with code 6, but only when isFull is true.
 */
package com.evtalio.ai.feature.record

import com.evtalio.ai.feature.mine.MineNavigationAction
import util.action

internal suspend fun notifyFullState(isFull: Boolean) {
    if (isFull) {
        action(MineNavigationAction(6))
    }
}
