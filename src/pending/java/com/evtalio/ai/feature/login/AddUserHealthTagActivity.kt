package com.evtalio.ai.feature.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ToastUtils
import com.zaldalor.businessbase.R
import com.zaldalor.businessbase.base.BaseActivity
import com.zaldalor.businessbase.data.bean.SaveAccountParam
import com.zaldalor.sanjcore.ext.clickNoRepeat
import com.zaldalor.sanjcore.ext.parseState
import com.evtalio.ai.databinding.LoginAddUserHealthTagActivityBinding
import fileutils.FileHelper
import app.core2.StatusBarUtils

class AddUserHealthTagActivity : BaseActivity<UserInfoVM, LoginAddUserHealthTagActivityBinding>() {
    val saveAccountParam: SaveAccountParam by lazy { SaveAccountParam() }

    private companion object {
        const val DEFAULT_REQUEST_CODE = 0
        const val ALBUM_REQUEST_CODE = 10002
    }

    /**
     * The slide-down exit animation is set after super.finish, so close, back and a successful
     * save all leave the same way.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, R.anim.slide_down)
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        intent: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Only successful album picks that return an intent start the upload.
        if (resultCode == Activity.RESULT_OK && requestCode == ALBUM_REQUEST_CODE && intent != null) {
            (viewModel as UserInfoVM).upLoadPdfFile(FileHelper.getFileAbsolutePath(this@AddUserHealthTagActivity, intent.data))
        }
    }

    /**
     * Back goes through finish so it also gets the slide-down exit.
     */
    override fun onBackPressed() {
        finish()
    }

    override val statusBarView: View
        get() = binding.statueView

    override fun observeLoadingChange(bundle: Bundle?) {
        super.observeLoadingChange(bundle)
        StatusBarUtils.setLightStatusBar(this@AddUserHealthTagActivity)
        // A missing intent or extra falls back to DEFAULT_REQUEST_CODE, the only code ivFinish
        // acts on; any other code makes the button do nothing.
        val requestCode = intent?.getIntExtra("requestCode", DEFAULT_REQUEST_CODE) ?: DEFAULT_REQUEST_CODE
        val tagCodes: ArrayList<String>? = intent?.getStringArrayListExtra("tagCodes")
        binding.ivClose.clickNoRepeat {
            finish()
        }
        binding.ivFinish.clickNoRepeat {
            when (requestCode) {
                DEFAULT_REQUEST_CODE -> {
                    val list: List<String> = binding.stepLayout.healthTagLayout.getSelectedTagCodes()
                    // Appends, so codes already in saveAccountParam stay in the list.
                    saveAccountParam.healthTagCodes.addAll(list)
                    (viewModel as UserInfoVM).selectHealthTagOfCodes(list)
                }
            }
        }
        binding.stepLayout.run {
            // The same viewModel is cast to UserInfoVM and to UploadPdfVM, so it must be both.
            setViewModel(viewModel as UploadPdfVM)
            setTitleHint("")
            // the layout's own inner binding: hide the description title and text
            binding.cnDescTitle.isVisible = false
            binding.cnDesc.isVisible = false
        }
        (viewModel as UserInfoVM).userInfoLiveData.observe(this@AddUserHealthTagActivity) { result ->
            parseState(result, {
                // A successful user info result closes the screen.
                finish()
            }, {
                loadingCancel()
                ToastUtils.showShort(it.errorMsg)
            })
        }
        (viewModel as UserInfoVM).tagGroupsLiveData.value.observe(this@AddUserHealthTagActivity) { result ->
            parseState(result, { resultState ->
                loadingCancel()
                // tagCodes comes from the intent and may be null.
                binding.stepLayout.setTagData(resultState, tagCodes)
            }, {
                loadingCancel()
                ToastUtils.showShort(it.errorMsg)
            })
        }
    }
}
