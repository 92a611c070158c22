/*
 * Holds one reusable composable lambda showing a fixed camera-permission tip.
 */
package com.evtalio.ai.feature.mine.feature.my_avatar

import androidx.compose.runtime.Composable
import com.th.android.widget.TipText

object PermissionRationaleText {
    val instance: @Composable () -> Unit = {
        TipText("需要拍照权限来进行拍照")
    }
}
