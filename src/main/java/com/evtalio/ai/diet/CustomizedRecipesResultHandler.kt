/*
 * Handles result-related messages for the customization page by index: the exit dialog's answer,
 * closing the page, new tag lists, edit events from the info editor, and the finished analysis.
 * Index 0 relies on currentAnnaglyphId, which is set when the progress screen is shown. Index 3
 * picks which step layout to refresh by checking which one is visible. It then chooses the binding
 * method from the event type.
 */
package com.evtalio.ai.diet

import android.view.View
import com.zaldalor.businessbase.base.ResultMapper
import com.zaldalor.businessbase.base.eventViewModel
import com.zaldalor.businessbase.data.bean.UserInfo
import com.zaldalor.businessbase.event.CustomizedRecipesEditEvent
import com.zaldalor.sanjcore.ext.request
import com.evtalio.ai.data.CustomizedAnalysisResultBean
import com.evtalio.ai.feature.login.MealHabitBean
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils

/**
 * ═══════════════════════════════════════════════════════════════
 * 定制食谱处理器 - 按 index 区分的结果类消息处理
 * ═══════════════════════════════════════════════════════════════
 */

class CustomizedRecipesResultHandler(
    val activity: CustomizedRecipesActivity,
    val index: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {

        // ============================================================
        // 核心逻辑区域
        // ============================================================
        when (index) {
            // 【1】退出确认弹窗的结果
            0 -> {
                // A false answer means the user confirmed leaving, so the generated analysis is
                // deleted; a true answer only posts a records refresh.
                if (!(value as Boolean)) {
                    // 确认退出 → 删除已生成的数据
                    val viewModel = activity.mViewModel
                    val traceId = activity.currentAnnaglyphId
                    viewModel.request(
                        {
                            viewModel.deleteCustomizedAnalysis(traceId)
                        },
                        ResultMapper(15)::invoke,
                        ResultMapper(16)::invoke
                    )

                } else {
                    eventViewModel.triggerRefreshRecords.postValue(false)
                }

                // The page finishes right after the request starts, without waiting for its
                // outcome.
                activity.finish()

            }

            // 【2】返回按钮点击 → 关闭页面
            1 -> {
                // Posts the same refresh signal as a true answer to the exit dialog.
                eventViewModel.triggerRefreshRecords.postValue(false)
                activity.finish()

            }

            // 【3】更新生成结果列表
            2 -> {
                // The value must be a list of strings, which is handed to the finish layout's tag
                // list.
                activity.mDatabind.customFinishLayout.setTagList(
                    value as List<String>
                )
            }

            // 【4】编辑信息回传 → 刷新当前可见的定制步骤
            3 -> {
                val event = value as CustomizedRecipesEditEvent

                // The first step layout only handles body info and health tags: type 0 binds body
                // info, and every other type binds health tags.
                if (activity.mDatabind.firstCustomLayout.visibility == View.VISIBLE) {
                    val type = event.type
                    val infoStr = event.infoStr
                    val firstLayout = activity.mDatabind.firstCustomLayout
                    // A null parse result skips the update entirely and leaves the layout
                    // unchanged.
                    val info: UserInfo? = GsonUtils.fromJson(infoStr, UserInfo::class.java)
                    if (info != null) {
                        // The parsed info is stored on the layout as well as bound to its views.
                        firstLayout.userInfo = info
                        if (type == 0L) {
                            firstLayout.bindBodyInfo(info)
                        } else {
                            firstLayout.bindHealthTags(info)
                        }
                    }
                } else {
                    val type = event.type
                    val infoStr = event.infoStr
                    val secondLayout = activity.mDatabind.secondCustomLayout
                    // Type 2 is parsed as a meal habit; every other type is parsed as user info.
                    if (type == 2L) {
                        val bean: MealHabitBean? = GsonUtils.fromJson(infoStr, MealHabitBean::class.java)
                        if (bean != null) {
                            secondLayout.mealHabit = bean
                            secondLayout.bindMealHabit(bean)
                        }
                    } else {
                        val info: UserInfo? = GsonUtils.fromJson(infoStr, UserInfo::class.java)
                        if (info != null) {
                            secondLayout.userInfo = info
                            if (type == 0L) {
                                secondLayout.bindBodyInfo(info)
                            } else if (type == 1L) {
                                secondLayout.bindHealthTags(info)
                            } else {
                                // Types other than 0, 1 and 2 reach here; for example, type 3
                                // binds the customized days.
                                secondLayout.bindCustomizedDays(info)
                            }
                        }
                    }
                }
            }

            // 【5】定制结果查询完成
            else -> {
                val bean = value as CustomizedAnalysisResultBean
                // Checked here as well so that an empty result shows the failure toast; the
                // launcher would otherwise return without any message.
                if (bean.analysisResult.isNullOrEmpty()) {
                    ToastUtils.showShort("定制食谱查询失败")
                    activity.finish()
                    return
                }

                // 数据拿到，跳转到结果页
                CustomizedRecipesResultLauncher.openResultPage(bean)
                // Finished after the result page is started, so this customization page is closed
                // behind it.
                activity.finish()
            }
        }
    }

}
