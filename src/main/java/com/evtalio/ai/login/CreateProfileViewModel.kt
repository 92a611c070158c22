/*
 * Loads health tag groups when the view model starts and saves profile data through the user API.
 * Each save stores the returned user info in the cache before notifying observers. commitBuild
 * posts the step it was given, so observers can tell which step finished, while skip saves an
 * empty SaveAccountParam and posts true. A failed save shows its error message as a short toast,
 * and a failed tag fetch is ignored.
 */
package com.evtalio.ai.login

import com.blankj.utilcode.util.ToastUtils
import com.zaldalor.businessbase.data.bean.SaveAccountParam
import com.zaldalor.businessbase.util.CacheUtil
import com.zaldalor.sanjcore.ext.request
import com.zaldalor.sanjcore.thirdpart.unpeeklivedata.ui.callback.UnPeekLiveData

class CreateProfileViewModel: UploadPdfViewModel() {

    val healthTag by lazy { UnPeekLiveData<List<HealthTagGroupBean>>() }

    val saveBuildResult by lazy { UnPeekLiveData<Int>() }




    val skipBuildResult by lazy { UnPeekLiveData<Boolean>() }



    private fun fetchHealthTag() {
        request({
            getUserApiService().getHealthTag()
        }, {
            healthTag.postValue(it)
        }, {})
    }


    override fun initViewModel() {
        super.initViewModel()
        fetchHealthTag()
    }


    /**
     * A step of 3 shows a different progress text from every other step.
     */
    fun commitBuild(param: SaveAccountParam, step: Int) {
        request({
            getUserApiService().saveAccount(param)
        }, {
            CacheUtil.setUserInfo(it)
            saveBuildResult.postValue(step)
        }, {
            ToastUtils.showShort(it.errorMsg)
        }, true, if(step == 3)"建档中..." else "保存数据..." )
    }


    fun skip(){
        request({
            getUserApiService().saveAccount(SaveAccountParam())
        }, {
            CacheUtil.setUserInfo(it)
            skipBuildResult.postValue(true)
        }, {
            ToastUtils.showShort(it.errorMsg)
        }, true, "正在跳过..." )
    }


}
