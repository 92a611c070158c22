/*
 * Opens one editing step of the recipe-customisation profile and posts the edited result back
 * through the shared event view model. The intent's "type" and JSON extras pick the step. A
 * serialised UserInfo in "info" selects step one (type 0), step two (type 1) or the day-count step
 * (any other non-negative type). Without it, a serialised MealHabitBean in "bean" shows step
 * three. The chosen layout is filled from the parsed data on open and read back with getEditInfo
 * when the finish icon is tapped, while a file returned to onActivityResult is uploaded through
 * the same view model that feeds step two.
 */
package com.evtalio.ai.diet

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import com.zaldalor.businessbase.R
import com.zaldalor.businessbase.base.BaseActivity
import com.zaldalor.businessbase.base.eventViewModel
import com.zaldalor.businessbase.event.CustomizedRecipesEditEvent
import com.zaldalor.businessbase.data.bean.UserInfo
import com.zaldalor.sanjcore.ext.clickNoRepeat
import com.evtalio.ai.AppVmHolder
import com.evtalio.ai.databinding.CustomizedRecipesInfoEditActivityBinding
import com.evtalio.ai.feature.login.MealHabitBean
import com.evtalio.ai.feature.login.UploadPdfVM
import com.evtalio.ai.feature.login.HealthTagGroupBean
import common.CustomizedRecipesConstants
import app.core2.StatusBarUtils
import files.FileUtils

@StabilityInferred(parameters = 0)
class CustomizedRecipesInfoEditActivity : BaseActivity<CustomizedRecipesInfoEditVM, CustomizedRecipesInfoEditActivityBinding>() {
    override fun getStatusBarView(): View {
        return mDatabind.statueView
    }

    override fun observeLoadingChange(savedInstanceState: Bundle?) {
        super.observeLoadingChange(savedInstanceState)
        StatusBarUtils.setLightStatusBar(this)
        // A missing "type" extra reads as -1, so the check below closes the page before any view
        // is wired and before the loading observer at the end is attached.
        val type = intent?.getLongExtra("type", -1L) ?: -1L
        val info = intent?.getStringExtra("info")
        val bean = intent?.getStringExtra("bean")
        if (type < 0) {
            finish()
            return
        } else {
            mDatabind.ivBack.run {
                com.blankj.utilcode.util.ClickUtils.expandClickArea(this, CustomizedRecipesConstants.CLICK_GAP)
                clickNoRepeat {
                    finish()
                }
            }

            // The screen's view model is cast to UploadPdfVM and handed to step two's layout, so
            // step two and this activity's result handling share one instance.
            val uploadPdfVM = mViewModel as UploadPdfVM
            mDatabind.stepTwoLayout.uploadPdfVM = uploadPdfVM
            // The PDF's upload and analysis (0 uploading, 2 analysing, 3 its text, else failed) drive the step's analysis dialog.
            uploadPdfVM.resultLiveData.observe(this) { mDatabind.stepTwoLayout.updateAnalyseDialog(it.first, it.second as String?) }

            // Only the finish icon publishes the edit; the back icon and the back key close
            // without posting anything.
            mDatabind.ivFinish.clickNoRepeat {
                finishTask()
            }

            // Info takes priority over bean: when both extras are set, the bean is ignored, and
            // finishTask makes the same choice when reading the edit back.
            if (!info.isNullOrEmpty()) {
                // A parse that yields null closes the page in the matching else branch, as does an
                // intent whose info and bean are both empty.
                val userInfo = com.blankj.utilcode.util.GsonUtils.fromJson(info, UserInfo::class.java) as UserInfo?
                if (userInfo != null) {
                    when (type) {
                        0L -> {
                            mDatabind.tvTitle.text = "基础信息"
                            mDatabind.stepOneLayout.visibility = View.VISIBLE
                            mDatabind.stepOneLayout.setTitleHint("填写基础信息，我们可以根据您的个人情况进行膳食分析，给处更贴近于您的分析结果。")
                            // 绑定数据
                            mDatabind.stepOneLayout.bindUserInfo(userInfo)
                        }
                        1L -> {
                            mDatabind.tvTitle.text = "健康兴趣"
                            mDatabind.stepTwoLayout.visibility = View.VISIBLE
                            mDatabind.stepTwoLayout.setTitleHint("选择健康兴趣标签，我们可以评估您的膳食结构，给出基于健康兴趣标签的膳食建议。")
                            // Step two is built from the full tag list held by the app-wide view
                            // model, with the user's saved tags marked as selected and a null
                            // description restored as empty text.
                            val allList = AppVmHolder.getAppVm().getHealthTags() as List<HealthTagGroupBean>
                            mDatabind.stepTwoLayout.userInfo = userInfo
                            mDatabind.stepTwoLayout.applySelectedTags(allList, userInfo.healthTagList)
                            mDatabind.stepTwoLayout.binding.etContent.setText(userInfo.healthTagDesc ?: "")
                        }
                        else -> {
                            mDatabind.tvTitle.text = "选择天数"
                            mDatabind.stepFiveLayout.visibility = View.VISIBLE
                            mDatabind.stepFiveLayout.userInfo = userInfo
                            // Only 1, 3 and 7 map to a day button; any other count, such as 0 or
                            // 5, leaves all three unselected.
                            val days = userInfo.mealCustomizedDays
                            when (days) {
                                1 -> {
                                    mDatabind.stepFiveLayout.binding.tvDay1.isSelected = true
                                    mDatabind.stepFiveLayout.binding.tvDay3.isSelected = false
                                    mDatabind.stepFiveLayout.binding.tvDay7.isSelected = false
                                }
                                3 -> {
                                    mDatabind.stepFiveLayout.binding.tvDay1.isSelected = false
                                    mDatabind.stepFiveLayout.binding.tvDay3.isSelected = true
                                    mDatabind.stepFiveLayout.binding.tvDay7.isSelected = false
                                }
                                7 -> {
                                    mDatabind.stepFiveLayout.binding.tvDay1.isSelected = false
                                    mDatabind.stepFiveLayout.binding.tvDay3.isSelected = false
                                    mDatabind.stepFiveLayout.binding.tvDay7.isSelected = true
                                }
                                else -> {
                                    mDatabind.stepFiveLayout.binding.tvDay1.isSelected = false
                                    mDatabind.stepFiveLayout.binding.tvDay3.isSelected = false
                                    mDatabind.stepFiveLayout.binding.tvDay7.isSelected = false
                                }
                            }
                        }
                    }
                } else {
                    finish()
                }
            } else if (!bean.isNullOrEmpty()) {
                val healthBean = com.blankj.utilcode.util.GsonUtils.fromJson(bean, MealHabitBean::class.java) as MealHabitBean?
                if (healthBean != null) {
                    mDatabind.stepThreeLayout.visibility = View.VISIBLE
                    mDatabind.stepThreeLayout.binding.tvTitle.visibility = View.GONE
                    mDatabind.tvTitle.text = "选择饮食"
                    mDatabind.stepThreeLayout.bindMealHabit(healthBean)
                } else {
                    finish()
                }
            } else {
                finish()
            }
        }

        // Mirrors the view model's loading flag onto the loading dialog: true shows it, false
        // dismisses it. It is attached for every non-negative type, even on paths that have just
        // called finish().
        mViewModel.getLoadingLiveData().observe(this) {
            if (it) {
                showLoading()
            } else {
                dismissLoading()
            }
        }
    }

    override fun onBackPressed() {
        finish()
    }

    /**
     * Every close, including the back key through onBackPressed, plays slide_down as the exit
     * animation with no enter animation.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, R.anim.slide_down)
    }

    /** Hands the edit back to the customising page (CustomizedRecipesResultHandler 3), then closes. */
    private fun finishTask() {
        // The same extras decide which layout is read, so the edit comes from the step that was
        // shown. For example, type 1 with info reads step two, while an empty info reads step
        // three whatever the type.
        val type = intent.getLongExtra("type", -1L)
        val edited: Any = if (intent.getStringExtra("info").isNullOrEmpty()) mDatabind.stepThreeLayout.getEditInfo() else when (type) {
            0L -> mDatabind.stepOneLayout.getEditInfo()
            1L -> mDatabind.stepTwoLayout.getEditInfo()
            else -> mDatabind.stepFiveLayout.getEditInfo()
        }
        // The type is sent unchanged beside the JSON so the receiver can tell which step produced
        // it.
        eventViewModel.customizedRecipesEdit.postValue(CustomizedRecipesEditEvent(type, com.blankj.utilcode.util.GsonUtils.toJson(edited)))
        finish()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only an OK result for request 10002 carrying an intent is handled: its URI is resolved
        // to an absolute path and uploaded, and progress then reaches the dialog through
        // resultLiveData.
        if (resultCode == Activity.RESULT_OK && requestCode == 10002) {
            if (data != null) {
                val filePath = FileUtils.getFileAbsolutePath(this, data.data)
                val uploadPdfVM = mViewModel as UploadPdfVM
                uploadPdfVM.upLoadPdfFile(filePath)
            }
        }
    }
}
