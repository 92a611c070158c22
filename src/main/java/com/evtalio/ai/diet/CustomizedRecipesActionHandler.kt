/*
 * Handles three customization-page actions, chosen by index: submitting the finished form,
 * handling the back button, and switching to the analysis progress screen. A submit builds an
 * index-2 instance of this class and passes it to a CustomizedRecipesCallbackHandler. That
 * callback calls the instance with the returned traceId. The progress branch stores that traceId
 * on the activity, so the exit dialog can delete the analysis later.
 */
package com.evtalio.ai.diet

import android.view.View
import coil.load
import com.zaldalor.businessbase.base.ResultMapper
import com.zaldalor.sanjcore.ext.request
import com.evtalio.ai.R
import com.evtalio.ai.data.CustomizedSubmitRequestBody
import com.evtalio.ai.databinding.CustomizedRecipesActivityBinding
import app.recipe.listener.StepFourRunnable
import com.evtalio.ai.widget.CustomizedRecipesStepFourLayout

/**
 * ═══════════════════════════════════════════════════════════════
 * 定制食谱处理器 - 按 index 区分：0 提交定制，1 返回按钮，2 展示分析进度
 * ═══════════════════════════════════════════════════════════════
 */

class CustomizedRecipesActionHandler(
    val binding: CustomizedRecipesActivityBinding,
    val activity: CustomizedRecipesActivity,
    val index: Int
) : (Any?) -> Unit {

    /**
     * Sets the index to 0, so an instance built with this constructor always submits.
     */
    constructor(
        activity: CustomizedRecipesActivity,
        binding: CustomizedRecipesActivityBinding
    ) : this(binding, activity, 0)

    override fun invoke(value: Any?) {

        // ============================================================
        // 核心逻辑区域
        // ============================================================
        when (index) {
            // 【1】完成按钮点击 → 提交定制
            0 -> {
                // The value must be the filled request body; any other type throws
                // ClassCastException here.
                val body = value as CustomizedSubmitRequestBody
                val viewModel = activity.mViewModel
                // 提交成功后展示分析进度
                val showProgress = CustomizedRecipesActionHandler(binding, activity, 2)
                // Callback index 3 runs the progress step with the response's traceId and then
                // starts polling on this same view model.
                viewModel.request(
                    {
                        // 调用提交接口
                        viewModel.customizedSubmit(body)
                    },
                    CustomizedRecipesCallbackHandler(3, showProgress, viewModel),
                    ResultMapper(17)::invoke
                )

            }

            // 【2】返回按钮点击 → 已进入生成结果阶段时弹出确认框，否则直接返回
            1 -> {
                // The finish layout only becomes visible in the progress branch below, so its
                // visibility shows whether a result is already being generated.
                if (binding.customFinishLayout.visibility == View.VISIBLE) {
                    val dialog = CustomizedRecipesCancelDialog(activity)
                    // Result handler index 0 either deletes the generated analysis or posts a
                    // records refresh, and then closes the page.
                    dialog.resultCallback = CustomizedRecipesResultHandler(activity, 0)
                    dialog.show()
                } else {
                    activity.finish()
                }
            }

            // 【3】展示分析进度
            else -> {
                val traceId = value as String

                binding.firstCustomLayout.setVisibility(View.GONE)
                binding.secondCustomLayout.setVisibility(View.GONE)
                val finishLayout = binding.customFinishLayout
                finishLayout.setVisibility(View.VISIBLE)
                binding.ivBackground.setVisibility(View.VISIBLE)

                // Kept on the activity so the exit confirmation can delete this analysis by its
                // id.
                activity.currentAnnaglyphId = traceId

                finishLayout.binding.secondImage.load(R.drawable.customized_recipes_loading)
                // Posted rather than run directly, so it runs later from the view's message queue,
                // after the visibility changes above have been applied.
                finishLayout.post(StepFourRunnable(finishLayout, 0))
                CustomizedRecipesStepFourLayout.showTipAndSchedule(finishLayout)

            }
        }
    }
}
