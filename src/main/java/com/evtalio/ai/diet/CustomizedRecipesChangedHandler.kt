/*
 * Handles messages for the edit-customization page by index. Index 0 closes the page, and index 1
 * fills the step-three layout with meal habit data. Any other index takes the finished analysis
 * and returns it to the calling activity.
 */
package com.evtalio.ai.diet

import android.app.Activity
import android.content.Intent
import com.evtalio.ai.data.CustomizedAnalysisResultBean
import com.evtalio.ai.feature.login.MealHabitBean
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils

/**
 * ═══════════════════════════════════════════════════════════════
 * 修改定制食谱页处理器 - 按 index 区分的消息处理
 * ═══════════════════════════════════════════════════════════════
 */

class CustomizedRecipesChangedHandler(
    val activity: CustomizedRecipesChangedActivity,
    val index: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {

        // ============================================================
        // 核心逻辑区域
        // ============================================================
        when (index) {
            // 【1】返回按钮点击 → 直接返回
            0 -> {
                activity.finish()
            }

            // 【2】饮食习惯数据 → 回填到页面
            1 -> {
                activity.mDatabind.stepThreeLayout.bindMealHabit(value as MealHabitBean)

            }

            //【3】展示分析结果
            else -> {
                val bean = value as CustomizedAnalysisResultBean
                // Both a null and an empty analysis result count as failure; the page then closes
                // without setting any result.
                if (bean.analysisResult.isNullOrEmpty()) {
                    ToastUtils.showShort("定制食谱查询失败")
                    activity.finish()
                    return
                }

                // 数据拿到，返回
                val intent = Intent().apply {
                    // The whole bean is sent as JSON under the key data.
                    putExtra("data", GsonUtils.toJson(bean))
                }
                // Set before finish so the result reaches the activity that launched this page.
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()

            }
        }
    }
}
