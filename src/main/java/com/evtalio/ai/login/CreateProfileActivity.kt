/*
 * Runs a two-step profile form that the back key cannot leave. stepOneLayout collects basic info,
 * and stepTwoLayout collects health tags, a description and PDF uploads. Next submits step one
 * alone with mode 0. Finish merges step two's tags and description into step one's parameters and
 * submits with mode 1, while skip asks the view model to skip instead. The save, skip, health-tag
 * and PDF results each reach their own CreateProfileObserver, told apart by the numbers 0 to 3.
 */
package com.evtalio.ai.login

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.zaldalor.businessbase.R
import com.zaldalor.businessbase.base.BaseActivity
import com.zaldalor.sanjcore.ext.clickNoRepeat
import com.evtalio.ai.databinding.LoginCreateProfileLayoutBinding
import t3.CreateProfileObserver
import android.widget.ImageView
import android.widget.TextView
import app.core2.StatusBarUtils
import com.evtalio.ai.widget.CustomizedRecipesStepOneLayout
import com.evtalio.ai.widget.CustomizedRecipesStepTwoLayout
import files.FileUtils

class CreateProfileActivity : BaseActivity<CreateProfileViewModel, LoginCreateProfileLayoutBinding>() {

    override fun observeLoadingChange(savedInstanceState: Bundle?) {
        super.observeLoadingChange(savedInstanceState)
        StatusBarUtils.setLightStatusBar(this)
        with(mDatabind) {
            tvSkip.clickNoRepeat {
                mViewModel.skip()
            }
            // Restores the step-one layout: title, step one shown, step two and the finish and
            // previous buttons hidden, next shown. Only this reverse switch is done here.
            ivPreviewStep.clickNoRepeat {
                val binding = mDatabind
                binding.tvTitle.text = "基础信息完善"
                binding.stepOneLayout.visibility = View.VISIBLE
                binding.stepTwoLayout.visibility = View.GONE
                binding.ivFinish.visibility = View.GONE
                binding.ivPreviewStep.visibility = View.GONE
                binding.ivNextStep.visibility = View.VISIBLE
            }
            ivNextStep.clickNoRepeat {
                val saveAccountParam = stepOneLayout.getSaveAccountParam()
                // Mode 0 submits step one's fields on their own.
                mViewModel.commitBuild(saveAccountParam, 0)
            }
            ivFinish.clickNoRepeat {
                val saveAccountParam = stepOneLayout.getSaveAccountParam()
                // Step one's parameter object carries the merged result, so step two's tag list
                // and description replace whatever step one held in those fields.
                saveAccountParam.healthTagList = stepTwoLayout.getSaveAccountParam().healthTagList
                saveAccountParam.healthTagDesc = stepTwoLayout.getSaveAccountParam().healthTagDesc
                mViewModel.commitBuild(saveAccountParam, 1)
            }
            // The name title and field are made visible here, which AddUserHealthTagActivity does
            // not do.
            stepOneLayout.binding.tvNameTitle.visibility = View.VISIBLE
            stepOneLayout.binding.cnName.visibility = View.VISIBLE

            // Lets step two's PDF picker reach the view model that upLoadPdfFile runs on.
            stepTwoLayout.uploadPdfVM = mViewModel

            stepOneLayout.setTitleHint("填写基础信息，我们可以根据您的个人情况进行膳食分析，给处更贴近于您的分析结果。")
            stepTwoLayout.setTitleHint("选择健康兴趣标签，我们可以评估您的膳食结构，给出基于健康兴趣标签的膳食建议。")
        }
        // Each LiveData gets its own observer instance, and the number passed in tells the
        // instances apart.
        mViewModel.saveBuildResult.observe(
            this,
            CreateProfileObserver(
                this,
                0
            )
        )
        mViewModel.skipBuildResult.observe(
            this,
            CreateProfileObserver(
                this,
                1
            )
        )
        mViewModel.healthTag.observe(
            this,
            CreateProfileObserver(
                this,
                2
            )
        )
        mViewModel.pdfResult.observe(
            this,
            CreateProfileObserver(
                this,
                3
            )
        )
    }

    override fun getStatusBarView(): View = mDatabind.contentView

    override fun finish() {
        super.finish()
        overridePendingTransition(0, R.anim.slide_down)
    }

    /**
     * The body is empty, so the back key never closes this screen.
     */
    override fun onBackPressed() {
        // 屏蔽返回键
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for request 10002 with data is uploaded, using the absolute path
        // resolved from the returned Uri.
        if (resultCode == Activity.RESULT_OK && requestCode == 10002 && data != null) {
            // 处理返回的文件
            val pdfFileUri: Uri? = data.data
            mViewModel.upLoadPdfFile(FileUtils.getFileAbsolutePath(this, pdfFileUri))
        }
    }
}

// The binding holds only the status bar view (contentView); the form's other views are reached through its root.
internal val LoginCreateProfileLayoutBinding.tvTitle: TextView get() = root.findViewById<TextView>(com.evtalio.ai.R.id.tv_title)!!
/**
 * Each getter repeats findViewById on every access, and its !! throws NullPointerException if the
 * id is missing from the inflated layout.
 */
internal val LoginCreateProfileLayoutBinding.tvSkip: TextView get() = root.findViewById<TextView>(com.evtalio.ai.R.id.tv_skip)!!
internal val LoginCreateProfileLayoutBinding.stepOneLayout: CustomizedRecipesStepOneLayout get() = root.findViewById<CustomizedRecipesStepOneLayout>(com.evtalio.ai.R.id.step_one_layout)!!
internal val LoginCreateProfileLayoutBinding.stepTwoLayout: CustomizedRecipesStepTwoLayout get() = root.findViewById<CustomizedRecipesStepTwoLayout>(com.evtalio.ai.R.id.step_two_layout)!!
internal val LoginCreateProfileLayoutBinding.ivNextStep: ImageView get() = root.findViewById<ImageView>(com.evtalio.ai.R.id.iv_next_step)!!
internal val LoginCreateProfileLayoutBinding.ivPreviewStep: ImageView get() = root.findViewById<ImageView>(com.evtalio.ai.R.id.iv_preview_step)!!
internal val LoginCreateProfileLayoutBinding.ivFinish: ImageView get() = root.findViewById<ImageView>(com.evtalio.ai.R.id.iv_finish)!!
