/*
 * Handles the info edit page's messages: index 0 closes the page, and any other index updates the
 * title from an (Int, String) pair.
 */
package com.evtalio.ai.diet

/**
 * ═══════════════════════════════════════════════════════════════
 * 定制食谱信息编辑处理器
 * ═══════════════════════════════════════════════════════════════
 *
 * 功能：处理用户在定制食谱信息编辑中的交互事件
 * - 返回按钮点击：关闭页面
 * - 收到 (Int, String)：交给标题控件展示
 */
class CustomizedRecipesInfoEditHandler(
    val activity: CustomizedRecipesInfoEditActivity,
    val index: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {

        // ============================================================
        // 核心逻辑区域
        // ============================================================
        when (index) {
            // 【1】返回按钮点击 → 关闭页面
            0 -> {
                // 关闭 Activity
                activity.finish()
            }

            // 【2】更新标题
            else -> {
                // The value must be a Pair of an Int and a String; other types fail at these casts
                // with ClassCastException.
                val pair = value as Pair<*, *>
                val binding = activity.mDatabind
                val title = pair.first as Int
                val defaultTitle = pair.second as String
                // The Int and the String are passed to update in that order.
                binding.tvTitle.update(title, defaultTitle)
            }
        }
    }
}
