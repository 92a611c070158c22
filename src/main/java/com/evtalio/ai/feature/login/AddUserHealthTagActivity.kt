/*
 * Screen where the user picks health tags. Its wiring runs from observeLoadingChange, not
 * onCreate. The finish button either saves the account with the tags from stepLayout or, for a
 * non-default requestCode, hands off to MultiCaseLambda. An album result uploads the chosen file
 * through the view model. Two LiveData observers close the screen once userInfo arrives and fill
 * stepLayout with tag groups, preselecting any tagCodes from the intent.
 */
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
import files.FileUtils as FileHelper
import androidx.compose.foundation.MultiCaseLambda
import app.core2.StatusBarUtils

class AddUserHealthTagActivity : BaseActivity<UserInfoVM, LoginAddUserHealthTagActivityBinding>() {
    /**
     * Built on first use; only healthTagList is set on it before saveAccount is called.
     */
    val saveAccountParam: SaveAccountParam by lazy { SaveAccountParam() }

    companion object {
        const val DEFAULT_REQUEST_CODE = 0
        const val ALBUM_REQUEST_CODE = 10002
    }

    /**
     * Every exit path (close, back, successful save) ends here, so each one leaves with the
     * slide_down animation and no enter animation.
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
        // Results for other request codes, cancelled picks, or a null intent are ignored after
        // super has seen them.
        if (resultCode == Activity.RESULT_OK && requestCode == ALBUM_REQUEST_CODE && intent != null) {
            (mViewModel as UserInfoVM).upLoadPdfFile(FileHelper.getFileAbsolutePath(this@AddUserHealthTagActivity, intent.data))
        }
    }

    /**
     * Back does the same as the close icon and skips the default back handling.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun getStatusBarView(): View = mDatabind.statueView

    override fun observeLoadingChange(bundle: Bundle?) {
        super.observeLoadingChange(bundle)
        StatusBarUtils.setLightStatusBar(this@AddUserHealthTagActivity)
        // A missing intent or extra falls back to DEFAULT_REQUEST_CODE, for which ivFinish saves;
        // any other code hands the picked tags back to the caller.
        val requestCode = intent?.getIntExtra("requestCode", DEFAULT_REQUEST_CODE) ?: DEFAULT_REQUEST_CODE
        // Null when the caller passed no tags; it is handed to applySelectedTags unchanged.
        val tagCodes: ArrayList<String>? = intent?.getStringArrayListExtra("tagCodes")
        mDatabind.ivClose.clickNoRepeat {
            finish()
        }
        mDatabind.ivFinish.clickNoRepeat {
            when (requestCode) {
                DEFAULT_REQUEST_CODE -> {
                    // A null tag list from the layout becomes an empty list, so the save still
                    // goes out with no tags.
                    val list: List<String> = mDatabind.stepLayout.getSaveAccountParam().healthTagList ?: emptyList()
                    saveAccountParam.healthTagList = list
                    (mViewModel as UserInfoVM).saveAccount(saveAccountParam, ActivityLambda(this, 0) as () -> Unit)
                }
                else -> MultiCaseLambda(mDatabind, this, requestCode, 5).invoke(it)
            }
        }
        mDatabind.stepLayout.run {
            // The same view model instance also serves as the layout's UploadPdfVM.
            uploadPdfVM = mViewModel as UploadPdfVM
            setTitleHint("")
            // the layout's own inner binding: hide the description title and text
            binding.cnDescTitle.isVisible = false
            binding.cnDesc.isVisible = false
        }
        (mViewModel as UserInfoVM).userInfoLiveData.observe(this@AddUserHealthTagActivity) { result ->
            parseState(result, {
                // A successful userInfo result closes the screen; an error hides the loading state
                // and shows its message.
                finish()
            }, {
                dismissLoading()
                ToastUtils.showShort(it.errorMsg)
            })
        }
        (mViewModel as UserInfoVM).tagGroupsLiveData.observe(this@AddUserHealthTagActivity) { result ->
            parseState(result, { resultState ->
                dismissLoading()
                // Selected tags are applied only after the groups have loaded, with tagCodes as
                // the preselection.
                mDatabind.stepLayout.applySelectedTags(resultState, tagCodes)
            }, {
                dismissLoading()
                ToastUtils.showShort(it.errorMsg)
            })
        }
    }
}
