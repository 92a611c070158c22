/*
 * Dispatches callbacks whose first and second fields take a different type for each index, with
 * each cast where it is used. Index 0 sends the meal habit update and registers an index-1
 * instance as its callback. That instance shows the loading overlay and starts polling. Index 3 is
 * the callback for the initial customization submit and is built by
 * CustomizedRecipesActionHandler.
 */
package com.evtalio.ai.diet

import com.zaldalor.businessbase.base.ResultMapper
import com.zaldalor.sanjcore.ext.request
import com.evtalio.ai.data.CustomizedSubmitRequestBody
import com.evtalio.ai.data.CustomizedSubmitResponse
import com.evtalio.ai.databinding.CustomizedRecipesChangedActivityBinding

/**
 * ═══════════════════════════════════════════════════════════════
 * 定制食谱回调处理器 - 按 index 区分，first / second 的含义随 index 而定
 * ═══════════════════════════════════════════════════════════════
 */

class CustomizedRecipesCallbackHandler(
    val index: Int,
    val first: Any?,
    val second: Any?
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {

        // ============================================================
        // 核心逻辑区域
        // ============================================================
        when (index) {
            // 【1】提交饮食习惯修改
            0 -> {
                // Starts empty and is filled from the step-three layout's current input before it
                // is sent.
                val body = CustomizedSubmitRequestBody()
                val activity = first as CustomizedRecipesChangedActivity
                activity.mDatabind.stepThreeLayout.fillSubmitParam(body)
                val viewModel = activity.mViewModel
                // Only built here; the overlay appears when the index-1 callback invokes it after
                // the update returns.
                val showLoading = CustomizedRecipesNodeFactory(
                    second as CustomizedRecipesChangedActivityBinding,
                    0
                )
                viewModel.request(
                    {
                        viewModel.updateMealHabit(body)
                    },
                    CustomizedRecipesCallbackHandler(1, showLoading, viewModel),
                    ResultMapper(11)::invoke
                )
            }

            // 【2】修改成功 → 显示加载并开启轮询
            1 -> {
                (first as CustomizedRecipesNodeFactory).invoke()
                (second as CustomizedRecipesChangedVM).pollingCustomizedResult()
            }

            // 【3】转发 second 与收到的字符串
            2 -> {
                (first as (String, String) -> Any?).invoke(second as String, value as String)
            }

            // 【4】返回定制食谱 traceId → 开启轮询
            else -> {
                // Any index other than 0, 1 or 2 lands here, so first must be the action handler
                // and second a CustomizedRecipesVM, or the casts throw. The progress screen is
                // switched in before polling starts.
                val response = value as CustomizedSubmitResponse
                val traceId = response.traceId
                (first as CustomizedRecipesActionHandler).invoke(traceId)

                // 提交成功后，调用轮询接口
                (second as CustomizedRecipesVM).pollingCustomizedResult()

            }
        }
    }
}
