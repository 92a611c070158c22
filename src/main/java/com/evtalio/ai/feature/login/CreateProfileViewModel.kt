/*
 * Drives a profile-creation screen. On init it loads health tag groups into healthTag, and it
 * saves or skips the profile through the user API's saveAccount call. Both the save and skip paths
 * store the returned user info in AppSettings before posting a result, so observers of
 * saveBuildResult or skipBuildResult see settings already updated. Save and skip errors show a
 * short toast, while tag fetch errors are ignored.
 */
package com.evtalio.ai.feature.login

import com.blankj.utilcode.util.ToastUtils

import androidx.compose.runtime.internal.StabilityInferred
import com.zaldalor.businessbase.data.bean.SaveAccountParam
import com.zaldalor.businessbase.util.AppSettings
import com.zaldalor.sanjcore.ext.request
import com.zaldalor.sanjcore.thirdpart.unpeeklivedata.ui.callback.UnPeekLiveData

@StabilityInferred(parameters = 0)
class CreateProfileViewModel : UploadPdfViewModel() {

    val healthTag: UnPeekLiveData<List<HealthTagGroupBean>> by lazy { UnPeekLiveData() }
    val saveBuildResult: UnPeekLiveData<Int> by lazy { UnPeekLiveData() }
    val skipBuildResult: UnPeekLiveData<Boolean> by lazy { UnPeekLiveData() }

    fun commitBuild(param: SaveAccountParam, step: Int) {
        // Step 3 gets its own loading message, and every other step value shares the second one.
        val loadingMsg = if (step == 3) "建档中..." else "保存数据..."
        request(
            block = { UserApiServiceProvider.getUserApi().saveAccount(param) },
            success = { info ->
                AppSettings.saveUserInfo(info)
                saveBuildResult.postValue(step)
            },
            error = { ToastUtils.showShort(it.errorMsg) },
            isShowDialog = true,
            loadingMessage = loadingMsg
        )
    }

    override fun initViewModel() {
        super.initViewModel()
        // The tag fetch runs after the parent's setup, once per initViewModel call.
        getHealthTag()
    }

    fun skip() {
        request(
            block = { UserApiServiceProvider.getUserApi().saveAccount(SaveAccountParam()) },
            success = { info ->
                AppSettings.saveUserInfo(info)
                skipBuildResult.postValue(true)
            },
            error = { ToastUtils.showShort(it.errorMsg) },
            isShowDialog = true,
            loadingMessage = "正在跳过..."
        )
    }

    private fun getHealthTag() {
        request(
            { UserApiServiceProvider.getUserApi().getHealthTag() },
            { healthTag.postValue(it) },
            { }
        )
    }

}
