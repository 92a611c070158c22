/*
 * A no-argument factory whose index picks the action: show the loading overlay, or create one of
 * two inner adapters from the given target.
 */
package com.evtalio.ai.diet

import androidx.core.view.isVisible
import com.evtalio.ai.databinding.CustomizedRecipesChangedActivityBinding

/**
 * ═══════════════════════════════════════════════════════════════
 * 无参回调 - 0 显示加载，1 创建结果页适配器，其他交给 HistoryFragmentOld
 * ═══════════════════════════════════════════════════════════════
 */

class CustomizedRecipesNodeFactory(
    val target: Any?,
    val index: Int
) : () -> Any? {

    override fun invoke(): Any? {

        // ============================================================
        // 核心逻辑区域
        // ============================================================
        return when (index) {
            0 -> {
                (target as CustomizedRecipesChangedActivityBinding).run {
                    flLoading.isVisible = true
                    // Setting even a null listener makes the overlay clickable, so taps are caught
                    // by it instead of reaching the views underneath.
                    flLoading.setOnClickListener(null)
                    loadingView.playAnimation()
                }
                // Unit gives this branch a value to return.
                Unit
            }

            // Creates the inner-class adapter on the target activity instance.
            1 -> (target as CustomizedRecipesResultActivity).RecipesResultAdapter()

            else -> (target as HistoryFragmentOld).RecordItemAdapter()
        }


    }
}
