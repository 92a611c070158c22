/*
 * Re-checks the app version on every resume and publishes the result to observers through
 * versionCheckVO.
 */
package com.evtalio.ai.mine

import com.zaldalor.sanjcore.base.viewmodel.BaseVM
import com.zaldalor.sanjcore.ext.request
import com.zaldalor.sanjcore.thirdpart.unpeeklivedata.ui.callback.UnPeekLiveData
import com.evtalio.ai.AnalysisApiHolder
import com.evtalio.ai.data.VersionCheckVO

class AboutViewModel : BaseVM() {
    val versionCheckVO: UnPeekLiveData<VersionCheckVO> by lazy {
        UnPeekLiveData()
    }

    override fun onResume() {
        super.onResume()
        // Each successful response overwrites versionCheckVO, so observers see the latest check.
        request({ AnalysisApiHolder.getApi().checkVersion() }, {
            versionCheckVO.value = it
        })
    }
}
