/*
 * Shows a health-tag editor that slides up over the current screen for a logged-in user. When the
 * user finishes, it either returns the chosen tag codes to the caller or saves them through the
 * view model. launch decides whether to open this screen or the login flow. observeLoadingChange
 * wires the buttons, gives stepLayout the view model for PDF uploads, and feeds preselected
 * tagCodes from the intent to the tag observer. A picked file's path is passed from
 * onActivityResult to the view model upload.
 */
package com.evtalio.ai.login

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.zaldalor.businessbase.R
import com.zaldalor.businessbase.base.BaseActivity
import com.zaldalor.businessbase.data.bean.SaveAccountParam
import com.zaldalor.businessbase.util.CacheUtil
import com.zaldalor.sanjcore.ext.clickNoRepeat
import com.evtalio.ai.databinding.LoginAddUserHealthTagActivityBinding
import app.core2.StatusBarUtils
import files.FileUtils
import t3.HealthTagsObserver
import t3.UserInfoObserver
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils

class AddUserHealthTagActivity : BaseActivity<UserInfoViewModel, LoginAddUserHealthTagActivityBinding>() {

    companion object {
        const val defaultCode = 0

        /**
         * Tags are added only when non-empty, copied into an ArrayList that the screen reads back
         * with getStringArrayListExtra. Without a login nothing opens except the login flow.
         */
        fun launch(tag: MutableList<String>?, requestCode: Int) {
            // loggedIn 的情况下 打开编辑
            if (CacheUtil.isLoggedIn()) {
                val withAqs = Intent(Utils.getApp(), AddUserHealthTagActivity::class.java)
                if (!tag.isNullOrEmpty()) {
                    val arrayList = ArrayList(tag)
                    withAqs.putExtra("tagCodes", arrayList)
                }
                withAqs.putExtra("requestCode", requestCode)
                // requestCode decides the finish behaviour. With defaultCode (0) this screen saves
                // the tags itself instead of returning them.
                ActivityUtils.getTopActivity().startActivityForResult(withAqs, requestCode)
                ActivityUtils.getTopActivity().overridePendingTransition(R.anim.slide_up, 0)
                return
            }
            // 未登录时跳转登录
            LoginLoadingActivity.start()
        }

        /**
         * Opens in save mode, with no preselected tags.
         */
        fun launchDefault() {
            launch(null, AddUserHealthTagActivity.defaultCode)
        }
    }

    /**
     * Only healthTagList is filled before it is passed to save.
     */
    val saveAccountParam by lazy { SaveAccountParam() }

    override fun observeLoadingChange(savedInstanceState: Bundle?) {
        super.observeLoadingChange(savedInstanceState)
        StatusBarUtils.setLightStatusBar(this)
        // A missing intent or extra falls back to defaultCode, which gives save mode.
        val requestCode = intent?.getIntExtra("requestCode", defaultCode)?:defaultCode
        val tagCodes = intent?.getStringArrayListExtra("tagCodes")
        with(mDatabind) {
            ivClose.clickNoRepeat {
                finish()
            }
            ivFinish.clickNoRepeat {
                val tagList = stepLayout.getSaveAccountParam().healthTagList

                saveAccountParam.healthTagList = tagList
                // For example, launch(tags, 5) returns RESULT_OK with tagCodes, while launch(tags,
                // 0) saves and then finishes. An empty selection still returns RESULT_OK, but with
                // no tagCodes extra.
                if (requestCode > defaultCode) {
                    val intent = Intent()
                    if (!tagList.isNullOrEmpty()) {
                        val arrayListOf = arrayListOf<String>()
                        arrayListOf.addAll(tagList)
                        intent.putExtra("tagCodes", arrayListOf)
                    }
                    setResult(RESULT_OK, intent)
                    finish()
                } else {
                    // The screen closes only when save invokes this callback.
                    mViewModel.save(saveAccountParam) {
                        finish()
                    }
                }
            }

            stepLayout.uploadPdfVM = mViewModel
            stepLayout.setTitleHint("")
            stepLayout.binding.cnDescTitle.visibility = View.GONE
            stepLayout.binding.cnDesc.visibility = View.GONE
        }
        mViewModel.userInfo.observe(
            this,
            UserInfoObserver(
                this,
                0,
            )
        )
        // tagCodes is null when the caller passed no tags.
        mViewModel.healthTags.observe(
            this,
            HealthTagsObserver(
                this,
                tagCodes
            )
        )
    }

    override fun getStatusBarView(): View = mDatabind.statueView

    /**
     * Every exit path (close, back, result, save) passes through here, so each one plays
     * slide_down.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, R.anim.slide_down)
    }

    /**
     * Back skips setResult, so the caller gets the default cancelled result.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for request 10002 that carries data triggers an upload.
        if (resultCode == Activity.RESULT_OK && requestCode == 10002 && data != null) {
            // 处理返回的文件
            val pdfFileUri: Uri? = data.data
            mViewModel.upLoadPdfFile(
                FileUtils.getFileAbsolutePath(
                    this,
                    pdfFileUri
                )
            )
        }
    }
}
